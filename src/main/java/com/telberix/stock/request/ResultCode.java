/*
 * Defines shared integer result codes as interface constants: 200 for success, negative values for
 * local failures (network, non-JSON body, empty data), and six-digit server codes grouped under
 * 400 and 500 prefixes.
 */
package com.telberix.stock.request;

public interface ResultCode {
    // 正常返回码
    int CODE_SUCCESS = 200;
    // 网络错误
    int CODE_NET_ERROR = -1;
    // 非JSON
    int CODE_NOT_JSON = -2;
    //数据为空
    int CODE_DATA_NULL = -3;

    int CODE_400101 = 400101;
    int CODE_400102 = 400102;
    int CODE_400103 = 400103;
    int CODE_400104 = 400104;
    int CODE_400105 = 400105;
    int CODE_400106 = 400106;
    int CODE_400107 = 400107;
    int CODE_400108 = 400108;
    int CODE_400110 = 400110;
    int CODE_400111 = 400111;

    int CODE_500101 = 500101;
    int CODE_500102 = 500102;
    int CODE_500103 = 500103;
}
