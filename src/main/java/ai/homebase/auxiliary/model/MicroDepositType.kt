/*
 * Micro-deposit verification kinds, mapped from snake_case JSON strings.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

enum class MicroDepositType {
    @SerializedName("amounts")
    Amounts,

    @SerializedName("descriptor_code")
    DescriptorCode
}
