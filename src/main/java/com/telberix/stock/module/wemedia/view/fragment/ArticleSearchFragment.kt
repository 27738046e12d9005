/*
 * Runs the article search entry screen. Pressing the keyboard's search action strips spaces from
 * the input, stores the result in AppPrefs history and opens ArticleSearchActivity with it. Stored
 * history is shown as tappable tags in flowLayout, which are rebuilt from AppPrefs on every
 * resume. ivDelete wipes the stored history and the tags, and ivDeleteHistory empties the input
 * and is visible only while the input has text.
 */
package com.telberix.stock.module.wemedia.view.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.FragmentArticleSearchBinding
import com.telberix.stock.module.base.view.fragment.DatabindingFragment
import com.telberix.stock.module.wemedia.view.activity.ArticleSearchActivity
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

class ArticleSearchFragment : DatabindingFragment<FragmentArticleSearchBinding>() {
    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.editSearch.requestFocus()
        mBinding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = mBinding.editSearch.text.toString()
                    // Every plain space is removed, inner ones too, so "a b" becomes "ab". Input
                    // made only of spaces becomes empty, so nothing is stored or opened.
                    val result = removeSpaces(keyword)
                    if (!TextUtils.isEmpty(result)) {
                        AppPrefs.addArticleSearchHistory(result)
                        ArticleSearchActivity.start(mActivity, result)
                    }
                }
                // Returning false does not consume the action, for the search action or any other,
                // so the editor's default handling still runs.
                return false
            }
        })
        mBinding.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The stored history is cleared first and the tags on screen second. Tags are
                // otherwise rebuilt only in onResume, so without removeAllViews the old tags would
                // stay until the next resume.
                AppPrefs.clearArticleSearchHistory()
                mBinding.flowLayout.removeAllViews()
            }
        })
        mBinding.ivDeleteHistory.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.editSearch.setText("")
            }
        })
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so the clear-input icon follows the text. Empty or null text
            // hides it and anything else shows it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivDeleteHistory.visibility = View.GONE
                } else {
                    mBinding.ivDeleteHistory.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_article_search
    }

    override fun onResume() {
        super.onResume()
        // A search started here opens another activity, and the history it added appears as tags
        // once this fragment resumes.
        refreshHistoryTags()
    }

    private fun refreshHistoryTags() {
        // The layout is emptied before adding tags, so repeated resumes do not stack duplicate
        // tags.
        mBinding.flowLayout.removeAllViews()
        val list = AppPrefs.getArticleSearchHistory()
        if (list.size > 0) {
            // newest entries first
            list.reverse()
            // Each tag gets 5dp padding on every side plus 5dp right and bottom margins, which
            // keeps neighbouring tags apart in the flow layout.
            for (tag in list) {
                var text = TextView(mActivity)
                text.setText(tag)
                text.setTextColor(ThemeUtil.getAttrColor(mActivity, R.attr.text_color_gray))
                text.setBackgroundColor(ThemeUtil.getAttrColor(mActivity, R.attr.base_second_bg))
                text.setPadding(
                    DisplayUtils.dipToPxIntNoContext(5f),
                    DisplayUtils.dipToPxIntNoContext(5f),
                    DisplayUtils.dipToPxIntNoContext(5f),
                    DisplayUtils.dipToPxIntNoContext(5f)
                )
                var lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(
                    0, 0, DisplayUtils.dipToPxIntNoContext(5f),
                    DisplayUtils.dipToPxIntNoContext(5f)
                )
                text.setLayoutParams(lp)
                text.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a tag opens the search with the tag's own text and does not add
                        // it to history again.
                        ArticleSearchActivity.start(mActivity, text.getText().toString())
                    }
                })
                mBinding.flowLayout.addView(text)
            }
        }
    }

    /**
     * Only the space character is stripped, and tabs or line breaks stay in the string.
     */
    fun removeSpaces(str: String): String {
        return str.replace(" ", "")
    }
}
