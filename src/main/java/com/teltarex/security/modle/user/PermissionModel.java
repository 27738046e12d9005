package com.teltarex.security.modle.user;

/**
 * A paid quote service of the user (get-user-pay-info): until when it is paid, empty when it is not.
 */
public class PermissionModel {

    private String expire;

    public String getExpire() {
        return expire;
    }
}
