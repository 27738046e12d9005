// Stand-in for Tencent XG push's XGPushManager (com.tencent.android.tpush, not served): the push
// service is not reached; the device's accounts and tags are kept here, and each operation on them
// reports success with the operation's name. Registering hands out one device token per process;
// the quiet period is kept as given.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XGPushManager {
    public enum AccountType {
        UNKNOWN
    }

    public static class AccountInfo {
        public final int accountType;
        public final String account;

        public AccountInfo(int accountType, String account) {
            this.accountType = accountType;
            this.account = account;
        }
    }

    private static final List<AccountInfo> ACCOUNTS = new ArrayList<>();
    private static final Set<String> TAGS = new LinkedHashSet<>();
    private static String token;
    private static final int[] QUIET_PERIOD = new int[4];

    private XGPushManager() {
    }

    public static synchronized void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        for (AccountInfo account : accounts) {
            for (int i = ACCOUNTS.size() - 1; i >= 0; i--) {
                if (ACCOUNTS.get(i).accountType == account.accountType) {
                    ACCOUNTS.remove(i);
                }
            }
            ACCOUNTS.add(account);
        }
        callback.onSuccess("upsertAccounts", 0);
    }

    public static synchronized void appendTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        TAGS.addAll(tags);
        callback.onSuccess(operateName, 0);
    }

    public static synchronized void clearAndAppendTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        TAGS.clear();
        TAGS.addAll(tags);
        callback.onSuccess(operateName, 0);
    }

    public static synchronized void delTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        TAGS.removeAll(tags);
        callback.onSuccess(operateName, 0);
    }

    /**
     * The token is a random 32-hex-digit string made once per process and reported at once, unlike
     * the SDK, whose token comes from the push service.
     */
    public static synchronized void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) {
            token = java.util.UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(token, 0);
    }

    /**
     * Kept only: the stub shows no notifications, so none are silenced.
     */
    public static synchronized void setQuietPeriod(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        QUIET_PERIOD[0] = startHour;
        QUIET_PERIOD[1] = startMinute;
        QUIET_PERIOD[2] = endHour;
        QUIET_PERIOD[3] = endMinute;
    }
}
