/*
 * Singleton function object that creates a new ContentConditionFragment on every invoke, never
 * reusing one.
 */
package com.teltarex.security.module.trade.view.tread.basic

import com.teltarex.security.module.quotation.view.fragment.ContentConditionFragment

object ContentConditionFactory : () -> ContentConditionFragment {
    override fun invoke(): ContentConditionFragment {
        return ContentConditionFragment()
    }
}
