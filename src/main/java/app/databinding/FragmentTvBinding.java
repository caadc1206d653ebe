/*
 * Abstract binding for the live channel screen. It keeps the player views, the three lists, the
 * details panel and the included info bar binding, and declares the category, channel and position
 * variables. The constructor stores two views under two names each, so infobar and includeInfobar
 * are the same object, as are tvDetailsPanel and tvFragmentLayout. setChannelNumber is just
 * another way into setPosition.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melvetia.xstreamredline.api.model.category.Category;
import com.melvetia.xstreamredline.api.model.tv.Channel;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Base binding for the channel player screen. It keeps the player surfaces and the three lists,
 * and holds category, channel and position for the subclass to pass to the info bar.
 */
public abstract class FragmentTvBinding extends ViewDataBinding {
    public Category mCategory;
    public Channel mChannel;
    /**
     * Starts at 0, and a full rebind passes that 0 to the info bar until a setter runs.
     */
    public int mPosition;
    public final PlayerView channelPlayerExo;
    public final SurfaceView channelVideoView;
    public final InfobarBinding infobar;
    public final ListView tvCategoryList;
    public final ListView tvChannelList;
    /**
     * This is the layout's root as the subclass maps it, since it comes from slot 0.
     */
    public final ConstraintLayout tvDetailsPanel;
    public final ListView tvMainMenu;
    public final VLCVideoLayout vlcPlayer;
    // the names TvFragment uses for infobar and tvDetailsPanel
    public final InfobarBinding includeInfobar;
    public final ConstraintLayout tvFragmentLayout;

    /**
     * All mapped views arrive here, but channelVideoContainer and tvFavMode get no field. They can
     * be reached only through the root view.
     */
    public FragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView channelPlayerExo, FrameLayout channelVideoContainer, SurfaceView channelVideoView,
            InfobarBinding infobar, ListView tvCategoryList, ListView tvChannelList,
            AppCompatImageView tvFavMode, ConstraintLayout tvDetailsPanel, ListView tvMainMenu,
            VLCVideoLayout vlcPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelPlayerExo = channelPlayerExo;
        this.channelVideoView = channelVideoView;
        this.infobar = infobar;
        this.includeInfobar = infobar;
        this.tvCategoryList = tvCategoryList;
        this.tvChannelList = tvChannelList;
        this.tvDetailsPanel = tvDetailsPanel;
        this.tvFragmentLayout = tvDetailsPanel;
        this.tvMainMenu = tvMainMenu;
        this.vlcPlayer = vlcPlayer;
    }

    public abstract void setCategory(Category category);

    public abstract void setChannel(Channel channel);

    public abstract void setPosition(int position);

    /**
     * Forwards to setPosition, so the value lands in mPosition and marks the same dirty bit.
     */
    public void setChannelNumber(int channelNumber) {
        setPosition(channelNumber);
    }
}
