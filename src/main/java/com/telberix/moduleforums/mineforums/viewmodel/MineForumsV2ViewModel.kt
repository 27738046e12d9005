package com.telberix.moduleforums.mineforums.viewmodel

import com.telberix.module_base.base.BaseViewModel

import javax.inject.Inject

/**
 * The tabs page of the user's forum messages; the lists are its MsgFragments, so it holds
 * nothing itself.
 */
class MineForumsV2ViewModel @Inject constructor() : BaseViewModel()
