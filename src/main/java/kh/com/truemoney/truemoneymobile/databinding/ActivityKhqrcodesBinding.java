/*
 * Wraps an inflated activity_khqrcodes layout in an object with one typed field per child view.
 * Both inflate overloads end in bind, which looks up eleven children by id in a fixed order. The
 * saveRQs child is wrapped in its own ActivitySaveKhqrnewBinding, and snackbarCopy is not looked
 * up at all but taken as the root itself. The first missing id ends the lookup with a
 * NullPointerException naming that resource. Otherwise the private constructor sets every field
 * once.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityKhqrcodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView dotteds;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final ImageView qr;

  /**
   * A nested binding built from the saveRQs child, so the views of that included layout are
   * reached through it.
   */
  @NonNull
  public final ActivitySaveKhqrnewBinding saveRQs;

  /**
   * Not a separate child: bind assigns the root view here, so this field and rootView refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout snackbarCopy;

  @NonNull
  public final LinearLayout switchCurrncy;

  @NonNull
  public final TextView switchTo;

  @NonNull
  public final LinearLayout test;

  private ActivityKhqrcodesBinding(@NonNull RelativeLayout rootView, @NonNull TextView currency,
      @NonNull ImageView dotteds, @NonNull LinearLayout iconBack, @NonNull LinearLayout iconMore,
      @NonNull TextView name, @NonNull LinearLayout nameRow, @NonNull ImageView qr,
      @NonNull ActivitySaveKhqrnewBinding saveRQs, @NonNull RelativeLayout snackbarCopy,
      @NonNull LinearLayout switchCurrncy, @NonNull TextView switchTo, @NonNull LinearLayout test) {
    this.rootView = rootView;
    this.currency = currency;
    this.dotteds = dotteds;
    this.iconBack = iconBack;
    this.iconMore = iconMore;
    this.name = name;
    this.nameRow = nameRow;
    this.qr = qr;
    this.saveRQs = saveRQs;
    this.snackbarCopy = snackbarCopy;
    this.switchCurrncy = switchCurrncy;
    this.switchTo = switchTo;
    this.test = test;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhqrcodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhqrcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The view is added by hand
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_khqrcodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhqrcodesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of this block, and id then names the
    // missing view for the message below.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dotteds;
      ImageView dotteds = ViewBindings.findChildViewById(rootView, id);
      if (dotteds == null) {
        break missingId;
      }

      id = R.id.icon_back;
      LinearLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_more;
      LinearLayout iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_row;
      LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.saveRQs;
      View saveRQs = ViewBindings.findChildViewById(rootView, id);
      if (saveRQs == null) {
        break missingId;
      }
      // Runs only after saveRQs was found, so the nested bind always gets a non-null view.
      ActivitySaveKhqrnewBinding binding_saveRQs = ActivitySaveKhqrnewBinding.bind(saveRQs);

      // Needs no lookup or null check, but throws ClassCastException if the root is not a
      // RelativeLayout; the same cast is made again for rootView below.
      RelativeLayout snackbarCopy = (RelativeLayout) rootView;

      id = R.id.switch_currncy;
      LinearLayout switchCurrncy = ViewBindings.findChildViewById(rootView, id);
      if (switchCurrncy == null) {
        break missingId;
      }

      id = R.id.switch_to;
      TextView switchTo = ViewBindings.findChildViewById(rootView, id);
      if (switchTo == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityKhqrcodesBinding((RelativeLayout) rootView, currency, dotteds, iconBack,
          iconMore, name, nameRow, qr, binding_saveRQs, snackbarCopy, switchCurrncy, switchTo,
          test);
    }
    // For example, if switch_to is absent, the message ends with the full resource name of
    // R.id.switch_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
