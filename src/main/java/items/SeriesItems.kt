package items

/** The labels of the coloured-key header of the movie and series screens: red, green, yellow, blue. */
class SeriesItems(@JvmField val name: String, @JvmField val url: String, @JvmField val username: String, @JvmField val password: String)
