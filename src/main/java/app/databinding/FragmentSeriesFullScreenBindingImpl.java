/*
 * Concrete binding for the fullscreen series layout, which passes its item and series detail down
 * to an included media controller binding. The public constructor scans the root into six slots
 * with the include and id tables. The private one casts the slots, adopts the controller and
 * invalidates all. Setters OR a bit into dirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, forwards the changed values to the controller and runs its
 * pass; hasPendingBindings checks both bindings.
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
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSeriesFullScreenBindingImpl extends FragmentSeriesFullScreenBinding {
    public static final ViewDataBinding.IncludedLayouts CALLBACK_TABLE;
    public static final SparseIntArray VIEW_ID_TABLE;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 64.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included media controller, is observed. A change to its field 0
        // sets dirty bit 1.
        if (localFieldId != 0) {
            return false;
        }
        MediaControllerBinding binding = (MediaControllerBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 only marks pending work; no mask in executeBindings contains it, though
                // the controller's pass still runs.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        CALLBACK_TABLE = includes;
        // Slot 2 is filled by the media_controller layout found under slot 0.
        includes.setIncludes(0, new String[]{"media_controller"}, new int[]{2}, new int[]{R.layout.media_controller});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TABLE = sparseIntArray;
        // Slot 3 is the container, 4 the surface and 5 the spinner; slot 1, the title, is not in
        // this table.
        sparseIntArray.put(R.id.seriesFullscreenContainer, 3);
        sparseIntArray.put(R.id.seriesFullscreenView, 4);
        sparseIntArray.put(R.id.spinKit, 5);
    }

    public FragmentSeriesFullScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, CALLBACK_TABLE, VIEW_ID_TABLE));
    }

    private FragmentSeriesFullScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Indices must match the tables: 0 root, 1 title, 2 included controller, 3 to 5 from
        // VIEW_ID_TABLE. The mapBindings size of 6 covers exactly 0 to 5.
        super(component, view, 1, (FrameLayout) bindings[3], (SurfaceView) bindings[4], (MediaControllerBinding) bindings[2], (SpinKitView) bindings[5], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Makes the controller a child binding, so its pending work is driven from this binding's
        // pass.
        setContainedBinding(this.seriesMediaController);
        this.titleView.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSeriesDetail(SeriesDetail seriesDetail) {
        this.seriesDetail = seriesDetail;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 27 is the same id that setVariable maps to the series detail.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27 and 31 select the detail and the item; any other id returns false and stores
        // nothing.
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
    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals, so both forwarding checks use the same values.
        SeriesDetail seriesDetail = this.seriesDetail;
        Item item = this.item;
        // Bit 2 is seriesDetail, 8 is item and 64 is full invalidation. 66 = 2|64 and 72 = 8|64.
        // For 80 = 16|64, bit 16 is never set here, so the title is written only after
        // invalidateAll.
        long detailDirty = dirty & 66;
        long itemDirty = dirty & 72;
        long titleDirty = dirty & 80;
        // Example: after setItem alone, dirty is 8; 8 & 66 is 0 and 8 & 72 is 8, so only the
        // controller's setItem runs and the title is left as it is.
        if (detailDirty != 0) {
            this.seriesMediaController.setSeriesDetail(seriesDetail);
        }
        if (itemDirty != 0) {
            this.seriesMediaController.setItem(item);
        }
        if (titleDirty != 0) {
            // Writes null, so the title is only ever cleared by this binding.
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        // Runs on every pass, after the values are forwarded, so the controller binds with them.
        executeBindingsOn(this.seriesMediaController);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included controller still has dirty bits.
        return this.seriesMediaController.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping single-field bits. 64 alone already satisfies
            // every mask in executeBindings.
            this.dirtyFlags = 64;
        }
        // The controller is invalidated too, so its own views are rebuilt on the next pass.
        this.seriesMediaController.invalidateAll();
        requestRebind();
    }
}
