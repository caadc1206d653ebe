package com.melvetia.xstreamredline.ui.login.addportal;

import androidx.fragment.app.Fragment;

import va.a_2;

import wa.h_2;

/**
 * Supplies the given fragment as the owner whose store holds this dialog's view model.
 */
public final class FragmentProvider extends h_2 implements a_2 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        $this_viewModels=fragment;
    }

    @Override
    public Object d() {
        return $this_viewModels;
    }
}
