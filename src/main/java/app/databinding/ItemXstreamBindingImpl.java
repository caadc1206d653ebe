/*
 * Concrete Xstream row binding: setStats stores the server and sets bit 1, invalidateAll sets bit
 * 2, and executeBindings copies stats.name into labelTwo whenever either bit is set. labelOne and
 * labelThree are only located through the id table and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.XstreamServer;

import com.melvetia.xstreamredline.R;

/**
 * Shows the message of an XstreamServer in labelTwo. The other labels carry no bound value.
 */
public class ItemXstreamBindingImpl extends ItemXstreamBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no expression and sit at slots 2 and 3. Slot 0 is the root
        // and slot 1 the bound label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xstreamAddress, 2);
        sViewsWithIds.put(R.id.xstreamStatus, 3);
    }

    public ItemXstreamBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 2 becomes labelOne, slot 1 labelTwo and slot 3 labelThree, so the bound label is the
     * second argument.
     */
    private ItemXstreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and labelTwo had binding tags; the id-mapped labels are left as they are.
        this.labelTwo.setTag(null);
        // Registers this binding on the root view through ViewDataBinding's setRootTag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String message = null;
        XstreamServer stats = this.stats;
        // 0x3 is stats (0x1) plus all (0x2).
        long statsChanged = dirtyFlags & 0x3L;
        // A null stats leaves message null, and that null is still written to the label.
        if (statsChanged != 0L && stats != null) {
            // The label text comes from the name field; a server whose name is "Main" makes
            // labelTwo read "Main".
            message = stats.name;
        }
        if (statsChanged != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, message);
        }
    }

    @Override
    public void setStats(@androidx.annotation.Nullable XstreamServer Stats) {
        // Stored before bit 1 is set under the lock, so the pass that takes the bit reads this
        // server.
        this.stats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 39 is also the only id setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false without touching the binding; a value of another type throws
        // ClassCastException.
        if (39 != variableId) {
            return false;
        }
        setStats((XstreamServer) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the all bit is set, so the first pass writes the label even before setStats is
            // called.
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
