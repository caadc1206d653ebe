/*
 * Concrete search-screen binding that maps six view slots once and otherwise does almost nothing.
 * setVariable refuses every id, and executeBindings only clears the dirty bits. invalidateAll sets
 * one bit, so a single empty pass runs. hasPendingBindings reports true from construction until
 * that first pass clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Binds no variables; the binding maps views and exposes searchText and gridView.
 */
public class FragmentVodSearchBindingImpl extends FragmentVodSearchBinding {
    
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    public FragmentVodSearchBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 6 slots: root 0 plus 5 views found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, FragmentVodSearchBindingImpl.sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentVodSearchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // searchText is slot 2 (searchMovieText) and gridView is slot 3 (searchVodGridView).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatEditText) bindings[2], (GridView) bindings[3]);
        // Set after super returns and before invalidateAll, which narrows it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding. Slots 1 to 5 were found by
        // id, so only the root's tag is cleared.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, including ids other bindings accept, such as 18.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flags ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 1 only forces one pass after construction or invalidation.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, because localFieldCount is 0, so this always returns false.
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appCompatImageView6, 1);
        // The slot numbers here match the casts in the private constructor. The image view at 1
        // and the guidelines at 4 and 5 are mapped, but the base class does not store them.
        FragmentVodSearchBindingImpl.sViewsWithIds.put(R.id.searchMovieText, 2);
        FragmentVodSearchBindingImpl.sViewsWithIds.put(R.id.searchVodGridView, 3);
        FragmentVodSearchBindingImpl.sViewsWithIds.put(R.id.guideline13, 4);
        FragmentVodSearchBindingImpl.sViewsWithIds.put(R.id.guideline14, 5);
    }
}
