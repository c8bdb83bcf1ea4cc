/*
 * Room access to one stored floating button config: insert replaces on key conflict, deleteAll
 * clears the table, and get reads one row back.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig

@Dao
interface FloatingButtonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FloatingButtonConfig)

    @Query("DELETE FROM FloatingButtonConfig")
    suspend fun deleteAll()

    /**
     * Returns null when the table is empty; with no ORDER BY, which row comes back is not fixed if
     * several exist.
     */
    @Query("SELECT * FROM FloatingButtonConfig LIMIT 1")
    fun get(): FloatingButtonConfig?

}
