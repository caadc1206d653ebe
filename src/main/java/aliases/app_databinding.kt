// Other names under which callers import these classes: each is the one class it names.
package app.databinding

typealias ItemEpisodeBinding = app.databinding.ItemListBindingBase
typealias ItemSeriesBinding = app.databinding.BaseSeriesBinding
typealias ItemSeriesCategoryBinding = app.databinding.CategoryItemBinding2
