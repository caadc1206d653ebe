/*
 * Abstract binding base for the series screen: it holds an included header binding, a progress
 * bar, two list views and a grid, each view also reachable under a second field name. Two bound
 * values, a category and series items, are set through abstract setters. A subclass implements
 * those setters to store the value, mark it dirty and forward it to the header on the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;

import items.SeriesItems;

public abstract class FragmentSeriesBinding extends ViewDataBinding {
  /**
   * Binding of the included series_fragment_header layout; category and series items reach it
   * during this binding's pass.
   */
  public final SeriesFragmentHeaderBinding header;

  public final ProgressBar progressBar;

  public final ListView categoryList;

  public final GridView seriesGrid;

  public final ListView mainMenu;

  // the names SeriesFragment uses for the views above
  public final ProgressBar progressbar;
  /**
   * Aliases of categoryList and mainMenu; the constructor gives each one the same ListView object
   * as its primary field.
   */
  public final ListView seriesCategoryList, seriesMainMenu;
  public final GridView seriesGridView;

  /**
   * Set through setCategory and setSeriesItems so the header is refreshed; writing the fields
   * directly schedules no rebind.
   */
  public Category category;

  /**
   * Protected, unlike category, so code outside the package and its subclasses reads it only
   * through getSeriesItems.
   */
  protected SeriesItems seriesItems;

  public FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeriesFragmentHeaderBinding header, ProgressBar progressBar, ListView categoryList,
      GridView seriesGrid, ListView mainMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.categoryList = categoryList;
    this.seriesGrid = seriesGrid;
    this.mainMenu = mainMenu;
    // Each alias copies the same constructor parameter as its primary field, so both names always
    // refer to one view.
    this.progressbar = progressBar;
    this.seriesCategoryList = categoryList;
    this.seriesMainMenu = mainMenu;
    this.seriesGridView = seriesGrid;
  }

  public abstract void setCategory(Category category);

  public abstract void setSeriesItems(SeriesItems seriesItems);

  /**
   * Returns the field as last written; it is null until a setter has stored a value.
   */
  public SeriesItems getSeriesItems() {
    return seriesItems;
  }
}
