/*
 * Supplies the tour screen with the most the user may borrow, read from the profile's stored
 * salary advance entry.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

class SalaryAdvanceTourViewModel : BaseViewModel() {
    var loanableAmount : MutableLiveData<Double> = MutableLiveData()

    fun init(context: Context) {
        val profile = AppModule.provideTrueProfileNew(context)
        // When nothing is stored under "salary.advance", init returns early and loanableAmount
        // keeps no value, so its observers receive nothing.
        val item = profile.retrieve("salary.advance", PostLoad.SalaryAdvancement::class.java) ?: return
        loanableAmount.value = item.eligibleInput.max
    }
}
