// Other names under which callers import these classes: each is the one class it names.
package resource

typealias ResourceStatus = resource.Resource.Status
