/*
 * Concrete binding for the update screen that fills three views with fixed values: it shows the
 * progress bar and sets the header and version text. There are no setters, so only invalidateAll,
 * called by the constructor, queues work. executeBindings then applies that work once per pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the update-notes header. It has no data variables, so every view gets a fixed value on
 * each full invalidate.
 */
public class FragmentUpdateBindingImpl extends FragmentUpdateBinding  {

  // views
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7 follow the root at 0 and the tagged views at 1 to 3, giving the 8 slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.update_icon, 4);
    sViewsWithIds.put(R.id.update_notes_header, 5);
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.list_release_note, 7);
  }

  @NonNull
  public final AppCompatTextView versionText;

  // dirty flag
  public long dirtyFlags = -1L;

  public FragmentUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // Passing null for includes means this layout has no included child bindings.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private FragmentUpdateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Base arguments are read by slot: the header is slot 1, the progress bar is slot 2, and slots
    // 4 to 7 go to parameters the base does not keep.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[6], (ProgressBar) bindings[2],
        (ListView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[1]);

    // The tags were only needed to find these views during mapping. Clearing them leaves getTag()
    // free for other code.
    progressBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    versionText = (AppCompatTextView) bindings[3];
    versionText.setTag(null);
    header.setTag(null);
    // Storing the binding on the root lets a lookup from the view return this instance.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no child bindings, the binding's own flags are the only source of pending work.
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
      // 0x8 is the only bit ever set here, and every batch mask (0x9, 0xa, 0xc) contains it, so
      // one invalidate refreshes all three views.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, since the base was given a count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy and clear under the lock, so a change arriving mid-pass marks a new pass instead of
    // being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // batch: progress bar
    long progress_bar = dirtyFlags & 0x9L;

    // batch: title text; the version string is built from constants only
    long title_text = dirtyFlags & 0xaL;
    // Built only when the title batch is due. Otherwise it stays null and is not used.
    String versionString = title_text != 0L
        ? "VERSION: null" + " -> " + null : null;

    // batch: version text
    long version_text = dirtyFlags & 0xcL;

    // view binding
    if( progress_bar != 0 ) {
      // 0 equals View.VISIBLE.
      progressBar.setVisibility(0);
    }
    if( version_text != 0 ) {
      TextViewBindingAdapter.setText(versionText, null);
    }
    if( title_text != 0 ) {
      TextViewBindingAdapter.setText(header, versionString);
    }
  }
}
