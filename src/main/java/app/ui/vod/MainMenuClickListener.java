/*
 * Click handler for the VOD screen's side menu. It resolves the clicked row's title and navigates
 * from the VOD fragment to the TV, series or settings screen.
 */
package app.ui.vod;

import android.view.View;
import android.widget.AdapterView;

import app.binding.view.XstreamHelpersKt;
import app.menu.MainMenuItem;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements AdapterView.OnItemClickListener {
  public final VodFragment fragment;

  public MainMenuClickListener(VodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes the fragment's current adapter items, so the adapter set by
    // VodStateObserver must already be in place.
    MainMenuItem item = getFragment().getMainMenuAdapter().getItems().get(position);
    String title = getFragment().getString(item.titleRes);
    // Rows are matched by their resolved title text, not by position, so reordering the menu keeps
    // the right targets. A title matching none of the three does nothing.
    if (Intrinsics.areEqual(title, getFragment().getString(R.string.main_menu_tv))) {
      XstreamHelpersKt.navigateSafe(getFragment(), R.id.action_vodFragment_to_tvFragment,
          null, null, null, 14);
    } else if (Intrinsics.areEqual(title, getFragment().getString(R.string.main_menu_series))) {
      XstreamHelpersKt.navigateSafe(getFragment(), R.id.action_vodFragment_to_seriesFragment,
          null, null, null, 14);
    } else if (Intrinsics.areEqual(title, getFragment().getString(R.string.main_menu_settings))) {
      XstreamHelpersKt.navigateSafe(getFragment(), R.id.action_vodFragment_to_settingsFragment,
          null, null, null, 14);
    }
  }

  private VodFragment getFragment() {
    return fragment;
  }
}
