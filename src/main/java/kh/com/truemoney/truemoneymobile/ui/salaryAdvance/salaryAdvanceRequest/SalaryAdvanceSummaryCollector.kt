package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

/** Shows the salary advance summary bottom sheet for every summary the view model emits. */
internal class SalaryAdvanceSummaryCollector(
    private val activity: SalaryAdvanceRequestActivity
) : FlowCollector<SalaryAdvanceSummaryModel> {
    /**
     * Runs once for each emitted summary and opens the bottom sheet every time, with no
     * deduplication here.
     */
    override suspend fun emit(value: SalaryAdvanceSummaryModel) {
        Objects.toString(value)
        activity.showBottomSheetSalaryAdvanceSummary(value)
    }
}
