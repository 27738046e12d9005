/*
 * Empty marker interface with no methods; FollowAuthorCallback extends it.
 */
package com.telberix.moudleplatform.callback;

public interface BaseCallback {
}
