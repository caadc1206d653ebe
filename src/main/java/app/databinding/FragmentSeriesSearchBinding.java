/*
 * Abstract binding base for the series search layout; it keeps the search edit text and the result
 * grid, the grid under two names, and offers bind to attach to an already inflated view with the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

public abstract class FragmentSeriesSearchBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final AppCompatEditText searchEditText;
    public final GridView searchGridView;
    // the name SeriesSearchFragment uses for searchGridView
    public final GridView searchSeriesGridView;

    static {
        NO_ID = 0;
    }

    /**
     * The guidelines and the search icon are accepted but not kept. Only the grid and the edit
     * text become fields.
     */
    public FragmentSeriesSearchBinding(Object obj, View view, int i, Guideline guideline13, Guideline guideline14, GridView gridView, AppCompatEditText editText, AppCompatImageView searchIcon) {
        super(obj, view, i);
        searchGridView = gridView;
        // Both grid fields receive the same GridView, so either name reaches one view.
        searchSeriesGridView = gridView;
        searchEditText = editText;
    }

    public static FragmentSeriesSearchBinding bind(View view) {
        // The cast holds only if the view was inflated from fragment_series_search.
        return (FragmentSeriesSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_search);
    }
}
