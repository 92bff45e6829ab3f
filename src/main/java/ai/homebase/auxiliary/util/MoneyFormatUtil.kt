package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.extensions.moneyFormat

object MoneyFormatUtil {

    /**
     * Returns a money format string for a given INTEGER.
     * */
    fun format(value: Int):String {
        // All formatting rules live in the moneyFormat extension.
        return value.moneyFormat()
    }
}
