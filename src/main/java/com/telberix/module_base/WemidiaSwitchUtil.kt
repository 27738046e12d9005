package com.telberix.module_base

class WemidiaSwitchUtil {

    /**
     * Runtime toggles held in memory only; FIRST_TUIJIAN_DAV is a val, so it always stays false.
     */
    companion object {
        /**
         *是否显示的是多媒体还是视频直播  true 多媒体  fualse 视频直播
         */
        var MEDIA_MEDIA = false

        /**
         *是否显示的是有多媒体内的的视频直播  true  有， fualse 没有
         */
        var MEDIA_LIVING = false


        /**
         *推荐是否显示的是多媒体还是视频直播-且第一个是视频直播  true 是，  fualse 否
         */
        val FIRST_TUIJIAN_DAV = false


        /**
         *是否显示的是打赏
         */
        var LIVING_REWARD = true
        /**
         *是否适配了大V，高手直播，独立入口
         */
        var MEDIA_FUND_DASHI = true
    }
}
