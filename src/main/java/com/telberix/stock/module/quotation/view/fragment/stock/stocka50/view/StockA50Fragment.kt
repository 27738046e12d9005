package com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telberix.stock.databinding.StockA50Binding

/**
 * The A50 index screen shown by StockA50Activity: header with back button and the quote fields
 * (StockA50Adapter rows). The fields show "- -" while no value is known.
 */
class StockA50Fragment : Fragment() {

    var mBinding: StockA50Binding? = null
    val mList: MutableList<Pair<String, String>> = arrayListOf(
            Pair("open_px", "null"), Pair("high_px", "null"), Pair("pre_close_px", "null"),
            Pair("low_px", "null"), Pair("business_amount", "null"), Pair("amplitude", "null"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = StockA50Binding.inflate(inflater, container, false)
        mBinding = binding
        binding.imageBack.setOnClickListener { activity?.finish() }
        binding.recyclerViewTop.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewTop.adapter = StockA50Adapter(mList)
        return binding.root
    }
}
