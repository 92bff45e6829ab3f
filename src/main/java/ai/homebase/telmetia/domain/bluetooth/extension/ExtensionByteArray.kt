/*
 * Formats byte arrays as uppercase hex, two digits per byte, or as Android Base64 text, which has
 * no line breaks by default.
 */
package ai.homebase.telmetia.domain.bluetooth.extension

import android.util.Base64

fun ByteArray.toHexString(withSpacing: Boolean = false): String {
	val stringBuilder = StringBuilder()
	// With spacing, every byte is followed by a space, so {0x0A, 0x1F} gives "0A 1F " with a
	// trailing space.
	val spacing = if (withSpacing) "%02X " else "%02X"
	forEach { stringBuilder.append(String.format(spacing, it)) }
	return stringBuilder.toString()
}

fun ByteArray.toBase64(flag: Int = Base64.NO_WRAP): String = Base64.encodeToString(this, flag)
