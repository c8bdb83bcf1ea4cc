/*
 * Shows one onboarding page: a fragment whose layout gets three text lines and a full-size
 * background image from the OnboardingMode handed to newInstance. The mode is kept in a plain
 * field set by the factory before the view is built, and onCreateView reads it once when
 * inflating.
 */
package kh.com.truemoney.truemoneymobile.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.base.BaseFragment;

public class ItemOnboarding extends BaseFragment {

    public TextView titleText;
    public TextView title1Text;
    public TextView  title2Text;
    public LinearLayout imageFullLayout;
    public OnboardingMode onboardingMode;

    /**
     * Use this instead of the constructor, so that the mode is in place before onCreateView runs;
     * otherwise the page shows only the layout's defaults.
     */
    public static ItemOnboarding newInstance(OnboardingMode onboardingMode) {
        ItemOnboarding itemOnboarding = new ItemOnboarding();
        itemOnboarding.onboardingMode = onboardingMode;
        return itemOnboarding;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_item_onboarding, container, false);

        titleText = (TextView) view.findViewById(R.id.title);
        title1Text = (TextView) view.findViewById(R.id.title1);
        title2Text = (TextView) view.findViewById(R.id.title2);
        Button button=(Button)view.findViewById(R.id.btn);
        imageFullLayout = (LinearLayout) view.findViewById(R.id.imgefull);

        // With a null mode the three text views keep whatever text the layout defines.
        if(onboardingMode != null)
        {
            titleText.setText(onboardingMode.getTitle());
            title1Text.setText(onboardingMode.getTitle1());
            title2Text.setText(onboardingMode.getTitle2());
        }

        // A null mode, or a fragment with no activity, makes this throw NullPointerException; the
        // catch leaves the layout's own background in place.
        try {
            imageFullLayout.setBackground(getActivity().getResources().getDrawable(onboardingMode.getImgefull()));
        }catch (NullPointerException e){
            e.toString();
        }

        return view;
    }
}
