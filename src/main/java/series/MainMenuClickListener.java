/*
 * Routes clicks on the series screen's main menu to other screens. The clicked position indexes
 * the fragment's adapter items. The item's title resource is resolved to text, and that text is
 * compared with the TV, VOD and settings menu strings to choose a navigation action.
 */
package series;

import android.view.View;
import android.widget.AdapterView;

import app.binding.view.XstreamHelpersKt;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.series.SeriesFragment;

import app.menu.MainMenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements AdapterView.OnItemClickListener {
    public final SeriesFragment fragment;

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainMenuItem item = fragment.getMainMenuAdapter().getItems().get(position);
        String title = fragment.getString(item.titleRes);
        // Matching is by resolved text, not by resource id, so any item whose title text equals
        // one of these strings navigates. A title that matches none of the three leaves the click
        // without effect.
        if (Intrinsics.areEqual(title, fragment.getString(R.string.main_menu_tv))) {
            XstreamHelpersKt.navigateSafe(fragment, R.id.action_seriesFragment_to_tvFragment, null, null, null, 14);
        } else if (Intrinsics.areEqual(title, fragment.getString(R.string.main_menu_vod))) {
            XstreamHelpersKt.navigateSafe(fragment, R.id.action_seriesFragment_to_vodFragment, null, null, null, 14);
        } else if (Intrinsics.areEqual(title, fragment.getString(R.string.main_menu_settings))) {
            XstreamHelpersKt.navigateSafe(fragment, R.id.action_seriesFragment_to_settingsFragment, null, null, null, 14);
        }
    }

    public MainMenuClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
