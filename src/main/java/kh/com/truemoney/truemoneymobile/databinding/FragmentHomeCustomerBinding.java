/*
 * Looks up the views of the fragment_home_customer layout by id once and keeps the references in
 * public final fields, so callers can reach them without repeated findViewById calls. Both inflate
 * overloads build the view tree from that layout resource, optionally add it to a parent, and pass
 * the root to bind. bind checks the ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when all ids are found does it call the
 * private constructor, and getRoot then returns the same LinearLayout that bind received.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.slideshow.CirclePageIndicator;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. An instance
 * cannot change after construction: every field is final, and the constructor is private and
 * called only from bind.
 */
public final class FragmentHomeCustomerBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. It is kept private and exposed only
     * through getRoot, so the ViewBinding contract and direct callers see the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field refers to a view inside the root's hierarchy, not a copy of it. Changes
     * made through a field appear on screen, and the reference stays tied to this one inflated
     * tree; it cannot be reused for another inflation.
     */
    @NonNull
    public final LinearLayout advertise;

    @NonNull
    public final LinearLayout all;

    @NonNull
    public final ScrollView all2;

    @NonNull
    public final LinearLayout allAmout;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView btnBuyPin;

    @NonNull
    public final LinearLayout btnSmart;

    @NonNull
    public final ImageButton checkBalance;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageButton eyebtn;

    @NonNull
    public final ImageView imgLogos;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final ImageView imvAdd;

    /**
     * Typed as the project's CirclePageIndicator class. bind assigns it only when the view stored
     * under R.id.indicator is of that class, so a layout that uses a different class under that id
     * fails at bind time.
     */
    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final LinearLayout lnlBillpayment;

    @NonNull
    public final LinearLayout lnlTopup;

    @NonNull
    public final LinearLayout lytService;

    @NonNull
    public final LinearLayout lytSmartPackage;

    @NonNull
    public final LinearLayout merchant;

    @NonNull
    public final LinearLayout moneyTransfer;

    @NonNull
    public final TextView moreBillepay;

    @NonNull
    public final ViewPager pager;

    /**
     * Typed as the project's TMEditText component, not a plain EditText, so callers can use that
     * class's own methods directly without casting.
     */
    @NonNull
    public final TMEditText phoneNumber;

    @NonNull
    public final TextView phoneNumberWallet;

    @NonNull
    public final RecyclerView recyclerviewSmartPackage;

    @NonNull
    public final LinearLayout referralnew;

    @NonNull
    public final LinearLayout reportnew;

    @NonNull
    public final RelativeLayout rllAddbalance;

    @NonNull
    public final RecyclerView rllBilpayList;

    @NonNull
    public final RelativeLayout rllCheck;

    @NonNull
    public final RecyclerView rllHomes;

    @NonNull
    public final TextView sellMore;

    @NonNull
    public final LinearLayout service;

    @NonNull
    public final LinearLayout special;

    @NonNull
    public final RelativeLayout spinner;

    @NonNull
    public final TextView spinner2;

    @NonNull
    public final LinearLayout ticketnew;

    @NonNull
    public final TextView titleDataPackage;

    @NonNull
    public final TextView titlePtu;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txv;

    @NonNull
    public final TextView txvAddBalance;

    @NonNull
    public final TextView txvBalance;

    @NonNull
    public final TextView txvPackageHeader;

    @NonNull
    public final TextView txvSpecial;

    @NonNull
    public final TextView txvStar;

    private FragmentHomeCustomerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout advertise,
            @NonNull LinearLayout all, @NonNull ScrollView all2, @NonNull LinearLayout allAmout,
            @NonNull ImageView backImg, @NonNull TextView btnBuyPin, @NonNull LinearLayout btnSmart,
            @NonNull ImageButton checkBalance, @NonNull LinearLayout content, @NonNull ImageButton eyebtn,
            @NonNull ImageView imgLogos, @NonNull ImageView imgRefresh, @NonNull ImageView imvAdd,
            @NonNull CirclePageIndicator indicator, @NonNull LinearLayout lnlBillpayment,
            @NonNull LinearLayout lnlTopup, @NonNull LinearLayout lytService, @NonNull LinearLayout lytSmartPackage,
            @NonNull LinearLayout merchant, @NonNull LinearLayout moneyTransfer, @NonNull TextView moreBillepay,
            @NonNull ViewPager pager, @NonNull TMEditText phoneNumber, @NonNull TextView phoneNumberWallet,
            @NonNull RecyclerView recyclerviewSmartPackage, @NonNull LinearLayout referralnew,
            @NonNull LinearLayout reportnew, @NonNull RelativeLayout rllAddbalance, @NonNull RecyclerView rllBilpayList,
            @NonNull RelativeLayout rllCheck, @NonNull RecyclerView rllHomes, @NonNull TextView sellMore,
            @NonNull LinearLayout service, @NonNull LinearLayout special, @NonNull RelativeLayout spinner,
            @NonNull TextView spinner2, @NonNull LinearLayout ticketnew, @NonNull TextView titleDataPackage,
            @NonNull TextView titlePtu, @NonNull TextView tvTitle, @NonNull TextView txv,
            @NonNull TextView txvAddBalance, @NonNull TextView txvBalance, @NonNull TextView txvPackageHeader,
            @NonNull TextView txvSpecial, @NonNull TextView txvStar) {
        // Plain field assignments with no checks of their own; non-null values depend on bind
        // having verified each view before this constructor is called.
        this.rootView = rootView;
        this.advertise = advertise;
        this.all = all;
        this.all2 = all2;
        this.allAmout = allAmout;
        this.backImg = backImg;
        this.btnBuyPin = btnBuyPin;
        this.btnSmart = btnSmart;
        this.checkBalance = checkBalance;
        this.content = content;
        this.eyebtn = eyebtn;
        this.imgLogos = imgLogos;
        this.imgRefresh = imgRefresh;
        this.imvAdd = imvAdd;
        this.indicator = indicator;
        this.lnlBillpayment = lnlBillpayment;
        this.lnlTopup = lnlTopup;
        this.lytService = lytService;
        this.lytSmartPackage = lytSmartPackage;
        this.merchant = merchant;
        this.moneyTransfer = moneyTransfer;
        this.moreBillepay = moreBillepay;
        this.pager = pager;
        this.phoneNumber = phoneNumber;
        this.phoneNumberWallet = phoneNumberWallet;
        this.recyclerviewSmartPackage = recyclerviewSmartPackage;
        this.referralnew = referralnew;
        this.reportnew = reportnew;
        this.rllAddbalance = rllAddbalance;
        this.rllBilpayList = rllBilpayList;
        this.rllCheck = rllCheck;
        this.rllHomes = rllHomes;
        this.sellMore = sellMore;
        this.service = service;
        this.special = special;
        this.spinner = spinner;
        this.spinner2 = spinner2;
        this.ticketnew = ticketnew;
        this.titleDataPackage = titleDataPackage;
        this.titlePtu = titlePtu;
        this.tvTitle = tvTitle;
        this.txv = txv;
        this.txvAddBalance = txvAddBalance;
        this.txvBalance = txvBalance;
        this.txvPackageHeader = txvPackageHeader;
        this.txvSpecial = txvSpecial;
        this.txvStar = txvStar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here so that the inflater never attaches the view itself. When a
        // parent is given, the inflater still uses it to build layout params for the root.
        // Attaching is done separately just below, so both paths end in the same bind call.
        View root = inflater.inflate(R.layout.fragment_home_customer, parent, false);
        if (attachToParent) {
            // Runs before bind. If a required view is missing, bind throws after the root has
            // already been added to parent, leaving the view in the parent with no binding
            // returned.
            parent.addView(root);
        }
        // The binding is built from the inflated root, not from parent, so the ids are looked up
        // only inside this layout's own tree.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block ends in a return, so control reaches the code after it only through a
        // break. Any statement after the block therefore runs only when a lookup has failed.
        missingId: {
            // id is set before each lookup. When a break happens, it holds exactly the id that was
            // not found, and that id is the one reported below.
            id = R.id.advertise;
            // findChildViewById searches inside rootView and returns null when no view has that
            // id. If the view found is of a different class, the assignment to the typed local
            // throws ClassCastException rather than reaching the null check.
            LinearLayout advertise = ViewBindings.findChildViewById(rootView, id);
            if (advertise == null) {
                break missingId;
            }

            id = R.id.all;
            // Example: if advertise is found but no view has R.id.all, id is now R.id.all. The
            // break skips every remaining lookup, and the exception names the all id.
            LinearLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.all2;
            ScrollView all2 = ViewBindings.findChildViewById(rootView, id);
            if (all2 == null) {
                break missingId;
            }

            id = R.id.all_amout;
            LinearLayout allAmout = ViewBindings.findChildViewById(rootView, id);
            if (allAmout == null) {
                break missingId;
            }

            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.btn_buy_pin;
            TextView btnBuyPin = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyPin == null) {
                break missingId;
            }

            id = R.id.btnSmart;
            LinearLayout btnSmart = ViewBindings.findChildViewById(rootView, id);
            if (btnSmart == null) {
                break missingId;
            }

            id = R.id.check_balance;
            ImageButton checkBalance = ViewBindings.findChildViewById(rootView, id);
            if (checkBalance == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.eyebtn;
            ImageButton eyebtn = ViewBindings.findChildViewById(rootView, id);
            if (eyebtn == null) {
                break missingId;
            }

            id = R.id.img_logos;
            ImageView imgLogos = ViewBindings.findChildViewById(rootView, id);
            if (imgLogos == null) {
                break missingId;
            }

            id = R.id.img_refresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.imv_add;
            ImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
            if (imvAdd == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.lnl_billpayment;
            LinearLayout lnlBillpayment = ViewBindings.findChildViewById(rootView, id);
            if (lnlBillpayment == null) {
                break missingId;
            }

            id = R.id.lnl_topup;
            LinearLayout lnlTopup = ViewBindings.findChildViewById(rootView, id);
            if (lnlTopup == null) {
                break missingId;
            }

            id = R.id.lytService;
            LinearLayout lytService = ViewBindings.findChildViewById(rootView, id);
            if (lytService == null) {
                break missingId;
            }

            id = R.id.lytSmartPackage;
            LinearLayout lytSmartPackage = ViewBindings.findChildViewById(rootView, id);
            if (lytSmartPackage == null) {
                break missingId;
            }

            id = R.id.merchant;
            LinearLayout merchant = ViewBindings.findChildViewById(rootView, id);
            if (merchant == null) {
                break missingId;
            }

            id = R.id.money_transfer;
            LinearLayout moneyTransfer = ViewBindings.findChildViewById(rootView, id);
            if (moneyTransfer == null) {
                break missingId;
            }

            id = R.id.more_billepay;
            TextView moreBillepay = ViewBindings.findChildViewById(rootView, id);
            if (moreBillepay == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            // The lookup must return a TMEditText here. A plain EditText stored under
            // R.id.phoneNumber would fail with a ClassCastException, not with the missing-view
            // message.
            TMEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.phone_number_wallet;
            TextView phoneNumberWallet = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberWallet == null) {
                break missingId;
            }

            id = R.id.recyclerview_smart_package;
            RecyclerView recyclerviewSmartPackage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSmartPackage == null) {
                break missingId;
            }

            id = R.id.referralnew;
            LinearLayout referralnew = ViewBindings.findChildViewById(rootView, id);
            if (referralnew == null) {
                break missingId;
            }

            id = R.id.reportnew;
            LinearLayout reportnew = ViewBindings.findChildViewById(rootView, id);
            if (reportnew == null) {
                break missingId;
            }

            id = R.id.rll_addbalance;
            RelativeLayout rllAddbalance = ViewBindings.findChildViewById(rootView, id);
            if (rllAddbalance == null) {
                break missingId;
            }

            id = R.id.rll_bilpay_list;
            RecyclerView rllBilpayList = ViewBindings.findChildViewById(rootView, id);
            if (rllBilpayList == null) {
                break missingId;
            }

            id = R.id.rll_check;
            RelativeLayout rllCheck = ViewBindings.findChildViewById(rootView, id);
            if (rllCheck == null) {
                break missingId;
            }

            id = R.id.rll_homes;
            // A RecyclerView is only located here; setting its adapter or layout manager is up to
            // whoever uses the binding.
            RecyclerView rllHomes = ViewBindings.findChildViewById(rootView, id);
            if (rllHomes == null) {
                break missingId;
            }

            id = R.id.sell_more;
            TextView sellMore = ViewBindings.findChildViewById(rootView, id);
            if (sellMore == null) {
                break missingId;
            }

            id = R.id.service;
            LinearLayout service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.special;
            LinearLayout special = ViewBindings.findChildViewById(rootView, id);
            if (special == null) {
                break missingId;
            }

            id = R.id.spinner;
            RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner2;
            TextView spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.ticketnew;
            LinearLayout ticketnew = ViewBindings.findChildViewById(rootView, id);
            if (ticketnew == null) {
                break missingId;
            }

            id = R.id.title_data_package;
            TextView titleDataPackage = ViewBindings.findChildViewById(rootView, id);
            if (titleDataPackage == null) {
                break missingId;
            }

            id = R.id.title_ptu;
            TextView titlePtu = ViewBindings.findChildViewById(rootView, id);
            if (titlePtu == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txv;
            TextView txv = ViewBindings.findChildViewById(rootView, id);
            if (txv == null) {
                break missingId;
            }

            id = R.id.txv_add_balance;
            TextView txvAddBalance = ViewBindings.findChildViewById(rootView, id);
            if (txvAddBalance == null) {
                break missingId;
            }

            id = R.id.txv_balance;
            TextView txvBalance = ViewBindings.findChildViewById(rootView, id);
            if (txvBalance == null) {
                break missingId;
            }

            id = R.id.txvPackageHeader;
            TextView txvPackageHeader = ViewBindings.findChildViewById(rootView, id);
            if (txvPackageHeader == null) {
                break missingId;
            }

            id = R.id.txv_special;
            TextView txvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (txvSpecial == null) {
                break missingId;
            }

            id = R.id.txv_star;
            // Last of the lookups. Passing this check means every id above was found, so the
            // constructor call cannot receive a null.
            TextView txvStar = ViewBindings.findChildViewById(rootView, id);
            if (txvStar == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout only after all lookups succeed. A bind call on a root
            // of another type with all ids present throws ClassCastException here instead of the
            // missing-view exception.
            return new FragmentHomeCustomerBinding((LinearLayout) rootView, advertise, all, all2, allAmout, backImg,
                    btnBuyPin, btnSmart, checkBalance, content, eyebtn, imgLogos, imgRefresh, imvAdd, indicator,
                    lnlBillpayment, lnlTopup, lytService, lytSmartPackage, merchant, moneyTransfer, moreBillepay, pager,
                    phoneNumber, phoneNumberWallet, recyclerviewSmartPackage, referralnew, reportnew, rllAddbalance,
                    rllBilpayList, rllCheck, rllHomes, sellMore, service, special, spinner, spinner2, ticketnew,
                    titleDataPackage, titlePtu, tvTitle, txv, txvAddBalance, txvBalance, txvPackageHeader, txvSpecial,
                    txvStar);
        }
        // Converts the numeric id into its full resource name, which names the package, the type
        // and the entry (for example, one ending in id/all). This makes the message point to the
        // exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the missing view, so callers of bind or inflate should
        // expect this unchecked exception, not a null result, whenever the layout lacks a required
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
