/*
 * Plays a short haptic pulse through the system vibrator, which is resolved once from the
 * application context when the object is first used.
 */
package e.n.e.ua.vibrate

import android.annotation.SuppressLint
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import app.sticker2.AppContextHolder

object VibratorHelper {
    val vibrator =
        AppContextHolder.getAppContext().getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator

    @SuppressLint("MissingPermission")
    fun vibrate() {
        // A 50 ms pulse is used: a one-shot effect at default amplitude from API 26, and the
        // duration overload before that. Exceptions are printed, not thrown to callers such as
        // onDraw.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val vibrationEffect: VibrationEffect =
                    VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(vibrationEffect)
            } else {
                vibrator.vibrate(50)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
