/*
 * Declares the season picker binding base. It keeps the season list view under two names, and the
 * icon and title views are only passed through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Stores only listView; the icon and title views are accepted and dropped.
 */
public abstract class FragmentSeasonBinding extends ViewDataBinding {

    public final ListView listView;
    // the name SeriesDetailFragment uses for listView
    public final ListView seasonListView;

    /**
     * Argument order is icon, list, title; the Impl reorders its slots to match.
     */
    public FragmentSeasonBinding(final Object o, final View view, final int n, final AppCompatImageView appCompatImageView, final ListView listView, final AppCompatTextView appCompatTextView) {
        super(o, view, n);
        this.listView = listView;
        this.seasonListView = listView;
    }
}
