/*
 * Implements the snackbar binding. setProgress stores the value, marks a bit and asks for a
 * rebind. executeBindings reads and clears the bits under the lock and pushes the stored value to
 * the bar when needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

/**
 * Binds mProgress to the progress bar. 0x1 is progress and 0x4 is a full rebind.
 */
public class SnackbarDownloadAppBindingImpl extends SnackbarDownloadAppBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 0, the root, and slot 1, the progress bar, are found
        // by binding tag.
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.header, 3);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1;

    public SnackbarDownloadAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root, the progress bar, the image view and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SnackbarDownloadAppBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing tags after lookup keeps binding tags off the views, and the root then holds
        // this binding under R.id.dataBinding.
        this.loadingProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x4 bit is still matched
            // by the 0x5 mask, so the progress is written anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20, the id that setProgress notifies, is handled. The value must be a non-null
        // Integer, because it is unboxed to int.
        if (20 != variableId) {
            return false;
        }
        setProgress((Integer) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so only setProgress and invalidateAll schedule a rebind.
        return false;
    }

    @Override
    public void setProgress(int Progress) {
        // mProgress is written before the dirty bit is set, so a pass triggered by this call reads
        // the new value.
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Progress = this.mProgress;
        // The mask 0x5 = progress 0x1 | full 0x4, so the first pass also sets the bar, with
        // mProgress still 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.loadingProgress.setProgress(Progress);
        }
    }
}
