/*
 * Abstract binding for the movie player screen that holds the surface, the spinner, the title and
 * an included controls binding, plus the movie set on it. The constructor stores each view twice,
 * under its own name and under the name the player fragment uses, so both names reach one
 * instance. bind attaches this type to a view already inflated from fragment_vod_full_screen.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.movie.Movie;

/**
 * Player screen with a surface for video, a loading spinner, a title and an included controls
 * binding.
 */
public abstract class FragmentVodFullScreenBinding extends ViewDataBinding {

  public static final int NONE = 0;

  // views
  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SurfaceView playerSurface;

  @NonNull
  public final MediaControllerBinding controlsLayout;

  // the names the player fragment uses for the spinner, the controller and the surface
  public final SpinKitView spinKit;
  public final MediaControllerBinding vodMediaController;
  public final SurfaceView vodFullscreenView;

  // data
  @Nullable
  @Bindable
  protected Movie movie;

  /**
   * The frame layout argument is not stored. controlsLayout is an included binding, not a plain
   * view.
   */
  public FragmentVodFullScreenBinding(Object bindingComponent, View root, int localFieldCount,
      SpinKitView loadingView, AppCompatTextView titleText, FrameLayout mediaPlayerLayout,
      SurfaceView playerSurface, MediaControllerBinding controlsLayout) {
    super(bindingComponent, root, localFieldCount);
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.playerSurface = playerSurface;
    this.controlsLayout = controlsLayout;
    this.spinKit = loadingView;
    this.vodMediaController = controlsLayout;
    this.vodFullscreenView = playerSurface;
  }

  /**
   * Accepts null.
   */
  public abstract void setMovie(@Nullable Movie movie);

  /**
   * Returns the movie last given to setMovie, or null if none was.
   */
  public Movie getMovie() {
    return movie;
  }

  public static FragmentVodFullScreenBinding bind(View view) {
      // Passes the default DataBindingComponent and this layout's id; the cast assumes the
      // resulting binding is of this class or a subclass.
      return (FragmentVodFullScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_full_screen);
  }
}
