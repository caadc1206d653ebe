// Other names under which callers import these classes: each is the one class it names.
package app.util

typealias Resource<T> = resource.Resource<T>
typealias ResourceStatus = resource.Resource.Status
