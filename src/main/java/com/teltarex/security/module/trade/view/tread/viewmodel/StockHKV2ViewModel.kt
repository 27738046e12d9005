package com.teltarex.security.module.trade.view.tread.viewmodel

import com.telberix.module_base.base.BaseViewModel

/**
 * View model of the Hong Kong stock screens' V2 fragments; RecordTMFragment, its one user, takes it as its
 * BaseFragment view model and calls no member of it.
 */
class StockHKV2ViewModel : BaseViewModel()
