/*
 * Concrete TV-category binding that writes category.categoryName into nameText, or null when no
 * category is set. setCategory and invalidateAll each set a dirty bit and request a rebind, and
 * executeBindings takes the bits under the lock and rewrites the text when either is present.
 */
package app.databinding;

import android.view.View;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTvCategoryBindingImpl extends ItemTvCategoryBinding  {

    /**
     * The single bound view, from mapBindings slot 1, declared here rather than in the base.
     */
    public final android.widget.TextView nameText;

    public ItemTvCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root layout, 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * Passes slot 0 as the root layout with a local field count of 0, then removes the mapping
     * tags and registers the binding.
     */
    private ItemTvCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.nameText = (android.widget.TextView) bindings[1];
        // Clears the binding tags mapBindings used to find these views.
        this.nameText.setTag(null);
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass finds the views and the root tag already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags with only the invalidate-all bit, then
                // schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variableSet starts true and is cleared only when the id does not match.
        boolean variableSet = true;
        // Here 36 is the id routed to setCategory, not the 28 used by the category row binding;
        // other ids return false.
        if (36 == variableId) {
            setCategory((com.melvetia.xstreamredline.api.model.category.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(com.melvetia.xstreamredline.api.model.category.Category Category) {
        // Assigned before bit 1 is set under the lock, so the pass that takes the bit reads this
        // value.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Schedules executeBindings rather than writing the view here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        com.melvetia.xstreamredline.api.model.category.Category category = this.category;

        // 0x3 = category or invalidate-all; a null category sends null to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.categoryName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The only view write, made on the first pass and after each setCategory.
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
