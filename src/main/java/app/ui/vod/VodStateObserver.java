package app.ui.vod;

import android.content.Context;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import resource.Resource;
import app.logging.Logger;
import app.ui.menu.MainMenuAdapter;

import com.melvetia.xstreamredline.ui.vod.VodFragment;

import e5.e0_2;

import java.util.List;
import java.util.Objects;

public final class VodStateObserver<T> implements Observer {
  public final VodFragment fragment;

  public VodStateObserver(VodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Resource resource = (Resource) o;
    // The branch depends on the declaration order of the status constants, so reordering them
    // changes behaviour.
    switch (resource.status.ordinal()) {
      // Every call rebuilds the adapter from the data list and resets the selection.
      case 0:
        VodFragment vodFragment = getFragment();
        Context context = getFragment().requireContext();
        Object data = resource.data;
        e0_2.d(data);
        List list = (List) data;
        MainMenuAdapter adapter = new MainMenuAdapter(context, list);
        Objects.requireNonNull(vodFragment);
        e0_2.f(adapter, "<set-?>");
        vodFragment.mainMenuAdapter = adapter;
        // Set adapter for vod main menu
        ListView mainMenu = getFragment().getBinding().vodMainMenu;
        e0_2.e(mainMenu, "binding.vodMainMenu");
        mainMenu.setAdapter(getFragment().getMainMenuAdapter());
        // Select the default menu item
        MainMenuAdapter mainMenuAdapter = getFragment().getMainMenuAdapter();
        // Position 1 is the second item. MainMenuFocusListener restores the same value when focus
        // leaves the menu.
        mainMenuAdapter.selectedPosition = 1;
        mainMenuAdapter.notifyDataSetChanged();
        break;
      case 1:
        // Other statuses only log, and only when the logger level is above 0.
        if (Logger.getLevel() > 0) {
          Logger.error(null, resource.toString());
        }
        break;
      case 2:
        if (Logger.getLevel() > 0) {
          Logger.info(null, resource.toString());
        }
        break;
    }
  }

  private VodFragment getFragment() {
    return fragment;
  }
}
