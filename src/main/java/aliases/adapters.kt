// Other names under which callers import these classes: each is the one class it names.
package adapters

typealias ItemListAdapter<T> = app.adapter.AudioTrackAdapter<T>
