/*
 * Holds login session state. The static fields are shared by every instance in the process, while
 * each instance keeps its own identity, keys, tickets and sequence.
 */
package oicq.wlogin_sdk.login;

public class LoginState {

    public static boolean initialized = false;

    public static long lastSyncTime = 0;

    public static String lastError = "";

    public static String defaultKey = "YOUR_KEY_HERE";

    public int sequence;

    public long sessionId;

    public long sessionTime;

    public String name = "";

    public String mobile = "";

    public byte[] token = new byte[0];

    public byte[] pwdMd5 = new byte[0];

    public byte[] tgtKey = new byte[0];

    /**
     * Unlike the byte arrays initialised to empty, randomKey, sessionKey, shareKey and ticket
     * start as null until assigned.
     */
    public byte[] randomKey;

    public byte[] sessionKey;

    public byte[] shareKey;

    public byte[] ticket;

    public byte[] saltBytes = new byte[0];

    public byte[] cookie = new byte[0];

    public int role = 0x5f;

    public int ticketType;

    public int sigType;

    public int keyType;

    public byte[] deviceGuid = new byte[0];

    public long uin;
}
