/*
 * Abstract binding for the channel info bar. It keeps category, channel and position as public
 * fields, which the subclass setters write and its `executeBindings` reads to fill the texts and
 * icon. The `root` and `infoBar` fields refer to the same layout. The constructor keeps only the
 * bound views, and the generated subclass supplies them from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.api.model.category.Category;
import com.melvetia.xstreamredline.api.model.tv.Channel;

/**
 * Channel row binding: category name, channel icon and name, and the position as a four-digit
 * number.
 */
public abstract class InfobarBinding extends ViewDataBinding {
    public final AppCompatTextView categoryText;

    public final AppCompatImageView iconView;

    public final AppCompatTextView numberText;

    public final ConstraintLayout root;

    // the name TvFragment uses for root
    public final ConstraintLayout infoBar;

    public final AppCompatTextView titleText;

    /**
     * Public and writable, but a direct write sets no dirty bit. Only `setCategory` refreshes the
     * category text.
     */
    public Category category;

    /**
     * As with `category`, only `setChannel` makes the icon and title follow a new channel.
     */
    public Channel channel;

    /**
     * Java default 0 until setPosition is called; writing the field directly schedules no rebind.
     */
    public int position;

    /**
     * guideline and hkTime are accepted but not stored; the other views are kept under the names
     * given here.
     */
    public InfobarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline guideline, TextClock hkTime, ConstraintLayout root,
                                 AppCompatTextView categoryText, AppCompatImageView iconView,
                                 AppCompatTextView titleText, AppCompatTextView numberText) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.infoBar = root;
        this.categoryText = categoryText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.numberText = numberText;
    }

    /**
     * May be given null, which later shows as a null category text.
     */
    public abstract void setCategory(Category category);

    /**
     * May be given null, which clears both the title and the icon source on the next pass.
     */
    public abstract void setChannel(Channel channel);

    /**
     * A plain int, so there is no null case. Any value, negative included, is formatted as given.
     */
    public abstract void setPosition(int position);
}
