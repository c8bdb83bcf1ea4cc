/*
 * Room DAO for the O2O table. insert overwrites a row with a conflicting key, and deleteAll clears
 * the table from a coroutine. get reads one row with no ORDER BY, or null when the table is empty.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kh.com.truemoney.truemoneymobile.restructure.common.model.O2OResponse

@Dao
interface O2ODao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(o2o: O2OResponse.O2O)

    @Query("DELETE FROM O2O")
    suspend fun deleteAll()

    @Query("SELECT * FROM O2O LIMIT 1")
    fun get(): O2OResponse.O2O?
}
