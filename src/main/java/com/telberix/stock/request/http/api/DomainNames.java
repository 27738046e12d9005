/*
 * Holds the string constants that the API interfaces join into their Domain-Name request headers,
 * so every header value comes from this one place.
 */
package com.telberix.stock.request.http.api;

public interface DomainNames {

    /**
     *  header Domain-Name 的参数
     */
    String BASE_DOMAIN_NAME = "stock";
    String SELF_MEDIA_DOMAIN_NAME = "wemedia";
    String GO_SERVER_DOMAIN_NAME = "goserver";
    String PAY_DOMAIN_NAME = "pay";
    String REWARD_DOMAIN_NAME = "reward";
    String TEST_DOMAIN_NAME = "test";
    String XUANGU_DOMAIN_NAME = "xuangu";
    String FORUMS_DOMAIN_QUOTE = "quote";
}
