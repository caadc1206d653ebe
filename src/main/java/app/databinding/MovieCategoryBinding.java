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

import vod.SeriesItems;

/**
 * Movie category screen. The header is an included layout with its own binding, and the subclass
 * forwards category and stream links to it.
 */
public abstract class MovieCategoryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final VodHeaderBinding vodHeader;

  @NonNull
  public final ListView movieCategoryList;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GridView vodGridView;

  @NonNull
  public final ListView vodMainMenu;

  // data
  @Nullable
  @Bindable
  public Category category;

  @Nullable
  @Bindable
  public SeriesItems mStreamLinks;

  /**
   * All six views are kept, with the header binding stored as vodHeader.
   */
  public MovieCategoryBinding(Object bindingComponent, View root, int localFieldCount,
      VodHeaderBinding vodHeaderBinding, ListView movieCategoryList, ProgressBar progressBar,
      ConstraintLayout rootLayout, GridView vodGridView, ListView vodMainMenu) {
    super(bindingComponent, root, localFieldCount);
    this.vodHeader = vodHeaderBinding;
    this.movieCategoryList = movieCategoryList;
    this.progressbar = progressBar;
    this.rootLayout = rootLayout;
    this.vodGridView = vodGridView;
    this.vodMainMenu = vodMainMenu;
  }

  /**
   * Both setters accept null, and the subclass passes the value on to the header unchanged.
   */
  public abstract void setCategory(@Nullable Category category);
  public abstract void setStreamLinks(@Nullable SeriesItems streamLinks);

  public SeriesItems getStreamLinks() {
    return mStreamLinks;
  }
}
