/*
 * Builds a date picker dialog that opens on 1 January 2000 and allows only dates from 1900 up to
 * ten years before today. The chosen date goes to the listener set beforehand.
 */
package kh.com.truemoney.truemoneymobile.ui.register.name

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import java.util.Calendar

class GetDatePiker : DialogFragment() {
    var listener: DatePickerDialog.OnDateSetListener? = null
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        val yy = cal.get(Calendar.YEAR)
        val mm = cal.get(Calendar.MONTH)
        val dd = cal.get(Calendar.DAY_OF_MONTH)
        // Month 0 is January, because Calendar months are zero-based.
        val dialog = DatePickerDialog(activity, android.app.AlertDialog.THEME_HOLO_LIGHT, listener, 2000, 0, 1)
        val lastMaxDate = Calendar.getInstance()
        val lastMinDate = Calendar.getInstance()
        // On 15 March 2024 this gives 15 March 2014, the latest date a user can pick.
        lastMaxDate[yy - 10, mm] = dd
        lastMinDate[1900, mm] = dd
        dialog.datePicker.maxDate = lastMaxDate.timeInMillis
        dialog.datePicker.minDate = lastMinDate.timeInMillis
        return dialog
    }


}
