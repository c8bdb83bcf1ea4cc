package kh.com.truemoney.truemoneymobile.restructure.voucher

import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher

object VoucherComparator {

    fun sortLogically(vouchers: List<TrueVoucher>):List<TrueVoucher> {

        return vouchers.sortedWith(voucherListComparator)
    }

    private val voucherListComparator = Comparator<TrueVoucher> { v1, v2 ->
        compareVouchers(v1, v2)
    }

    // compare specific properties of TrueVoucher for sorting
    private fun compareVouchers(v1: TrueVoucher?, v2: TrueVoucher?): Int {
        // Null vouchers sort after every non-null one.
        if (v1 == null && v2 == null) return 0

        if (v1 == null) return 1

        if (v2 == null) return -1
        // 1st priority: Compare by UnlockDay
        val unlockC = (v1.unlockDay ?: 0).compareTo(v2.unlockDay ?: 0)
        // A missing unlockDay counts as 0, and the lower value sorts first.
        if (unlockC != 0) {
            return unlockC
        }

        // 2nd priority: Compare by isActive
        if (v1.isActive && !v2.isActive) return -1
        // With equal unlockDay, active vouchers come before inactive ones.
        if (!v1.isActive && v2.isActive) return 1

        // 3rd priority: Compare by ExpireDate
        val kkk = (v1.expireDate ?: "").compareTo(v2.expireDate ?: "")
        // Expire dates compare as plain text, so a missing date sorts first.
        if (kkk != 0) {
            return kkk
        }
        // 4th priority: Compare by Name
        val nameC = (v1.name ?: "").compareTo(v2.name ?: "")
        if (nameC != 0) {
            return nameC
        }

        // if all the UnlockDay,IsActive,ExpireDate,Name is the same, return 0
        return 0
    }

}
