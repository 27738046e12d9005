package com.telberix.stock.request;

/**
 * Which server a request of ApiHttpClient goes to; ApiHttpClient.resolveUrl puts the matching
 * MyApplication address before the path.
 */
public enum RequestUrl {
    NORMAl, WEMEDIA, PAY, REQUEST_XUANGU, REWARD, BILLBOARD, GO_URL, API_QUOTE_TREND
}
