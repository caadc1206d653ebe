/*
 * Abstract base for a TV channel row, holding the root, number, icon and title views and the
 * channel and position values that the subclass's setters fill and its executeBindings shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.tv.Channel;

/**
 * Timeshift channel row: the position as a four-digit number plus the channel icon and name, with
 * no category.
 */
public abstract class ItemTvChannelBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final AppCompatTextView numberText;

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    /**
     * Public like position; assigning either directly sets no dirty bit, so the views change only
     * through setChannel or setPosition.
     */
    public Channel channel;

    /**
     * Formatted zero-padded to four digits by the subclass, so the default 0 appears as "0000" on
     * the first pass.
     */
    public int position;

    /**
     * itemChannelTimeshift is accepted but not stored.
     */
    public ItemTvChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout root, AppCompatTextView numberText,
                                  AppCompatImageView iconView, AppCompatTextView titleText,
                                  AppCompatImageView itemChannelTimeshift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.numberText = numberText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public abstract void setPosition(int position);

    public abstract void setChannel(Channel channel);

    public static final int includeIndex = 0;
}
