/*
 * Concrete player-screen binding that maps six view slots, tracks dirty bits under a lock and
 * drives the included controls binding. setMovie stores the movie and marks a bit. executeBindings
 * then snapshots the bits, updates the title on a full rebind, hands the movie to controlsLayout
 * when the movie or a full rebind is dirty, and flushes the controls' own bindings. invalidateAll
 * and hasPendingBindings also reach into controlsLayout, because it keeps separate flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.movie.Movie;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the fullscreen VOD layout with one included controls layout. Dirty bits: 1 for
 * observed field 0, 2 for movie, 8 for a full rebind.
 */
public class FragmentVodFullScreenBindingImpl extends FragmentVodFullScreenBinding {

    /**
     * Lists the includes inside the root, so mapBindings puts the media_controller include into
     * slot 2 as a binding object rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so nothing is skipped before the first invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public FragmentVodFullScreenBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The layout has 6 view slots. Slot 2 comes from sIncludes; slots 3 to 5 are found by id
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, FragmentVodFullScreenBindingImpl.sIncludes, FragmentVodFullScreenBindingImpl.sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentVodFullScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed fields; onFieldChange handles their id 0.
        super(bindingComponent, root, 1, (SpinKitView) bindings[5], (AppCompatTextView) bindings[1], (FrameLayout) bindings[3], (SurfaceView) bindings[4], (MediaControllerBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root and the title were located by tag, so their tags are cleared here. Slots 3 to 5
        // were found by id and need no clearing.
        this.titleText.setTag((Object) null);
        // Links the included controls binding back to this binding as its containing binding.
        setContainedBinding(this.controlsLayout);
        // Stores this binding on the root view under R.id.dataBinding before the first
        // invalidateAll.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Movie movie = super.movie;
        // 0xC includes the full-rebind bit 8, so the title is written on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (String) null);
        }
        // 0xA is the movie bit 2 or the full-rebind bit 8.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            // A null movie is passed on unchanged.
            super.controlsLayout.setMovie(movie);
        }
        // Runs after setMovie, so the controls bind the new movie in this same pass.
        executeBindingsOn(super.controlsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when only the included controls have unbound changes.
        return this.controlsLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces the other bits rather than OR-ing with them, because it satisfies
            // both branches in executeBindings.
            this.mDirtyFlags = 8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.controlsLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame are folded into one pass.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Only property id 0, the whole-object change, marks bit 1. Any other id returns
                // false and causes no rebind.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 18 is the same id that setMovie reports through notifyPropertyChanged. A value with that
        // id that is not a Movie fails the cast with a ClassCastException.
        if (18 != variableId) {
            return false;
        }
        setMovie((Movie) variable);
        return true;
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
        // Six slots: 0 root, 1 title, 2 included controls, 3 container frame, 4 surface and 5
        // spinner, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 is filled by inflating media_controller inside root slot 0.
        FragmentVodFullScreenBindingImpl.sIncludes.setIncludes(0, new String[]{"media_controller"}, new int[]{2}, new int[]{R.layout.media_controller});
        sViewsWithIds = new SparseIntArray();
        FragmentVodFullScreenBindingImpl.sViewsWithIds.put(R.id.vodFullscreenContainer, 3);
        FragmentVodFullScreenBindingImpl.sViewsWithIds.put(R.id.vodFullscreenView, 4);
        FragmentVodFullScreenBindingImpl.sViewsWithIds.put(R.id.spinKit, 5);
    }
}
