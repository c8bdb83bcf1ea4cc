/*
 * Declares the local store as a Room database holding three entity tables at schema version 5,
 * with one DAO accessor per table. AppDatabase_Impl implements the abstract accessors. Callers
 * obtain the instance through LocalDatabase, which registers migration4to5 on the builder.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.localDatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenu
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao
import kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig

/**
 * Version 5 has to equal the number passed to RoomOpenHelper.Delegate in AppDatabase_Impl. Raising
 * it needs a Migration starting at 5, or the builder's destructive fallback drops the data.
 */
@Database(
    entities = [
        RecentQR::class,
        HomeTopMenu::class,
        FloatingButtonConfig::class
    ],
    exportSchema = true,
    version = 5
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun recentQRDao(): RecentQRDao

    abstract fun homeTopMenuDao(): HomeTopMenuDao

    abstract fun floatingButtonDao(): FloatingButtonDao

    companion object {
        /**
         * Upgrades a version 4 store by adding the FloatingButtonConfig table. Its columns, types
         * and nullability must match what onValidateSchema expects, or opening after the upgrade
         * fails.
         */
        val migration4to5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FloatingButtonConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `icon_url` TEXT, `is_enabled` INTEGER," +
                            " `button_title_kh` TEXT, `button_title` TEXT," +
                            " `content_url` TEXT, `title` TEXT, `title_kh` TEXT," +
                            " `is_title_enabled` INTEGER, `number_ticket` INTEGER)"
                )
            }
        }
    }

}
