/*
 * Shows a draggable floating button that plays an animation loaded from a URL and can show a title
 * with a ticket count. setupView decides visibility and fills the title, and it starts the
 * animation at most once per instance. setupDragging installs a touch listener that moves the view
 * with the finger. On release, the listener snaps the view to the nearer side edge of the given
 * parent. A release with no movement is treated as a click.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieCompositionFactory
import kh.com.truemoney.truemoneymobile.databinding.LayoutLuckyDrawAnimatedIconBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig
import kotlin.jvm.JvmOverloads

class TrueMoneyFloatingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutLuckyDrawAnimatedIconBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Becomes true as soon as a load is requested, not when the composition arrives, so repeated
     * setupView calls never start a second download.
     */
    private var isAnimationLoaded = false

    private fun startAnimation(config: FloatingButtonConfig) {
        if (isAnimationLoaded) return
        with(binding){
            // The composition arrives asynchronously, so playback starts inside the listener and
            // not on the next line.
            LottieCompositionFactory.fromUrl(context, config.iconUrl).addListener { composition ->
                animatedImageViewInstantWin.setComposition(composition)
                animatedImageViewInstantWin.playAnimation()
            }.addFailureListener { }
        }
        isAnimationLoaded = true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupDragging(parent: View, onClick:()->Unit) {
        // These locals are captured by the listener below, so each setupDragging call gets its own
        // drag state shared across that listener's events.
        var dX = 0f
        var dY = 0f
        var prevX = 0f
        var prevY =0f
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    prevX = view.x
                    prevY = view.y
                    // Stores the offset between the view and the finger, for example view.x 100
                    // with rawX 150 gives dX -50, so moving to rawX 200 places the view at 150.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // A zero duration makes the view follow the finger immediately.
                    view.animate().x(event.rawX + dX).y(event.rawY + dY).setDuration(0).start()
                }
                MotionEvent.ACTION_UP -> {
                    // Released without moving counts as a click
                    if(prevX == view.x && prevY == view.y){
                        onClick()
                    }
                    // Snap to the nearest horizontal edge and keep inside the parent's bottom
                    val newX = if (view.x >= (parent.width / 2)) {
                        parent.width - view.width
                    } else {
                        0
                    }.toFloat()
                    val newY = view.y.coerceAtMost((parent.height - view.height).toFloat())
                    view.animate().x(newX).y(newY).setDuration(300).start()
                }
            }
            // Returning true consumes every event, so this listener keeps receiving the move and
            // up events of the gesture.
            true
        }
    }

    fun setupView(config: FloatingButtonConfig){
        with(binding) {
            // isEnabled is nullable, so null is treated like false and hides the whole layout.
            root.visibility = if (config.isEnabled == true) View.VISIBLE else View.GONE
            if (config.isEnabled == true){
                startAnimation(config)
                if (config.isTitleEnabled == true) {
                    cardViewAmount.visibility = View.VISIBLE
                    // Picks the English title or the Kh title and substitutes the ticket count for
                    // the {number_ticket} placeholder; a null title leaves the text null.
                    textViewCardAmount.text = if(TrueSetting(context).isLanguageEnglish){
                        config.buttonTitle?.replace(
                            "{number_ticket}",
                            config.numberTicket.toString()
                        )
                    } else {
                        config.buttonTitleKh?.replace(
                            "{number_ticket}",
                            config.numberTicket.toString()
                        )
                    }
                } else {
                    cardViewAmount.visibility = View.GONE
                }
            }
        }
    }
}
