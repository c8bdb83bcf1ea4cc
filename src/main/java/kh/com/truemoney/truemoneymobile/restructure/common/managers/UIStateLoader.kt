/*
 * Contract for a settable UI state and the registration that supplies its Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context

interface UIStateLoader {
    var state: NewUIState
    fun register(context: Context)
}
