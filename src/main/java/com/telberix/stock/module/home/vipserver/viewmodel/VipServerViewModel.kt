package com.telberix.stock.module.home.vipserver.viewmodel

import com.telberix.module_base.base.BaseViewModel

/**
 * VIP服务页的 view model：列表由 VipServerFragment 按权限自己组装，这里不取数据。
 */
class VipServerViewModel : BaseViewModel()
