// What kotlin-android-extensions would generate for layout lm_activity_push_dialog: its views by id, as properties
// of an Activity and of a support Fragment (that plugin does not run in this build).
package kotlinx.android.synthetic.main.lm_activity_push_dialog

import android.app.Activity
import android.support.v4.app.Fragment
import com.telberix.stock.R

val Activity.tv_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_content)!!
val Fragment.tv_content: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_content)!!
val Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val Fragment.tv_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_title)!!
