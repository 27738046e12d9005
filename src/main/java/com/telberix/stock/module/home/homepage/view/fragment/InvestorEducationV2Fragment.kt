package com.telberix.stock.module.home.homepage.view.fragment

import com.telberix.module_base.address.AddressUtils

/**
 * 投资者教育: the second tab, the investor-education detail page (AddressUtils)
 */
class InvestorEducationV2Fragment : InvestorEducationFragment() {
    override val url: String get() = AddressUtils.getAddressInvestorDetailEdu()
}
