/*
 * Shows and hides a blocking loading dialog on a Dialog the caller supplies. load runs the setup
 * on the UI thread, picking one of two layouts from the stored profile mode, and dismiss closes
 * that same Dialog and swallows any exception.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Dialog;
import android.content.Context;

import com.blankj.utilcode.util.ViewUtils;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

public class DialogLoad {

    public static void dismiss(Dialog dialog) {
        try {
            dialog.dismiss();
        }
        catch (Exception e){
            e.toString();
        }
    }

    private static void setupLoadingDialog(Dialog dialog, Context context) {
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // loading_vannda is used only when the profile mode reads "true" in any letter case; any
        // other value gets the standard loading layout.
        if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true")) {
            dialog.setContentView(R.layout.loading_vannda);
        } else {
            dialog.setContentView(R.layout.loading);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void load(Context context, Dialog dialog) {
        try{
            ViewUtils.runOnUiThread(() ->     setupLoadingDialog(dialog, context));
        } catch (Exception e){
            e.toString();
        }
    }
}
