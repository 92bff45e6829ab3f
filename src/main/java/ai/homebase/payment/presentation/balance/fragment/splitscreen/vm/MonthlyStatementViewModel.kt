/*
 * Fetches a balance's monthly PDF statement and saves it to a Homebase folder under the public
 * Downloads. getMonthlyStatement runs the repository call in viewModelScope and passes the report
 * stream to saveToFile. saveToFile writes it through MediaStore on Android 10 and later, or as a
 * plain file on older versions. The resulting Uri, or null when the report is missing or failed,
 * goes back through the result callback.
 */
package ai.homebase.payment.presentation.balance.fragment.splitscreen.vm

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.payment.domain.BalanceRepository

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Downloads

import androidx.lifecycle.viewModelScope

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject

import kotlin.io.copyTo

import kotlinx.coroutines.launch

class MonthlyStatementViewModel @Inject constructor(
    private val balanceRepository: BalanceRepository,
) : BaseVM() {

    fun getMonthlyStatement(
        balanceId: String,
        date: String,
        tenantId: Int,
        context: Context?,
        result: (Uri?) -> Unit
    ) {
        viewModelScope.launch {
            // With a null context nothing is fetched.
            if (context == null) return@launch
            when (val reportResult = balanceRepository.getBalanceMonthlyPdfReport(balanceId, tenantId, date)) {
                is ResultWrapper.Success -> {
                    // A successful call whose value is null still reports null through the
                    // callback.
                    reportResult.value?.saveToFile("Statement-$date", context, result) ?: result(null)
                }
                is ResultWrapper.Failure -> result(null)
            }
        }
    }

    private fun InputStream.saveToFile(
        fileName: String,
        context: Context,
        fileUriCallback: (Uri?) -> Unit
    ) {
        // use closes the report stream on every return path, including the early return in the
        // Android 10+ branch.
        use { input ->
            // Android 10+ writes through MediaStore; older versions write straight to the public Downloads directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The display name carries no extension; MediaStore is given the PDF MIME type
                // instead.
                val values = ContentValues().apply {
                    put(Downloads.DISPLAY_NAME, fileName)
                    put(Downloads.MIME_TYPE, "application/pdf")
                    put(Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Homebase/")
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                if (uri != null) {
                    resolver.openOutputStream(uri)?.use { output ->
                        input.copyTo(output)
                        fileUriCallback(uri)
                    }

                }
                return
            }
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Homebase/")
            downloads.mkdirs()
            // Here the name gets ".pdf" appended, so "Statement-" plus the date becomes that name
            // with ".pdf". createNewFile leaves an existing file in place, and FileOutputStream
            // then truncates it.
            val file = File(downloads, "$fileName.pdf").apply { createNewFile() }
            FileOutputStream(file).use { output ->
                input.copyTo(output)
                fileUriCallback(Uri.fromFile(file))
            }
        }
    }

}
