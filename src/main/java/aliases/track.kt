// Other names under which callers import these classes: each is the one class it names.
package track

typealias AudioTrackItem2 = tracks.AudioTrackItem2
