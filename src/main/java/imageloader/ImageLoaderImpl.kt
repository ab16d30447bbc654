package imageloader

import imagerequest.RequestDefaults

/** An image loader: its default request options, made on first use. */
open class ImageLoaderImpl(val defaultsLazy: Lazy<RequestDefaults>)
