package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.series.Item;

/**
 * Row binding for a series Item. max, progress and position are plain ints set through the
 * abstract setters.
 */
public abstract class ItemListBindingBase extends ViewDataBinding {
    public static final int NO_ID;
    public int max;
    public Item item;
    public int progress;
    public int position;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * Only the root layout, the progress bar and the title view are kept.
     */
    public ItemListBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBarView, TextView textView) {
        super(obj, view, i);
        rootLayout = constraintLayout;
        progressBar = progressBarView;
        titleView = textView;
    }

    public abstract void setMax(int value);

    public abstract void setItem(Item item);

    public abstract void setProgress(int value);

    public abstract void setPosition(int value);
}
