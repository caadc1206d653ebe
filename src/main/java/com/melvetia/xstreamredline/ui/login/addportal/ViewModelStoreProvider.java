package com.melvetia.xstreamredline.ui.login.addportal;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import e5.e0_2;

import va.a_2;

import wa.h_2;

public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final a_2 $ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        $ownerProducer=ownerProducer;
    }

    @Override
    public Object d() {
        // Asks the producer again on every call; its result must be a ViewModelStoreOwner or the
        // cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) $ownerProducer.d()).getViewModelStore();
        e0_2.c(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
