// Stand-in for the device interface of the Telmetia mobile-access SDK, which no registry serves.
package com.telmetia.accesssdk.interfaces

import com.telmetia.accesssdk.enums.AlDeviceType

interface IAlAccessDevice {
    val deviceType: AlDeviceType
}
