package common

/** The value of a Result, null for a failure; any other value is itself. */
fun getOrNull(value: Any?): Any? = if (value is Result<*>) value.getOrNull() else value
