/*
 * Abstract binding for the VOD header that holds the five header views and the two bindable
 * values. VodFragmentHeaderBindingImpl finds the views in the inflated layout and turns the values
 * into text in its executeBindings. The views are final and fixed by the constructor. category and
 * streamLinks change through the abstract setters, which mark the matching dirty bit and schedule
 * a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

import items.SeriesItems;

/**
 * Header for a VOD entry: the title comes from a Category and four button labels come from
 * SeriesItems.
 */
public abstract class VodFragmentHeaderBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatButton watchButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final AppCompatButton trailerButton;

  @NonNull
  public final AppCompatButton favoriteButton;

  // data
  @Nullable
  @Bindable
  public Category category;

  /**
   * As with category, assigning this public field directly leaves the views unchanged, since only
   * setStreamLinks marks it dirty and requests a rebind.
   */
  @Nullable
  @Bindable
  public SeriesItems streamLinks;

  /**
   * The argument order differs from the field order. The subclass passes slots 5, 1, 3, 2, 4 to
   * match it.
   */
  public VodFragmentHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton watchButton, AppCompatTextView titleText, AppCompatButton downloadButton,
      AppCompatButton trailerButton, AppCompatButton favoriteButton) {
    super(bindingComponent, root, localFieldCount);
    this.watchButton = watchButton;
    this.titleText = titleText;
    this.downloadButton = downloadButton;
    this.trailerButton = trailerButton;
    this.favoriteButton = favoriteButton;
  }

  /**
   * Both values may be null, and each setter refreshes only its own views.
   */
  public abstract void setCategory(@Nullable Category category);
  public abstract void setStreamLinks(@Nullable SeriesItems streamLinks);
}
