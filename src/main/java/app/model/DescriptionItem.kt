package app.model

/** One line of the release notes in the update dialog. */
class DescriptionItem(@JvmField val text: String)
