/*
 * Builds a screen of add-money options in which each tappable view starts another screen. The
 * views come in pairs that lead to the same target: the in-app ListMap screen, the ScanpayActivity
 * scanner with a "to" extra of "qr_code", or an external ACTION_VIEW of a store page. onCreate
 * must inflate the layout before any lookup. It then bolds six titles, installs the toolbar and
 * attaches the click listeners. The only shared state is the context field, which each listener
 * passes to the tag helper.
 */
package kh.com.truemoney.truemoneymobile.addmoney;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.map.ListMap;
import kh.com.truemoney.truemoneymobile.scantopay.ScanpayActivity;

/**
 * Views are kept in fields only so onCreate can attach listeners to them; no other method of this
 * class reads them.
 */
public class AddMoney extends TrueActivityNew {
    private LinearLayout findABA;
    private LinearLayout findSathapana;
    private TextView btnFindABA, btnFindSathapana;

    private LinearLayout map1;
    private TextView map;
    private RelativeLayout findAgent;
    private RelativeLayout qrcodes;
    private TextView open_qr_code;
    private TextView find_paygo;
    private TextView title,title2,title3,title4,title5,title6;

    /**
     * Assigned to this activity in onCreate and passed to ToolBarHelper and to every listener's
     * cX_Tag_Master_KH call; it is public and non-final, so reassigning it changes what those
     * calls receive.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before every findViewById below; without the inflated layout those lookups
        // return null and the first setTypeface call throws.
        setContentView(R.layout.activity_addmoney_new);
        // Set before the toolbar setup, which takes it as its Context argument.
        context = this;
        findABA = (LinearLayout) findViewById(R.id.findABA);
        findSathapana = (LinearLayout) findViewById(R.id.findSathapana);

        btnFindABA = (TextView) findViewById(R.id.btnFindABA);
        btnFindSathapana = (TextView) findViewById(R.id.btnFindSathapana);

        findAgent  = (RelativeLayout)findViewById(R.id.findAgent);
        qrcodes  = (RelativeLayout)findViewById(R.id.qrcodes);

        open_qr_code = (TextView)findViewById(R.id.open_qr_code);
        find_paygo = (TextView)findViewById(R.id.find_paygo);
        map  = (TextView)findViewById(R.id.map);
        map1  = (LinearLayout)findViewById(R.id.map1);

        title  = (TextView)findViewById(R.id.title);
        title2  = (TextView)findViewById(R.id.title2);
        title3  = (TextView)findViewById(R.id.title3);
        title4  = (TextView)findViewById(R.id.title4);
        title5  = (TextView)findViewById(R.id.title5);
        title6  = (TextView)findViewById(R.id.title6);

        // Each of the six title ids must exist in activity_addmoney_new, or the matching
        // setTypeface call throws a NullPointerException.
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title2.setTypeface(Typeface.DEFAULT_BOLD);
        title3.setTypeface(Typeface.DEFAULT_BOLD);
        title4.setTypeface(Typeface.DEFAULT_BOLD);
        title5.setTypeface(Typeface.DEFAULT_BOLD);
        title6.setTypeface(Typeface.DEFAULT_BOLD);

        // Back finishes the activity and returns to whatever screen started it; close and cancel
        // have empty bodies, so those toolbar actions do nothing here.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.fundin_title), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickClose() {


            }

            @Override
            public void clickCancel() {

            }
        });


        // find_paygo and map behave identically: both send the "fundIn_kiosk" tag, then start an
        // explicit ListMap intent with no extras.
        find_paygo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_kiosk");
                Intent i = new Intent(context, ListMap.class);
                // An explicit intent to an app class throws ActivityNotFoundException only when
                // that class is not declared in the manifest; the catch prints the trace and the
                // user stays on this screen.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });


        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_kiosk");
                Intent i = new Intent(context, ListMap.class);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // map1 and findAgent send "fundIn_agents" but start the same extra-less ListMap intent as
        // the kiosk views, so ListMap receives nothing telling it which view was tapped.
        map1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_agents");
                Intent i = new Intent(context, ListMap.class);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        findAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_agents");
                Intent i = new Intent(context, ListMap.class);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        open_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_qr");
                // AddMoney.this and context refer to the same activity once onCreate has run; the
                // "to" extra is the only data the scanner gets from this screen.
                final Intent i = new Intent(AddMoney.this, ScanpayActivity.class);
                i.putExtra("to", "qr_code");

                try {
                    startActivity(i);

                } catch (final ActivityNotFoundException  e) {
                    e.printStackTrace();
                }

            }

        });

        // Same tag and intent as open_qr_code, so tapping either view behaves identically.
        qrcodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_qr");
                final Intent i = new Intent(AddMoney.this, ScanpayActivity.class);
                i.putExtra("to", "qr_code");

                try {
                    startActivity(i);

                } catch (final ActivityNotFoundException  e) {
                    e.printStackTrace();
                }
            }
        });

        findABA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_aba");
                // An implicit ACTION_VIEW on an https URI lets the system choose a handler, such
                // as a browser or store app; if none exists, startActivity throws
                // ActivityNotFoundException, which is caught so the tap has no visible effect.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.paygo24.ibank&hl=en"));
                try {
                    startActivity(browserIntent);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // Repeats the findABA listener exactly, tag and URI included, so a change to one must be
        // copied to the other.
        btnFindABA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_aba");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.paygo24.ibank&hl=en"));

                try {
                    startActivity(browserIntent);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // findSathapana and btnFindSathapana form the second pair of external links; both send the
        // "fundIn_spn" tag and open a different store listing from the findABA pair.
        findSathapana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_spn");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kh.com.sathapana.consumer&hl=en"));

                try {
                    startActivity(browserIntent);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        btnFindSathapana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "fundIn_spn");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kh.com.sathapana.consumer&hl=en"));

                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private final int PREMISSION_TWO = 14;


}
