/*
 * Glide target that shows the loaded profile bitmap as a circle. setResource scales the bitmap to
 * 50 by 50 pixels without filtering, wraps it with RoundedBitmapDrawableFactory using the
 * activity's resources, marks it circular and sets it on profileView. ScanQRCode passes the same
 * ImageView as both target and profileView.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ProfileImageTarget extends BitmapImageViewTarget {
    private ImageView profileView;

    private ScanQRCode activity;

    ProfileImageTarget(ScanQRCode activity, ImageView target, ImageView profileView){
        super(target);
        this.activity = activity;
        this.profileView = profileView;
    }


    @Override
    protected final void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.context.getResources(),
                        Bitmap.createScaledBitmap(resource, 50, 50, false));
        circularBitmapDrawable.setCircular(true);
        profileView.setImageDrawable(circularBitmapDrawable);
    }

}
