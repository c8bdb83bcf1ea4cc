/*
 * Shows an explanatory dialog before requesting either the camera permission together with
 * write-storage, or write-storage alone, and exposes checks for whether each permission is held.
 * On API 23 and up, the two public show methods use the rationale check to decide whether the
 * dialog shows the settings texts and opens the app's system settings page, or shows the normal
 * texts and requests the permission. Below API 23 they request directly, with no dialog. getDialog
 * routes the positive button to the settings intent or to the matching private request method,
 * passing along the caller's request code. The system returns the grant results to the host's
 * permission callback, tagged with that code.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.app.AppController

class TrueCameraStoragePermission {

    /**
     * These are four string resource ids. The setting pair is shown when the positive button leads
     * to system settings, and the normal pair when it asks for the permission directly.
     */
    data class PermissionMessage(@StringRes val settingTitle: Int, @StringRes val settingSubTitle: Int,
                                 @StringRes val normalTitle: Int, @StringRes val normalSubTitle: Int)

    /**
     * These callbacks run before the dialog's own work: before the settings intent or request on
     * the positive button, and before the optional finish on the negative button.
     */
    interface DialogInterface {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    // With isOkToSetting the positive button opens the app's settings page instead of asking again
    private fun getDialog(context: Context, isCamera: Boolean, dialogInterface: DialogInterface?, requestCode: Int,
                          isOkToSetting:Boolean, permissionMessage: PermissionMessage, isFinishOnCancel:Boolean){
        // The chosen title string is wrapped in b tags and parsed in compact mode so it renders
        // bold. The message is set straight from its resource id.
        AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(HtmlCompat.fromHtml("<b>"+  context.getString(if(isOkToSetting) permissionMessage.settingTitle else permissionMessage.normalTitle) + "</b>", HtmlCompat.FROM_HTML_MODE_COMPACT))
                .setMessage(if(isOkToSetting) permissionMessage.settingSubTitle else permissionMessage.normalSubTitle)
                .setPositiveButton(context.getString(if(isOkToSetting) R.string.setting else R.string.okay)){ di, _ ->
                    dialogInterface?.onPositiveButtonClick()
                    // Order inside this handler: the caller's callback runs first, then the
                    // settings intent or the permission request, then the dialog is dismissed.
                    if(isOkToSetting){
                        // A package URI built from this app's package name makes the intent open
                        // this app's own details page, where the user grants the permission by
                        // hand.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    }
                    else if(isCamera){
                        // When not sending the user to settings, isCamera selects which permission
                        // set is requested. Both paths reuse the same request code.
                        requestCameraPermission(context, requestCode)
                    }
                    else{
                        requestStoragePermission(context, requestCode)
                    }
                    di.dismiss()
                }.setNegativeButton(context.getString(R.string.button_cancel)){ di, _ ->
                    dialogInterface?.onNegativeButtonClick()
                    // Only an AppCompatActivity context is finished. For any other context the
                    // dialog closes and the screen stays open.
                    if(isFinishOnCancel){
                        (context as? AppCompatActivity)?.finish()
                    }
                }.setCancelable(false).create().apply {
                    // The buttons are read after show(), when the dialog has built them.
                    // setCancelable(false) means the back key cannot close the dialog, only its
                    // two buttons can.
                    show()
                    getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                    getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                }
    }

    /**
     * The context is typed Any so that either an AppCompatActivity or a Fragment can issue the
     * request. Camera and write-storage are asked for in one system prompt. A context of any other
     * type requests nothing.
     */
    private fun requestCameraPermission(context: Any, requestCode: Int){
        try {
            if(context is AppCompatActivity){
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            }
            else if(context is Fragment){
                context.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            }
        }catch (e:Exception){
            e.toString()
        }
    }

    /**
     * Same dispatch as the camera request, but only WRITE_EXTERNAL_STORAGE is asked for.
     */
    private fun requestStoragePermission(context: Any, requestCode: Int){
        try {
            if(context is AppCompatActivity){
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            }
            else if(context is Fragment){
                context.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            }
        }catch (e:Exception){
            e.toString()
        }
    }

    /**
     * The default request code is 1298, and the host must match results against that code.
     * Settings mode is used only when the context is an Activity and shouldShowCameraRationale
     * returns true. The final true argument makes Cancel finish the activity.
     */
    fun showCameraPermissionDialog(context: Context, dialogInterface: DialogInterface? = null, requestCode:Int = 1298, permissionMessage: PermissionMessage){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activity = context as? Activity
            getDialog(context, true, dialogInterface, requestCode, activity != null && PermissionRationale.shouldShowCameraRationale(activity), permissionMessage, true)
        }else{
            requestCameraPermission(context, requestCode)
        }
    }

    /**
     * Mirrors the camera path, but uses code 1299 and the storage rationale check, and passes
     * false so that Cancel only closes the dialog.
     */
    fun showStoragePermissionDialog(context: Context, dialogInterface: DialogInterface? = null, requestCode:Int = 1299, permissionMessage: PermissionMessage){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activity = context as? Activity
            getDialog(context, false, dialogInterface, requestCode, activity != null && PermissionRationale.shouldShowStorageRationale(activity), permissionMessage, false)
        }else{
            requestStoragePermission(context, requestCode)
        }
    }

    /**
     * This is checked against the AppController application instance on each read, so no screen
     * context is needed and the value is never cached.
     */
    val isHasCameraPermission: Boolean get() = ContextCompat.checkSelfPermission(AppController.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    val isHasStoragePermission: Boolean get() = ContextCompat.checkSelfPermission(AppController.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED


}
