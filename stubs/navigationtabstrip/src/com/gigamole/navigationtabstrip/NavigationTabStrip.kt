// Stands in for com.gigamole's NavigationTabStrip (not served): a row of tab titles in equal
// parts, the selected one drawn stronger and underlined; a tap on another title selects it and
// tells the listener.
package com.gigamole.navigationtabstrip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class NavigationTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTabStripSelectedIndexListener {
        fun onStartTabSelected(title: String, index: Int)
        fun onEndTabSelected(title: String, index: Int)
    }

    private var titles: Array<out String> = emptyArray()
    private var listener: OnTabStripSelectedIndexListener? = null
    private var selectedIndex = 0
    private val density = resources.displayMetrics.density
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * density
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SELECTED_COLOR }

    /** The selected tab, from 0. */
    val tabIndex: Int
        get() = selectedIndex

    fun setTitles(vararg titles: String) {
        this.titles = titles
        // The titles are drawn, not held by text views: they are told to accessibility this way.
        contentDescription = titles.joinToString(" | ")
        invalidate()
    }

    /**
     * Selects the tab at index. The listener hears of it only when force is false and the tab
     * changes.
     */
    fun setTabIndex(index: Int, force: Boolean) {
        if (titles.isNotEmpty() && index !in titles.indices) return
        val changed = index != selectedIndex
        selectedIndex = index
        invalidate()
        if (!force && changed && index in titles.indices) {
            listener?.onStartTabSelected(titles[index], index)
            listener?.onEndTabSelected(titles[index], index)
        }
    }

    fun setOnTabStripSelectedIndexListener(listener: OnTabStripSelectedIndexListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (titles.isEmpty()) return
        val tabWidth = width.toFloat() / titles.size
        val baseline = height / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2
        titles.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            titlePaint.color = if (selected) SELECTED_COLOR else UNSELECTED_COLOR
            titlePaint.isFakeBoldText = selected
            canvas.drawText(title, tabWidth * index + tabWidth / 2, baseline, titlePaint)
        }
        val left = tabWidth * selectedIndex
        canvas.drawRect(left, height - 3 * density, left + tabWidth, height.toFloat(), indicatorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || titles.isEmpty() || width == 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val index = (event.x / (width.toFloat() / titles.size)).toInt().coerceIn(0, titles.size - 1)
            setTabIndex(index, false)
            performClick()
        }
        return true
    }

    companion object {
        private val SELECTED_COLOR = Color.rgb(0x3A, 0x1F, 0x5D)
        private val UNSELECTED_COLOR = Color.GRAY
    }
}
