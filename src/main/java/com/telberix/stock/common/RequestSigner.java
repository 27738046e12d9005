package com.telberix.stock.common;

import com.google.gson.JsonArray;

/**
 * Takes the signature parameter order an H5 page sends with its request, so the sign
 * interceptor signs that path in the page's order (ApiParams.getParams).
 */
public class RequestSigner {

    public static void putSign(String path, JsonArray sign) {
        if (path != null && sign != null) {
            ApiParams.paramsByPath.put(path, sign);
        }
    }
}
