// What kotlin-android-extensions would generate for layout fragment_group_chat_v2: its views by id, as properties
// of an Activity and of a support Fragment (that plugin does not run in this build).
package kotlinx.android.synthetic.main.fragment_group_chat_v2

import android.app.Activity
import android.support.v4.app.Fragment
import com.telberix.stock.R

/**
 * The Activity getter searches the activity's whole window. It finds this layout's views only
 * while a fragment holding them is attached there, and it returns the first match when several
 * share the id.
 */
val Activity.imageGift: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageGift)!!
/**
 * The Fragment getter searches only that fragment's own view tree, so two fragments inflated from
 * this layout each reach their own imageGift.
 */
val Fragment.imageGift: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imageGift)!!
val Activity.imageGuang: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageGuang)!!
val Fragment.imageGuang: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imageGuang)!!
val Activity.imageHead: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageHead)!!
val Fragment.imageHead: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imageHead)!!
val Activity.imageMark: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageMark)!!
val Fragment.imageMark: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imageMark)!!
/**
 * imagePoint_1 and imagePoint_2 are separate ids. Every read of either runs its own tree search,
 * so touching both repeatedly in one pass repeats that search each time.
 */
val Activity.imagePoint_1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imagePoint_1)!!
val Fragment.imagePoint_1: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imagePoint_1)!!
val Activity.imagePoint_2: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imagePoint_2)!!
val Fragment.imagePoint_2: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imagePoint_2)!!
val Activity.imagePresent: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imagePresent)!!
val Fragment.imagePresent: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imagePresent)!!
val Activity.imageSender: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageSender)!!
val Fragment.imageSender: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imageSender)!!
/**
 * image_back is also declared, with the same id and type, in the activity_media_group_member_list
 * package. A file that star-imports both packages gets an ambiguity error where it reads
 * image_back.
 */
val Activity.image_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_back)!!
val Fragment.image_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.image_back)!!
/**
 * Each of the _chatroom and _living ids comes as an ImageView, a RelativeLayout and a TextView.
 * The declared type, not the name, tells a caller which widget methods are available.
 */
val Activity.image_chatroom: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_chatroom)!!
val Fragment.image_chatroom: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.image_chatroom)!!
val Activity.image_living: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_living)!!
val Fragment.image_living: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.image_living)!!
val Activity.image_search: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_search)!!
val Fragment.image_search: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.image_search)!!
val Activity.iv_user_head: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_user_head)!!
val Fragment.iv_user_head: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_user_head)!!
val Activity.presentName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.presentName)!!
val Fragment.presentName: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.presentName)!!
/**
 * relativeArticle, relativeNews and the relative_ ids must be RelativeLayout or a subclass of it
 * in the layout. Any other ViewGroup there makes the getter throw a ClassCastException.
 */
val Activity.relativeArticle: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.relativeArticle)!!
val Fragment.relativeArticle: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.relativeArticle)!!
val Activity.relativeNews: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.relativeNews)!!
val Fragment.relativeNews: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.relativeNews)!!
val Activity.relative_chatroom: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.relative_chatroom)!!
val Fragment.relative_chatroom: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.relative_chatroom)!!
val Activity.relative_living: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.relative_living)!!
val Fragment.relative_living: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.relative_living)!!
/**
 * tablayout and viewPager name the support-library TabLayout and ViewPager, so the layout must
 * inflate those exact classes. The AndroidX classes with the same simple names would fail the
 * cast.
 */
val Activity.tablayout: android.support.design.widget.TabLayout get() = findViewById<android.support.design.widget.TabLayout>(R.id.tablayout)!!
val Fragment.tablayout: android.support.design.widget.TabLayout get() = view!!.findViewById<android.support.design.widget.TabLayout>(R.id.tablayout)!!
/**
 * The tv getters differ only in id and all return TextView. Reading one before the layout is in
 * place throws from !! rather than returning null.
 */
val Activity.tvPresentNum: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPresentNum)!!
val Fragment.tvPresentNum: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvPresentNum)!!
val Activity.tvSenderName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSenderName)!!
val Fragment.tvSenderName: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvSenderName)!!
val Activity.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTime)!!
val Fragment.tvTime: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTime)!!
val Activity.tvTimeNews: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTimeNews)!!
val Fragment.tvTimeNews: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTimeNews)!!
val Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val Fragment.tvTitle: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTitle)!!
val Activity.tv_author_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_author_name)!!
val Fragment.tv_author_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_author_name)!!
val Activity.tv_chatroom: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_chatroom)!!
val Fragment.tv_chatroom: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_chatroom)!!
val Activity.tv_living: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_living)!!
val Fragment.tv_living: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_living)!!
val Activity.tv_marquee_living: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_marquee_living)!!
val Fragment.tv_marquee_living: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_marquee_living)!!
/**
 * tv_tab_name is the second name this file shares with the activity_media_group_member_list
 * package, again as a TextView, so the same import ambiguity applies.
 */
val Activity.tv_tab_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab_name)!!
val Fragment.tv_tab_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_tab_name)!!
val Activity.viewPager: android.support.v4.view.ViewPager get() = findViewById<android.support.v4.view.ViewPager>(R.id.viewPager)!!
/**
 * Like every getter here, viewPager is a top-level extension property. Java code reaches it as a
 * static getter that takes the Activity or Fragment as its argument.
 */
val Fragment.viewPager: android.support.v4.view.ViewPager get() = view!!.findViewById<android.support.v4.view.ViewPager>(R.id.viewPager)!!
