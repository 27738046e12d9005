/*
 * Pages fragments from a fixed list, giving each page the title at the same index of a second
 * list; the page count comes from fragments, so titles needs at least as many entries.
 */
package com.telberix.moduleforums.mineforums.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * The pages of the forum messages, one per tab title.
 */
class MineForumsPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
        FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
