// Other names under which callers import these classes: each is the one class it names.
package app

typealias CategoriesObserver<T> = series.SeriesCategoryObserver<T>
