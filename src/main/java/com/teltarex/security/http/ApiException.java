/*
 * Checked exception holding only a message; no cause or status code is kept.
 */
package com.teltarex.security.http;

/**
 * http返回里的异常封装
 */
public class ApiException extends Exception {
  public ApiException(String message) {
    super(message);
  }
}
