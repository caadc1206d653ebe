/*
 * Supplies the ViewModelStore of a navigation back stack entry. The entry comes from the shared
 * Lazy and is resolved only when invoked, so view models created through it live with that entry
 * rather than with the fragment.
 */
package com.melvetia.xstreamredline.ui.series;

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
