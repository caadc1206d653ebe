/*
 * Maps the dialog into seven slots and tracks three dirty bits: 1 for `watchedText`, 2 for
 * `seriesTitle` and 4 for a full refresh. Each setter stores its string, sets its bit, announces
 * variable id 22 or 34, and requests a rebind. `executeBindings` then rebuilds the single message
 * string from a string resource and both values, and writes it to `messageView`. The buttons and
 * guidelines receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IsItWatchedDialogBindingImpl extends IsItWatchedDialogBinding {
    public static final SparseIntArray VIEW_ID_TABLE;
    /**
     * Starts at -1 with all bits set, until the constructor's `invalidateAll` replaces it with 4.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TABLE = sparseIntArray;
        // Slots 2 to 6 are the id-only views. The layout's tagged message view fills slot 1.
        sparseIntArray.put(R.id.topGuideline, 2);
        sparseIntArray.put(R.id.centerGuideline, 3);
        sparseIntArray.put(R.id.textView, 4);
        sparseIntArray.put(R.id.btnYes, 5);
        sparseIntArray.put(R.id.btnNo, 6);
    }

    public IsItWatchedDialogBindingImpl(DataBindingComponent component, View view) {
        // Seven slots with no includes: 0 root, 1 the tagged message view, 2 to 6 from
        // VIEW_ID_TABLE.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_TABLE));
    }

    private IsItWatchedDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 goes to the unstored textView parameter, while slot 1 becomes messageView.
        super(component, view, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (Guideline) bindings[3], (AppCompatTextView) bindings[4], (Guideline) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Clears the binding tag that `mapBindings` used to find the message view.
        this.messageView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The first pass runs before either string is set, so the message is built from two nulls.
        invalidateAll();
    }

    @Override
    public void setWatchedText(String str) {
        // Stored before the bit is set, so a pass that sees bit 1 also sees this text.
        this.watchedText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Ids 22 and 34 are the same ones `setVariable` routes back to these setters.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setSeriesTitle(String str) {
        this.seriesTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-String value throws ClassCastException. Null is accepted and later prints as
        // "null".
        if (22 == variableId) {
            setWatchedText((String) variable);
        } else if (34 == variableId) {
            setSeriesTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both strings are read after the flags are cleared. A value set during this pass sets its
        // bit again and is rebuilt next time.
        String watchedText = this.watchedText;
        String seriesTitle = this.seriesTitle;
        String message = null;
        // 7 = 1|2|4. A change to watchedText (1), seriesTitle (2) or a full invalidation (4)
        // rebuilds the whole message.
        long textDirty = dirty & 7;
        // With `watchedText` "12:30" and `seriesTitle` "45:00", the message is the info string
        // followed by " 12:30 /45:00".
        if (textDirty != 0) {
            // Java string concatenation turns a null watchedText into the text "null" before the
            // joins.
            message = this.messageView.getResources().getString(R.string.is_it_watched_dialog_info) + " " + watchedText + " /" + seriesTitle;
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block reads the flags under the same lock the
            // setters use.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
