package app.regex

import com.bumptech.glide.c_2

/** The range from [start] up to, not including, [end] (`start until end`). */
fun c_2.Companion.L0(start: Int, end: Int): IntRange = start until end
