/*
 * Abstract binding for the movie category screen. It holds the inflated views and two bound
 * values, category and streamLinks, and leaves to the subclass when those values reach the header.
 * Views arrive already mapped through the constructor and are final, so the same instances last
 * for the binding's lifetime. Setters store a value, and a later rebind pass reads the fields
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

import items.SeriesItems;

/**
 * Movie category screen. The header is an included layout with its own binding, and the subclass
 * forwards category and stream links to it.
 */
public abstract class FragmentVodBinding extends ViewDataBinding {

  // views
  @NonNull
  public final VodFragmentHeaderBinding vodHeader;

  @NonNull
  public final ListView movieCategoryList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GridView vodGridView;

  @NonNull
  public final ListView vodMainMenu;

  // the name VodFragment uses for progressBar
  public final ProgressBar progressbar;

  // data
  @Nullable
  @Bindable
  public Category category;

  /**
   * Protected, unlike category, so outside code reads it only through getStreamLinks and writes it
   * only through setStreamLinks.
   */
  @Nullable
  @Bindable
  protected SeriesItems streamLinks;

  /**
   * All six views are kept, with the header binding stored as vodHeader.
   */
  public FragmentVodBinding(Object bindingComponent, View root, int localFieldCount,
      VodFragmentHeaderBinding vodHeaderBinding, ListView movieCategoryList, ProgressBar progressBar,
      ConstraintLayout rootLayout, GridView vodGridView, ListView vodMainMenu) {
    super(bindingComponent, root, localFieldCount);
    this.vodHeader = vodHeaderBinding;
    this.movieCategoryList = movieCategoryList;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.vodGridView = vodGridView;
    this.vodMainMenu = vodMainMenu;
    // progressbar and progressBar hold the same ProgressBar object, so either name reaches the
    // same view.
    this.progressbar = progressBar;
  }

  /**
   * Both setters accept null, and the subclass passes the value on to the header unchanged.
   */
  public abstract void setCategory(@Nullable Category category);
  public abstract void setStreamLinks(@Nullable SeriesItems streamLinks);

  /**
   * Returns the last value stored by setStreamLinks, or null before any call.
   */
  public SeriesItems getStreamLinks() {
    return streamLinks;
  }
}
