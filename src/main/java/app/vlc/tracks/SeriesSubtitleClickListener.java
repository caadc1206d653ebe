/*
 * Opens a popup dialog listing the series fragment's subtitle tracks on click, marks and scrolls
 * to the track the player is using, and sets the player's subtitle track to whichever row is
 * tapped. The dialog and a new adapter are stored on the fragment and then read back through its
 * getters, so each assignment must come before those reads.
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
import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesSubtitleClickListener implements View.OnClickListener {
    public final SeriesVlcFullscreenFragment fragment;
    public SeriesSubtitleClickListener(SeriesVlcFullscreenFragment seriesVlcFullscreenFragment) {
        this.fragment = seriesVlcFullscreenFragment;
    }

    @Override
    public final void onClick(
            final View view) {
        SeriesVlcFullscreenFragment seriesVlcFullscreenFragment = this.fragment;

        // Every click builds a new dialog and replaces the fragment's previous one.
        seriesVlcFullscreenFragment.subtitleDialog =
                XstreamHelpersKt.showPlayerPopupDialog(seriesVlcFullscreenFragment);
        this.fragment.getSubtitleDialog().binding.setIcon(R.drawable.icon_subtitle);
        this.fragment.getSubtitleDialog().binding.setTitle(this.fragment.requireContext().getString(R.string.subtitle_list));
        final SeriesVlcFullscreenFragment seriesVlcFullscreenFragment2 = this.fragment;
        Context context = this.fragment.requireContext();
        List<VlcTrackItem> list = this.fragment.subtitleList;
        // A null subtitleList throws UninitializedPropertyAccessException after the dialog was
        // made and titled but before it is shown.
        if (list != null) {
            seriesVlcFullscreenFragment2.subtitleAdapter = new ItemListAdapter(context, list, 1);
            ListView popupListView = this.fragment.getSubtitleDialog().binding.popupListView;
            Intrinsics.checkNotNullExpressionValue(popupListView, "subtitleDialog.binding.popupListView");
            popupListView.setAdapter( this.fragment.getSubtitleAdapter());
            this.fragment.getSubtitleAdapter().notifyDataSetChanged();
            int index = 0;
            // Mark the active subtitle track and scroll the list to it
            for (Object item : this.fragment.getSubtitleAdapter().items) {
                int next = index + 1;
                // index turns negative only if the count wraps past Integer.MAX_VALUE;
                // throwIndexOverflow then throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Matches on trackId against the player's current subtitle track: ids [-1, 2, 3]
                // with current track 2 mark position 1. If several items match, the last one wins.
                if (((VlcTrackItem) item).trackId == this.fragment.getVlcPlayer().getSpuTrack()) {
                    this.fragment.getSubtitleAdapter().selectedPosition = index;
                    this.fragment.getSubtitleAdapter().notifyDataSetChanged();
                    int selected = index;
                    // post runs the scroll later on the view's queue instead of inside this loop;
                    // selected gives the lambda a fixed copy.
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
                    // position indexes the same items list the loop scanned.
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
