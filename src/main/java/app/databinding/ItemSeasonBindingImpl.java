/*
 * Fills the season label from the R.string.season resource and binds no data. Because setVariable
 * always returns false, only invalidateAll marks it dirty: it sets the flags to 0x2 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and writes the string
 * when bit 0x1 or 0x2 is set. The constructor maps two tagged views, clears their tags, registers
 * the binding on the root and calls invalidateAll, so the first pass writes the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills the season label from a string resource. Bit 2 is a full rebind; no setter is declared.
 */
public class ItemSeasonBindingImpl extends ItemSeasonBinding {
    
    public long mDirtyFlags;
    
    public ItemSeasonBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 2 slots, root 0 and label 1, both found by tag with no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The layout's views are mapped once and handed in here.
    private ItemSeasonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the label and slot 0 the ConstraintLayout, passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // invalidateAll at the end of the constructor overwrites this with 0x2.
        this.mDirtyFlags = -1L;
        this.label.setTag((Object) null);
        // this.root is the ConstraintLayout in slot 0, not the constructor's root parameter.
        this.root.setTag((Object) null);
        // Here root is the constructor parameter, which shadows the field this.root inside the
        // constructor.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, because this layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String concat = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Read through the label's resources, so the text follows the configuration in effect
            // when the binding runs.
            concat = this.label.getResources().getString(R.string.season);
            concat = concat + "";
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, concat);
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
        // There are no observed fields, so this never schedules a rebind.
        return false;
    }
}
