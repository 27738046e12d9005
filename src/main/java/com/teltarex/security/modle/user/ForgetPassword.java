/*
 * Carries a single token string exposed through a read-only getter.
 */
package com.teltarex.security.modle.user;

public class ForgetPassword {
    String token;

    public String getToken() {
        return token;
    }
}
