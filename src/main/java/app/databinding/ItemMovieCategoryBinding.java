/*
 * Abstract binding for one category row that keeps the root ConstraintLayout and the current
 * Category. Subclasses read the category field during their binding pass and implement
 * setCategory, which stores it and marks the row for rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

/**
 * Base binding for one category row. It holds mCategory, set through setCategory, and keeps only
 * rootLayout as a view.
 */
public abstract class ItemMovieCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Protected, so it is reachable from this package and from subclasses. A direct write skips
     * the dirty bit and shows nothing until the next pass.
     */
    protected Category category;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemMovieCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setCategory(Category category);
}
