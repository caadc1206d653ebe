/*
 * Declares the login screen binding base. A subclass maps every view of the layout and passes all
 * of them to the constructor, which keeps the button and the list view. The list view is stored
 * under two names that point to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Takes every view of the layout but stores only button and listView. The other parameters are
 * dropped, so the binding exposes just these two.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final ListView listView;
    // the name LoginFragment uses for listView
    public final ListView xstreamListView;

    /**
     * Parameter order is fixed: button, five views, list view, last text view. The Impl has to
     * cast its slots in exactly this order.
     */
    public FragmentLoginBinding(final Object o, final View view, final int n, final AppCompatButton button, final AppCompatTextView appCompatTextView, final Guideline guideline, final Guideline guideline2, final AppCompatImageView appCompatImageView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final ListView listView, final AppCompatTextView appCompatTextView5) {
        super(o, view, n);
        this.button = button;
        this.listView = listView;
        // Both fields hold the same ListView reference, so changes made through either name apply
        // to the one view.
        this.xstreamListView = listView;
    }
}
