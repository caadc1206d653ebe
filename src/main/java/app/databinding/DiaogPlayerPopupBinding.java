/*
 * An abstract binding for the track popup. It holds the icon, root layout, track list and label,
 * with the list also under a second name, plus the two bound values. setIcon and setTitle forward
 * to the abstract setters. An icon's drawable resource id travels through selectedIndex and a
 * title through trackName, and the subclass stores them and marks them dirty.
 */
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
public abstract class DiaogPlayerPopupBinding extends ViewDataBinding {
    public static final int UNSET;

    /**
     * Written only by the subclass's setters and read in its executeBindings.
     */
    public String mTrackName;
    public int mSelectedIndex;

    @NonNull
    public final AppCompatImageView trackIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ListView trackList;
    // the name the track menus use for trackList
    @NonNull
    public final ListView popupListView;
    @NonNull
    public final AppCompatTextView trackLabel;

    static {
        UNSET = 0;
    }

    public DiaogPlayerPopupBinding(Object bindingComponent, View root,
        int localFieldCount,
        @NonNull AppCompatImageView trackIcon,
        @NonNull ConstraintLayout rootLayout,
        @NonNull ListView trackList,
        @NonNull AppCompatTextView trackLabel) {
        super(bindingComponent, root, localFieldCount);
        this.trackIcon = trackIcon;
        this.rootLayout = rootLayout;
        this.trackList = trackList;
        // This is the same ListView as trackList.
        this.popupListView = trackList;
        this.trackLabel = trackLabel;
    }
    public abstract void setSelectedIndex(int SelectedIndex);
    public abstract void setTrackName(@androidx.annotation.Nullable java.lang.String TrackName);

    // the names the track menus use: the icon is a drawable resource, the title the list's name
    public void setIcon(int icon) {
        // The icon's resource id is stored as the selected index, and the subclass passes that int
        // to setImageResource.
        setSelectedIndex(icon);
    }

    public void setTitle(String title) {
        setTrackName(title);
    }

    public static DiaogPlayerPopupBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, using the default component.
        return inflateInternal(inflater, R.layout.diaog_player_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
