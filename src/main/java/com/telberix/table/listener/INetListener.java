package com.telberix.table.listener;

/**
 * Result of a table request: the parsed response, or the error that ended it.
 */
public interface INetListener<T> {
    void onSuccess(T bean);

    void onError(Throwable throwable);
}
