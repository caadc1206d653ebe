package series;

import android.view.View;
import android.widget.AdapterView;

import app.binding.view.NavigationHelpersKt;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.series.SeriesFragment;

import e5.e0_2;

import mainmenu.MainMenuItem;

public final class MainMenuClickListener implements AdapterView.OnItemClickListener {
    public final SeriesFragment fragment;

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MainMenuItem item = fragment.getMainMenuAdapter().items.get(i);
        String title = fragment.y(item.titleRes);
        if (e0_2.b(title, fragment.y(R.string.main_menu_tv))) {
            NavigationHelpersKt.navigateSafe(fragment, R.id.action_seriesFragment_to_tvFragment, null, null, null, 14);
        } else if (e0_2.b(title, fragment.y(R.string.main_menu_vod))) {
            NavigationHelpersKt.navigateSafe(fragment, R.id.action_seriesFragment_to_vodFragment, null, null, null, 14);
        } else if (e0_2.b(title, fragment.y(R.string.main_menu_settings))) {
            NavigationHelpersKt.navigateSafe(fragment, R.id.action_seriesFragment_to_settingsFragment, null, null, null, 14);
        }
    }

    public MainMenuClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
