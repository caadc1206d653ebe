// Other names under which callers import these classes: each is the one class it names.
package mediacontrol

typealias CustomMediaController = controller.CustomMediaController
