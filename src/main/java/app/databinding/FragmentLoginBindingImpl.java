/*
 * Builds the login screen binding. The public constructor maps the root and ten id-listed views
 * into an eleven-slot array. The private constructor casts those slots into the base's parameter
 * order, clears the root tag, records itself on the root and queues one bind pass. No variables or
 * fields are bound, so the dirty flag only tracks that single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Binds no variables; the binding only maps views and exposes button and listView.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    
    /**
     * Maps each view id to its slot in the bindings array. It is filled once in the static block
     * before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    public FragmentLoginBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 11 slots: root 0 plus 10 views found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, FragmentLoginBindingImpl.sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentLoginBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order. The button is slot 8 (addNewPortal) and the list
        // is slot 6 (xstreamListView).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[8], (AppCompatTextView) bindings[7], (Guideline) bindings[9], (Guideline) bindings[10], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ListView) bindings[6], (AppCompatTextView) bindings[3]);
        // There is no field initializer, so the flags are set here after super; invalidateAll then
        // sets them to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // This lets the library's lookups on the root view return this binding.
        root.setTag(R.id.dataBinding, (Object) this);
        // This requests a rebind, so the first executeBindings clears the flag set here.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags makes hasPendingBindings report false after
        // the first pass.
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
            // Bit 1 exists only to force that one pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so there is nothing to rebind on change.
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.selectLoginFragmentIcon, 1);
        // Slots follow the put order, 1 to 10. Renumbering an entry means changing the matching
        // cast in the constructor as well.
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.selectLoginFragmentText, 2);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.xstreamNameText, 3);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.xstreamAddressText, 4);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.tvInfo, 5);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.xstreamListView, 6);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.deviceMac, 7);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.addNewPortal, 8);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.guideline6, 9);
        // Slot 10 is the highest, which is why mapBindings is given 11 slots counting the root.
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.guideline7, 10);
    }
}
