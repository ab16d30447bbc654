package listing

/** A lazy layout's item provider (foundation's LazyLayoutItemProvider, an experimental type; cast where used). */
typealias ItemProvider = Any
