/*
 * Adapts a list of drawable resource IDs, showing one image per entry. Each call to getView builds
 * a fresh 44dp square ImageView instead of reusing convertView, and getItem returns the raw ID.
 */
package kh.com.truemoney.truemoneymobile.ui.virtualMasterCard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.braze.ui.support.convertDpToPixels

import kotlin.math.roundToInt

class AppLogoVmcAdapter(var list: ArrayList<Int>, var context: Context) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The Int always parses, so this returns the position itself and the 0L fallback is never
     * reached.
     */
    override fun getItemId(id: Int): Long {
        return id.toString().toLongOrNull() ?: 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val img = ImageView(context)
        img.layoutParams = ViewGroup.LayoutParams(
            convertDpToPixels(img.context, 44.0).roundToInt(),
            convertDpToPixels(img.context, 44.0).roundToInt()
        )
        img.setImageDrawable(ContextCompat.getDrawable(img.context, list[position]))
        return img
    }
}
