/*
 * Builds payment QR bitmaps. generatePaymentQR encodes text into a QR and stamps a currency icon
 * or default logo in its centre. generatePaymentQRWithLogo puts a ready QR bitmap, currency,
 * amount, name and note into an inflated layout and snapshots that view as a bitmap. The private
 * helpers pick the stamp, composite it onto the QR and rasterise drawables that are not already
 * bitmaps. Both public functions return null for the failures they handle.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutSaveKhqrBinding
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter

fun generatePaymentQR(
    context: Context,
    content: String,
    dimension: Int,
    dualCurrencyEnabled: Boolean,
    currency: CurrencyFormatter.Currency
): Bitmap? {
    // The stamp is resolved before encoding, so a dual-currency request with a currency other than
    // USD or KHR returns null without producing a QR.
    val logoBitmap = getMiddleQrStamp(context, dualCurrencyEnabled, currency) ?: return null

    val qrBitmap = QRGEncoder(
        content, null,
        QRGContents.Type.TEXT, dimension
    ).getBitmap(0)

    if (qrBitmap != null) {
        return includeStamp(qrBitmap, logoBitmap)
    }
    return null
}

/**
 * Generate QR with Logo
 * **/
fun generatePaymentQRWithLogo(
    layoutInflater: LayoutInflater, parent: ViewGroup,
    currency: String, amount: String,
    qrBitmap: Bitmap, name: SpannableString,
    defaultNote: String
): Bitmap? {

    // Inflated without attaching to parent; parent only supplies layout params and the width used
    // below.
    val binding = LayoutSaveKhqrBinding.inflate(layoutInflater, parent, false)

    binding.layoutKhqr.qr.setImageBitmap(qrBitmap)
    binding.layoutKhqr.currency.setText(currency)
    binding.layoutKhqr.amount.setText(amount)
    binding.layoutKhqr.amount.setBold()
    binding.layoutKhqr.amount.visibility = View.VISIBLE

    binding.layoutKhqr.userName.setText(name)

    binding.textViewNote.setText(when {
        KHQRConfig.isDualCurrencyEnabled -> KHQRConfig.saveNote?.getLocalized(parent.context) ?: defaultNote
        else -> defaultNote
    })

    // Width is forced to the parent's width and height is left unspecified, so the layout takes
    // its natural height. Layout must follow before drawing, because drawToBitmap refuses a view
    // that is not laid out.
    binding.root.measure(
        View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    binding.root.layout(
        0, 0,
        binding.root.measuredWidth,
        binding.root.measuredHeight
    )
    var outputBitmap: Bitmap? = null
    // Any exception leaves the result null. For example, bitmap creation fails for a zero width
    // when parent has not been sized yet.
    try {
        outputBitmap = binding.root.drawToBitmap()
    } catch (e: Exception) {
    }

    return outputBitmap
}

private fun getMiddleQrStamp(
    context: Context,
    isDualCurrencyEnabled: Boolean,
    currency: CurrencyFormatter.Currency
): Bitmap? {
    // Without dual currency the default logo is decoded for every currency; with it, the drawable
    // is chosen by currency and converted to a bitmap.
    return when {
        isDualCurrencyEnabled -> when (currency) {
            CurrencyFormatter.Currency.USD -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_qr_usd
            )
            CurrencyFormatter.Currency.KHR -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_qr_riel
            )
            else -> null
        }?.toBitmap()
        else -> BitmapFactory.decodeResource(context.resources, R.drawable.logo_ws)
    }
}

private fun includeStamp(
    qr: Bitmap,
    stamp: Bitmap
): Bitmap {

    // The copy keeps the QR's pixel config; a QR bitmap without a config throws here.
    val config = qr.config!!
    val bitmap = Bitmap.createBitmap(qr.width, qr.height, config)
    val canvas = Canvas(bitmap)

    val canvasWidth: Int = canvas.width
    val canvasHeight: Int = canvas.height
    canvas.drawBitmap(qr, Matrix(), null)
    // The stamp takes a fifth of each side and is centred using integer division. For a 500 by 500
    // QR it is 100 by 100 at (200, 200); for a 501-wide QR it is still 100 wide at x 200.
    val centreStamp =
        Bitmap.createScaledBitmap(stamp, canvasWidth / 5, canvasHeight / 5, true)

    val centreX: Float = ((canvasWidth - centreStamp.width) / 2).toFloat()
    val centreY: Float = ((canvasHeight - centreStamp.height) / 2).toFloat()
    canvas.drawBitmap(centreStamp, centreX, centreY, null)
    return bitmap
}

/**
 * A BitmapDrawable hands back its own bitmap. Other drawables are drawn at intrinsic size onto
 * ARGB_8888, using 1 for a missing or non-positive intrinsic dimension so bitmap creation does not
 * fail.
 */
private fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return this.bitmap
    }
    val width = if (this.intrinsicWidth > 0) this.intrinsicWidth else 1
    val height = if (this.intrinsicHeight > 0) this.intrinsicHeight else 1

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)

    return bitmap
}
