package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

/**
 * Data binding base for the series fullscreen layout. Item and seriesDetail are forwarded to the
 * included media controller binding.
 */
public abstract class SeriesFullscreenBindingBase extends ViewDataBinding {
    public static final int NO_ID;
    public final SurfaceView surfaceView;
    public Item item;
    public SeriesDetail seriesDetail;
    public final AbstractMediaControllerBinding seriesFullscreenView;
    public final SpinKitView spinKit;
    public final AppCompatTextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * The FrameLayout is accepted but not kept. Only the surface, controller, spinner and title
     * become fields.
     */
    public SeriesFullscreenBindingBase(Object obj, View view, int i, FrameLayout frameLayout, SurfaceView surfaceView, AbstractMediaControllerBinding mediaControllerBinding, SpinKitView spinKitView, AppCompatTextView textView) {
        super(obj, view, i);
        this.surfaceView = surfaceView;
        seriesFullscreenView = mediaControllerBinding;
        spinKit = spinKitView;
        titleView = textView;
    }

    public abstract void setItem(Item item);
    public abstract void setSeriesDetail(SeriesDetail seriesDetail);
}
