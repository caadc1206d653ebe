/*
 * Declares the loading screen binding base. It keeps the progress bar as a public field and holds
 * the bindable int progress that the subclass writes and pushes into that bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Progress bar driven by an int progress variable. The progress text view passed in is not stored.
 */
public abstract class FragmentLoadingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ProgressBar progressBar;

  // data
  @Bindable
  protected int progress;

  /**
   * The text view argument is accepted only to match the subclass's slot list and is not kept.
   */
  public FragmentLoadingBinding(Object bindingComponent, View root,
      int localFieldCount, AppCompatTextView progressText, ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Takes a primitive, so there is no null case. The range is not checked here.
   */
  public abstract void setProgress(int progress);

  /**
   * Returns the stored value, which is 0 until setProgress runs, because int fields start at 0.
   */
  public int getProgress() {
    return progress;
  }
}
