/*
 * Concrete binding for the series detail layout. The public constructor scans the root into a
 * 19-slot array, using the include table for the two included lists and the id table for the
 * remaining views. The private constructor casts those slots into the base fields, clears tags on
 * the root and slots 1 to 7, adopts both included bindings and invalidates all. Setters set a
 * dirty bit and request a rebind. executeBindings clears the bits under the lock, writes series
 * and detail values to the views, then runs both included passes.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Info;
import com.melvetia.xstreamredline.api.model.series.Series;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import app.binding.view.ViewUtils;
import app.model.SeriesHistory;

/**
 * Binds the series screen: name, cover and rating from the series; year, genre, episode length and plot from its
 * detail. The season and episode lists are included layouts.
 */
public class FragmentSeriesDetailBindingImpl extends FragmentSeriesDetailBinding {
    /**
     * 19 slots: 0 is the root, 1 to 7 the views this binding writes, 8 and 9 the included layouts,
     * and 10 to 18 the views from sViewsWithIds.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both includes sit under slot 0; the name, slot and layout arrays match by position, so
        // fragment_season fills slot 8 and fragment_episode fills slot 9.
        sIncludes.setIncludes(0, new String[] {"fragment_season", "fragment_episode"}, new int[] {8, 9},
            new int[] {R.layout.fragment_season, R.layout.fragment_episode});
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.seasonButton, 11);
        sViewsWithIds.put(R.id.episodeButton, 12);
        sViewsWithIds.put(R.id.favoriteButton, 13);
        sViewsWithIds.put(R.id.detailGuideline1, 14);
        sViewsWithIds.put(R.id.detailGuideline2, 15);
        sViewsWithIds.put(R.id.detailGuideline3, 16);
        sViewsWithIds.put(R.id.detailGuideline4, 17);
        sViewsWithIds.put(R.id.detailGuideline5, 18);
    }

    // dirty flag: 0x1 series, 0x2 seriesDetail, 0x4 seriesInfo, 0x8 and 0x10 the included lists, 0x20 all
    public long mDirtyFlags = -1L;

    public FragmentSeriesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSeriesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 leaves ids 0 and 1 for the two included bindings, which
        // onFieldChange tells apart; slots 10 and 14 to 18 are passed only to be dropped by the
        // base constructor.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
            (AppCompatButton) bindings[12], (FragmentEpisodeBinding) bindings[9], (Guideline) bindings[14],
            (Guideline) bindings[15], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[18],
            (AppCompatButton) bindings[13], (AppCompatButton) bindings[11], (FragmentSeasonBinding) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on slots 1 to 7, the views that executeBindings writes, as is done for
        // the root.
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Registers both included bindings as children, so their passes are driven from this
        // binding.
        setContainedBinding(this.seasonsView);
        setContainedBinding(this.playerView);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 satisfies both the 0x21 and 0x22 masks, so a full pass rewrites every view.
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their views refresh in the same pass.
        seasonsView.invalidateAll();
        playerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the episode binding is asked only when the season binding has nothing
        // pending.
        return seasonsView.hasPendingBindings() || playerView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27, 29 and 30 select the series, the detail and the history record; any other id
        // returns false and stores nothing.
        if (27 == variableId) {
            setSeries((Series) variable);
        } else if (29 == variableId) {
            setSeriesDetail((SeriesDetail) variable);
        } else if (30 == variableId) {
            setSeriesInfo((SeriesHistory) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSeriesDetail(SeriesDetail seriesDetail) {
        this.seriesDetail = seriesDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSeriesInfo(SeriesHistory seriesInfo) {
        this.seriesInfo = seriesInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only a whole-object change (fieldId 0) on local field 0 or 1; anything else
        // returns false and schedules nothing.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Either bit only marks pending work; executeBindings tests neither one and always
            // runs both included passes.
            mDirtyFlags |= localFieldId == 0 ? 0x8L : 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; when a value is null, every text in its group is set to null and loadImage
        // receives null.
        Series series = this.series;
        SeriesDetail seriesDetail = this.seriesDetail;
        // 0x21 = series or invalidate-all
        if ((dirtyFlags & 0x21L) != 0) {
            ViewUtils.loadImage(this.coverImage, series != null ? series.cover : null);
            TextViewBindingAdapter.setText(this.titleText, series != null ? series.name : null);
            TextViewBindingAdapter.setText(this.ratingText, series != null ? series.rating : null);
        }
        // 0x22 = seriesDetail or invalidate-all
        if ((dirtyFlags & 0x22L) != 0) {
            // info is null when either seriesDetail or its info is null, so each of the four texts
            // is set to null rather than skipped.
            Info info = seriesDetail != null ? seriesDetail.info : null;
            TextViewBindingAdapter.setText(this.yearText, info != null ? info.releaseDate : null);
            TextViewBindingAdapter.setText(this.ageText, info != null ? info.genre : null);
            TextViewBindingAdapter.setText(this.durationText, info != null ? info.episodeRunTime : null);
            TextViewBindingAdapter.setText(this.plotText, info != null ? info.plot : null);
        }
        // Runs after this binding's own views are written, and on every pass whichever bits were
        // set.
        executeBindingsOn(seasonsView);
        executeBindingsOn(playerView);
    }
}
