/*
 * Shows the update screen by inflating fragment_update. It keeps no state, and its create and
 * destroy callbacks only defer to the superclass.
 */
package com.melvetia.xstreamredline.ui.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.base.Hilt_UpdateFragment;

public final class UpdateFragment extends Hilt_UpdateFragment {

    /**
     * A static Companion instance with no members; the null argument satisfies its only
     * constructor.
     */
    public static final UpdateFragment.Companion Companion = new UpdateFragment.Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.melvetia.xstreamredline.R.layout.fragment_update, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

}
