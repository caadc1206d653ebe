/*
 * Abstract binding for one server choice row. It holds connect, delete and edit buttons, name and
 * URL text views, and the bound XstreamServer. The generated subclass fills the view fields from
 * its slot array and implements `setXstream`, which sets a dirty bit so the texts are rewritten
 * from the server. `bind` returns the binding for a view inflated from `fragment_xstream_choice`,
 * cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import app.model.XstreamServer;

public abstract class FragmentXstreamChoiceBinding extends ViewDataBinding {
    public final AppCompatButton connectButton;

    public final AppCompatButton deleteButton;

    public final AppCompatButton editButton;

    public final TextView nameText;

    public final TextView urlText;

    /**
     * Protected and written only through the subclass setter. It stays null until `setXstream`
     * runs.
     */
    protected XstreamServer xstream;

    /**
     * guideline8 is accepted but not stored. Arguments follow this order, not slot order: the Impl
     * passes connect, delete, edit from slots 3, 5, 4.
     */
    public FragmentXstreamChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView nameText, TextView urlText, Guideline guideline8,
                                    AppCompatButton connectButton, AppCompatButton deleteButton,
                                    AppCompatButton editButton) {
        // No local fields are observed when the subclass passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButton = connectButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.nameText = nameText;
        this.urlText = urlText;
    }

    /**
     * Goes through the subclass so the shown texts are refreshed; writing the field directly
     * schedules no rebind.
     */
    public abstract void setXstream(XstreamServer xstream);

    /**
     * Returns the last server given to `setXstream`, or null.
     */
    public XstreamServer getXstream() {
        return xstream;
    }

    /**
     * The cast holds only if the view was inflated from this layout with data binding.
     */
    public static FragmentXstreamChoiceBinding bind(View view) {
        return (FragmentXstreamChoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_xstream_choice);
    }

    public static final int includeIndex = 0;
}
