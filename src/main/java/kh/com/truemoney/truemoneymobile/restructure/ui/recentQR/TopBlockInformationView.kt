/*
 * A banner that slides down from the top, shows a message with an optional icon on a chosen
 * background colour, and slides back up after a delay. display sets the content, starts a
 * three-second countdown, runs the slide-down and calls produceTickEffect on DeviceVibrator. When
 * the countdown finishes it calls animateUp, and the end of that animation hides the banner.
 * hideAnimation links the two animations, so a new message can stop a slide-up that is still
 * running.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutTopInformationViewBinding
import kh.com.truemoney.truemoneymobile.restructure.common.view.DeviceVibrator

class TopBlockInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context,attrs){

    private val binding :LayoutTopInformationViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_top_information_view,
        this,
        true)
    // Hides the block again after three seconds
    private val countdownTimer = object : CountDownTimer(3000L,1000L) {
        override fun onFinish() {
            animateUp()
        }

        override fun onTick(p0: Long) = Unit
    }
    private val vibrator : DeviceVibrator = DeviceVibrator(context)
    // The slide-up under way; a message shown before it ends cancels it, or its end would hide that message.
    private var hideAnimation : Animator? = null

    private fun animateDown(){
        // Cancelling an Animator also calls its onAnimationEnd, which sets the root to GONE, so
        // the root is made VISIBLE only after this cancel.
        hideAnimation?.cancel()
        binding.root.visibility = View.VISIBLE
        // Starts one full height above rest and ends at rest. With a 120 px root it moves from
        // -120 to 0 over 100 ms. If the root has not been laid out, its height is 0 and it appears
        // without moving.
        val animate = ObjectAnimator.ofFloat(binding.root,ANIMATE_Y_KEY,-binding.root.height.toFloat(),0f)
        animate.duration = ANIMATE_DURATION
        animate.start()
    }

    private fun animateUp(){
        // Mirrors animateDown, moving from 0 to minus the height. The root becomes GONE only when
        // the animation ends, so it stays visible while it moves.
        val animate = ObjectAnimator.ofFloat(binding.root,ANIMATE_Y_KEY,0f,-binding.root.height.toFloat())
        animate.duration = ANIMATE_DURATION
        animate.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) = Unit
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationEnd(animator: Animator) {
                binding.root.visibility = View.GONE
            }
        })

        hideAnimation = animate
        animate.start()
    }

    fun display(
        icon : Int? = null,
        message: String,
        @ColorRes
        backgroundColor : Int = R.color.greens){

        when (icon) {
            null -> {
                binding.imageViewIcon.visibility = GONE
            }
            else -> {
                binding.imageViewIcon.visibility = VISIBLE
                binding.imageViewIcon.setBackgroundResource(icon)
            }
        }
        binding.textViewMessage.text = message
        binding.root.setBackgroundResource(backgroundColor)
        countdownTimer.start()
        animateDown()
        vibrator.produceTickEffect()
    }

    private companion object{
        const val ANIMATE_Y_KEY = "translationY"
        const val ANIMATE_DURATION : Long = 100
    }
}
