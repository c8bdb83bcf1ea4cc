/*
 * Loads images into ImageViews through Glide, as plain drawables, as circle-clipped bitmaps, or as
 * the signed-in user's profile picture requested through a CustomGlideUrl built from stored
 * credentials. Both round variants send their bitmap request into a target from getRoundLoader,
 * which wraps the center-cropped bitmap in a circular drawable. Disk caching follows doCache in
 * the plain loaders: ALL when true and NONE when false. The profile image always uses ALL, and
 * round images keep Glide's default. clearCache empties both Glide caches.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.AppChannelID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlideImageLoader @Inject constructor(
    private val trueProfile: TrueProfile,
    private val trueProfileNew: TrueProfileNew,
) : TrueImageLoader {

    /**
     * A new target is built on every call and bound to the given view. Setting isCircular makes
     * the drawable clip the bitmap to a circle.
     */
    private fun getRoundLoader(imageView: ImageView) =
        object : BitmapImageViewTarget(imageView) {
            override fun setResource(resource: Bitmap?) {

                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(imageView.resources, resource)
                circularBitmapDrawable.isCircular = true
                imageView.setImageDrawable(circularBitmapDrawable)

            }
        }

    override fun clearCache(context: Context) {
        // Glide requires the disk cache to be cleared off the main thread, so that work goes to
        // the Default dispatcher and may still be running after this method returns.
        CoroutineScope(Dispatchers.Default).launch {
            Glide.get(context).apply { clearDiskCache() }
        }
        // Glide requires memory to be cleared on the main thread, so this runs directly on the
        // calling thread.
        Glide.get(context).apply { clearMemory() }
    }

    override fun load(imageView: ImageView, imageUrl: String, placeHolder: Int, doCache: Boolean) {
        val cacheStrategy =
            if (doCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE
        imageView.context.run {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(placeHolder)
                .diskCacheStrategy(cacheStrategy)
                .dontAnimate()
                .into(imageView)
        }
    }

    /**
     * No disk strategy is set here, so Glide's default caching applies to round images.
     */
    override fun loadRoundImage(imageView: ImageView, imageUrl: String, placeHolder: Int) {
        imageView.context.run {
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .placeholder(placeHolder)
                .dontAnimate()
                .centerCrop()
                .into(getRoundLoader(imageView))
        }

    }

    override fun loadProfile(imageView: ImageView) {
        imageView.context.run {
            // The URL is the image base URL, then the profiles path, then the stored user id, with
            // no separator added between the parts.
            val imgProfilePath: String = getString(R.string.api_base_url_img) +
                    getString(R.string.path_img_proiles) +
                    trueProfile.userId
            val myToken = TrueToken(this).accessToken
            val clientID = NDK.getInstance().clientId
            val correlationId: String = TrueToken(this).correlationId
            val customerId = AppChannelID.Customer.id.toString()
            val clientSecret: String = NDK.getInstance().clientSecret

            // When no access token or client id is available, the placeholder is shown instead.
            // The profile image is then never requested.
            if (myToken == null || clientID == null) {
                imageView.setImageResource(R.drawable.nontrue)
                return@run
            }
            // The check above ensures that neither `!!` can throw here.
            val glideUrl = CustomGlideUrl(
                imgProfilePath,
                trueProfileNew,
                myToken!!,
                clientID!!,
                correlationId,
                customerId,
                clientSecret
            )

            // This uses the same placeholder as the missing-credentials branch, so the view looks
            // the same while loading as when no request is made.
            Glide.with(this)
                .asBitmap()
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .centerCrop()
                .into(getRoundLoader(imageView))
        }
    }

    /**
     * The placeholder is fixed here, and doCache picks ALL or NONE for the disk cache.
     */
    override fun loadWithResult(imageView: ImageView, imageUrl: String, doCache: Boolean, onLoadCompleted: (() -> Unit)?) {
        val cacheStrategy = if (doCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE

        imageView.context.run {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ice_placeholder)
                .diskCacheStrategy(cacheStrategy)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    // The callback runs on failure as well as on success, so it signals that
                    // loading finished, not that it succeeded. Returning false lets Glide still
                    // update the target itself.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        onLoadCompleted?.invoke()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        onLoadCompleted?.invoke()
                        return false
                    }

                })
                .into(imageView)
        }
    }
}
