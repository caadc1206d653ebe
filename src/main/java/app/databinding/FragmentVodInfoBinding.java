/*
 * Abstract base for the movie details binding. It keeps the poster, the text views and the play
 * button as final fields and holds two bound values, movieInfo and movie, which the subclass turns
 * into view content. Constructor arguments follow a fixed order that the subclass fills from its
 * mapped slots. bind attaches this type to a view inflated from fragment_vod_info.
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
import com.melvetia.xstreamredline.api.model.movie.Movie;
import com.melvetia.xstreamredline.api.model.movie.MovieInfo;

/**
 * Base of the movie details binding: poster, name, the info lines, the description (appCompatTextView6) and the play
 * button. The guidelines and the title icon are not kept.
 */
public abstract class FragmentVodInfoBinding extends ViewDataBinding {
    public final AppCompatImageView posterImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView directorText;
    public final AppCompatTextView actorsText;
    public final AppCompatTextView yearText;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView descriptionText;
    // the name VodInfoFragment uses for descriptionText
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatButton playButton;
    /**
     * Written only through the abstract setters. Both start null and stay null until a setter
     * runs.
     */
    protected MovieInfo movieInfo;
    protected Movie movie;

    /**
     * The image view passed first is not the poster; posterImage is the second argument.
     */
    public FragmentVodInfoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView3,
            AppCompatImageView posterImage, AppCompatTextView nameText, AppCompatTextView directorText,
            AppCompatTextView actorsText, AppCompatTextView yearText, AppCompatTextView categoryText,
            AppCompatTextView descriptionText, Guideline guidelineBottom, Guideline guidelineLeft,
            Guideline guidelineLeftInside, Guideline guidelineRight, Guideline guidelineTop, AppCompatButton playButton) {
        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.nameText = nameText;
        this.directorText = directorText;
        this.actorsText = actorsText;
        this.yearText = yearText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.appCompatTextView6 = descriptionText;
        this.playButton = playButton;
    }

    public abstract void setMovieInfo(MovieInfo movieInfo);

    public abstract void setMovie(Movie movie);

    /**
     * Both getters return the stored objects themselves, so callers see the same MovieInfo and
     * Movie instances the setters received.
     */
    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public Movie getMovie() {
        return movie;
    }

    public static FragmentVodInfoBinding bind(View view) {
        // Binds with the default component and the fragment_vod_info layout id, then casts to this
        // base type.
        return (FragmentVodInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_info);
    }
}
