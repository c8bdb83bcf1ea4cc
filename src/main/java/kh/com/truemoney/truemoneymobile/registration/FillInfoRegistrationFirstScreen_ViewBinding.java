/*
 * Connects FillInfoRegistrationFirstScreen's view fields to the views in its layout and sends
 * clicks to its onClick method. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. The scroll view and the go button also get debounced listeners
 * that call target.onClick. unbind undoes this by nulling the fields and detaching the listeners,
 * and it may be called only once.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class FillInfoRegistrationFirstScreen_ViewBinding implements Unbinder {
  private FillInfoRegistrationFirstScreen target;

  private View scrollViewOnClick;
  private View btnGoOnClick;

  /**
   * For an activity target the decor view is the search root, so the content view must already be
   * set when this runs.
   */
  @UiThread
  public FillInfoRegistrationFirstScreen_ViewBinding(FillInfoRegistrationFirstScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoRegistrationFirstScreen_ViewBinding(final FillInfoRegistrationFirstScreen target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw, and the quoted text names
    // the field in that error.
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onClick'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    scrollViewOnClick = view;
    // Debounced, so a quick burst of taps does not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ImageButton.class);
    btnGoOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInfoRegistrationFirstScreen target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.scrollView = null;
    target.btnGo = null;

    // Listeners are removed so the views no longer hold a reference to the target.
    scrollViewOnClick.setOnClickListener(null);
    scrollViewOnClick = null;
    btnGoOnClick.setOnClickListener(null);
    btnGoOnClick = null;
  }
}
