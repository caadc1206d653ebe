/*
 * Implements the header binding. Each setter stores its value, marks a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under the lock and writes only the view
 * groups whose bits are set. The constructor maps the inflated views, clears their tags, registers
 * itself on the root and schedules a first full pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.category.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.SeriesItems;

/**
 * Binds a SeriesItems entry onto four buttons and a category onto a title. Slots 0 to 5 follow
 * layout order, and there is no id map.
 */
public class SeriesFragmentHeaderBindingImpl extends SeriesFragmentHeaderBinding {
  /**
   * Bit 0x1 is portalItem, 0x2 is category and 0x4 is a full rebind. All bits start set.
   */
  public long dirtyFlags = -1L;

  public SeriesFragmentHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // There are six slots, the root plus five views, and all are found by binding tag because no
    // id map is passed.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, null));
  }

  private SeriesFragmentHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot order differs from parameter order: slot 5 is the url button, 1 the title, 3 the user
    // button, 2 the password button and 4 the name button.
    super(_bindingComponent, _root, 0,
        (AppCompatButton) bindings[5],
        (AppCompatTextView) bindings[1],
        (AppCompatButton) bindings[3],
        (AppCompatButton) bindings[2],
        (AppCompatButton) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags are cleared once the views are found, so the binding tags do not stay on the views.
    this.btnUrl.setTag(null);
    this.categoryName.setTag(null);
    this.btnUser.setTag(null);
    this.btnPassword.setTag(null);
    this.btnName.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets the binding be looked up from
    // the root view.
    _root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x4, which both masks in executeBindings match. The first pass
    // therefore writes every view, with null texts while no values are set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SeriesItems portalItem = this.portalItem;
    Category category = this.category;
    String categoryTitle = null;
    // 0x5 means portalItem or rebind.
    long portalItemDirty = dirtyFlags & 0x5L;
    String portalItemPassword;
    String portalItemName;
    String portalItemUser;
    String portalItemUrl;
    // When portalItem is null, all four texts are set to null. When portalItem is not dirty, the
    // texts stay null, but they are never written, so the buttons keep their current text.
    if (portalItemDirty != 0L && portalItem != null) {
      portalItemPassword = portalItem.password;
      portalItemName = portalItem.name;
      portalItemUser = portalItem.username;
      portalItemUrl = portalItem.url;
    } else {
      portalItemUrl = null;
      portalItemPassword = null;
      portalItemName = null;
      portalItemUser = null;
    }
    // 0x6 means category or rebind. A null category clears the title.
    long categoryDirty = dirtyFlags & 0x6L;
    if (categoryDirty != 0L && category != null) {
      categoryTitle = category.categoryName;
    }
    // The portal and category parts refresh independently, so setting one never rewrites the views
    // of the other.
    if (portalItemDirty != 0L) {
      TextViewBindingAdapter.setText(this.btnUrl, portalItemUrl);
      TextViewBindingAdapter.setText(this.btnUser, portalItemUser);
      TextViewBindingAdapter.setText(this.btnPassword, portalItemPassword);
      TextViewBindingAdapter.setText(this.btnName, portalItemName);
    }
    if (categoryDirty != 0L) {
      TextViewBindingAdapter.setText(this.categoryName, categoryTitle);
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

  /**
   * The field is written before the bit is set, so any pass that sees 0x1 also sees the new value.
   * 5 is the variable id that setVariable routes to this setter.
   */
  @Override
  public void setPortalItem(SeriesItems PortalItem) {
    this.portalItem = PortalItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void setCategory(Category Category) {
    this.category = Category;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  /**
   * Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is lost, because 0x4
   * matches both masks.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 2 and 5 match the ids the setters notify. Any other id returns false, so the caller can
    // tell it was not handled. A value of the wrong type fails the cast.
    if (2 == variableId) {
      setCategory((Category) variable);
    } else if (5 == variableId) {
      setPortalItem((SeriesItems) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
