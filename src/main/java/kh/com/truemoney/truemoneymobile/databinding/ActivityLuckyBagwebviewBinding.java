/*
 * Wraps the activity_lucky_bagwebview layout so callers reach its back button, title text, toolbar
 * and WebView through typed fields. Both inflate overloads end in bind, which looks up each child
 * by id and builds the binding only when all four are found. Otherwise it throws, naming the first
 * id that was missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityLuckyBagwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titlebag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webLuckybeg;

  private ActivityLuckyBagwebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView titlebag, @NonNull Toolbar toolbar,
      @NonNull WebView webLuckybeg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titlebag = titlebag;
    this.toolbar = toolbar;
    this.webLuckybeg = webLuckybeg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyBagwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container-derived layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyBagwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below so that bind gets the layout's own root rather than the parent. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lucky_bagwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyBagwebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.titlebag;
      TextView titlebag = ViewBindings.findChildViewById(rootView, id);
      if (titlebag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_luckybeg;
      WebView webLuckybeg = ViewBindings.findChildViewById(rootView, id);
      if (webLuckybeg == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityLuckyBagwebviewBinding((RelativeLayout) rootView, btnBack, titlebag,
          toolbar, webLuckybeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
