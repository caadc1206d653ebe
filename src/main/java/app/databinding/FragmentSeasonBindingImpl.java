/*
 * Builds the season picker binding. The public constructor maps the root and three id-listed views
 * into a four-slot array. The private constructor casts those slots in the base's argument order,
 * clears the root tag, records itself on the root and queues one bind pass. No variables exist, so
 * a dirty flag under the instance lock only tracks whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Binds no variables; the binding maps the icon, title and season list and exposes only listView.
 */
public class FragmentSeasonBindingImpl extends FragmentSeasonBinding {
    
    /**
     * Maps view ids to slots 1 to 3 and is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    public FragmentSeasonBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: root 0 plus icon 1, title 2 and list 3, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, FragmentSeasonBindingImpl.sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentSeasonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order differs from slot order: the list is slot 3 and the title is slot 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ListView) bindings[3], (AppCompatTextView) bindings[2]);
        // There is no field initializer, so -1 is set after super and replaced by 1 in
        // invalidateAll.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // This lets the library's lookups on the root view return this binding.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flags ends the pending state.
        synchronized (this) {
            // After this runs once, hasPendingBindings stays false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only forces one pass after construction or invalidation.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so every change is ignored with false.
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iconSeason, 1);
        // Slot numbers must match the casts in the private constructor: 2 is the title and 3 is
        // the list.
        FragmentSeasonBindingImpl.sViewsWithIds.put(R.id.textSelectSeason, 2);
        FragmentSeasonBindingImpl.sViewsWithIds.put(R.id.seasonListView, 3);
    }
}
