/*
 * Maps the choice row into seven slots and tracks two dirty bits: 0x1 for the server and 0x2 for a
 * full refresh. `setXstream` stores the server, sets its bit, announces id 40 and requests a
 * rebind. `executeBindings` later reads the server's url and name and writes them to the two text
 * views. Nothing is observed, so only `setXstream` or `invalidateAll` cause work, and the three
 * buttons receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melvetia.xstreamredline.R;
import app.model.XstreamServer;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentXstreamChoiceBindingImpl extends FragmentXstreamChoiceBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Id-only views: buttons in slots 3 to 5, guideline in 6. Slots 1 and 2 are the tagged text
    // views.
    sViewsWithIds.put(R.id.xstreamConnect, 3);
    sViewsWithIds.put(R.id.xstreamEdit, 4);
    sViewsWithIds.put(R.id.xstreamDelete, 5);
    sViewsWithIds.put(R.id.guideline8, 6);
  }

  public FragmentXstreamChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven slots, 0 to 6; the size must exceed the largest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentXstreamChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor order, not slot order: delete comes from slot 5, edit
    // from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
    );
    // Clears the binding tags mapBindings used to find the two text views.
    this.nameText.setTag(null);
    this.urlText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on its root view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial all-ones mask with 0x2, so the first pass writes both texts. With no
    // server set yet, both are written as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 40 is the id routed to setXstream; other ids return false.
    if (40 == variableId) {
      // A non-XstreamServer value throws ClassCastException. Null is accepted and clears both
      // texts on the next pass.
      setXstream((XstreamServer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXstream(XstreamServer Xstream) {
    // Stored before the bit is set, so a pass that sees the bit also sees this server.
    this.xstream = Xstream;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear id 40 now, but the texts change only in the later pass.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor reserves no local fields, so there is no field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String xstreamUrl = null;
    java.lang.String xstreamName = null;
    // Read after the flags are cleared. A server set during this pass sets the bit again and is
    // written by the next one.
    app.model.XstreamServer xstream = this.xstream;

    // 0x3 = xstream or invalidate-all. A null xstream leaves both strings null, and null is sent
    // to both text views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (xstream != null) {
        // read xstream.url
        xstreamUrl = xstream.url;
        // read xstream.name
        xstreamName = xstream.name;
      }
    }
    // Both texts are written under the same mask as they were read, so the name and URL always
    // change together.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, xstreamName);
      TextViewBindingAdapter.setText(this.urlText, xstreamUrl);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xstream
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
