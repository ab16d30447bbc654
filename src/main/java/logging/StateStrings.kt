package logging

import org.json.JSONObject

/** A map of values as a JSON object text, for the log. */
fun Map<String, Any?>.toJsonStr(): String = JSONObject(this).toString()

/** A state name for the log; "null" when there is none. */
fun String?.toStateString(): String = this ?: "null"
