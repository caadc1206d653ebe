/*
 * Handles a click that opens a popup listing the fragment's audio tracks, marks the one the VLC
 * player is using, and switches the player to whichever row the user taps. The new dialog and
 * adapter are stored in the fragment's audioDialog and audioAdapter fields, and the rest of the
 * method reaches them through the fragment's getters.
 */
package app.vlc.tracks;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;


import app.adapter.ItemListAdapter;

import app.binding.view.XstreamHelpersKt;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tracks.VlcTrackItem;

public final class AudioTrackClickListener implements View.OnClickListener {

    public final SeriesVlcFullscreenFragment fragment;

    public AudioTrackClickListener(SeriesVlcFullscreenFragment seriesVlcFullscreenFragment) {
        this.fragment = seriesVlcFullscreenFragment;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog is built on every click and replaces whatever the fragment held before.
        this.fragment.audioDialog = XstreamHelpersKt.showPlayerPopupDialog(this.fragment);
        this.fragment.getAudioDialog().binding.setIcon(R.drawable.icon_language);
        this.fragment.getAudioDialog().binding.setTitle(this.fragment.requireContext().getString(R.string.audio_list));
        SeriesVlcFullscreenFragment host = this.fragment;
        Context context = this.fragment.requireContext();
        List<VlcTrackItem> audioList = this.fragment.audioList;
        // audioList must be filled before the click; if it is still null this throws rather than
        // showing an empty list.
        if (audioList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioList");
            throw null;
        }

        ItemListAdapter adapter = new ItemListAdapter(context, audioList, 1);
        Objects.requireNonNull(host);
        // Assigned before the getter on the next lines reads it back.
        host.audioAdapter = adapter;
        ListView popupListView = this.fragment.getAudioDialog().binding.popupListView;
        Intrinsics.checkNotNullExpressionValue(popupListView, "audioDialog.binding.popupListView");
        popupListView.setAdapter(this.fragment.getAudioAdapter());
        this.fragment.getAudioAdapter().notifyDataSetChanged();
        Iterable tracks = this.fragment.getAudioAdapter().items;
        int index = 0;
        Iterator iterator = tracks.iterator();

        // Marks the track that is currently playing and scrolls the list to it.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // index counts up from 0 and only turns negative if it overflows int, which this turns
            // into an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            VlcTrackItem track = (VlcTrackItem) item;
            // If several tracks share the playing id, the last match wins, because
            // selectedPosition is overwritten and its posted scroll runs last; if none match, the
            // loop leaves selectedPosition unchanged.
            if (this.fragment.getVlcPlayer().getAudioTrack() == track.trackId) {
                this.fragment.getAudioAdapter().selectedPosition = index;
                this.fragment.getAudioAdapter().notifyDataSetChanged();
                // Copied into an effectively final local so the lambda can capture it; the scroll
                // is posted to run after the current work rather than immediately.
                int selected = index;
                popupListView.post(() -> popupListView.setSelection(selected));
            }

            ++index;
        }

        this.fragment.getAudioDialog().binding.popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes the adapter's items directly, so tapping the third row passes
                // items.get(2).trackId to the player.
                VlcTrackItem track = AudioTrackClickListener.this.fragment.getAudioAdapter().items.get(position);
                AudioTrackClickListener.this.fragment.getVlcPlayer().setAudioTrack(track.trackId);
                AudioTrackClickListener.this.fragment.getAudioDialog().dialog.dismiss();
            }
        });
        // Shown only after the adapter, the selection and the click listener are all in place.
        this.fragment.getAudioDialog().dialog.show();
    }
}
