/*
 * Empty marker interface that the presenters' callback interfaces extend as a shared type.
 */
package com.telberix.stock.module.base.presenter;

public interface BaseCallback {
}
