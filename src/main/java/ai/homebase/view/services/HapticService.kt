/*
 * Plays three strengths of haptic feedback, and each call returns early when hapticEnabled in
 * ViewSettingPrefs is false. On Android Q and later it uses the predefined double-click, click and
 * tick effects. Earlier versions fall back to timed waveform patterns. If no Vibrator service is
 * available, each call does nothing.
 */
package ai.homebase.view.services

import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import javax.inject.Inject

class HapticService @Inject constructor(val context: Context, val viewSettingPrefs: ViewSettingPrefs) {

    fun doDoubleVibrate() {
        if (!viewSettingPrefs.hapticEnabled) return
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (VERSION.SDK_INT >= VERSION_CODES.Q){
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
        } else {
            // The pattern alternates off and on durations in milliseconds: wait 0, buzz 500, pause
            // 200, buzz 500. A repeat index of -1 plays it once.
            val pattern = longArrayOf(0, 500, 200, 500)
            vibrator?.vibrate(pattern, -1)

        }
    }

    fun doSingleVibrate() {
        if (!viewSettingPrefs.hapticEnabled) return

        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            // Plays a single 500 ms buzz with no initial delay.
            val pattern = longArrayOf(0, 500)
            vibrator?.vibrate(pattern, -1)
        }
    }

    fun doSingleShortVibrate() {
        if (!viewSettingPrefs.hapticEnabled) return

        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        } else {

            // At 150 ms, this is the shortest fallback pulse, standing in for the tick effect.
            val pattern = longArrayOf(0, 150)
            vibrator?.vibrate(pattern, -1)
        }
    }
}
