/*
 * Room entity for one recently used QR record, with every field kept as a string column. Computed
 * flags sort the record by matching text inside partnerType.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider
import kh.com.truemoney.truemoneymobile.utils.extension.isNumeric

@Entity
data class RecentQR(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "account")
    val account: String,

    @ColumnInfo(name = "full_name")
    val fullName: String,

    @ColumnInfo(name = "color")
    val color: String,

    @ColumnInfo(name = "tag_name")
    val tagName: String,

    @ColumnInfo(name = "partner_id")
    val partnerId: String,

    @ColumnInfo(name = "partner_type")
    val partnerType: String,

    @ColumnInfo(name = "biller_name")
    val billerName: String,

    @ColumnInfo(name = "biller_name_kh")
    val billerNameKh: String,

    @ColumnInfo(name = "currency")
    val currency: String,

    @ColumnInfo(name = "qr_code")
    val qrCode: String,

    @ColumnInfo(name = "image_url")
    val imageUrl: String,

    @ColumnInfo(name = "created_at")
    val createdAt: String,
) {
    /**
     * These are substring checks, so they can overlap: a partnerType containing both "bakong" and
     * "T-T" sets both isKHQR and isP2P.
     */
    val isKHQR: Boolean get() = partnerType.contains("bakong")
    val isP2P: Boolean get() = partnerType.contains("T-T")
    val isPromptPay: Boolean get() = partnerType.contains(QRServiceProvider.PromptPay.partnerTypeName)
    /**
     * True when partnerType passes isNumeric; RecentQRKt then exposes that partnerType as
     * billerId.
     */
    val isBillPay: Boolean get() = partnerType.isNumeric()
}
