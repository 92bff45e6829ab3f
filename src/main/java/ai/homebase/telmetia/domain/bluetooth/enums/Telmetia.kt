/*
 * Models the progress of Bluetooth tasks as a closed set of status values, grouped by stage under
 * TaskStatus, each carrying an integer priority. Within most stages the in-progress value has a
 * lower priority than its outcomes, for example Connecting at 10 and Success or Failure at 11.
 * Failure-style outcomes implement IError, so they carry a mutable sessionId, while BleState
 * values all sit at priority -1 and each wraps one BluetoothState. Statuses without data are
 * singleton objects and can be compared by identity, whereas statuses with data are classes
 * created per occurrence.
 */
package ai.homebase.telmetia.domain.bluetooth.enums

sealed class Telmetia {
    /**
     * Status of a task, with its priority
     */
    sealed class TaskStatus(val priority: Int) : Telmetia() {
        /**
         * Search
         */
        sealed class Search(priority: Int) : TaskStatus(priority) {

            object Searching : Search(0)

            object Success : Search(1)

            class Failure(

                override var sessionId: String?,

            ) : Search(1), IError

            /**
             * Priority -1 matches the BleState values rather than the 0 and 1 of the other search
             * statuses, and unlike Failure this also carries an Exception.
             */
            class BLECredFailure(

                override var sessionId: String?,
                val exception: Exception,


            ) : Search(-1), IError

        }

        /**
         * Authenticate
         */
        sealed class Authenticate(priority: Int) : TaskStatus(priority) {

            object Authenticating : Authenticate(20)

            object Success : Authenticate(21)

            class Failure(

                override var sessionId: String?,

            ) : Authenticate(21), IError

        }

        /**
         * Bluetooth state
         */
        sealed class BleState(val state: BluetoothState) : TaskStatus(-1) {
            object BluetoothNotAvailable : BleState(BluetoothState.BLUETOOTH_NOT_AVAILABLE)
            object LocationPermissionNotGranted : BleState(BluetoothState.LOCATION_PERMISSION_NOT_GRANTED)
            object BluetoothServiceNotEnabled : BleState(BluetoothState.BLUETOOTH_NOT_ENABLED)
            object LocationServiceNotEnabled : BleState(BluetoothState.LOCATION_SERVICES_NOT_ENABLED)
            object Ready : BleState(BluetoothState.READY)
        }

        /**
         * Engage
         */
        sealed class Engage(priority: Int) : TaskStatus(priority) {

            object Engaging : Engage(100)

            object Success : Engage(101)

            /**
             * Resetting shares priority 100 with Engaging, so the two rank equally.
             */
            object Resetting : Engage(100)

            class Failure(

                override var sessionId: String?,

            ) : Engage(101), IError

            class BLECredFailure(

                override var sessionId: String?,
                val exception: Exception,

            ) : Engage(-1), IError
        }

        /**
         * Connect
         */
        sealed class Connect(priority: Int) : TaskStatus(priority) {

            object Connecting : Connect(10)

            object Success : Connect(11)

            /**
             * TestSuccess ranks at 10 like Connecting, one below Success.
             */
            object TestSuccess : Connect(10)

            /**
             * ConstructionMode and DeviceFactoryReset are outcomes at priority 11 that implement
             * IError, alongside Failure.
             */
            class ConstructionMode(

                override var sessionId: String?

            ) : Connect(11), IError

            class Failure(

                override var sessionId: String?,

            ) : Connect(11), IError

            class DeviceFactoryReset(

                override var sessionId: String?

            ) : Connect(11), IError
        }


        /**
         * Synchronize database
         */
        sealed class DatabaseSync(priority: Int) : TaskStatus(priority) {

            object FullDatabaseSync : DatabaseSync(100)

            object PartialDatabaseSync : DatabaseSync(100)

            /**
             * Sits at priority 101, between the sync start values at 100 and VerifyingDatabase at
             * 102. Because current is mutable, one instance can be updated in place, for example
             * from 3 to 4 of a total of 10.
             */
            class SyncProgress(

                    var current: Int,

                    val total: Int

            ) : DatabaseSync(101)

            object VerifyingDatabase : DatabaseSync(102)

            object Success : DatabaseSync(103)

            class Failure(

                override var sessionId: String?

            ) : DatabaseSync(103), IError
        }

        /**
         * Get the configuration
         */
        sealed class FetchConfiguration(priority: Int) : TaskStatus(priority) {

            object FetchingConfiguration : FetchConfiguration(30)

            object Success : FetchConfiguration(31)

            /**
             * Unlike the other failures, this one is an object without a sessionId and does not
             * implement IError.
             */
            object Failure : FetchConfiguration(31)
        }

        /**
         * Open scan
         */
        sealed class OpenScan(priority: Int) : TaskStatus(priority) {

            object Scanning : OpenScan(100)

            object ScanComplete : OpenScan(101)
        }

        /**
         * Audit transfer
         */
        sealed class Audit(priority: Int) : TaskStatus(priority) {

            object Auditing : Audit(100)

            object Success : Audit(101)

            class Failure(

                override var sessionId: String?

            ) : Audit(101), IError
        }
    }
}
