// What kotlin-android-extensions would generate for layout activity_media_banned_post: its views by id, as properties
// of an Activity and of a support Fragment (that plugin does not run in this build).
package kotlinx.android.synthetic.main.activity_media_banned_post

import android.app.Activity
import android.support.v4.app.Fragment
import com.telberix.stock.R

/**
 * Each read runs a fresh findViewById, with nothing cached, and !! turns a missing id into a
 * NullPointerException instead of a null.
 */
val Activity.btn_re_call: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_re_call)!!
/**
 * The Fragment form reads view!! first, so it throws before any lookup when the fragment has no
 * view yet or its view is already destroyed.
 */
val Fragment.btn_re_call: android.widget.Button get() = view!!.findViewById<android.widget.Button>(R.id.btn_re_call)!!
/**
 * The btn_slience ids are all typed Button, so a layout that puts another view class under one of
 * them fails with a ClassCastException when it is read.
 */
val Activity.btn_slience_1_day: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_slience_1_day)!!
val Fragment.btn_slience_1_day: android.widget.Button get() = view!!.findViewById<android.widget.Button>(R.id.btn_slience_1_day)!!
val Activity.btn_slience_30_day: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_slience_30_day)!!
val Fragment.btn_slience_30_day: android.widget.Button get() = view!!.findViewById<android.widget.Button>(R.id.btn_slience_30_day)!!
val Activity.btn_slience_3_day: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_slience_3_day)!!
val Fragment.btn_slience_3_day: android.widget.Button get() = view!!.findViewById<android.widget.Button>(R.id.btn_slience_3_day)!!
val Activity.btn_slience_7_day: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_slience_7_day)!!
val Fragment.btn_slience_7_day: android.widget.Button get() = view!!.findViewById<android.widget.Button>(R.id.btn_slience_7_day)!!
val Activity.btn_slience_no: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_slience_no)!!
val Fragment.btn_slience_no: android.widget.Button get() = view!!.findViewById<android.widget.Button>(R.id.btn_slience_no)!!
/**
 * btn_to_adimn is read as a TextView. Button extends TextView, so the getter accepts either class
 * in the layout.
 */
val Activity.btn_to_adimn: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_to_adimn)!!
val Fragment.btn_to_adimn: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.btn_to_adimn)!!
/**
 * The view_ ids are typed as plain View, so callers get only View's methods, such as visibility,
 * unless they cast.
 */
val Activity.view_1day: android.view.View get() = findViewById<android.view.View>(R.id.view_1day)!!
val Fragment.view_1day: android.view.View get() = view!!.findViewById<android.view.View>(R.id.view_1day)!!
val Activity.view_30day: android.view.View get() = findViewById<android.view.View>(R.id.view_30day)!!
val Fragment.view_30day: android.view.View get() = view!!.findViewById<android.view.View>(R.id.view_30day)!!
val Activity.view_3day: android.view.View get() = findViewById<android.view.View>(R.id.view_3day)!!
val Fragment.view_3day: android.view.View get() = view!!.findViewById<android.view.View>(R.id.view_3day)!!
val Activity.view_7day: android.view.View get() = findViewById<android.view.View>(R.id.view_7day)!!
/**
 * Each id's Activity and Fragment getters share one name. Kotlin picks by the receiver type, so
 * code inside a Fragment subclass gets the Fragment form and its view!! check.
 */
val Fragment.view_7day: android.view.View get() = view!!.findViewById<android.view.View>(R.id.view_7day)!!
