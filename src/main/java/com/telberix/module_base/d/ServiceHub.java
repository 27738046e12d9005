/*
 * Contract for getting API service objects by interface class and for reading a Context.
 */
package com.telberix.module_base.d;

import android.content.Context;

public interface ServiceHub {
    /**
     * 返回ApiServices
     */
    <T> T getService(Class<T> serviceClass);

    Context getContext();
}
