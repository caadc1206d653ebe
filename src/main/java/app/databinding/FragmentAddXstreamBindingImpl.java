/*
 * Wires the add-server form to an XstreamServerViewModel in both directions, and turns the add
 * button click into a Resource posted on viewModel.result. All state lives in one dirty-flag word.
 * LiveData change callbacks and setViewModel set bits under the object lock, and requestRebind
 * schedules a pass. executeBindings then takes and clears the word, and re-registers and reads
 * only the LiveData whose masks are hit. Text edits flow back through the four
 * InverseBindingListener fields, which the first full pass attaches as text watchers, and the
 * click runs three checks in a fixed order before building an XstreamServer.
 */
package app.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.melvetia.xstreamredline.generated.callback.OnClickListener;
import timber.log.Timber;
import validation.EmptyPortalAddressException;
import validation.EmptyPortalNameException;
import validation.WrongUrlFormatException;
import app.model.XstreamServer;
import resource.Resource;

/**
 * Add-server form with four two-way text fields backed by view-model LiveData. The add button
 * validates the input and posts to viewModel.result.
 */
public class FragmentAddXstreamBindingImpl extends FragmentAddXstreamBinding implements OnClickListener.Listener {
  /**
   * Read only by mapBindings in the public constructor. A view reached neither through this map
   * nor through a binding tag gets no slot, so its entry in the bindings array stays null.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Views without binding expressions are found by id and placed in slots 6 to 9. Slots 0 to 5
    // are the root, the four fields and the button.
    VIEW_ID_MAP.put(R.id.xstream_server_icon, 6);
    VIEW_ID_MAP.put(R.id.text_add_new_xstream, 7);
    VIEW_ID_MAP.put(R.id.left_guideline, 8);
    VIEW_ID_MAP.put(R.id.right_guideline, 9);
  }

  public FragmentAddXstreamBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings walks the view tree once and returns a 10-element array. The slot numbers must
    // agree with the casts in the private constructor, or a cast fails or a field ends up null.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, VIEW_ID_MAP));
  }

  private FragmentAddXstreamBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Four local fields: the password, username, portalUrl and portalName LiveData, registered in
    // e() as ids 0 to 3.
    super(_bindingComponent, _root, 4,
        (AppCompatEditText) bindings[2],
        (AppCompatEditText) bindings[1],
        (AppCompatEditText) bindings[4],
        (AppCompatEditText) bindings[3],
        (Guideline) bindings[8],
        (Guideline) bindings[9],
        (AppCompatButton) bindings[5],
        (AppCompatTextView) bindings[7],
        (AppCompatImageView) bindings[6]
    );
    // Each bound view's binding tag has done its job once mapBindings has matched it, so it is
    // reset to null.
    this.etPortalName.setTag(null);
    this.etPortalUrl.setTag(null);
    this.etUser.setTag(null);
    this.etPassword.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.btnAddServer.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil return this same
    // instance for the view, instead of binding it a second time.
    _root.setTag(R.id.dataBinding, this);
    // The click id 1 comes back as sourceId in _internalCallbackOnClick, which does not read it.
    mCallback1 = new OnClickListener(this, 1);
    // Sets 0x20, so the first pass attaches the text watchers and the click listener.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A change callback that arrives during the
      // pass therefore sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The view model is read once, so every LiveData in this pass comes from the same instance
    // even if setViewModel runs in the meantime.
    XstreamServerViewModel viewModel = this.viewModel;
    String viewModelPasswordValue;
    String viewModelUsernameValue;
    String viewModelPortalUrlValue;
    String viewModelPortalNameValue;
    // 0x3f covers every bit. Each LiveData is read again when its own bit, the view-model bit 0x10
    // or the rebind bit 0x20 is set. For example, password uses 0x31 = 0x20 | 0x10 | 0x1.
    if ((dirtyFlags & 0x3fL) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L) {
        LiveData viewModelPassword;
        if (viewModel != null) {
          viewModelPassword = viewModel.password;
        } else {
          viewModelPassword = null;
        }
        // Passing null drops the registration held for id 0, so the LiveData of a replaced view
        // model stops marking this binding dirty.
        updateLiveDataRegistration(0, viewModelPassword);
        // A registered LiveData that was never set yields null here, and the later setText treats
        // that as empty text.
        if (viewModelPassword != null) {
          viewModelPasswordValue = (String) viewModelPassword.getValue();
        } else {
          viewModelPasswordValue = null;
        }
      } else {
        viewModelPasswordValue = null;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData viewModelUsername;
        if (viewModel != null) {
          viewModelUsername = viewModel.username;
        } else {
          viewModelUsername = null;
        }
        updateLiveDataRegistration(1, viewModelUsername);
        if (viewModelUsername != null) {
          viewModelUsernameValue = (String) viewModelUsername.getValue();
        } else {
          viewModelUsernameValue = null;
        }
      } else {
        viewModelUsernameValue = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        LiveData viewModelPortalUrl;
        if (viewModel != null) {
          viewModelPortalUrl = viewModel.portalUrl;
        } else {
          viewModelPortalUrl = null;
        }
        updateLiveDataRegistration(2, viewModelPortalUrl);
        if (viewModelPortalUrl != null) {
          viewModelPortalUrlValue = (String) viewModelPortalUrl.getValue();
        } else {
          viewModelPortalUrlValue = null;
        }
      } else {
        viewModelPortalUrlValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        LiveData viewModelPortalName;
        if (viewModel != null) {
          viewModelPortalName = viewModel.portalName;
        } else {
          viewModelPortalName = null;
        }
        updateLiveDataRegistration(3, viewModelPortalName);
        if (viewModelPortalName != null) {
          viewModelPortalNameValue = (String) viewModelPortalName.getValue();
        } else {
          viewModelPortalNameValue = null;
        }
      } else {
        viewModelPortalNameValue = null;
      }
    } else {
      // No bit in 0x3f is set, so none of the guarded writes below runs and these nulls never
      // reach the views.
      viewModelPortalNameValue = null;
      viewModelPasswordValue = null;
      viewModelUsernameValue = null;
      viewModelPortalUrlValue = null;
    }
    // Each setText sits under the same mask that guarded the read of its value, so a value left
    // null because it was not read this pass is never written. For example, flags 0x4 reread only
    // the portalUrl LiveData, and only the write guarded by 0x34 runs.
    if ((dirtyFlags & 0x34L) != 0L) {
      TextViewBindingAdapter.setText(this.etPortalName, viewModelPortalUrlValue);
    }
    // Only on a full rebind. Watchers and the click listener are attached once, not on every data
    // change.
    if ((dirtyFlags & 0x20L) != 0L) {
      // With three null callbacks, the watcher only calls the inverse listener after each edit.
      // setTextWatcher also removes the watcher it installed earlier on the same view, so repeated
      // full passes do not stack watchers.
      TextViewBindingAdapter.setTextWatcher(this.etPortalName, null, null, null, etPortalNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPortalUrl, null, null, null, etPortalUrlandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etUser, null, null, null, etUserandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
      this.btnAddServer.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      TextViewBindingAdapter.setText(this.etPortalUrl, viewModelPortalNameValue);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      TextViewBindingAdapter.setText(this.etUser, viewModelPasswordValue);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.etPassword, viewModelUsernameValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit, including a lone LiveData bit, counts as pending. The lock pairs with the writers
    // in the change callbacks and in setViewModel.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The rebind bit here is 0x20, because bits 0x1 to 0x10 are taken by the four LiveData and
      // the view model.
      dirtyFlags = 0x20L;
    }
    // requestRebind only schedules the pass. executeBindings runs later, on the next frame or when
    // executePendingBindings is called.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 41 is routed, to setViewModel. Returning false for any other id tells the caller
    // that this layout has no such variable.
    if (41 != variableId) {
      return false;
    }
    setViewModel((XstreamServerViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(XstreamServerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Makes e() read and register all four LiveData again.
      dirtyFlags |= 0x10L;
    }
    // Observers of this binding itself hear that the variable changed. The LiveData rewiring still
    // waits for the scheduled pass.
    notifyPropertyChanged(41);
    requestRebind();
  }

  /**
   * The base class calls this when a registered LiveData emits. Returning true makes it schedule a
   * rebind, and false leaves the change ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId uses the registration ids from e(): 0 password, 1 username, 2 portalUrl, 3
    // portalName.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelPortalUrl((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelPortalName((MutableLiveData<String>) object, fieldId);
    }
    // An id outside 0 to 3 has no registration here, so it schedules nothing.
    return false;
  }
  private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
    // Only a whole-value change (fieldId 0) marks the field dirty.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
    // Bit 0x2 is covered only by masks 0x32 and 0x3f, so only the username read and the write it
    // guards run again.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPortalUrl(MutableLiveData<String> ViewModelPortalUrl, int fieldId) {
    // Bit 0x4 reaches only the 0x34 read and its matching write.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPortalName(MutableLiveData<String> ViewModelPortalName, int fieldId) {
    // Bit 0x8 reaches only the 0x38 read and its matching write.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // Validates the entered server and posts either the new server or an error
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Does nothing while no view model is set.
    XstreamServerViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // getValue returns null until the LiveData is first set, and the test below treats null the
      // same as an empty name.
      CharSequence portalName = viewModel.portalName.getValue();
      MutableLiveData result;
      Resource.Companion companion;
      String message;
      Exception exception;
      // Checks run in this order: name, url, url format. The first failure posts an error and
      // skips the rest.
      if (portalName == null || portalName.length() == 0) {
        result = viewModel.result;
        companion = Resource.Companion;
        // The same string is fetched twice: once as the Resource message and once as the exception
        // text.
        message = viewModel.context.getString(R.string.error_empty_portal_name);
        // Kotlin's null check throws NullPointerException if getString yields null. The quoted
        // text only labels that exception.
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.error_empty_portal_name)");
        String exceptionMessage = viewModel.context.getString(R.string.error_empty_portal_name);
        Intrinsics.checkNotNullExpressionValue(exceptionMessage, "context.getString(R.stri\u2026.error_empty_portal_name)");
        exception = new EmptyPortalNameException(exceptionMessage);
      } else {
        // Reached only with a non-empty name. The url gets the same null-or-empty test.
        CharSequence portalUrl = viewModel.portalUrl.getValue();
        if (portalUrl == null || portalUrl.length() == 0) {
          result = viewModel.result;
          companion = Resource.Companion;
          message = viewModel.context.getString(R.string.error_empty_portal_address);
          Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026ror_empty_portal_address)");
          String exceptionMessage = viewModel.context.getString(R.string.error_empty_portal_address);
          Intrinsics.checkNotNullExpressionValue(exceptionMessage, "context.getString(R.stri\u2026ror_empty_portal_address)");
          exception = new EmptyPortalAddressException(exceptionMessage);
        } else {
          Object urlValue = viewModel.portalUrl.getValue();
          // The earlier checks rule out an empty name and url. Username and password have no
          // emptiness check, so empty values reach XstreamServer.
          Intrinsics.checkNotNull(urlValue);
          String url = (String) urlValue;
          // This repeats the null test the previous line already passed and leaves url unchanged.
          Intrinsics.checkNotNullParameter(url, "$this$isValidUrl");
          // matches() needs the whole string to fit the pattern, so leading or trailing spaces
          // fail.
          if (Patterns.WEB_URL.matcher(url).matches()) {
            // Name and url are read again rather than reused from the checks. Each checkNotNull
            // throws NullPointerException on null, so a username or password that was never set
            // ends the click with no result posted.
            Object nameValue = viewModel.portalName.getValue();
            Intrinsics.checkNotNull(nameValue);
            String name = (String) nameValue;
            Object addressValue = viewModel.portalUrl.getValue();
            Intrinsics.checkNotNull(addressValue);
            String address = (String) addressValue;
            Object usernameValue = viewModel.username.getValue();
            Intrinsics.checkNotNull(usernameValue);
            String username = (String) usernameValue;
            Object passwordValue = viewModel.password.getValue();
            Intrinsics.checkNotNull(passwordValue);
            String password = (String) passwordValue;
            // Only name, address, username and password come from the form. The first object
            // argument and the three after the password are null.
            XstreamServer server = new XstreamServer(null, name, address, username, password, null, null, null, 224);
            // treeCount guards the log, so server.toString() is built only when a Timber tree is
            // planted.
            if (Timber.treeCount() > 0) {
              Timber.d(server.toString());
            }
            // Returns right after posting success, so the error post below runs only for the three
            // failures.
            viewModel.result.setValue(Resource.Companion.success(server));
            return;
          }
          result = viewModel.result;
          companion = Resource.Companion;
          // Reached when the url is non-empty but Patterns.WEB_URL rejects it, for example "my
          // portal", whose space fails the full match.
          message = viewModel.context.getString(R.string.error_wrong_url_format);
          Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_wrong_url_format)");
          String exceptionMessage = viewModel.context.getString(R.string.error_wrong_url_format);
          Intrinsics.checkNotNullExpressionValue(exceptionMessage, "context.getString(R.string.error_wrong_url_format)");
          exception = new WrongUrlFormatException(exceptionMessage);
        }
      }
      // One post covers every failure. The message and the exception text come from the same
      // string resource.
      result.setValue(companion.error(message, null, exception));
    }
  }

  /**
   * Fired by the watcher attached in e(). Pushes the field text into view-model LiveData and does
   * nothing while no view model is set.
   */
  public InverseBindingListener etPortalNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPortalName);
            XstreamServerViewModel viewModel = FragmentAddXstreamBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPortalUrl = viewModel.portalUrl;
                if (viewModelPortalUrl != null) {
                    // setValue notifies this binding, which marks a dirty bit. On the next pass
                    // setText finds the same text already in the field and skips it, so an edit
                    // neither loops back nor moves the cursor.
                    viewModelPortalUrl.setValue(callbackArg_0);
                }
            }
        }
    };
  public InverseBindingListener etPortalUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPortalUrl);
            // This has the same shape as the listener above. The view model is read through the
            // outer instance on every call, so a newly set view model receives later edits.
            XstreamServerViewModel viewModel = FragmentAddXstreamBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPortalName = viewModel.portalName;
                if (viewModelPortalName != null) {
                    viewModelPortalName.setValue(callbackArg_0);
                }
            }
        }
    };
  public InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUser);
            XstreamServerViewModel viewModel = FragmentAddXstreamBindingImpl.this.viewModel;
            // Edits made while no view model is set are dropped and not replayed once one is set.
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
  public InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            XstreamServerViewModel viewModel = FragmentAddXstreamBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
  /**
   * Declared last but initialised before the constructor body runs, so the j() call there replaces
   * -1 with 0x20.
   */
  public long dirtyFlags = -1L;
  /**
   * Assigned in the constructor before j(), so it exists before the first pass attaches it to the
   * button.
   */
  public final View.OnClickListener mCallback1;
}
