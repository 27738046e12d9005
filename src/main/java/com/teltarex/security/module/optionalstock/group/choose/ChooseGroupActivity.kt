/*
 * Hosts ChooseGroupFragment and provides helpers for launching the screen. The Context form starts
 * it without expecting a result. The Activity form passes one stock's code, name and market and
 * waits for a result under REQUEST_CODE_ADD (1001). The Fragment form passes stock codes and a
 * group id and waits for a result under REQUEST_CODE_MOVE (1000), so the result returns to that
 * fragment.
 */
package com.teltarex.security.module.optionalstock.group.choose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

class ChooseGroupActivity : BaseHslThemeActivity() {

    override fun getFragment(): ChooseGroupFragment {
        return ChooseGroupFragment()
    }

    companion object {
        /**
         * These two codes let a caller's onActivityResult tell a move result from an add result.
         */
        open val REQUEST_CODE_MOVE = 1000
        open val REQUEST_CODE_ADD = 1001
        fun start(context: Context, stockCode: String, stockName: String?, financeMic: String) {
            val intent = Intent(context, ChooseGroupActivity::class.java)
            intent.putExtra("stock_code", stockCode)
            intent.putExtra("stock_name", stockName)
            intent.putExtra("finance_mic", financeMic)
            // A plain Context cannot receive a result, so this form starts the screen only.
            context.startActivity(intent)
        }

        fun start(
            activity: Activity,
            stockCode: String,
            stockName: String?,
            financeMic: String
        ) {
            val intent = Intent(activity, ChooseGroupActivity::class.java)
            intent.putExtra("stock_code", stockCode)
            intent.putExtra("stock_name", stockName)
            intent.putExtra("finance_mic", financeMic)
            // The result comes back to this activity's onActivityResult with request code 1001.
            activity.startActivityForResult(intent, REQUEST_CODE_ADD)
        }

        /** The activity form under the name the stock detail's add-to-group button calls. */
        fun open(activity: Activity, stockCode: String, stockName: String?, financeMic: String) =
            start(activity, stockCode, stockName, financeMic)

        fun start(
            fragment: Fragment,
            stockCodes: String,
            groupId: String
        ) {
            // The intent takes its context from the fragment, which must be attached.
            val intent = Intent(fragment.context, ChooseGroupActivity::class.java)
            intent.putExtra("stock_codes", stockCodes)
            intent.putExtra("groupId", groupId)
            // Starting through the fragment delivers the result to the fragment's own
            // onActivityResult, with request code 1000.
            fragment.startActivityForResult(intent, REQUEST_CODE_MOVE)
        }
    }
}
