/*
 * Abstract base for a series-category row, holding the root ConstraintLayout under two names, the
 * Category set by the subclass and a helper that inflates item_series_category. The subclass's
 * setCategory writes category and its executeBindings reads it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import com.melvetia.xstreamredline.api.model.category.Category;

/**
 * Base for the category row binding; setCategory stores the category and schedules its name to be
 * shown in the row.
 */
public abstract class ItemSeriesCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    // the name SeriesCategoryAdapter uses for root
    public final ConstraintLayout seriesCategoryLayout;

    /**
     * Written only through the subclass's setCategory and read by its executeBindings.
     */
    protected Category category;

    public ItemSeriesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        // Both fields refer to the same layout, so code using either name reaches one view.
        this.seriesCategoryLayout = root;
    }

    public abstract void setCategory(Category category);

    public Category getCategory() {
        return category;
    }

    /**
     * Inflates item_series_category with DataBindingUtil's default component.
     */
    public static ItemSeriesCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_series_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static final int includeIndex = 0;
}
