/*
 * Shows the app's popups. Most methods inflate the same one-button error layout into a plain
 * Dialog, set the message, wire the button and close icon, style the window and hand it to
 * displayDialog, which shows it only when an Activity that is not finishing sits behind the
 * context. The variants differ in whether back can cancel the dialog and whether closing it also
 * finishes the Activity. The permission and dynamic-title methods use AlertDialog builders
 * instead, and the session-expiry method opens an Activity rather than a popup.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.expire.LoginSessionExpireActivity;

public class DialogHelper {

    private static AlertDialog.Builder builder;

    /**
     * The button and close icon only dismiss; with setCancelable(false) the back key does nothing,
     * so one of those two is the only way out.
     */
    public static Boolean One_Button_Dialog(final Context context, String title, String subtitles) {
        Boolean isClickButton = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_popup_one_button);
        Button start = (Button) dialog.findViewById(R.id.btnStart);
        TextView titlepopup = (TextView) dialog.findViewById(R.id.titlepopup);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        ImageView closeimg = (ImageView) dialog.findViewById(R.id.close);
        subtitlepopup.setText(subtitles);
        start.setOnClickListener(v -> {
            dialog.dismiss();
        });
        closeimg.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // A transparent background lets the layout's own shape show instead of the theme's window
        // frame; the next lines keep the soft keyboard hidden and size the window to the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Showing goes through displayDialog, so with a finishing Activity, or a context that is
        // neither an Activity nor a fragment wrapper, the dialog is built but never shown.
        displayDialog(context, dialog);
        return isClickButton;
    }

    /**
     * Same popup and dismiss-only behavior as One_Button_Dialog, without a return value.
     */
    public static void One_Button_Dialog_close(final Context context, String title, String subtitles) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_popup_one_button);
        Button start = (Button) dialog.findViewById(R.id.btnStart);
        TextView titlepopup = (TextView) dialog.findViewById(R.id.titlepopup);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        ImageView closeimg = (ImageView) dialog.findViewById(R.id.close);
        subtitlepopup.setText(subtitles);
        start.setOnClickListener(v -> {
            dialog.dismiss();

        });
        closeimg.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        displayDialog(context, dialog);

    }

    /**
     * Opens LoginSessionExpireActivity for a result under the given request code, so the calling
     * Activity gets it in onActivityResult. The context has to be an Activity, and any failure,
     * such as a failed cast, is caught and dropped without showing anything.
     */
    public static void One_Button_Dialog_expire(final Context context, String title, String subtitles, final int request_start) {
        try {
            Intent i = new Intent(context, LoginSessionExpireActivity.class);
            i.putExtra("login", "");
            ((Activity) context).startActivityForResult(i, request_start);
        } catch (Exception ex) {
            ex.toString();
        }


    }

    /**
     * Hilt wraps fragment contexts in FragmentContextWrapper, so the wrapper is unwrapped to reach
     * the host Activity. Dialogs are only shown while that Activity is not finishing, so no window
     * is added for a screen that is going away.
     */
    private  static void displayDialog(Context baseContext, Dialog dialog){
        if (baseContext instanceof ViewComponentManager.FragmentContextWrapper) {
            Context context = ((ViewComponentManager.FragmentContextWrapper) baseContext).getBaseContext();
            if(context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
            }
        }
        else if(baseContext instanceof Activity){
            if (!((Activity) baseContext).isFinishing()) {
                dialog.show();
            }
        }
    }


    /**
     * Either control finishes the Activity behind the context before dismissing, so the context
     * must be an Activity for the click casts to work. Back is allowed here and only closes the
     * popup, leaving the screen open.
     */
    public static Boolean showMessageResponseFailCloseScreen(final Context context, String title, String suubtitle) {
        Boolean isCloseScreen = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_popup_one_button);
        Button start = (Button) dialog.findViewById(R.id.btnStart);
        TextView titlepopup = (TextView) dialog.findViewById(R.id.titlepopup);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        ImageView closeimg = (ImageView) dialog.findViewById(R.id.close);
        subtitlepopup.setText(suubtitle);
        start.setOnClickListener(v -> {
            ((Activity) context).finish();
            dialog.dismiss();
        });
        closeimg.setOnClickListener(v -> {
            ((Activity) context).finish();
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        displayDialog(context, dialog);
        return isCloseScreen;
    }

    /**
     * Like the close-screen variant, but both controls only dismiss; back also closes it, while
     * outside taps do not.
     */
    public static Boolean showMessageResponseFailNoCloseScreen(final Context context, String title, String subtitle) {
        Boolean isCloseScreen = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_popup_one_button);
        Button start = (Button) dialog.findViewById(R.id.btnStart);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        ImageView closeimg = (ImageView) dialog.findViewById(R.id.close);
        subtitlepopup.setText(subtitle);

        start.setOnClickListener(v -> dialog.dismiss());
        closeimg.setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        displayDialog(context, dialog);
        return isCloseScreen;
    }

    /**
     * The positive button runs the caller's listener. Cancel calls finishAffinity, which finishes
     * this Activity and those below it in the task with the same affinity. It is shown directly
     * with show(), so it skips the finishing check in displayDialog.
     */
    public static void showMessagepremisson(Context context, String message, DialogInterface.OnClickListener dialogInterface) {
        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(context.getString(R.string.allert_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.message_ok_button), dialogInterface)
                .setNegativeButton(context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.finishAffinity((Activity) context);
                    }
                }).create().show();
    }


    /**
     * Overload taking an int title and a header; it builds and shows the same dismiss-only,
     * non-cancelable popup.
     */
    public static Boolean One_Button_Dialog(final Context context, int title, String header, String subtitles) {
        Boolean isClickButton = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_popup_one_button);
        Button start = (Button) dialog.findViewById(R.id.btnStart);
        TextView titlepopup = (TextView) dialog.findViewById(R.id.titlepopup);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        ImageView closeimg = (ImageView) dialog.findViewById(R.id.close);
        subtitlepopup.setText(subtitles);
        start.setOnClickListener(v -> {
            dialog.dismiss();
        });
        closeimg.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        displayDialog(context, dialog);
        return isClickButton;
    }

    /**
     * Overload taking a button argument; the popup's message text is set from that argument, and
     * both controls only dismiss.
     */
    public static Boolean One_Button_Dialog(final Context context,String title, String subtitles,String button) {
        Boolean isClickButton = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_popup_one_button);
        Button start = (Button) dialog.findViewById(R.id.btnStart);
        TextView titlepopup = (TextView) dialog.findViewById(R.id.titlepopup);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        ImageView closeimg = (ImageView) dialog.findViewById(R.id.close);
        subtitlepopup.setText(button);
        start.setOnClickListener(v -> {
            dialog.dismiss();
        });
        closeimg.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        displayDialog(context, dialog);
        return isClickButton;
    }

    /**
     * The server's error title heads the popup (the app name when it gives none) and buttonTitle
     * labels its only button; with isCloseScreen the button also finishes the Activity.
     */
    public static void popUpMessageWithDynamicTitle(final Context context, String buttonTitle, String errorTitle, String message, final boolean isCloseScreen) {
        // AppsDialogTheme styles the platform AlertDialog; with cancelable false only the single
        // button closes it, and AlertDialog dismisses itself after that button's listener runs.
        AlertDialog.Builder mDialog = new AlertDialog.Builder(context, R.style.AppsDialogTheme);
        mDialog.setTitle(StringNullChecker.isNullOrEmpty(errorTitle) ? context.getString(R.string.logo_dialog_title) : errorTitle);
        mDialog.setCancelable(false);
        mDialog.setMessage(message);
        mDialog.setPositiveButton(buttonTitle, (dialog, which) -> {
            if (isCloseScreen) {
                ((Activity) context).finish();
            }
        });
        // create() builds the dialog so displayDialog can apply the same Activity checks as the
        // other popups.
        displayDialog(context, mDialog.create());
    }

    /**
     * Dismiss helpers with a (Dialog, View) signature; the view plays no part.
     */
    static void closeDialogOnClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    static void closeDialogOnTap(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
