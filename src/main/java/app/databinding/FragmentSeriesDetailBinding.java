/*
 * Abstract binding base for the series detail layout. It keeps image, text and button views and
 * two included-layout bindings as final fields, several of them also under a second name that
 * points to the same object. It holds three bound values: the series, its detail and a history
 * record. Subclasses implement the setters; the getters return the stored fields, and bind
 * attaches this type to an already inflated view using the default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import com.melvetia.xstreamredline.api.model.series.Series;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import app.model.SeriesHistory;

public abstract class FragmentSeriesDetailBinding extends ViewDataBinding {
  public final AppCompatImageView coverImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView yearText;

  public final AppCompatTextView ageText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView plotText;

  public final AppCompatButton playButton;

  /**
   * playerView and seasonsView are bindings of included layouts, not plain views.
   */
  public final FragmentEpisodeBinding playerView;

  public final AppCompatButton favoriteButton;

  public final AppCompatButton shareButton;

  public final FragmentSeasonBinding seasonsView;

  // the names SeriesDetailFragment uses for plotText, playButton, playerView, shareButton and seasonsView
  public final AppCompatTextView appCompatTextView6;
  /**
   * episodeButton is assigned the same object as playButton, and seasonButton the same object as
   * shareButton.
   */
  public final AppCompatButton episodeButton, seasonButton;
  /**
   * Same objects as playerView and seasonsView respectively.
   */
  public final FragmentEpisodeBinding episodeListlayout;
  public final FragmentSeasonBinding seasonListLayout;

  /**
   * Stored by the subclass's setSeries; null until then.
   */
  protected Series series;

  /**
   * Written by the subclass's setSeriesDetail and read back through getSeriesDetail.
   */
  protected SeriesDetail seriesDetail;

  /**
   * Holds a SeriesHistory, not a series detail.
   */
  protected SeriesHistory seriesInfo;

  /**
   * imageView and the five guidelines are accepted but not stored; the yearView argument is kept
   * as yearText.
   */
  public FragmentSeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView coverImage, AppCompatTextView titleText,
      AppCompatTextView yearView, AppCompatTextView ageText, AppCompatTextView durationText,
      AppCompatTextView ratingText, AppCompatTextView plotText, AppCompatButton playButton,
      FragmentEpisodeBinding playerView, Guideline progressBar, Guideline guideline3,
      Guideline favoriteBar, Guideline shareBar, Guideline seasonsBar, AppCompatButton favoriteButton,
      AppCompatButton shareButton, FragmentSeasonBinding seasonsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.yearText = yearView;
    this.ageText = ageText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.plotText = plotText;
    this.playButton = playButton;
    this.playerView = playerView;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.seasonsView = seasonsView;
    // Each alias takes the same parameter as its primary field, so both names refer to one view or
    // binding.
    this.appCompatTextView6 = plotText;
    this.episodeButton = playButton;
    this.seasonButton = shareButton;
    this.episodeListlayout = playerView;
    this.seasonListLayout = seasonsView;
  }

  /**
   * Implementations store the series, set its dirty bit and request a rebind.
   */
  public abstract void setSeries(Series series);

  /**
   * No field here holds the series detail, unlike series and seriesInfo; what the setter keeps is
   * left to the subclass.
   */
  public abstract void setSeriesDetail(SeriesDetail seriesDetail);

  /**
   * Implementations store the history record under seriesInfo and request a rebind.
   */
  public abstract void setSeriesInfo(SeriesHistory seriesInfo);

  public Series getSeries() {
    return series;
  }

  public SeriesDetail getSeriesDetail() {
    return seriesDetail;
  }

  public SeriesHistory getSeriesInfo() {
    return seriesInfo;
  }

  /**
   * Binds an already inflated view against the fragment_series_detail layout with the default
   * component; the cast holds only for views inflated from that layout.
   */
  public static FragmentSeriesDetailBinding bind(View view) {
    return (FragmentSeriesDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_detail);
  }

  public static final int includeIndex = 0;
}
