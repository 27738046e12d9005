/*
 * Holds only what arrives from outside: every field is private with a getter and no setter or
 * constructor, so nothing in these classes sets a value and each one stays null, or 0 for the
 * ints, unless the response carried it. The nested Sts, AssumedRoleUser, Credentials and OssSign
 * classes mirror the response's nested objects, and BaseALiSTS reaches them through getSts() and
 * getOss_sign().
 */
package com.teltarex.security.module.open.aliyunoss;

/**
 * What the account server hands out for uploading account-opening pictures and videos to Aliyun
 * OSS (get-sts): the bucket and its endpoint, the folder (dir_pre) and number of the upload, the
 * STS token and the form-upload signature.
 */
public class BaseALiSTS {

    private String endpoint;
    private String bucket;
    private String dir_pre;
    private int number;
    /**
     * Sts and oss_sign are separate objects, and either may be null when the response leaves it
     * out, so callers check the one they use.
     */
    private Sts sts;
    private OssSign oss_sign;

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDir_pre() {
        return dir_pre;
    }

    public int getNumber() {
        return number;
    }

    public Sts getSts() {
        return sts;
    }

    public OssSign getOss_sign() {
        return oss_sign;
    }

    public static class Sts {

        private String RequestId;
        private AssumedRoleUser AssumedRoleUser;
        private Credentials Credentials;

        public String getRequestId() {
            return RequestId;
        }

        public AssumedRoleUser getAssumedRoleUser() {
            return AssumedRoleUser;
        }

        public Credentials getCredentials() {
            return Credentials;
        }
    }

    public static class AssumedRoleUser {

        private String AssumedRoleId;
        private String Arn;

        public String getAssumedRoleId() {
            return AssumedRoleId;
        }

        public String getArn() {
            return Arn;
        }
    }

    /**
     * Expiration is kept as a String while OssSign.expire is an int, so the two limits cannot be
     * compared without converting one of them.
     */
    public static class Credentials {

        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        private String Expiration;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public String getExpiration() {
            return Expiration;
        }
    }

    /**
     * These values are the parts of the form-upload route; the Credentials above are not among
     * them.
     */
    public static class OssSign {

        private String accessid;
        private String host;
        private String policy;
        private String signature;
        private int expire;

        public String getAccessid() {
            return accessid;
        }

        public String getHost() {
            return host;
        }

        public String getPolicy() {
            return policy;
        }

        public String getSignature() {
            return signature;
        }

        public int getExpire() {
            return expire;
        }
    }
}
