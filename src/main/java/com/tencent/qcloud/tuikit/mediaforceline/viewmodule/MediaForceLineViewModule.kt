package com.tencent.qcloud.tuikit.mediaforceline.viewmodule

import com.telberix.module_base.base.BaseViewModel
import javax.inject.Inject

/**
 * View model of the media force-line page (made by its Dagger factory; the page holds no logic
 * of its own yet).
 */
class MediaForceLineViewModule @Inject constructor() : BaseViewModel()
