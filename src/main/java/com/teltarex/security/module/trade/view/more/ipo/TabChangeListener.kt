/*
 * A listener object set by IpoFragment that ignores every tab change.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.widget.TabHost

internal object TabChangeListener : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {

    }
}
