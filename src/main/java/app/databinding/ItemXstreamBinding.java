/*
 * Abstract base for an Xstream server row, holding three text views and the XstreamServer set
 * through the subclass's setStats.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.XstreamServer;

/**
 * Binding for three labels with an XstreamServer as its variable. Arguments map in order to
 * labelOne, labelTwo and labelThree.
 */
public abstract class ItemXstreamBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    /**
     * Public, so writing it directly skips the dirty bit and rebind that setStats adds.
     */
    public XstreamServer stats;

    static {
        NO_ID = 0;
    }

    public ItemXstreamBinding(Object obj, View view, int i, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(obj, view, i);
        labelOne = firstLabel;
        labelTwo = secondLabel;
        labelThree = thirdLabel;
    }

    /**
     * The implementation accepts null and then writes a null text to its label.
     */
    public abstract void setStats(XstreamServer stats);
}
