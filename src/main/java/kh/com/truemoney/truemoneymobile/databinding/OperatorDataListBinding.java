package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * A view binding class for the view {@code R.layout.operator_data_list}.
 */
public final class OperatorDataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SubTitle;

  @NonNull
  public final RelativeLayout cilck;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout myCardView;

          /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param SubTitle a view from the view binding
   * @param cilck a view from the view binding
   * @param img a view from the view binding
   * @param myCardView a view from the view binding
   */
  private OperatorDataListBinding(@NonNull RelativeLayout rootView, @NonNull TextView SubTitle,
      @NonNull RelativeLayout cilck, @NonNull CircleImageView img,
      @NonNull LinearLayout myCardView) {
    this.rootView = rootView;
    this.SubTitle = SubTitle;
    this.cilck = cilck;
    this.img = img;
    this.myCardView = myCardView;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static OperatorDataListBinding bind(@NonNull View rootView) {
    // Only real lookups change this id; the root alias below needs none.
    int id;
    missingId: {
      // Looked up first, so when several views are missing the message names Sub_title.
      id = R.id.Sub_title;
      TextView SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (SubTitle == null) {
        break missingId;
      }

      // The root view itself is the clickable container.
      RelativeLayout cilck = (RelativeLayout) rootView;

      // findChildViewById searches only below the root, which is why the root itself is taken by
      // cast instead of by id.
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.myCardView;
      LinearLayout myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      // One root object fills both rootView and cilck, so getRoot() and cilck always refer to the
      // same view.
      return new OperatorDataListBinding(cilck, SubTitle, cilck, img, myCardView);
    }
    // e.g. "kh.com.truemoney.truemoneymobile:id/myCardView" when that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static OperatorDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the specified view, adds it to the specified view group, and binds it.
   * @param inflater the layout inflater to use
   * @param parent the parent {@link ViewGroup} for the inflated view
   * @param attachToParent {@code true} to add the inflated view to {@code parent}
   * @return the view binding instance
   */
  @NonNull
  public static OperatorDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching below keeps bind() independent of the parent.
    View root = inflater.inflate(R.layout.operator_data_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
