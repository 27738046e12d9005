/*
 * A single shared registry lets chat code reach hooks that are supplied from outside it. Each
 * setter stores one implementation, and the matching method passes its arguments on to that
 * implementation. When no hook is registered, void forwarders do nothing, String getters return
 * null and isGroupPublic returns false, so callers must treat those results as "no answer". The
 * only state is the set of registered hooks on the instance returned by getInstance. A hook must
 * be set before its forwarder runs, or the call is silently dropped.
 */
package com.telberix.moudleplatform.chat;

import android.content.Context;

import com.google.gson.JsonElement;

public class ChatCallbackManager {


    /**
     * Volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    public static volatile ChatCallbackManager instance = null;

    /**
     * Each hook field holds at most one implementation. A later setter call replaces the earlier
     * one, and passing null unregisters it, which turns the matching forwarder into a no-op.
     */
    private EditNameSaveCallback editNameSaveCallback;
    private EditImageSaveCallback editImageSaveCallback;

    private ConversationListProvider conversationListProvider;
    private GroupDetailTrigger groupDetailTrigger;
    private GroupDetailWriter groupDetailWriter;

    private CustomInfoCallback customInfoCallback;

    private GroupDetailProvider groupDetailProvider;
    private GroupDetailUserSaver groupDetailUserSaver;
    private PublicGroupChecker publicGroupChecker;

    private GroupDetailWrapProvider groupDetailWrapProvider;
    private GroupDetailMapSaver groupDetailMapSaver;


    private EditNameCallback editNameCallback;
    private EditImageCallback editImageCallback;


    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ChatCallbackManager() {
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check, made while holding the class lock, stops two threads that both saw null from
     * each creating an instance.
     */
    public static ChatCallbackManager getInstance() {
        if (instance == null) {
            synchronized (ChatCallbackManager.class) {
                if (instance == null) {
                    instance = new ChatCallbackManager();
                }
            }
        }
        return instance;
    }

    public void setEditNameCallback(EditNameCallback callback) {
        this.editNameCallback = callback;
    }

    /**
     * Passes userId into the parameter that EditNameCallback names name.
     */
    public void editNameSuccess(String userId, Context mContext) {
        if (editNameCallback != null) {
            editNameCallback.editNameSuccess(userId, mContext);
        }
    }

    public void setEditImageCallback(EditImageCallback callback) {
        this.editImageCallback = callback;
    }

    public void editImageSuccess(String userId, Context mContext) {
        if (editImageCallback != null) {
            editImageCallback.editImageSuccess(userId, mContext);
        }
    }


    public void setCustomInfoCallback(CustomInfoCallback callback) {
        customInfoCallback = callback;
    }

    public void setCustomInfo(String userId, String strNicknameNormal) {
        if (customInfoCallback != null) {
            customInfoCallback.setCustomInfo(userId, strNicknameNormal);
        }
    }


    public void setGroupDetailProvider(GroupDetailProvider provider) {
        groupDetailProvider = provider;
    }

    /**
     * Returns null both when no provider is registered and when the provider itself returns null;
     * callers cannot tell these two cases apart.
     */
    public String fetchGroupDetailByUserId(String userId) {
        if (groupDetailProvider != null) {
            return groupDetailProvider.getGroupDetailInfoByUserId(userId);
        }
        return null;
    }


    public void setGroupDetailUserSaver(GroupDetailUserSaver saver) {
        groupDetailUserSaver = saver;
    }

    /**
     * One of three save paths: this one keys by user id, saveGroupDetailInfoMap takes only the
     * info string, and writeGroupDetail keys by group id.
     */
    public void saveGroupDetailInfo(String userId, String groupDetailInfo) {
        if (groupDetailUserSaver != null) {
            groupDetailUserSaver.saveGroupDetailInfoByUserId(userId, groupDetailInfo);
        }
    }

    public void setPublicGroupChecker(PublicGroupChecker checker) {
        publicGroupChecker = checker;
    }

    /**
     * Defaults to false when no checker is registered, so every group then looks non-public.
     */
    public boolean isGroupPublic(String groupId) {
        if (publicGroupChecker != null) {
            return publicGroupChecker.isInPublicGroup(groupId);
        }
        return false;
    }


    public void setConversationListProvider(ConversationListProvider provider) {
        conversationListProvider = provider;
    }

    /**
     * Returns null when no provider is registered.
     */
    public String getConversationList() {
        if (conversationListProvider != null) {
            return conversationListProvider.getConversationList();
        }
        return null;
    }


    public void setEditImageSaveCallback(EditImageSaveCallback callback) {
        editImageSaveCallback = callback;
    }

    public void editImageSuccessSave(String photo, String urlCos, Context mContext) {
        if (editImageSaveCallback != null) {
            editImageSaveCallback.editImageSuccessSave(photo, urlCos, mContext);
        }
    }


    public void setEditNameSaveCallback(EditNameSaveCallback callback) {
        editNameSaveCallback = callback;
    }

    public void editNameSuccessSave(String name, String toId, Context mContext) {
        if (editNameSaveCallback != null) {
            editNameSaveCallback.editNameSuccessSave(name, toId, mContext);
        }
    }


    public void setGroupDetailWrapProvider(GroupDetailWrapProvider provider) {
        groupDetailWrapProvider = provider;
    }

    /**
     * Passes the Gson JsonElement through unchanged, and the registered provider decides how to
     * turn it into a string. Returns null when no provider is set.
     */
    public String getGroupDetailInfoWarp(JsonElement groupDetailInfo) {
        if (groupDetailWrapProvider != null) {
            return groupDetailWrapProvider.getGroupDetailInfoWarp(groupDetailInfo);
        }
        return null;
    }


    public void setGroupDetailMapSaver(GroupDetailMapSaver saver) {
        groupDetailMapSaver = saver;
    }

    public void saveGroupDetailInfoMap(String groupDetailInfo) {
        if (groupDetailMapSaver != null) {
            groupDetailMapSaver.saveGroupDetailInfoMap(groupDetailInfo);
        }
    }

    public void setGroupDetailTrigger(GroupDetailTrigger trigger) {
        groupDetailTrigger = trigger;
    }

    /**
     * Takes no arguments; what gets saved is decided entirely by the registered
     * GroupDetailTrigger.
     */
    public void triggerSaveGroupDetail() {
        if (groupDetailTrigger != null) {
            groupDetailTrigger.saveGroupDetail();
        }
    }

    public void setGroupDetailWriter(GroupDetailWriter writer) {
        groupDetailWriter = writer;
    }

    /**
     * Passes groupId into the parameter that GroupDetailWriter names userId.
     */
    public void writeGroupDetail(String groupId, String groupDetailInfo) {
        if (groupDetailWriter != null) {
            groupDetailWriter.saveGroupDetail(groupId, groupDetailInfo);
        }
    }
}
