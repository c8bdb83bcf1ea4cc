/*
 * Binds the responsepopupmessagetxt layout, a CardView root with two text views, btnyes and
 * txvResponpopup. inflate builds the tree and passes it to bind, which confirms both children
 * exist, in that order, before constructing the binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ResponsepopupmessagetxtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView, so the layout's btnyes view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnyes;

  @NonNull
  public final TextView txvResponpopup;

  private ResponsepopupmessagetxtBinding(@NonNull CardView rootView, @NonNull TextView btnyes,
      @NonNull TextView txvResponpopup) {
    this.rootView = rootView;
    this.btnyes = btnyes;
    this.txvResponpopup = txvResponpopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsepopupmessagetxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsepopupmessagetxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.responsepopupmessagetxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsepopupmessagetxtBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnyes;
      // If btnyes is found but txv_responpopup is not, the break leaves id at txv_responpopup and
      // that name goes into the message.
      TextView btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.txv_responpopup;
      TextView txvResponpopup = ViewBindings.findChildViewById(rootView, id);
      if (txvResponpopup == null) {
        break missingId;
      }

      return new ResponsepopupmessagetxtBinding((CardView) rootView, btnyes, txvResponpopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here; a successful bind returns from inside the labeled block and
    // never reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
