/*
 * Declares the episode picker's binding base. A subclass constructor hands it the mapped views,
 * and the list view is kept as the one public field that callers read.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the episode list. The icon and label passed to the constructor are dropped, so
 * callers cannot reach them.
 */
public abstract class FragmentEpisodeBinding extends ViewDataBinding {
  @NonNull public final ListView episodeListView;
  /**
   * localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because it observes no
   * fields.
   */
  public FragmentEpisodeBinding(Object bindingComponent, View root, int localFieldCount,
      ListView episodeListView, AppCompatImageView iconEpisode, AppCompatTextView textSelectEpisode) {
    super(bindingComponent, root, localFieldCount);
    this.episodeListView = episodeListView;
  }
}
