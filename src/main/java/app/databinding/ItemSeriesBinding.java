/*
 * Abstract data-binding holder for a series row, keeping the three row views passed in by a
 * subclass constructor and the Series most recently given to it. The subclass's setSeries writes
 * series, and its executeBindings reads it back to fill the views. inflate builds the item_series
 * layout through ViewDataBinding's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Series;

/**
 * Holds a Series and its views. Subclasses implement setSeries to store the series, mark it dirty
 * and schedule a rebind.
 */
public abstract class ItemSeriesBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * Written by setSeries and read in executeBindings without holding the lock.
     */
    protected Series series;

    /**
     * The views arrive in the order primaryText, secondaryText, coverImage and are stored as
     * given; o, view and n go to ViewDataBinding unchanged.
     */
    public ItemSeriesBinding(final Object o, final View view, final int n, final AppCompatTextView primaryText, final AppCompatTextView secondaryText, final AppCompatImageView coverImage) {
        super(o, view, n);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.coverImage = coverImage;
    }

    public abstract void setSeries(final Series series);

    public Series getSeries() {
        return series;
    }

    /**
     * Inflates item_series with DataBindingUtil's default component and returns the binding the
     * framework creates for that layout.
     */
    public static ItemSeriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_series, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
