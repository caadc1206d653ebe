/*
 * Abstract binding for the fullscreen series player layout. It holds the root, the included media
 * controller binding, the loading spinner and the video surface, plus the two variables
 * seriesDetail and item. The constructor stores each view once and also under a second name, so
 * rootLayout and layout are the same object, as are mediaController and seriesMediaController.
 * Subclasses implement the setters, and the static bind looks up or creates the binding for an
 * already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Holds the views of the player screen: the root, the included media-controller binding, the
 * loading spinner and the VLC video surface. Subclasses pass seriesDetail and item down to the
 * controller.
 */
public abstract class FragmentSeriesVlcFullscreenBinding extends ViewDataBinding {
    public static final int UNSET;

    /**
     * Written by the subclass setters and read back by getSeriesDetail. A direct write here skips
     * the dirty flag, so the view is not refreshed.
     */
    public SeriesDetail mSeriesDetail;
    public Item mItem;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MediaControllerBinding mediaController;
    @NonNull
    public final SpinKitView spinKit;
    @NonNull
    public final VLCVideoLayout vlcLayout;
    // the names the player fragment uses for the root and the controller
    public final ConstraintLayout layout;
    public final MediaControllerBinding seriesMediaController;

    static {
        UNSET = 0;
    }

    public FragmentSeriesVlcFullscreenBinding(Object bindingComponent, View root,
        int localFieldCount,
        @NonNull ConstraintLayout rootLayout,
        @NonNull MediaControllerBinding mediaController,
        @NonNull SpinKitView spinKit,
        @NonNull VLCVideoLayout vlcLayout) {
        // localFieldCount is how many observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.mediaController = mediaController;
        this.spinKit = spinKit;
        this.vlcLayout = vlcLayout;
        this.layout = rootLayout;
        this.seriesMediaController = mediaController;
    }
    public abstract void setSeriesDetail(@androidx.annotation.Nullable SeriesDetail SeriesDetail);
    public abstract void setItem(@androidx.annotation.Nullable Item Item);

    public SeriesDetail getSeriesDetail() {
        return mSeriesDetail;
    }

    public Item getItem() {
        return mItem;
    }

    public static FragmentSeriesVlcFullscreenBinding bind(View view) {
        // Uses the default component and the fragment_series_vlc_fullscreen layout id. The result
        // is cast to this type, so the view must be the root of that layout.
        return (FragmentSeriesVlcFullscreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_vlc_fullscreen);
    }
}
