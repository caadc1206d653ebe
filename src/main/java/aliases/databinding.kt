// Other names under which callers import these classes: each is the one class it names.
package databinding

typealias FragmentSeriesDetailBinding = app.databinding.SeriesDetailBinding
typealias FragmentSeriesVlcFullscreenBinding = app.databinding.AbstractPlayerBinding
typealias FragmentSeriesFullScreenBinding = app.databinding.SeriesFullscreenBindingBase
