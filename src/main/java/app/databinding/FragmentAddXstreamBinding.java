/*
 * Declares the views and the view-model slot of the add-server form binding, and leaves the data
 * wiring to a subclass. The constructor keeps only the four edit fields and the button for
 * callers. setViewModel is abstract so the subclass can mark its dirty bits and schedule a rebind
 * together with the assignment. bind attaches to a view already inflated from fragment_add_xstream
 * and casts the binding the library creates for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel;

/**
 * Base for the add-server form: four text fields and an add button bound to an
 * XstreamServerViewModel. The guidelines, title text and icon are accepted but not stored.
 */
public abstract class FragmentAddXstreamBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  /**
   * Assign this through setViewModel, so its LiveData is registered again and the field texts are
   * refreshed.
   */
  public XstreamServerViewModel viewModel;

  public final AppCompatEditText etPortalName;

  public final AppCompatEditText etPortalUrl;

  public final AppCompatEditText etUser;

  public final AppCompatEditText etPassword;

  public final AppCompatButton btnAddServer;

  public FragmentAddXstreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etPortalName,
      AppCompatEditText etPortalUrl, AppCompatEditText etUser,
      AppCompatEditText etPassword, Guideline leftGuideline,
      Guideline rightGuideline, AppCompatButton btnAddServer,
      AppCompatTextView textAddNewXtream, AppCompatImageView xstreamServerIcon) {
    // _localFieldCount sizes the base class table of observed objects, which the subclass fills by
    // registration id.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPortalName = etPortalName;
    this.etPortalUrl = etPortalUrl;
    this.etUser = etUser;
    this.etPassword = etPassword;
    this.btnAddServer = btnAddServer;
  }

  public abstract void setViewModel(XstreamServerViewModel viewModel);

  /**
   * The cast holds only for a view inflated from fragment_add_xstream, because the layout id
   * decides which binding class is built.
   */
  public static FragmentAddXstreamBinding bind(View view) {
    return (FragmentAddXstreamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_xstream);
  }
}
