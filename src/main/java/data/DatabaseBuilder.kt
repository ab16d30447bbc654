package data

/** The loading screen's view state: it only shows that the sheet is loading. */
class DatabaseBuilder {
    override fun toString() = "Loading"
}
