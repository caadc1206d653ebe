/*
 * Declares the abstract binding for the update dialog. It keeps the version text, release-note
 * list and update button, holds the UpdateApp being shown and offers an inflate entry point. The
 * subclass implements setUpdateApp and the text formatting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.update.UpdateApp;

/**
 * Base for the update screen binding. The subclass fills in the version text, while the
 * release-note list and update button are only exposed for callers to wire up.
 */
public abstract class UpdateDialogBinding extends ViewDataBinding {

  public static final int NONE = 0;

  // views
  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final ListView releaseNoteListView;

  @NonNull
  public final AppCompatButton updateButton;

  // data
  @Bindable
  public UpdateApp updateApp;

  /**
   * The icon, name and inner layout arguments are accepted but not stored, so only three views are
   * reachable as fields.
   */
  public UpdateDialogBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView appIcon, AppCompatTextView appName, ConstraintLayout constraintLayout2,
      ListView releaseNoteListView, AppCompatButton updateButton, AppCompatTextView versionText) {
    // localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0 because it
    // observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.releaseNoteListView = releaseNoteListView;
    this.updateButton = updateButton;
    this.versionText = versionText;
  }

  /**
   * Accepts null, and the subclass then renders both version parts as null.
   */
  public abstract void setUpdateApp(@Nullable UpdateApp updateApp);

  /**
   * Inflates update_dialog with no parent and without attaching, using the default component. The
   * root of the returned binding is therefore not yet in any view hierarchy.
   */
  public static UpdateDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.update_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
