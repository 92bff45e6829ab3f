/*
 * Lets the user capture or pick a photo, rewrites it as a JPEG file and, for profile images,
 * uploads it and keeps a local copy. The dialog leads to takePicture or selectPicture, which set
 * up a timestamped target file and start an activity for a result. The result methods then decode
 * the image and re-encode it into that file, correcting EXIF rotation along the way. The shared
 * imageFile and imageFileUri are set by the launchers and rewritten after each re-encode, so a
 * result method must run on the same instance after a launch. For profile images, the upload goes
 * to the admin or tenant service, and a copy is saved as the private profile.jpg.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.essential.Config
import ai.homebase.essential.util.Logger
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageRequestController(
    private val mUser: User,
    private val isProfileImage: Boolean,
    private val appManager: ApplicationManager,
    private val adminApi: AdminService,
    private val tenantApi: TenantService
) {
    /**
     * Holds the pending upload subscription; it is cleared when an upload ends.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The private setter means only the launchers and bitmapToFile assign these; reading them
     * before a launch throws UninitializedPropertyAccessException.
     */
    lateinit var imageFileUri: Uri
        private set
    lateinit var imageFile: File
        private set

    fun selectCameraOrImagesDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.select_image_or_camera_dialog)
        val chooseCamera = dialog.findViewById<View>(R.id.buttonChooseCamera) as Button
        val chooseImage = dialog.findViewById<View>(R.id.buttonChooseImage) as Button
        val closeDialog = dialog.findViewById<View>(R.id.buttonCancelImageDialog) as Button

        chooseCamera.setOnClickListener {
            takePicture(context)
            dialog.dismiss()
        }

        chooseImage.setOnClickListener {
            selectPicture(context)
            dialog.dismiss()
        }

        closeDialog.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * The picked image is read from the returned uri but written into the file set up by
     * selectPicture. Its EXIF orientation is read from that same source uri afterwards, and any
     * rotation is applied to the file just written. Any exception, including a missing imageFile,
     * is logged rather than thrown.
     */
    fun onPickImageRequestResult(
        context: Context,
        uri: Uri
    ) {
        try {
            val selectedImageBitmap =
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            bitmapToFile(context, selectedImageBitmap)
            checkRotation(context, uri)

            // Only upload profile images from here.
            if (isProfileImage) {
                uploadImage(imageFile, mUser, context)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Only IOException is caught here, so other failures, such as imageFile never having been set,
     * reach the caller.
     */
    fun onCameraTakeRequestResult(context: Context) {
        try {
            // The orientation is read first: re-encoding the same file drops the camera's EXIF.
            checkRotation(context, imageFileUri)
            val capturedImageBitmap =
                MediaStore.Images.Media.getBitmap(context.contentResolver, imageFileUri)
            bitmapToFile(context, capturedImageBitmap)

            // Only upload profile images from here.
            if (isProfileImage) {
                uploadImage(imageFile, mUser, context)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the endpoint by the user's runtime type: UserTenant goes to the tenant service, and
     * any other User goes to the admin service.
     */
    private fun uploadImage(file: File, user: User, context: Context) {
        if (user is UserTenant) {
            uploadTenantImage(file, user, context)
        } else {
            uploadAdminImage(file, user, context)
        }
    }

    private fun takePicture(context: Context) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null directory aborts before any state changes. The file is created empty so the
        // camera app has an existing target to write into.
        val outputPhotoFile = getOutputPhotoFile(context) ?: return
        imageFile = outputPhotoFile
        try {
            imageFile.createNewFile()
        } catch (e: Exception) {
            // TODO: show failed to create file
            return
        }

        // If no camera activity resolves, nothing launches, but imageFile has already been
        // replaced.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws. The context must be an AppCompatActivity, or the cast fails.
            imageFileUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".file_provider", imageFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
            takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            (context as AppCompatActivity).startActivityForResult(
                takePictureIntent,
                Config.ACTION_CAMERA_TAKE_REQUEST
            )
        }
    }

    private fun selectPicture(context: Context) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        // Unlike the camera path, the file is not created here; it first comes into being when
        // bitmapToFile writes the picked image into it.
        val outputPhotoFile = getOutputPhotoFile(context) ?: return
        imageFile = outputPhotoFile

        imageFileUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".file_provider", imageFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
        (context as AppCompatActivity).startActivityForResult(
            Intent.createChooser(
                intent,
                "Select Picture"
            ), Config.ACTION_PICK_IMAGE_REQUEST
        )
    }

    /**
     * Returns a file under the public Pictures/Homebase directory, creating the directory if
     * needed. It returns null only when the directory is missing and cannot be created. The name
     * comes from the current second, so two calls within one second produce the same path.
     */
    private fun getOutputPhotoFile(context: Context): File? {
        val directory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Homebase")
        if (!directory.exists() && !directory.mkdirs()) {
            Log.e("HOMEBASE", "Failed to create storage directory.")
            return null
        }
        val timeStamp = SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(Date())
        return File(directory.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    /**
     * Compresses at JPEG quality 50 into memory, then overwrites imageFile. It refreshes
     * imageFileUri so that later reads see the new content. Failures are only logged, which leaves
     * the previous file and uri in place.
     */
    private fun bitmapToFile(context: Context, bitmap: Bitmap) {
        try {
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            val bitmapdata = bos.toByteArray()

            val fos = FileOutputStream(imageFile)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
            imageFileUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".file_provider", imageFile
            )
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * The actorId is passed as both path values. Error and completion are handled alike here: both
     * refresh the remote user, save the local copy and drop the subscription.
     */
    private fun uploadAdminImage(file: File, user: User, context: Context) {
        compositeDisposable.add(adminApi.postProfileImage(
            user.actorId,
            user.actorId,
            MultipartBody.Part.createFormData(
                "image",
                file.name,
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
        ).subscribeWith(object :
                CallbackWrapper<EmptyResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    appManager.refreshUserRemote {}
                    saveProfileImageFromFile(context, file)
                    compositeDisposable.clear()
                }

                override fun onComplete() {
                    super.onComplete()
                    appManager.refreshUserRemote {}
                    saveProfileImageFromFile(context, file)
                    compositeDisposable.clear()
                }
            }))
    }

    /**
     * In the tenant path, the local copy and the remote refresh happen only in onSuccess;
     * onComplete only clears the subscription.
     */
    private fun uploadTenantImage(file: File, user: User, context: Context) {
        compositeDisposable.add(tenantApi.postProfileImage(
            user.actorId,
            user.actorId,
            MultipartBody.Part.createFormData(
                "image",
                file.name,
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
        ).subscribeWith(object :
                CallbackWrapper<EmptyResponse>() {
                override fun onSuccess(body: EmptyResponse) {
                    super.onSuccess(body)
                    saveProfileImageFromFile(context, file)
                    appManager.refreshUserRemote {}
                }

                override fun onComplete() {
                    super.onComplete()
                    compositeDisposable.clear()
                }
            }))
    }


    /**
     * ExifInterface(InputStream) needs API 24, which is why the check is > 23; older devices skip
     * rotation entirely. The orientation tag defaults to NORMAL, which leaves the file untouched.
     * Rotation decodes the already written imageFile, turns it, and re-encodes it through
     * bitmapToFile, so each rotation also costs another quality-50 compression.
     */
    private fun checkRotation(context: Context, photoUri: Uri) {
        try {
            if (Build.VERSION.SDK_INT > 23) {
                val inputStream =
                    context.contentResolver.openInputStream(photoUri) ?: return
                val ei = ExifInterface(inputStream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                when (ei) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                        val rotateImage = rotateImage(bitmap, 90.0F)
                        bitmapToFile(context, rotateImage)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                        val rotateImage = rotateImage(bitmap, 180.0F)
                        bitmapToFile(context, rotateImage)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                        val rotateImage = rotateImage(bitmap, 270.0F)
                        bitmapToFile(context, rotateImage)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            Log.e("ImageController", "Exif orientation data undefined")
        }
    }

    /**
     * Filtering is on to smooth the resample. For 90 or 270 degrees the result swaps dimensions,
     * so a 4000×3000 source becomes 3000×4000.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Clears the profile directory first so only one image remains, then copies the source byte
     * for byte into profile.jpg. A failed copy is swallowed, but Picasso's cache entry for the
     * destination is still invalidated, so views reload from disk.
     */
    private fun saveProfileImageFromFile(context: Context, src: File) {
        removeProfileImage(context)

        val directory: File = getProfileDirectory(context)
        val destination = File(directory, "profile.jpg")
        try {
            val inputChannel = FileInputStream(src).channel
            FileOutputStream(destination).channel.transferFrom(inputChannel, 0, inputChannel.size())
        } catch (ex: IOException) {
        }
        Picasso.get().invalidate(destination)
    }

    /**
     * getDir creates the directory if it is absent and keeps it in app-private storage, not on
     * shared external storage.
     */
    private fun getProfileDirectory(context: Context): File {
        val cw = ContextWrapper(context.applicationContext)
        return cw.getDir("imageDir", Context.MODE_PRIVATE)
    }

    private fun removeProfileImage(context: Context) {
        val files: Array<File> = getProfileDirectory(context).listFiles()
        for (file in files) {
            file.delete()
        }
    }
}
