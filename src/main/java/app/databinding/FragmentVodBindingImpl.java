/*
 * Concrete binding for the movie category screen that maps the layout once, keeps one bit mask of
 * pending changes and passes category and stream links on to the included header binding. Setters
 * record a bit and request a rebind. executeBindings later snapshots the bits, forwards whichever
 * values are dirty to vodHeader and then runs the header's own pending bindings. invalidateAll and
 * hasPendingBindings cover both this binding and the header, because the header tracks its own
 * flags. Access to the flag field is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.category.Category;

import items.SeriesItems;

public class FragmentVodBindingImpl extends FragmentVodBinding  {

  // views
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns, so the constructor can
   * cast bindings[2] to bindings[5] to the right view types.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the included header at 1, and the four id-mapped views at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 is the root, which holds the header layout in slot 1.
    sIncludes.setIncludes(0, new String[] {"vod_fragment_header"},
      new int[] {1}, new int[] {R.layout.vod_fragment_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vodMainMenu, 2);
    sViewsWithIds.put(R.id.movieCategoryList, 3);
    sViewsWithIds.put(R.id.progressbar, 4);
    sViewsWithIds.put(R.id.vodGridView, 5);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public FragmentVodBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the inflated tree once and returns a six-element array, filled through
    // sIncludes and sViewsWithIds, which the private constructor unpacks.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private FragmentVodBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A localFieldCount of 1 reserves field id 0 for the header binding, the one observed field
    // handled in onFieldChange.
    super(bindingComponent, view, 1, (VodFragmentHeaderBinding) bindings[1], (ListView) bindings[3],
        (ProgressBar) bindings[4], (ConstraintLayout) bindings[0], (GridView) bindings[5],
        (ListView) bindings[2]);

    // the included header points back to this binding
    setContainedBinding(this.vodHeader);

    rootLayout.setTag(null);
    // Stores this binding on the passed view under R.id.dataBinding, so the view leads back to its
    // binding.
    view.setTag(R.id.dataBinding, this);
    // Called last so that every view field is assigned before the first pass is scheduled. It sets
    // the full-refresh bit, so the header receives both values on that pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts too, so a clean parent with a dirty header still reports
    // true.
    if (vodHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit, and both masks (0xa for category, 0xc for stream links)
      // include it.
      dirtyFlags = 8L;
    }
    // The header is invalidated too, because this binding's flags do not cover its views.
    vodHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only field 0, the header, is watched. Any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    VodFragmentHeaderBinding vodHeaderBinding = (VodFragmentHeaderBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // field refs
    Category category = this.category;
    // Both values are read once into locals, so the two forwards below use the same snapshot even
    // if a setter runs meanwhile.
    SeriesItems streamLinks = this.streamLinks;

    // batch: streamLinks
    long streamLinks_streamLinks = dirtyFlags & 0xcL;


    // batch: category
    long category_category = dirtyFlags & 0xaL;

    // view binding
    if( category_category != 0 ) {
      // Forwarded only when category is dirty, so the header's flags move only on real updates.
      vodHeader.setCategory(category);
    }
    // Example: after only setStreamLinks, the snapshot is 0x4. 0x4 & 0xc is nonzero, so
    // streamLinks is forwarded, while 0x4 & 0xa is zero, so the category branch is skipped.
    if( streamLinks_streamLinks != 0 ) {
      vodHeader.setStreamLinks(streamLinks);
    }

    // Runs the header's pending bindings right away, so values forwarded above reach its views in
    // this same pass.
    executeBindingsOn(vodHeader);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 2 and 5 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
    // false, so the caller learns the variable does not belong to this layout.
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
      // 0x4 is stream links and 0x2 is category. Keep these in step with the masks in
      // executeBindings.
      dirtyFlags |= 0x4L;
    }
    // Observers of this binding are told after the bit is set, and requestRebind then schedules
    // executeBindings.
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
