/*
 * Gives a TextView 20 sp bold white text; JvmStatic makes it callable as a static method from
 * Java.
 */
package util

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

/** The style of a row's header text. */
object TextViewStyle {
    @JvmStatic
    fun apply(textView: TextView) {
        textView.textSize = 20f
        textView.setTextColor(Color.WHITE)
        textView.typeface = Typeface.DEFAULT_BOLD
    }
}
