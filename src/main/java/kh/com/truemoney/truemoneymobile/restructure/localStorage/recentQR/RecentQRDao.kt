/*
 * Room queries for the recent QR table: newest-first reads with a limit, lookup by account and
 * currency, oldest row and row count, plus insert and delete.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentQRDao {

    /**
     * created_at is a text column, so newest-first holds only if the timestamps sort correctly as
     * strings.
     */
    @Query("SELECT * FROM RecentQR ORDER BY created_at DESC LIMIT :limit OFFSET 0 ")
    fun getAll(limit: Int): List<RecentQR>

    /**
     * Matches account exactly as stored; RecentQRDaoSecure passes an encrypted account here.
     */
    @Query("SELECT * FROM RecentQR WHERE account = :account AND currency = :currency")
    fun getRecentQRByAccountAndCurrency(account: String, currency: String): RecentQR?

    @Query("SELECT * FROM RecentQR ORDER BY created_at ASC LIMIT 1")
    suspend fun getOldestRecentQR(): RecentQR?

    @Query("SELECT COUNT(account) FROM RecentQR")
    suspend fun getRecordsCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQR(qr: RecentQR)

    @Delete
    suspend fun delete(qr: RecentQR)

    @Query("DELETE FROM RecentQR")
    suspend fun deleteAllRecentQR()

}
