/*
 * Wraps the adapter_snap layout, a LinearLayout root holding a RecyclerView and three text views,
 * all of them required. inflate builds the layout and calls bind. bind looks up the four children
 * in a fixed order and creates the binding only when every one is found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class AdapterSnapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView snapTextView;

  @NonNull
  public final TextView txvTypemovie;

  @NonNull
  public final TextView txvTypesrceen;

  private AdapterSnapBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView snapTextView, @NonNull TextView txvTypemovie,
      @NonNull TextView txvTypesrceen) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.snapTextView = snapTextView;
    this.txvTypemovie = txvTypemovie;
    this.txvTypesrceen = txvTypesrceen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSnapBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup just tried. A break therefore reports the first missing view
    // in the order recyclerView, snapTextView, txv_typemovie, txv_typesrceen. If both txv_ views
    // are missing, only txv_typemovie is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snapTextView;
      TextView snapTextView = ViewBindings.findChildViewById(rootView, id);
      if (snapTextView == null) {
        break missingId;
      }

      id = R.id.txv_typemovie;
      TextView txvTypemovie = ViewBindings.findChildViewById(rootView, id);
      if (txvTypemovie == null) {
        break missingId;
      }

      id = R.id.txv_typesrceen;
      TextView txvTypesrceen = ViewBindings.findChildViewById(rootView, id);
      if (txvTypesrceen == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new AdapterSnapBinding((LinearLayout) rootView, recyclerView, snapTextView,
          txvTypemovie, txvTypesrceen);
    }
    // getResourceName supplies the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
