package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Holds the track panel views: an icon, a label and the list of tracks. mTrackName and
 * mSelectedIndex hold the values the subclass binds into them.
 */
public abstract class AbstractTrackPanelBinding extends ViewDataBinding {
    public static final int UNSET;

    public String mTitle;
    public int mIcon;

    @NonNull
    public final AppCompatImageView trackIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ListView popupListView;
    @NonNull
    public final AppCompatTextView trackLabel;

    static {
        UNSET = 0;
    }

    public AbstractTrackPanelBinding(Object bindingComponent, View root,
        int localFieldCount,
        @NonNull AppCompatImageView trackIcon,
        @NonNull ConstraintLayout rootLayout,
        @NonNull ListView trackList,
        @NonNull AppCompatTextView trackLabel) {
        super(bindingComponent, root, localFieldCount);
        this.trackIcon = trackIcon;
        this.rootLayout = rootLayout;
        this.popupListView = trackList;
        this.trackLabel = trackLabel;
    }
    public abstract void setIcon(int icon);
    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);

    public static AbstractTrackPanelBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.diaog_player_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
