/*
 * Declares the abstract binding for a header that shows a category title and four buttons filled
 * from a SeriesItems entry. The constructor stores the five views, and the subclass implements the
 * two setters and the logic that copies values into those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

import items.SeriesItems;

/**
 * Base for a category detail view. It shows a category name, plus the url, user, password and name
 * of a SeriesItems entry on four buttons.
 */
public abstract class SeriesFragmentHeaderBinding extends ViewDataBinding {
  /**
   * portalItem and category each have their own setter and dirty bit. A direct field write is not
   * shown.
   */
  public SeriesItems portalItem;

  public Category category;

  public final AppCompatButton btnUrl;

  public final AppCompatTextView categoryName;

  public final AppCompatButton btnUser;

  public final AppCompatButton btnPassword;

  public final AppCompatButton btnName;

  /**
   * Takes views the subclass has already located and keeps them in final fields. _localFieldCount
   * goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  public SeriesFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUrl, AppCompatTextView categoryName,
      AppCompatButton btnUser, AppCompatButton btnPassword,
      AppCompatButton btnName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUrl = btnUrl;
    this.categoryName = categoryName;
    this.btnUser = btnUser;
    this.btnPassword = btnPassword;
    this.btnName = btnName;
  }

  public abstract void setPortalItem(SeriesItems portalItem);

  public abstract void setCategory(Category category);
}
