// Other names under which callers import these classes: each is the one class it names.
package menu

typealias MainMenuAdapter = app.menu.MainMenuAdapter
typealias MenuItem = app.menu.MainMenuItem
