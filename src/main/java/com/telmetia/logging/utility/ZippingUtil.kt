/*
 * Writes each entry directly inside a folder into one zip archive, copying contents in 1 KB
 * chunks. I/O errors are logged through AlLog rather than thrown.
 */
package com.telmetia.logging.utility

import com.telmetia.logging.AlLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Utility class for zipping up a folder.
 */
object ZippingUtil {
    /**
     * Zips the files in the folder at inputFolderPath into a file at zipOutputPath.
     */
    fun getZippedFile(inputFolderPath: String, zipOutputPath: String): File {
        try {
            FileOutputStream(zipOutputPath).use { fos ->
                ZipOutputStream(fos).use { zos ->
                    val logFiles = File(inputFolderPath).listFiles() ?: emptyArray<File>()
                    for (file in logFiles) {
                        addFileToZip(zos, file)
                    }
                }
            }
        } catch (e: IOException) {
            AlLog.e(e)
        }
        // Returns a File for the path even when an IOException was logged, so the archive may be
        // partial or absent.
        return File(zipOutputPath)
    }

    private fun addFileToZip(zos: ZipOutputStream, file: File) {
        AlLog.i("Adding file %s to zip.", file.name)
        try {
            // The input is opened before putNextEntry, so a subfolder or unreadable file fails
            // here, is logged and skipped, and leaves no empty entry.
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(1024)
                // The entry uses only the file name, so entries carry no folder path.
                zos.putNextEntry(ZipEntry(file.name))
                var len: Int
                // read() returns -1 at end of stream, which ends the loop.
                while (fis.read(buffer).also { len = it } > 0) {
                    zos.write(buffer, 0, len)
                }
                zos.closeEntry()
            }
        } catch (e: IOException) {
            AlLog.e(e)
        }
    }
}
