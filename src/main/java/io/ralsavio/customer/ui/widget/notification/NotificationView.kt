/*
 * Inflates a compound layout holding two highlight images and pulses both together in an endless
 * loop. One image scales between 1.0 and 1.25, the other between 1.0 and 1.5, each over one second
 * with reversing repeats. startAnimation tears down any earlier set, builds new value animators,
 * plays them in one AnimatorSet and shows the view; stopAnimation cancels the set and hides the
 * view. While the set runs, the view is flagged as having transient state, and detaching from the
 * window cancels the set.
 */
package io.ralsavio.customer.ui.widget.notification

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralsavio.customer.R

/**
 * Compound view showing a notification highlight whose two layers pulse by scaling up and down.
 */
class NotificationView : ConstraintLayout {

    companion object {

        /**
         * Length of one pass from default scale to peak; with REVERSE repeats, a full
         * grow-and-shrink pulse takes 2000 ms.
         */
        private const val ANIMATION_DURATION_MS: Long = 1000
        /**
         * Peak scale of the alpha_50 image: it grows to 125% of its size, then shrinks back.
         */
        private const val SCALE_FIFTY: Float = 1.25F
        /**
         * Peak scale of the alpha_25 image, 150%, so it pulses further out than the other image.
         */
        private const val SCALE_TWENTY_FIVE: Float = 1.5F
        /**
         * Start and end scale of both pulses, so each pass begins and ends at natural size.
         */
        private const val SCALE_DEFAULT: Float = 1.0F
    }

    /*************************************************************************************************************** */
    /* Highlight animation layer. The following members scale the 50% and 25% alpha highlight images
       *************************************************************************************************************** */

    private var mExtendingObjectAnimatorAlphaFiftyScale: ValueAnimator? = null
    /**
     * Each value animator drives scaleX and scaleY of one image; both are replaced on every
     * startAnimation.
     */
    private var mExtendingObjectAnimatorAlphaTwentyFiveScale: ValueAnimator? = null
    /**
     * Non-null only from animateNotification until the next clearAnimation; isAnimationRunning
     * reads it.
     */
    private var mAnimatorAlphaSet: AnimatorSet? = null

    constructor(context: Context) : this(context, null, 0, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0) {}

    /**
     * All shorter constructors chain here; attachToRoot true adds the layout's children directly
     * to this view, where the findViewById calls later search.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        // View initialization
        LayoutInflater
            .from(context)
            .inflate(R.layout.compound_notification, this, true)
    }

    /**
     * Remove all animations before unbinding from the own View
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }

    /**
     * Cancels the running animator set and drops its listeners and reference.
     */
    override fun clearAnimation() {
        mAnimatorAlphaSet?.let {
            // cancel sends onAnimationCancel and then onAnimationEnd to the listeners, so the
            // transient-state flag is cleared before the listeners are removed.
            it.cancel()
            it.removeAllListeners()
        }

        // Dropping the set so the next start builds a fresh one
        mAnimatorAlphaSet = null
        super.clearAnimation()
    }

    /*************************************************************************************************************** */
    /* Animator Animation Notification Visibility Control |*/
    /*************************************************************************************************************** */

    fun startAnimation() {
        // Fresh animators and set on every call; a running set is cancelled and dropped first.
        clearAnimation()
        // The animators are created first because animateNotification hands them to the new set.
        initExtendingAnimation()
        animateNotification()
        visibility = VISIBLE
    }

    fun stopAnimation() {
        clearAnimation()
        // GONE also releases the view's layout space, unlike INVISIBLE.
        visibility = GONE
    }

    fun isAnimationRunning(): Boolean {
        // False when no set exists, as before the first start or after a stop or detach.
        return mAnimatorAlphaSet?.isRunning ?: false
    }

    /*************************************************************************************************************** */
    /* Animator Animation Notification Highlighting Control |*/
    /*************************************************************************************************************** */

    private fun initExtendingAnimation() {
        mExtendingObjectAnimatorAlphaFiftyScale = ValueAnimator.ofFloat(SCALE_DEFAULT, SCALE_FIFTY)
        mExtendingObjectAnimatorAlphaFiftyScale?.addUpdateListener {
            val scale = it.animatedValue as Float
            // The image is looked up by id on every frame; ?. skips the update when the id is
            // absent from the inflated layout.
            findViewById<ImageView>(R.id.job_cell_notification_alpha_50)?.scaleX = scale
            findViewById<ImageView>(R.id.job_cell_notification_alpha_50)?.scaleY = scale
        }
        mExtendingObjectAnimatorAlphaTwentyFiveScale =ValueAnimator.ofFloat(SCALE_DEFAULT, SCALE_TWENTY_FIVE)
        mExtendingObjectAnimatorAlphaTwentyFiveScale?.addUpdateListener {
            val scale = it.animatedValue as Float
            findViewById<ImageView>(R.id.job_cell_notification_alpha_25)?.scaleX = scale
            findViewById<ImageView>(R.id.job_cell_notification_alpha_25)?.scaleY = scale
        }

        // AccelerateDecelerateInterpolator holds no state, so one instance can serve both
        // animators and they ease identically.
        val notificationAnimationInterpolator = AccelerateDecelerateInterpolator()
        mExtendingObjectAnimatorAlphaFiftyScale?.interpolator = notificationAnimationInterpolator
        mExtendingObjectAnimatorAlphaTwentyFiveScale?.interpolator = notificationAnimationInterpolator

        mExtendingObjectAnimatorAlphaFiftyScale?.duration = ANIMATION_DURATION_MS
        mExtendingObjectAnimatorAlphaTwentyFiveScale?.duration = ANIMATION_DURATION_MS
    }

    private fun animateNotification() {
        // Always true here, because startAnimation clears the set first; each start therefore gets
        // a new set with its own listeners.
        if (mAnimatorAlphaSet == null) {
            mAnimatorAlphaSet = AnimatorSet()
            mAnimatorAlphaSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    // Flags the view as having transient state while the pulse runs, which
                    // containers that recycle views honour by keeping it.
                    this@NotificationView.setHasTransientState(true)
                }
            })
            mAnimatorAlphaSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    this@NotificationView.setHasTransientState(false)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
        }

        // Initialize the animator into infinite loops
        mExtendingObjectAnimatorAlphaFiftyScale?.repeatMode = ValueAnimator.REVERSE
        // INFINITE with REVERSE runs each animator 1.0 to peak to 1.0 without end, so the set
        // finishes only through cancel.
        mExtendingObjectAnimatorAlphaFiftyScale?.repeatCount = ValueAnimator.INFINITE

        mExtendingObjectAnimatorAlphaTwentyFiveScale?.repeatMode = ValueAnimator.REVERSE
        mExtendingObjectAnimatorAlphaTwentyFiveScale?.repeatCount = ValueAnimator.INFINITE

        // Both animators start together with equal duration and interpolator, so the two images
        // stay in phase.
        mAnimatorAlphaSet?.playTogether(
            mExtendingObjectAnimatorAlphaFiftyScale,
            mExtendingObjectAnimatorAlphaTwentyFiveScale
        )

        mAnimatorAlphaSet?.start()
    }
}
