/*
 * An abstract binding for a four-button layout. It passes the binding arguments to ViewDataBinding
 * and holds no variables or view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ColorfulButtonsBinding extends ViewDataBinding {
    /**
     * All four buttons are accepted, but none is kept in a field.
     */
    public ColorfulButtonsBinding(Object obj, View view, int i, AppCompatButton bluePoint, AppCompatButton greenPoint, AppCompatButton redPoint, AppCompatButton yellowPoint) {
        super(obj, view, i);
    }
}
