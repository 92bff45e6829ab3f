package ai.homebase.telmetia.domain.bluetooth.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Timestamp of a session info item, e.g. "2024-03-01T14:05:09.123+0000".
 */
fun Date.formatToStr(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(this)
