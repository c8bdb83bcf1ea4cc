/*
 * Glide listener that reveals the talking layout and imageViewVannda only after the image has
 * loaded. A failed load leaves both views as they were.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class TalkingImageRequestListener(private val fragment: HomeFragment) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        fragment.binding.layoutTalking.root.visible()
        fragment.binding.imageViewVannda.visible()

        // Returning false in both callbacks lets Glide go on with its default handling, so the
        // target still receives the loaded drawable.
        return false
    }
}
