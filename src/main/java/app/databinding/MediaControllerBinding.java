/*
 * Binds a media-controller layout's views to fields and declares the data variables that layout
 * uses. The constructor takes the inflated views, hands the root and local field count to
 * ViewDataBinding, and keeps selected views in final fields. Several views are stored under two
 * field names, so either name reaches the same object. The data setters are abstract, so a
 * concrete subclass must supply them, and the listener is read back through getListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import controller.CustomMediaController;

import com.melvetia.xstreamredline.api.model.movie.Movie;
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

public abstract class MediaControllerBinding extends ViewDataBinding {
    /**
     * These data fields are public and mutable, and nothing in this class assigns them, so each
     * one starts as null until other code writes to it.
     */
    public String mTitle;
    public String mBreadcrumb;
    public String mName;
    public Movie mMovie;
    public Item mItem;
    public SeriesDetail mSeriesDetail;
    public CustomMediaController mListener;

    /**
     * Each view field below is final and set exactly once in the constructor from a parameter, so
     * the same view instance stays in place for the life of the binding.
     */
    @NonNull
    public final AppCompatImageButton playPauseButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout exitLayout;
    @NonNull
    public final AppCompatImageButton forwardButton;
    @NonNull
    public final AppCompatImageButton nextButton;
    @NonNull
    public final AppCompatImageButton previousButton;
    @NonNull
    public final AppCompatImageButton rewindButton;
    @NonNull
    public final AppCompatTextView movieNameView;
    @NonNull
    public final AppCompatImageView movieImage;
    @NonNull
    public final TextView breadcrumbView;
    @NonNull
    public final ConstraintLayout popUpLayout;
    @NonNull
    public final AppCompatImageButton refreshButton;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatTextView itemNameView;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final AppCompatImageButton trackButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ListView trackListView;
    // the names the players and their helpers use for the views above, and the exit layout's two buttons
    public final ConstraintLayout customMediaControllerLayout, popUpLayot;
    public final AppCompatTextView playerMovieName, seriesMovieName;
    public final AppCompatImageView playerMoviePoster, seriesMoviePoster;
    public final AppCompatButton cancelButton, exitButton;

    /**
     * Java requires the super call to come first, so ViewDataBinding is set up with the root and
     * local field count before any view field is assigned. Only the views that are copied into
     * fields below can be reached afterwards.
     */
    public MediaControllerBinding(Object bindingComponent, View root,
        int localFieldCount,
        @NonNull AppCompatImageButton playPauseButton,
        @NonNull AppCompatButton cancelButton,
        @NonNull Guideline centerGuideline,
        @NonNull Guideline centerTopGuideline,
        @NonNull ConstraintLayout controllerLayout,
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatButton exitButton,
        @NonNull Guideline exitCenterGuideline,
        @NonNull AppCompatTextView exitHeader,
        @NonNull ConstraintLayout exitLayout,
        @NonNull AppCompatImageButton forwardButton,
        @NonNull Guideline guideline2,
        @NonNull Guideline guideline4,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatImageButton nextButton,
        @NonNull Guideline leftGuideline,
        @NonNull AppCompatImageButton previousButton,
        @NonNull AppCompatImageButton rewindButton,
        @NonNull AppCompatTextView movieName,
        @NonNull AppCompatImageView movieImage,
        @NonNull TextView breadcrumbView,
        @NonNull ConstraintLayout popUpLayot,
        @NonNull AppCompatImageButton refreshButton,
        @NonNull Guideline rightGuideline,
        @NonNull AppCompatSeekBar seekBar,
        @NonNull AppCompatTextView seriesName,
        @NonNull AppCompatImageView seriesPoster,
        @NonNull AppCompatImageButton trackButton,
        @NonNull AppCompatTextView title,
        @NonNull ListView trackListView) {
        super(bindingComponent, root, localFieldCount);
        this.playPauseButton = playPauseButton;
        this.rootLayout = rootLayout;
        this.exitLayout = exitLayout;
        this.forwardButton = forwardButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.rewindButton = rewindButton;
        // The movieName parameter goes into movieNameView here and into playerMovieName further
        // down, so setting text through either field changes the same on-screen view.
        this.movieNameView = movieName;
        this.movieImage = movieImage;
        this.breadcrumbView = breadcrumbView;
        // The popUpLayot parameter is kept under both popUpLayout and popUpLayot, so both fields
        // always hold the same layout.
        this.popUpLayout = popUpLayot;
        this.refreshButton = refreshButton;
        this.seekBar = seekBar;
        // The seriesName and seriesPoster views become itemNameView and itemImage here, and also
        // seriesMovieName and seriesMoviePoster below.
        this.itemNameView = seriesName;
        this.itemImage = seriesPoster;
        this.trackButton = trackButton;
        this.titleView = title;
        this.trackListView = trackListView;
        // rootLayout is stored twice: once as rootLayout and once here as
        // customMediaControllerLayout, which both refer to the same ConstraintLayout.
        this.customMediaControllerLayout = rootLayout;
        this.popUpLayot = popUpLayot;
        this.playerMovieName = movieName;
        this.seriesMovieName = seriesName;
        this.playerMoviePoster = movieImage;
        this.seriesMoviePoster = seriesPoster;
        // The exit layout's two buttons are stored only under these names and have no other field.
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
    }
    /**
     * All setters except setPosition accept null. setPosition takes a primitive int, so it can
     * never receive null.
     */
    public abstract void setListener(@androidx.annotation.Nullable CustomMediaController Listener);
    public abstract void setItem(@androidx.annotation.Nullable Item Item);
    public abstract void setPosition(int Position);
    public abstract void setMovie(@androidx.annotation.Nullable Movie Movie);
    public abstract void setBreadcrumb(@androidx.annotation.Nullable String Breadcrumb);
    public abstract void setSeriesDetail(@androidx.annotation.Nullable SeriesDetail SeriesDetail);
    public abstract void setTitle(@androidx.annotation.Nullable String Title);
    public abstract void setName(@androidx.annotation.Nullable String Name);

    /**
     * Returns the mListener field as it stands, which is null if nothing has assigned it.
     */
    public CustomMediaController getListener() {
        return mListener;
    }
}
