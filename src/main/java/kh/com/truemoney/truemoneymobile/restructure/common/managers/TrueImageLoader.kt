/*
 * Declares the image-loading contract for URL images, round images and the profile picture.
 * R.drawable.nontrue is the default placeholder, and caching is on unless turned off.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.widget.ImageView

import kh.com.truemoney.truemoneymobile.R

interface TrueImageLoader {
    fun load(imageView: ImageView, imageUrl: String, placeHolder: Int = R.drawable.nontrue, doCache: Boolean = true)
    fun loadWithResult(imageView: ImageView, imageUrl: String,  doCache: Boolean = true, onLoadCompleted: (() -> Unit)? = null)
    fun clearCache(context: Context)
    fun loadProfile(imageView: ImageView)
    fun loadRoundImage(
        imageView: ImageView,
        imageUrl: String,
        placeHolder: Int = R.drawable.nontrue
    )
}
