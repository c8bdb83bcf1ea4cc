/*
 * Declares a suspending call that takes an Activity and returns a nullable LocationPoint.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.app.Activity

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocationPoint

interface AppLocator {
    suspend fun retrieveLastLocation(activity: Activity): LocationPoint?
}
