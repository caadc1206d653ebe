/*
 * Abstract binding for the movie search screen that keeps the search field and the result grid,
 * with the grid under two names that point to one GridView. bind attaches this type to a view
 * inflated from fragment_vod_search.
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

/**
 * Stores only searchText and gridView; the image view and the guidelines are accepted and dropped.
 */
public abstract class FragmentVodSearchBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final GridView gridView;
    // the name VodSearchFragment uses for gridView
    public final GridView searchVodGridView;
    public final AppCompatEditText searchText;

    public FragmentVodSearchBinding(final Object o, final View view, final int n, final AppCompatImageView appCompatImageView, final Guideline guideline, final Guideline guideline2, final AppCompatEditText searchText, final GridView gridView) {
        super(o, view, n);
        this.searchText = searchText;
        this.gridView = gridView;
        this.searchVodGridView = gridView;
    }

    public static FragmentVodSearchBinding bind(View view) {
        // The cast holds only if the binding produced for this layout is of this class or a
        // subclass of it.
        return (FragmentVodSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_search);
    }
}
