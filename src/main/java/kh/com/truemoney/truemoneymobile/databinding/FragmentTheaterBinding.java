/*
 * Holds typed references to the views of the theater fragment layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates R.layout.fragment_theater and
 * hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each required child by id in a fixed order. It either builds the holder with all twelve
 * children or throws, naming the first child it could not find. Every field is final, so a holder
 * keeps pointing at the views found when it was built.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import kh.com.truemoney.truemoneymobile.R;

/**
 * getRoot returns the view passed to bind, so this class can only serve layouts whose root is a
 * LinearLayout.
 */
public final class FragmentTheaterBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView describtoinTheater;

  @NonNull
  public final ImageView imvEmail;

  @NonNull
  public final ImageView imvLocation;

  @NonNull
  public final ImageView imvPhoneCall;

  @NonNull
  public final LinearLayout lnlSlider;

  @NonNull
  public final TextView openHour;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final ViewPager slideTheaterPager;

  @NonNull
  public final CirclePageIndicator slideindicator;

  @NonNull
  public final TextView theaterLocation;

  @NonNull
  public final TextView theaterPhoneNum;

  private FragmentTheaterBinding(@NonNull LinearLayout rootView, @NonNull TextView Email,
      @NonNull TextView describtoinTheater, @NonNull ImageView imvEmail,
      @NonNull ImageView imvLocation, @NonNull ImageView imvPhoneCall,
      @NonNull LinearLayout lnlSlider, @NonNull TextView openHour,
      @NonNull RecyclerView recyclerview1, @NonNull ViewPager slideTheaterPager,
      @NonNull CirclePageIndicator slideindicator, @NonNull TextView theaterLocation,
      @NonNull TextView theaterPhoneNum) {
    this.rootView = rootView;
    this.Email = Email;
    this.describtoinTheater = describtoinTheater;
    this.imvEmail = imvEmail;
    this.imvLocation = imvLocation;
    this.imvPhoneCall = imvPhoneCall;
    this.lnlSlider = lnlSlider;
    this.openHour = openHour;
    this.recyclerview1 = recyclerview1;
    this.slideTheaterPager = slideTheaterPager;
    this.slideindicator = slideindicator;
    this.theaterLocation = theaterLocation;
    this.theaterPhoneNum = theaterPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. This way inflate
    // returns the layout root rather than the parent, while parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView through ViewBindings.findChildViewById, and the
   * order of the lookups decides which id the error reports. For example, if both imv_email and
   * openHour are absent, the search stops at imv_email and the message carries that name.
   */
  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the error.
    int id;
    // Leaving this block without returning can only happen through one of the breaks, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.Email;
      TextView Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.describtoinTheater;
      TextView describtoinTheater = ViewBindings.findChildViewById(rootView, id);
      if (describtoinTheater == null) {
        break missingId;
      }

      id = R.id.imv_email;
      ImageView imvEmail = ViewBindings.findChildViewById(rootView, id);
      if (imvEmail == null) {
        break missingId;
      }

      id = R.id.imv_location;
      ImageView imvLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvLocation == null) {
        break missingId;
      }

      id = R.id.imv_phone_call;
      ImageView imvPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoneCall == null) {
        break missingId;
      }

      id = R.id.lnl_slider;
      LinearLayout lnlSlider = ViewBindings.findChildViewById(rootView, id);
      if (lnlSlider == null) {
        break missingId;
      }

      id = R.id.openHour;
      TextView openHour = ViewBindings.findChildViewById(rootView, id);
      if (openHour == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.slideTheaterPager;
      ViewPager slideTheaterPager = ViewBindings.findChildViewById(rootView, id);
      if (slideTheaterPager == null) {
        break missingId;
      }

      id = R.id.slideindicator;
      CirclePageIndicator slideindicator = ViewBindings.findChildViewById(rootView, id);
      if (slideindicator == null) {
        break missingId;
      }

      id = R.id.theaterLocation;
      TextView theaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (theaterLocation == null) {
        break missingId;
      }

      id = R.id.theaterPhoneNum;
      TextView theaterPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (theaterPhoneNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new FragmentTheaterBinding((LinearLayout) rootView, Email, describtoinTheater,
          imvEmail, imvLocation, imvPhoneCall, lnlSlider, openHour, recyclerview1,
          slideTheaterPager, slideindicator, theaterLocation, theaterPhoneNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means callers are not forced to catch the missing-view
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
