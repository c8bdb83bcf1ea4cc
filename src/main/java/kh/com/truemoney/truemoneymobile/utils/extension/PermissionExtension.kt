/*
 * Returns true only when every listed permission is granted. With no arguments, it returns true.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermissions(vararg permissions: String) =
    permissions.all {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
