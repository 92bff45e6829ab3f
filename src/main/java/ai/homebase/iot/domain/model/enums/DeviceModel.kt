/*
 * Device hardware models keyed by an integer code. Each code can be resolved to an enum entry, a
 * localized display name and a generation string. The B variants share a display name with their
 * base model but report version "2.0" instead of "1.0". Codes with no matching entry resolve to
 * Unknown.
 */
package ai.homebase.iot.domain.model.enums

import ai.homebase.auxiliary.R

import android.content.Context

/**
 * Codes are unique, so fromValue(value) on any entry returns that same entry.
 */
enum class DeviceModel(val value: Int) {
    Unknown(0),
    Control(1),
    NDE(2),
    LE(3),
    Control_B(4),
    NDE_B(5),
    LE_B(6),
    CTE(7),
    MT20W(8),
    BLE_Wallmount_Reader(9),
    RCK(10);

    fun getModelName(context: Context): String {
        // B variants reuse the base model's name; for example, NDE_B shows the NDE string.
        return when (fromValue(value)) {
            NDE, NDE_B -> {
                context.getString(R.string.model_name_nde)
            }

            LE, LE_B -> {
                context.getString(R.string.model_name_le)
            }

            Control, Control_B -> {
                context.getString(R.string.model_name_control)
            }

            CTE -> {
                context.getString(R.string.model_name_cte)
            }

            RCK -> {
                context.getString(R.string.model_name_rck)
            }

            BLE_Wallmount_Reader -> {
                context.getString(R.string.model_name_wallmount_reader)
            }

            else -> {
                // Reached by Unknown and MT20W, which have no model name string of their own.
                context.getString(R.string.empty)
            }
        }
    }

    companion object {
        /**
         * Null, or a code with no entry such as 11, gives Unknown.
         */
        fun fromValue(value: Int?): DeviceModel {
            return if (value != null)
                entries.firstOrNull { it.value == value } ?: Unknown
            else
                Unknown
        }

        /**
         * MT20W, Unknown, null and unmatched codes all return null; for example, 8 gives null and
         * 5 gives "2.0".
         */
        fun getDeviceVersion(value: Int?): String? {
            return when (value) {
                NDE.value,
                LE.value,
                CTE.value,
                Control.value -> {
                    "1.0"
                }

                NDE_B.value,
                LE_B.value,
                Control_B.value,
                RCK.value,
                BLE_Wallmount_Reader.value -> {
                    "2.0"
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Same mapping as the member getModelName, but for a raw code; for example, 6 resolves to
         * LE_B and then to the LE name.
         */
        fun getModelName(context: Context, value: Int?): String {
            return when (fromValue(value)) {
                NDE, NDE_B -> {
                    context.getString(R.string.model_name_nde)
                }

                LE, LE_B -> {
                    context.getString(R.string.model_name_le)
                }

                Control, Control_B -> {
                    context.getString(R.string.model_name_control)
                }

                CTE -> {
                    context.getString(R.string.model_name_cte)
                }

                RCK -> {
                    context.getString(R.string.model_name_rck)
                }

                BLE_Wallmount_Reader -> {
                    context.getString(R.string.model_name_wallmount_reader)
                }

                else -> {
                    context.getString(R.string.empty)
                }
            }
        }
    }
}
