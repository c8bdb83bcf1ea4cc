/*
 * Android screen that shows one promotion built only from the launching intent's extras. onCreate
 * binds the views, reads the extras into fields, then calls initView and initBranchList, which
 * only read those fields. initView loads the banner and logo with Picasso and fills the texts in
 * the stored language. initBranchList parses a JSON array string into BranchModel rows for a
 * RecyclerView. Both image callbacks call startPostponedEnterTransition on Lollipop and later,
 * whether loading succeeds or fails, and onStop finishes the screen through
 * supportFinishAfterTransition.
 */
package kh.com.truemoney.truemoneymobile.promotion.promotiondetail;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.adapter.BranchAdapter;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.models.BranchModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionDetail extends TrueActivity {

    @BindView(R.id.imgPromotionBanner)
    ImageView imgPromotionBanner;

    @BindView(R.id.imgPromotionProfile)
    ImageView imgPromotionProfile;

    @BindView(R.id.txvProfileTitle)
    TextView txvProfileTitle;

    @BindView(R.id.txv_promotion_title)
    TextView txvPromotionTitle;

    @BindView(R.id.txvDesc)
    TextView txvDesc;

    @BindView(R.id.recyclerViewBranchList)
    RecyclerView recyclerViewBranchList;

    @BindView(R.id.txvMerchantBranchTitle)
    TextView txvMerchantBranchTitle;

    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;

    /**
     * Raw extras; any may stay null when its key or the whole extras bundle is missing. Only the
     * profile titles and promotionBranch are checked before use.
     */
    private String promotionBanner;
    private String profileLogo;
    private String promotionTitleEn;
    private String promotionTitleNation;
    private String profileTitleEn;
    private String profileTitleNation;
    private String content1DescEn;
    private String content1DescNation;
    /**
     * JSON array text whose objects carry user_account and branch_name keys; getDataBranchList
     * parses it.
     */
    private String promotionBranch;
    private Context mContext;
    private TrueSetting trueSetting;
    private ArrayList<BranchModel> branchModelList;
    private BranchAdapter branchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);

        // Must follow setContentView because the bindings look views up in the inflated layout;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        mContext = this;

        // The up arrow this shows is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        trueSetting = new TrueSetting(mContext);

        // Extras are read on every start, including recreation from saved state, since the
        // intent still holds them.
        if (getIntent() != null) {

            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                // Keys must match the sender's spelling exactly, including "promtion_banner"; a
                // mismatched key leaves the field null.
                promotionBanner = extras.getString("promtion_banner");
                profileLogo = extras.getString("profile_logo");
                promotionTitleEn = extras.getString("promotion_title_en");
                promotionTitleNation = extras.getString("promotion_title_nation");
                profileTitleEn = extras.getString("profile_title_en");
                profileTitleNation = extras.getString("profile_title_nation");
                content1DescEn = extras.getString("content1_desc_en");
                content1DescNation = extras.getString("content1_desc_nation");
                promotionBranch = extras.getString("promotion_branch");

            }
        }

        // Runs after the extras are read, because both methods only use the stored fields.
        initView();
        initBranchList();

    }

    private void initView() {

        // The same placeholder drawable shows while the banner loads and stays if loading fails.
        Picasso.with(mContext)
                .load(promotionBanner)
                .placeholder(R.drawable.img_promotion_detail_placeholder)
                .error(R.drawable.img_promotion_detail_placeholder)
                .into(imgPromotionBanner, new Callback() {
                    @Override
                    public void onSuccess() {
                        // startPostponedEnterTransition exists only from API 21. Calling it on
                        // error as well lets the transition run even when the image fails.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startPostponedEnterTransition();
                        }
                    }

                    @Override
                    public void onError() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startPostponedEnterTransition();
                        }
                    }
                });


        // load the animation
        Animation animationFadeIn = AnimationUtils.loadAnimation(PromotionDetail.this,
                R.anim.fade_in_quick);

        // start the animation
        imgPromotionProfile.startAnimation(animationFadeIn);

        // The fade-in was started on this view just before, so it animates whatever the view
        // shows, first the placeholder logo.
        Picasso.with(mContext)
                .load(profileLogo)
                .placeholder(R.drawable.ic_placeholder_logo)
                .error(R.drawable.ic_placeholder_logo)
                .into(imgPromotionProfile, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startPostponedEnterTransition();
                        }
                    }

                    @Override
                    public void onError() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startPostponedEnterTransition();
                        }
                    }
                });

        // Any value other than "en", case ignored, takes the second branch, including null, since
        // equalsIgnoreCase on the literal returns false for null.
        String language = trueSetting.getLanguage();

        if("en".equalsIgnoreCase(language)){

            // The profile title falls back to the other language when the preferred one is null or
            // empty, and to blank text when both are. For example, language "EN", an empty
            // profileTitleEn and profileTitleNation "X" show "X".
            if (StringNullChecker.isNullOrEmpty(profileTitleEn)){
                if (StringNullChecker.isNullOrEmpty(profileTitleNation)) {
                    txvProfileTitle.setText("");
                } else {
                    txvProfileTitle.setText(profileTitleNation);
                }
            } else {
                txvProfileTitle.setText(profileTitleEn);
            }

            // The promotion title and description have no fallback, so a missing English extra
            // leaves these views empty even if the other-language text exists.
            txvPromotionTitle.setText(promotionTitleEn);
            txvDesc.setText(content1DescEn);

        } else {

            if (StringNullChecker.isNullOrEmpty(profileTitleNation)){
                if (StringNullChecker.isNullOrEmpty(profileTitleEn)) {
                    txvProfileTitle.setText("");
                } else {
                    txvProfileTitle.setText(profileTitleEn);
                }
            } else {
                txvProfileTitle.setText(profileTitleNation);
            }

            txvPromotionTitle.setText(promotionTitleNation);
            txvDesc.setText(content1DescNation);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Zero resource ids remove the window animation for the transition now pending as this
        // screen leaves.
        overridePendingTransition(0, 0);
    }


    private void initBranchList() {
        // getDataBranchList fills this list before the adapter wraps the same instance, so the
        // adapter shows every parsed row from its first layout.
        branchModelList = new ArrayList<>();
        getDataBranchList();
        // Declares that adapter changes do not alter the RecyclerView's own size.
        recyclerViewBranchList.setHasFixedSize(true);

        //set adapter
        branchAdapter = new BranchAdapter(mContext, branchModelList);
        recyclerViewBranchList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerViewBranchList.setAdapter(branchAdapter);
        branchAdapter.notifyDataSetChanged();

    }

    private void getDataBranchList() {

        try {
            // A null extra becomes an empty array, which hides the branch heading. Text that is
            // not a JSON array throws JSONException.
            JSONArray jsonArray = new JSONArray(promotionBranch == null ? "[]" : promotionBranch);
            if (jsonArray.length() > 0) {
                // getString throws when a key is missing, so one bad object stops the loop. If an
                // array of 3 has a second item without branch_name, only the first row is kept and
                // the heading stays visible.
                for (int i=0;i<jsonArray.length();i++)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    BranchModel branchModel = new BranchModel();
                    branchModel.setUserAccount(jsonObject.getString("user_account"));
                    branchModel.setBranchName(jsonObject.getString("branch_name"));
                    branchModelList.add(branchModel);
                }
            } else {
                txvMerchantBranchTitle.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            // Parse failures are only printed, and the screen still shows whatever rows were added
            // before the failure.
            e.printStackTrace();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves exactly like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so sending the app to the background also finishes this screen and
        // returning does not show it again.
        supportFinishAfterTransition();
    }

}
