package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.series.Series;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import app.model.SeriesHistory;

public abstract class SeriesDetailBinding extends ViewDataBinding {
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
  public final EpisodeSelectBinding playerView;

  public final AppCompatButton favoriteButton;

  public final AppCompatButton shareButton;

  public final BaseListBinding seasonsView;

  public Series series;

  /**
   * Holds a SeriesHistory, not a series detail.
   */
  public SeriesHistory seriesInfo;

  /**
   * imageView and the five guidelines are accepted but not stored; the yearView argument is kept
   * as yearText.
   */
  public SeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView coverImage, AppCompatTextView titleText,
      AppCompatTextView yearView, AppCompatTextView ageText, AppCompatTextView durationText,
      AppCompatTextView ratingText, AppCompatTextView plotText, AppCompatButton playButton,
      EpisodeSelectBinding playerView, Guideline progressBar, Guideline guideline3,
      Guideline favoriteBar, Guideline shareBar, Guideline seasonsBar, AppCompatButton favoriteButton,
      AppCompatButton shareButton, BaseListBinding seasonsView) {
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
  }

  public abstract void setSeries(Series series);

  /**
   * No field here holds the series detail, unlike series and seriesInfo; what the setter keeps is
   * left to the subclass.
   */
  public abstract void setSeriesDetail(SeriesDetail seriesDetail);

  public abstract void setSeriesInfo(SeriesHistory seriesInfo);

  public static final int includeIndex = 0;
}
