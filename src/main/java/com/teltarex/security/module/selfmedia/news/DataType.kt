package com.teltarex.security.module.selfmedia.news

/**
 * Which list a news page shows: the news or the self-media articles.
 */
enum class DataType {
    NEWS, SELFMEDIA
}
