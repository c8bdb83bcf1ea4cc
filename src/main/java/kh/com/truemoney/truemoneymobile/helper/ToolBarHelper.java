/*
 * Installs a custom view into a support ActionBar and wires its back, close, cancel and secure
 * controls. Every public method follows the same sequence. It sets a layout as the custom view and
 * switches the bar to show only that view. It then reaches the enclosing Toolbar through the
 * view's parent and zeroes its insets and padding so the layout spans the full bar. Click handlers
 * cast the supplied Context to Activity, so callers must pass an Activity. Back actions either
 * finish the activity, ask for confirmation through showCloseActivityMessage, or relaunch a target
 * screen with CLEAR_TOP.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;

/**
 * Class to set toolbar
 */
public class ToolBarHelper {
    /**
     * When show is true, back simply finishes the activity. When false, the back icon is set to
     * GONE, so it takes no space in the layout.
     */
    public static void setToolBar(Context context, ActionBar actionbar, boolean show) {
        actionbar.setCustomView(R.layout.toolbar_custom_layout);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The cast expects the custom view's direct parent to be a Toolbar; any other parent type
        // throws ClassCastException here.
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        // Zero insets remove the Toolbar's default start gap, so the custom layout begins at the
        // very left edge.
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);

        // context is captured by the listener and only cast to Activity when the click happens, so
        // a non-Activity context fails at click time, not during setup.
        if (show) {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            });
        } else {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setVisibility(View.GONE);
        }
    }

    /**
     * Same setup as the three-argument version, except that back opens a Yes/No dialog showing
     * message. Only Yes finishes the activity.
     */
    public static void setToolBar(final Context context, ActionBar actionbar, boolean show, String message) {
        actionbar.setCustomView(R.layout.toolbar_custom_layout);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);

        if (show) {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Yes label is read from resources here, while showCloseActivityMessage
                    // itself accepts any label text.
                    ToolBarHelper.showCloseActivityMessage(context, message, context.getString(R.string.button_yes));
                }
            });
        } else {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setVisibility(View.GONE);
        }
    }

    /**
     * Back here leaves the current screen by relaunching SplashActivity instead of returning to
     * the previous activity.
     */
    public static void setToolBar(final Context context, ActionBar actionbar, boolean show, Boolean toHome, String message) {
        actionbar.setCustomView(R.layout.toolbar_custom_layout);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);

        if (show) {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     Activity mActivity = (Activity) context;
                    Intent intent = new Intent(mActivity, SplashActivity.class);
                    // CLEAR_TOP removes any activities above an existing SplashActivity in the
                    // task, and NO_ANIMATION suppresses the transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    mActivity.startActivity(intent);
                    // Finishing after startActivity removes the current screen even when
                    // SplashActivity was not already on the stack.
                    mActivity.finish();
                }
            });
        } else {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is not cancelable, so the back key and outside taps do not dismiss it and the
     * user must pick Yes or No.
     */
    private static void showCloseActivityMessage(final Context context, String message, String textYes) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(context.getString(R.string.allert_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(textYes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Activity) context).finish();
            }
        });
        // The No handler is empty because the dialog closes itself on any button press; the
        // activity stays open.
        builder.setNegativeButton(context.getString(R.string.button_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog shownDialog = builder.create();
        shownDialog.show();
    }

    /**
     * Uses abs_layout with a bold title. goHome decides whether back jumps to Home, clearing
     * screens above it, or just finishes the activity.
     */
    public static void setActionBar(Context context, ActionBar actionbar, boolean show, boolean goHome, String title) {
        actionbar.setCustomView(R.layout.abs_layout);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);
        TextView tittle = actionbar.getCustomView().findViewById(R.id.tittle);
        // The title is wrapped in bold tags and parsed as HTML, so markup characters in title such
        // as "<" or "&" are interpreted rather than shown literally.
        tittle.setText(Html.fromHtml("<b>" + title + "</b>"));

        if (show) {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goHome) {
                        Activity mActivity = (Activity) context;
                        Intent intent = new Intent(mActivity, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        ((Activity) context).finish();
                    }
                }
            });
        } else {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setVisibility(View.GONE);
        }
    }

    /**
     * Works like setActionBar but with the have_icon layout, and the title is set as plain text
     * without HTML parsing.
     */
    public static void setActionBaricon(final Context context, ActionBar actionbar, boolean show, boolean backToHome, String tittle) {
        actionbar.setCustomView(R.layout.have_icon);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);

        TextView txttittle = actionbar.getCustomView().findViewById(R.id.tittle);
        txttittle.setText(tittle);


        if (show) {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backToHome) {
                        Activity mActivity = (Activity) context;
                        Intent intent = new Intent(mActivity, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        ((Activity) context).finish();
                    }

                }
            });
        } else {
            ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setVisibility(View.GONE);
        }


    }

    /**
     * No show flag here: back always finishes the activity, and the secure icon opens
     * SecurityPromise.
     */
    public static void setActionBariconnews(final Context context, ActionBar actionbar, String tittle) {
        actionbar.setCustomView(R.layout.abs_layout_news);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);

        RelativeLayout iconsecure = actionbar.getCustomView().findViewById(R.id.secure);


        ((LinearLayout) actionbar.getCustomView().findViewById(R.id.icon_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((Activity) context).finish();
            }
        });
        // No intent flags are added, so SecurityPromise is pushed onto the current task and
        // pressing back returns to this screen.
        iconsecure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).startActivity(new Intent((Activity) context, SecurityPromise.class));
            }
        });


        TextView txttittle = actionbar.getCustomView().findViewById(R.id.tittle);
        txttittle.setText(Html.fromHtml("<b>" + tittle + "</b>"));


    }

    /**
     * Sets only the abs_layout_new view and a bold title. No click listeners are attached, so its
     * icons keep whatever visibility the layout declares.
     */
    public static void setActionBariconnews(Context context, int number, ActionBar actionbar, String tittle) {
        actionbar.setCustomView(R.layout.abs_layout_new);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);


        LinearLayout iconclose = actionbar.getCustomView().findViewById(R.id.icon_colse);

        LinearLayout cancel = actionbar.getCustomView().findViewById(R.id.cancel);

        LinearLayout iconback = actionbar.getCustomView().findViewById(R.id.icon_back);

        TextView txttittle = actionbar.getCustomView().findViewById(R.id.tittle);
        txttittle.setText(Html.fromHtml("<b>" + tittle + "</b>"));

    }

    /**
     * showback selects which controls become visible and clickable. A value of 1 shows back, 2
     * shows close, and 4 shows both secure and back. Any other value, such as 0 or 3, shows
     * cancel. Back, close and cancel clicks are forwarded to listener.
     */
    public static void setActionBariconnew(final Context context, ActionBar actionbar, int showback, String tittle, ClickonActionBar listener) {
        actionbar.setCustomView(R.layout.abs_layout_new);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar parent = (Toolbar) actionbar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);

        parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);


        LinearLayout iconclose = actionbar.getCustomView().findViewById(R.id.icon_colse);

        LinearLayout cancel = actionbar.getCustomView().findViewById(R.id.cancel);

        LinearLayout iconback = actionbar.getCustomView().findViewById(R.id.icon_back);
        RelativeLayout iconsecure = actionbar.getCustomView().findViewById(R.id.secure);

        // Only the chosen controls are made visible; the others keep the visibility defined in
        // abs_layout_new.
        if (showback == CLICK_BACK) {
            iconback.setVisibility(View.VISIBLE);
            iconback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickBack();
                }
            });
        } else if (showback == CLICK_CLOSE) {
            iconclose.setVisibility(View.VISIBLE);
            iconclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickClose();
                }
            });
        } else if (showback == BACK_AND_SECURE) {
            iconsecure.setVisibility(View.VISIBLE);
            iconsecure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentSecurity = new Intent(context, SecurityPromise.class);
                    // ActivityNotFoundException is caught here, so a failed start does not crash
                    // the click handler.
                    try {

                        context.startActivity(intentSecurity);

                    } catch (ActivityNotFoundException e) {

                        e.toString();

                    }
                }
            });
            iconback.setVisibility(View.VISIBLE);
            iconback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickBack();
                }
            });
        } else {
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickCancel();
                }
            });
        }


        TextView txttittle = actionbar.getCustomView().findViewById(R.id.tittle);
        txttittle.setText(Html.fromHtml("<b>" + tittle + "</b>"));


    }

    /**
     * Codes for setActionBariconnew's showback argument. The value 3 is unassigned and, like any
     * other unlisted value, falls through to the cancel branch.
     */
    private static final int CLICK_BACK = 1;
    private static final int CLICK_CLOSE = 2;
    private static final int BACK_AND_SECURE = 4;



}
