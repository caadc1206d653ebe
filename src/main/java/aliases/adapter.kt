// Other names under which callers import these classes: each is the one class it names.
package adapter

typealias AudioTrackAdapter<T> = app.adapter.AudioTrackAdapter<T>
