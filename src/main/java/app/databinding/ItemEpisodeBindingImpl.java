/*
 * The four setters each store their value, set a private bit, announce a variable id (progress 20,
 * max 17, position 11, item 12) and request a rebind. `executeBindings` later takes and clears the
 * bits, then touches only the views whose inputs changed. `setVariable` routes those same ids back
 * to the setters, unboxing Integer values for the three ints. No fields are observed, so
 * `onFieldChange` never schedules work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Item;

/**
 * Binds one episode row: a title built from the position and the item, and a progress bar driven
 * by progress and max.
 */
public class ItemEpisodeBindingImpl extends ItemEpisodeBinding  {

    public ItemEpisodeBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three view slots: 0 is the root layout, 1 the title view and 2 the progress bar,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(android.widget.ProgressBar) bindings[2]
            ,(android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that `mapBindings` used to fill the three slots.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on its root view.
        setRootTag(root);
        // Starts with the all bit set, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter running meanwhile either lands in
        // this pass or marks the next one, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The values are read after the flags are cleared. A setter running during this pass sets
        // its bit again and is applied next time.
        int progress = this.progress;
        int max = this.max;
        int position = this.position;
        Item item = this.item;
        // Bits are 0x1 progress, 0x2 max, 0x4 position, 0x8 item and 0x10 all. Every mask includes
        // 0x10.
        long progressChanged = 0x11L & dirtyFlags;
        long maxChanged = 0x12L & dirtyFlags;
        String title = null;
        // 0x1c is position, item and all, since the title depends on both values.
        long titleChanged = dirtyFlags & 0x1cL;
        if (titleChanged != 0L) {
            // There is no separator between the label and the number. Position 3 gives the episode
            // string followed directly by "3".
            String episodeLabel = this.titleView.getResources().getString(R.string.episode) + position;
            // A null item leaves the title null, and the join below then turns it into the text
            // "null".
            if (item != null) {
                title = item.title;
            }
            // For example, position 3 and item title "Pilot" give the episode string, then "3
            // Pilot". With no item, the same position gives the episode string, then "3 null".
            title = episodeLabel + " " + title;
        }
        // Max is applied before progress, so the new progress is measured against the new maximum.
        if (maxChanged != 0L) {
            this.progressBar.setMax(max);
        }
        if (progressChanged != 0L) {
            // ProgressBar keeps the value within 0 to max, so progress 150 with max 100 shows a
            // full bar.
            this.progressBar.setProgress(progress);
        }
        if (titleChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            // Casts to Integer and unboxes. Null throws NullPointerException, and a non-Integer
            // throws ClassCastException.
            setPosition((Integer) variable);
        } else if (12 == variableId) {
            setItem((Item) variable);
        } else if (17 == variableId) {
            setMax((Integer) variable);
        } else if (20 == variableId) {
            setProgress((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int Position) {
        // Stored before the bit is set, so a pass that sees bit 0x4 also sees this position.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable Item Item) {
        // Null is accepted and shows as "null" after the episode label.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMax(int Max) {
        this.max = Max;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // The value is stored as given, and the bar limits it only when it is applied.
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'd, because the all bit already covers every field.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
