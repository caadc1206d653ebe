package com.melvetia.xstreamredline.ui.series;

import androidx.navigation.e_2;

import core.Lazy;

import functions.Function0;

import jvm.Lambda;

import reflect.KProperty;

/**
 * Used as the store producer. It reads the shared Lazy entry, so it reuses the lookup made for the
 * factory fallback.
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
