package kh.com.truemoney.truemoneymobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTopInformationViewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTransactionReceiptViewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueButtonBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueCellBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueDropDownBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueOutlineEditTextBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueToolBarBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutVerificationTypeBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutVoucherGiftDialogBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.LayoutVoucherViewBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewPinDisplayBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewPinInputBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewSecurityPromiseBindingImpl;
import kh.com.truemoney.truemoneymobile.databinding.ViewSinglePinBindingImpl;

/**
 * Maps app layout ids to their generated binding classes, checking each root view's tag against
 * the layout it was inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Localized ids run from 1 to 216, so five blocks of 50 cover them; adding a layout past 250
   * needs another block and case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an absent key, so 0 means the id is not handled here and the
    // method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the inflated layout variant; a null tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId-1)/50) {
        // The block is (id - 1) / 50: id 50 gives block 0, id 51 gives block 1, id 216 gives block
        // 4.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the value treated as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles localized ids 201 to 216. The tag must equal "layout/<name>_0" exactly; any other tag
   * throws IllegalArgumentException instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      case  201: {
        if ("layout/layout_top_information_view_0".equals(tag)) {
          return new LayoutTopInformationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_information_view is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_transaction_receipt_view_0".equals(tag)) {
          return new LayoutTransactionReceiptViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_receipt_view is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_true_button_0".equals(tag)) {
          return new LayoutTrueButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_button is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_true_cell_0".equals(tag)) {
          return new LayoutTrueCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_cell is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_true_drop_down_0".equals(tag)) {
          return new LayoutTrueDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_drop_down is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_true_input_0".equals(tag)) {
          return new LayoutTrueInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_input is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/layout_true_outline_edit_text_0".equals(tag)) {
          return new LayoutTrueOutlineEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_outline_edit_text is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/layout_true_tool_bar_0".equals(tag)) {
          return new LayoutTrueToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_true_tool_bar is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/layout_verification_type_0".equals(tag)) {
          return new LayoutVerificationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verification_type is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_voucher_gift_dialog_0".equals(tag)) {
          return new LayoutVoucherGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_gift_dialog is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/layout_voucher_view_0".equals(tag)) {
          return new LayoutVoucherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_view is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/true_action_bar_0".equals(tag)) {
          return new TrueActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for true_action_bar is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/view_pin_display_0".equals(tag)) {
          return new ViewPinDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_display is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_pin_input_0".equals(tag)) {
          return new ViewPinInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_input is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_security_promise_0".equals(tag)) {
          return new ViewSecurityPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_security_promise is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_single_pin_0".equals(tag)) {
          return new ViewSinglePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_pin is invalid. Received: " + tag);
      }
    }
    // An id in this block with no case returns null.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Bindings for library layouts come from this mapper, not from this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-id table read by getLayoutId; a missing tag yields 0 there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized to the 216 localized layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(216);
  }
}
