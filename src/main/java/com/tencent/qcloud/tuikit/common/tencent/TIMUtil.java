/*
 * Wraps the Tencent IM SDK singletons (TIMManager, TIMFriendshipManager, TIMGroupManager) in
 * static helpers for SDK setup, login and logout, own-profile edits, group edits and member
 * queries. init configures the user settings, listeners and custom profile and group tags, then
 * initializes the SDK; loginIm then opens the session and turns offline push off. Most helpers
 * build one request, hand it to the SDK, and forward the asynchronous result to a TIMErrorManage,
 * passing the caller's Context along with any error code. The class holds no state besides TAG;
 * group admin results are written into GroupInfoCache instead of being returned.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.gift.media.GroupInfoCache;
import com.torvalio.lib.util.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.tencent.qcloud.tuikit.common.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 腾讯IM sdk工具
 */
public class TIMUtil {


    public static String TAG = "TIMUtil";


    /**
     * Builds group settings so that the four named custom group fields and the two custom member
     * profile fields are requested, and attaches both listeners to the caller's userConfig. It
     * then registers a new TIMUserConfig built from it with the revoke listener added, and calls
     * TIMManager.init. The returned object is the caller's userConfig, not the new config that
     * carries the revoke listener.
     */
    public static TIMUserConfig init(Context context, TIMConnListener connListener, TIMUserStatusListener statusListener,
                                     TIMUserConfig userConfig) {

        List<String> groupInfoOptions = new ArrayList<>();
        groupInfoOptions.add("otherInfo");
        groupInfoOptions.add("theme");
        groupInfoOptions.add("finderImage");
        groupInfoOptions.add("backImageUrl");

        // Member keys follow the pattern Tag_Profile_Custom_<SDKAPPID>_<field>; the same _AcDesc
        // key is read back and written by getTMSelfProfile(String, ...).
        List<String> members = new ArrayList<>(0);
        members.add("Tag_Profile_Custom_" + Constants.SDKAPPID + "_AcIcon");
        members.add("Tag_Profile_Custom_" + Constants.SDKAPPID + "_AcDesc");

        TIMGroupSettings groupSettings = new TIMGroupSettings();
        TIMGroupSettings.Options memberInfoOptions = new TIMGroupSettings.Options();
        memberInfoOptions.setCustomTags(members);
        groupSettings.setMemberInfoOptions(memberInfoOptions);

        TIMGroupSettings.Options groupInfoOp = new TIMGroupSettings.Options();
        groupInfoOp.setCustomTags(groupInfoOptions);
        groupSettings.setGroupInfoOptions(groupInfoOp);
        userConfig.setGroupSettings(groupSettings);
        userConfig.setConnectionListener(connListener);
        userConfig.setUserStatusListener(statusListener);
        // The revoke listener is set only on this new config, so it is absent from the userConfig
        // returned below.
        TIMUserConfig config = new TIMUserConfig(userConfig);
        config.setMessageRevokedListener(UIKitMessageRevokedManager.getInstance());
        //设置用户配置
        TIMManager.getInstance().setUserConfig(config);
        TIMSdkConfig sdkConfig = new TIMSdkConfig(Constants.SDKAPPID);
        sdkConfig.setLogLevel(6);
        sdkConfig.enableLogPrint(false);
        sdkConfig.setLogPath(Environment.getExternalStorageState());
        //初始化SDK
        TIMManager.getInstance().init(context, sdkConfig);


        return userConfig;
    }


    /**
     * 获取单个会话
     *
     * @param type     会话类型：单聊、群聊
     */
    public static TIMConversation getConversation(TIMConversationType type, String id) {
        return TIMManager.getInstance().getConversation(type, id);
    }


    /**
     * Keeps the _AcDesc custom profile field in line with medias. It fetches the own profile and
     * writes medias only when the stored text differs, so repeating a call with the same text
     * makes no write. A missing map or key counts as an empty string, so an empty medias against
     * an absent field also skips the write. timErrorManage is reached only through setCustomInfo
     * after a successful write.
     */
    public static void getTMSelfProfile(String medias, TIMErrorManage timErrorManage) {
        try {
            TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(TIMUserProfile timUserProfile) {
                    if (timUserProfile != null) {
                        Map<String, byte[]> map = timUserProfile.getCustomInfo();
                        String desc = "";
                        if (map != null && map.containsKey("Tag_Profile_Custom_" + Constants.SDKAPPID + "_AcDesc")) {
                            // new String(byte[]) decodes with the platform default charset.
                            desc = new String(map.get("Tag_Profile_Custom_" + Constants.SDKAPPID + "_AcDesc"));
                        }
                        // TextUtils.equals treats two nulls as equal; a null medias compared with
                        // the empty or stored desc differs and triggers a write. For example,
                        // stored "abc" with medias "abd" writes, while "abc" with "abc" does not.
                        if (!TextUtils.equals(desc, medias)) {
                            // setCustomInfo adds the "Tag_Profile_Custom_" prefix itself
                            setCustomInfo(Constants.SDKAPPID + "_AcDesc", medias, timErrorManage);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while starting the request land here; the callback runs
            // later, so exceptions inside it are not caught by this block.
            ThrowableExtension.printStackTrace(ex);
        }
    }

    /**
     * 获取用户自身的信息
     */
    public static void getTMSelfProfile(Context context, TIMErrorManage timErrorManage) {
        // Unlike the overload above, both the error and the profile go to timErrorManage, so it
        // must be non-null here.
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
                timErrorManage.onError(context, code, desc);
            }

            @Override
            public void onSuccess(TIMUserProfile result) {
                timErrorManage.onSuccess(result);
            }
        });
    }

    /**
     * 设置用户头像
     */
    public static void setFaceUrl(Context context, String value, TIMErrorManage timErrorManage) {
        HashMap<String, Object> map = new HashMap<>();
        // A one-entry map, so modifySelfProfile is asked to change only the avatar field.
        map.put("Tag_Profile_IM_Image", value);
        TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                timErrorManage.onError(context, code, desc);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    /**
     * 设置用户昵称
     */
    public static void setNickName(Context context, String value, TIMErrorManage timErrorManage) {
        HashMap<String, Object> map = new HashMap<>();
        // As in setFaceUrl, only the nickname key is sent.
        map.put("Tag_Profile_IM_Nick", value);
        TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                timErrorManage.onError(context, code, desc);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    /**
     * 修改群头像
     */
    public static void modifyGroupFaceUrl(Context context, String groupID, String faceUrl, TIMErrorManage timErrorManage) {
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupID);
        // Only the face URL is set on the param, so this request changes no other group field.
        param.setFaceUrl(faceUrl);
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                timErrorManage.onError(context, code, desc);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    /**
     * 修改群名称
     */
    public static void modifyGroupName(Context context, String groupID, String groupName, TIMErrorManage timErrorManage) {
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupID);
        // Only the group name is set on the param, as modifyGroupFaceUrl does for the face URL.
        param.setGroupName(groupName);
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                timErrorManage.onError(context, code, desc);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    /**
     * 写入其它数据
     */
    public static void setCustomInfo(String key, String value, TIMErrorManage timErrorManage) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The key is prefixed here, so the key SDKAPPID + "_AcDesc" becomes
        // Tag_Profile_Custom_<SDKAPPID>_AcDesc, which matches the member tag registered in init.
        map.put("Tag_Profile_Custom_" + key, value);

        TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {
            @Override
            public void onSuccess() {
                // timErrorManage may be null, and it is notified only on success.
                if(timErrorManage != null){
                    timErrorManage.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }



    /**
     * Queries members with the Admin role filter and an empty identifier list, starting at seq,
     * and hands the returned member list to GroupInfoCache under groupID. Nothing is reported to a
     * caller, and an error leaves GroupInfoCache untouched.
     */
    public static void getGroupAdmin(final String groupID, final long seq) {
        TIMGroupManager.getInstance().getGroupMembersByFilter(groupID, 4096L, TIMGroupMemberRoleFilter.Admin,
                new ArrayList<String>(0), seq, new TIMValueCallBack<TIMGroupMemberSucc>() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess(TIMGroupMemberSucc result) {

                        /**
                         * 设置管理员信息
                         */
                        GroupInfoCache.getInstance().setGroupMembers(groupID, result.getMemberInfoList());

                    }
                });

    }

    /**
     * 登录IM服务器
     *
     * @param userId  用户ID
     */
    public static void loginIm(final Context context, String userId, String userSig, final TIMErrorManage timErrorManage) {
        // A null id or signature returns without any callback, so timErrorManage hears nothing in
        // that case; empty strings still go to the SDK.
        if (userId == null || userSig == null) {
            return;
        }
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                Logger.logErrorTagged("devuser","onError:" +msg +"   code:"+code);
                if (timErrorManage != null) {
                    timErrorManage.onError(context, code, msg);
                }
            }

            @Override
            public void onSuccess() {
                // After login succeeds, the PushV2Util and MessageEvent instances are obtained
                // with the context and their return values are discarded. Offline push is then
                // switched off, all before the caller is told of success.
                PushV2Util.getInstance(context);
                MessageEvent.getInstance(context);
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(false);
                TIMManager.getInstance().setOfflinePushSettings(settings);
                if (timErrorManage != null) {
                    timErrorManage.onSuccess();
                }
            }
        });
    }

    /**
     * 从IM服务器退出
     */
    public static void logout(Context context, final TIMErrorManage timErrorManage) {
        // Both outcomes reach timErrorManage only when it is non-null, as in loginIm.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                if (timErrorManage != null) {
                    timErrorManage.onError(context, code, msg);
                }
            }

            @Override
            public void onSuccess() {
                if (timErrorManage != null) {
                    timErrorManage.onSuccess();
                }
            }
        });
    }




    /**************************************************群成员管理功能********************************************************/


    public static void modifyGroupMemberInfoRole(final Context context, String groupId, String identifier,
                                                 int role, final TIMErrorManage timErrorManage) {
        // role goes unchanged to setRoleType, so it must already be a role value the SDK accepts.
        // timErrorManage must be non-null, since both callbacks call it directly.
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupId, identifier);
        param.setRoleType(role);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                timErrorManage.onError(context, code, msg);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    public static void modifyGroupMemberInfoSetSilence(final Context context, String groupId, String identifier, long silence, final TIMErrorManage timErrorManage) {
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupId, identifier);
        // silence is passed to setSilence unchanged, with no range check made here.
        param.setSilence(silence);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                timErrorManage.onError(context, code, msg);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    @NotNull
    public static TIMGroupReceiveMessageOpt getMessageOpt(String groupID) {

        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    }

    public static void modifyReceiveMessageOpt(final Context context, String groupId, String identifier, TIMGroupReceiveMessageOpt opt, final TIMErrorManage timErrorManage) {
        // The receive option is a per-member setting, so identifier selects whose option changes
        // inside groupId.
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupId, identifier);
        param.setReceiveMessageOpt(opt);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                timErrorManage.onError(context, code, msg);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    /**
     * 退出群
     */
    public static void quitGroup(final Context context, String groupId, final TIMErrorManage timErrorManage) {
        // timErrorManage must be non-null, since both callbacks call it directly.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                timErrorManage.onError(context, code, msg);
            }

            @Override
            public void onSuccess() {
                timErrorManage.onSuccess();
            }
        });
    }

    /**
     * 删除聊天会话
     *
     * @param groupId
     */
    public static void deleteConversation(TIMConversationType type, String groupId) {
        TIMManager.getInstance().
                deleteConversationAndLocalMsgs(TIMConversationType.Group, groupId);
    }

    /**
     * 获取群成员
     *
     * @param groupId  群ID
     * @param nextSeq  0表示从头获取，
     */
    public static void getGroupMembersV2(final Context context, String groupId, long nextSeq, final TIMErrorManage timErrorManage) {
        ArrayList<String> identifiers = new ArrayList<String>();
        // Requests members of every role, with an empty identifier list, starting at nextSeq. The
        // whole TIMGroupMemberSucc goes to the caller, which drives any further paging from it.
        TIMGroupManager.getInstance().getGroupMembersByFilter(groupId, 1L,
                TIMGroupMemberRoleFilter.All, identifiers,
                nextSeq, new TIMValueCallBack<TIMGroupMemberSucc>() {
                    @Override
                    public void onError(int code, String desc) {
                        timErrorManage.onError(context, code, desc);
                    }

                    @Override
                    public void onSuccess(TIMGroupMemberSucc result) {
                        timErrorManage.onSuccess(result);
                    }
                });
    }

    /**
     * 获取用户的信息
     */
    public static void getUsersProfile(final Context context, List<String> idList, final TIMErrorManage timErrorManage) {
        // The true flag makes the SDK fetch the profiles again from the server rather than use
        // cached ones. The list of profiles is passed on as it arrives.
        TIMFriendshipManager.getInstance().getUsersProfile(idList, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                timErrorManage.onError(context, i, s);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                timErrorManage.onSuccess(timUserProfiles);
            }
        });
    }


    /**
     * Resolves a display name from the own profile and passes it, as a String, to timErrorManage.
     * Only success is forwarded to the caller; an error goes to the inherited onError of the
     * anonymous TIMErrorManage created here.
     */
    public static void getName(Context context, TIMErrorManage timErrorManage) {

        TIMUtil.getTMSelfProfile(context, new TIMErrorManage() {
            @Override
            public void onSuccess(TIMUserProfile entity) {
                super.onSuccess(entity);
                String userId = entity.getIdentifier();
                String name = userId;
                // The nickname wins only when it is non-null and non-empty. For example, nickname
                // "" with identifier "u42" yields "u42", and nickname "Ann" yields "Ann".
                if (entity.getNickName() != null && entity.getNickName().length() != 0) {
                    name = entity.getNickName();
                }

                timErrorManage.onSuccess(name);
            }

        });

    }
}
