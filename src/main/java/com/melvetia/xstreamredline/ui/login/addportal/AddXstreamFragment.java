/*
 * A dialog-styled fragment for adding a server. onCreate sets the dialog theme, and onCreateView
 * binds the layout to this fragment's own XstreamServerViewModel. onViewCreated sets the window
 * animation, prefills two fields from the stored server count, and attaches a StatusObserver to
 * xstreamsResult and to result. The view model is created lazily through this package's provider
 * classes, whose owner is this fragment.
 */
package com.melvetia.xstreamredline.ui.login.addportal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.FlowLiveDataConversions;

import com.melvetia.xstreamredline.R;

import app.databinding.FragmentAddXstreamBinding;

import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import dialog.Hilt_AddXstreamFragment;

import kotlin.jvm.internal.Reflection;

public final class AddXstreamFragment extends Hilt_AddXstreamFragment {
    public FragmentAddXstreamBinding binding;

    public final Lazy viewModel$delegate;

    public AddXstreamFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(XstreamServerViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    public final XstreamServerViewModel getViewModel() {
        return (XstreamServerViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in the view callbacks.
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_add_xstream, container, false);
        FragmentAddXstreamBinding addXstreamBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(addXstreamBinding, "FragmentAddXstreamBinding.bind(view)");
        binding = addXstreamBinding;
        addXstreamBinding.setViewModel(getViewModel());
        // Bound at once, so the form's text watchers are in place before the prefill below arrives.
        addXstreamBinding.executePendingBindings();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireDialog throws IllegalStateException when the fragment is not shown as a dialog;
        // the window can still be null, hence the check below.
        Dialog requireDialog = requireDialog();
        Window window = requireDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        FlowLiveDataConversions.asLiveData(getViewModel().xstreamServerRepository.xstreamServerDao.observeCount()).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EditText editText = binding.etPortalUrl;
                StringBuilder append = new StringBuilder().append("Server ");
                int intValue = integer.intValue();
                editText.setText(append.append(intValue + 1).toString());
                binding.etPortalName.setText("http://");
            }
        });
        // Each LiveData gets its own StatusObserver, and both are tied to the view lifecycle, so
        // they are removed when the view is destroyed.
        getViewModel().xstreamsResult.observe(getViewLifecycleOwner(), new StatusObserver<>(this));
        // The form's binding posts to result.
        getViewModel().result.observe(getViewLifecycleOwner(), new StatusObserver<>(this));
    }
}
