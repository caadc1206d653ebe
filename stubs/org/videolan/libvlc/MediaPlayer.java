// Stand-in for libVLC 3.x org.videolan.libvlc.MediaPlayer: no decoding; it keeps the media, the playing state, a clock,
// two audio tracks and one subtitle entry, and on play() reports surfaces created and a Vout event on the main thread.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IVLCVout.Callback> callbacks = new ArrayList<>();
    private final IVLCVout vout = new IVLCVout() {
        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void setWindowSize(int width, int height) {
        }
    };
    private IMedia media;
    private EventListener listener;
    private VLCVideoLayout layout;
    private boolean playing;
    private long time, startedAt;
    private int audioTrack = 1, spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void attachViews(VLCVideoLayout surfaceFrame, Object displayManager, boolean subtitles, boolean textureView) {
        layout = surfaceFrame;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public IMedia getMedia() {
        return media;
    }

    public void setMedia(IMedia media) {
        this.media = media;
        time = 0;
    }

    /**
     * libVLC decodes and sends Opening, Playing and TimeChanged events. This stub only posts fake
     * surface creation and a single Vout event, and it sends even those only if both the layout
     * and the listener are set when the post runs.
     */
    public void play() {
        if (playing || media == null) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (layout == null || listener == null) return;
            for (IVLCVout.Callback c : new ArrayList<>(callbacks)) c.onSurfacesCreated(vout);
            listener.onEvent(new Event(Event.Vout));
        });
    }

    public void pause() {
        time = getTime();
        playing = false;
    }

    public void stop() {
        time = 0;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        // The time is counted on the uptime clock rather than taken from decoded position. Stub
        // media report length 0, so nothing clamps it: setTime(5000) followed by 2000 ms of
        // playing gives 7000.
        long t = playing ? time + SystemClock.uptimeMillis() - startedAt : time;
        long length = getLength();
        return length > 0 ? Math.min(t, length) : t;
    }

    public void setTime(long time) {
        this.time = Math.max(0, time);
        startedAt = SystemClock.uptimeMillis();
    }

    public long getLength() {
        return media == null ? 0 : media.getDuration();
    }

    public TrackDescription[] getAudioTracks() {
        return media == null ? null : new TrackDescription[]{new TrackDescription(-1, "Disable"), new TrackDescription(1, "Track 1")};
    }

    public TrackDescription[] getSpuTracks() {
        return media == null ? null : new TrackDescription[]{new TrackDescription(-1, "Disable")};
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public boolean setAudioTrack(int index) {
        audioTrack = index;
        return true;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setSpuTrack(int index) {
        spuTrack = index;
        return true;
    }

    public void release() {
        playing = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
        if (layout != null) for (IVLCVout.Callback c : new ArrayList<>(callbacks)) c.onSurfacesDestroyed(vout);
        layout = null;
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Vout = 0x112;
        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
