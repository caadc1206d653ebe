/*
 * Maps the info bar into seven slots and tracks four dirty bits: 0x1 position, 0x2 category, 0x4
 * channel and 0x8 full refresh. Each setter stores its value, sets its bit, announces variable id
 * 2, 3 or 4, and requests a rebind. `executeBindings` takes the bits, works out only the strings
 * whose inputs changed, and then writes them. That covers the category name, the channel icon
 * through `ViewUtils.loadImage`, the channel name, and the padded position. Nothing is observed,
 * so `onFieldChange` never adds work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.view.ViewUtils;

public class InfobarBindingImpl extends InfobarBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Id-only views: hk_time in slot 5 and guideline in 6; slots 0 to 4 are tagged bound views.
    sViewsWithIds.put(R.id.hk_time, 5);
    sViewsWithIds.put(R.id.guideline, 6);
  }

  public InfobarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven slots, 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private InfobarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor order: guideline and clock first, then root, category,
    // icon, title and number.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextClock) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    // Clears the binding tags on the five tagged views that `mapBindings` used to fill slots 0 to
    // 4.
    this.root.setTag(null);
    this.categoryText.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.numberText.setTag(null);
    // Registers this binding on its root view.
    root.setTag(R.id.dataBinding, this);
    // On the first pass, position is still 0 and shows "0000". Category and channel are null, so
    // their texts are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the initial all-ones flags with the invalidate-all bit 0x8.
      mDirtyFlags = 0x8L;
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
    // These ids match the ones each setter passes to `notifyPropertyChanged`. Any other id returns
    // false.
    if (2 == variableId) {
      setCategory((com.melvetia.xstreamredline.api.model.category.Category) variable);
    } else if (3 == variableId) {
      setChannel((com.melvetia.xstreamredline.api.model.tv.Channel) variable);
    } else if (4 == variableId) {
      // Unboxes an Integer: null throws NullPointerException, and any other type throws
      // ClassCastException.
      setPosition((int) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(com.melvetia.xstreamredline.api.model.category.Category Category) {
    // Stored before the bit is set, so a pass that sees bit 0x2 also sees this category.
    this.category = Category;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setChannel(com.melvetia.xstreamredline.api.model.tv.Channel Channel) {
    this.channel = Channel;
    synchronized (this) {
      // Bit 0x4 drives both the icon and the title, so both are rewritten on any channel change.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setPosition(int Position) {
    this.position = Position;
    synchronized (this) {
      // Position is flag 0x1 though its variable id is 4; flag bits and variable ids are numbered
      // separately.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
    // All three fields are read after the flags are cleared. A value set during this pass sets its
    // bit again and is written next time.
    int channelPosition = this.position;
    java.lang.String categoryCategoryName = null;
    com.melvetia.xstreamredline.api.model.category.Category category = this.category;
    java.lang.String channelStreamIcon = null;
    java.lang.String channelName = null;
    com.melvetia.xstreamredline.api.model.tv.Channel channel = this.channel;
    java.lang.String stringFormatChannelPositionChannelPosition = null;

    // 0x9 = position or invalidate-all. Zero-padded to four digits: 7 becomes "0007", while 12345
    // stays "12345".
    if ((dirtyFlags & 0x9L) != 0) {
      // read String.format("%04d", position)
      stringFormatChannelPositionChannelPosition = java.lang.String.format("%04d", channelPosition);
    }
    // 0xa = category or invalidate-all.
    if ((dirtyFlags & 0xaL) != 0) {
      // A null category skips the read, leaving the name null.
      if (category != null) {
        // read category.categoryName
        categoryCategoryName = category.categoryName;
      }
    }
    // 0xc = channel or invalidate-all; icon and name are read together, so both refresh on the
    // same change.
    if ((dirtyFlags & 0xcL) != 0) {
      // A null channel leaves both the icon source and the name null.
      if (channel != null) {
        // read channel.streamIcon
        channelStreamIcon = channel.streamIcon;
        // read channel.name
        channelName = channel.name;
      }
    }
    // A null category or channel leaves its strings null, and null is still passed on to the
    // views.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.categoryText, categoryCategoryName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The stream icon string is passed as is, null included when no channel is set.
      ViewUtils.loadImage(this.iconView, channelStreamIcon);
      TextViewBindingAdapter.setText(this.titleText, channelName);
    }
    // Position is written last, using the string formatted above under the same 0x9 mask.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.numberText, stringFormatChannelPositionChannelPosition);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): category
      flag 2 (0x4L): channel
      flag 3 (0x8L): invalidate all
  flag mapping end*/
}
