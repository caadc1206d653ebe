/*
 * Abstract binding base for the player-selection layout: a subclass scans the layout for the
 * views, and only the list view is kept as a public field for callers to fill and read.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectPlayerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the ListView the subclass passes in.
   */
  public final ListView playerList;

  /**
   * iconPlayer and textSelectPlayer are accepted but not stored, so only the list is reachable
   * through this binding.
   */
  public FragmentSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconPlayer, ListView playerList, AppCompatTextView textSelectPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerList = playerList;
  }
}
