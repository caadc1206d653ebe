// Other names under which callers import these classes: each is the one class it names.
package app.repository

typealias SeriesRepository = repository.SeriesRepository
typealias TvRepository = repository.TvRepository
typealias VodRepository = repository.VodRepository
typealias XstreamServerRepository = repository.XstreamServerRepository
