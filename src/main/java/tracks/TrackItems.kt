package tracks

import android.media.MediaPlayer
import org.videolan.libvlc.MediaPlayer.TrackDescription

/** A track of the platform player: its index in MediaPlayer.getTrackInfo() and that info. */
class PlayerTrackItem(@JvmField val index: Int, @JvmField val trackInfo: MediaPlayer.TrackInfo?)

/** An audio or subtitle track of libVLC: the id its player selects it by and its description. */
class VlcTrackItem(@JvmField val trackId: Int, @JvmField val description: TrackDescription)
