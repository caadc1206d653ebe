// Other names under which callers import these classes: each is the one class it names.
package entities

typealias SeriesPosition = app.model.SeriesPosition
