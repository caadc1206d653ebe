/*
 * Concrete movie details binding that turns a MovieInfo and a Movie into labelled text, a
 * formatted rating and a poster image, with no included layouts and no observed fields. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots the
 * bits, computes only the strings whose source changed and writes only the matching views. During
 * the pass it adds an extra bit that carries the rating format decision to later steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.movie.Info;
import com.melvetia.xstreamredline.api.model.movie.Movie;
import com.melvetia.xstreamredline.api.model.movie.MovieInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.view.ViewUtils;

/**
 * Shows a Movie (name, rating, poster) and its MovieInfo details. Bits: 1 movieInfo, 2 movie, 4
 * full rebind; 8 and 16 choose how the rating is shown.
 */
public class FragmentVodInfoBindingImpl extends FragmentVodInfoBinding {
    
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer. The constructor sets it to -1 right after super returns, and
     * invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags;
    /**
     * Declared here rather than in the base class; assigned from slot 3.
     */
    public final AppCompatTextView ratingText;
    
    public FragmentVodInfoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 16 slots. Slots 1 to 8 are found by tag; 9 to 15 are found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, FragmentVodInfoBindingImpl.sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentVodInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 14
        // comes first and the play button, slot 15, comes last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (Guideline) bindings[12], (Guideline) bindings[9], (Guideline) bindings[13], (Guideline) bindings[10], (Guideline) bindings[11], (AppCompatButton) bindings[15]);
        this.mDirtyFlags = -1L;
        // Views 1 to 8 and the root were located by tag, so their tags are cleared. Views 9 to 15
        // were found by id and keep theirs.
        this.posterImage.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.directorText.setTag((Object) null);
        this.actorsText.setTag((Object) null);
        this.yearText.setTag((Object) null);
        this.categoryText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.ratingText = (AppCompatTextView) bindings[3];
        this.ratingText.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, (Object) this);
        // Schedules the first pass with bit 4, so every view is filled even before any variable is
        // set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MovieInfo movieInfo = super.movieInfo;
        // Both values are read once after the lock, so a setter that runs during the pass takes
        // effect in the next pass.
        final Movie movie = super.movie;
        String genre = null;
        String director = null;
        String str = null;
        String year = null;
        String cast = null;
        String name = null;
        String rating = null;
        String streamIcon = null;
        boolean b = false;
        String name2 = null;
        String s = null;
        String s2 = null;
        String concat = null;
        String s3 = null;
        // 0x5 is movieInfo or full rebind. A null movieInfo or info leaves every detail null, and
        // each label still gets its prefix.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            Info info = null;
            if (movieInfo != null) {
                info = movieInfo.info;
            }
            if (info != null) {
                genre = info.genre;
                director = info.director;
                str = info.description;
                year = info.year;
                cast = info.cast;
            }
            // String concatenation turns null into the text "null", so a missing genre shows as
            // "Category : null".
            s3 = "Category : " + genre;
            name2 = "Director : " + director;
            s2 = "Year : " + year;
            s = "Actors : " + cast;
        }
        // 0x6 is movie or full rebind; a null movie leaves name, rating and icon null.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (movie != null) {
                name = movie.name;
                rating = movie.rating;
                streamIcon = movie.streamIcon;
            }
            int length;
            if (rating != null) {
                // Length, not numeric value, picks the format: "9" has length 1, while "10" and
                // "7.5" have lengths 2 and 3.
                length = rating.length();
            }
            else {
                length = 0;
            }
            // A one-character rating is shown with a ".0" suffix.
            final boolean b2 = length == 1;
            // This always holds inside the 0x6 branch. It adds bit 16 for a one-character rating
            // and bit 8 otherwise, and later steps test those bits.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                final long n = dirtyFlags;
                long n2;
                if (b2) {
                    n2 = 16L;
                }
                else {
                    n2 = 8L;
                }
                // Example: after setMovie with rating "7", the snapshot 0x2 becomes 0x12, so the
                // 0x10 step below builds "7.0".
                dirtyFlags = (n | n2);
                b = b2;
            }
            else {
                b = b2;
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Runs only for a one-character rating; for example "7" becomes "7.0".
            concat = rating + ".0";
        }
        // Longer ratings such as "7.5" are kept as they are. A null rating has length 0 and stays
        // null.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (b) {
                rating = concat;
            }
        }
        else {
            // Reached only when movie did not change, and in that case ratingText is not written.
            rating = null;
        }
        // Poster, name and rating are rewritten only when movie or a full rebind is dirty.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // loadImage receives streamIcon even when movie is null, and in that case it gets
            // null.
            ViewUtils.loadImage(this.posterImage, streamIcon);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.ratingText, rating);
        }
        // The description is shown as is, without a prefix.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // These five views are untouched when only the movie changed, so setting a new Movie
            // keeps the earlier details on screen.
            TextViewBindingAdapter.setText(this.directorText, name2);
            TextViewBindingAdapter.setText(this.actorsText, s);
            TextViewBindingAdapter.setText(this.yearText, s2);
            TextViewBindingAdapter.setText(this.categoryText, s3);
            TextViewBindingAdapter.setText(this.descriptionText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because the layout has no included bindings to
            // ask.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both the 0x5 and the 0x6 masks, so every view is rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false. The constructor passes 0 as localFieldCount, so no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 and 18 match the ids each setter passes to notifyPropertyChanged. 18 is also the
        // movie id in the full-screen binding's setVariable.
        if (15 == variableId) {
            setMovieInfo((MovieInfo) variable);
        } else if (18 == variableId) {
            setMovie((Movie) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMovieInfo(final MovieInfo movieInfo) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 1
        // reads this value or a later one.
        super.movieInfo = movieInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Null is accepted and still marks bit 1, so each detail label falls back to its prefix
        // followed by "null".
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void setMovie(final Movie movie) {
        super.movie = movie;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.guidelineLeft, 9);
        // Slots 9 to 15 come from these ids: five guidelines, the image view at 14 and the play
        // button at 15, matching the casts in the private constructor.
        FragmentVodInfoBindingImpl.sViewsWithIds.put(R.id.guidelineRight, 10);
        FragmentVodInfoBindingImpl.sViewsWithIds.put(R.id.guidelineTop, 11);
        FragmentVodInfoBindingImpl.sViewsWithIds.put(R.id.guidelineBottom, 12);
        FragmentVodInfoBindingImpl.sViewsWithIds.put(R.id.guidelineLeftInside, 13);
        FragmentVodInfoBindingImpl.sViewsWithIds.put(R.id.appCompatImageView3, 14);
        FragmentVodInfoBindingImpl.sViewsWithIds.put(R.id.vodInfoPlayButton, 15);
    }
}
