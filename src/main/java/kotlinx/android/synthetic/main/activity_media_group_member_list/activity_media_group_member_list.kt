// What kotlin-android-extensions would generate for layout activity_media_group_member_list: its views by id, as properties
// of an Activity and of a support Fragment (that plugin does not run in this build).
package kotlinx.android.synthetic.main.activity_media_group_member_list

import android.app.Activity
import android.support.v4.app.Fragment
import com.telberix.stock.R

val Activity.image_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_back)!!
val Fragment.image_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.image_back)!!
val Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)!!
val Fragment.recyclerView: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)!!
val Activity.smartRefreshLayout: android.view.View get() = findViewById<android.view.View>(R.id.smartRefreshLayout)!!
val Fragment.smartRefreshLayout: android.view.View get() = view!!.findViewById<android.view.View>(R.id.smartRefreshLayout)!!
val Activity.tv_tab_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab_name)!!
val Fragment.tv_tab_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_tab_name)!!
