/*
 * Lists the kinds of task the Bluetooth layer runs, from connecting to scanning.
 */
package ai.homebase.telmetia.domain.bluetooth.enums.internal

enum class TelmetiaTask {
    Connect,
    ConnectTest,
    ConnectNoScan,
    Authenticate,
    Engage,
    GetConfig,
    DatabaseTransfer,
    DatabaseTransferUpdate,
    Audits,
    ScanAll
}
