/*
 * Builds the episode picker binding from an inflated layout. The public constructor maps the root
 * and three id-listed views into a four-slot array. The private constructor casts those slots into
 * the base constructor, tags the root with this binding and queues a first bind. The only state is
 * the dirty flag, guarded by the instance lock: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

/**
 * Binding for the episode picker. It has no variables, so a bind pass only clears the dirty flag.
 */
public class FragmentEpisodeBindingImpl extends FragmentEpisodeBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the root at 0, giving the 4 slots passed to mapBindings. The constructor
    // hands them to the base in list, icon, label order.
    sViewsWithIds.put(R.id.iconEpisode, 1);
    sViewsWithIds.put(R.id.textSelectEpisode, 2);
    sViewsWithIds.put(R.id.episodeListView, 3);
  }
  /**
   * The initializer runs after super returns and sets -1. invalidateAll in the constructor then
   * replaces it with 1.
   */
  public long dirtyFlags = -1L;
  public FragmentEpisodeBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  private FragmentEpisodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ListView) bindings[3], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets the library's lookups on that
    // view return this instance.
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (localFieldCount is 0), so every change is ignored with false.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, so callers setting a variable get false and nothing is
    // stored.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from data, so clearing the flag is all it takes for hasPendingBindings to
    // report false.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
