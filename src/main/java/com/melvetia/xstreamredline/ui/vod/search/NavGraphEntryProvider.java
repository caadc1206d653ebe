/*
 * When invoked, asks the fragment's nav controller for the nav_graph back stack entry. Wrapped in
 * a Lazy, this lookup runs once, and its result is shared by the store and factory helpers.
 */
package com.melvetia.xstreamredline.ui.vod.search;

import androidx.fragment.app.Fragment;

import app.binding.view.XstreamHelpersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphEntryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Throws IllegalArgumentException if nav_graph is not on the back stack.
        return XstreamHelpersKt.findNavController(fragment).getBackStackEntry(com.melvetia.xstreamredline.R.id.nav_graph);
    }

    public NavGraphEntryProvider(Fragment fragment, int navGraphId) {
        super(0);
        this.fragment = fragment;
    }
}
