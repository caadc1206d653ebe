/*
 * Concrete binding for the live channel screen that passes category, channel and position down to
 * the included info bar binding. Each setter stores its value, sets its dirty bit under the lock,
 * notifies listeners and requests a rebind. executeBindings snapshots and clears the bits, pushes
 * only the values whose own bit or the full-rebind bit is set, and then always runs the info bar's
 * own pass. The info bar is observed as local field 0, and both invalidateAll and
 * hasPendingBindings also act on it, so the two bindings are pending or clean together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

public class FragmentTvBindingImpl extends FragmentTvBinding {
    /**
     * There are ten binding slots. Slot 1 holds the included infobar binding, nested under root
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll
     * narrows them to 0x10.
     */
    public long mDirtyFlags = -1;

    static {
        // This puts the infobar layout into slot 1 of slot 0. The cast of bindings[1] to
        // InfobarBinding depends on it.
        includedLayouts.setIncludes(0, new String[]{"infobar"}, new int[]{1}, new int[]{R.layout.infobar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.channelVideoContainer, 2);
        sViewsWithIds.put(R.id.channelPlayerExo, 3);
        sViewsWithIds.put(R.id.channelVideoView, 4);
        sViewsWithIds.put(R.id.vlcPlayer, 5);
        sViewsWithIds.put(R.id.tvMainMenu, 6);
        sViewsWithIds.put(R.id.tvFavMode, 7);
        sViewsWithIds.put(R.id.tvCategoryList, 8);
        sViewsWithIds.put(R.id.tvChannelList, 9);
    }

    public FragmentTvBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots: the root at 0, the info bar at 1 through the include, and
        // slots 2 to 9 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private FragmentTvBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 1 because the infobar is the only observed child, as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.SurfaceView) bindings[4]
            , (InfobarBinding) bindings[1]
            , (android.widget.ListView) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ListView) bindings[6]
            , (org.videolan.libvlc.util.VLCVideoLayout) bindings[5]
            );
        // Registers the infobar as a child, so its changes come back through onFieldChange with
        // local field 0.
        setContainedBinding(this.infobar);
        // Clears the root's plain tag after mapping. The dataBinding tag set next is a separate
        // keyed tag.
        this.tvDetailsPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 infobar, 0x2 position, 0x4 category, 0x8 channel, 0x10 full rebind.
            // Setting 0x10 alone makes every mask below match.
            mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        infobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the info bar makes this binding pending too, because this binding's pass
        // is what runs the child's.
        if (infobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfobar((InfobarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfobar(InfobarBinding Infobar, int fieldId) {
        // Only fieldId 0, a change of the child as a whole, marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so no value is resent
                    // for it. It only keeps the binding pending until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(int Position) {
        // The value is stored before the flag is set, so the pass that follows reads the new
        // value.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Position reports id 4, which setVariable maps back to setPosition.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setCategory((com.melvetia.xstreamredline.api.model.category.Category) variable);
        } else if (3 == variableId) {
            setChannel((com.melvetia.xstreamredline.api.model.tv.Channel) variable);
        } else if (4 == variableId) {
            // Unboxing a null Integer here throws NullPointerException, and a value that is not an
            // Integer fails the cast.
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategory(com.melvetia.xstreamredline.api.model.category.Category Category) {
        // Null is stored as is and later forwarded to the info bar unchanged.
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChannel(com.melvetia.xstreamredline.api.model.tv.Channel Channel) {
        this.mChannel = Channel;
        synchronized (this) {
            // Only bit 0x8 is set, so a channel change alone does not resend category or position.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs during this pass then
            // marks a fresh rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = this.mPosition;
        com.melvetia.xstreamredline.api.model.category.Category Category = this.mCategory;
        com.melvetia.xstreamredline.api.model.tv.Channel Channel = this.mChannel;
        // Each mask is the property bit plus 0x10, e.g. 0x14 = category 0x4 | full 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            this.infobar.setCategory(Category);
        }
        // Example: a setChannel on a clean binding leaves 0x8, which matches only this mask, so
        // category and position are not resent.
        if ((dirtyFlags & 0x18L) != 0) {
            this.infobar.setChannel(Channel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Position is a primitive, so a full rebind before any setter sends 0.
            this.infobar.setPosition(Position);
        }
        // Runs the child's pending bindings now, so the info bar matches this pass.
        executeBindingsOn(infobar);
    }
}
