/*
 * Callbacks that presenters and subscribers call for loading, toasts, error prompts and login
 * redirects.
 */
package com.teltarex.security.base;

public interface MvpView {
    void showLoading();

    void showLoadingWithMessage(String message);

    void dismissLoading();

    void showToast(String errorMsg);

    void showErrorPrompt(String errorMsg);

    void requireLogin();
}
