package com.elnorel.sdk.core.interfaces

import com.elnorel.sdk.core.RequestCallBack

/**
 * A door panel of the user's building; openDoor releases its door.
 */
interface BMXPanel {
    val name: String
    val id: Long

    fun openDoor(callBack: RequestCallBack?)
}
