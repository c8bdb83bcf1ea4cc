/*
 * Attaches a PaidFragment to a bare FragmentActivity and checks what its base fragment supplies: a
 * FragmentRecentAdvanceBinding, a view that is that binding's root, and a PaidViewModel.
 */
package kh.com.truemoney.truemoneymobile.ui.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentAdvanceBinding;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.PaidFragment;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.PaidViewModel;

@RunWith(RobolectricTestRunner.class)
public class TrueBaseFragmentTest {

    @Test
    public void aSubclassGetsItsLayoutsBindingAndItsViewModel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaidFragment fragment = new PaidFragment();
        // commitNow runs the transaction at once, so the view, binding and view model exist before
        // the assertions.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getMBinding() instanceof FragmentRecentAdvanceBinding);
        // assertSame checks that the fragment's view is the very binding root, not a second
        // inflation.
        assertSame(fragment.getView(), fragment.getMBinding().getRoot());
        assertTrue(fragment.getMViewModel() instanceof PaidViewModel);
    }
}
