/*
 * Puts a DescriptionItem's text into descriptionText. setItem stores the item in the base field,
 * sets bit 0x1, notifies id 25 and requests a rebind, and invalidateAll resets the flags to 0x2.
 * executeBindings copies and clears the flags under the lock and writes the text when either bit
 * is set. The constructor sets the flags to all ones, clears the tags on the text view and the
 * root ConstraintLayout, registers the binding on the root and calls invalidateAll, so the first
 * pass always runs. setVariable accepts only id 25.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DescriptionItem;

/**
 * Binds the text of a DescriptionItem into descriptionText. Bit 1 is item; bit 2 is a full rebind.
 */
public class ItemReleaseNoteBindingImpl extends ItemReleaseNoteBinding {
    
    /**
     * It has no initializer, so it holds 0 until the constructor assigns it after the super call.
     */
    public long mDirtyFlags;
    
    public ItemReleaseNoteBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The layout's views are mapped once and handed in here.
    private ItemReleaseNoteBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the text view handed to the base. Slot 0, the ConstraintLayout, is not stored
        // and only has its tag cleared below.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.descriptionText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing this under R.id.dataBinding lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, (Object) this);
        // This replaces the all-ones value set above with 0x2 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DescriptionItem item = super.item;
        String a = null;
        // The mask 0x3 is item or full rebind. A null item binds a null text.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            // For example, with flags 0x1 and an item whose text is "Fixed playback", that string
            // is bound. With a null item, a stays null.
            a = item.text;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionText, a);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type for id 25 makes the cast throw
        // ClassCastException.
        if (25 != variableId) {
            return false;
        }
        setItem((DescriptionItem) variable);
        return true;
    }

    @Override
    public void setItem(final DescriptionItem item) {
        // Written before the flag is set, so the scheduled pass reads the new item.
        super.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules executeBindings.
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }
}
