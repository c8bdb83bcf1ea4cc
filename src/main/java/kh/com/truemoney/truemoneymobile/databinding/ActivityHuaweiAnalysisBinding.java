/*
 * Gives typed access to the activity_huawei_analysis layout: a FrameLayout root with a question
 * TextView and five Buttons with the ids false_button, next_button, post_score_button,
 * setting_button and true_button. Inflation happens detached, and attaching to a parent is
 * optional. bind resolves all six children by id in a fixed order before it constructs the
 * instance. If any lookup returns null, the instance is never built and a NullPointerException
 * names the first id that failed.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityHuaweiAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button falseButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button postScoreButton;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final Button settingButton;

  @NonNull
  public final Button trueButton;

  private ActivityHuaweiAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull Button falseButton, @NonNull Button nextButton, @NonNull Button postScoreButton,
      @NonNull TextView questionTextView, @NonNull Button settingButton,
      @NonNull Button trueButton) {
    this.rootView = rootView;
    this.falseButton = falseButton;
    this.nextButton = nextButton;
    this.postScoreButton = postScoreButton;
    this.questionTextView = questionTextView;
    this.settingButton = settingButton;
    this.trueButton = trueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Works with a null parent because attachToParent is false, so addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huawei_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. With next_button and true_button both
      // absent, the error names next_button.
      id = R.id.false_button;
      Button falseButton = ViewBindings.findChildViewById(rootView, id);
      if (falseButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.post_score_button;
      Button postScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (postScoreButton == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.setting_button;
      Button settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.true_button;
      Button trueButton = ViewBindings.findChildViewById(rootView, id);
      if (trueButton == null) {
        break missingId;
      }

      // All six views are non-null here, matching the @NonNull fields.
      return new ActivityHuaweiAnalysisBinding((FrameLayout) rootView, falseButton, nextButton,
          postScoreButton, questionTextView, settingButton, trueButton);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
