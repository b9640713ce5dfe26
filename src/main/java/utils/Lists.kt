package utils

/** The element at index when index is not past last, else null. */
fun <T> List<T>.getOrNullUpTo(index: Int, last: Int): T? = if (index <= last) getOrNull(index) else null
