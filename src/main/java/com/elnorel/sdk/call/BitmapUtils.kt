package com.elnorel.sdk.call

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.elnorel.sdk.core.Log
import java.io.File

object BitmapUtils {

    /**
     * Calculate an inSampleSize for use in a [android.graphics.BitmapFactory.Options] object when decoding
     * bitmaps using the decode* methods from [android.graphics.BitmapFactory]. This implementation returns
     * the largest power of 2 that keeps both the width and height of the decoded bitmap equal to or
     * larger than the requested width and height.
     *
     * @param options   An options object with out* params already populated (run through a decode*
     * method with inJustDecodeBounds==true
     * @param reqWidth  The requested width of the resulting bitmap
     * @param reqHeight The requested height of the resulting bitmap
     * @return The value to be used for inSampleSize
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Worked example: a 4000x3000 image with a 1000x750 request gives half sizes 2000x1500.
        // Sample 2 still gives 1000x750, and sample 4 would give 500x375, so the result is 4.
        val (height, width) = options.outHeight to options.outWidth

        // An image already within the requested size on both axes is decoded at full size with a
        // sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height shr 1
            val halfWidth = width shr 1
            var sampleSize = 1

            // Keep doubling until one more halving would drop a dimension below the requested size
            do {
                if (halfHeight / sampleSize < reqHeight || halfWidth / sampleSize < reqWidth) {
                    return sampleSize
                }
                sampleSize *= 2
            } while (sampleSize != 0)
        }
        return 1
    }

    fun fitBitmapToView(bmp: Bitmap, view: View): Bitmap {
        val height = bmp.height
        val width = bmp.width

        val bgHeight = view.measuredHeight
        val bgWidth = view.measuredWidth
        Log.i("BitmapUtils/loadImage", "Size: $width x $height, bg: $bgWidth x $bgHeight")

        // A portrait view fits the bitmap to its width, otherwise to its height, keeping the
        // aspect ratio. Example: a 640x480 bitmap in a 1080x1920 view scales by 1.6875 to
        // 1080x810. The view must be measured, because a zero width or height makes createBitmap
        // throw.
        val fitBmp = if (bgHeight > bgWidth) {
            val ratio = bgWidth.toFloat() / width
            val adjHeight = (ratio * height).toInt()
            Bitmap.createScaledBitmap(bmp, bgWidth, adjHeight, false)
        } else {
            val ratio = bgHeight.toFloat() / height
            val adjWidth = (ratio * width).toInt()
            Bitmap.createScaledBitmap(bmp, adjWidth, bgHeight, false)
        }
        val newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)

        // The margin is negative when the scaled side is larger than the view, so the overflow is
        // cropped equally on both sides. Example: (1920 - 810) / 2 = 555 px top margin.
        val leftMargin = (bgWidth - fitBmp.width).shr(1)
        val topMargin = (bgHeight - fitBmp.height).shr(1)
        canvas.drawBitmap(fitBmp, leftMargin.toFloat(), topMargin.toFloat(), null)
        return newBitmap
    }

    fun decodeSampledBitmap(file: File, reqWidth: Int, reqHeight: Int): Bitmap? {
        // The first decode only fills outWidth and outHeight and returns no pixels. For an
        // unreadable file the second decode returns null.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }
}
