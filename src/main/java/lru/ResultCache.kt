package lru

import android.util.LruCache

/** ui-text's cache of resolved typefaces by request (16 entries). */
class ResultCache : LruCache<Any, Any>(16)
