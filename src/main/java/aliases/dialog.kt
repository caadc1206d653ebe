// Other names under which callers import these classes: each is the one class it names.
package dialog

typealias TrackSelectionDialog = common.PlayerPopupDialog
typealias WatchedDialog = common.WatchedDialog
