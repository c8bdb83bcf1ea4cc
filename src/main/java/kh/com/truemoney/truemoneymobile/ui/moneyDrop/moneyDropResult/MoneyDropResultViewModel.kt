/*
 * Holds the two models decoded by the result screen as LiveData and computes the day count shown
 * next to the link's expiry. getEndDate parses the date in English at local midnight and compares
 * it with the current time.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult

import androidx.lifecycle.MutableLiveData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm.CreateLinkCheckModel

class MoneyDropResultViewModel : BaseViewModel() {

    var createLinkResult: MutableLiveData<CreateLinkResultModel> = MutableLiveData()
    var createLinkCheck: MutableLiveData<CreateLinkCheckModel> = MutableLiveData()

    // Days left until the given date, rounded up; 0 once the date has passed
    fun getEndDate(endDate: String): Int {
        val formatter = SimpleDateFormat("dd MMM yyyy", Locale("en"))
        val yourDate: Date? = formatter.parse(endDate)
        val dateTime = yourDate?.time ?: 0
        val c = Calendar.getInstance()
        val currentTime: Date = c.time
        // Milliseconds are divided by the milliseconds in a day. For example, a gap of 1.2 days
        // rounds UP to 2. On the expiry day itself, midnight is already past, so the result is 0.
        val timeDiff: Double = (dateTime-currentTime.time)/86400000.0
        var daysLeft  = 0
        if (timeDiff > 0) {
            // English symbols keep the digits ASCII so toIntOrNull can read them. The pattern #
            // has no fraction or grouping, so the output is a bare integer.
            val decfor = DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH))
            decfor.roundingMode = RoundingMode.UP
            val aFormattedString = decfor.format(timeDiff)
            daysLeft = aFormattedString.toIntOrNull() ?: 0
        }

        return daysLeft
    }
}
