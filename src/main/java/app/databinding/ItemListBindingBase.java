package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Item;

/**
 * Row binding for a series Item. max, progress and position are plain ints set through the
 * abstract setters.
 */
public abstract class ItemListBindingBase extends ViewDataBinding {
    public static final int NO_ID;
    public int mMax;
    public Item mItem;
    public int mProgress;
    public int mPosition;
    public final ProgressBar episodeProgress;
    public final ConstraintLayout episodeLayout;
    public final TextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * Only the root layout, the progress bar and the title view are kept.
     */
    public ItemListBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBarView, TextView textView) {
        super(obj, view, i);
        episodeLayout = constraintLayout;
        episodeProgress = progressBarView;
        titleView = textView;
    }

    public abstract void setMax(int value);

    public abstract void setItem(Item item);

    public abstract void setProgress(int value);

    public abstract void setPosition(int value);

    public int getMax() {
        return mMax;
    }
    public Item getItem() {
        return mItem;
    }
    public int getProgress() {
        return mProgress;
    }
    public int getPosition() {
        return mPosition;
    }

    public static ItemListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
