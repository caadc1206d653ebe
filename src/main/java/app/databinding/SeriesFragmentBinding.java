package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

import series.SeriesItems;

public abstract class SeriesFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included series_fragment_header layout; category and series items reach it
   * during this binding's pass.
   */
  public final CategoryDetailBaseBinding header;

  public final ProgressBar progressbar;

  public final ListView seriesCategoryList;

  public final GridView seriesGridView;

  public final ListView seriesMainMenu;

  /**
   * Set through setCategory and setSeriesItems so the header is refreshed; writing the fields
   * directly schedules no rebind.
   */
  public Category category;

  public SeriesItems mSeriesItems;

  public SeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryDetailBaseBinding header, ProgressBar progressBar, ListView categoryList,
      GridView seriesGrid, ListView mainMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressbar = progressBar;
    this.seriesCategoryList = categoryList;
    this.seriesGridView = seriesGrid;
    this.seriesMainMenu = mainMenu;
  }

  public abstract void setCategory(Category category);

  public abstract void setSeriesItems(SeriesItems seriesItems);

  public SeriesItems getSeriesItems() {
    return mSeriesItems;
  }
}
