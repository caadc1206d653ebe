/*
 * Abstract binding for the full-screen VOD player layout. It holds the views that the generated
 * subclass pulls from its slot array, plus the bound Movie. The constructor gives the same root
 * layout and controller binding to two field names each, so `rootLayout`/`layout` and
 * `mediaController`/`vodMediaController` always refer to the same objects. `bind` returns the
 * binding for a view inflated from `fragment_vod_vlc_full_screen`, cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.movie.Movie;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Base for player layouts: root, loading spinner, VLC video layout, included controls binding and
 * the bound Movie.
 */
public abstract class FragmentVodVlcFullScreenBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    /**
     * Binding of the included controls layout, kept so that the parent can drive it.
     */
    public final MediaControllerBinding mediaController;
    /**
     * Public and writable, but assigning it directly sets no dirty bit. Only `setMovie` makes the
     * controller receive the new movie.
     */
    public Movie mMovie;
    public final SpinKitView spinKit;
    public final VLCVideoLayout videoLayout;
    // the names the player fragment uses for the root and the controller
    public final ConstraintLayout layout;
    public final MediaControllerBinding vodMediaController;

    public FragmentVodVlcFullScreenBinding(final Object o, final View view, final int n, final ConstraintLayout rootLayout, final SpinKitView spinKit, final VLCVideoLayout videoLayout, final MediaControllerBinding mediaController) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.spinKit = spinKit;
        this.videoLayout = videoLayout;
        this.mediaController = mediaController;
        // These are aliases, not copies: a change made through either name reaches the same view
        // or binding.
        this.layout = rootLayout;
        this.vodMediaController = mediaController;
    }

    /**
     * Implementations store the movie, mark it dirty and schedule a rebind.
     */
    public abstract void setMovie(final Movie movie);

    /**
     * Returns the last stored movie, null until `setMovie` runs.
     */
    public Movie getMovie() {
        return mMovie;
    }

    /**
     * The cast holds only if the view was inflated from this layout with data binding.
     */
    public static FragmentVodVlcFullScreenBinding bind(View view) {
        return (FragmentVodVlcFullScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_vlc_full_screen);
    }
}
