/*
 * Concrete binding for the settings screen that writes the expireDate variable, prefixed by a
 * string resource, into textView6 and keeps the included player-selection binding in step. Setters
 * and invalidateAll set bits under the object's lock and request a rebind. executeBindings takes
 * and clears those bits, sets the text only when expireDate or a full rebind is pending, and then
 * always flushes the child. The child is observed as local field 0, and its whole-object changes
 * set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  /**
   * Nine binding slots. Slot 2 holds the included fragment_select_player binding, which sits under
   * the root view in slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
  /**
   * Slot 1 is not listed here, yet the private constructor still casts it to the TextView stored
   * as textView6.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    includes.setIncludes(0, new String[]{"fragment_select_player"}, new int[]{2},
        new int[]{R.layout.fragment_select_player});
    // Views with no binding expression are found by id and placed in slots 3 to 8.
    VIEW_ID_MAP.put(R.id.iv_settings, 3);
    VIEW_ID_MAP.put(R.id.textSetting, 4);
    VIEW_ID_MAP.put(R.id.btnPinChange, 5);
    VIEW_ID_MAP.put(R.id.btnLogOut, 6);
    VIEW_ID_MAP.put(R.id.btnSelectPlayer, 7);
    VIEW_ID_MAP.put(R.id.tvVersion, 8);
  }

  /**
   * Bit 0x1 marks a change in the included player selection, 0x2 is expireDate and 0x4 is a full
   * rebind. All bits start set.
   */
  public long dirtyFlags = -1L;

  public FragmentSettingsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills the nine slots from the inflated tree before the private constructor casts
    // them by index.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includes, VIEW_ID_MAP));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order. For example,
    // btnLogOut comes first but reads slot 6.
    super(_bindingComponent, _root, 1,
        (AppCompatButton) bindings[6],
        (AppCompatButton) bindings[5],
        (AppCompatButton) bindings[7],
        (AppCompatImageView) bindings[3],
        (FragmentSelectPlayerBinding) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[8]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the included layout's binding back to this one
    setContainedBinding(this.playerSelection);
    this.tvVersion.setTag(null);
    // Tags the root with this binding so a lookup from the view returns this instance.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentSettingsBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_settings with the default component and returns the
    // binding created for it.
    return inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setter that runs during this pass is kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String expireDate = this.expireDate;
    String expireDateText = null;
    // 0x6 means expireDate or rebind. A null expireDate is printed by concatenation as the word
    // null after the label.
    long expireDateDirty = dirtyFlags & 0x6L;
    if (expireDateDirty != 0L) {
      // Example: with label L from expire_date and value v, the text becomes L, one space, then v.
      expireDateText = this.tvVersion.getResources().getString(R.string.expire_date) + " " + expireDate;
    }
    if (expireDateDirty != 0L) {
      TextViewBindingAdapter.setText(this.textView6, expireDateText);
    }
    // Called on every pass, whichever bits were set.
    executeBindingsOn(this.playerSelection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (this.playerSelection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setExpireDate(String ExpireDate) {
    this.expireDate = ExpireDate;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 replaces any pending bits. It still matches the 0x6 mask, so the next pass
      // rewrites the text.
      dirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes hasPendingBindings true through it too, and its views
    // are refreshed in the same pass.
    this.playerSelection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 6 is accepted, the same id setExpireDate passes to notifyPropertyChanged. The cast
    // fails for a value that is not a String.
    if (6 != variableId) {
      return false;
    }
    setExpireDate((String) variable);
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlayerSelection((FragmentSelectPlayerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePlayerSelection(FragmentSelectPlayerBinding PlayerSelection, int fieldId) {
    // Only a whole-object change (fieldId 0) marks this binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
