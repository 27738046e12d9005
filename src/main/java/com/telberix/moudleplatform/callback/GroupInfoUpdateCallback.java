package com.telberix.moudleplatform.callback;

/**
 * Result of updating one field of a group (CommonInvoke.updateGroupInfo).
 */
public interface GroupInfoUpdateCallback extends CompletionCallback {
}
