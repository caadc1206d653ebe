/*
 * Binds a Category's categoryName into the categoryText view. setCategory stores the category,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets the flags to 0x2. executeBindings
 * snapshots and clears the flags under the lock and writes the text when either bit is present.
 * The constructor maps the two tagged views, clears their tags, registers the binding on the root
 * and calls invalidateAll, so the first pass always writes the text. setVariable accepts only
 * variable id 19.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.category.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows a category's name in one text view. A null category leaves the text null, clearing it.
 */
public class ItemMovieCategoryBindingImpl extends ItemMovieCategoryBinding {

  // views
  @NonNull
  public final TextView categoryText;

  // dirty flag
  public long dirtyFlags = -1L;

  public ItemMovieCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // Two slots, both found by tag: the root layout at 0 and the text view at 1, so no id map is
    // needed.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
  }

  private ItemMovieCategoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 0 goes to the base as rootLayout. Slot 1 is cast and kept here as categoryText.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[0]);

    rootLayout.setTag(null);
    categoryText = (TextView) bindings[1];
    categoryText.setTag(null);
    // Storing this under R.id.dataBinding lets the binding be found from the root view later.
    view.setTag(R.id.dataBinding, this);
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
      // 0x2 is the full-refresh bit. The title mask 0x3 covers it and the category bit 0x1 set by
      // setCategory.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false. A non-Category value for id 19 makes the cast throw
    // ClassCastException.
    if (19 != variableId) {
      return false;
    }
    setCategory((Category) variable);
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing in one locked step means a setCategory during the pass sets a fresh bit
    // rather than being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String titleText = null;
    // field refs
    Category category = this.category;

    // batch: title text
    long title_text = dirtyFlags & 0x3L;

    // view binding
    if( title_text != 0 ) {
      if( category != null ) {
        titleText = category.categoryName;
      }
      // A category whose categoryName is null also writes null, the same result as a null
      // category.
      TextViewBindingAdapter.setText(categoryText, titleText);
    }
  }

  @Override
  public void setCategory(@Nullable Category category) {
    this.category = category;
    // The flag is set before the rebind is requested, so the scheduled pass sees the new category.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 19 is the id that setVariable matches. Observers hear of the change before the rebind is
    // scheduled.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
