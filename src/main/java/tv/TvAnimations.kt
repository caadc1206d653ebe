/*
 * Keeps one preloaded Animation for the TV screen, so each show reuses it instead of parsing the
 * resource again.
 */
package tv

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.melvetia.xstreamredline.R

/**
 * The TV screen's animations, loaded once from the application context; showAnimation slides the channel list in.
 */
class TvAnimations(context: Context) {
    val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.push_right_in)
}
