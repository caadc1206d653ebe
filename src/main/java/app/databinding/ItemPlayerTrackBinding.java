/*
 * Abstract binding for a track row. It holds the root ConstraintLayout and the current
 * PlayerTrackItem in audioTrack. The subclass supplies the language view and implements
 * setAudioTrack, which stores the item and schedules a rebind. audioTrack carries @Bindable so
 * that changes to it can be announced to observers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tracks.PlayerTrackItem;

/**
 * Row binding for one audio track. Only the root layout is exposed here, and the language label
 * lives in the subclass.
 */
public abstract class ItemPlayerTrackBinding extends ViewDataBinding {

  public static final int NONE = 0;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // data
  @Nullable
  @Bindable
  public PlayerTrackItem audioTrack;

  public ItemPlayerTrackBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Accepts null, which leaves the label text null.
   */
  public abstract void setAudioTrack(@Nullable PlayerTrackItem audioTrack);
}
