/*
 * Abstract binding for a row with an icon, a label and a container layout, backed by a
 * MainMenuItem held in item. Subclasses receive the three views from the mapped slots and
 * implement setItem, the only shown path that marks the data dirty. inflate builds the concrete
 * binding from R.layout.item_main_menu through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

import app.menu.MainMenuItem;

/**
 * Base for an icon-plus-label row that is bound from an ImageTextItem.
 */
public abstract class ItemMainMenuBinding extends ViewDataBinding {
  public static final int DEFAULT_ICON = 0;

  /**
   * Assign this through setItem. A direct write is not marked dirty and so is not shown.
   */
  public MainMenuItem item;

  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final AppCompatTextView label;

  // the name MainMenuAdapter uses for container
  public final ConstraintLayout mainMenuItemLayout;

  public ItemMainMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, ConstraintLayout container,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
    // mainMenuItemLayout is the same object as container, not a second view, so anything done
    // through one shows on the other.
    this.mainMenuItemLayout = container;
  }

  public abstract void setItem(MainMenuItem item);

  /**
   * attachToRoot is passed straight through. With true, the inflated layout is added to root.
   */
  public static ItemMainMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_main_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
