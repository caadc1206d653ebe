/*
 * Binds a MainMenuItem's title and icon resource ids onto the row's label and icon views. setItem
 * stores the item, sets bit 0x1 and requests a rebind, and invalidateAll resets the flags to 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, resolves
 * the string and drawable through the root view's context and writes both. The flags start at -1,
 * and the constructor's invalidateAll replaces them with 0x2, so the first pass always runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.MainMenuItem;

/**
 * Binds one ImageTextItem's label and icon resources onto a row. There is no id map, so all three
 * views come from slots 0 to 2.
 */
public class ItemMainMenuBindingImpl extends ItemMainMenuBinding {
  /**
   * Bit 0x1 is item and 0x2 is a full rebind. All bits start set.
   */
  public long dirtyFlags = -1L;

  public ItemMainMenuBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
  }

  private ItemMainMenuBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot order is container at 0, icon at 1 and label at 2. The casts must line up with the base
    // constructor's icon, container, label parameter order.
    super(_bindingComponent, _root, 0,
        (AppCompatImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[2]
    );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.label.setTag(null);
    // Storing this under R.id.dataBinding lets the binding be found from the root view later.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MainMenuItem item = this.item;
    Drawable iconDrawable = null;
    // 0x3 means item or rebind.
    long itemDirty = dirtyFlags & 0x3L;
    String labelText;
    if (itemDirty != 0L) {
      // A null item leaves both ids at 0, and those zeros are still passed to the two lookups
      // below.
      int itemTitleRes = 0;
      int itemIconRes;
      if (item != null) {
        itemTitleRes = item.titleRes;
        itemIconRes = item.iconRes;
      } else {
        itemIconRes = 0;
      }
      // Resources are resolved here rather than in setItem, so the lookup runs once per pass
      // however often setItem was called.
      labelText = getRoot().getContext().getString(itemTitleRes);
      iconDrawable = getRoot().getContext().getDrawable(itemIconRes);
    } else {
      labelText = null;
    }
    // The same mask is tested again, so the views are written only on a pass that recomputed
    // labelText and iconDrawable.
    if (itemDirty != 0L) {
      this.icon.setImageDrawable(iconDrawable);
      TextViewBindingAdapter.setText(this.label, labelText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setItem(MainMenuItem Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 16 is the same id that setVariable checks. Observers are notified before the rebind is
    // requested.
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Any other id returns false. A value of the wrong type for id 16 makes the cast throw
      // ClassCastException.
      if (16 != variableId) {
          return false;
      }
      setItem((MainMenuItem) variable);
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
