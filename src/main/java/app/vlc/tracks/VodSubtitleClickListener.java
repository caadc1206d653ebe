/*
 * On click, shows a popup dialog of the VOD fragment's subtitle tracks, highlights and scrolls to
 * the one the player currently uses, and applies a tapped row's track to the player before
 * dismissing. The new dialog and adapter are written to the fragment first because every later
 * step reaches them through the fragment's getters. subtitleList must already be set.
 */
package app.vlc.tracks;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.ItemListAdapter;

import app.binding.view.XstreamHelpersKt;

import tracks.VlcTrackItem;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VodSubtitleClickListener implements View.OnClickListener {
    /**
     * The fragment owning the dialog, adapter, track list and player; VodSubtitleSelectionTask
     * reaches the dialog through this field.
     */
    public final VodVlcFullScreenFragment fragment;
    public VodSubtitleClickListener(VodVlcFullScreenFragment vodVlcFullScreenFragment) {
        this.fragment = vodVlcFullScreenFragment;
    }

    @Override
    public final void onClick(
            final View view) {
        VodVlcFullScreenFragment vodVlcFullScreenFragment = this.fragment;

        vodVlcFullScreenFragment.subtitleDialog =
                XstreamHelpersKt.showPlayerPopupDialog(vodVlcFullScreenFragment);
        this.fragment.getSubtitleDialog().binding.setIcon(R.drawable.icon_subtitle);
        this.fragment.getSubtitleDialog().binding.setTitle(this.fragment.requireContext().getString(R.string.subtitle_list));
        final VodVlcFullScreenFragment vodVlcFullScreenFragment2 = this.fragment;
        Context context = this.fragment.requireContext();
        List<VlcTrackItem> list = this.fragment.subtitleList;
        // Null subtitleList ends in UninitializedPropertyAccessException, leaving the freshly
        // created dialog unshown.
        if (list != null) {
            vodVlcFullScreenFragment2.subtitleAdapter = new ItemListAdapter(context, list, 1);
            ListView popupListView = this.fragment.getSubtitleDialog().binding.popupListView;
            Intrinsics.checkNotNullExpressionValue(popupListView, "subtitleDialog.binding.popupListView");
            popupListView.setAdapter( this.fragment.getSubtitleAdapter());
            this.fragment.getSubtitleAdapter().notifyDataSetChanged();
            int index = 0;
            // Mark the active subtitle track and scroll the list to it
            for (Object item : this.fragment.getSubtitleAdapter().items) {
                int next = index + 1;
                // Only a count past Integer.MAX_VALUE can make index negative; throwIndexOverflow
                // throws in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Compares each trackId with getSpuTrack(): ids [-1, 5, 6] and current track 6
                // give position 2. Duplicate ids leave the last match selected and scrolled to.
                if (((VlcTrackItem) item).trackId == this.fragment.getVlcPlayer().getSpuTrack()) {
                    this.fragment.getSubtitleAdapter().selectedPosition = index;
                    this.fragment.getSubtitleAdapter().notifyDataSetChanged();
                    int selected = index;
                    // post queues the scroll on the list view instead of running it mid-loop, and
                    // the lambda captures the fixed copy selected.
                    popupListView.post(() -> popupListView.setSelection(selected));
                }
                index = next;
            }

            this.fragment.getSubtitleDialog().binding.popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public final void onItemClick(
                        AdapterView<?> parent,
                        View view,
                        int position,
                        long id) {
                    // position is a row index in the adapter's items, the same list the selection
                    // loop walked.
                    VlcTrackItem track = fragment.getSubtitleAdapter().items.get(position);
                    fragment.getVlcPlayer().setSpuTrack(track.trackId);
                    fragment.getSubtitleDialog().dialog.dismiss();
                }
            });
            this.fragment.getSubtitleDialog().dialog.show();

        }

        else {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleList");
            throw null;
        }

    }
}
