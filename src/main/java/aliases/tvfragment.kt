// Other names under which callers import these classes: each is the one class it names.
package tvfragment

typealias CategoriesObserver<T> = app.tv.CategoriesObserver<T>
typealias ChannelsObserver<T> = app.tv.ChannelsObserver<T>
typealias MainMenuItemClickListener = app.tv.MainMenuItemClickListener
