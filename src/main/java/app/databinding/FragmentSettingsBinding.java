/*
 * Abstract binding for the settings layout. It keeps the three buttons, the included
 * player-selection binding and two text views, and declares the expireDate variable for a subclass
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen binding. ivSettings and textSetting are accepted but not stored as
 * fields.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Set this through setExpireDate. That setter marks it dirty, so a direct field write does not
   * refresh the view.
   */
  public String expireDate;

  public final AppCompatButton btnLogOut;

  public final AppCompatButton btnPinChange;

  public final AppCompatButton btnSelectPlayer;

  /**
   * Binding of the included player-selection layout. The subclass includes it in pending checks
   * and rebinds.
   */
  public final FragmentSelectPlayerBinding playerSelection;

  /**
   * The subclass takes string resources from this view's context; no text is ever written to it.
   */
  public final TextView tvVersion;

  /**
   * The subclass writes the expireDate text into this view, not into tvVersion.
   */
  public final TextView textView6;

  public FragmentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogOut, AppCompatButton btnPinChange,
      AppCompatButton btnSelectPlayer, AppCompatImageView ivSettings,
      FragmentSelectPlayerBinding playerSelection, TextView textSetting,
      TextView textView6, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.btnPinChange = btnPinChange;
    this.btnSelectPlayer = btnSelectPlayer;
    this.playerSelection = playerSelection;
    this.tvVersion = tvVersion;
    this.textView6 = textView6;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setExpireDate(String expireDate);
}
