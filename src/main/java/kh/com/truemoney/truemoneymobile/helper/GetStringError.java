/*
 * Picks a localized message or title from a JSON response according to the language stored in
 * TrueSetting. The setting "en" selects English fields; any other value selects Khmer fields,
 * falling back to English and, for titles, to the allert_title string resource when a field is
 * missing or empty. Exceptions are returned as their message text instead of being thrown.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONObject;

public class GetStringError {

    public static String getStringError(JSONObject jsonObject, Context ctx){
        TrueSetting setting = new TrueSetting(ctx);
        try {
            String language =  setting.getLanguage();
            // Any language other than "en" takes the Khmer path. A missing "message" key makes
            // getString throw JSONException, and the catch returns that exception's text as the
            // message.
            if(language.equalsIgnoreCase("en")){
                return jsonObject.getString("message");
            }else{
                if(jsonObject.isNull("messageKh") || jsonObject.getString("messageKh").equalsIgnoreCase("")){
                    return jsonObject.getString("message");
                } else{
                    return jsonObject.getString("messageKh");
                }
            }
        }catch (Exception ex){
            return ex.getMessage();
        }
    }

    public static String getMessageTitle(JSONObject jsonObject, Context ctx){
        TrueSetting setting = new TrueSetting(ctx);
        try {
            String language =  setting.getLanguage();
            if(language.equalsIgnoreCase("en")){
                // has is used instead of getString so a missing English title falls back to the
                // resource string rather than to exception text.
                if(jsonObject.has("titleEn")){
                    return jsonObject.getString("titleEn");
                }
                return ctx.getString(R.string.allert_title);
            }else{
                // isNull is true for a missing key or a JSON null, so titleKh is used only when
                // present and non-empty. Otherwise titleEn is used, and failing that the
                // allert_title resource.
                if(jsonObject.isNull("titleKh") || jsonObject.getString("titleKh").equalsIgnoreCase("")){
                    if(jsonObject.has("titleEn")){
                        return jsonObject.getString("titleEn");
                    }
                    return ctx.getString(R.string.allert_title);
                } else{
                    if(jsonObject.has("titleKh")){
                        return jsonObject.getString("titleKh");
                    }
                    return ctx.getString(R.string.allert_title);
                }
            }
        }catch (Exception ex){
            return ex.getMessage();
        }
    }
}
