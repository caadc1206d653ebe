// Other names under which callers import these classes: each is the one class it names.
package app.repository.coroutines

typealias SeriesHistoryRepository = repository.SeriesHistoryRepository
typealias SeriesPositionRepository = repository.SeriesPositionRepository
