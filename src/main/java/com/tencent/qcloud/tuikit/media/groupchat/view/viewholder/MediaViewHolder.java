/*
 * Binds one chat message row of a RecyclerView: the sender's name, a circular avatar, a small
 * badge icon, a role label and a send-time header, for either a group or a one-to-one
 * conversation. bindView first works out the sender, then the role (from the owner id and the
 * cached group member id set) and the VIP flag (from the sender's custom profile field or, for the
 * current user, the stored medal JSON). Only then does it draw the row, because setRole reads both
 * values, and the time header is decided last. The per-row fields are overwritten on every bind
 * and are read later by the avatar click handler and the span factories, so those always see the
 * most recently bound message. The protected helpers turn message text into styled text with
 * clickable stock names, stock codes and one web link, and each span keeps its own copy of the
 * sender and group data it needs.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.VipInfo;
import com.telberix.gift.common.ToastUtil;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ReflectInvoker;
import com.telberix.gift.media.GroupInfoCache;
import com.telberix.module_base.util.DateUtils;
import com.telberix.module_base.util.ResourceUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo;
import com.tencent.qcloud.tuikit.common.tencent.EmojiUtil;
import com.tencent.qcloud.tuikit.common.tencent.StockElem;
import com.tencent.qcloud.tuikit.common.utils.BitmapUtil;
import com.tencent.qcloud.tuikit.common.utils.Constants;
import com.tencent.qcloud.tuikit.common.utils.HqUtils;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;
import com.tencent.qcloud.tuikit.common.utils.PatternUtils;
import com.tencent.qcloud.tuikit.common.widget.SearchStock;
import com.tencent.qcloud.tuikit.media.groupchat.chat.MediaBannedPostActivity;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaViewHolder extends RecyclerView.ViewHolder {

    Context mContext;
    TextView tv_sendtime;
    TextView tv_role;
    TextView tv_username;
    ImageView iv_avatar;
    /**
     * Timestamp of the message shown before this row, set through setLastMessage; when it is -1,
     * initTime always shows the time.
     */
    private long preTimestamp;
    /**
     * When the bound message's timestamp equals this value, initTime always shows the time.
     */
    private long lastTimestamp;
    ImageView imageSmallIcon;
    /**
     * Role codes stored in role_type: owner and admin get a text label in tv_role, while a normal
     * member gets the VIP badge or nothing.
     */
    public static final int ROLE_AMIN = 3;
    private static final int ROLE_OWNER = 2;
    private static final int ROLE_NORMAL = 1;
    String mOwnerId;
    String mGroupId;
    String mIdentifier;
    String mSendName;
    String mFaceUrl = "http://";
    int position;
    boolean isSelf = false;
    boolean isVIP = false;
    int role_type = 1;
    String mGroupLogo = "";
    /**
     * Defaults to a group conversation; setType can switch bindView to the one-to-one path.
     */
    private TIMConversationType type = TIMConversationType.Group;

    public MediaViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        tv_sendtime = (TextView) itemView.findViewById(R.id.tv_sendtime);
        tv_role = itemView.findViewById(R.id.tv_role);
        tv_username = (TextView) itemView.findViewById(R.id.tv_username);
        iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
        imageSmallIcon = itemView.findViewById(R.id.imageSmallIcon);
    }

    /**
     * The adapter must call this before bindView, because initTime reads both timestamps. The logo
     * is used for the owner's profile page and as the VIP badge image.
     */
    public void setLastMessage(long timestamp, long preTimestamp, String mGroupLogo) {
        this.lastTimestamp = timestamp;
        this.preTimestamp = preTimestamp;
        this.mGroupLogo = mGroupLogo;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    /**
     * A null message is ignored. A one-to-one conversation goes to bindViewC2C. Otherwise the
     * group id, owner and position are stored for the click handler and spans, and the sender is
     * resolved from the profile if there is one, or else from the raw sender id.
     */
    public void bindView(TIMMessageBean message, String ownerId, int position) {
        if (message == null) {
            return;
        }


        TIMMessage timMessage = message.getTimMessage();
        if (type == TIMConversationType.C2C) {
            bindViewC2C(timMessage, ownerId, position);
            return;
        }

        // In a group conversation the peer is the group id, which is used for the member cache
        // lookup and passed to the banned-post screen.
        mGroupId = timMessage.getConversation().getPeer();
        mOwnerId = ownerId;
        this.position = position;
        TIMUserProfile timUserProfile = message.getTimUserProfile();
        if (timUserProfile != null) {
            mSendName = timUserProfile.getNickName();
            mFaceUrl = timUserProfile.getFaceUrl();
            mIdentifier = timUserProfile.getIdentifier();
            //判断是不是自己,不是加VIP标志
            if (StringUtils.equals(mIdentifier, PublicPreferences.getUserId())) {
                isSelf = true;
            } else {
                isSelf = false;
            }
        } else {
            // Without a profile only the sender id is known. For the current user, the name and
            // logo come from stored preferences instead.
            mIdentifier = timMessage.getSender();
            if (StringUtils.equals(mIdentifier, PublicPreferences.getUserId())) {
                isSelf = true;
                mSendName = PublicPreferences.getName();
                mFaceUrl = PublicPreferences.getLogo();
            } else {
                isSelf = false;
            }
        }
        // Role and VIP must be set before initView, because setRole reads both. initTime runs
        // last, because initView hides the time view.
        initRoleType();
        initVIP(timMessage, timUserProfile);
        initView(timMessage, mOwnerId, timUserProfile);
        initTime(timMessage);
    }


    /***
     *  单聊信息绑定
     * @param timMessage
     * @param ownerId
     * @param position
     */
    private void bindViewC2C(TIMMessage timMessage, String ownerId, int position) {
        // One-to-one rows take the sender's profile from the GroupDetailInfo cache, not from the
        // message bean.
        TIMUserProfile timUserProfile = GroupDetailInfo.getInstance().getTIMUserProfile(timMessage.getSender());
        if (timUserProfile != null) {
            // The sender's face URL doubles as the group logo, and the owner id is cleared so
            // owner comparisons in this row's spans and handlers no longer match a real owner.
            mGroupLogo = timUserProfile.getFaceUrl();
            mOwnerId = "";
            mSendName = timUserProfile.getNickName();
            mFaceUrl = timUserProfile.getFaceUrl();
            mIdentifier = timUserProfile.getIdentifier();
        }
        if (StringUtils.equals(mIdentifier, PublicPreferences.getUserId())) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        // One-to-one rows never show a role label or VIP badge, so both are forced to the plain
        // values.
        role_type = ROLE_NORMAL;
        isVIP = false;
        if (tv_username != null) {
            if (TextUtils.isEmpty(mSendName)) {
                mSendName = mContext.getString(R.string.hsl_friend);
            }
            tv_username.setText(mSendName);
            if (isSelf) {
                tv_username.setVisibility(View.GONE);
            } else {
                tv_username.setVisibility(View.VISIBLE);
            }
        }
        // The avatar is only loaded when both badge views exist. The badge icon and role label are
        // then cleared so a recycled row shows none.
        if (tv_role != null && imageSmallIcon != null) {
            ImageLoadUtil.loadCircleImage(mContext, mFaceUrl, R.drawable.meuser, iv_avatar, DisplayUtil2.dip2px(35.0F), DisplayUtil2.dip2px(35.0F));
            imageSmallIcon.setImageDrawable(null);
            tv_role.setText("");
            tv_role.setVisibility(View.INVISIBLE);
        }
        initTime(timMessage);
    }


    /**
     * Decides whether this row shows a time header. The timestamp is multiplied by 1000 before
     * formatting, and the view is hidden when no text was produced.
     */
    private void initTime(TIMMessage timMessage) {
        //时间
        if (tv_sendtime == null) {
            return;
        }
        String time = null;
        long timestamp = timMessage.timestamp();
        // Example: with preTimestamp 100, a message at 150 shows its time (gap 50 > 40), while one
        // at 130 does not (gap 30). The last message and any row with preTimestamp -1 always show
        // it.
        if (timestamp == lastTimestamp) {
            time = DateUtils.formatRecent(timestamp * 1000L);
        } else {
            if (preTimestamp != -1) {
                if (timestamp - preTimestamp > 40) {
                    time = DateUtils.formatRecent(timestamp * 1000L);
                }
            } else {
                time = DateUtils.formatRecent(timestamp * 1000L);
            }
        }
        if (!TextUtils.isEmpty(time)) {
            tv_sendtime.setText(time);
            tv_sendtime.setVisibility(View.VISIBLE);
        } else {
            tv_sendtime.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据
     */
    private void initView(final TIMMessage timMessage, String mGroupOwner, TIMUserProfile timUserProfile) {

        // An empty nickname falls back to the hsl_friend string. The name is hidden on the current
        // user's own messages.
        if (tv_username != null) {
            if (TextUtils.isEmpty(mSendName)) {
                mSendName = mContext.getString(R.string.hsl_friend);
            }
            tv_username.setText(mSendName);
            if (isSelf) {
                tv_username.setVisibility(View.GONE);
            } else {
                tv_username.setVisibility(View.VISIBLE);
            }
        }
        if (iv_avatar != null) {
            ImageLoadUtil.loadCircleImage(mContext, mFaceUrl, R.drawable.meuser, iv_avatar, DisplayUtil2.dip2px(35.0F), DisplayUtil2.dip2px(35.0F));
            // The listener reads the holder's fields when the click happens, not when it is set,
            // so it acts on whatever message was bound last.
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the owner's avatar opens the owner's page, passing a serialized
                    // AuthorInfo with the owner id and group logo. Nothing happens if the owner id
                    // is empty.
                    if (StringUtils.equals(mIdentifier, mOwnerId)) {
                        Gson gson = new Gson();
                        AuthorInfo authorInfo = new AuthorInfo();
                        authorInfo.set_id(mOwnerId);
                        authorInfo.setLogo(mGroupLogo);
                        authorInfo.setName("");
                        if (!TextUtils.isEmpty(authorInfo.get_id())) {
                            String json = gson.toJson(authorInfo);
                            ARouter.getInstance().build("/wemedia/BigV").withString("flag", "media").withString("intent_object", json).navigation();
                        }
                    } else {
                        //自己不能踢自己,不能点击自己的头像
                        if (isSelf) {
                            return;
                        }
                        //群主踢人
                        if (StringUtils.equals(PublicPreferences.getUserId(), mOwnerId)) {
                            // The current user owns the group, so the banned-post screen opens for
                            // the tapped member with no further checks. The position extra is sent
                            // as a string.
                            Intent intent = new Intent(mContext, MediaBannedPostActivity.class);
                            intent.putExtra("groupOwner", mOwnerId);
                            intent.putExtra("groupID", mGroupId);
                            intent.putExtra("memberID", mIdentifier);
                            intent.putExtra("isVip", isVIP);
                            intent.putExtra("manager", role_type);
                            intent.putExtra("position", String.valueOf(position));
                            // The cast below assumes the holder's context is a
                            // GroupChatV2Activity; it is used to suppress the transition
                            // animation.
                            mContext.startActivity(intent);
                            ((GroupChatV2Activity) mContext).overridePendingTransition(0, 0);
                        }
                        //判断群成员列表里面有没有他自己,如果有,做踢人动作
                        else if (GroupInfoCache.getInstance().getGroupMemberIds(mGroupId).contains(PublicPreferences.getUserId())) {
                            // The current user is in the cached id set, so the screen opens only
                            // for a target who is not the owner, not in that same set and not a
                            // VIP.
                            if(StringUtils.equals(mIdentifier, mOwnerId)){
                                return ;
                            }
                            //他自己就是管理员
                            if (GroupInfoCache.getInstance().getGroupMemberIds(mGroupId).contains(mIdentifier)) {
                                return;
                            }
                            //VIP不能被踢人
                            if (isVIP) {
                                return;
                            }
                            Intent intent = new Intent(mContext, MediaBannedPostActivity.class);
                            intent.putExtra("groupOwner", mOwnerId);
                            intent.putExtra("groupID", mGroupId);
                            intent.putExtra("memberID", mIdentifier);
                            intent.putExtra("isVip", isVIP);
                            intent.putExtra("manager", role_type);
                            intent.putExtra("position", String.valueOf(position));
                            mContext.startActivity(intent);
                            ((GroupChatV2Activity) mContext).overridePendingTransition(0, 0);
                        } else {
                            // Any other user just gets a full-screen preview of the avatar, and
                            // only when a face URL exists.
                            if( TextUtils.isEmpty(mFaceUrl)){
                                return ;
                            }
                            //放大头像
                            List<LocalMedia> localMedias = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(mFaceUrl);
                            localMedias.add(localMedia);
                            // Passes a one-item LocalMedia list and starts the preview at index 0.
                            // This again needs the context to be a GroupChatV2Activity.
                            PictureSelector.create((GroupChatV2Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(0, localMedias);
                        }
                    }

                }

            });
        }

        // Hidden here and shown again by initTime when needed; that is why bindView calls initTime
        // after initView.
        if (tv_sendtime != null) {
            tv_sendtime.setVisibility(View.GONE);
        }

        // setRole writes to both views, so it is skipped entirely if the layout lacks either one.
        if (tv_role != null && imageSmallIcon != null) {
            setRole(timMessage, timUserProfile);
        }

    }

    /**
     * Chooses the small badge image first and then the role label. Precedence for the image: own
     * non-VIP message uses the stored small icon, VIP uses the group logo (or the stored icon if
     * the logo is empty), and everyone else uses the profile's AcIcon field.
     */
    private void setRole(TIMMessage timMessage, TIMUserProfile timUserProfile) {

        if (isSelf && !isVIP) {
            String headlogo = PublicPreferences.getHeadSmallIcon();
            ImageLoadUtil.loadCircleImage(mContext, headlogo, imageSmallIcon);
        } else if (isVIP) {
            if (TextUtils.isEmpty(mGroupLogo)) {
                String headlogo = PublicPreferences.getHeadSmallIcon();
                ImageLoadUtil.loadCircleImage(mContext, headlogo, imageSmallIcon);
            } else {
                ImageLoadUtil.loadCircleImage(mContext, mGroupLogo, imageSmallIcon);
            }
        } else {
            if (timUserProfile != null) {
                // 获取自定义信息
                Map<String, byte[]> customInfo = timUserProfile.getCustomInfo();
                //根据key取出value
                if (customInfo.containsKey(Constants.SDKAPPID + "_" + "AcIcon")) {
                    // The custom value is raw bytes, turned into a String with the platform
                    // default charset before MediaUserSmallIcon parses it. A null result or empty
                    // icon clears the image.
                    String activeIcon = new String(customInfo.get(Constants.SDKAPPID + "_" + "AcIcon"));
                    MediaUserSmallIcon mediaUserSmallIcon = MediaUserSmallIcon.getUserSmallIcon(activeIcon);
                    if (mediaUserSmallIcon == null || TextUtils.isEmpty(mediaUserSmallIcon.getActiveIcon())) {
                        imageSmallIcon.setImageDrawable(null);
                    } else {
                        ImageLoadUtil.loadCircleImage(mContext, mediaUserSmallIcon.getActiveIcon(), imageSmallIcon);
                    }
                } else {
                    imageSmallIcon.setImageDrawable(null);
                }

            } else {
                imageSmallIcon.setImageDrawable(null);
            }
        }

        // Owner and admin labels take priority over the VIP badge. Padding and compound drawables
        // are reset because a recycled row may still carry the VIP badge settings.
        if (role_type == ROLE_OWNER) {
            tv_role.setVisibility(View.VISIBLE);
            tv_role.setPadding(0, 0, 0, 0);
            tv_role.setText(R.string.caopanshou);
            ResourceUtil.setBackground(mContext, tv_role, R.drawable.qunzhu);
            tv_role.setCompoundDrawables(null, null, null, null);
        } else if (role_type == ROLE_AMIN) {
            tv_role.setVisibility(View.VISIBLE);
            tv_role.setText(R.string.manager);
            ResourceUtil.setBackground(mContext, tv_role, R.drawable.qunzhu);
            tv_role.setCompoundDrawables(null, null, null, null);
            tv_role.setPadding(0, 0, 0, 0);
        } else {
            //vip标识
            if (isVIP) {
                tv_role.setVisibility(View.VISIBLE);
                tv_role.setText("");
                Drawable drawable = ResourceUtil.getDrawable(mContext, R.drawable.viptouxiang);
                // setCompoundDrawables uses the drawable's own bounds, so they are set here to 21
                // by 14 dp before it is attached.
                drawable.setBounds(0, 0, DisplayUtil2.dip2px(mContext, 21.0F), DisplayUtil2.dip2px(mContext, 14.0F));
                tv_role.setCompoundDrawables(drawable, null, null, null);
                tv_role.setPadding(DisplayUtil2.dip2px(mContext, 7.0F), 0, 0, 0);
                ResourceUtil.clearBackground(tv_role);
            } else {
                tv_role.setText("");
                tv_role.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Owner when the sender id equals the owner id. Otherwise any sender found in the cached
     * member id set for this group counts as admin, and everyone else is normal. A null set means
     * normal.
     */
    private void initRoleType() {
        Set<String> groupMemberIds = GroupInfoCache.getInstance().getGroupMemberIds(mGroupId);
        if (StringUtils.equals(mIdentifier, mOwnerId)) {
            role_type = ROLE_OWNER;
        } else if (groupMemberIds != null && groupMemberIds.contains(mIdentifier)) {
            role_type = ROLE_AMIN;
        } else {
            role_type = ROLE_NORMAL;
        }
    }

    /**
     * VIP判断
     *
     * @param timUserProfile
     */
    private void initVIP(TIMMessage timMessage, TIMUserProfile timUserProfile) {
        // The current user's VIP state comes from the stored medal list. Anyone else is VIP only
        // if their profile's AcDesc field mentions this group's owner id.
        if (isSelf) {
            isVIP = isSelfVip();
        } else {
            if (timUserProfile != null) {
                // 获取自定义信息
                Map<String, byte[]> customInfo = timUserProfile.getCustomInfo();
                //根据key取出value
                if (customInfo.containsKey(Constants.SDKAPPID + "_" + "AcDesc")) {
                    // Bytes are decoded with the default charset. An empty value, or an empty
                    // owner id, means not VIP.
                    String acDesc = new String(customInfo.get(Constants.SDKAPPID + "_" + "AcDesc"));
                    //没有VIP信息
                    if (TextUtils.isEmpty(acDesc) || TextUtils.isEmpty(mOwnerId)) {
                        isVIP = false;
                    } else {
                        // This is a plain substring test on the whole field, so any occurrence of
                        // the owner id inside the text counts.
                        if (acDesc.contains(mOwnerId)) {
                            isVIP = true;
                        } else {
                            isVIP = false;
                        }
                    }
                } else {
                    isVIP = false;
                }
            } else {
                isVIP = false;
            }
        }
    }

    /**
     * Parses the stored medal JSON into VipInfo items, joins their ids with commas and checks
     * whether the owner id occurs in that string. An empty medal, an empty list or an empty owner
     * id returns false.
     */
    public boolean isSelfVip() {
        String vip = "";
        String medal = PublicPreferences.getMedal();
        if (!TextUtils.isEmpty(medal)) {
            List<VipInfo> vipInfos = new Gson().fromJson(medal, new TypeToken<List<VipInfo>>() {
            }.getType());
            if (vipInfos == null || vipInfos.size() == 0) {
                return false;
            } else {
                for (int i = 0; i < vipInfos.size(); i++) {
                    // Example: ids "a1" and "b2" build "a1,b2", so owner "b2" returns true and
                    // owner "c3" returns false.
                    vip = vip + vipInfos.get(i).get_id();
                    if (i != vipInfos.size() - 1) {
                        vip = vip + ",";
                    }

                }
            }
            if (TextUtils.isEmpty(mOwnerId)) {
                return false;
            }
            if (vip.contains(mOwnerId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 监听相关
     */
    public void setListener(OnChatListener listener) {
        this.listener = listener;
    }

    OnChatListener listener;


    public interface OnChatListener {
        void notifyDataSetChanged(int position);

        void showImageList(TIMImageElem elem, int position);

        void copyText(Bundle bundle);
    }

    /**
     * Decodes an image file, rotates it upright from its EXIF orientation and rounds its corners.
     * Returns null if memory runs out or toRoundCorner throws a NullPointerException.
     */
    protected static Bitmap GetRightOritationNew(String strPath) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(strPath);
            ExifInterface exifInterface = null;
            try {
                exifInterface = new ExifInterface(strPath);
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
                // If the EXIF data cannot be read, the decoded bitmap is returned as is: not
                // rotated and without rounded corners.
                return bitmap;
            }
            int result = 0;
            if (exifInterface != null) {
                // Only the 90, 180 and 270 rotation tags are mapped. Flipped or undefined
                // orientations leave result at 0, so no new bitmap is created.
                int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        result = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        result = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        result = 270;
                        break;
                    default:
                        break;
                }
            }
            if (result != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(result);
                // Example: an ORIENTATION_ROTATE_90 photo decoded at 400x300 comes out as 300x400,
                // filtered because the last argument is true.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            try {
                // Rounds the corners with radius 10 as the last step, so the rotated copy is the
                // one that gets rounded.
                bitmap = BitmapUtil.toRoundCorner(bitmap, 10);
            } catch (NullPointerException localNullPointerException) {
                return null;
            }
        } catch (OutOfMemoryError localOutOfMemoryError) {
            // A decode or rotate that runs out of memory returns null instead of crashing the row.
            return null;
        }
        return bitmap;
    }

    /**
     * 保存图像到本地内存卡
     *
     * @param filePath 文件路径
     * @param bits     图像bit
     */
    protected void SaveMap(String filePath, byte[] bits) {
        // Writes the bytes to the given path, replacing any existing file. An IOException is only
        // printed, so the caller is not told that the write failed.
        try {
            File cacheFile = new File(filePath);
            // Creates missing parent directories first, because FileOutputStream cannot create
            // them.
            if (!cacheFile.getParentFile().exists()) {
                cacheFile.getParentFile().mkdirs();
            }
            FileOutputStream outputStream = new FileOutputStream(cacheFile);
            outputStream.write(bits);
            outputStream.flush();
            outputStream.close();
        } catch (IOException localIOException) {
            ThrowableExtension.printStackTrace(localIOException);
        }
    }

    /**
     * Builds the display text of a message that carries stock references: emoji are converted
     * first, then each stock's display name is made clickable, and finally the first web link gets
     * its own span.
     */
    protected SpannableStringBuilder addClickPart(String str, List<StockElem.SearchStocks> list) {
        String parseEmoji = EmojiUtil.getInstace().parseEmoji(str);
        SpannableString spannableString = EmojiUtil.getInstace().getSpannableString(mContext, parseEmoji);

        // Copies each StockElem entry into a SearchStock with code, name, market and quote type,
        // because the clickable span and the stock screen work with SearchStock.
        List<SearchStock> stocks = new ArrayList<>(0);
        for (int i = 0; i < list.size(); i++) {
            SearchStock searchStock = new SearchStock();

            StockElem.SearchStocks searchStocks = list.get(i);
            searchStock.setStock_code(searchStocks.getStockcode());
            searchStock.setStock_name(searchStocks.getStockname());
            searchStock.setFinance_mic(searchStocks.getFinancemic());
            searchStock.setHq_type_code(searchStocks.getHqtypecode());
            stocks.add(searchStock);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(spannableString);
        for (int i = 0; i < list.size(); i++) {
            String displayname = list.get(i).getDisplayname();
            // Only the first occurrence of each display name in the emoji-parsed text is linked.
            // Names that are not found are skipped.
            int index = parseEmoji.indexOf(displayname);
            if (index != -1) {
                PartClickableSpan clickableSpan = new PartClickableSpan(mContext, mOwnerId, mGroupId, i, stocks, mIdentifier, isSelf);
                ssb.setSpan(clickableSpan, index, index + displayname.length(), 0);
            }
        }
        // Stock spans are set before the link span, and both go on the same builder.
        return addHtmlClick(ssb);
    }

    /**
     * Span on a stock name inside a message. Its colour depends on who sent the message, and every
     * span from one message holds the same stock list.
     */
    public static class PartClickableSpan extends ClickableSpan {
        private Context mContext;
        private List<SearchStock> mList;
        private int mPosition;
        private String mGroupOwner;
        private String mGroupId;
        boolean mIsSelf;
        String mIdentifier;

        public PartClickableSpan(Context mContext, String groupOwnerId, String groupId, int pos, List<SearchStock> stockList, String identifier, boolean isSelf) {
            this.mContext = mContext;
            this.mGroupOwner = groupOwnerId;
            this.mGroupId = groupId;
            this.mPosition = pos;
            this.mList = stockList;
            this.mIsSelf = isSelf;
            mIdentifier = identifier;
        }

        @Override
        public void onClick(View tv) {
            Gson gson = new Gson();
            // Sends the whole stock list as JSON through ReflectInvoker to the navToStockHK method
            // of the named class, rather than only the tapped stock.
            String json = gson.toJson(mList);
            ReflectInvoker.invokeWithContextAndString("com.telberix.stock.module.util.CommonInvoke", "navToStockHK", mContext, json);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colour precedence: own message red, owner's message red when GroupDetailInfo
            // contains the group, yellow when it does not, and meihongse for everyone else. Always
            // underlined.
            if (mIsSelf) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            } else if (StringUtils.equals(mIdentifier, mGroupOwner) && GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            } else if (StringUtils.equals(mIdentifier, mGroupOwner) && !GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.yellow));
            } else {
                ds.setColor(PaintUtil.getColor(mContext, R.color.meihongse));
            }

            ds.setUnderlineText(true);
        }
    }

    /**
     * Span on a stock code found in plain text. It looks up matching stocks from stored
     * preferences only when tapped.
     */
    public static class StockCodeClickableSpan extends ClickableSpan {
        Context mContext;
        /**
         * 判断自己
         */
        boolean mIsSelf;
        String mIdentifier;

        String mGroupOwner;
        String mGroupId;
        boolean mIsVip;
        String mStockCode;

        public StockCodeClickableSpan(Context mContext, String stockCode, String GroupOwnerId, String identifier, String groupId, boolean isVip, boolean isSelf) {
            this.mStockCode = stockCode;
            this.mContext = mContext;
            mGroupOwner = GroupOwnerId;
            mGroupId = groupId;
            this.mIsVip = isVip;
            mIsSelf = isSelf;
            mIdentifier = identifier;
        }

        @Override
        public void onClick(View tv) {
            List<SearchStock> mList = new ArrayList<>(0);
            // Each stored entry is a JsonArray whose indices 0 to 3 hold code, name, market and
            // quote type.
            List<JsonArray> list = PublicPreferences.getStockLists(mStockCode);
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    JsonArray jsonArray = list.get(i);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(jsonArray.get(0).getAsString());
                    searchStock.setStock_name(jsonArray.get(1).getAsString());
                    searchStock.setFinance_mic(jsonArray.get(2).getAsString());
                    searchStock.setHq_type_code(jsonArray.get(3).getAsString());

                    // Entries that HqUtils.isShares accepts are inserted at the front, in reverse
                    // order. Example: A (share), B, C (share) gives [C, A, B].
                    if (HqUtils.isShares(jsonArray.get(3).getAsString())) {
                        mList.add(0, searchStock);
                    } else {
                        mList.add(searchStock);
                    }
                }
                Gson gson = new Gson();
                String json = gson.toJson(mList);
                ReflectInvoker.invokeWithContextAndString("com.telberix.stock.module.util.CommonInvoke", "navToStockHK", mContext, json);
            } else {
                // With no match, a toast is shown instead of navigating.
                ToastUtil.showShortToastRes(mContext, R.string.not_search_stock_info);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Same sender rules as PartClickableSpan, but a VIP sender is also red, the fallback
            // is black and there is no underline.
            if (mIsSelf) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            } else if (StringUtils.equals(mIdentifier, mGroupOwner) && GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            } else if (StringUtils.equals(mIdentifier, mGroupOwner) && !GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.yellow));
            } else if (mIsVip) {
                ds.setColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            } else {
                ds.setColor(PaintUtil.getColor(mContext, R.color.black));
            }
            //是否显示下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Finds one URL with PatternUtils and links its first occurrence. Example: a URL found at
     * index 4 with length 10 gets a span from 4 to 14. Text without a URL is returned unchanged.
     */
    protected SpannableStringBuilder addHtmlClick(SpannableStringBuilder ssb) {
        String keyword = ssb.toString();

        String url = PatternUtils.findUrl(keyword);

        if (TextUtils.isEmpty(url)) {
            return ssb;
        }
        Point p = new Point();

        // indexOf finds the first occurrence of the URL text, so only that occurrence is linked,
        // even if it repeats.
        int pos = keyword.indexOf(url);

        if (pos != -1) {
            p.x = pos;
            p.y = pos + url.length();

            // The span keeps the sender's name and face URL, which are passed to the in-app web
            // page.
            HtmlClickableSpan htmlClickableSpan = new HtmlClickableSpan(mContext, url, mSendName, mFaceUrl);
            ssb.setSpan(htmlClickableSpan, p.x, p.y, 0);
        }
        return ssb;
    }

    /**
     * Link span that opens either an external viewer or the in-app web page, depending on the URL
     * text.
     */
    public static class HtmlClickableSpan extends ClickableSpan {
        Context mContext;
        String mStr;
        String mNickName;
        String mImageUrl;

        public HtmlClickableSpan(Context mContext, String content, String nickName, String imageUrl) {
            this.mStr = content;
            this.mContext = mContext;
            this.mNickName = nickName;
            this.mImageUrl = imageUrl;
        }

        @Override
        public void onClick(View tv) {
            // 站内链接交给系统浏览器打开,其余链接进入应用内网页
            if (StringUtils.containsSubstring(mStr, "portal.example")) {
                // ACTION_VIEW lets the system choose an app for the URI, and the span's context
                // must be able to start activities.
                Uri intentUri = Uri.parse(mStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                mContext.startActivity(intent);
            } else {
                String authorId = null;
                String articleId = null;

                // Splits the link on "&" and takes the value after "=" from any piece that starts
                // with authorId= or article_id=. Example: "…&authorId=7&article_id=9" yields "7"
                // and "9". A key that is not found stays null.
                String[] split = mStr.split("&");
                for (String s : split
                ) {
                    if (s.startsWith("authorId=")) {
                        String[] split1 = s.split("=");
                        authorId = split1[1];
                    } else if (s.startsWith("article_id=")) {
                        String[] split2 = s.split("=");
                        articleId = split2[1];
                    }
                }
                // The 65538 source code, flag 1, the full link, and the sender's name and image
                // all go to the web content route.
                ARouter.getInstance().build("/web/content/activity").withLong("intent_web_from", 65538L).withString("intent_link", mStr).withInt("flag", 1).withString("nickname", mNickName).withString("image", mImageUrl)
                        .withString("authorId", authorId).withString("article_id", articleId)
                        .navigation();
            }
        }
    }

    /**
     * Same single-link logic as the builder overload, for a plain SpannableString. The span is set
     * on the string passed in and that same string is returned.
     */
    protected SpannableString addHtmlClick(SpannableString ss) {
        String keyword = ss.toString();

        String url = PatternUtils.findUrl(keyword);

        if (TextUtils.isEmpty(url)) {
            return ss;
        }
        Point p = new Point();

        int pos = keyword.indexOf(url);
        if (pos != -1) {
            p.x = pos;
            p.y = pos + url.length();

            HtmlClickableSpan htmlClickableSpan = new HtmlClickableSpan(mContext, url, mSendName, mFaceUrl);
            ss.setSpan(htmlClickableSpan, p.x, p.y, 0);
        }
        return ss;
    }

    protected SpannableString addStockCodeClick(SpannableString ss) {
        // ReflectInvoker asks the named class's getCollection method for the matches in the text
        // as JSON. A null result leaves the text unchanged.
        String json = ReflectInvoker.invokeForStringWithArg("com.telberix.stock.module.util.CommonInvoke", "getCollection", ss.toString());
        if (json == null) {
            return ss;
        } else {
            Gson gson = new Gson();
            Collection<Emit> emits = gson.fromJson(json, new TypeToken<Collection<Emit>>() {
            }.getType());
            for (Emit emit : emits
            ) {
                //结尾整数,包括整数
                StockCodeClickableSpan stockCodeClickableSpan = new StockCodeClickableSpan(mContext, emit.getKeyword(), mIdentifier, mOwnerId, mGroupId, isVIP, isSelf);
                // The existing comment says the end is inclusive, so one is added for the span's
                // exclusive end. Example: start 3 and end 8 covers characters 3 through 8 (span 3
                // to 9).
                ss.setSpan(stockCodeClickableSpan, emit.getStart(), emit.getEnd() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

}
