/*
 * Concrete header binding. Each setter stores its value, sets its dirty bit under the instance
 * lock and requests a rebind. executeBindings later takes and clears the mask and updates only the
 * views whose bit group is set. dirtyFlags starts at -1, and the constructor's invalidateAll
 * replaces that with the full-refresh bit, so the first pass fills every view. setVariable routes
 * variable ids 2 and 5 to the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.category.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.SeriesItems;

/**
 * Fills the title from the category and the four button labels from the stream links.
 */
public class VodFragmentHeaderBindingImpl extends VodFragmentHeaderBinding {

  // dirty flag
  public long dirtyFlags = -1L;

  public VodFragmentHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // Six slots, all found by tag: root 0, title 1, trailer 2, download 3, favorite 4, watch 5.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
  }

  private VodFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[1],
        (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatButton) bindings[4]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags mapBindings matched on, now that each view is held in a field.
    watchButton.setTag(null);
    titleText.setTag(null);
    downloadButton.setTag(null);
    trailerButton.setTag(null);
    favoriteButton.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later, for example by
    // DataBindingUtil.getBinding.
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
      // 0x4 is full refresh, 0x1 stream links and 0x2 category. The masks 0x5 and 0x6 each pair
      // one data bit with the refresh bit.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With localFieldCount 0 nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The mask is taken and cleared under the lock. A setter that runs after this block sets its
    // bit again and triggers another pass, so no change is lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // field refs
    SeriesItems streamLinks = this.streamLinks;
    Category category = this.category;
    String categoryName = null;

    // batch: button texts
    long streamLinks_dirty = dirtyFlags & 0x5L;
    String trailerLink;
    String favoriteLink;
    String downloadLink;
    String watchLink;
    // A null streamLinks gives all four labels null. When the batch is not dirty, these locals go
    // unused.
    if( streamLinks_dirty != 0 && streamLinks != null ) {
      // The button labels come from fields with different names: trailer from name, favorite from
      // username, download from url, watch from password.
      trailerLink = streamLinks.name;
      favoriteLink = streamLinks.username;
      downloadLink = streamLinks.url;
      watchLink = streamLinks.password;
    } else {
      watchLink = null;
      trailerLink = null;
      favoriteLink = null;
      downloadLink = null;
    }

    // batch: title text
    long category_dirty = dirtyFlags & 0x6L;
    // categoryName stays null for a null category, which clears the title.
    if( category_dirty != 0 && category != null ) {
      categoryName = category.categoryName;
    }

    // view binding
    if( streamLinks_dirty != 0 ) {
      TextViewBindingAdapter.setText(watchButton, watchLink);
      TextViewBindingAdapter.setText(downloadButton, downloadLink);
      TextViewBindingAdapter.setText(trailerButton, trailerLink);
      TextViewBindingAdapter.setText(favoriteButton, favoriteLink);
    }
    if( category_dirty != 0 ) {
      TextViewBindingAdapter.setText(titleText, categoryName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // These ids match the notifyPropertyChanged calls in the setters; any other id returns false
    // without touching the binding.
    if (2 == variableId) {
      setCategory((Category) variable);
    } else if (5 == variableId) {
      setStreamLinks((SeriesItems) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setStreamLinks(@Nullable SeriesItems streamLinks) {
    this.streamLinks = streamLinks;
    synchronized (this) {
      // Set before requestRebind, so the scheduled pass sees the new links.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable Category category) {
    this.category = category;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
