/*
 * Supplies the ViewModelStore when the lazy view model is first read: each invoke asks the owner
 * producer for the owner and returns that owner's store.
 */
package com.melvetia.xstreamredline.ui.login.addportal;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<?> $ownerProducer;

    public ViewModelStoreProvider(Function0<?> ownerProducer) {
        super(0);
        $ownerProducer=ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // The cast fails with ClassCastException if the producer returns a non-owner, and a null
        // store is rejected by the check below.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
