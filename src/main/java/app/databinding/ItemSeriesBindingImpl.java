/*
 * Concrete series-row binding with two stored dirty bits: setSeries sets bit 1 and invalidateAll
 * sets bit 2, and each then requests a rebind. executeBindings swaps the bits out under the lock
 * and, when either is present, writes the rating, the name and the cover together. A null series
 * leaves all three values null, and those nulls are still written.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Series;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.view.ViewUtils;

/**
 * Shows a Series rating, name and cover. Bits: 1 series, 2 full rebind; 4 and 8 choose how the
 * rating is shown.
 */
public class ItemSeriesBindingImpl extends ItemSeriesBinding {
    
    /**
     * Starts at -1, every bit, and the constructor's invalidateAll replaces it with 2; after
     * construction it is read and changed only under this object's lock.
     */
    public long mDirtyFlags;
    
    public ItemSeriesBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The layout's views are mapped once and handed in here.
    private ItemSeriesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // primaryText (slot 3) receives the rating and secondaryText (slot 2) receives the name.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        // invalidateAll below overwrites this with bit 2 before any pass runs.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings matched to find these views.
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the lock is released, so a setSeries that lands after the bits were taken is
        // shown by this pass and again by the next one.
        final Series series = super.series;
        String cover = null;
        String name = null;
        String s = null;
        boolean b = false;
        int length = 0;
        // Example: a rating of "7.5" has length 3, so b is false, bit 4 is added and primaryText
        // shows "7.5" unchanged.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (series != null) {
                cover = series.cover;
                // The local name holds the rating and s holds the series name.
                name = series.rating;
                s = series.name;
            }
            // A null series or a null rating leaves length at 0, so b stays false.
            if (name != null) {
                length = name.length();
            }
            // A one-character rating is shown with a ".0" suffix.
            b = (length == 1);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                // This always holds inside the 0x3 branch. It adds bit 8 for a one-character
                // rating and bit 4 otherwise.
                dirtyFlags |= (b ? 8L : 4L);
            }
        }
        // Bits 4 and 8 exist only in this local copy; setSeries and invalidateAll never store
        // them, so they cannot carry into the next pass.
        String concat = null;
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Runs only for a one-character rating; for example "8" becomes "8.0".
            concat = name + ".0";
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Longer ratings are kept as they are. A null rating has length 0 and stays null.
            if (b) {
                name = concat;
            }
        }
        else {
            // Reached only when neither bit 1 nor bit 2 is set, and no view is written afterwards,
            // so this value is never shown.
            name = null;
        }
        // All three views are rewritten together whenever series or a full rebind is dirty.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.primaryText, name);
            TextViewBindingAdapter.setText(this.secondaryText, s);
            ViewUtils.loadImage(this.coverImage, cover);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies the 0x3 mask, so every view is rebound.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * The local field count passed to the base is 0, so there are no observed fields and this
     * never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false with nothing changed; a non-Series value throws
        // ClassCastException, while null is accepted and later clears the row.
        if (27 != variableId) {
            return false;
        }
        setSeries((Series) variable);
        return true;
    }

    @Override
    public void setSeries(final Series series) {
        // Stored before bit 1 is set under the lock, so the pass that takes the bit also sees this
        // series.
        super.series = series;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 27 is the same id that setVariable routes here.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }
}
