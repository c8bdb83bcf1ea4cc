/*
 * Base activity that sets up the action bar and records, in the "Mypreferences" shared
 * preferences, when the screen turns off or the Home key closes system dialogs. onCreate first
 * applies action bar visibility and the title from the manifest label, then registers one
 * ActionReceiver for both broadcast filters. A screen-off broadcast stores the time and a true
 * flag, while a Home press stores only the time. Subclasses also report a TimerType.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.util.Date
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper

abstract class TrueBaseActivityWithScreenTimer<VM : ViewModel, VB : ViewDataBinding> : TrueBaseActivity<VM, VB>() {

    /**
     * Shows or hides the action bar per showActionBar(), then sets its title from the label
     * resource of this activity's manifest entry.
     */
    private fun setActionBarTitle(){
        if(this.showActionBar()){
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }

        // set default action bar title
        try {
            // getActivityInfo throws if the component is not found, and getString throws when
            // labelRes is 0 (no label); either exception is caught, so the title keeps its prior
            // value.
            this.supportActionBar?.title = getString(this.packageManager.getActivityInfo(this.componentName, 0).labelRes)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle()
        // Home focus change listener
        val appReceiver = ActionReceiver()
        val screenIntentFilter =
            IntentFilter(Intent.ACTION_SCREEN_ON).apply {
                addAction(Intent.ACTION_SCREEN_OFF)
            }

        ContextHelper().registerAppReceiver(this,appReceiver, screenIntentFilter)
        val intentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        ContextHelper().registerAppReceiver(this,appReceiver, intentFilter)
    }

    class ActionReceiver : BroadcastReceiver() {

        companion object {
            val SYSTEM_DIALOG_REASON_KEY = "reason"
            val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        }

        /**
         * Both branches write the same timestamp key, so it holds whichever event came last. A
         * null context makes every safe call skip, and nothing is written.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (intent != null && intent.action == Intent.ACTION_SCREEN_OFF) {
                    val currentTime = Date().time
                    val pref: SharedPreferences? = context?.getSharedPreferences("Mypreferences", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor? = pref?.edit()
                    // Epoch milliseconds from Date().time.
                    editor?.putLong("CURRENT_TIME_HOME_KEY",currentTime)
                    // The flag's key is the action string itself.
                    editor?.putBoolean(Intent.ACTION_SCREEN_OFF,true)
                    editor?.apply()
                } else if (intent != null && intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                    val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                    // Any other reason value, or a missing extra (null), leaves the preferences
                    // unchanged.
                    if (reason == SYSTEM_DIALOG_REASON_HOME_KEY) {
                        val currentTime = Date().time
                        val pref: SharedPreferences? = context?.getSharedPreferences("Mypreferences", Context.MODE_PRIVATE)
                        val editor: SharedPreferences.Editor? = pref?.edit()
                        editor?.putLong("CURRENT_TIME_HOME_KEY",currentTime)
                        editor?.apply()
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    /**
     * Each concrete screen declares which TimerType applies to it.
     */
    abstract fun setTimerType() : TimerType

    enum class TimerType {
        OVER_LAYER,
        BACK_HOME
    }
}
