package com.telberix.stock.module.home.homepage.view.fragment

/**
 * 投资者教育（深交所）页签
 */
class InvestorEducationV2Fragment : InvestorEducationFragment() {
    override val url = "https://investor.szse.cn/"
}
