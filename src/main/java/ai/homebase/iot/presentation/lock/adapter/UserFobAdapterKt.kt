/*
 * Formats a fob's card number for display, for example 1234 becomes #1234.
 */
@file:JvmName("UserFobAdapterKt")

package ai.homebase.iot.presentation.lock.adapter

import ai.homebase.auxiliary.model.KeyFob

fun KeyFob.getCustomFob() : String {
  return "#$cardNumber"
}
