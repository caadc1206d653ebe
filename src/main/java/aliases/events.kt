// Other names under which callers import these classes: each is the one class it names.
package events

typealias KeyEventMessage = event.KeyEventMessage
typealias KeyPressedEvent = event.KeyEventMessage
