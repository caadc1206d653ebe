/*
 * Returns the fragment it was constructed with every time it is invoked; AddXstreamFragment uses
 * it so that its view model lives in its own ViewModelStore.
 */
package com.melvetia.xstreamredline.ui.login.addportal;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        $this_viewModels=fragment;
    }

    @Override
    public Object invoke() {
        return $this_viewModels;
    }
}
