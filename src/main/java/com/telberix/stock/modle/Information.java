package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

/**
 * 资讯内容
 * 
 */
public class Information extends BaseModle {
}
