/*
 * Wraps the activity_setuplanguage layout as a view binding with a LinearLayout root and seven
 * child views: two buttons, three images, a container and a label. inflate always inflates without
 * attaching and then adds the view to the parent only when asked, and bind looks up each child by
 * id in turn. If any lookup fails, bind throws instead of returning a partly filled binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * The type Activity setuplanguage binding.
 */
public final class ActivitySetuplanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are set through the private constructor, which only bind calls after every lookup
   * has succeeded, so each reference is non-null once a binding exists.
   */
  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnStartSetup;

  @NonNull
  public final ImageView imvEn;

  @NonNull
  public final ImageView imvKh;

  @NonNull
  public final LinearLayout languageOption;

  @NonNull
  public final TextView lbLangauge;

  @NonNull
  public final ImageView logoTruemoney;

  private ActivitySetuplanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccount,
      @NonNull Button btnStartSetup, @NonNull ImageView imvEn, @NonNull ImageView imvKh,
      @NonNull LinearLayout languageOption, @NonNull TextView lbLangauge,
      @NonNull ImageView logoTruemoney) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnStartSetup = btnStartSetup;
    this.imvEn = imvEn;
    this.imvKh = imvKh;
    this.languageOption = languageOption;
    this.lbLangauge = lbLangauge;
    this.logoTruemoney = logoTruemoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetuplanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetuplanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; the view
    // is then added to parent only when attachToParent is true, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_setuplanguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetuplanguageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the missing
    // view.
    int id;
    // The block only ends normally by returning; every break jumps to the error path below, so
    // lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.btn_account;
      // findChildViewById searches the children of rootView and not rootView itself, and returns
      // null when rootView is not a ViewGroup, so this first lookup then fails.
      Button btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_start_setup;
      Button btnStartSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSetup == null) {
        break missingId;
      }

      id = R.id.imv_en;
      ImageView imvEn = ViewBindings.findChildViewById(rootView, id);
      if (imvEn == null) {
        break missingId;
      }

      id = R.id.imv_kh;
      ImageView imvKh = ViewBindings.findChildViewById(rootView, id);
      if (imvKh == null) {
        break missingId;
      }

      id = R.id.language_option;
      LinearLayout languageOption = ViewBindings.findChildViewById(rootView, id);
      if (languageOption == null) {
        break missingId;
      }

      id = R.id.lbLangauge;
      TextView lbLangauge = ViewBindings.findChildViewById(rootView, id);
      if (lbLangauge == null) {
        break missingId;
      }

      id = R.id.logo_truemoney;
      ImageView logoTruemoney = ViewBindings.findChildViewById(rootView, id);
      if (logoTruemoney == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivitySetuplanguageBinding((LinearLayout) rootView, btnAccount, btnStartSetup,
          imvEn, imvKh, languageOption, lbLangauge, logoTruemoney);
    }
    // Example: if every lookup before imv_kh succeeds and imv_kh is absent, id still holds
    // R.id.imv_kh and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
