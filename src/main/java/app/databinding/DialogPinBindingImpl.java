/*
 * The concrete PIN dialog binding. The constructor maps three slots, tags itself on the root and
 * invalidates. setPinCode, or setVariable with id 8, stores the code and sets dirty bit 0x1. The
 * next executeBindings copies the code into errorView's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvetia.xstreamredline.R;

/**
 * The pinCode value is shown in errorView. pinView itself has no bound value.
 */
public class DialogPinBindingImpl extends DialogPinBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // pinView has an id but no expression, so it is found by id at slot 2.
        sViewsWithIds.put(R.id.pinView, 2);
    }

    public DialogPinBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are three slots: 0 is the root, 1 is errorView and 2 is pinView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.chaos.view.PinView) bindings[2]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags are cleared once mapping has found the views, since they were needed only for
        // that.
        this.errorView.setTag(null);
        // Registers this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running during the
            // pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String pinCode = this.pinCode;
        // 0x3 is pinCode (0x1) plus all (0x2). Either one rewrites the view, with null when no
        // code was set.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.errorView, pinCode);
        }
    }

    @Override
    public void setPinCode(@androidx.annotation.Nullable String PinCode) {
        // The field is written before the flag, so a pass that sees 0x1 reads the new value.
        this.pinCode = PinCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id that setVariable accepts, and registered property listeners hear of the
        // change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (8 != variableId) {
            return false;
        }
        // A non-String value throws ClassCastException here.
        setPinCode((String) variable);
        return true;
    }

    /**
     * This is true from construction, because mDirtyFlags starts with all bits set, until a pass
     * clears them.
     */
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
     * This overwrites rather than ORs, which drops a pending 0x1. But 0x2 lies inside the 0x3
     * mask, so the next pass still writes the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
