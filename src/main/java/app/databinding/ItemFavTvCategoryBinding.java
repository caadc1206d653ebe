/*
 * Abstract data-binding base for a row layout. It keeps only the root ConstraintLayout, which the
 * subclass takes from its mapped views and passes up through this constructor with the binding
 * component and root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root layout. The title view is kept by the subclass.
 */
public abstract class ItemFavTvCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The subclass passes 0 for localFieldCount, so no observable fields are registered for this
     * layout.
     */
    public ItemFavTvCategoryBinding(Object bindingComponent, View root,
        int localFieldCount,
        @NonNull ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
