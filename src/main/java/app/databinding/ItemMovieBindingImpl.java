/*
 * Binds a Movie onto its card: the name into textView, the rating into movieCardTitle, and the
 * stream icon into movieImage through ViewUtils.loadImage. setMovie sets bit 0x1 and requests a
 * rebind, and invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags
 * under the lock and reads mMovie once. Within a pass, a rating exactly one character long is
 * extended with ".0". setVariable accepts only variable id 18.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.movie.Movie;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.view.ViewUtils;

/**
 * Binds one movie card from mMovie. Bits: 0x1 movie, 0x2 full rebind, 0x4 and 0x8 local branch
 * bits.
 */
public class ItemMovieBindingImpl extends ItemMovieBinding {
    /**
     * Starts all ones, and the constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    public long mDirtyFlags = -1;

    public ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 container, 1 image, 2 textView, 3 movieCardTitle. With no id
        // map, views are found by their binding tags, which the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[3] comes first because the base constructor takes movieCardTitle first. The
        // order of casts must line up with the base parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.movieCardTitle.setTag(null);
        this.textView.setTag(null);
        this.movieImage.setTag(null);
        this.movieContainer.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields. Only setMovie and invalidateAll can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this binding does not own it.
        if (18 != variableId) {
            return false;
        }
        setMovie((Movie) variable);
        return true;
    }

    @Override
    public void setMovie(Movie Movie) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind
        // reads the new movie.
        this.mMovie = Movie;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so a setMovie that arrives mid-pass sets 0x1
        // again and causes another pass.
        Movie Movie = this.mMovie;
        String movieStreamIcon = null;
        String rating = null;
        String stringNameOfMovie = null;
        String onlyRatingDecimal = null;
        int ratingLength = 0;
        boolean isOneLengthRating = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null movie leaves name, icon and rating null, so the card is cleared rather than
            // left unchanged.
            if (Movie != null) {
                // read movie.name
                stringNameOfMovie = Movie.name;
                // read movie.streamIcon
                movieStreamIcon = Movie.streamIcon;
                // read movie.rating
                rating = Movie.rating;
            }

            // read (rating.length()) == (1)
            ratingLength = ((rating) != null) ? (rating.length()) : (0);
            // A null rating counts as length 0, so only a one-character rating takes the ".0"
            // form. For example, "7" becomes "7.0" and "7.5" is shown as is.
            isOneLengthRating = (ratingLength) == (1);
            // This inner check is always true here, because the outer block already tested the
            // same mask.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOneLengthRating) {
                    // 0x8 and 0x4 exist only in this local copy and record which rating form is
                    // used. Only 0x8 builds the concatenated string.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // a one-character rating is shown with ".0" appended
        if ((dirtyFlags & 0x8L) != 0) {
            // A null rating never reaches this line, since its length 0 sets 0x4 instead. A rating
            // of "8" yields "8.0".
            onlyRatingDecimal = rating + ".0";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (isOneLengthRating) {
                // For a one-character rating the extended form is shown. Otherwise the raw rating,
                // possibly null, is used.
                rating = onlyRatingDecimal;
            }
            // All three views are written together whenever the movie or full-rebind bit is
            // pending, even if only one value changed.
            TextViewBindingAdapter.setText(this.movieCardTitle, rating);
            TextViewBindingAdapter.setText(this.textView, stringNameOfMovie);
            ViewUtils.loadImage(this.movieImage, movieStreamIcon);
        }
    }
}
