/*
 * Three plain Exception subclasses that differ only in type, so a form can tell which input check
 * failed.
 */
package validation

/** The errors the add and edit server forms post; each carries the text shown to the user. */
class EmptyPortalNameException(message: String) : Exception(message)

class EmptyPortalAddressException(message: String) : Exception(message)

class WrongUrlFormatException(message: String) : Exception(message)
