/*
 * Sets up and starts playback of a URL through one of three engines: ExoPlayer, the platform
 * MediaPlayer, or LibVLC. setupExoSource picks a DASH, SmoothStreaming, HLS or progressive source
 * from the URL path's extension. It stores the data source factory and the source on the
 * CustomExoPlayer, mirrors the source in the static currentSource, then prepares and plays.
 * openNativeSource and attachPlayerListeners drive a MediaPlayer, whose events go to the shared,
 * stateless listener singletons below, which mostly log through Timber. playVlcMedia builds a
 * Media with fixed options and hands it to a VLC player.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.SurfaceHolder;

import app.media.CustomExoPlayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.Locale;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import timber.log.Timber;

public final class MediaPlayerUtils {
    /**
     * Static, so it holds the source from the most recent setupExoSource call by any caller; each
     * call overwrites it.
     */
    public static MediaSource currentSource;

    /**
     * Works in one pass: builds a user agent and a data source factory, chooses the source type,
     * then prepares and starts. Both the caller's exoPlayer and customExoPlayer are changed.
     */
    public static final void setupExoSource(Context context, SimpleExoPlayer exoPlayer,
                                            CustomExoPlayer customExoPlayer, String url) {
        int type;
        String applicationName = "mediaapp";
        String appVersion = "?";
        try {
            String pkgName = context.getPackageName();
            appVersion = context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        String exoPlayerVersion = "2.10.5";
        // Built as name/version (Linux;Android release) ExoPlayerLib/version. After a failed
        // lookup it reads "mediaapp/? (Linux;Android " plus the OS release, then ")
        // ExoPlayerLib/2.10.5".
        String userAgent = applicationName + "/" + appVersion
                + " (Linux;Android " + Build.VERSION.RELEASE
                + ") " + "ExoPlayerLib/" + exoPlayerVersion;


        // DefaultDataSourceFactory sends this user agent on HTTP requests and also serves local
        // file and content URIs.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                context, userAgent);

        // Stored first because every branch of the switch below reads the factory back from
        // customExoPlayer.
        customExoPlayer.dataSourceFactory = dataSourceFactory;
        // Content type from the path's extension: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other
        String lastPathSegment = Uri.parse(url).getPath();
        if (lastPathSegment != null) {
            // Locale.US keeps lowercasing independent of the device locale; under a Turkish locale
            // "ISM" would not lowercase to "ism".
            String fileName = lastPathSegment.toLowerCase(Locale.US);
            if (fileName.endsWith(".mpd")) {
                type = 0;
            } else if (fileName.endsWith(".m3u8")) {
                type = 2;
            } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
                type = 1;
            } else {
                type = 3;
            }
        } else {
            // Uri.getPath excludes the query, so "/live/index.m3u8?x=1" still yields type 2. A
            // null path falls through to the progressive type.
            type = 3;
        }

        BaseMediaSource mediaSource;

        // Each path above assigns type a value from 0 to 3 and every value has a case, so
        // customExoPlayer.mediaSource is always set before it is read below.
        switch (type) {
            case 2:
                dataSourceFactory = customExoPlayer.dataSourceFactory;
                mediaSource = new HlsMediaSource.Factory(
                        dataSourceFactory).createMediaSource(Uri.parse(url));

                customExoPlayer.mediaSource = mediaSource;
                break;
            case 1:
                dataSourceFactory = customExoPlayer.dataSourceFactory;
                SsMediaSource.Factory sourceFactory = new SsMediaSource.Factory(
                        dataSourceFactory);
                mediaSource = sourceFactory.createMediaSource(
                        Uri.parse(url)
                );

                customExoPlayer.mediaSource = mediaSource;
                break;
            case 0:
                dataSourceFactory = customExoPlayer.dataSourceFactory;
                DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                mediaSource = factory.createMediaSource(Uri.parse(url));
                customExoPlayer.mediaSource = mediaSource;
                break;
            case 3:
                dataSourceFactory = customExoPlayer.dataSourceFactory;
                // Anything not recognised as a manifest is played as a single progressive file.
                // DefaultExtractorsFactory picks the container extractor by sniffing the stream,
                // and the default load error policy and loading check interval apply.
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                Uri uri = Uri.parse(url);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(uri);
                customExoPlayer.mediaSource = mediaSource;
                break;
        }


        // Read back from customExoPlayer, so currentSource and the stored source are the same
        // object.
        currentSource = customExoPlayer.mediaSource;

        // Prepare the player with the new source, releasing the previous one
        exoPlayer.prepare(currentSource, false, false);
        // The two false arguments to prepare keep the current position and state instead of
        // resetting them. With playWhenReady set to true, playback begins as soon as enough is
        // buffered, with no further call.
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Starts a MediaPlayer as soon as it reports that preparation is complete, for example after
     * prepareAsync. One shared instance serves every player because it holds no state.
     */
    public static final class PreparedListener implements MediaPlayer.OnPreparedListener {

        PreparedListener() {
        }

        public static final PreparedListener instance = new PreparedListener();

        @Override
        public final void onPrepared(MediaPlayer player) {
            // The treeCount check skips the logging calls when no Timber tree is planted; the
            // other listeners use the same guard.
            if (Timber.treeCount() > 0)
                Timber.i((Throwable) null, "Player prepared");

            player.start();
        }

    }

    /**
     * Wires the shared error, info and completion listeners into the player and registers a
     * PlayerSurfaceCallback for it on the holder. No prepared listener is set here.
     */
    public static final void attachPlayerListeners(MediaPlayer player, SurfaceHolder holder) {
        player.setOnErrorListener(ErrorListener.instance);
        player.setOnInfoListener(InfoListener.instance);
        player.setOnCompletionListener(CompletionListener.instance);

        holder.addCallback(new PlayerSurfaceCallback(player));
    }

    /**
     * reset returns the player to its idle state, so setDataSource is accepted even when an
     * earlier source was loaded. prepareAsync returns at once and reports completion to the
     * player's OnPreparedListener. Any exception, such as a bad URI or a wrong player state, is
     * logged and swallowed, leaving the player unprepared.
     */
    public static final void openNativeSource(Context context, MediaPlayer player,
                                              String url) {
        try {
            player.reset();
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static final void playVlcMedia(
            LibVLC libVLC,
            org.videolan.libvlc.MediaPlayer vlcPlayer, String url) {

        Media media = new Media(libVLC, Uri.parse(url));
        // Hardware decoding is enabled but not forced, so LibVLC may still decode in software.
        media.setHWDecoderEnabled(true, false);

        // These options apply to this media only. network-caching is in milliseconds, so the
        // network buffer is 150 ms.
        media.addOption(":network-caching=150");
        media.addOption(":clock-jitter=0");
        media.addOption(":clock-synchro=0");

        vlcPlayer.setMedia(media);
        // setMedia keeps its own reference to the media, so the local reference is released at
        // once. The media object must not be used after this point.
        media.release();
        vlcPlayer.play();
    }

    /**
     * Logs the what and extra codes of a MediaPlayer error, plus their names where known.
     * Returning true marks the error as handled, so the platform does not go on to call the
     * OnCompletionListener.
     */
    public static final class ErrorListener implements MediaPlayer.OnErrorListener {

        ErrorListener() {
        }

        public static final ErrorListener instance = new ErrorListener();

        @Override
        public final boolean onError(MediaPlayer mp, int what, int extra) {
            if (Timber.treeCount() > 0)
                Timber.e((Throwable) null, "Native Player error -> what: " + what
                        + ", extra: " + extra);

            switch (what) {
                case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_UNKNOWN");
                    break;
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_SERVER_DIED");
                    break;
            }

            // extra is matched separately from what, so one error can log a name from each switch;
            // unlisted codes appear only in the first log line.
            switch (extra) {
                // This literal is Integer.MIN_VALUE, logged under the name in the message.
                case -2147483648:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_SYSTEM (native error)");
                    break;
                case MediaPlayer.MEDIA_ERROR_IO:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_IO");
                    break;
                case MediaPlayer.MEDIA_ERROR_MALFORMED:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_MALFORMED");
                    break;
                case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_UNSUPPORTED");
                    break;
                case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_TIMED_OUT");
                    break;
                case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    if (Timber.treeCount() > 0)
                        Timber.e((Throwable) null, "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                    break;
            }

            return true;
        }

    }

    /**
     * Follows the same pattern as ErrorListener, for info events: it logs the raw codes, then a
     * name for each known what and extra value. Code 703 is matched as a literal and logged under
     * the name shown.
     */
    public static final class InfoListener implements MediaPlayer.OnInfoListener {

        InfoListener() {
        }

        public static final InfoListener instance = new InfoListener();

        @Override
        public final boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (Timber.treeCount() > 0)
                Timber.i((Throwable) null, "Native Player info -> what: " + what
                        + ", extra: " + extra);

            switch (what) {
                case MediaPlayer.MEDIA_INFO_UNKNOWN:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_UNKNOWN");
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_VIDEO_RENDERING_START");
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_VIDEO_TRACK_LAGGING");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_BUFFERING_START");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_BUFFERING_END");
                    break;
                case 703:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_NETWORK_BANDWIDTH");
                    break;
            }

            switch (extra) {
                case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_BAD_INTERLEAVING");
                    break;
                case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_NOT_SEEKABLE");
                    break;
                case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_METADATA_UPDATE");
                    break;
                case MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
                    break;
                case MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                    if (Timber.treeCount() > 0)
                        Timber.i((Throwable) null, "MEDIA_INFO_SUBTITLE_TIMED_OUT");
                    break;
            }

            // Returns true for every code, known or unknown.
            return true;
        }

    }

    /**
     * Only logs the player that finished; nothing here restarts or releases it.
     */
    public static final class CompletionListener implements MediaPlayer.OnCompletionListener {

        CompletionListener() {
        }

        public static final CompletionListener instance = new CompletionListener();

        @Override
        public final void onCompletion(MediaPlayer player) {
            if (Timber.treeCount() > 0)
                Timber.i((Throwable) null, "On complete " + player);
        }

    }
}
