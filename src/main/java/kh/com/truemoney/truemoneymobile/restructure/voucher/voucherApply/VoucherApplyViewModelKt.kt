package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply
