/*
 * Expands and collapses the VOD screen's side menu as it gains and loses focus. On gaining focus
 * it widens the menu, takes one column from the grid, switches to the open background and clears
 * the adapter's highlighted row. It then launches a main-thread coroutine that moves the list
 * selection to row 1. Losing focus restores the narrow width, adds the column back, sets the
 * closed background and highlights row 1 again. The column change is relative, so the grid only
 * stays consistent while focus gains and losses alternate.
 */
package app.ui.vod;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import app.binding.view.XstreamHelpersKt;
import app.menu.MainMenuAdapter;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.vod.VodFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainMenuFocusListener implements View.OnFocusChangeListener {
  public final VodFragment fragment;

  public MainMenuFocusListener(VodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      int width = (int) getFragment().getResources().getDimension(R.dimen._120sdp);
      // Opening uses the _120sdp width and closing uses _31sdp.
      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_PARENT);
      GridView gridView = getFragment().getBinding().vodGridView;
      Intrinsics.checkNotNullExpressionValue(gridView, "binding.vodGridView");
      // For example, a 5-column grid becomes 4 here and goes back to 5 on focus loss. Two gains
      // without a loss between them would leave it at 3.
      gridView.setNumColumns(gridView.getNumColumns() - 1);
      ListView listView = getFragment().getBinding().vodMainMenu;
      Intrinsics.checkNotNullExpressionValue(listView, "binding.vodMainMenu");
      listView.setLayoutParams(layoutParams);
      listView = getFragment().getBinding().vodMainMenu;
      Intrinsics.checkNotNullExpressionValue(listView, "binding.vodMainMenu");
      Context context = getFragment().requireContext();
      listView.setBackground(context.getDrawable(R.drawable.menu_open_back_));
      MainMenuAdapter mainMenuAdapter = getFragment().getMainMenuAdapter();
      // -1 matches no row index, so no item shows the adapter's selected state while the menu is
      // open.
      mainMenuAdapter.selectedPosition = -1;
      mainMenuAdapter.notifyDataSetChanged();
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getFragment());
      // The selection is posted through the lifecycle scope instead of being set directly. It
      // therefore runs after this focus callback returns and is dropped if the fragment's
      // lifecycle ends first.
      BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MenuSelectionCoroutine(this, null));
    } else {
      int width = (int) getFragment().getResources().getDimension(R.dimen._31sdp);
      ConstraintLayout.LayoutParams layoutParams =
          new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_PARENT);
      GridView gridView = getFragment().getBinding().vodGridView;
      Intrinsics.checkNotNullExpressionValue(gridView, "binding.vodGridView");
      gridView.setNumColumns(gridView.getNumColumns() + 1);
      ListView listView = getFragment().getBinding().vodMainMenu;
      Intrinsics.checkNotNullExpressionValue(listView, "binding.vodMainMenu");
      listView.setLayoutParams(layoutParams);
      listView = getFragment().getBinding().vodMainMenu;
      Intrinsics.checkNotNullExpressionValue(listView, "binding.vodMainMenu");
      Context context = getFragment().requireContext();
      listView.setBackground(context.getDrawable(R.drawable.menu_close_back));
      MainMenuAdapter mainMenuAdapter = getFragment().getMainMenuAdapter();
      // Row 1 is the default highlighted item, the same position VodStateObserver selects when the
      // menu first loads.
      mainMenuAdapter.selectedPosition = 1;
      mainMenuAdapter.notifyDataSetChanged();
    }
  }

  private VodFragment getFragment() {
    return fragment;
  }

  @DebugMetadata(
      c = "com.melvetia.xstreamredline.ui.vod.VodFragment$setupVodMainMenu$3$1",
      f = "VodFragment.kt",
      l = {},
      m = "invokeSuspend"
  )
  public static final class MenuSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope coroutineScope;
    public final MainMenuFocusListener outer;

    public MenuSelectionCoroutine(MainMenuFocusListener outer, Continuation completion) {
      super(2, completion);
      this.outer = outer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
      Continuation continuation = (Continuation) completion;
      Intrinsics.checkNotNullParameter(continuation, "completion");
      MainMenuFocusListener listener = outer;
      // invoke runs the body at once on this instance's listener, outside the state machine, and
      // gives the scope only to the new instance it creates. The visible effect matches
      // invokeSuspend.
      new MenuSelectionCoroutine(listener, continuation).coroutineScope = (CoroutineScope) value;
      Unit unit = Unit.INSTANCE;
      XstreamHelpersKt.throwOnFailure(unit);
      listener.getFragment().getBinding().vodMainMenu.setSelection(1);
      return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      MenuSelectionCoroutine coroutine = new MenuSelectionCoroutine(outer, completion);
      coroutine.coroutineScope = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      // result carries the value the coroutine resumes with. A failed result is thrown here before
      // the selection is touched.
      XstreamHelpersKt.throwOnFailure(result);
      outer.getFragment().getBinding().vodMainMenu.setSelection(1);
      return Unit.INSTANCE;
    }
  }
}
