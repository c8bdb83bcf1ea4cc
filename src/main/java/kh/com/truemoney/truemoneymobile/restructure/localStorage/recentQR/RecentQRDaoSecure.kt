/*
 * Wraps the Room RecentQRDao so that sensitive RecentQR text fields are encrypted before writes
 * and decrypted after reads, using crypt with the security fingerprint and the token's scCode.
 * Each override delegates to the inner dao and transforms its argument or result. The row count
 * and delete-all calls pass straight through.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR

import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.AppDatabase

class RecentQRDaoSecure(
    private val trueToken: TrueToken,
    private val securityFingerprint: String,
    private val crypt: Crypt,
    database: AppDatabase
) : RecentQRDao {

    private val dao: RecentQRDao = database.recentQRDao()

    private fun decrypt(value: String): String = crypt.decrypt(securityFingerprint, trueToken.scCode, value)
    /**
     * Only account, fullName, billerName, billerNameKh and qrCode are transformed. The other
     * fields stay plain, so queries that order by created_at or filter by currency keep working.
     */
    private fun decrypt(qr: RecentQR): RecentQR {
        return RecentQR(
            id = qr.id,
            account = decrypt(qr.account),
            fullName = decrypt(qr.fullName),
            color = qr.color,
            tagName = qr.tagName,
            partnerId = qr.partnerId,
            partnerType = qr.partnerType,
            billerName = decrypt(qr.billerName),
            billerNameKh = decrypt(qr.billerNameKh),
            currency = qr.currency,
            qrCode = decrypt(qr.qrCode),
            imageUrl = qr.imageUrl,
            createdAt = qr.createdAt,
        )
    }

    private fun encrypt(value: String): String = crypt.encrypt(securityFingerprint, trueToken.scCode, value)
    private fun encrypt(qr: RecentQR): RecentQR {
        return RecentQR(
            id = qr.id,
            account = encrypt(qr.account),
            fullName = encrypt(qr.fullName),
            color = qr.color,
            tagName = qr.tagName,
            partnerId = qr.partnerId,
            partnerType = qr.partnerType,
            billerName = encrypt(qr.billerName),
            billerNameKh = encrypt(qr.billerNameKh),
            currency = qr.currency,
            qrCode = encrypt(qr.qrCode),
            imageUrl = qr.imageUrl,
            createdAt = qr.createdAt,
        )
    }

    override suspend fun delete(qr: RecentQR) = dao.delete(encrypt(qr))

    override suspend fun deleteAllRecentQR() = dao.deleteAllRecentQR()

    override fun getAll(limit: Int): List<RecentQR> = dao.getAll(limit).map { decrypt(it) }

    override suspend fun getOldestRecentQR(): RecentQR? = dao.getOldestRecentQR()?.run(::decrypt)

    /**
     * The account is encrypted before matching, so a row is found only if encrypting the same text
     * again yields the stored ciphertext.
     */
    override fun getRecentQRByAccountAndCurrency(account: String, currency: String): RecentQR? =
        dao.getRecentQRByAccountAndCurrency(encrypt(account), currency)?.run(::decrypt)

    override suspend fun getRecordsCount(): Int = dao.getRecordsCount()

    override suspend fun insertQR(qr: RecentQR) = dao.insertQR(encrypt(qr))

}
