/*
 * Builds the loading binding and keeps the progress bar in step with the progress value.
 * setProgress and setVariable store the value, set bit 1 under the lock and request a rebind.
 * invalidateAll sets bit 2. executeBindings takes and clears the flags, then pushes the value to
 * the bar when either bit was set. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Pushes the progress value into progressBar. Bit 1 is progress; bit 2 is a full rebind.
 */
public class FragmentLoadingBindingImpl extends FragmentLoadingBinding {
    
    public static final SparseIntArray sViewsWithIds;
    /**
     * Written and read only inside synchronized (this), so setProgress, invalidateAll and
     * executeBindings see a consistent value.
     */
    public long mDirtyFlags;
    
    public FragmentLoadingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // There are 3 slots: root 0, progress bar 1 (found by tag) and loading_info 2 (found by
        // id).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, FragmentLoadingBindingImpl.sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentLoadingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot 2 text view goes to the base class but nothing here binds it.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (ProgressBar) bindings[1]);
        // There is no field initializer, so -1 is set here after super. invalidateAll two lines
        // down replaces it with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The bar was located through its tag during mapping, and that tag is cleared now that
        // mapping is done.
        this.progressBar.setTag((Object) null);
        // This lets the library's lookups on the root view return this binding.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit set by a concurrent
        // setProgress is not lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the snapshot. A setProgress that runs later sets bit 1 again, so a further
        // pass picks it up.
        final int progress = super.progress;
        // 0x3 is the progress bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Example: right after construction the flags are 2, 2 & 3 = 2, and the bar gets
            // progress 0. After setProgress(40) the flags are 1, 1 & 3 = 1, and the bar gets 40.
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is computed while the lock is held and returned from inside the block.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to satisfy the 0x3 mask on the next pass.
            this.mDirtyFlags = 2L;
        }
        // Schedules a pass rather than binding now, so executeBindings runs later.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20 is accepted; it is the same id setProgress passes to notifyPropertyChanged.
        if (20 != variableId) {
            return false;
        }
        // The cast unboxes to int, so a null variable throws NullPointerException and a
        // non-Integer throws ClassCastException.
        setProgress((Integer) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setProgress(final int progress) {
        // The value is stored before the bit is set, so the pass that sees the bit reads the new
        // value.
        super.progress = progress;
        synchronized (this) {
            // OR keeps any pending full-rebind bit 2 instead of overwriting it.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the view update is scheduled.
        this.notifyPropertyChanged(20);
        // Several calls before the pass runs only leave bit 1 set, so the last value is the one
        // bound.
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.loading_info, 2);
    }
}
