/*
 * Holds one voucher's display and usage data, with every field nullable or defaulted so a partial
 * record still builds. Only isEligibleService, validTil and voucherViewType are var and can change
 * after creation.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType

data class TrueVoucher(
    val id: Int? = null,
    val metaDataId: String? = null,
    val logoLink: String? = null,
    val name: String? = null,
    val nameKh: String? = null,
    val termCondition: String? = null,
    val termConditionKh: String? = null,
    val remark: String? = null,
    val expireDate: String? = null,
    val isUsed: Boolean = false,
    val type: String? = null,
    val unlockDay: Int? = null,
    val voucherCode: String? = null,
    val serviceId: String? = null,
    val isPopup: Boolean = false,
    val minAmount: String? = null,
    val currency: String? = null,
    var isEligibleService: Boolean? = null,
    val isEnabledCTA: Boolean? = null,
    var validTil: String? = null,
    val ctaInfo: CTAInfo? = null,
    val voucherType: VoucherType? = null,
    var voucherViewType: VoucherViewType = VoucherViewType.Active
) {
    /**
     * Computed on each read, so it follows later changes to voucherViewType; any other view type
     * counts as inactive.
     */
    val isActive: Boolean get() = voucherViewType == VoucherViewType.Active
}
