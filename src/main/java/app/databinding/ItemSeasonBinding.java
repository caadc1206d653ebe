/*
 * Abstract binding holding a label TextView and a ConstraintLayout, both assigned once in the
 * constructor. It declares no data variable and no setter, so all content comes from the
 * subclass's binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with one TextView label inside a ConstraintLayout; subclasses pass both in from
 * the mapped slots.
 */
public abstract class ItemSeasonBinding extends ViewDataBinding {

    public final TextView label;
    /**
     * This field is set from the constructor argument, not from the View passed to super. The
     * subclass fills it from slot 0.
     */
    public final ConstraintLayout root;

    public ItemSeasonBinding(final Object o, final View view, final int n, final TextView label, final ConstraintLayout root) {
        super(o, view, n);
        this.label = label;
        this.root = root;
    }
}
