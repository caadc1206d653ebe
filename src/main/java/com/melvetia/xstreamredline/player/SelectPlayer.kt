/*
 * Offers three player choices; their declaration order sets the rows of the settings list.
 */
package com.melvetia.xstreamredline.player

/**
 * The player of the TV screen, stored by name as the per-account "select_player" value (an enum
 * without @Serializable: kotlinx.serialization serializes it by name).
 */
enum class SelectPlayer {
    Default, Exo, Vlc
}
