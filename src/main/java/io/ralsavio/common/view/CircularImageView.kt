/*
 * Draws the drawable's bitmap as a filled circle, with an optional border disc behind it and an
 * optional translucent half-disc over its lower half. onMeasure stores the measured size minus the
 * border on each side in viewWidth and viewHeight, and onDraw derives the radius, centre and
 * overlay bounds from those fields. Each onDraw reloads the bitmap, center-crops it to the canvas
 * size and wraps it in a BitmapShader on paint, which then fills the image circle.
 */
package io.ralsavio.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.ralsavio.common.R

class CircularImageView : AppCompatImageView {

    private var image: Bitmap? = null
    private var paint: Paint? = null
    private var paintBorder: Paint? = null
    private var paintGradient: Paint? = null
    /**
     * Non-null only while a cropped image is available; onDraw draws the image circle only then.
     */
    private var shader: BitmapShader? = null
    private var viewHeight: Int = 0
    private var viewWidth: Int = 0
    private var mShowOverlay: Boolean = false
    private var mBorderWidth: Int = 0
    private var mShowBorder: Boolean = false

    constructor(context: Context) : super(context) {
        setup()
    }

    /**
     * Only this constructor reads the CircularImageView attributes, defaulting to a shown border
     * of width 5; the other two keep the field defaults: no border, overlay off, width 0.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CircularImageView, 0, 0)
        try {
            mShowOverlay = typedArray.getBoolean(R.styleable.CircularImageView_showOverlay, false)
            mBorderWidth = typedArray.getInt(R.styleable.CircularImageView_borderSize, 5)
            mShowBorder = typedArray.getBoolean(R.styleable.CircularImageView_showBorder, true)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup()
    }

    private fun setup() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paintBorder = Paint()
        setBorderColor(Color.WHITE)
        // Keeps Paint's default black colour; alpha 60 of 255 turns the overlay into a light dark
        // tint.
        paintGradient = Paint()
        // Once a shader is set, paint takes its pixels from the shader and this white colour only
        // contributes its opaque alpha.
        paint?.color = Color.WHITE
        paintGradient?.alpha = 60
        paintBorder?.isAntiAlias = true
    }

    fun setBorderColor(borderColor: Int) {
        paintBorder?.color = borderColor
        invalidate()
    }

    private fun loadBitmap() {
        image = null
        // A drawable that is not a BitmapDrawable fails this cast; with no drawable, image stays
        // null and the image circle is skipped.
        drawable?.let { drawable ->
            image = (drawable as BitmapDrawable).bitmap
        }
    }

    public override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        loadBitmap()
        if (image != null) {
            val bitmap = image?.let { scaleCenterCrop(it, canvas.height, canvas.width) }
            if (bitmap != null) {
                val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                this.shader = shader
                paint?.shader = shader
            }
        } else {
            shader = null
        }

        // Integer half of the content width: an exact width of 110 with mBorderWidth 5 gives
        // viewWidth 100 and radius 50, so the border disc has radius 55 centred at 55 and fills
        // the width, while the image circle of radius 50 leaves a 5 px ring.
        val radius = viewWidth / 2
        if (mShowBorder) {
            paintBorder?.let {
                canvas.drawCircle(
                    (radius + mBorderWidth).toFloat(),
                    (radius + mBorderWidth).toFloat(),
                    (radius + mBorderWidth).toFloat(),
                    it
                )
            }
        }
        if (shader != null) {
            paint?.let {
                canvas.drawCircle(
                    (radius + mBorderWidth).toFloat(),
                    (radius + mBorderWidth).toFloat(),
                    radius.toFloat(),
                    it
                )
            }
        }

        // Sweeping 180 degrees clockwise from the 3 o'clock angle with useCenter true fills the
        // lower half of the content circle's bounds.
        if (mShowOverlay) {
            val rectF = RectF()
            rectF.set(
                mBorderWidth.toFloat(),
                mBorderWidth.toFloat(),
                (viewWidth + mBorderWidth).toFloat(),
                (viewHeight + mBorderWidth).toFloat()
            )
            paintGradient?.let {
                canvas.drawArc(
                    rectF, 0f, 180f, true, it
                )
            }
        }
    }

    /**
     * Scales by the larger ratio so the source covers the target, centres it and lets the excess
     * fall outside: a 200x100 source into 100x100 gets scale max(0.5, 1) = 1, left -50 and top 0,
     * cutting 50 px from each side.
     */
    private fun scaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap? {
        val sourceX = source.width
        val sourceY = source.height
        val xScale = newWidth.toFloat() / sourceX.toFloat()
        val yScale = newHeight.toFloat() / sourceY.toFloat()
        val scale = Math.max(xScale, yScale)
        val scaledWidth = scale * sourceX.toFloat()
        val scaledHeight = scale * sourceY.toFloat()
        val left = (newWidth.toFloat() - scaledWidth) / 2f
        val top = (newHeight.toFloat() - scaledHeight) / 2f
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        // A source without a config yields null, and onDraw then leaves paint's earlier shader in
        // place.
        val config = source.config ?: return null
        // A non-positive dimension falls back to 40x40, since createBitmap rejects sizes of zero
        // or less.
        val dest = Bitmap.createBitmap(if (newWidth > 0 && newHeight > 0) newWidth else 40,
            if (newWidth > 0 && newHeight > 0) newHeight else 40, config)
        val canvas = Canvas(dest)
        canvas.drawBitmap(source, null, targetRect, null)
        return dest
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        // The border is taken off both sides; onDraw's radius and overlay rectangle are built on
        // these content sizes.
        viewWidth = width - (mBorderWidth * 2)
        viewHeight = height - (mBorderWidth * 2)
        setMeasuredDimension(width, height)
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // Only EXACTLY specs are honoured. Any other mode reuses the last size, border included,
        // which is the border alone before the first exact measure.
        return if (specMode == MeasureSpec.EXACTLY) specSize else viewWidth + mBorderWidth * 2
    }

    private fun measureHeight(measureSpecHeight: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpecHeight)
        val specSize = MeasureSpec.getSize(measureSpecHeight)
        return if (specMode == MeasureSpec.EXACTLY) specSize else viewHeight + mBorderWidth * 2
    }
}
