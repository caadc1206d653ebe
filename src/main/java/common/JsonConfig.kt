/*
 * Provides two Json builder blocks: reading ignores unknown keys, and writing also emits
 * properties still at their default values.
 */
package common

import kotlinx.serialization.json.JsonBuilder

/** Json settings for reading stored preference values. */
object JsonReadConfig {
    @JvmField val config: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
}

/** Json settings for writing preference values. */
object JsonWriteConfig {
    @JvmField val config: JsonBuilder.() -> Unit = { encodeDefaults = true }
}
