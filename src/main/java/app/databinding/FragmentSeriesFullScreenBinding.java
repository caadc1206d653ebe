/*
 * Abstract binding base for the fullscreen series layout, holding a video surface, an included
 * media controller binding, a loading spinner and a title view. It also holds two bound values, an
 * item and a series detail. Subclasses implement the setters; the getters return whatever was
 * stored, and bind attaches this type to an inflated view with the default component.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

/**
 * Data binding base for the series fullscreen layout. Item and seriesDetail are forwarded to the
 * included media controller binding.
 */
public abstract class FragmentSeriesFullScreenBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static initializer and final from then on.
     */
    public static final int NO_ID;
    /**
     * surfaceView and seriesFullscreenView are assigned the same SurfaceView, so either name
     * reaches one view.
     */
    public final SurfaceView surfaceView;
    /**
     * Protected; written by the subclass's setItem and read through getItem.
     */
    protected Item item;
    protected SeriesDetail seriesDetail;
    public final MediaControllerBinding seriesMediaController;
    public final SurfaceView seriesFullscreenView;
    public final SpinKitView spinKit;
    public final AppCompatTextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * The FrameLayout is accepted but not kept. Only the surface, controller, spinner and title
     * become fields.
     */
    public FragmentSeriesFullScreenBinding(Object obj, View view, int i, FrameLayout frameLayout, SurfaceView surfaceView, MediaControllerBinding mediaControllerBinding, SpinKitView spinKitView, AppCompatTextView textView) {
        super(obj, view, i);
        this.surfaceView = surfaceView;
        seriesMediaController = mediaControllerBinding;
        seriesFullscreenView = surfaceView;
        spinKit = spinKitView;
        titleView = textView;
    }

    public abstract void setItem(Item item);
    public abstract void setSeriesDetail(SeriesDetail seriesDetail);

    public Item getItem() {
        return item;
    }

    public SeriesDetail getSeriesDetail() {
        return seriesDetail;
    }

    /**
     * The cast holds only if the view was inflated from fragment_series_full_screen.
     */
    public static FragmentSeriesFullScreenBinding bind(View view) {
        return (FragmentSeriesFullScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_full_screen);
    }
}
