/*
 * Connects the edit-portal form to an XstreamServerViewModel, and turns the login button click
 * into a Resource posted on viewModel.xstreamResult. LiveData callbacks and setViewModel set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes the word,
 * re-registers and reads only the LiveData whose masks are hit, and writes those values into the
 * fields. Edits travel the other way through the four InverseBindingListener fields, which a full
 * pass attaches as text watchers. The click validates name, address and URL format in that order
 * and builds the server from the current LiveData values.
 */
package app.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.generated.callback.OnClickListener;
import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel;

import java.util.Objects;

import app.model.XstreamServer;
import resource.Resource;
import androidx.databinding.adapters.TextViewBindingAdapter;
import timber.log.Timber;
import validation.EmptyPortalAddressException;
import validation.EmptyPortalNameException;
import validation.WrongUrlFormatException;

/**
 * Two-way binds four edit fields to the view model's LiveData fields. It also receives the login
 * button click in onSaveClick.
 */
public class FragmentEditXstreamBindingImpl extends FragmentEditXstreamBinding implements OnClickListener.Listener {
    /**
     * Filled once when the class loads, and read by mapBindings in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 are found by id and slots 0 to 5 by binding tag. Both must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editPortalIcon, 6);
        sViewsWithIds.put(R.id.textEditPortal, 7);
        sViewsWithIds.put(R.id.left_guideline, 8);
        sViewsWithIds.put(R.id.right_guideline, 9);
    }

    /**
     * Writes editAddress text back into viewModel.serverStatus. Nothing is written when the view
     * model or that LiveData is null.
     */
    public InverseBindingListener editAddressEditAddressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serverStatus
            String callbackArg0 = TextViewBindingAdapter.getTextString(editAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serverStatus
            MutableLiveData<String> viewModelServerStatus = null;
            // viewModel
            XstreamServerViewModel viewModel = mViewModel;

            // mViewModel was copied into a local first, so the null test and the field read below
            // see the same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelServerStatus = viewModel.serverStatus;

                // A null LiveData field drops the edit instead of throwing.
                if (viewModelServerStatus != null) {
                    // LiveData.setValue must run on the main thread, where text change callbacks
                    // arrive.
                    viewModelServerStatus.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Writes editName text back into viewModel.loginStatus, under the same null rules as the
     * address listener.
     */
    public InverseBindingListener editNameEditNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginStatus
            String callbackArg0 = TextViewBindingAdapter.getTextString(editName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginStatus
            MutableLiveData<String> viewModelLoginStatus = null;
            // viewModel
            XstreamServerViewModel viewModel = mViewModel;

            // This uses the same local-copy pattern as the address listener. Edits made while no
            // view model is set are dropped and not replayed later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLoginStatus = viewModel.loginStatus;

                if (viewModelLoginStatus != null) {
                    // setValue makes this binding's own registration mark bit 0x1. The next pass
                    // writes the same text back, and TextViewBindingAdapter.setText skips it
                    // because the contents match, so editing does not loop.
                    viewModelLoginStatus.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Writes editId text back into viewModel.successMessage, under the same null rules.
     */
    public InverseBindingListener editIdEditIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.successMessage
            String callbackArg0 = TextViewBindingAdapter.getTextString(editId);
            // viewModel.successMessage
            MutableLiveData<String> viewModelSuccessMessage = null;
            // viewModel
            XstreamServerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSuccessMessage = viewModel.successMessage;

                if (viewModelSuccessMessage != null) {
                    // Marks bit 0x4 through the slot 2 registration, so only editId is refreshed
                    // on the next pass.
                    viewModelSuccessMessage.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Writes editPassword text back into viewModel.errorMessage, under the same null rules.
     */
    public InverseBindingListener editPasswordEditPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage
            String callbackArg0 = TextViewBindingAdapter.getTextString(editPassword);
            // viewModel.errorMessage
            MutableLiveData<String> viewModelErrorMessage = null;
            // viewModel
            XstreamServerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelErrorMessage = viewModel.errorMessage;

                if (viewModelErrorMessage != null) {
                    // Marks bit 0x8 through slot 3, which leads only to the editPassword write on
                    // the next pass.
                    viewModelErrorMessage.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loginStatus, 0x2 serverStatus, 0x4 successMessage, 0x8 errorMessage, 0x10 view
     * model, 0x20 full rebind.
     */
    public long mDirtyFlags = -1;
    /**
     * Created in the constructor. The same instance is attached on each full pass, so reattaching
     * only replaces it with itself.
     */
    public final View.OnClickListener clickListener;

    public FragmentEditXstreamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 10 views: the tagged bound views into slots 0 to 5, and the ids in
        // sViewsWithIds into slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentEditXstreamBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 4, one per observed LiveData. The slot used in
        // updateLiveDataRegistration must match the case in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each bound view's binding tag is cleared once mapBindings has matched it.
        this.loginButton.setTag(null);
        this.editAddress.setTag(null);
        this.editId.setTag(null);
        this.editName.setTag(null);
        this.editPassword.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under R.id.dataBinding, so DataBindingUtil.getBinding
        // returns this instance for the view.
        root.setTag(R.id.dataBinding, this);
        // The listener is created once here and attached only during a full rebind.
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener is assigned, so the first pass, flagged 0x20, has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every read mask. A full invalidate therefore attaches the listeners and
            // rereads all four values.
            mDirtyFlags = 0x20L;
        }
        // Only schedules the pass. Nothing is read or written until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers in setViewModel and in the change callbacks, so a bit
        // set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 loginStatus, 1 serverStatus, 2
        // successMessage, 3 errorMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginStatus((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelServerStatus((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessMessage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        // Any other id belongs to no registration here and schedules nothing.
        return false;
    }

    private boolean onChangeViewModelLoginStatus(MutableLiveData<String> ViewModelLoginStatus, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the field dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerStatus(MutableLiveData<String> ViewModelServerStatus, int fieldId) {
        // Bit 0x2 is only in masks 0x32 and 0x3f, so only serverStatus is read again and only
        // editAddress is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessMessage(MutableLiveData<String> ViewModelSuccessMessage, int fieldId) {
        // Bit 0x4 leads to a reread of successMessage and a write to editId alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        // Bit 0x8 leads to a reread of errorMessage and a write to editPassword alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 41 is the only variable routed, to setViewModel. Returning false for other ids tells
        // the caller that this layout does not declare them.
        if (41 != variableId) {
            return false;
        }
        setViewModel((XstreamServerViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(XstreamServerViewModel ViewModel) {
        // The field is written outside the lock. executeBindings reads it once into a local at the
        // start of each pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every read mask. A new view model therefore moves all four registrations
            // to its LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        // Property observers on this binding hear of id 41. The LiveData rewiring still waits for
        // the scheduled pass.
        notifyPropertyChanged(41);
        // Schedules the pass. Without it, the new view model would not reach the fields until some
        // other change triggered a rebind.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a bit set during the pass
        // survives and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four reads use this one local, so a view model swapped mid-pass cannot mix two
        // instances.
        XstreamServerViewModel viewModel = this.mViewModel;
        String viewModelServerStatusGetValue = null;
        LiveData<String> viewModelServerStatus = null;
        String viewModelLoginStatusGetValue = null;
        LiveData<String> viewModelLoginStatus = null;
        String viewModelSuccessMessageGetValue = null;
        LiveData<String> viewModelSuccessMessage = null;
        String viewModelErrorMessageGetValue = null;
        LiveData<String> viewModelErrorMessage = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 = loginStatus 0x1 | view model 0x10 | full 0x20. The other three masks
            // follow the same pattern.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model, the LiveData local and its value stay null, and the
                    // write under the same mask then empties a non-empty editName.
                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.loginStatus;
                    }
                    // This runs even with null, so an earlier registration in slot 0 is dropped
                    // when the view model or its field is gone.
                    updateLiveDataRegistration(0, viewModelLoginStatus);

                    // getValue is null until the LiveData is first set, and setText then treats it
                    // as empty text.
                    if (viewModelLoginStatus != null) {
                        // read viewModel.loginStatus.getValue()
                        viewModelLoginStatusGetValue = viewModelLoginStatus.getValue();
                    }
            }
            // Bit 0x2, 0x10 or 0x20 rereads serverStatus. A lone loginStatus change (0x1) skips
            // this block and leaves viewModelServerStatusGetValue null, and the guarded write
            // below never uses it.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverStatus
                        viewModelServerStatus = viewModel.serverStatus;
                    }
                    updateLiveDataRegistration(1, viewModelServerStatus);

                    if (viewModelServerStatus != null) {
                        // read viewModel.serverStatus.getValue()
                        viewModelServerStatusGetValue = viewModelServerStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successMessage
                        viewModelSuccessMessage = viewModel.successMessage;
                    }
                    updateLiveDataRegistration(2, viewModelSuccessMessage);

                    if (viewModelSuccessMessage != null) {
                        // read viewModel.successMessage.getValue()
                        viewModelSuccessMessageGetValue = viewModelSuccessMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
        }
        // Listeners and watchers are attached only on a full rebind. Value changes alone do not
        // add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginButton.setOnClickListener(this.clickListener);
            // setTextWatcher removes any watcher it installed earlier on the same view before
            // adding the new one, so repeated full passes do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.editAddress, (null), (null), (null), editAddressEditAddressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editName, (null), (null), (null), editNameEditNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editId, (null), (null), (null), editIdEditIdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (null), (null), (null), editPasswordEditPasswordAttrChanged);
        }
        // Values flow from LiveData to the views here. The opposite direction goes through the
        // inverse listeners above.
        if ((dirtyFlags & 0x32L) != 0) {
            // Guarded by the same mask as the read of its value, so a value left null because it
            // was not read is never written. With flags 0x2, only this write runs.
            TextViewBindingAdapter.setText(this.editAddress, viewModelServerStatusGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.editName, viewModelLoginStatusGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.editId, viewModelSuccessMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.editPassword, viewModelErrorMessageGetValue);
        }
    }

    // Validates the portal form and publishes either the new server or an error result.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is copied once, so every check and the posted result use the same view model.
        XstreamServerViewModel viewModel = mViewModel;
        // Without a view model the click does nothing.
        if (viewModel != null) {
            // treeCount guards the log, so the address string is built only when a Timber tree is
            // planted.
            if (Timber.treeCount() > 0) {
                Timber.d(String.valueOf(viewModel.serverStatus.getValue()));
            }
            // loginStatus carries the portal name, since editName writes into it. Null and empty
            // fail the same check.
            CharSequence portalName = viewModel.loginStatus.getValue();
            MutableLiveData viewModelXstreamResult;
            Resource.Companion resourceCompanion;
            String errorText;
            Exception error;
            // The checks run in order: empty name, then empty address, then URL format. Only the
            // first failure is posted.
            if (portalName == null || portalName.length() == 0) {
                viewModelXstreamResult = viewModel.xstreamResult;
                resourceCompanion = Resource.Companion;
                // The same resource text is fetched twice: once for the Resource message and once
                // for the exception.
                errorText = viewModel.context.getString(R.string.error_empty_portal_name);
                String exceptionText = viewModel.context.getString(R.string.error_empty_portal_name);
                error = new EmptyPortalNameException(exceptionText);
            } else {
                // Reached only with a non-empty name. serverStatus, which editAddress feeds, is
                // tested the same way.
                CharSequence portalAddress = viewModel.serverStatus.getValue();
                if (portalAddress == null || portalAddress.length() == 0) {
                    viewModelXstreamResult = viewModel.xstreamResult;
                    resourceCompanion = Resource.Companion;
                    errorText = viewModel.context.getString(R.string.error_empty_portal_address);
                    String exceptionText = viewModel.context.getString(R.string.error_empty_portal_address);
                    error = new EmptyPortalAddressException(exceptionText);
                } else {
                    // The address is known to be non-empty here, so this requireNonNull passes
                    // unless the value changes between reads.
                    String address = Objects.requireNonNull(viewModel.serverStatus.getValue());
                    // Patterns.WEB_URL must match the whole address, so any extra text around a
                    // URL is rejected.
                    if (Patterns.WEB_URL.matcher(address).matches()) {
                        // Each value is read again instead of reused, and requireNonNull throws
                        // NullPointerException on null.
                        String name = Objects.requireNonNull(viewModel.loginStatus.getValue());
                        String url = Objects.requireNonNull(viewModel.serverStatus.getValue());
                        // errorMessage and successMessage are not checked earlier. A null in
                        // either throws NullPointerException here, and no result is posted.
                        String errorMessageValue = Objects.requireNonNull(viewModel.errorMessage.getValue());
                        String successMessageValue = Objects.requireNonNull(viewModel.successMessage.getValue());
                        String firstAddress = Objects.requireNonNull(viewModel.serverStatus.getValue()).replace("/c/", "");
                        String secondAddress = Objects.requireNonNull(viewModel.serverStatus.getValue()).replace("/c/", "");
                        // The arguments follow in this order: name, url, the errorMessage value,
                        // the successMessage value and the two addresses with "/c/" removed. The
                        // first object argument and the one after the second address are null.
                        XstreamServer xStreamServer = new XstreamServer(null, name, url, errorMessageValue,
                                successMessageValue, firstAddress, secondAddress, null, 128);
                        // Success returns early, so the shared error post below runs only after a
                        // failed check.
                        viewModel.xstreamResult.setValue(Resource.Companion.success(xStreamServer));
                        return;
                    }
                    viewModelXstreamResult = viewModel.xstreamResult;
                    resourceCompanion = Resource.Companion;
                    // Reached when the address is non-empty but Patterns.WEB_URL does not match
                    // all of it, for example "my portal", whose space fails the full match.
                    errorText = viewModel.context.getString(R.string.error_wrong_url_format);
                    String exceptionText = viewModel.context.getString(R.string.error_wrong_url_format);
                    error = new WrongUrlFormatException(exceptionText);
                }
            }
            // The error result carries the localized text and the matching exception. The middle
            // argument is always null.
            viewModelXstreamResult.setValue(resourceCompanion.error(errorText, null, error));
        }
    }
}
