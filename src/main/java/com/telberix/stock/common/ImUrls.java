/*
 * Holds relative endpoint paths for the instant-messaging signature and group requests, each
 * written without a leading slash.
 */
package com.telberix.stock.common;

public class ImUrls {

    /**
     * "im/sig" is also a prefix of this value, so only a whole-string match tells the two apart.
     */
    public static final String IM_SIG_UPDATE = "im/sig/update";

    public static final String IM_IMSIG = "im/sig";

    public static final String IM_GROUP_UPDATEGROUPINFO = "im/group/updateGroupInfo";

    public static final String IM_GROUP_GETDIRTYWORDSURL = "im/group/getDirtyWordsURL";

    public static final String IM_GROUP_ADDGROUPMEMBER = "im/group/addGroupMember";

    public static final String IM_GROUP_GETRANDOM = "im/group/getRandom";

}
