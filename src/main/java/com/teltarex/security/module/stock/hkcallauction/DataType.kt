package com.teltarex.security.module.stock.hkcallauction

/**
 * Call-auction list tab; value is sent as the request's data_type.
 */
enum class DataType(val value: String) {
    UP("up"), DOWN("down"), MORE("more"), LESS("less")
}
