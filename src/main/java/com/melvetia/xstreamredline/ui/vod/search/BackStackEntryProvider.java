/*
 * Returns the ViewModelStore of the navigation back stack entry held in the given Lazy, so a view
 * model created through it lives as long as that entry, not the fragment. The entry is looked up
 * on the first invoke.
 */
package com.melvetia.xstreamredline.ui.vod.search;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackEntryProvider extends Lambda implements Function0 {
    public final Lazy navGraphEntry;

    @Override
    public Object invoke() {
        NavBackStackEntry entry = (NavBackStackEntry) navGraphEntry.getValue();
        return entry.getViewModelStore();
    }

    public BackStackEntryProvider(Lazy navGraphEntry, KProperty property) {
        super(0);
        this.navGraphEntry = navGraphEntry;
    }
}
