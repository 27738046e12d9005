/*
 * One shared instance receives the IM SDK's message-revoked callback and hands the locator to
 * every registered handler in the order they were added. Handlers are added and removed through
 * addHandler and removeHandler. The list is a plain ArrayList with no locking.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 消息撤回的监听, 收到撤回通知后转给所有已登记的聊天页面
 * </pre>
 */
public class UIKitMessageRevokedManager implements TIMMessageRevokedListener {

    private static final UIKitMessageRevokedManager instance = new UIKitMessageRevokedManager();

    private final List<MessageRevokeHandler> handlers = new ArrayList<>();

    public static UIKitMessageRevokedManager getInstance() {
        return instance;
    }

    private UIKitMessageRevokedManager() {
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator locator) {
        // Iterates over a copy so that a handler may add or remove handlers during the callback
        // without a ConcurrentModificationException.
        for (MessageRevokeHandler handler : new ArrayList<>(handlers)) {
            handler.handleInvoke(locator);
        }
    }

    public void addHandler(MessageRevokeHandler handler) {
        // Adding the same handler twice keeps a single entry, so it is called once per revoke and
        // one removeHandler call takes it out.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(MessageRevokeHandler handler) {
        handlers.remove(handler);
    }

    public interface MessageRevokeHandler {
        void handleInvoke(TIMMessageLocator locator);
    }
}
