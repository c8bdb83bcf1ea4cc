/*
 * Declares suspend operations to save, delete and list stored recent QR entries, either all of
 * them or up to a given count.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

interface RecentQRRepository {

    suspend fun saveRecentQR(recentQR: RecentQR)

    suspend fun deleteRecentQR(recentQR: RecentQR)

    suspend fun getAllRecentQRs(): List<RecentQR>

    suspend fun getSomeRecentQRs(count: Int): List<RecentQR>
}
