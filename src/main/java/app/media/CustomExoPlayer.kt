/*
 * Mutable holder pairing a fixed SimpleExoPlayer with its current sources. Both nullable fields
 * start null and appear to Java as plain public fields through JvmField.
 */
package app.media

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

/** An ExoPlayer with the data source factory and the media source MediaPlayerUtils.setupExoSource last gave it. */
class CustomExoPlayer(@JvmField val exoPlayer: SimpleExoPlayer) {
    @JvmField
    var dataSourceFactory: DataSource.Factory? = null

    @JvmField
    var mediaSource: MediaSource? = null
}
