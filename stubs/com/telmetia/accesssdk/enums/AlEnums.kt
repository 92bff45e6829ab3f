// Stand-in for the enums of the Telmetia mobile-access SDK, which no registry serves.
package com.telmetia.accesssdk.enums

enum class AlDeviceType { BLE_Platinum }

enum class AlPayloadType { BLE_Platinum }

enum class AlPayloadState { DISCONNECTED, CONNECTING, CONNECTED, ACCESS_SUCCESS, ACCESS_FAIL }
