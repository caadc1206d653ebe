/*
 * The concrete track popup binding, with four slots for the root, icon, label and list. Each
 * setter stores its value, sets a dirty bit, notifies listeners and requests a rebind.
 * executeBindings snapshots and clears the bits. It sets the icon when 0x1 or 0x4 is present and
 * the label text when 0x2 or 0x4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a track icon and label from selectedIndex and trackName. The list view is only located,
 * never bound.
 */
public class DiaogPlayerPopupBindingImpl extends DiaogPlayerPopupBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // popupListView has no binding expression, so it is found by id and placed in slot 3 of the
    // 4-slot bindings array.
    VIEW_ID_MAP.put(R.id.popupListView, 3);
  }

  /**
   * Bit 0x1 is selectedIndex, 0x2 is trackName and 0x4 is a full rebind. All bits start set.
   */
  public long dirtyFlags = -1L;

  public DiaogPlayerPopupBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The slots are 0 rootLayout, 1 trackIcon, 2 trackLabel and 3 popupListView.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, VIEW_ID_MAP));
  }

  private DiaogPlayerPopupBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0,
        (AppCompatImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (ListView) bindings[3],
        (AppCompatTextView) bindings[2]
    );
    // The tags are cleared once mapping has found the views.
    this.trackIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.trackLabel.setTag(null);
    // Registers the binding on the root under R.id.dataBinding so it can be looked up later.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setter running during the pass marks a fresh bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // selectedIndex is used directly as a drawable resource id.
    int trackIconDrawableResId = this.mSelectedIndex;
    String trackLabelText = this.mTrackName;
    long trackNameDirty = dirtyFlags & 0x6L;
    // 0x5 means selectedIndex or rebind. The label below uses 0x6, which means trackName or
    // rebind.
    if ((dirtyFlags & 0x5L) != 0L) {
      AppCompatImageView trackIcon = this.trackIcon;
      // This throws at once if the icon view was never found.
      Intrinsics.checkNotNullParameter(trackIcon, "imageView");
      trackIcon.setImageResource(trackIconDrawableResId);
    }
    // After only setTrackName the flags are 0x2. The 0x5 test fails and the icon is left
    // untouched, while 0x6 passes and the label is set.
    if (trackNameDirty != 0L) {
      TextViewBindingAdapter.setText(this.trackLabel, trackLabelText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This reports true between any setter or invalidateAll and the pass that clears the bits.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setSelectedIndex(int SelectedIndex) {
    this.mSelectedIndex = SelectedIndex;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 14 and 33 are the ids that setVariable maps to these two setters.
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void setTrackName(String TrackName) {
    this.mTrackName = TrackName;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites any pending bits with 0x4, which both masks include, so both views are
      // rewritten.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (14 == variableId) {
      // The value must be a non-null Integer, because it is unboxed into the int setter.
      setSelectedIndex((Integer) variable);
    } else if (33 == variableId) {
      setTrackName((String) variable);
    } else {
      // Unknown ids return false, telling the caller this binding lacks that variable.
      return false;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here ever triggers a rebind.
    return false;
  }
}
