package com.melvetia.xstreamredline.player

import kotlinx.serialization.Serializable

/** The player of the TV screen, stored by name as the per-account "select_player" value. */
@Serializable
enum class SelectPlayer {
    Default, Exo, Vlc;

    companion object {
        val DEFAULTPLAYER = Default
    }
}
