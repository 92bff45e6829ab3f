package ai.homebase.auxiliary.extensions

import android.content.res.Resources

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Converts an Integer value to a value of DP
 * @return The equivalent DP value of the Integer value
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts an Integer value to a value of PX
 * @return The equivalent PX value of the Integer value
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts an Integer value to Money Format value EG: 5 -> $0.05
 * @return Returns the formatted value in the String data-type
 */
fun Int.moneyFormat(): String {
    val formatter = DecimalFormat("'$'#,##0.00")
    // abs drops the sign, so -505 and 505 both format as $5.05.
    val fixedValue = abs(this).toDouble() / 100
    return formatter.format(fixedValue)
}

/**
 * Converts an Integer to a boolean value
 * @return The boolean equivalent
 */
fun Int.asBoolean(): Boolean {
    // Only exactly 1 is true; 2 or -1 give false, unlike toBool.
    return this == 1
}

/**
 * Convert an Int to a Boolean
 * @return Int 1 to true, else false
 */
fun Int.toBool(): Boolean {
    // Any nonzero value, including negatives, is true.
    return this != 0
}
