package ai.homebase.auxiliary.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The hub a space's devices connect through.
 */
@Parcelize
data class HubX(
    @SerializedName("id")
    val id: Int
) : Parcelable
