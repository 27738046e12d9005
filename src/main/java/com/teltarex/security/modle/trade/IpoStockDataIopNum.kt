/*
 * Carries one IPO subscription record as mutable properties. Apart from the Boolean financing
 * flag, every amount, charge and date is a String that callers must parse themselves.
 */
package com.teltarex.security.modle.trade

class IpoStockDataIopNum constructor(
        var financing : Boolean,
        var stock_code : String,
        var financing_handling_charge : String,
        var ipo_interest : String,
        var shared_applied : String,
        var current_financing : String,
        var cash : String,
        var exchange_type : String,
        var allotted_amount : String,
        var input_date : String,
        var applied_amount : String,
        var clear_date : String
)
