package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao

class RecentQRRepositoryImpl @Inject constructor(
    private val recentQRDao: RecentQRDao
) : RecentQRRepository {
    private companion object {
        const val MAX_RECENT_QR_COUNT = 30
    }

    /**
     * if we already stored max number of records, delete the oldest one
     */
    private suspend fun deleteOldestRecordIfApplicable() {
        val recordsCount = recentQRDao.getRecordsCount()
        if (recordsCount >= MAX_RECENT_QR_COUNT) {
            val recentQR = recentQRDao.getOldestRecentQR()
            recentQR?.run {
                recentQRDao.delete(this)
            }
        }
    }

    override suspend fun deleteRecentQR(recentQR: RecentQR) {
        recentQRDao.delete(recentQR)
    }

    override suspend fun getAllRecentQRs(): List<RecentQR> {
        return recentQRDao.getAll(MAX_RECENT_QR_COUNT)
    }

    override suspend fun getSomeRecentQRs(count: Int): List<RecentQR> {
        return recentQRDao.getAll(count)
    }

    override suspend fun saveRecentQR(recentQR: RecentQR) {
        // check if we have previously saved that number before because account can be duplicated
        val previousSavedContact =
            recentQRDao.getRecentQRByAccountAndCurrency(recentQR.account, recentQR.currency)
        if (previousSavedContact == null ||
            !recentQR.currency.equals(previousSavedContact.currency)) {
            // because we have a max save count, we might have to delete some stored contact
            deleteOldestRecordIfApplicable()

            // we save the contact onto the db
            recentQRDao.insertQR(recentQR)
        } else {
            // because we saved it before, we don't delete the oldest record
            // but we still treat it as if this is the new recent contact by deleting and inserting again
            // to make this occur, we first need to get the saved color of that old record
            val oldColor = previousSavedContact.color

            // we first delete the old tracking since we already found it
            recentQRDao.delete(previousSavedContact)
            // save the contact onto the db but with its old color
            recentQRDao.insertQR(recentQR.copy(color = oldColor))
        }
    }
}
