package com.teltarex.security.module.optionalstock.group.editdetail

/**
 * One stock of the group being edited, with whether it is ticked for deleting or moving.
 */
class StockBean(
    var stockName: String?,
    var stockCode: String?,
    var financeMic: String?,
    var hqTypeCode: String?,
    var isChecked: Boolean
)
