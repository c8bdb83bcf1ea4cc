/*
 * Static helpers that each wrap one or two platform or library calls: null checks with named
 * messages, StringBuilder assembly, HTTP header additions, view tweaks and applying a lambda to
 * one element. @JvmStatic exposes them as plain static methods to Java callers. Several helpers
 * append to a StringBuilder the caller passes in, so that builder keeps the appended text after
 * the call. The class also implements three listener interfaces whose callbacks hand their single
 * parameter to a static method elsewhere. The file-level suppressions let this code reach Kotlin
 * runtime classes that are normally not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalUnsignedTypes::class)

package kh.com.truemoney.truemoneymobile.banktransfer

import android.animation.ObjectAnimator
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.text.DecimalFormat

import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmouts
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.logging.CustomMixPanelPeopleProperty
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.ui.splashActivity.SplashActivity
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.virtualMastercard.DailyspendingLimit

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import kotlinx.coroutines.flow.noImpl

import org.jetbrains.anko.internals.AnkoInternals

class BankTransferHelpers : OnFailureListener, EditTextCustomViewAmouts.SpinnerAmountClick, BottomNavigationView.OnNavigationItemReselectedListener {
    companion object {
        @JvmStatic
        fun isLanguageEnglish(setting: TrueSetting, message: String): Boolean {
            val languageEnglish = setting.isLanguageEnglish()
            // message becomes the expression name in the NullPointerException thrown if the value
            // is null.
            Intrinsics.checkNotNullExpressionValue(languageEnglish, message)
            return languageEnglish
        }

        @JvmStatic
        fun getFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            val value = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }

        // Trims like java.lang.String.trim()
        @JvmStatic
        fun getTextLength(text: EditText): Int = text.text.toString().trim { it <= ' ' }.length

        /**
         * The function parameter is only null-checked and never called; the result is just the
         * sequence length.
         */
        @JvmStatic
        fun checkedLength(sequence: CharSequence, sequenceName: String, function: (Any?) -> Any?, functionName: String): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence.length
        }

        /**
         * A null value throws NullPointerException. toInt keeps the bits, so 4294967295u becomes
         * -1 and plus 1 gives 0.
         */
        @JvmStatic
        @JvmName("plusInt")
        fun plusInt(value: UInt?, other: Int): Int = value!!.toInt() + other

        /**
         * Only the bound is used, so an empty range such as 5..1 with offset 2 still yields 3.
         */
        @JvmStatic
        fun endInclusivePlus(range: IntRange, offset: Int): Int = range.endInclusive + offset

        @JvmStatic
        fun appendFormattedRatio(
            total: Double,
            divisor: Double,
            formatter: DecimalFormat,
            oldChar: String,
            newChar: String,
            stringBuilder: StringBuilder,
            suffix: String
        ): Spanned {
            // Example: pattern "0.00", total 10, divisor 4 gives "2.50", and replacing "." with
            // "," gives "2,50"; a zero divisor formats Infinity or NaN instead of throwing.
            stringBuilder.append(formatter.format(total / divisor).toString().replace(oldChar, newChar))
            stringBuilder.append(suffix)
            // Tags in the suffix or in earlier builder contents are parsed as HTML, not shown
            // literally.
            return Html.fromHtml(stringBuilder.toString())
        }

        /**
         * The header value comes from the NDK singleton each time a header is added; key is the
         * header name.
         */
        @JvmStatic
        fun addGrandTypeHeader(builder: LazyHeaders.Builder, key: String): LazyHeaders.Builder =
            builder.addHeader(key, NDK.getInstance().getGrandTypeCredential())

        @JvmStatic
        fun addConcatHeader(
            prefix: String,
            suffix: String,
            builder: LazyHeaders.Builder,
            key: String
        ): LazyHeaders.Builder {
            // Example: prefix "ab" and suffix "cd" add the value "abcd" under key.
            val value = StringBuilder(prefix).append(suffix).toString()
            return builder.addHeader(key, value)
        }

        @JvmStatic
        fun getInt(button: Button, stringBuilder: StringBuilder, suffix: String): Int? {
            stringBuilder.append(button.text as Any?)
            stringBuilder.append(suffix)
            // Example: button text "12" and suffix "0" parse to 120; non-numeric text throws
            // NumberFormatException, and the builder keeps the appended text either way.
            return stringBuilder.toString().toInt()
        }

        /**
         * An index outside 0 until length throws before block runs.
         */
        @JvmStatic
        fun mapCharAt(sequence: CharSequence, index: Int, block: (Any?) -> Any?): Any? = block(sequence[index])

        @JvmStatic
        fun invokeWithWrappedContext(internals: AnkoInternals, manager: ViewManager, theme: Int, block: (Any?) -> Any?): Any? =
            block(internals.wrapContextIfNeeded(internals.getContext(manager), theme))

        /**
         * The unsigned element is boxed before reaching block; the same holds for the three
         * helpers below.
         */
        @JvmStatic
        @JvmName("mapUByteAt")
        fun mapUByteAt(array: UByteArray, index: Int, block: (Any?) -> Any?): Any? = block(array[index])

        @JvmStatic
        @JvmName("mapUIntAt")
        fun mapUIntAt(array: UIntArray, index: Int, block: (Any?) -> Any?): Any? = block(array[index])

        @JvmStatic
        @JvmName("mapULongAt")
        fun mapULongAt(array: ULongArray, index: Int, block: (Any?) -> Any?): Any? = block(array[index])

        @JvmStatic
        @JvmName("mapUShortAt")
        fun mapUShortAt(array: UShortArray, index: Int, block: (Any?) -> Any?): Any? = block(array[index])

        @JvmStatic
        fun appendExternalStoragePath(environmentDirectory: String, stringBuilder: StringBuilder, suffix: String): String {
            // The directory File is appended through its toString, which gives its path.
            stringBuilder.append(Environment.getExternalStoragePublicDirectory(environmentDirectory))
            stringBuilder.append(suffix)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun setVisibility(view: TextView, visibility: Int): StringBuilder {
            // The returned builder is new and empty, unrelated to the view.
            view.visibility = visibility
            return StringBuilder()
        }

        @JvmStatic
        fun putNewArrayList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // put replaces any value already stored under key; the returned list is the stored
            // instance, so adding to it fills that map entry.
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun newArrayListForKey(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        /**
         * As in checkedLength, function is only null-checked; the iterator covers the whole
         * unfiltered sequence.
         */
        @JvmStatic
        fun checkedIterator(sequence: Sequence<Any?>, sequenceName: String, function: (Any?) -> Any?, functionName: String): Iterator<Any?> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence.iterator()
        }

        /**
         * defaultsMask and marker are not read; the list always holds one entry.
         */
        @JvmStatic
        fun mixpanelListOf(
            eventName: CustomMixPanelPeopleProperty,
            isAdvancePaid: Boolean,
            defaultsMask: Int,
            marker: DefaultConstructorMarker?
        ): List<LogPlatform.Mixpanel> = listOf(
            LogPlatform.Mixpanel(
                eventName,
                isAdvancePaid
            ))

        /**
         * The package qualifier reaches the top-level function of the same name; an unqualified
         * call would resolve to this member and recurse.
         */
        @JvmStatic
        fun listOfMixpanel(isFirebase: Boolean = true): List<LogPlatform> =
            kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel(isFirebase)

        @JvmStatic
        fun throwNoImpl(): Nothing {
            // noImpl returns Nothing, so this always throws.
            noImpl()
        }

        /**
         * Example: 1 and 3 yield 1, 2, 3; a start above endInclusive yields no elements.
         */
        @JvmStatic
        fun iterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

        @JvmStatic
        fun addLayoutParams(
            view: View,
            viewName: String,
            block: (Any?) -> Any?,
            blockName: String,
            width: Int,
            height: Int,
            gravity: Int
        ) {
            Intrinsics.checkParameterIsNotNull(view, viewName)
            Intrinsics.checkParameterIsNotNull(block, blockName)
            val params = FrameLayout.LayoutParams(width, height, gravity)
            // block sees the params before they are assigned, so any margins it sets are applied
            // by the assignment below.
            block(params)
            view.layoutParams = params
        }

        @JvmStatic
        fun appendButtonText(button: Button, stringBuilder: StringBuilder, suffix: String) {
            stringBuilder.append(button.text as Any?)
            stringBuilder.append(suffix)
        }

        @JvmStatic
        fun animateFloatProperty(
            view: TextView,
            propertyName: String,
            values: FloatArray,
            duration: Long
        ) {
            // With a single value the animation runs from the property's current value to it.
            ObjectAnimator.ofFloat(view, propertyName, *values)
                .setDuration(duration)
                .start()
        }

        @JvmStatic
        fun appendIntAndSetText(
            stringBuilder: StringBuilder,
            token: Int?,
            separator: String,
            textView: TextView
        ) {
            // A null token appends the text "null", and the view then shows the whole builder,
            // including any earlier contents.
            stringBuilder.append(token)
            stringBuilder.append(separator)
            textView.text = stringBuilder.toString()
        }
    }

    /**
     * Failure callback that hands the exception to the splash screen's handler.
     */
    override fun onFailure(p0: Exception) { SplashActivity.onDynamicLinkFailure(p0) }

    override fun onNavigationItemReselected(item: MenuItem) { Home.ignoreMenuItemClick(item) }

    /**
     * The picked amount is passed on and nothing else happens here.
     */
    override fun spinneAmountclick(amount: Int) { DailyspendingLimit.ignoreValue(amount) }

}
