package decode

/** Where an image source came from when it is an app resource: its package, id and density. */
class ResourceMetadata(val packageName: String, val resId: Int, val density: Int)
