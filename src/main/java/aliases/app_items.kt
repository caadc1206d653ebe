// Other names under which callers import these classes: each is the one class it names.
package app.items

typealias SeriesItems = items.SeriesItems
