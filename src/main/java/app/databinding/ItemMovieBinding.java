/*
 * Abstract binding for a movie card with two text views, an image and a container, backed by a
 * Movie held in mMovie. The concrete subclass supplies the views in constructor order and
 * implements setMovie, the call that marks the data dirty. getMovie returns the current field as
 * is. inflate creates the binding from R.layout.item_movie with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.movie.Movie;

/**
 * Base binding for one movie card. It holds mMovie; movieCardTitle shows the rating, textView the
 * name and movieImage the stream icon.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Writing mMovie directly sets no dirty bit and requests no rebind, so the views keep their
     * old values until setMovie or invalidateAll runs.
     */
    public Movie mMovie;
    public final AppCompatTextView movieCardTitle;
    public final AppCompatTextView textView;
    public final AppCompatImageView movieImage;
    public final ConstraintLayout movieContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed in their slot order from the mapped bindings array, so the argument order
     * must match the subclass casts.
     */
    public ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView movieCardTitle, AppCompatTextView textView, AppCompatImageView movieImage,
            ConstraintLayout movieContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieCardTitle = movieCardTitle;
        this.textView = textView;
        this.movieImage = movieImage;
        this.movieContainer = movieContainer;
    }

    public abstract void setMovie(Movie movie);

    /**
     * Returns whatever was last stored, including null, whether or not a binding pass has shown it
     * yet.
     */
    public Movie getMovie() {
        return mMovie;
    }

    public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
