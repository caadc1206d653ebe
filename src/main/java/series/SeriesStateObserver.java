package series;

import android.content.Context;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import com.melvetia.xstreamredline.ui.series.SeriesFragment;

import e5.e0_2;

import mainmenu.MainMenuAdapter;

import resource.Resource;

import java.util.List;
import java.util.Objects;

public final class SeriesStateObserver<T> implements Observer<T> {
    public final SeriesFragment fragment;

    public final void onChanged(T resource) {
        Resource resource2 = (Resource) resource;
        int i = resource2.status.ordinal();
        if (i == 0) {
            SeriesFragment seriesFragment = fragment;
            Context context = seriesFragment.a0();
            Object obj = resource2.data;
            e0_2.d(obj);
            MainMenuAdapter mainMenuAdapter = new MainMenuAdapter(context, (List) obj);
            Objects.requireNonNull(seriesFragment);
            e0_2.f(mainMenuAdapter, "<set-?>");
            seriesFragment.mainMenuAdapter = mainMenuAdapter;
            ListView listView = fragment.getBinding().seriesMainMenu;
            e0_2.e(listView, "binding.seriesMainMenu");
            listView.setAdapter(fragment.getMainMenuAdapter());
            MainMenuAdapter mainMenuAdapter2 = fragment.getMainMenuAdapter();
            mainMenuAdapter2.selectedPosition = 2;
            mainMenuAdapter2.notifyDataSetChanged();
        } else if (i == 1) {
            if (uc.a_2.d() > 0) {
                uc.a_2.b(null, resource2.toString());
            }
        } else if (i == 2 && uc.a_2.d() > 0) {
            uc.a_2.c(null, resource2.toString());
        }
    }

    public SeriesStateObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
