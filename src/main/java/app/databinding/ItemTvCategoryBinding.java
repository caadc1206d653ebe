/*
 * Abstract base for the TV category binding, keeping its root ConstraintLayout and a public
 * category that the subclass's setCategory fills before a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

/**
 * Base for the category header binding; setCategory stores the category and schedules its name to
 * be shown.
 */
public abstract class ItemTvCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    /**
     * Public, so a direct assignment skips the dirty bit and rebind that setCategory adds.
     */
    public Category category;

    public ItemTvCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setCategory(Category category);

    public static final int includeIndex = 0;
}
