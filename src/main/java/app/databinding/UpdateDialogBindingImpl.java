/*
 * Implements the update dialog binding. setUpdateApp stores the value and sets a dirty bit, and
 * executeBindings turns the current and latest versions into one string for the version text. The
 * constructor maps seven views, clears the tags on the version text and root, registers itself on
 * the root and schedules a first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.update.UpdateApp;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the current and latest version in one text view from an UpdateApp. The release notes and
 * button are left to other code.
 */
public class UpdateDialogBindingImpl extends UpdateDialogBinding  {

  // views
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 sit after the root (0) and the tagged version text (1), giving the 7 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.constraintLayout2, 2);
    sViewsWithIds.put(R.id.appName, 3);
    sViewsWithIds.put(R.id.releaseNoteListView, 4);
    sViewsWithIds.put(R.id.updateButton, 5);
    sViewsWithIds.put(R.id.appIcon, 6);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public UpdateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, View view) {
    // There are seven slots. Only the root and the version text in slot 1 are found by binding
    // tag, and the rest are found through sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }

  private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: icon 6, name 3, inner layout
    // 2, list 4, button 5 and version text 1.
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[3],
        (ConstraintLayout) bindings[2], (ListView) bindings[4], (AppCompatButton) bindings[5],
        (AppCompatTextView) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Only the root and the version text carried binding tags, so only they are cleared.
    versionText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 2, so the first pass writes the version text even before any
    // UpdateApp is set.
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
      // 0x2 is the full-refresh bit and 0x1 the updateApp bit. The version mask 0x3 reacts to
      // either.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 38, the id that setUpdateApp notifies, is handled. Other ids return false and leave
    // the binding unchanged.
    if (38 != variableId) {
      return false;
    }
    setUpdateApp((UpdateApp) variable);
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside an UpdateApp are not seen until
    // setUpdateApp is called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copy and clear under the lock, so a setter running during the pass leaves its bit for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String versionString = null;
    // field refs
    UpdateApp updateApp = this.updateApp;

    // batch: version text
    long version_text = dirtyFlags & 0x3L;

    // view binding
    if( version_text != 0 ) {
      String appVersion;
      String latestVersion;
      // A null updateApp still rebinds, with both parts null.
      if( updateApp != null ) {
        appVersion = updateApp.appVersion;
        latestVersion = updateApp.latestVersion;
      } else {
        appVersion = null;
        latestVersion = null;
      }
      // Current version, separator, then latest: versions 1.2 and 1.3 give "1.2 -> 1.3".
      String _versionString = appVersion + " -> ";
      // String concatenation turns a null part into the text null, so a null updateApp shows "null
      // -> null".
      versionString = _versionString + latestVersion;
      TextViewBindingAdapter.setText(versionText, versionString);
    }
  }

  @Override
  public void setUpdateApp(@Nullable UpdateApp updateApp) {
    this.updateApp = updateApp;
    synchronized (this) {
      // Set before requestRebind, so the scheduled pass picks up the new value.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
}
