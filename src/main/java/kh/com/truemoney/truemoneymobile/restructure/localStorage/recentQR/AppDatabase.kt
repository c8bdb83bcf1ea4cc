/*
 * Declares the local database at schema version 3, with three entity tables and one data-access
 * object for each.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR

import androidx.room.Database
import androidx.room.RoomDatabase

import kh.com.truemoney.truemoneymobile.restructure.common.model.O2OResponse
import kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o.O2ODao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenu
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao

/**
 * Changing these entities or the version changes the schema that AppDatabase_Impl creates and
 * checks when an existing file is opened.
 */
@Database(entities = [RecentQR::class, HomeTopMenu::class, O2OResponse.O2O::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun recentQRDao(): RecentQRDao
    abstract fun homeTopMenuDao(): HomeTopMenuDao
    abstract fun o2oDao(): O2ODao
}
