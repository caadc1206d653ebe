/*
 * Builds the exit dialog binding. The public constructor maps the root plus five id-listed views
 * into a six-slot array. The private constructor reorders those slots into the base's parameter
 * list, clears the root tag, records itself on the root and queues one bind pass. A single dirty
 * flag under the instance lock links invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

/**
 * Binding for the exit dialog. It has no variables, so binding only clears the flag.
 */
public class FragmentExitDialogBindingImpl extends FragmentExitDialogBinding {

  // views
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five id-mapped slots after the root at 0 give the 6 passed to mapBindings. The constructor
    // passes them in the base's parameter order, not slot order.
    sViewsWithIds.put(R.id.exitDialogHeader, 1);
    sViewsWithIds.put(R.id.exitDialogExitButton, 2);
    sViewsWithIds.put(R.id.exitDialogCancelButton, 3);
    sViewsWithIds.put(R.id.topGuideline, 4);
    sViewsWithIds.put(R.id.centerGuideline, 5);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public FragmentExitDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // mapBindings fills slot 0 with the root and slots 1 to 5 from sViewsWithIds. A view missing
    // from the layout leaves its slot null.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private FragmentExitDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot-to-parameter order is 5 center guideline, 3 cancel, 2 exit, 1 header, 0 root, 4 top
    // guideline. Swapping 2 and 3 here would swap which field holds which button.
    super(bindingComponent, view, 0, (Guideline) bindings[5], (AppCompatButton) bindings[3],
        (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0],
        (Guideline) bindings[4]);

    // rootLayout is slot 0, the root itself. Its tag is cleared after mapBindings has read the
    // tags it needs.
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // This sets the flag and requests a rebind, so the first pass is queued before the constructor
    // returns.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit. Any nonzero value keeps hasPendingBindings true until executeBindings clears
      // it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables, every id returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared under the same lock as invalidateAll, so the two never interleave.
      dirtyFlags = 0L;
    }
  }
}
