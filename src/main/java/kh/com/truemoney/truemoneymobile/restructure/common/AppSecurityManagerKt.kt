package kh.com.truemoney.truemoneymobile.restructure.common
