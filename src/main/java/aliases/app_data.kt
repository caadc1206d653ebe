// Other names under which callers import these classes: each is the one class it names.
package app.data

typealias Resource<T> = resource.Resource<T>
typealias Status = resource.Resource.Status
