/*
 * Shows the saved servers as a list and navigates from it. onCreateView may move straight on to
 * the loading fragment and then binds the layout. onViewCreated turns the DAO's observeAll flow
 * into LiveData, rebuilds the adapter for every emitted list, and wires the list and the button to
 * navigation. xstreamAdapter is the state shared between the list observer and the item click
 * listener, and the view model lives in this fragment's own ViewModelStore.
 */
package com.melvetia.xstreamredline.ui.login;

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
import androidx.lifecycle.FlowLiveDataConversions;

import com.melvetia.xstreamredline.R;

import app.binding.view.XstreamHelpersKt;
import app.databinding.FragmentLoginBinding;
import app.model.XstreamServer;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ItemListAdapter;

import java.util.List;

import kotlin.Lazy;

import base.Hilt_LoginFragment;

import timber.log.Timber;

import kotlin.jvm.internal.Reflection;

public final class LoginFragment extends Hilt_LoginFragment {
    public FragmentLoginBinding binding;

    public final Lazy viewModel$delegate;
    public ItemListAdapter xstreamAdapter;

    public LoginFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The null factory producer leaves creation to the fragment's default ViewModel factory;
        // the store is read only when getValue first runs, so that must happen after the fragment
        // is attached.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(XstreamServerViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    public final ItemListAdapter getXstreamAdapter() {
        ItemListAdapter itemListAdapter = xstreamAdapter;
        if (itemListAdapter != null) {
            return itemListAdapter;
        }
        // Until the first list emission sets the field, reading it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("xstreamAdapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        try {
            // Any result other than an empty string navigates on to the loading fragment; a
            // failure in the lookup or the navigation is only logged, and the view is still bound
            // and returned.
            if (!Intrinsics.areEqual(XstreamHelpersKt.getXstreamUrl(this), "")) {
                // The last argument of the $default call is Kotlin's default-argument mask: 14
                // leaves the three trailing arguments at their defaults, while the item click
                // below passes 12 so that its bundle is used.
                XstreamHelpersKt.navigateSafe$default(this, R.id.action_loginFragment_to_loadingFragment, null, null, null, 14);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        ViewDataBinding contentView = DataBindingUtil
                .bind(view);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.bind(view)");
        binding = (FragmentLoginBinding) contentView;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new LiveData is made on each view creation; it collects the DAO flow while it has an
        // active observer, that is while the view lifecycle is at least started.
        final LiveData xstreamsLiveData = FlowLiveDataConversions.asLiveData(((XstreamServerViewModel) viewModel$delegate.getValue()).xstreamServerRepository.xstreamServerDao.observeAll());
        xstreamsLiveData.observe(getViewLifecycleOwner(), new Observer<List<XstreamServer>>() {
            @Override
            public void onChanged(List<XstreamServer> list) {
                // Each emitted list gets a fresh adapter, so the positions the click listener
                // receives match the list now shown.
                LoginFragment.this.xstreamAdapter = new ItemListAdapter(LoginFragment.this.requireContext(), list, 2);
                ListView listView = binding.xstreamListView;
                Intrinsics.checkNotNullExpressionValue(listView, "binding.xstreamListView");
                listView.setAdapter(LoginFragment.this.getXstreamAdapter());
                LoginFragment.this.getXstreamAdapter().notifyDataSetChanged();
            }
        });
        binding.xstreamListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The position indexes the current adapter's items; the server goes to the next
                // screen as a Parcelable under the key "xstream".
                XstreamServer xstreamServer = (XstreamServer) LoginFragment.this.getXstreamAdapter().items.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("xstream", xstreamServer);
                XstreamHelpersKt.navigateSafe$default(LoginFragment.this, R.id.action_loginFragment_to_xstreamChoiceFragment, bundle, null, null, 12);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                XstreamHelpersKt.navigateSafe$default(LoginFragment.this, R.id.action_loginFragment_to_addXstreamFragment, null, null, null, 14);
            }
        });
    }
}
