/*
 * Opens a popup dialog listing the VOD fragment's audio tracks on click, marks and scrolls to the
 * track the player is using, and switches the player to whichever audio row is tapped. The dialog
 * and a new adapter are stored on the fragment before later steps read them back through its
 * getters.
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

public final class VodAudioClickListener implements View.OnClickListener {
    public final VodVlcFullScreenFragment fragment;
    public VodAudioClickListener(VodVlcFullScreenFragment vodVlcFullScreenFragment) {
        this.fragment = vodVlcFullScreenFragment;
    }

    @Override
    public final void onClick(
            View view) {
        VodVlcFullScreenFragment vodVlcFullScreenFragment = this.fragment;

        // A new dialog is built on each click, replacing the fragment's previous one, and receives
        // the icon and title set next.
        vodVlcFullScreenFragment.audioDialog =
                XstreamHelpersKt.showPlayerPopupDialog(vodVlcFullScreenFragment);
        this.fragment.getAudioDialog().binding.setIcon(R.drawable.icon_language);
        this.fragment.getAudioDialog().binding.setTitle(this.fragment.requireContext().getString(R.string.audio_list));
        Context context = this.fragment.requireContext();
        List<VlcTrackItem> list = this.fragment.audioList;
        // When audioList is null the handler throws UninitializedPropertyAccessException; the
        // dialog exists by then but is never shown.
        if (list != null) {
            this.fragment.audioAdapter = new ItemListAdapter(context, list, 1);
            ListView popupListView = this.fragment.getAudioDialog().binding.popupListView;
            Intrinsics.checkNotNullExpressionValue(popupListView, "audioDialog.binding.popupListView");
            popupListView.setAdapter( this.fragment.getAudioAdapter());
            this.fragment.getAudioAdapter().notifyDataSetChanged();
            int index = 0;
            // Mark the active audio track and scroll the list to it
            for (Object item : this.fragment.getAudioAdapter().items) {
                int next = index + 1;
                // Guards the running index against int overflow, reachable only beyond
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // A row is marked when its trackId equals getAudioTrack(); with ids [-1, 1, 4] and
                // current track 4, selectedPosition becomes 2. With no match the loop leaves
                // selectedPosition as the new adapter set it.
                if (((VlcTrackItem) item).trackId == this.fragment.getVlcPlayer().getAudioTrack()) {
                    this.fragment.getAudioAdapter().selectedPosition = index;
                    this.fragment.getAudioAdapter().notifyDataSetChanged();
                    int selected = index;
                    // Deferred with post so the scroll runs after this loop, from the view's
                    // message queue.
                    popupListView.post(() -> popupListView.setSelection(selected));
                }
                index = next;
            }

            this.fragment.getAudioDialog().binding.popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public final void onItemClick(
                        AdapterView<?> parent,
                        View view,
                        int position,
                        long id) {
                    // The tapped position indexes the adapter's items, the list scanned above.
                    VlcTrackItem track = fragment.getAudioAdapter().items.get(position);
                    fragment.getVlcPlayer().setAudioTrack(track.trackId);
                    fragment.getAudioDialog().dialog.dismiss();
                }
            });
            this.fragment.getAudioDialog().dialog.show();

        }

        else {
            Intrinsics.throwUninitializedPropertyAccessException("audioList");
            throw null;
        }

    }
}
