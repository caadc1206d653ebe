package com.melvetia.xstreamredline.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.j_2;

import com.melvetia.xstreamredline.R;

import app.binding.view.XstreamHelpersKt;
import app.databinding.BaseButtonListBinding;
import app.model.XstreamServer;

import e5.e0_2;

import adapter.AudioTrackAdapter;

import java.util.List;

import la.d_2;

import base.BaseFragment;

import uc.a_2;

import wa.r_2;

/**
 * Lists saved servers; picking one opens its choice screen and the button opens the add-server
 * dialog.
 */
public final class LoginFragment extends BaseFragment {
    public BaseButtonListBinding binding;

    public final d_2 viewModel$delegate;
    public AudioTrackAdapter xstreamAdapter;

    public LoginFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // Scoped to this fragment's own store, so it is a different instance from the one
        // AddXstreamFragment uses.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, r_2.a(XstreamServerViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    /**
     * Set only once the server list has been observed; before that this never returns normally.
     */
    public final AudioTrackAdapter getXstreamAdapter() {
        AudioTrackAdapter audioTrackAdapter = xstreamAdapter;
        if (audioTrackAdapter != null) {
            return audioTrackAdapter;
        }
        e0_2.l("xstreamAdapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e0_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        try {
            // A stored, non-empty server URL skips this screen and goes to loading; any exception
            // here is caught so the view is still created.
            if (!e0_2.b(XstreamHelpersKt.getXstreamUrl(this), "")) {
                // Mask 14 (binary 1110) leaves the three arguments after the destination at their
                // defaults, so the nulls are placeholders.
                XstreamHelpersKt.navigateSafe$default(this, R.id.action_loginFragment_to_loadingFragment, null, null, null, 14);
            }
        } catch (Exception e) {
            a_2.a(e);
        }

        ViewDataBinding contentView = DataBindingUtil
                .setContentView(
                        requireActivity(),
                        R.layout.fragment_login);
        e0_2.e(contentView, "DataBindingUtil.setConte\u2026 R.layout.fragment_login)");
        binding = (BaseButtonListBinding) contentView;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e0_2.f(view, "view");
        final LiveData xstreamsLiveData = j_2.b(((XstreamServerViewModel) viewModel$delegate.getValue()).xstreamServerRepository.dataSource.observeXstreams(), null, 0L, 3);
        xstreamsLiveData.observe(getViewLifecycleOwner(), new Observer<List<XstreamServer>>() {
            @Override
            public void onChanged(List<XstreamServer> list) {
                // A fresh adapter is built on every emission, so the click listener always indexes
                // the latest list.
                LoginFragment.this.xstreamAdapter = new AudioTrackAdapter((Context) LoginFragment.this.requireContext(), list, 2);
                ListView listView = binding.xstreamListView;
                e0_2.e(listView, "binding.xstreamListView");
                listView.setAdapter(LoginFragment.this.getXstreamAdapter());
                LoginFragment.this.getXstreamAdapter().notifyDataSetChanged();
            }
        });
        binding.xstreamListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
                // Position indexes the adapter's current items; the chosen server travels under
                // the key "xstream".
                XstreamServer xstreamServer = LoginFragment.this.getXstreamAdapter().items.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("xstream", xstreamServer);
                // Mask 12 (binary 1100) keeps the bundle and defaults only the last two arguments.
                XstreamHelpersKt.navigateSafe$default(LoginFragment.this, R.id.action_loginFragment_to_xstreamChoiceFragment, bundle, null, null, 12);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                XstreamHelpersKt.navigateSafe$default(LoginFragment.this, R.id.action_loginFragment_to_addXstreamFragment, null, null, null, 14);
            }
        });
    }
}
