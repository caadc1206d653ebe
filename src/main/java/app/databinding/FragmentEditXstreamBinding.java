/*
 * Holds the views and the view-model reference of the edit-portal binding, and a subclass supplies
 * the data wiring. The constructor stores the button and the four edit fields. It also copies each
 * field into a second public name, so code using either set of names reaches the same widget.
 * setViewModel is abstract, and getViewModel returns whatever the subclass last stored in
 * mViewModel.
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
 * Base binding for the portal login form. The four edit fields are two-way bound to the view
 * model, and loginButton starts the save.
 */
public abstract class FragmentEditXstreamBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public XstreamServerViewModel mViewModel;
    public final AppCompatButton loginButton;
    public final AppCompatEditText editAddress;
    public final AppCompatEditText editName;
    public final AppCompatEditText editId;
    public final AppCompatEditText editPassword;
    // the names EditXstreamFragment uses for the four fields
    public final AppCompatEditText addressInput, nameInput, userInput, passwordInput;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * editPortalIcon, both guidelines and textEditPortal are accepted but not stored. Only the
     * button and the four edit fields are kept.
     */
    public FragmentEditXstreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView editPortalIcon, AppCompatButton loginButton, AppCompatEditText editAddress,
            AppCompatEditText editName, AppCompatEditText editId, AppCompatEditText editPassword,
            Guideline leftGuideline, Guideline rightGuideline, AppCompatTextView textEditPortal) {
        // _localFieldCount sizes the base table of observed objects. The subclass passes one slot
        // for each LiveData it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.editAddress = editAddress;
        this.editName = editName;
        this.editId = editId;
        this.editPassword = editPassword;
        this.addressInput = editAddress;
        this.nameInput = editName;
        this.userInput = editId;
        this.passwordInput = editPassword;
    }

    public abstract void setViewModel(XstreamServerViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    public XstreamServerViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentEditXstreamBinding bind(View view) {
        // Uses the default DataBindingComponent on a view already inflated from
        // fragment_edit_xstream. The cast fails for a view of any other layout.
        return (FragmentEditXstreamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_xstream);
    }
}
