package stream

import com.melvetia.xstreamredline.api.model.movie.Movie
import com.melvetia.xstreamredline.api.model.series.Item

/** Stream addresses on the account's stream server (server_info url and port): /movie and /series paths. */
object StreamUrls {
    @JvmStatic
    fun movieUrl(url: String, port: String, user: String, password: String, movie: Movie) =
        "http://$url:$port/movie/$user/$password/${movie.streamId}.${movie.containerExtension}"

    @JvmStatic
    fun buildEpisodeUrl(url: String, port: String, user: String, password: String, item: Item) =
        "http://$url:$port/series/$user/$password/${item.id}.${item.containerExtension}"
}
