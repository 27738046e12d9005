package com.telberix.module_base.util

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

/** Puts child into the container of parent (replacing what was there) and shows it. */
fun replaceShowInFragment(parent: Fragment, child: Fragment, containerId: Int) {
    parent.childFragmentManager.beginTransaction().replace(containerId, child).show(child).commitAllowingStateLoss()
}

/** The same, called on the parent fragment itself: replaceShowInFragment(child, containerId). */
@JvmName("replaceShowInThisFragment")
fun Fragment.replaceShowInFragment(child: Fragment, containerId: Int) {
    replaceShowInFragment(this, child, containerId)
}

/** Shows a child fragment of parent that was hidden. */
fun showFragment(parent: Fragment, child: Fragment) {
    parent.childFragmentManager.beginTransaction().show(child).commitAllowingStateLoss()
}

/** Hides a child fragment of parent, keeping its state. */
fun hideFragment(parent: Fragment, child: Fragment) {
    parent.childFragmentManager.beginTransaction().hide(child).commitAllowingStateLoss()
}

/** Adds the fragment to the container of this activity. */
fun FragmentActivity.addFragmentToActivity(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
}
