/*
 * Concrete track-row binding that writes the name from the track's MediaPlayer.TrackDescription
 * into mboundView1. setTrack sets bit 1 and invalidateAll sets bit 2, and each then requests a
 * rebind. executeBindings takes the bits under the lock and rewrites the text when either is
 * present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tracks.VlcTrackItem;

import org.videolan.libvlc.MediaPlayer;

public class ItemVlcPlayerTrackBindingImpl extends ItemVlcPlayerTrackBinding {
    /**
     * Starts at -1, every bit, and the invalidateAll call in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1;
    /**
     * The only view this binding writes, taken from slot 1.
     */
    public final TextView mboundView1;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public ItemVlcPlayerTrackBindingImpl(DataBindingComponent component, View view) {
        // Two slots and no id table: 0 the root layout, 1 the TextView located by tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ItemVlcPlayerTrackBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[0]);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        // Clears the tags mapBindings matched on, for the text view and the root layout.
        textView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the row view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the only accepted id, and setTrack reports property 35 as well.
        if (35 != variableId) {
            return false;
        }
        setTrack((VlcTrackItem) variable);
        return true;
    }

    @Override
    public void setTrack(VlcTrackItem track) {
        this.trackDescription = track;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String name;
        MediaPlayer.TrackDescription description;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released, so a setTrack after the bits were taken is shown now
        // and again on the next pass.
        VlcTrackItem track = this.trackDescription;
        String text = null;
        // 3 = 1|2. setTrack sets bit 1 and invalidateAll sets bit 2.
        long trackDirty = dirty & 3;
        if (trackDirty != 0) {
            // A null track or null description yields null text, which clears the row instead of
            // throwing.
            if (track != null) {
                description = track.description;
            } else {
                description = null;
            }
            if (description != null) {
                name = description.name;
            } else {
                name = null;
            }
            text = name;
        }
        if (trackDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the block reads the flags under the same lock the setters use.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
