/*
 * Checks the generated binding classes against real layouts. One test binds activity_activate_pin
 * through DataBindingUtil, then checks the concrete Impl class, that the root maps back to the
 * binding, and that the views of included layouts sit inside the root's tree. The other inflates a
 * view binding and compares each field's id with the layout's id. The bare Application in @Config
 * keeps the app's own application class from starting.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;

/** Data binding and view binding of real screens find their views in the derived layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void setContentViewGivesTheScreensBindingWithItsIncludes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDataBinding bound = DataBindingUtil.setContentView(activity, R.layout.activity_activate_pin);
        // DataBindingUtil must return the generated Impl subclass for this layout.
        assertEquals(ActivityActivatePinBindingImpl.class, bound.getClass());
        ActivityActivatePinBinding binding = (ActivityActivatePinBinding) bound;
        // getBinding reads the binding back from the root view, so it must be the same instance
        // that setContentView returned.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // Included layouts get nested bindings, and their roots and views must be descendants of
        // the screen's root, not detached copies.
        assertTrue(inTree(binding.toolBar.getRoot(), binding.getRoot()));
        assertTrue(inTree(binding.toolBar.btnBack, binding.getRoot()));
        // The include's id is carried over to the nested binding's root view.
        assertEquals(R.id.numberKeyboard, binding.numberKeyboard.getRoot().getId());
        assertTrue(inTree(binding.numberKeyboard.btnKeydelete, binding.getRoot()));
        assertEquals(R.id.pin_view, binding.pinView.getId());
        assertEquals(R.id.tv_msg, binding.tvMsg.getId());
    }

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

    /**
     * Walks up from view through each parent that is a View and returns true when root is reached;
     * a view counts as part of its own tree. The walk stops with false at the first parent that is
     * not a View, such as the window's view root.
     */
    private static boolean inTree(View view, View root) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
