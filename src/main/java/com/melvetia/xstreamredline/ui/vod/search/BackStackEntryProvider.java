package com.melvetia.xstreamredline.ui.vod.search;

import androidx.navigation.e_2;

import core.Lazy;

import functions.Function0;

import jvm.Lambda;

import reflect.KProperty;

/**
 * Store producer for the view model. It reads the shared Lazy entry, so it reuses the entry the
 * factory fallback resolves.
 */
public final class BackStackEntryProvider extends Lambda implements Function0 {
    public final Lazy navGraphEntry;

    @Override
    public Object invoke() {
        e_2 entry = (e_2) navGraphEntry.getValue();
        return entry.k();
    }

    public BackStackEntryProvider(Lazy navGraphEntry, KProperty property) {
        super(0);
        this.navGraphEntry = navGraphEntry;
    }
}
