/*
 * A round avatar widget that shows either a remote picture or a text of initials, with an optional
 * small badge drawn over it. setImage and setShortcutName each show one of the two centre views
 * and hide the other, so whichever is called last decides what is seen. setQrImageView controls
 * the badge and its background on their own, independent of the centre view.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecentQrImageBinding

class RecentQRImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs){

    private val binding : LayoutRecentQrImageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_recent_qr_image,
        this,
        true)

    // placeHolder is shown while url loads, and dontAnimate turns off Glide's transition when the
    // image arrives.
    fun setImage(url: String, placeHolder: Int) {
        binding.textViewShortName.visibility = View.GONE
        binding.imageViewProfile.visibility = View.VISIBLE

        Glide.with(binding.imageViewProfile.context).
                load(url).
                placeholder(placeHolder).
                dontAnimate().
                into(binding.imageViewProfile)
    }

    fun setQrImageView(image: Int?) {
        when(image) {
            null -> {
                binding.imageViewKhqr.visibility = View.GONE
                binding.viewQrBackground.visibility = View.GONE
            }
            else -> {
                binding.imageViewKhqr.visibility = View.VISIBLE
                binding.viewQrBackground.visibility = View.VISIBLE
                binding.imageViewKhqr.setImageResource(image)
            }
        }
    }

    fun setShortcutName(name: String, backgroundColorHex:String? = null) {
        binding.imageViewProfile.visibility = View.GONE
        binding.textViewShortName.visibility = View.VISIBLE
        binding.textViewShortName.text = name
        // A null or empty colour leaves the current tint in place. Otherwise the value must be hex
        // without the leading hash, e.g. "1E88E5" becomes "#1E88E5", and a format Color.parseColor
        // rejects throws IllegalArgumentException.
        if(backgroundColorHex.isNullOrEmpty()) return
        binding.textViewShortName.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#$backgroundColorHex"))
    }
}
