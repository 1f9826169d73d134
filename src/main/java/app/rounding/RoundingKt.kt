/*
 * Rounds floating values to whole numbers, and require rejects NaN with IllegalArgumentException.
 */
package app.rounding

fun roundDoubleToInt(value: Double): Int {
    require(!value.isNaN()) { "Cannot round NaN value." }

    return when {
        // Clamps out-of-range input: 3e9 gives Int.MAX_VALUE, whereas toInt on the rounded Long
        // would wrap.
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(value).toInt()
    }
}

fun roundFloatToInt(value: Float): Int {
    require(!value.isNaN()) { "Cannot round NaN value." }

    return Math.round(value)
}

fun roundDoubleToLong(value: Double): Long {
    require(!value.isNaN()) { "Cannot round NaN value." }

    return Math.round(value)
}
