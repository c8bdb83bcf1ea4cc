/*
 * Binds the counter_menuitem_layout layout to typed fields: a FrameLayout root with a count
 * TextView and a counterValuePanel RelativeLayout. inflate creates the tree and defers to bind,
 * which finds both children by id. The result is an object whose three references are fixed for
 * its lifetime, or a NullPointerException naming the first absent child.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class CounterMenuitemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * Found by the camel-case id counterValuePanel, so renaming that id in the layout makes bind
   * throw.
   */
  @NonNull
  public final RelativeLayout counterValuePanel;

  private CounterMenuitemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull RelativeLayout counterValuePanel) {
    this.rootView = rootView;
    this.count = count;
    this.counterValuePanel = counterValuePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterMenuitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterMenuitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. The manual addView below attaches, which
    // keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.counter_menuitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterMenuitemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // count is searched before counterValuePanel, and id holds whichever was last tried when the
    // block breaks.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counterValuePanel;
      RelativeLayout counterValuePanel = ViewBindings.findChildViewById(rootView, id);
      if (counterValuePanel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a FrameLayout for this cast to
      // pass.
      return new CounterMenuitemLayoutBinding((FrameLayout) rootView, count, counterValuePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, for example ending in id/count
    // when the TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
