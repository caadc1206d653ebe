/*
 * Binding for the series search layout that finds the search icon, the text field, the grid and
 * two guidelines, and hands them to its base class. It has no variables and writes nothing to any
 * view. The constructor maps the layout into six slots, tags the root with this binding and calls
 * invalidateAll. After that, dirtyFlags stays nonzero until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Layout with no variables. The binding only locates views and never writes to them.
 */
public class FragmentSeriesSearchBindingImpl extends FragmentSeriesSearchBinding {
    /**
     * Maps each view id to its binding slot. mapBindings uses it to fill slots 1 to 5, and the
     * casts in the private constructor read those same indices.
     */
    public static final SparseIntArray VIEW_ID_TABLE;
    /**
     * Starts at -1, so the binding reports pending work even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed here, so no field change ever asks for a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TABLE = sparseIntArray;
        sparseIntArray.put(R.id.seriesSearchIcon, 1);
        sparseIntArray.put(R.id.searchSeriesText, 2);
        sparseIntArray.put(R.id.searchSeriesGridView, 3);
        sparseIntArray.put(R.id.guideline13, 4);
        sparseIntArray.put(R.id.guideline14, 5);
    }

    public FragmentSeriesSearchBindingImpl(DataBindingComponent component, View view) {
        // Six slots: 0 root, 1 to 5 the icon, text, grid and the two guidelines from
        // VIEW_ID_TABLE.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_ID_TABLE));
    }

    private FragmentSeriesSearchBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed as 4, 5, 3, 2, 1 to follow the base constructor's parameter order.
        super(component, view, 0, (Guideline) bindings[4], (Guideline) bindings[5], (GridView) bindings[3], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets a later lookup from the view return this
        // instance instead of mapping again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted. Returning false tells the caller the variable does not
        // belong to this layout.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used. Any nonzero value reports pending until executeBindings
            // runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
