/*
 * Pins the analytics key strings of six LogEvent objects, so merging or renaming the event objects
 * cannot change the names sent without failing here. Each object is reached through INSTANCE, the
 * static field a Kotlin object exposes to Java.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Events merged into LogEvent from its former pieces keep the names the analytics tools receive. */
public class LogEventTest {

    @Test
    public void mergedEventsKeepTheirNames() {
        assertEquals("KYC upgradeScreen", LogEvent.KycUpgradeOpen.INSTANCE.getKey());
        assertEquals("KYC completedProcess", LogEvent.KycUpgradeVerified.INSTANCE.getKey());
        assertEquals("personalLoan_getStart", LogEvent.PersonalLoanGetStart.INSTANCE.getKey());
        assertEquals("personalLoan_screenView", LogEvent.PersonalLoanScreenView.INSTANCE.getKey());
        assertEquals("enter_phone_number_screenview", LogEvent.RegisterPhoneScreenView.INSTANCE.getKey());
        assertEquals("Open Salary advance", LogEvent.SalaryAdvanceOpened.INSTANCE.getKey());
    }
}
