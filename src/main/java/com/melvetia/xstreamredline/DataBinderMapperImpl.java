/*
 * Resolves Android data binding lookups for this module's 46 layouts. A static table turns each
 * layout resource id into a case number from 1 to 46, and getDataBinder uses that number to choose
 * which binding class to construct for a root view. getLayoutId works the other way: it goes from
 * a root view's tag string, through reflection on R.layout, back to a resource id, and answers
 * only for ids present in the same table. The table is filled once in the static initializer, and
 * no method here writes to it afterwards, so the switch's case labels and the stored numbers must
 * stay in step.
 */
package com.melvetia.xstreamredline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPlayerTrackBindingImpl;
import app.databinding.SeriesFragmentHeaderBindingImpl;
import app.databinding.ItemTvCategoryBindingImpl;
import app.databinding.ItemSeriesCategoryBindingImpl;
import app.databinding.ItemMovieCategoryBindingImpl;
import app.databinding.InfobarBindingImpl;
import app.databinding.FragmentTvBindingImpl;
import app.databinding.ItemTvChannelBindingImpl;
import app.databinding.ColorfulButtonsBindingImpl;
import app.databinding.IsItWatchedDialogBindingImpl;
import app.databinding.ItemEpisodeBindingImpl;
import app.databinding.FragmentEpisodeBindingImpl;
import app.databinding.FragmentExitDialogBindingImpl;
import app.databinding.FragmentSeriesDetailBindingImpl;
import app.databinding.ItemMainMenuBindingImpl;
import app.databinding.FragmentLoadingBindingImpl;
import app.databinding.SnackbarDownloadAppBindingImpl;
import app.databinding.FragmentLoginBindingImpl;
import app.databinding.MediaControllerBindingImpl;
import app.databinding.FragmentVodBindingImpl;
import app.databinding.FragmentVodInfoBindingImpl;
import app.databinding.ItemMovieBindingImpl;
import app.databinding.FragmentVodVlcFullScreenBindingImpl;
import app.databinding.DialogPinBindingImpl;
import app.databinding.FragmentSeriesVlcFullscreenBindingImpl;
import app.databinding.FragmentSelectPlayerBindingImpl;
import app.databinding.DiaogPlayerPopupBindingImpl;
import app.databinding.FragmentSeriesSearchBindingImpl;
import app.databinding.FragmentVodSearchBindingImpl;
import app.databinding.FragmentSeasonBindingImpl;
import app.databinding.ItemSeasonBindingImpl;
import app.databinding.FragmentSeriesBindingImpl;
import app.databinding.FragmentSeriesFullScreenBindingImpl;
import app.databinding.ItemSeriesBindingImpl;
import app.databinding.FragmentEditXstreamBindingImpl;
import app.databinding.FragmentAddXstreamBindingImpl;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.ItemFavTvCategoryBindingImpl;
import app.databinding.ItemReleaseNoteBindingImpl;
import app.databinding.ItemVlcPlayerTrackBindingImpl;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.FragmentUpdateBindingImpl;
import app.databinding.FragmentVodFullScreenBindingImpl;
import app.databinding.VodFragmentHeaderBindingImpl;
import app.databinding.FragmentXstreamChoiceBindingImpl;
import app.databinding.ItemXstreamBindingImpl;

/**
 * Every lookup first turns a resource id into its case number. A missing key reads back as 0,
 * which each method treats as a layout it does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to the case number used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // Entries run in alphabetical order of layout name and take consecutive numbers from 1. Each
    // number must equal the case label in getDataBinder that builds the same layout's binding, or
    // a layout would get the wrong binding class or fall through the switch.
    layoutIds.put(R.layout.colorful_buttons, 1);
    layoutIds.put(R.layout.dialog_pin, 2);
    // The resource name diaog_player_popup appears with this spelling here, in the tag literal of
    // case 3 and in the binding class name, so all three must change together.
    layoutIds.put(R.layout.diaog_player_popup, 3);
    layoutIds.put(R.layout.fragment_add_xstream, 4);
    layoutIds.put(R.layout.fragment_edit_xstream, 5);
    layoutIds.put(R.layout.fragment_episode, 6);
    layoutIds.put(R.layout.fragment_exit_dialog, 7);
    layoutIds.put(R.layout.fragment_loading, 8);
    layoutIds.put(R.layout.fragment_login, 9);
    layoutIds.put(R.layout.fragment_season, 10);
    layoutIds.put(R.layout.fragment_select_player, 11);
    layoutIds.put(R.layout.fragment_series, 12);
    layoutIds.put(R.layout.fragment_series_detail, 13);
    layoutIds.put(R.layout.fragment_series_full_screen, 14);
    layoutIds.put(R.layout.fragment_series_search, 15);
    layoutIds.put(R.layout.fragment_series_vlc_fullscreen, 16);
    layoutIds.put(R.layout.fragment_settings, 17);
    layoutIds.put(R.layout.fragment_tv, 18);
    layoutIds.put(R.layout.fragment_update, 19);
    layoutIds.put(R.layout.fragment_vod, 20);
    layoutIds.put(R.layout.fragment_vod_full_screen, 21);
    layoutIds.put(R.layout.fragment_vod_info, 22);
    layoutIds.put(R.layout.fragment_vod_search, 23);
    layoutIds.put(R.layout.fragment_vod_vlc_full_screen, 24);
    layoutIds.put(R.layout.fragment_xstream_choice, 25);
    // Names without a common prefix, such as infobar and media_controller, are ordered
    // alphabetically with the rest; the numbers mean nothing beyond matching the switch.
    layoutIds.put(R.layout.infobar, 26);
    layoutIds.put(R.layout.is_it_watched_dialog, 27);
    layoutIds.put(R.layout.item_episode, 28);
    layoutIds.put(R.layout.item_fav_tv_category, 29);
    layoutIds.put(R.layout.item_main_menu, 30);
    layoutIds.put(R.layout.item_movie, 31);
    layoutIds.put(R.layout.item_movie_category, 32);
    layoutIds.put(R.layout.item_player_track, 33);
    layoutIds.put(R.layout.item_release_note, 34);
    layoutIds.put(R.layout.item_season, 35);
    layoutIds.put(R.layout.item_series, 36);
    layoutIds.put(R.layout.item_series_category, 37);
    layoutIds.put(R.layout.item_tv_category, 38);
    layoutIds.put(R.layout.item_tv_channel, 39);
    layoutIds.put(R.layout.item_vlc_player_track, 40);
    layoutIds.put(R.layout.item_xstream, 41);
    layoutIds.put(R.layout.media_controller, 42);
    layoutIds.put(R.layout.series_fragment_header, 43);
    layoutIds.put(R.layout.snackbar_download_app, 44);
    layoutIds.put(R.layout.update_dialog, 45);
    // Number 46 is the last entry and matches the initial capacity given to the array, so all
    // entries fit without growing its storage.
    layoutIds.put(R.layout.vod_fragment_header, 46);
  }

  /**
   * Each call returns a new one-element list holding the base adapters library's mapper, so
   * lookups this class cannot answer can be passed on to that mapper by the data binding
   * framework, and changes a caller makes to the list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id of a root tag "layout/<name>_0" of one of this module's layouts, 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking the prefix and suffix first keeps the substring below in range. Because "layout/"
    // ends in a slash, the two cannot overlap, so any tag passing both tests has at least nine
    // characters, and a null tag never reaches startsWith.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Fields are looked up by name at run time, so the result follows whatever names R.layout
    // declares; renaming a layout changes which tags resolve with no edit here.
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field of that name, with null standing for no instance. For example,
      // "layout/fragment_tv_0" has length 20, substring(7, 18) gives "fragment_tv", and the value
      // read is R.layout.fragment_tv.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but has no entry in layoutIds reads back 0 from the table,
      // so the method returns 0 rather than an id getDataBinder would not handle.
      // R.layout.fragment_tv reads back 18 and is returned.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field, such as the empty name taken from "layout/_0", raises
      // NoSuchFieldException, which is a ReflectiveOperationException, and ends here as 0.
      return 0;
    }
  }

  /**
   * Only id 0 has a name here: the ids the bindings notify with are plain numbers, with no BR class behind them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Passing 0 yields "_all"; every other id, positive or negative, yields null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds the binding for a single root view. The layout id selects a case, the root view's tag
   * must then match that layout exactly, and only then is the binding class constructed with the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not in the table read back 0 and skip straight to the null return. For example,
    // R.layout.fragment_tv reads back 18 and leads to case 18.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is an Object, and the cases compare it using String.equals. A tag of any other
      // type therefore never matches and reaches the IllegalArgumentException, whose message shows
      // its toString value.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException instead of
        // returning null, so a caller can tell a missing tag apart from an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". Any other tag value throws
      // IllegalArgumentException naming the layout and showing the tag that was received.
      switch(localizedLayoutId) {
        // Case labels run from 1 to 46 with no gaps, one for each number put into layoutIds, so
        // any positive number read from the table lands in a case, and the switch needs no
        // default.
        case  1: {
          if ("layout/colorful_buttons_0".equals(tag)) {
            // Each case constructs a new binding for the view on every call; this class caches
            // nothing.
            return new ColorfulButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorful_buttons is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/diaog_player_popup_0".equals(tag)) {
            return new DiaogPlayerPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diaog_player_popup is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_add_xstream_0".equals(tag)) {
            return new FragmentAddXstreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_xstream is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_edit_xstream_0".equals(tag)) {
            return new FragmentEditXstreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_xstream is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_episode_0".equals(tag)) {
            return new FragmentEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_exit_dialog_0".equals(tag)) {
            return new FragmentExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_season_0".equals(tag)) {
            return new FragmentSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_season is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_select_player_0".equals(tag)) {
            return new FragmentSelectPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_player is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new FragmentSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_series_detail_0".equals(tag)) {
            return new FragmentSeriesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_series_full_screen_0".equals(tag)) {
            return new FragmentSeriesFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_full_screen is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_series_search_0".equals(tag)) {
            return new FragmentSeriesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_search is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_series_vlc_fullscreen_0".equals(tag)) {
            return new FragmentSeriesVlcFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_vlc_fullscreen is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Worked path: layoutIds maps R.layout.fragment_tv to 18. A root tagged
        // "layout/fragment_tv_0" yields a FragmentTvBindingImpl, while a root tagged
        // "layout/fragment_tv_1" throws an IllegalArgumentException naming fragment_tv.
        case  18: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_vod_0".equals(tag)) {
            return new FragmentVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_vod_full_screen_0".equals(tag)) {
            return new FragmentVodFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_full_screen is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_vod_info_0".equals(tag)) {
            return new FragmentVodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_info is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_vod_search_0".equals(tag)) {
            return new FragmentVodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_search is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_vod_vlc_full_screen_0".equals(tag)) {
            return new FragmentVodVlcFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_vlc_full_screen is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_xstream_choice_0".equals(tag)) {
            return new FragmentXstreamChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xstream_choice is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/infobar_0".equals(tag)) {
            return new InfobarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infobar is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/is_it_watched_dialog_0".equals(tag)) {
            return new IsItWatchedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for is_it_watched_dialog is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_fav_tv_category_0".equals(tag)) {
            return new ItemFavTvCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_tv_category is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_main_menu_0".equals(tag)) {
            return new ItemMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_movie_0".equals(tag)) {
            return new ItemMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_movie_category_0".equals(tag)) {
            return new ItemMovieCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_category is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_player_track_0".equals(tag)) {
            return new ItemPlayerTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_track is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_release_note_0".equals(tag)) {
            return new ItemReleaseNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_note is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_series_0".equals(tag)) {
            return new ItemSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_series_category_0".equals(tag)) {
            return new ItemSeriesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series_category is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_tv_category_0".equals(tag)) {
            return new ItemTvCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_category is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_tv_channel_0".equals(tag)) {
            return new ItemTvChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_channel is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_vlc_player_track_0".equals(tag)) {
            return new ItemVlcPlayerTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vlc_player_track is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_xstream_0".equals(tag)) {
            return new ItemXstreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xstream is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/media_controller_0".equals(tag)) {
            return new MediaControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_controller is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/series_fragment_header_0".equals(tag)) {
            return new SeriesFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment_header is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/snackbar_download_app_0".equals(tag)) {
            return new SnackbarDownloadAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_download_app is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/update_dialog_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
        // Case 46 matches the last table entry. A table number with no matching case here would
        // fall past the switch and return null, so adding a layout takes both a new entry and a
        // new case.
        case  46: {
          if ("layout/vod_fragment_header_0".equals(tag)) {
            return new VodFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_fragment_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, because every positive table value has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for unknown layouts. For
   * known layouts it reads only the tag of views[0], throwing when that tag is null, and never
   * inspects the later views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here, before the lookup, keeps views[0] from being read on an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view variant; an unknown id reads back 0 and skips the
    // tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding follows, a known layout with an untagged first view still fails
        // with a RuntimeException carrying the same message as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from several root views; only the tag is checked.
    return null;
  }
}
