/*
 * Wraps the delete_virtual_card_popups layout, a LinearLayout root holding one button and three
 * text views, in typed public fields. inflate creates the view tree and hands it to bind. bind
 * resolves the four children by id in a fixed order and builds the binding only if all of them
 * exist.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class DeleteVirtualCardPopupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView subtitlepopup;

  @NonNull
  public final TextView titlepopup;

  @NonNull
  public final TextView updatesLater;

  private DeleteVirtualCardPopupsBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView subtitlepopup, @NonNull TextView titlepopup,
      @NonNull TextView updatesLater) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.subtitlepopup = subtitlepopup;
    this.titlepopup = titlepopup;
    this.updatesLater = updatesLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteVirtualCardPopupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteVirtualCardPopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only shapes layout params. A true
    // attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.delete_virtual_card_popups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteVirtualCardPopupsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each miss breaks out of this labelled block with id holding the id just searched. Reaching
    // the return at the end of the block means all four views were found.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.subtitlepopup;
      TextView subtitlepopup = ViewBindings.findChildViewById(rootView, id);
      if (subtitlepopup == null) {
        break missingId;
      }

      id = R.id.titlepopup;
      TextView titlepopup = ViewBindings.findChildViewById(rootView, id);
      if (titlepopup == null) {
        break missingId;
      }

      // The resource id here is updates_later, while the field it fills is updatesLater.
      id = R.id.updates_later;
      TextView updatesLater = ViewBindings.findChildViewById(rootView, id);
      if (updatesLater == null) {
        break missingId;
      }

      return new DeleteVirtualCardPopupsBinding((LinearLayout) rootView, btnStart, subtitlepopup,
          titlepopup, updatesLater);
    }
    // This is reached only after a break. getResourceName turns the saved id into its
    // package:type/name form for the message, so a missing subtitlepopup is reported by that name
    // rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
