/*
 * Glide target that scales a loaded bitmap to the measured width of an ImageView, keeping its
 * aspect ratio, and then shows it.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

class SelfiewithIDCardPhotoTarget extends SimpleTarget<Bitmap> {
    private ImageView imageView;
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardPhotoTarget(SelfiewithIDCard selfiewithIDCard, ImageView imageView) {
        this.selfieCard = selfiewithIDCard;
        this.imageView = imageView;
    }

    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        int targetWidth = this.imageView.getMeasuredWidth();
        int sourceWidth = resource.getWidth();
        if (sourceWidth > 0) {
            try {
                // The height keeps the source ratio using integer math: a 600x800 bitmap going
                // into a 300-wide view gives 300*800/600 = 400. If the view has not been measured
                // yet, its width is 0, createScaledBitmap throws IllegalArgumentException, and the
                // unscaled bitmap is shown instead.
                resource = Bitmap.createScaledBitmap(resource, targetWidth, (targetWidth * resource.getHeight()) / sourceWidth, false);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        this.imageView.setImageBitmap(resource);
    }
}
