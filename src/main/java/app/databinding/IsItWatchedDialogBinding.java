/*
 * Abstract binding for a yes/no dialog. It holds the two buttons, a message view and two strings,
 * `seriesTitle` and `watchedText`. The constructor also hands each button out under two more
 * names: `resumeButton`/`resumeBtn` are the yes button and `restartButton`/`playFromStartBtn` the
 * no button. The watched-time and position-text accessors map onto `watchedText`, and the
 * total-time accessors map onto `seriesTitle`. Because all these accessors go through the abstract
 * setters, every one of them leads to a rebind. `inflate` builds `is_it_watched_dialog` with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

/**
 * Confirm dialog binding. The implementation combines seriesTitle and watchedText into the text of
 * messageView.
 */
public abstract class IsItWatchedDialogBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final AppCompatButton btnNo;
    public final AppCompatButton btnYes;
    /**
     * Public and writable, but a direct write sets no dirty bit. Use a setter to refresh the
     * message.
     */
    public String seriesTitle;
    public String watchedText;
    public final AppCompatTextView messageView;
    // the names the movie and episode screens use for the buttons and for the two times
    public final AppCompatButton resumeButton, resumeBtn, restartButton, playFromStartBtn;

    static {
        NO_ID = 0;
    }

    /**
     * Both Guidelines and textView are accepted but not stored. Only messageTextView becomes
     * messageView.
     */
    public IsItWatchedDialogBinding(Object obj, View view, int i, AppCompatButton noButton, AppCompatButton yesButton, Guideline centerGuideline, AppCompatTextView textView, Guideline topGuideline, AppCompatTextView messageTextView) {
        super(obj, view, i);
        btnNo = noButton;
        btnYes = yesButton;
        messageView = messageTextView;
        // One button object sits under several names. A listener set through any of them replaces
        // one set through another.
        resumeButton = resumeBtn = yesButton;
        restartButton = playFromStartBtn = noButton;
    }

    public abstract void setSeriesTitle(String str);
    public abstract void setWatchedText(String str);

    /**
     * Reads and writes both go to `watchedText`, so these two pairs and `setWatchedText` are
     * interchangeable.
     */
    public String getWatchedTime() {
        return watchedText;
    }

    public void setWatchedTime(String time) {
        setWatchedText(time);
    }

    public String getPositionText() {
        return watchedText;
    }

    public void setPositionText(String time) {
        setWatchedText(time);
    }

    /**
     * Reads and writes both go to `seriesTitle`, so a total time given here shows after the " /"
     * in the message.
     */
    public String getTotalTime() {
        return seriesTitle;
    }

    public void setTotalTime(String time) {
        setSeriesTitle(time);
    }

    public String getTotalTimeText() {
        return seriesTitle;
    }

    public void setTotalTimeText(String time) {
        setSeriesTitle(time);
    }

    /**
     * Inflates without a parent and without attaching, so no parent layout params apply and the
     * caller must place the root view itself.
     */
    public static IsItWatchedDialogBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.is_it_watched_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
