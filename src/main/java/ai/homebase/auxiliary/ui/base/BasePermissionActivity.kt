/*
 * Gives activities one place to check and request camera, storage, Bluetooth and location runtime
 * permissions, choosing the permission set by Android version. The check methods return true when
 * access is already granted; otherwise they start a system request, sometimes after an explanation
 * dialog, and return false. The system's answer comes back in onRequestPermissionsResult, where
 * only the camera request leads anywhere: to the listener's selection dialog or to a dialog
 * pointing at app settings. Camera and picker results reach the same listener through
 * onActivityResult, so setProfileImageListener must be called before those flows start.
 */
package ai.homebase.auxiliary.ui.base

import ai.homebase.auxiliary.interfaces.IPermissionControl
import ai.homebase.essential.Config
import ai.homebase.essential.R
import ai.homebase.essential.util.Logger
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

abstract class BasePermissionActivity : AppCompatActivity(), IPermissionControl {
    /**
     * Holds only the background-location explanation dialog; the other dialogs here are shown
     * without being kept.
     */
    var dialog: AlertDialog? = null
    /**
     * Set through setProfileImageListener; while it is null, camera results and granted camera
     * requests are ignored without notice.
     */
    private var mProfileListener: ProfileImageControllerListener? = null

    /**
     * Dispatches on the request code that the request methods below passed, and each grantResults
     * entry lines up with the permission array sent under that code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == Config.PERMISSION_REQUEST_CAMERA_CODE) {
                // The camera request asks for camera, write storage and read storage in that
                // order. Before Android 13 all three entries must be granted before the selection
                // dialog opens; from Android 13 the camera entry alone is enough.
                if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            || (grantResults[1] == PackageManager.PERMISSION_GRANTED
                            && grantResults[2] == PackageManager.PERMISSION_GRANTED)))
                ) {
                    mProfileListener?.showSelectionDialog(this)
                } else {
                    val message = getString(R.string.alert_message_permission_request_camera)
                    showManualPermissionDialog(message)
                }
            } else if (requestCode == PERMISSION_REQUEST_BLE) {
                // Bluetooth grants under PERMISSION_REQUEST_BLE trigger nothing, so callers must
                // call hasBluetoothPermissions again afterwards to go on.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // No follow-up action on grant
                }
            } else if (requestCode == PERMISSION_REQUEST_BACKGROUND_BLE) {
                // Both entries are tested because requestBluetoothBackgroundPermission always
                // sends two permissions under this code.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    // No follow-up action on grant
                }
            }
        } catch (ex: Exception) {
            // Any exception from the checks above is only logged, and then neither dialog appears.
            Logger.error(ex)
        }
    }

    /**
     * Only successful results reach the listener, so a cancelled camera or picker, or a pick with
     * no URI, is dropped without notice. The camera result passes only the context on, not the
     * intent data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Config.ACTION_CAMERA_TAKE_REQUEST) {
                mProfileListener?.onCameraRequest(this)
            } else if (requestCode == Config.ACTION_PICK_IMAGE_REQUEST && data != null && data.data != null) {
                mProfileListener?.onImagePickRequest(this, data.data!!)
            }
        }
    }

    /**
     * On Android 12 and later, either BLUETOOTH_SCAN or BLUETOOTH_CONNECT being granted is enough
     * to return true; otherwise both are requested and false is returned. The request answers
     * asynchronously, so the first call returns false even if the user then grants.
     */
    override fun hasBluetoothPermissions(): Boolean {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                when {
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) == PackageManager.PERMISSION_GRANTED -> return true
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED -> return true
                    else -> requestBluetoothPermission()
                }
            }
            // Below Android 12, fine location is checked first, and the scan and connect checks
            // follow as further ways to return true.
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> return true
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED -> return true
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED -> return true
            // If the user denied fine location before, an explanation dialog comes first and its
            // OK button starts the request; otherwise the request starts at once.
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> showBluetoothReasoning()
            else -> requestBluetoothPermission()
        }
        // Reached after every branch that showed a dialog or started a request, so false means a
        // prompt may be on screen, not that access is refused for good.
        return false
    }

    /**
     * The foreground set is required first, so a missing foreground permission gets requested from
     * there and the background step waits for a later call.
     */
    override fun hasBackgroundBluetoothPermission(): Boolean {
        if (!hasBluetoothPermissions())
            return false

        when {
            // From Android 12 no background location permission is checked: once scan or connect
            // is held, background use is reported as allowed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> return true
            // On Android 10 and 11, ACCESS_BACKGROUND_LOCATION decides; when it is not granted,
            // fine and background location are requested under PERMISSION_REQUEST_BACKGROUND_BLE,
            // behind the explanation dialog if the user had denied it before.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                when {
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED -> return true
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) -> showBluetoothBackgroundReasoning {
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> requestBluetoothBackgroundPermission()
                            else -> requestBluetoothPermission()
                        }
                    }
                    else -> requestBluetoothBackgroundPermission()
                }
            }
            else -> {
                // Below Android 10 background location is not a separate permission, so the
                // foreground set is requested again and true is returned without waiting for the
                // answer.
                requestBluetoothPermission()
                return true
            }
        }
        return false
    }

    /**
     * Stores the dialog in the dialog field before showing it; Cancel only dismisses, and onOkay
     * runs only from the positive button.
     */
    private fun showBluetoothBackgroundReasoning(onOkay: () -> Unit) {
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.alert_message_title_permission_request)
            .setMessage(R.string.alert_message_permission_request_bluetooth2)
            .setPositiveButton(R.string.okay) { _, _ ->
                onOkay()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog?.show()
    }

    /**
     * The request code routes the answer to the PERMISSION_REQUEST_BACKGROUND_BLE branch, which
     * reads two entries, so both branches here send two permissions.
     */
    private fun requestBluetoothBackgroundPermission() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                PERMISSION_REQUEST_BACKGROUND_BLE
            )
        }
        else -> {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                PERMISSION_REQUEST_BACKGROUND_BLE
            )
        }
    }

    /**
     * This dialog is not stored; OK requests the foreground set and Cancel leaves permissions
     * unchanged.
     */
    private fun showBluetoothReasoning() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.alert_message_title_permission_request))
            .setMessage(R.string.alert_message_permission_request_bluetooth)
            .setPositiveButton(R.string.okay) { _, _ ->
                requestBluetoothPermission()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Android 12 and later ask for the two Bluetooth permissions; earlier versions ask only for
     * fine location, which Bluetooth scanning needed before Android 12.
     */
    private fun requestBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                PERMISSION_REQUEST_BLE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_BLE
            )
        }
    }

    private fun verifyHasBluetoothPermission(): Boolean {
        val locationAccepted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val bgLocationAccepted =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            locationAccepted && bgLocationAccepted
        } else {
            locationAccepted
        }
    }

    /**
     * Returns true only when camera and write storage are both granted, and read storage is
     * requested but not checked. Otherwise all three are requested under the camera code, after an
     * explanation dialog if camera was denied before, and false is returned. The answer then
     * reaches onRequestPermissionsResult, which opens the listener's selection dialog.
     */
    fun hasCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                val message = getString(R.string.alert_message_permission_request_camera)
                showPermissionReasoning(message) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        Config.PERMISSION_REQUEST_CAMERA_CODE
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    Config.PERMISSION_REQUEST_CAMERA_CODE
                )
            }
        }
        return false
    }

    /**
     * Passing null detaches the listener, and from then on every camera and image callback in this
     * class is skipped.
     */
    fun setProfileImageListener(listener: ProfileImageControllerListener?) {
        mProfileListener = listener
    }

    /**
     * Receives the outcome of the camera flow: showSelectionDialog after a granted camera request,
     * onCameraRequest after a capture returns OK, and onImagePickRequest with the picked image's
     * URI.
     */
    interface ProfileImageControllerListener {
        fun showSelectionDialog(context: Context)
        fun onCameraRequest(context: Context)
        fun onImagePickRequest(context: Context, uri: Uri)
    }

    /**
     * Shown when the camera request is refused; Yes opens the system details screen for this app,
     * selected by the package: URI, where permissions can be granted by hand.
     */
    private fun showManualPermissionDialog(messageBody: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_message_title_permission_request)
            .setMessage(messageBody)
            .setPositiveButton(R.string.yes) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            .setNegativeButton(R.string.no, null)
            .create()
            .show()
    }

    /**
     * With no action, Yes only dismisses the dialog; No always dismisses without requesting.
     */
    private fun showPermissionReasoning(messageBody: String, action: (() -> (Unit))? = null) {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_message_title_permission_request)
            .setMessage(messageBody)
            .setPositiveButton(R.string.yes) { _, _ ->
                action?.invoke()
            }
            .setNegativeButton(R.string.no, null)
            .create()
            .show()
    }

    companion object {
        /**
         * Request codes for the two Bluetooth requests. They must differ from
         * Config.PERMISSION_REQUEST_CAMERA_CODE, because onRequestPermissionsResult tests that
         * code first.
         */
        const val PERMISSION_REQUEST_BLE = 10

        const val PERMISSION_REQUEST_BACKGROUND_BLE = 11
    }
}
