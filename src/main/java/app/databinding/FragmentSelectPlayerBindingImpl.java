/*
 * Concrete binding for the player-selection layout, with no variables to bind. The public
 * constructor scans the root once with the id table, and the private one casts the found views
 * into the base fields. It then stores this binding on the root and marks everything dirty, so the
 * first pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melvetia.xstreamredline.R;

/**
 * No bound variables: the only flag is invalidate-all, and no view is written during a pass.
 */
public class FragmentSelectPlayerBindingImpl extends FragmentSelectPlayerBinding  {

    /**
     * Maps layout ids to slot indexes in the array mapBindings returns; each index must match the
     * cast of the same slot in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconPlayer, 1);
        sViewsWithIds.put(R.id.textSelectPlayer, 2);
        // The list view sits in slot 3, which is the ListView handed to the base constructor.
        sViewsWithIds.put(R.id.playerListView, 3);
    }

    /**
     * mapBindings walks the root once and fills a four-element array using the id table.
     */
    public FragmentSelectPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 icon, 2 text, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSelectPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is registered; the slots are passed in
        // the order the base constructor takes them (icon 1, list 3, text 2), not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where the library looks for an
        // existing binding of a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with only one flag defined, the result is the same.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id, so no variable id is rejected, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed field exists, so no change can ever trigger a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
