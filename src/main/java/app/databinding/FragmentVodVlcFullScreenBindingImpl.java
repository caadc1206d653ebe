/*
 * Concrete binding that maps the player layout into four slots and keeps a dirty-bit mask of
 * pending work. `setMovie` and `invalidateAll` set bits and request a rebind. The later
 * `executeBindings` pass takes the bits, forwards the movie into the included media-controller
 * binding, and then runs that controller's own pending bindings. Whole-object changes reported by
 * the controller arrive through local field 0 in `onFieldChange` and set bit 0x1.
 * `hasPendingBindings` reports work when either this binding or the controller has bits set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melvetia.xstreamredline.R;

public class FragmentVodVlcFullScreenBindingImpl extends FragmentVodVlcFullScreenBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 root, 1 the included media_controller, 2 vlcLayout, 3 spinKit; the
        // size passed to mapBindings must cover index 3.
        sIncludes = new IncludedLayouts(4);
        // The root (slot 0) includes media_controller, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"media_controller"},
            new int[] {1},
            new int[] {R.layout.media_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vlcLayout, 2);
        sViewsWithIds.put(R.id.spinKit, 3);
    }

    public FragmentVodVlcFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVodVlcFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included media controller, matched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (org.videolan.libvlc.util.VLCVideoLayout) bindings[2]
            , (app.databinding.MediaControllerBinding) bindings[1]
            );
        // Clears the binding tag on the root that `mapBindings` read to place it in slot 0.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the media controller, so the controller's rebinds
        // run from this binding's pass.
        setContainedBinding(this.mediaController);
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        // The first pass therefore pushes the movie into the controller even before `setMovie`,
        // and that movie is null then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the initial all-ones value drops to the
                // single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        // The included controller is invalidated too, so a full refresh reaches its views.
        mediaController.invalidateAll();
        // Schedules a pass rather than running one now, so several changes in a row share a single
        // `executeBindings` call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included controller also counts, so a caller sees pending
        // bindings until both levels are settled.
        if (mediaController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18 is the same id `setMovie` passes to `notifyPropertyChanged`. Any other id leaves
        // everything unchanged and returns false.
        if (18 == variableId) {
            // A non-Movie value throws ClassCastException, while null is accepted and later
            // reaches the controller as null.
            setMovie((com.melvetia.xstreamredline.api.model.movie.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(com.melvetia.xstreamredline.api.model.movie.Movie Movie) {
        // The field is written before the bit is set, so a pass that sees the bit also sees this
        // movie or a newer one.
        this.mMovie = Movie;
        synchronized(this) {
            // Bit 0x2 is the movie bit that `executeBindings` tests with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 18 are told at once, but the views change only in the later pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one reserved, by the count of 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaController((app.databinding.MediaControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaController(app.databinding.MediaControllerBinding MediaController, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks pending work; executeBindings never tests this bit and always
                    // runs the controller's bindings.
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change is treated as handled. Any specific property id returns
            // false and sets no bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter racing this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a movie set during this pass is picked up by the next
        // one through its own bit.
        com.melvetia.xstreamredline.api.model.movie.Movie movie = mMovie;
        // 0x6 = movie or invalidate-all; either one pushes the current movie, null included, into
        // the controller.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mediaController.setMovie(movie);
        }
        // Runs on every pass, whatever the bits, so the controller applies the movie it was just
        // given together with its own pending changes.
        executeBindingsOn(mediaController);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaController
        flag 1 (0x2L): movie
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
