/*
 * Expands and collapses the series screen's side menu as it gains and loses focus. On gaining
 * focus it widens the menu to the _120sdp dimension, sets the open background, drops one grid
 * column and clears the adapter highlight. It then launches MenuSelectionCoroutine on the main
 * dispatcher in the fragment's lifecycle scope. On losing focus it reverses each step, using the
 * _31sdp width, and puts the highlight back on position 2.
 */
package series;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import app.menu.MainMenuAdapter;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.series.SeriesFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MenuFocusListener implements View.OnFocusChangeListener {
    public final SeriesFragment fragment;

    public final void onFocusChange(View view, boolean hasFocus) {
        String menuName = "binding.seriesMainMenu";
        String gridName = "binding.seriesGridView";
        if (hasFocus) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) fragment.getResources().getDimension(R.dimen._120sdp), ConstraintLayout.LayoutParams.MATCH_PARENT);
            GridView gridView = fragment.getBinding().seriesGridView;
            Intrinsics.checkNotNullExpressionValue(gridView, gridName);
            // Column counts change relative to the current value, so they stay correct only while
            // gains and losses alternate. With 5 columns, gaining focus gives 4 and losing it
            // restores 5.
            gridView.setNumColumns(gridView.getNumColumns() - 1);
            ListView listView = fragment.getBinding().seriesMainMenu;
            Intrinsics.checkNotNullExpressionValue(listView, menuName);
            listView.setLayoutParams(layoutParams);
            ListView listView2 = fragment.getBinding().seriesMainMenu;
            Intrinsics.checkNotNullExpressionValue(listView2, menuName);
            listView2.setBackground(fragment.requireContext().getDrawable(R.drawable.menu_open_back_));
            MainMenuAdapter mainMenuAdapter = fragment.getMainMenuAdapter();
            // -1 matches no row, so no item is drawn as selected while the menu is open.
            // notifyDataSetChanged makes the list redraw with that value.
            mainMenuAdapter.selectedPosition = -1;
            mainMenuAdapter.notifyDataSetChanged();
            // The selection change is launched rather than run inline, so it is applied on a later
            // main-thread turn, after the layout changes above.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MenuSelectionCoroutine(this, null));
            return;
        }
        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams((int) fragment.getResources().getDimension(R.dimen._31sdp), ConstraintLayout.LayoutParams.MATCH_PARENT);
        GridView gridView2 = fragment.getBinding().seriesGridView;
        Intrinsics.checkNotNullExpressionValue(gridView2, gridName);
        gridView2.setNumColumns(gridView2.getNumColumns() + 1);
        ListView listView3 = fragment.getBinding().seriesMainMenu;
        Intrinsics.checkNotNullExpressionValue(listView3, menuName);
        listView3.setLayoutParams(layoutParams2);
        ListView listView4 = fragment.getBinding().seriesMainMenu;
        Intrinsics.checkNotNullExpressionValue(listView4, menuName);
        listView4.setBackground(fragment.requireContext().getDrawable(R.drawable.menu_close_back));
        MainMenuAdapter mainMenuAdapter2 = fragment.getMainMenuAdapter();
        // Position 2 is the same row SeriesStateObserver highlights when the menu is first built,
        // so the closed menu returns to that state.
        mainMenuAdapter2.selectedPosition = 2;
        mainMenuAdapter2.notifyDataSetChanged();
    }

    public MenuFocusListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
