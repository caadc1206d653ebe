/*
 * An abstract binding for the PIN dialog. It holds the PinView under two field names plus the text
 * view, and leaves setPinCode to the generated subclass. inflate builds the binding detached from
 * any parent, using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import com.chaos.view.PinView;

/**
 * Holds the PinView and a text view. pinCode is the bound variable and is set through setPinCode.
 */
public abstract class DialogPinBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final AppCompatTextView errorView;
    public String pinCode;
    public final PinView pinView;
    // the name VodFragment uses for pinView
    public final PinView pinField;

    static {
        NO_ID = 0;
    }

    public DialogPinBinding(Object obj, View view, int i, PinView pinEntryView, AppCompatTextView textView) {
        super(obj, view, i);
        pinView = pinEntryView;
        // This is the same instance as pinView, so either name reaches the one view.
        pinField = pinEntryView;
        errorView = textView;
    }

    public abstract void setPinCode(String str);

    /**
     * With a null parent and attachToParent false, the caller must attach the returned root
     * itself.
     */
    public static DialogPinBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_pin, null, false, DataBindingUtil.getDefaultComponent());
    }
}
