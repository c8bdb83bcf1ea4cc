/*
 * Reads, bulk-writes and clears the HomeTopMenu table; getAll and insert block the calling thread,
 * while deleteAll suspends.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HomeTopMenuDao {
    @Query("SELECT * FROM HomeTopMenu")
    fun getAll(): List<HomeTopMenu>

    /**
     * A row whose id already exists replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<HomeTopMenu>)

    @Query("DELETE FROM HomeTopMenu")
    suspend fun deleteAll(): Unit
}
