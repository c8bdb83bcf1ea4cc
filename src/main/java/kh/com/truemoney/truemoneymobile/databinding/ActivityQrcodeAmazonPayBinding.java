/*
 * Holds typed references to the activity_qrcode_amazon_pay layout, whose root is a FrameLayout
 * containing a nested content frame and three title text views. Inflating runs through bind, which
 * requires all four child ids to be present and throws a NullPointerException naming the first
 * missing one. Callers use contentFrame as a container and set text on the title fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("ALL")
public final class ActivityQrcodeAmazonPayBinding implements ViewBinding {
  /**
   * Outer FrameLayout returned by getRoot; contentFrame below is a separate child frame found by
   * id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final TextView txvTitle2;

  @NonNull
  public final TextView txvTitles;

  private ActivityQrcodeAmazonPayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView txvTitle, @NonNull TextView txvTitle2,
      @NonNull TextView txvTitles) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.txvTitle = txvTitle;
    this.txvTitle2 = txvTitle2;
    this.txvTitles = txvTitles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeAmazonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeAmazonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so a true attachToParent with a null parent
    // cannot be used.
    View root = inflater.inflate(R.layout.activity_qrcode_amazon_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeAmazonPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks contentFrame first, then txvTitle, txvTitle2 and txvTitles; if only txvTitles is
    // absent, the first three pass and id ends as R.id.txv_titles.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.txv_title2;
      TextView txvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle2 == null) {
        break missingId;
      }

      id = R.id.txv_titles;
      TextView txvTitles = ViewBindings.findChildViewById(rootView, id);
      if (txvTitles == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityQrcodeAmazonPayBinding((FrameLayout) rootView, contentFrame, txvTitle,
          txvTitle2, txvTitles);
    }
    // Resolves the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
