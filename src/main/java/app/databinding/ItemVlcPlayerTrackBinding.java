/*
 * Abstract base for a VLC track row, keeping the root ConstraintLayout and the VlcTrackItem last
 * given to setTrack, which the subclass reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tracks.VlcTrackItem;

/**
 * Row binding for one VlcTrackItem. The implementation shows the name from the track's
 * description.
 */
public abstract class ItemVlcPlayerTrackBinding extends ViewDataBinding {
    public static final int NO_ID;
    /**
     * Public and written by setTrack; a direct assignment sets no dirty bit.
     */
    public VlcTrackItem trackDescription;
    public final ConstraintLayout rootLayout;

    static {
        NO_ID = 0;
    }

    public ItemVlcPlayerTrackBinding(Object obj, View view, int i, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        rootLayout = constraintLayout;
    }

    public abstract void setTrack(VlcTrackItem track);
}
