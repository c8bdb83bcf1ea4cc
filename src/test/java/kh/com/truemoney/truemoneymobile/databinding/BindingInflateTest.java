package kh.com.truemoney.truemoneymobile.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;

/** A view binding of a real screen finds each of its views in the derived layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void viewBindingInflateFindsEveryId() {
        ActivityTransferConfirmBinding binding =
                ActivityTransferConfirmBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.btn_transfer, binding.btnTransfer.getId());
        assertEquals(R.id.img_partner_logo, binding.imgPartnerLogo.getId());
        assertEquals(R.id.layout_logo, binding.layoutLogo.getId());
        assertEquals(R.id.lytContent, binding.lytContent.getId());
        assertEquals(R.id.scvTransferCheck, binding.scvTransferCheck.getId());
        assertEquals(R.id.tv_partner, binding.tvPartner.getId());
        assertEquals(R.id.txv_service, binding.txvService.getId());
    }
}
