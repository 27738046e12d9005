/*
 * Runs a keyword article search, showing saved search history while the search box has focus and a
 * paged result list otherwise. The screen opens through start with a "key" extra, which is
 * searched at once. Each search strips spaces, resets page to 1 and asks for 50 items. Each
 * load-more after that asks for 10 items and sends the lastTime value returned by the previous
 * response. When a response arrives, finishRefreshing shows the result list, but only if the
 * history list is hidden.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.ActivityArticleSearchBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.telberix.stock.module.wemedia.model.Banner
import com.telberix.stock.module.wemedia.view.adapter.ArticleHistoryAdapter
import com.telberix.stock.module.wemedia.view.adapter.ArticleSearchAdapter
import com.telberix.stock.request.BaseResult
import com.telberix.stock.request.http.RetrofitClient
import com.telberix.stock.widget.CommonSubscriber
import com.teltarex.security.utils.KeyboardUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.RxHelper

class ArticleSearchActivity : DatabindingActivity<ActivityArticleSearchBinding>() {

    private lateinit var historyAdapter: ArticleHistoryAdapter

    private lateinit var searchAdapter: ArticleSearchAdapter

    override fun getLayout(): Int {
        return R.layout.activity_article_search
    }

    /**
     * Page sent with each request; 1 means a fresh search or refresh, and load-more then sends 6,
     * 7, 8 and so on.
     */
    private var page = 1
    /**
     * Copied from every successful response's last_time and sent only with pages after the first.
     */
    private var lastTime: Long = 0

    @SuppressLint("SetTextI18n")
    override fun initEventAndData() {

        binding.recyclerViewHistory.layoutManager = LinearLayoutManager(mContext)
        historyAdapter = ArticleHistoryAdapter()
        binding.recyclerViewHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(object : ArticleHistoryAdapter.OnItemClickListener {
            override fun onItemDeleteClick(key: String) {
                // The returned list is reversed in place before display, the same order the focus
                // handler uses.
                val newHistory = AppPrefs.removeArticleSearchHistory(key)
                newHistory.reverse()
                historyAdapter.setNewData(newHistory)
                // The clear-all button only makes sense while at least one entry remains.
                if (newHistory.isEmpty()) {
                    binding.tvClearHistory.visibility = View.GONE
                } else {
                    binding.tvClearHistory.visibility = View.VISIBLE
                }
            }

            override fun onItemClick(key: String) {
                binding.editSearch.setText(key)
                binding.editSearch.setSelection(key.length)
                // Losing focus makes the focus listener hide the history list, so finishRefreshing
                // can reveal the results afterwards.
                binding.editSearch.clearFocus()

                search(key)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        searchAdapter = ArticleSearchAdapter()
        binding.recyclerView.adapter = searchAdapter

        val emptyView = mContext.layoutInflater.inflate(
            R.layout.lm_emptyview_calendar, null
        )
        val message = emptyView.findViewById<TextView>(R.id.tv_empty)
        message.setText(getString(R.string.lm_not_message))
        message.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color))
        searchAdapter.setEmptyView(emptyView)


        binding.imageBack.setOnClickListener { finish() }

        // Emptying the box makes onTextChanged hide this button again.
        binding.ivDeleteHistory.setOnClickListener { binding.editSearch.setText("") }

        binding.tvClearHistory.setOnClickListener { //清空搜索历史
            AppPrefs.clearArticleSearchHistory()
            // Passing null empties the adapter, matching the preferences that were just cleared.
            historyAdapter.setNewData(null)
            binding.tvClearHistory.visibility = View.GONE
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivDeleteHistory.visibility = View.GONE
                } else {
                    binding.ivDeleteHistory.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // History is saved only here, not for history taps or the key the screen opened with.
        // Returning true consumes the editor action when the key is empty, so nothing happens.
        // Returning false after a search lets the default action handling proceed.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            val text = binding.editSearch.text.toString()
            // Input made only of spaces, such as "   ", becomes "" and starts no search.
            val key = stripSpaces(text)
            var handle = true
            if (!TextUtils.isEmpty(key)) {
                AppPrefs.addArticleSearchHistory(key)
                search(key)
                handle = false
            }
            handle
        }
        binding.editSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    val history = AppPrefs.getArticleSearchHistory()
                    history.reverse()
                    historyAdapter.setNewData(history)
                    // Results stay hidden while the history list is shown.
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.recyclerViewHistory.visibility = View.VISIBLE
                    if (history.isEmpty()) {
                        binding.tvClearHistory.visibility = View.GONE
                    } else {
                        binding.tvClearHistory.visibility = View.VISIBLE
                    }

                } else {
                    binding.recyclerViewHistory.visibility = View.GONE
                    binding.tvClearHistory.visibility = View.GONE
                }
            }
        }
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                // Refresh starts over at page 1, so the 50 returned items replace the list.
                page = 1
                // Uses the raw box text; fetchArticles strips the spaces.
                fetchArticles(binding.editSearch.text.toString())
            }
            setOnLoadMoreListener {
                // The first request loads 50 items, i.e. five pages of 10
                if (page == 1) {
                    page += 5
                } else {
                    page++

                }
                fetchArticles(binding.editSearch.text.toString())
            }
        }
        // This initial search is not added to history.
        val key = intent.getStringExtra("key")
        binding.editSearch.setText(key)
        search(key)

    }

    private fun search(key: String) {
        // Results stay hidden until the response arrives; finishRefreshing then shows them if
        // history is not visible.
        binding.smartRefreshLayout.visibility = View.GONE
        page = 1
        fetchArticles(key)
        // The adapter receives the stripped keyword, the same form sent as the query.
        searchAdapter.setKeyWord(stripSpaces(key))
        KeyboardUtils.hideKeyboard(mContext)

    }

    @SuppressLint("CheckResult")
    private fun fetchArticles(key: String) {
        val parameters = HashMap<String, String>()
        // For example, "a b" is sent as "ab".
        parameters["query"] = stripSpaces(key)
        parameters["page"] = page.toString()
        // Page 1 sends page_count 50 and no last_time; page 6 sends page_count 10 plus the stored
        // last_time.
        if (page == 1) {
            parameters["page_count"] = "50"
        } else {
            parameters["page_count"] = "10"
            parameters["last_time"] = lastTime.toString()
        }
        addSubscribe(
            RetrofitClient.getInstance().stockApi.getArticleSearch(parameters)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult<List<Banner>>>() {

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Spinners are stopped on failure too, and page keeps its already advanced
                        // value.
                        finishRefreshing()
                    }

                    override fun onNext(result: BaseResult<List<Banner>>) {
                        finishRefreshing()

                        val articles = result.data
                        // A first page replaces the list and turns load-more back on, since an
                        // earlier empty page may have turned it off.
                        if (page == 1) {
                            searchAdapter.setNewData(articles)
                            binding.smartRefreshLayout.setEnableLoadMore(true)
                        } else {
                            // An empty later page disables load-more; a non-empty one is appended.
                            if (articles!!.isEmpty()) binding.smartRefreshLayout.setEnableLoadMore(
                                false
                            )
                            else searchAdapter.addData(articles)
                        }
                        // Updated on every response, including first pages, so the next load-more
                        // continues from this result.
                        lastTime = result.last_time

                    }
                })
        )
    }

    fun finishRefreshing() {
        // If the user refocused the box while the request ran, the results must not cover the
        // history list.
        if (binding.recyclerViewHistory.visibility == View.GONE) binding.smartRefreshLayout.visibility =
            View.VISIBLE
        // Both indicators are finished after a 200 ms delay, whichever gesture started the
        // request.
        binding.smartRefreshLayout.finishLoadMore(200)
        binding.smartRefreshLayout.finishRefresh(200)
    }

    fun stripSpaces(key: String): String {
        return key.replace(" ", "")
    }

    /**
     * Opens the screen with the given keyword as the "key" extra, which initEventAndData reads and
     * searches.
     */
    companion object ArticleSearchLauncher {
        fun start(context: Context, key: String) {
            val intent = Intent()
            intent.setClass(context, ArticleSearchActivity::class.java)
            intent.putExtra("key", key)
            context.startActivity(intent)
        }
    }
}
