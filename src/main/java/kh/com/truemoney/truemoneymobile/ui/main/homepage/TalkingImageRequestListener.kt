package kh.com.truemoney.truemoneymobile.ui.main.homepage

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kh.com.truemoney.truemoneymobile.utils.extension.visible

/**
 * Reveals the talking layout only after Glide has delivered the image, so a failed load never
 * shows an empty frame.
 */
class TalkingImageRequestListener(private val fragment: HomeFragment) :
    RequestListener<String, GlideDrawable> {

    override fun onException(
        e: java.lang.Exception?,
        model: String?,
        target: Target<GlideDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its default failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: GlideDrawable?, model: String?,
        target: Target<GlideDrawable>?, isFromMemoryCache: Boolean,
        isFirstResource: Boolean
    ): Boolean {

        fragment.binding.layoutTalking.root.visible()
        fragment.binding.imageViewVannda.visible()

        // Returning false lets Glide still set the drawable on the target. This listener only
        // changes visibility.
        return false
    }
}
