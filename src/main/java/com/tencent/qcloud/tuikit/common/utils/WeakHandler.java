package com.tencent.qcloud.tuikit.common.utils;

import com.teltarex.security.module.trade.view.stock.WeakHandler2;

/**
 * 弱引用的 handler (与交易模块的 WeakHandler2 相同)
 */
public class WeakHandler extends WeakHandler2 {
}
