/*
 * Shows the language reported by a PlayerTrackItem's MediaPlayer.TrackInfo in languageText.
 * setAudioTrack writes the item, sets bit 0x1, notifies id 35 and requests a rebind, and
 * invalidateAll resets the flags to 0x2. executeBindings copies and clears the flags under the
 * lock and, when either bit is set, reads from the item to trackInfo to getLanguage. The
 * constructor clears the tags of both mapped views, registers this binding on the root and calls
 * invalidateAll, so the first pass runs.
 */
package app.databinding;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tracks.PlayerTrackItem;

/**
 * Shows the language of one audio track in a text view.
 */
public class ItemPlayerTrackBindingImpl extends ItemPlayerTrackBinding {

  // views
  public final TextView languageText;

  // dirty flag
  public long dirtyFlags = -1L;

  public ItemPlayerTrackBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // Two slots, both found by tag: the root at 0 and the language text at 1.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
  }

  private ItemPlayerTrackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 0 is passed to the base as rootLayout. Slot 1 is cast below as languageText.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[0]);

    languageText = (TextView) bindings[1];
    languageText.setTag(null);
    rootLayout.setTag(null);
    // Storing this under R.id.dataBinding lets the binding be looked up from the root view.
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
      // 0x2 is full refresh and 0x1 is audioTrack. The mask 0x3 picks up either.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copy and clear under the lock, so a setter racing the pass marks a fresh one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String language = null;
    // field refs
    PlayerTrackItem audioTrack = this.audioTrack;

    // batch: language text
    long language_text = dirtyFlags & 0x3L;

    // view binding
    if( language_text != 0 ) {
      MediaPlayer.TrackInfo trackInfo;
      // A null item or a null trackInfo both leave language null, so the label is cleared rather
      // than keeping an old value.
      if( audioTrack != null ) {
        trackInfo = audioTrack.trackInfo;
      } else {
        trackInfo = null;
      }
      if( trackInfo != null ) {
        // The string is shown exactly as TrackInfo reports it, with no mapping or formatting in
        // between.
        language = trackInfo.getLanguage();
      }
      TextViewBindingAdapter.setText(languageText, language);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Any other id returns false. A value of the wrong type for id 35 makes the cast throw
      // ClassCastException.
      if (35 != variableId) {
          return false;
      }
      setAudioTrack((PlayerTrackItem) variable);
      return true;
  }

  @Override
  public void setAudioTrack(@Nullable PlayerTrackItem audioTrack) {
    // Written before the flag is set, so the scheduled pass reads the new item.
    this.audioTrack = audioTrack;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
}
