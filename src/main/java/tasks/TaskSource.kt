package tasks

/** The source a SourceAdapter wraps; the tree only hands it on. */
open class TaskSource
