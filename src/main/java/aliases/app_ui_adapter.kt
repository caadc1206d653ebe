// Other names under which callers import these classes: each is the one class it names.
package app.ui.adapter

typealias VodCategoryAdapter<T> = app.adapter.AudioTrackAdapter<T>
