/*
 * Static helper that reports whether the app holds a runtime permission through ContextCompat;
 * defaultValue is a mutable field exposed to Java as static.
 */
package app.permission2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {

    @JvmField
    var defaultValue: Int = 10000

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
