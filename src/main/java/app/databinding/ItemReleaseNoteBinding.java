/*
 * Abstract binding with one text view, descriptionText, and a nullable DescriptionItem in item.
 * The subclass takes the text view from its mapped slot and implements setItem, the call that
 * stores the item and marks the view for rebinding. A direct write to item changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.DescriptionItem;

/**
 * One text view backed by a DescriptionItem, which may be null.
 */
public abstract class ItemReleaseNoteBinding extends ViewDataBinding {

  public static final int NONE = 0;

  // views
  @NonNull
  public final AppCompatTextView descriptionText;

  // data
  @Nullable
  @Bindable
  public DescriptionItem item;

  /**
   * Only the text view is kept. The layout's root container is not stored by this base.
   */
  public ItemReleaseNoteBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
  }

  /**
   * The implementation decides how the item maps onto the text.
   */
  public abstract void setItem(@Nullable DescriptionItem item);
}
