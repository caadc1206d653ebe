/*
 * Concrete channel-row binding with two independent inputs: setPosition sets bit 1, setChannel
 * sets bit 2 and invalidateAll sets bit 4. executeBindings takes the bits under the lock and
 * redraws only the views tied to what changed, which is the number text for position, the icon and
 * title for channel, and all three on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.view.ViewUtils;

public class ItemTvChannelBindingImpl extends ItemTvChannelBinding {
  /**
   * Maps view ids to binding slots for views that carry an id but no binding expression.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the timeshift icon is found by id, in slot 4; slots 0 to 3 are tagged bound views.
    sViewsWithIds.put(R.id.itemChannelTimeshift, 4);
  }

  public ItemTvChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Passing the id table lets mapBindings also fill slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemTvChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 is the number text and slot 1 the icon, in the base constructor order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
    );
    // Only the four bound views have their tags cleared; the slot 4 icon was found by id, not by
    // tag.
    this.root.setTag(null);
    this.numberText.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 4, so the first pass fills the number, icon and title even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 lies inside both the 0x5 and 0x6 masks, so this one bit redraws every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Here the ids are 22 for position and 37 for channel, not the ids the channel row binding
    // uses.
    if (22 == variableId) {
      // Unboxes an Integer: null throws NullPointerException, and another type throws
      // ClassCastException.
      setPosition((int) variable);
    } else if (37 == variableId) {
      setChannel((com.melvetia.xstreamredline.api.model.tv.Channel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    // Stored before bit 1 is set under the lock, so the pass that takes the bit formats this
    // value.
    this.position = Position;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setChannel(com.melvetia.xstreamredline.api.model.tv.Channel Channel) {
    this.channel = Channel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // 37 matches the id that setVariable routes to this setter.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taken and cleared under the lock, so a setter racing this pass leaves its bit for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both inputs are read outside the lock; a setter that lands after the bits were taken is
    // drawn now and again on the next pass.
    int channelPosition = this.position;
    java.lang.String channelStreamIcon = null;
    java.lang.String channelName = null;
    com.melvetia.xstreamredline.api.model.tv.Channel channel = this.channel;
    java.lang.String stringFormatChannelPositionChannelPosition = null;

    // 0x5 = position or invalidate-all. Four-digit zero padding: 42 becomes "0042", and wider
    // numbers are not cut.
    if ((dirtyFlags & 0x5L) != 0) {
      // read String.format("%04d", position)
      stringFormatChannelPositionChannelPosition = java.lang.String.format("%04d", channelPosition);
    }
    // 0x6 = channel or invalidate-all; a null channel sends a null icon and name on to the views.
    if ((dirtyFlags & 0x6L) != 0) {
      if (channel != null) {
        // read channel.streamIcon
        channelStreamIcon = channel.streamIcon;
        // read channel.name
        channelName = channel.name;
      }
    }
    // Example: after setChannel alone the flags are 0x2, so this number write is skipped and the
    // old number stays.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.numberText, stringFormatChannelPositionChannelPosition);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null streamIcon is passed to ViewUtils.loadImage as it is.
      ViewUtils.loadImage(this.iconView, channelStreamIcon);
      TextViewBindingAdapter.setText(this.titleText, channelName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): channel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
