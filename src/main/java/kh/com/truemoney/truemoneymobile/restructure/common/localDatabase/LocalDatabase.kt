/*
 * Holds one process-wide AppDatabase stored as true-database. init must run before database or
 * clear is used, and it registers migration4to5 with a destructive fallback for versions lacking a
 * path.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.localDatabase

import android.content.Context

import androidx.room.Room

object LocalDatabase {
    lateinit var database: AppDatabase

    fun clear() {
        try {
            database.clearAllTables()
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun init(context: Context) {
        database = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "true-database"
        ).addMigrations(AppDatabase.migration4to5).fallbackToDestructiveMigration().build()
    }
}
