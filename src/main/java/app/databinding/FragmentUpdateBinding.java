/*
 * Abstract binding for the update screen layout. It receives six views from its subclass, keeps
 * only the progress bar and the header text as fields, and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Header layout binding with no bound variables. Only progressBar and header are kept as fields.
 */
public abstract class FragmentUpdateBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView header;

    /**
     * rootLayout, listView, appCompatImageView2 and title are accepted but not stored.
     */
    public FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ProgressBar progressBar, ListView listView,
            AppCompatImageView appCompatImageView2, AppCompatTextView title,
            AppCompatTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        // The subclass passes its slot 1 view here, while the view it names title comes from slot
        // 5 and is dropped.
        this.header = header;
    }
}
