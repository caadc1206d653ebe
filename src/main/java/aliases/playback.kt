// Other names under which callers import the helpers of app.player.MediaPlayerUtils: each calls the one it names.
package playback

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder
import app.player.MediaPlayerUtils

fun MediaPlayer.attachPlayerListeners(holder: SurfaceHolder) = MediaPlayerUtils.attachPlayerListeners(this, holder)
fun openNativeSource(context: Context, player: MediaPlayer, url: String) = MediaPlayerUtils.openNativeSource(context, player, url)
