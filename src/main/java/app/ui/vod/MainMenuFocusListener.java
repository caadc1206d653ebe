package app.ui.vod;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.binding.view.LifecycleScopesKt;
import app.binding.view.XstreamHelpersKt;
import app.ui.menu.MainMenuAdapter;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.vod.VodFragment;

import e5.e0_2;

import eb.h0_2;
import eb.x_2;
import eb.z_2;

import jb.n_2;

import la.l_2;

import va.p_2;

public final class MainMenuFocusListener implements View.OnFocusChangeListener {
  public final VodFragment fragment;

  public MainMenuFocusListener(VodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Column changes are relative, so gain and loss must alternate. An unmatched gain leaves the
    // grid one column short until the next loss.
    if (hasFocus) {
      int width = (int) getFragment().getResources().getDimension(R.dimen._120sdp);
      // Height -1 is MATCH_PARENT. Opening uses the _120sdp width and closing uses _31sdp.
      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(width, -1);
      GridView gridView = getFragment().getBinding().vodGridView;
      e0_2.e(gridView, "binding.vodGridView");
      gridView.setNumColumns(gridView.getNumColumns() - 1);
      ListView listView = getFragment().getBinding().vodMainMenu;
      e0_2.e(listView, "binding.vodMainMenu");
      listView.setLayoutParams(layoutParams);
      listView = getFragment().getBinding().vodMainMenu;
      e0_2.e(listView, "binding.vodMainMenu");
      Context context = getFragment().requireContext();
      Object lock = w.a_2.a;
      listView.setBackground(context.getDrawable(R.drawable.menu_open_back_));
      MainMenuAdapter mainMenuAdapter = getFragment().getMainMenuAdapter();
      // -1 clears the highlight while the menu is open. Losing focus sets it back to 1.
      mainMenuAdapter.selectedPosition = -1;
      mainMenuAdapter.notifyDataSetChanged();
      LifecycleCoroutineScope scope = LifecycleScopesKt.lifecycleScope(getFragment());
      x_2 mainDispatcher = h0_2.a;
      // The ListView selection moves to the second item inside a coroutine on the fragment's
      // lifecycle scope, not directly here.
      fa.d_2.l(scope, n_2.a, 0, new MenuSelectionCoroutine(this, null), 2, null);
    } else {
      int width = (int) getFragment().getResources().getDimension(R.dimen._31sdp);
      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(width, -1);
      GridView gridView = getFragment().getBinding().vodGridView;
      e0_2.e(gridView, "binding.vodGridView");
      gridView.setNumColumns(gridView.getNumColumns() + 1);
      ListView listView = getFragment().getBinding().vodMainMenu;
      e0_2.e(listView, "binding.vodMainMenu");
      listView.setLayoutParams(layoutParams);
      listView = getFragment().getBinding().vodMainMenu;
      e0_2.e(listView, "binding.vodMainMenu");
      Context context = getFragment().requireContext();
      Object lock = w.a_2.a;
      listView.setBackground(context.getDrawable(R.drawable.menu_close_back));
      MainMenuAdapter mainMenuAdapter = getFragment().getMainMenuAdapter();
      mainMenuAdapter.selectedPosition = 1;
      mainMenuAdapter.notifyDataSetChanged();
    }
  }

  private VodFragment getFragment() {
    return fragment;
  }

  @qa.e_2(
      c = "com.melvetia.xstreamredline.ui.vod.VodFragment$setupVodMainMenu$3$1",
      f = "VodFragment.kt",
      l = {},
      m = "invokeSuspend"
  )
  public static final class MenuSelectionCoroutine extends qa.h_2 implements p_2 {
    public z_2 coroutineScope;
    public final MainMenuFocusListener outer;

    public MenuSelectionCoroutine(MainMenuFocusListener outer, oa.d_2 completion) {
      super(2, completion);
      this.outer = outer;
    }

    // Sets the selection to item 1 using this instance's listener. The new instance created here
    // is not used afterwards.
    @Override
    public final Object h(Object value, Object completion) {
      oa.d_2 continuation = (oa.d_2) completion;
      e0_2.f(continuation, "completion");
      MainMenuFocusListener listener = outer;
      new MenuSelectionCoroutine(listener, continuation).coroutineScope = (z_2) value;
      l_2 unit = l_2.a;
      XstreamHelpersKt.throwIfFailed(unit);
      listener.getFragment().getBinding().vodMainMenu.setSelection(1);
      return unit;
    }

    @Override
    public final oa.d_2<l_2> k(Object value, oa.d_2<?> completion) {
      e0_2.f(completion, "completion");
      MenuSelectionCoroutine coroutine = new MenuSelectionCoroutine(outer, completion);
      coroutine.coroutineScope = (z_2) value;
      return (oa.d_2<l_2>) (oa.d_2) coroutine;
    }

    @Override
    public final Object s(Object result) {
      XstreamHelpersKt.throwIfFailed(result);
      outer.getFragment().getBinding().vodMainMenu.setSelection(1);
      return l_2.a;
    }
  }
}
