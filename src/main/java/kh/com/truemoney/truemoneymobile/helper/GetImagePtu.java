/*
 * Maps a ptu name, compared in lower case, to one of six logo mipmaps, and uses a default drawable
 * for any other name.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import kh.com.truemoney.truemoneymobile.R;

public class GetImagePtu {
    public static Drawable GetImagePtu(Context currentActity , String ptu){
        Drawable img = null;
        // Lower-casing with the default locale makes "Cellcard" and "CELLCARD" both match. A null
        // name throws NullPointerException before any lookup.
        switch (ptu.toLowerCase()) {
            case "cellcard": {
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.mipmap.logo_cellcard, null);
                break;
            }
            case "seatel": {
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.mipmap.logo_seatel, null);
                break;
            }
            case "metfone": {
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.mipmap.logo_metfone, null);
                break;
            }
            case "beeline": {
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.mipmap.logo_beeline, null);
                break;
            }
            case "smart": {
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.mipmap.logo_smart, null);
                break;
            }
            case "qb": {
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.mipmap.logo_qb, null);
                break;
            }
            default:
                // Unmatched names, including an empty string, fall through to img_ptu, so callers
                // get a generic image for unknown providers.
                img= ResourcesCompat.getDrawable(currentActity.getResources(), R.drawable.img_ptu, null);
        }
        return img;
    }
}
