/*
 * The concrete binding for the four-button layout. The public constructor maps the inflated tree
 * into five slots and hands the buttons to the base in that constructor's parameter order. It then
 * registers itself on the root view and marks itself dirty. With no variables, each pass only
 * resets the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Layout with no variables. The binding only locates views and never writes to them.
 */
public class ColorfulButtonsBindingImpl extends ColorfulButtonsBinding {
    /**
     * Maps each button's view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_TABLE;
    /**
     * All bits are set at construction, so hasPendingBindings reports true even before
     * invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1;

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TABLE = sparseIntArray;
        sparseIntArray.put(R.id.redPoint, 1);
        sparseIntArray.put(R.id.greenPoint, 2);
        sparseIntArray.put(R.id.yellowPoint, 3);
        sparseIntArray.put(R.id.bluePoint, 4);
    }

    public ColorfulButtonsBindingImpl(DataBindingComponent component, View view) {
        // Five slots: 0 root, 1 to 4 the red, green, yellow and blue buttons from VIEW_ID_TABLE.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_ID_TABLE));
    }

    private ColorfulButtonsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base expects blue, green, red, yellow, so the slots are passed as 4, 2, 1, 3 rather
        // than in ascending order.
        super(component, view, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (AppCompatButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stored under R.id.dataBinding so the binding can be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. Clearing the flag is what makes hasPendingBindings turn false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * This sets the flag rather than ORing it, and requestRebind schedules executeBindings, which
     * clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
