package adapters

import tasks.TaskSource

/** Kind 2 wraps a TaskSource; the tree only creates it. */
class SourceAdapter(val kind: Int, val source: TaskSource)
