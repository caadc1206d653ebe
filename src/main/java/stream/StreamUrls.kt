/*
 * Builds playback addresses for live channels, movies and series episodes from the server host,
 * port and account. All three public functions go through one private formatter and differ only in
 * the path kind and the file name.
 */
package stream

import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.tv.Channel

/** Stream address on the Xtream server: http://host:port/<kind>/user/pass/<file>. */
private fun streamUrl(kind: String, host: String, port: String, user: String, pass: String, file: String) =
    "http://$host:$port/$kind/$user/$pass/$file"

/** A live channel, as MPEG-TS. */
fun buildStreamUrl(host: String, port: String, user: String, pass: String, channel: Channel) =
    streamUrl("live", host, port, user, pass, "${channel.streamId}.ts")

/** A movie, in its container format. */
fun buildStreamUrl(host: String, port: String, user: String, pass: String, movie: Movie) =
    streamUrl("movie", host, port, user, pass, "${movie.streamId}.${movie.containerExtension}")

/**
 * An episode is addressed by its item id, not a stream id, under the series kind. For example, id
 * 401 with extension mkv ends the path in 401.mkv.
 */
fun buildEpisodeUrl(host: String, port: String, user: String, pass: String, item: Item) =
    streamUrl("series", host, port, user, pass, "${item.id}.${item.containerExtension}")
