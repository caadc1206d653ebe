/*
 * Declares the exit dialog binding base. A subclass maps the layout's views and passes all six to
 * the constructor, which keeps the two buttons and the root layout as public fields. The static
 * inflate helper inflates fragment_exit_dialog with the library's default binding component and
 * returns this typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Exit confirmation dialog with two buttons and no data variables.
 */
public abstract class FragmentExitDialogBinding extends ViewDataBinding {

  public static final int NONE = 0;

  // views
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The guidelines and header are accepted but not stored. The two buttons are stored under
   * shorter names than their parameters.
   */
  public FragmentExitDialogBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline centerGuideline, AppCompatButton exitDialogCancelButton,
      AppCompatButton exitDialogExitButton, AppCompatTextView exitDialogHeader,
      ConstraintLayout rootLayout, Guideline topGuideline) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = exitDialogCancelButton;
    this.exitButton = exitDialogExitButton;
    // The Impl passes slot 0, the root view itself, so rootLayout and the binding's root are the
    // same view.
    this.rootLayout = rootLayout;
  }

  public static FragmentExitDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so the result needs no cast. attachToRoot is forwarded
    // unchanged, so the caller decides whether the view joins root.
    return inflateInternal(inflater, R.layout.fragment_exit_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
