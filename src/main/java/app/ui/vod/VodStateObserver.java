/*
 * LiveData observer for the VOD fragment's menu resource. On the loaded state it builds a
 * MainMenuAdapter from the returned list, stores it in the fragment, attaches it to the side menu
 * list and highlights row 1. The other two states are only logged through Timber.
 */
package app.ui.vod;

import android.content.Context;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import resource.Resource;
import app.menu.MainMenuAdapter;

import com.melvetia.xstreamredline.ui.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class VodStateObserver<T> implements Observer {
  public final VodFragment fragment;

  public VodStateObserver(VodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Resource resource = (Resource) o;
    // Cases follow the status enum's ordinal: 0 is treated as loaded data, 1 is logged as an error
    // and 2 at info level. Any other ordinal is ignored.
    switch (resource.status.ordinal()) {
      case 0:
        VodFragment vodFragment = getFragment();
        Context context = getFragment().requireContext();
        Object data = resource.data;
        // A loaded state without data throws here, before the fragment's adapter is replaced.
        Intrinsics.checkNotNull(data);
        List list = (List) data;
        MainMenuAdapter adapter = new MainMenuAdapter(context, list);
        Objects.requireNonNull(vodFragment);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        // The adapter is stored in the fragment first because the lines below, and the click and
        // focus listeners, read it back from there.
        vodFragment.mainMenuAdapter = adapter;
        // Set adapter for vod main menu
        ListView mainMenu = getFragment().getBinding().vodMainMenu;
        Intrinsics.checkNotNullExpressionValue(mainMenu, "binding.vodMainMenu");
        mainMenu.setAdapter(getFragment().getMainMenuAdapter());
        // Select the default menu item
        MainMenuAdapter mainMenuAdapter = getFragment().getMainMenuAdapter();
        mainMenuAdapter.selectedPosition = 1;
        mainMenuAdapter.notifyDataSetChanged();
        break;
      case 1:
        // Checking treeCount skips building the resource string when no Timber tree is planted.
        if (Timber.treeCount() > 0) {
          Timber.e((Throwable) null, resource.toString());
        }
        break;
      case 2:
        if (Timber.treeCount() > 0) {
          Timber.i((Throwable) null, resource.toString());
        }
        break;
    }
  }

  private VodFragment getFragment() {
    return fragment;
  }
}
