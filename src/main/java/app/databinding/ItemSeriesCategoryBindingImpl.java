/*
 * Concrete series-category row binding that writes category.categoryName into nameText.
 * setCategory sets bit 1 and invalidateAll sets bit 2, and each requests a rebind. executeBindings
 * copies and clears the bits under the lock and rewrites the text when either is present.
 */
package app.databinding;

import android.view.View;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSeriesCategoryBindingImpl extends ItemSeriesCategoryBinding  {

    /**
     * The only view this binding writes, taken from slot 1 and declared here rather than in the
     * base.
     */
    public final android.widget.TextView nameText;

    public ItemSeriesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root layout, 1 the name text; there are no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * Slot 0 becomes the base root field, and the local field count of 0 means no observable
     * fields are tracked.
     */
    private ItemSeriesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.nameText = (android.widget.TextView) bindings[1];
        // Clears the binding tags mapBindings used to find these views.
        this.nameText.setTag(null);
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the invalidate-all bit, which alone
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the id routed to setCategory; any other id returns false and nothing is set.
        if (28 == variableId) {
            setCategory((com.melvetia.xstreamredline.api.model.category.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(com.melvetia.xstreamredline.api.model.category.Category Category) {
        // Stored before bit 1 is set under the lock, so the pass that takes the bit reads this
        // category.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 matches the id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copied and zeroed in one locked step; a setCategory after this point leaves bit 1 set
        // for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        // Read once into a local so the null test and the field read use the same object.
        com.melvetia.xstreamredline.api.model.category.Category category = this.category;

        // 0x3 = category or invalidate-all. A null category leaves the name null, and null is
        // still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.categoryName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryCategoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
