package com.melvetia.xstreamredline.ui.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import marker.DefaultConstructorMarker;

import app.ui.base.HiltFragmentBase;

/**
 * Hosts the update layout. The lifecycle overrides only call super and add no behaviour.
 */
public final class UpdateFragment extends HiltFragmentBase {

    /**
     * Companion has no members. Its marker parameter is not used, and null is passed.
     */
    public static final UpdateFragment.Companion Companion = new UpdateFragment.Companion(null);

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.melvetia.xstreamredline.R.layout.fragment_update, container, false);
    }

    @Override
    public void L() {
        super.L();
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

}
