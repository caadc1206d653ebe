/*
 * Abstract binding for one episode row. It keeps the root layout, progress bar and title view,
 * with `episodeLayout`/`episodeProgress` as second names for the same root layout and progress
 * bar. The four values are protected: the generated subclass's setters store them and mark them
 * dirty, and the getters here only read them back. `inflate` builds `item_episode` under the given
 * parent, attaching only when asked.
 */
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
public abstract class ItemEpisodeBinding extends ViewDataBinding {
    public static final int NO_ID;
    /**
     * Defaults to 0 until `setMax` runs.
     */
    protected int max;
    /**
     * Null until `setItem` runs.
     */
    protected Item item;
    protected int progress;
    /**
     * Defaults to 0 until `setPosition` runs, so the title reads the episode string followed by
     * "0".
     */
    protected int position;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    // the names EpisodeAdapter uses for progressBar and rootLayout
    public final ProgressBar episodeProgress;
    public final ConstraintLayout episodeLayout;
    public final TextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * Only the root layout, the progress bar and the title view are kept.
     */
    public ItemEpisodeBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBarView, TextView textView) {
        super(obj, view, i);
        rootLayout = constraintLayout;
        progressBar = progressBarView;
        episodeLayout = constraintLayout;
        episodeProgress = progressBarView;
        titleView = textView;
    }

    public abstract void setMax(int value);

    public abstract void setItem(Item item);

    public abstract void setProgress(int value);

    public abstract void setPosition(int value);

    /**
     * Each getter returns the last stored value, with no bounds applied, or the Java default
     * before its setter runs.
     */
    public int getMax() {
        return max;
    }
    public Item getItem() {
        return item;
    }
    public int getProgress() {
        return progress;
    }
    public int getPosition() {
        return position;
    }

    /**
     * `root` supplies layout params, and the view is added to it only when `attachToRoot` is true.
     */
    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
