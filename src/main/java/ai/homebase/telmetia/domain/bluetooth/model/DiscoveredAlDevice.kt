/*
 * Describes a device found during a scan-all and makes it Parcelable so it can be passed between
 * Android components. Identity is the serial number alone, so two sightings of one lock with
 * different RSSI or names compare equal and hash alike.
 */
package ai.homebase.telmetia.domain.bluetooth.model

import ai.homebase.telmetia.domain.bluetooth.enums.LockStatus
import ai.homebase.telmetia.domain.bluetooth.enums.ModelType

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

data class DiscoveredAlDevice(val name: String, val serialNumber: String, val modelType: ModelType, val rssi: Int, val lockStatus: LockStatus, val bleDevice: BluetoothDevice): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeString(name)
			writeString(serialNumber)
			writeString(modelType.name)
			writeInt(rssi)
			writeString(lockStatus.name)
			writeParcelable(bleDevice, flags)
		}
	}

	class Creator: Parcelable.Creator<DiscoveredAlDevice> {
		override fun createFromParcel(parcel: Parcel) = parcel.run {
			// Fields are read in exactly the order writeToParcel writes them. Both enums travel by
			// name and return through valueOf, so the two methods and the entry names must stay in
			// step.
			DiscoveredAlDevice(
				readString()!!,
				readString()!!,
				ModelType.valueOf(readString()!!),
				readInt(),
				LockStatus.valueOf(readString()!!),
				readParcelable<BluetoothDevice>(DiscoveredAlDevice::class.java.classLoader)!!
			)
		}

		override fun newArray(size: Int): Array<DiscoveredAlDevice?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<DiscoveredAlDevice> = Creator()
	}

	override fun equals(other: Any?): Boolean = if (other is DiscoveredAlDevice) {
		other.serialNumber == serialNumber
	} else false

	override fun hashCode(): Int = serialNumber.hashCode()
}
