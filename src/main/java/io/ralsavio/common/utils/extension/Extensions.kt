package io.ralsavio.common.utils.extension

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import org.json.JSONObject

/**
 * Shows fragment in frameId in place of what was there, under tag; with addToBackStack, back
 * brings the previous one again.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, tag: String?, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction().replace(frameId, fragment, tag)
    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }
    transaction.commit()
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, tag: String?) {
    supportFragmentManager.beginTransaction().add(frameId, fragment, tag).commit()
}

/**
 * Shows the action bar's current title centred, as a custom view in the action bar title style.
 */
fun ActionBar.centerTitle(activity: AppCompatActivity) {
    val titleView = TextView(activity)
    TextViewCompat.setTextAppearance(titleView, androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
    titleView.text = title
    setCustomView(titleView, ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    setDisplayShowCustomEnabled(true)
    setDisplayShowTitleEnabled(false)
}

/**
 * Shows text written in Markdown (emphasis, lists, links...) as styled text.
 */
fun TextView.toMarkDown(text: String) {
    val html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(text))
    this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
}

fun Map<String, Any?>.toJson(): JSONObject = JSONObject(this)
