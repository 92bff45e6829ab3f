/*
 * Holds the Bluetooth GATT UUIDs for the lock's services and characteristics, grouped into nested
 * objects by service, and turns a characteristic UUID back into a readable name. RxDataService
 * writes to the Data group's Rx entries, and AuditTask writes and reads General.GetConfigs.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import android.os.ParcelUuid
import java.util.UUID

object GattServices {
    /**
     * These are service-level UUIDs wrapped as ParcelUuid. UUID parsing ignores case, so the
     * lowercase DataService string is equal to the same UUID written in uppercase.
     */
    object Telmetia {
        //Manufacture Service
        var manufacturerID = ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")

        //data service including Rx and Tx
        var DataService = ParcelUuid.fromString("52052c11-e701-4782-99f5-8ce88dbb1500")

        //Read Service
        var GeneralService = ParcelUuid.fromString("52052C11-E701-4782-99F2-8CE88DBB1500")
    }

    /**
     * Rx entries carry data from the phone to the device: RxDataService writes the payload to
     * RxData, then the CRC to RxCrc.
     */
    object Data {
        //Rx Data Service
        var RxLength = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1501")
        var RxData = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1502")
        var RxCrc = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1503")
        var RxAck = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1504")
        //Tx Data Service
        var TxLength = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1505")
        var TxData = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1506")
        var TxCrc = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1507")
        var TxAck = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1508")
    }

    object General {
        var Time = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1502")
        var ReadCred = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1503")
        var DoorName = UUID.fromString("52052C11-E701-4782-99F3-8CE88DBB1502")
        var FirmwareVersion = UUID.fromString("52052C11-E701-4782-99F3-8CE88DBB1506")
        var CalibrateDPS = UUID.fromString("52052C11-E701-4782-99F3-8CE88DBB1507")
        var GetConfigs = UUID.fromString("52052C11-E701-4782-99F7-8CE88DBB1502")
        var IpAddress = UUID.fromString("52052C11-E701-4782-99F8-8CE88DBB1502")
    }

    /**
     * The when compares by equals against the current values of these vars, so reassigning a field
     * changes what matches. Any UUID not listed, including the three service UUIDs, yields
     * "Unknown".
     */
    fun getName(uuid: UUID): String {
        return when (uuid) {
            Data.RxLength -> "RxLength"
            Data.RxData -> "RxData"
            Data.RxCrc -> "RxCrc"
            Data.RxAck -> "RxAck"
            Data.TxLength -> "TxLength"
            Data.TxData -> "TxData"
            Data.TxCrc -> "TxCrc"
            Data.TxAck -> "TxAck"
            General.Time -> "Time"
            General.ReadCred -> "ReadCred"
            General.DoorName -> "DoorName"
            General.FirmwareVersion -> "FirmwareVersion"
            General.CalibrateDPS -> "CalibrateDPS"
            General.GetConfigs -> "GetConfigs"
            General.IpAddress -> "IpAddress"
            else -> "Unknown"
        }
    }
}
