package ai.homebase.auxiliary.extensions

import android.os.Build
import android.text.Editable
import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

fun String.removeWhiteSpace(): String {
    return replace("\\s".toRegex(), "")
}

/**
 * Encodes String to Base64 string value
 * @param flag - Configuration flags
 * @return Base64 String
 */
fun String.b64EncodeToString(flag: Int = Base64.DEFAULT): String {
    return Base64.encodeToString(this.toByteArray(), flag)
}

/**
 * Decodes a Base64 String, returns a string decoded value
 * @param flag - Configuration flags
 * @return String value
 */
fun String.b64DecodeToString(flag: Int = Base64.DEFAULT): String {
    return String(Base64.decode(this.toByteArray(), flag))
}

fun String.b64Decode(flag: Int = Base64.DEFAULT): ByteArray {
    return when {
        // On API 26 and above the platform decoder is also used so flag is honoured.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            Base64.decode(this.toByteArray(), flag)
        }
        else -> {
            Base64.decode(this.toByteArray(), flag)
        }
    }
}

fun String.formatRawPhoneNumber(): String {
    val phoneRegex = "^[0-9]{10}".toRegex()

    // matches needs the whole string, so only exactly ten digits pass: 5551234567 -> (555)
    // 123-4567.
    if (!this.matches(phoneRegex)) return this
    val areaCode = substring(0, 3)
    val subPhoneBlock = substring(3, 6)
    val remainingDigits = substring(6, 10)
    return "($areaCode) $subPhoneBlock-$remainingDigits"
}

fun String.isValidJson(): Boolean = try {
        Gson().fromJson(this, Any::class.java)
        true
    }
    catch(e:Exception){
        false
    }

fun String.toHexByteArray(): ByteArray {
    check(this.length % 2 == 0) {
        "ByteArray hex string contains an invalid size, it must be even"
    }
    // Each pair is parsed in base 16: "0aFF" -> [10, -1]; non-hex characters throw
    // NumberFormatException.
    return this.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}

fun String.stringFormat(vararg input: Any?): String = String.format(Locale.getDefault(), this, *input)

fun String.isUUID(): Boolean {
    return try {
        UUID.fromString(this)
        true
    } catch (ex: Exception) {
        false
    }
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * Converts String name for week day to three letter abrv
 * @return Abreviated three letter day
 */
fun String.toAbrvDay(): String {
    val fullDay = SimpleDateFormat("EEEE", Locale.ENGLISH)
    val shortDay = SimpleDateFormat("EE", Locale.ENGLISH)

    // English day names only: "Monday" -> "Mon"; other input throws ParseException.
    val date = fullDay.parse(this)
    return shortDay.format(date)
}

/**
 * Converts a string representation of a JSON to the given type T
 * @return Any type with mixed data
 */
inline fun <reified T : Any> String.fromJson(): T {
    return Gson().fromJson(this,T::class.java)
}

inline fun <reified T> String.fromJsonList(): List<T> {
    // An empty string gives an empty list, where Gson would otherwise return null.
    if(this.isNotEmpty()) {
        return Gson().fromJson(this, object: TypeToken<MutableList<T>>(){}.type)
    }
    return ArrayList()
}
