/*
 * Top-level helpers for screens. They open the phone dialer, build a pretty-printing Gson, hide
 * the soft keyboard, open a URI or another app with fallbacks, and run a delayed action on the
 * main thread. Every intent launcher catches its own exceptions, so a missing handler app never
 * reaches the caller and the action just does nothing.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * ACTION_DIAL only opens the dialer with the number filled in and never places the call. A null
 * number is interpolated as the text "null" after "tel:".
 */
@SuppressLint("QueryPermissionsNeeded")
fun actionCallContactUs(context: Context, number: String? = "012345678") {
    // startActivity throws when no app handles the dial intent. The catch below absorbs it.
    try {
        val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        context.startActivity(intentCall)
    } catch (e: Exception) {
        e.toString()
    }
}

/**
 * The receiver is not used. Each read builds a new Gson with pretty printing on, so other settings
 * of the receiver are not carried over.
 */
val Gson.prettyPrinting: Gson
    get() = GsonBuilder().setPrettyPrinting().create()

fun Activity.hideSoftKeyboard() {
    try {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is accepting text. The token comes
        // from the focused view, which may be null.
        if (imm.isAcceptingText) {
            val viewFocus = currentFocus
            imm.hideSoftInputFromWindow(
                viewFocus?.windowToken,
                0
            )
        }
    } catch (e: Exception) {
        e.toString()
    }
}

fun Context.launchThirdPartAppOrPlayStore(uri: String) {
    try {
        val launchIntent = Intent(Intent.ACTION_VIEW)
        launchIntent.data = Uri.parse(uri)
        this.startActivity(launchIntent)
    } catch (e: Exception) {
        e.toString()
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, and
            // starting a null intent fails, which moves on to the store step.
            val launchThirdPartApp = this.packageManager.getLaunchIntentForPackage(uri)
            this.startActivity(launchThirdPartApp)
        } catch (e: Exception) {
            e.toString()
            try {
                val launchPlayStore = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$uri")
                )
                this.startActivity(launchPlayStore)
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}

/**
 * Same first two steps as launchThirdPartAppOrPlayStore, with no store fallback, so a missing app
 * ends silently.
 */
fun Context.launchThirdPartyApp(uri: String) {
    try {
        val launchIntent = Intent(Intent.ACTION_VIEW)
        launchIntent.data = Uri.parse(uri)
        this.startActivity(launchIntent)
    } catch (e: Exception) {
        e.toString()
        try {
            val launchThirdPartApp = this.packageManager.getLaunchIntentForPackage(uri)
            this.startActivity(launchThirdPartApp)
        } catch (e: Exception) {
            e.toString()
        }
    }
}

/**
 * A call with only a context resolves to this overload, because Kotlin prefers the candidate that
 * needs no default arguments.
 */
fun actionCallContactUs(context: Context) {
    try {
        val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:012345678"))
        context.startActivity(intentCall)
    } catch (e: Exception) {
        e.toString()
    }
}

fun waitAndDoAction(durationInMilliseconds: Long, action: () -> Unit) {
    // The action always runs on the main thread after the delay, whatever thread calls this. No
    // handle is returned, so the post cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed(action, durationInMilliseconds)
}
