/*
 * Concrete binding for the fullscreen series player that forwards the seriesDetail and item
 * variables to the included media controller binding and then flushes that child. Each setter
 * stores the value, sets a dirty bit under the lock and requests a rebind. executeBindings later
 * snapshots the bits, pushes only the changed values and always runs the child's pass. The child
 * is registered as observed field 0, so a whole-object change from it sets bit 0x1 through
 * onFieldChange. invalidateAll and hasPendingBindings also reach into the child, which keeps the
 * two bindings' pending states in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

/**
 * Player screen binding. Its own work is forwarding seriesDetail and item to the included media
 * controller.
 */
public class FragmentSeriesVlcFullscreenBindingImpl extends FragmentSeriesVlcFullscreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root at slot 0 includes the media_controller layout, whose binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"media_controller"}, new int[] {1}, new int[] {R.layout.media_controller});
        sViewsWithIds = new SparseIntArray();
        // These are found by id only, with no expression: vlcLayout at slot 2 and spinKit at slot
        // 3.
        sViewsWithIds.put(R.id.vlcLayout, 2);
        sViewsWithIds.put(R.id.spinKit, 3);
    }

    public FragmentSeriesVlcFullscreenBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree and returns the four slots. The private
        // constructor then casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesVlcFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included controller binding, as local field 0.
        super(bindingComponent, root, 1
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.MediaControllerBinding) bindings[1]
            ,(com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            ,(org.videolan.libvlc.util.VLCVideoLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.mediaController);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the values pushed below are the ones current
        // right after the flags were taken.
        SeriesDetail seriesDetail = mSeriesDetail;
        Item item = mItem;
        // Bits are 0x1 controller, 0x2 seriesDetail, 0x8 item and 0x40 all. 0x48 is item or all;
        // 0x42 below is seriesDetail or all.
        long itemChanged = dirtyFlags & 0x48L;
        if ((0x42L & dirtyFlags) != 0L) {
            this.mediaController.setSeriesDetail(seriesDetail);
        }
        if (itemChanged != 0L) {
            this.mediaController.setItem(item);
        }
        // Runs on every pass, so the child flushes its own changes even when no flag here is set.
        executeBindingsOn(this.mediaController);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 27 and 31 are the ids the setters report through notifyPropertyChanged. Any other id is
        // rejected with false and nothing changes.
        if (27 == variableId) {
            setSeriesDetail((SeriesDetail) variable);
        } else if (31 == variableId) {
            setItem((Item) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSeriesDetail(@androidx.annotation.Nullable SeriesDetail SeriesDetail) {
        this.mSeriesDetail = SeriesDetail;
        synchronized(this) {
            // Setting 0x2 makes the next pass push seriesDetail to the controller. The item bit
            // 0x8 is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaController((app.databinding.MediaControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaController(app.databinding.MediaControllerBinding MediaController, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the child has work, since this binding's pass is what flushes it.
        if (mediaController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any partial bits. 0x40 alone matches both masks
            // in executeBindings, so both variables are pushed.
            mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so a full rebind reaches every controller view.
        this.mediaController.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
