package com.telberix.stock.module.lv2sz.view

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.telberix.stock.R
import com.telberix.stock.databinding.Lv2szBinding
import com.telberix.stock.module.base.view.activity.BaseActivity
import com.telberix.stock.module.lv2sz.viewmodel.Lv2szViewModel

/**
 * 深市千档盘口: the SZ stock's buy and sell levels and its time chart (Lv2szViewModel), opened from
 * the stock detail with the stock in the extras (stockCode, stockName, financeMic, hqTypeCode).
 */
class Lv2SzActivity : BaseActivity() {

    companion object {
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, Lv2SzActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: Lv2szBinding = DataBindingUtil.setContentView(this, R.layout.fragment_lv2sz)
        val viewModel = ViewModelProviders.of(this).get(Lv2szViewModel::class.java)
        viewModel.setContext(this)
        lifecycle.addObserver(viewModel)
        binding.setViewModel(viewModel)
        viewModel.start(intent.extras)
    }
}
