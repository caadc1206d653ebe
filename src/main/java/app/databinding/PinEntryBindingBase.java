package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

/**
 * Holds the PinView and a text view. pinCode is the bound variable and is set through setPinCode.
 */
public abstract class PinEntryBindingBase extends ViewDataBinding {
    public static final int NO_ID;
    public final AppCompatTextView errorView;
    public String pinCode;
    public final PinView pinView;

    static {
        NO_ID = 0;
    }

    public PinEntryBindingBase(Object obj, View view, int i, PinView pinEntryView, AppCompatTextView textView) {
        super(obj, view, i);
        pinView = pinEntryView;
        errorView = textView;
    }

    public abstract void setPinCode(String str);
}
