/*
 * Reacts to Resource updates for the series screen's main menu. On status ordinal 0 it builds a
 * MainMenuAdapter from the data list, stores it on the fragment, attaches it to the menu list and
 * highlights position 2. Ordinals 1 and 2 only write the resource's text to Timber as an error or
 * as a debug message.
 */
package series;

import android.content.Context;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import com.melvetia.xstreamredline.ui.series.SeriesFragment;

import app.menu.MainMenuAdapter;

import kotlin.jvm.internal.Intrinsics;

import resource.Resource;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class SeriesStateObserver<T> implements Observer<T> {
    public final SeriesFragment fragment;

    public final void onChanged(T value) {
        Resource resource = (Resource) value;
        // Branching is on the enum ordinal, so reordering the status constants changes which
        // branch runs. Ordinals above 2 are ignored.
        int status = resource.status.ordinal();
        if (status == 0) {
            SeriesFragment seriesFragment = fragment;
            Context context = seriesFragment.requireContext();
            Object data = resource.data;
            // The data must be non-null here; checkNotNull throws before any adapter is created.
            Intrinsics.checkNotNull(data);
            MainMenuAdapter mainMenuAdapter = new MainMenuAdapter(context, (List) data);
            Objects.requireNonNull(seriesFragment);
            Intrinsics.checkNotNullParameter(mainMenuAdapter, "<set-?>");
            seriesFragment.mainMenuAdapter = mainMenuAdapter;
            ListView listView = fragment.getBinding().seriesMainMenu;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesMainMenu");
            listView.setAdapter(fragment.getMainMenuAdapter());
            MainMenuAdapter mainMenuAdapter2 = fragment.getMainMenuAdapter();
            mainMenuAdapter2.selectedPosition = 2;
            mainMenuAdapter2.notifyDataSetChanged();
        } else if (status == 1) {
            // The tree-count check skips building the string when no Timber tree is planted.
            if (Timber.treeCount() > 0) {
                Timber.e((Throwable) null, resource.toString());
            }
        } else if (status == 2 && Timber.treeCount() > 0) {
            Timber.d((Throwable) null, resource.toString());
        }
    }

    public SeriesStateObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
