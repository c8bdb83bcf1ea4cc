/*
 * Renders one section of the home page in a RecyclerView, where a single adapter instance holds
 * one HomeItem whose type applies to every row. onCreateViewHolder inflates a data binding chosen
 * by that type, and onBindViewHolder sends each position to a HomeViewHolder bind method, which
 * fills the row only if both the binding and the item have the expected classes. Service taps are
 * logged through logEventServiceClick and then routed through DeeplinkPortal. Braze captioned
 * image cards open an in-app link, WebActivity or an outside viewer, and highlight taps go to the
 * Listener. Row sizes come from screenWidth, so it has to hold the real pixel width before rows
 * are bound.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.CaptionedImageCard
import com.bumptech.glide.Glide
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemDoMoreBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightSkeletonBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeServiceBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemHomeServiceSkeletonBinding
import kh.com.truemoney.truemoneymobile.inapplink.InappLink
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateObject
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.setFont
import kh.com.truemoney.truemoneymobile.utils.extension.toPx
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kotlin.math.roundToInt

/**
 * The adapter reads context, screenWidth, listener and deeplinkPortal from inside its inner view
 * holders. screenWidth defaults to 0, and every width, height and margin based on it scales with
 * that value, so it should be set before binding starts.
 */
class HomeItemAdapter(
    val context: Context,
    var itemList: HomeItem,
    var listener: Listener? = null,
    var screenWidth: Int = 0,
    private val deeplinkPortal: DeeplinkPortal,
) : RecyclerView.Adapter<HomeItemAdapter.HomeViewHolder>() {

    /**
     * These are the view type codes stored in HomeItem.type. VIEW_TYPE_DO_MORE_SKELETON has no
     * branch in onCreateViewHolder or onBindViewHolder, so it gets the default service skeleton
     * binding and nothing is bound to it.
     */
    companion object {
        const val VIEW_TYPE_SERVICE = 1
        const val VIEW_TYPE_SERVICE_GRID = 2
        const val VIEW_TYPE_DO_MORE = 3
        const val VIEW_TYPE_HIGHLIGHT = 4
        const val VIEW_TYPE_HIGHLIGHT_SKELETON = 5
        const val VIEW_TYPE_DO_MORE_SKELETON = 6
        const val VIEW_TYPE_SERVICE_SKELETON = 7

        /**
         * Returns the whole days left until a "yyyy-MM-dd HH:mm:ss" time, rounded up, or 0 if that
         * time is now or past. For example, an end 36 hours away gives 1.5 days, which formats as
         * "2" and returns 2, and an end 2 hours away gives about 0.08 days, which returns 1.
         * SimpleDateFormat.parse throws ParseException for text it cannot read, and this method
         * does not catch it.
         */
        fun getEndDate(endDate: String): Int {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val endDateTime = inputFormat.parse(endDate)
            val today = Calendar.getInstance().time
            // A null parse result counts as the epoch, so the difference is negative and the
            // method returns 0.
            val diff = (endDateTime?.time ?: 0L) - today.time
            val days = diff.toDouble() / (1000 * 60 * 60 * 24)
            // The "#" pattern has no decimals, so with RoundingMode.UP any fraction of a day
            // rounds up to the next whole day. English symbols keep the output in plain digits for
            // toIntOrNull.
            val decimalFormat = DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH))
            decimalFormat.roundingMode = RoundingMode.UP
            return if (days > 0) {
                decimalFormat.format(days).toIntOrNull() ?: 0
            } else {
                0
            }
        }
    }

    /**
     * There is one row for each entry in itemList.data.
     */
    override fun getItemCount(): Int {
        return itemList.data.count()
    }

    /**
     * Every position reports the same type, so a single adapter never mixes row kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList.type
    }

    /**
     * Logs analytics events for a tapped service link in the tmncustomerkh:// scheme.
     * @param str the service's app link
     */
    fun logEventServiceClick(str: String) {
        // Any exception here is swallowed, so the callers in the bind methods still go on to route
        // the link after logging.
        try {
            val pattern = Pattern.compile("^tmncustomerkh:\\/\\/([^\\n\\/]*)(?:(?=\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?).*|.*)$")
            val matcher = pattern.matcher(str)
            if (matcher.find()) {
                // The four web hosts have empty branches and fall through to the generic logging
                // below, which uses group 2. Credit card and salary advance links log fixed events
                // and return. Any other host logs nothing.
                when(matcher.group(1)) {
                    "interactive-in-app-web" -> {
                    }
                    "viewonly-in-app-web" -> {
                    }
                    "interactive-in-app-no-token-web" -> {
                    }
                    "external-web" -> {
                    }
                    "credit-card-payment" -> {
                        GGAppEventHelper.cX_Tag_Master_KH(context, "home_creditcard")
                        BrazeAppEventHelper.logTenProperties(context, "Open Credit Card Payment")
                        return
                    }
                    "salary-advance" -> {
                        AppModule
                            .provideEventLogger(context)
                            .log(
                                LogEvent.SalaryAdvanceOpened,
                                platforms = listOf(LogPlatform.Mixpanel(), LogPlatform.Braze)
                            )
                        return
                    }
                    else -> {
                        return
                    }
                }
                // If group 2 is null, the method returns here without logging to any platform. The
                // same name is sent to Firebase, Braze and Mixpanel in that order.
                GGAppEventHelper.cX_Tag_Master_KH(context, matcher.group(2) ?: return)
                BrazeAppEventHelper.logTenProperties(context, matcher.group(2) ?: return)
                MixpanelEventHelper().mixpanelInitTrack(
                    context,
                    matcher.group(2) ?: return,
                    HashMap()
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Replaces the whole section and redraws every row. If the new HomeItem has a different type,
     * new holders of that type are created.
     */
    fun updateItemList(itemList: HomeItem) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * Holders are created for the same single type, so each branch's instance checks normally
     * pass. Skeleton rows only start their shimmer animations and have no data to bind.
     */
    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val type = this.getItemViewType(position)
        when (type) {
            VIEW_TYPE_SERVICE -> {
                if (holder.mBinding is ItemHomeServiceBinding) {
                    holder.bindService(itemList.data[position], position)
                }
            }
            VIEW_TYPE_SERVICE_GRID -> {
                if (holder.mBinding is ItemHomeServiceBinding) {
                    holder.bindServiceGrid(itemList.data[position], position)
                }
            }
            VIEW_TYPE_DO_MORE -> {
                if (itemList.data.isNotEmpty()) {
                    holder.bindDoMore(itemList.data[position], position)
                }
            }
            VIEW_TYPE_HIGHLIGHT -> {
                // No binding check is needed here because bindHighLight checks the binding and
                // item types itself.
                holder.bindHighLight(itemList.data[position], position)
            }
            VIEW_TYPE_HIGHLIGHT_SKELETON -> {
                if (holder.mBinding is ItemHomeHighlightSkeletonBinding) {
                    holder.mBinding.shimmerLayoutOne.startShimmer()
                    holder.mBinding.shimmerLayoutSecond.startShimmer()
                }
            }
            VIEW_TYPE_SERVICE_SKELETON -> {
                if (holder.mBinding is ItemHomeServiceSkeletonBinding) {
                    holder.mBinding.shimmerLayout.startShimmer()
                }
            }
        }
    }

    /**
     * The service skeleton binding is the fallback. It stays in use for unlisted types and for
     * VIEW_TYPE_DO_MORE when the data is empty. Inflating without a parent drops the root layout
     * params from the XML, which is why the bind methods set layout params themselves.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        var view: ViewDataBinding = ItemHomeServiceSkeletonBinding.inflate(LayoutInflater.from(context))
        when (viewType) {
            VIEW_TYPE_SERVICE, VIEW_TYPE_SERVICE_GRID -> {
                view = ItemHomeServiceBinding.inflate(LayoutInflater.from(context))
            }
            VIEW_TYPE_DO_MORE -> {
                if (itemList.data.isNotEmpty()) {
                    view = ItemDoMoreBinding.inflate(LayoutInflater.from(context))
                }
            }
            VIEW_TYPE_HIGHLIGHT -> {
                view = ItemHomeHighlightBinding.inflate(LayoutInflater.from(context))
            }
            VIEW_TYPE_HIGHLIGHT_SKELETON -> {
                view = ItemHomeHighlightSkeletonBinding.inflate(LayoutInflater.from(context))
            }
            VIEW_TYPE_SERVICE_SKELETON -> {
                view = ItemHomeServiceSkeletonBinding.inflate(LayoutInflater.from(context))
            }
        }
        return HomeViewHolder(view)
    }

    /**
     * type applies to the whole data list. data is star-projected, so each entry's class is
     * checked only at bind time, and entries of the wrong class leave their row unfilled.
     */
    data class HomeItem(
        var type: Int,
        var data: ArrayList<*>
    )

    /**
     * This is an inner class, so bind methods can use the adapter's screenWidth, context,
     * deeplinkPortal, listener and logEventServiceClick.
     */
    inner class HomeViewHolder(val mBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Lays out a tile in a horizontal row that is sized to about a quarter of the screen. For
         * example, if screenWidth is 1080 and dimen_20 resolves to 40 px, the tile width is 1080 /
         * 4 - 40 = 230 px.
         */
        fun bindService(mItem: Any, position: Int) {
            if (mBinding is ItemHomeServiceBinding && mItem is PostLoad.TopMenu) {
                mBinding.tvServiceName.setFont(R.font.roboto_regular)
                mBinding.tvBadge.setFont(R.font.roboto_bold)
                val layoutItem = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutItem.width = screenWidth / 4 - context.resources.getDimensionPixelSize(R.dimen.dimen_20)
                layoutItem.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                layoutItem.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                // Only the first tile gets a start margin. Every tile has an end margin, so this
                // gives even spacing from the row's left edge.
                if (position == 0){
                    layoutItem.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                }
                mBinding.layoutItem.layoutParams = layoutItem
                val menu = (mItem as PostLoad.TopMenu)
                // The badge is hidden first because holders are recycled, so a badge from an
                // earlier item would otherwise stay visible.
                mBinding.tvBadge.visibility = View.GONE
                if (!menu.badgeName.isNullOrEmpty()) {
                    mBinding.tvBadge.visible()
                    mBinding.tvBadge.text = menu.badgeName
                }
                // A null appLink turns into the string "null", which the log pattern does not
                // match, so nothing is logged. Routing is then skipped through the early return.
                mBinding.root.setOnClickListener {
                    val clickedMenu = (mItem as PostLoad.TopMenu)
                    logEventServiceClick(str = "${clickedMenu.appLink}")
                    deeplinkPortal.route(clickedMenu.appLink ?: return@setOnClickListener)
                }
                // toString() on a null title gives the text "null", and getTranslateString
                // receives that text.
                mBinding.tvServiceName.text = getTranslateString(
                    menu.title.toString(),
                    menu.titleKh.toString()
                )
                Glide.with(mBinding.root.context)
                    .load(menu.logo)
                    .into(mBinding.ivService)
            }
        }

        /**
         * Unlike bindService, the tile fills its cell's width. Positions 0 to 3 get the dimen_10
         * top margin, and the fifth item onward gets dimen_24.
         */
        fun bindServiceGrid(mItem: Any, position: Int) {
            if (mBinding is ItemHomeServiceBinding && mItem is PostLoad.TopMenu) {
                mBinding.tvServiceName.setFont(R.font.roboto_regular)
                mBinding.tvBadge.setFont(R.font.roboto_bold)
                val layoutItem = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (position > 3){
                    layoutItem.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_24)
                } else {
                    layoutItem.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                }
                mBinding.layoutItem.layoutParams = layoutItem
                val menu = (mItem as PostLoad.TopMenu)
                mBinding.tvBadge.visibility = View.GONE
                if (!menu.badgeName.isNullOrEmpty()) {
                    mBinding.tvBadge.visible()
                    mBinding.tvBadge.text = menu.badgeName
                }
                mBinding.root.setOnClickListener {
                    val clickedMenu = (mItem as PostLoad.TopMenu)
                    logEventServiceClick(str = "${clickedMenu.appLink}")
                    deeplinkPortal.route(clickedMenu.appLink ?: return@setOnClickListener)
                }
                mBinding.tvServiceName.text = getTranslateString(
                    menu.title.toString(),
                    menu.titleKh.toString()
                )
                Glide.with(mBinding.root.context)
                    .load(menu.logo)
                    .into(mBinding.ivService)
            }
        }

        /**
         * Sizes the card from the screen width: 35% wide, with height at 90% of that width. For
         * example, a 1080 px screen gives a width of 378 px and a height of round(340.2), which is
         * 340 px.
         */
        fun bindDoMore(mItem: Any, position: Int) {
            if (mBinding is ItemDoMoreBinding && mItem is CaptionedImageCard) {
                val doMore = mItem as CaptionedImageCard
                val extras = doMore.extras
                val widthInPx = screenWidth * 0.35
                val heightInPx = (widthInPx * 0.9).roundToInt()
                val layoutParams = FrameLayout.LayoutParams(widthInPx.roundToInt(), heightInPx)
                layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                mBinding.root.layoutParams = layoutParams
                mBinding.container.setOnClickListener {
                    try {
                        doMore.logClick()
                        //regex tmncustomerkh://
                        val pattern =
                            Pattern.compile("^tmncustomerkh:\\/\\/([^\\n\\/]+)(?:(?=\\/?([^\\/\\n]+)?\\/?([^\\/\\n]+)?\\/?([^\\/\\n]+)?\\/?([^\\/\\n]+)?).*|.*)$")
                        val matcher = pattern.matcher(doMore.url)
                        if (matcher.find())
                            InappLink().internalLink(context, doMore.url)
                        else if (doMore.openUriInWebView) {
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtra("title", doMore.title)
                            intent.putExtra("actionService", doMore.url)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(doMore.url))
                            context.startActivity(intent)
                        }
                    } catch (ex: Exception) {
                        ex.toString()
                    }
                }
                Glide.with(context).load(doMore.imageUrl).into(mBinding.iv)
                arrayListOf(mBinding.tvTitle, mBinding.tvSubTitle).setFont(R.font.roboto_bold)
                // The tag row is shown only when getTranslateObject returns a value. Otherwise it
                // is hidden.
                val tagTranslate = getTranslateObject(
                    en = extras["tag"] as String?,
                    kh = extras["tag_kh"] as String?
                )
                // Hiding the tag first clears a tag left from a recycled card before the check
                // below.
                mBinding.tvTitle.visibility = View.GONE
                if (tagTranslate != null) {
                    mBinding.tvTitle.visible()
                    mBinding.tvTitle.text = tagTranslate.toString()
                }
                // The subtitle is set only when both the English and Khmer titles are present in
                // the card extras, and cleared otherwise.
                val title = extras["title"] as String?
                val titleKh = extras["title_kh"] as String?
                mBinding.tvSubTitle.text = null
                if (title != null && titleKh != null) {
                    mBinding.tvSubTitle.text = getTranslateString(title, titleKh)
                }
            }
        }

        /**
         * Sets the card height from the screen width minus 32 dp. For example, a 1080 px screen
         * with 32 dp equal to 96 px gives (1080 - 96) × 0.42 = 413.28, which rounds to 413 px. The
         * title block starts at 34% of the screen width, which is 367 px here.
         */
        fun bindHighLight(mItem: Any, position: Int) {
            if (mBinding is ItemHomeHighlightBinding && mItem is PostLoad.HighlightData) {
                val widthInPx = (screenWidth - 32.toPx(context)) * 0.42
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    widthInPx.roundToInt()
                )
                mBinding.container.layoutParams = layoutParams

                val layoutParamsEnd = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                layoutParamsEnd.marginStart = (screenWidth * 0.34).roundToInt()
                mBinding.layoutTitle.layoutParams = layoutParamsEnd
                mBinding.tvTitle.setFont(R.font.roboto_bold)
                mBinding.tvSubtitle.setFont(R.font.roboto_regular)
                arrayListOf(mBinding.btnTagFirst, mBinding.btnTagSecond).setFont(R.font.roboto_italic)
                arrayListOf(mBinding.btnTagFirst, mBinding.btnTagSecond).setBold()
                // After this cast, mItem is smart-cast to HighlightData, so later lines read
                // shortDes, imageLink, tag and endDate directly.
                mBinding.tvTitle.text = (mItem as PostLoad.HighlightData).title
                mBinding.tvSubtitle.text = mItem.shortDes
                Glide.with(context).load(mItem.imageLink).into(mBinding.ivBackground)
                val paddingBottom = context.resources.getDimensionPixelSize(R.dimen.margin)
                mBinding.root.setPadding(0, 0, 0, paddingBottom)
                // A tap does nothing when no listener is set.
                mBinding.root.setOnClickListener {
                    listener?.onHighLightClick(mItem as PostLoad.HighlightData, position)
                }
                // Both tags are hidden before their checks so that a recycled holder does not keep
                // an earlier item's labels.
                mBinding.btnTagFirst.visibility = View.GONE
                mBinding.btnTagSecond.visibility = View.GONE
                if (mItem.tag != null) {
                    mBinding.btnTagFirst.visible()
                    mBinding.btnTagFirst.text = mItem.tag
                }

                // The day count shows only when it is above 0. In English it is pluralised, giving
                // "1 Day Left" and "3 Days Left". Any language other than "en" gets the Khmer
                // label. An endDate not in the "yyyy-MM-dd HH:mm:ss" form makes getEndDate throw
                // here.
                if (mItem.endDate != null) {
                    val daysLeft: Int = getEndDate(mItem.endDate)
                    if (daysLeft > 0) {
                        val settings = TrueSetting(context)
                        mBinding.btnTagSecond.visible()
                        if (settings.getLanguage() == "en") {
                            val appendLetter = if (daysLeft == 1) "" else "s"
                            mBinding.btnTagSecond.text =
                                "$daysLeft Day$appendLetter Left"
                        } else mBinding.btnTagSecond.text =
                            "នៅសល់ $daysLeft ថ្ងៃ"
                    }
                }

                // The same dimen_8 radius is applied to all four corners of the background image.
                val radius = context.resources.getDimensionPixelSize(R.dimen.dimen_8).toFloat()
                mBinding.ivBackground.setCornerRadius(radius, radius, radius, radius)
            }

        }

    }

    /**
     * onHighLightClick has an empty default body, so implementers may leave it out. It receives
     * the item and its adapter position.
     */
    interface Listener {
        fun onHighLightClick(item: PostLoad.HighlightData, position: Int) {
        }
    }
}
