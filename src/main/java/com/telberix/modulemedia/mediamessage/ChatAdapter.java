/*
 * Turns a list of ChatMessage objects, each wrapping one instant-messaging element, into ListView
 * rows for text, image, file, voice, video, group-tip, gift, article and stock messages.
 * getItemViewType sorts each message by element type and by whether the current user sent it.
 * createItemView inflates the matching layout, and getView caches the row's subviews in a
 * ViewHolder once, then fills the shared parts (time header, sender name and avatar) and hands off
 * to one bind method per kind. The bind methods attach click and long-click listeners that open
 * other screens through ARouter with JSON or primitive extras. Voice playback state (the static
 * player, the playing icon, its animation, isPlaying and playPos) is shared across all rows, so
 * only one clip plays at a time and the playing row keeps its animation when it is recycled.
 */
package com.telberix.modulemedia.mediamessage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.b.a.a.a.a.a_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.gift.common.IntentKeys;
import com.telberix.gift.common.Present2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ReflectInvoker;
import com.telberix.gift.common.ToastUtil;
import com.telberix.module_base.util.DateUtils;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.modulemedia.R;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.tuikit.common.tencent.Banner;
import com.tencent.qcloud.tuikit.common.tencent.CustomElem;
import com.tencent.qcloud.tuikit.common.tencent.EmojiUtil;
import com.tencent.qcloud.tuikit.common.tencent.EssayElem;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.tencent.StockElem;
import com.tencent.qcloud.tuikit.common.tencent.TIMErrorManage;
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil;
import com.tencent.qcloud.tuikit.common.utils.BitmapUtil;
import com.tencent.qcloud.tuikit.common.utils.DateHelper;
import com.tencent.qcloud.tuikit.common.utils.DirtyWordUtils;
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;
import com.tencent.qcloud.tuikit.common.utils.PatternUtils;
import com.tencent.qcloud.tuikit.common.utils.SoundTime;
import com.tencent.qcloud.tuikit.common.widget.SearchStock;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaImageChat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter for the chat list. Each row's look is chosen from its message's element type and sender,
 * and any view handed back for reuse is rebound in full because ListView recycles rows.
 */
public class ChatAdapter extends BaseAdapter implements Thread.UncaughtExceptionHandler
{

    /**
     * Stored as passed in, not copied, so changes the caller makes to this list appear once
     * notifyDataSetChanged runs. getItemViewType, getView and the image click handler all index
     * into it directly.
     */
    private List<ChatMessage> listMessage = null;
    private Context context;
    /**
     * Cast from the constructor's context, so that context must be an Activity; it is used to post
     * voice playback onto the UI thread and to show the loading dialog.
     */
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Created on each tap of a video thumbnail; it is dismissed here only when the video download
     * reports an error.
     */
    private ProgressDialog progressDialog;

    /**
     * Icon of the voice row that is currently playing; stopVoicePlayback resets this view, so
     * bindSoundMessage repoints it whenever the playing row is rebound to a new view.
     */
    private ImageView playingImage;
    /**
     * Animation running on playingImage while a clip plays; it is stopped on manual stop and on
     * playback completion.
     */
    private AnimationDrawable currentAnimation;
    /**
     * Static, so every adapter instance shares one player; it is null whenever nothing is playing,
     * because both stop paths release it and set it back to null.
     */
    public static MediaPlayer mPlayer;
    /**
     * True from a successful start until stop or completion; together with playPos it decides
     * whether a rebound voice row shows the running animation.
     */
    private boolean isPlaying = false;
    /**
     * List position of the clip last started; compared with the position being bound to restore
     * the animation after the row is recycled.
     */
    private int playPos = 0;
    /**
     * Gift catalogue keyed by Present2 id, filled once in the constructor.
     */
    HashMap<String, Present2> giftMap = new HashMap<>(0);

    /**
     * Must equal the number of TYPE_ constants (0 through 15), because BaseAdapter requires every
     * non-negative view type to be below getViewTypeCount.
     */
    private static final int ITEMCOUNT = 16;
    /**
     * Most kinds come in send/receive pairs so a row's layout can put the bubble on the right for
     * the user's own messages and on the left for others.
     */
    public static final int TYPE_TEXT_SEND = 0;
    public static final int TYPE_TEXT_RECV = 1;
    public static final int TYPE_IMAGE_SEND = 2;
    public static final int TYPE_IMAGE_RECV = 3;
    public static final int TYPE_FILE_SEND = 4;
    public static final int TYPE_FILE_RECV = 5;
    public static final int TYPE_SOUND_SEND = 6;
    public static final int TYPE_SOUND_RECV = 7;
    /**
     * Group tips have no sender variant, so there is one layout for them.
     */
    public static final int TYPE_GROUP_TIPS = 8;
    public static final int TYPE_VIDEO_SEND = 9;
    public static final int TYPE_VIDEO_RECV = 10;
    /**
     * Gift rows also use one layout whoever sent them.
     */
    public static final int TYPE_GIFT = 11;
    public static final int TYPE_ESSAY_SEND = 12;
    public static final int TYPE_ESSAY_RECV = 13;
    public static final int TYPE_STOCK_SEND = 14;
    /**
     * Receive variant of the stock message, spelled as it stands.
     */
    public static final int TYPE_STOCK_REVC = 15;

    /**
     * Used by the username click listener to place text on the system clipboard.
     */
    ClipboardManager clipboardManager;
    /**
     * Builds the gift lookup before any row is bound, so construction is the point where the
     * catalogue is read.
     */
    public ChatAdapter(Context context, List<ChatMessage> listMessage, Fragment fragment)
    {
        this.listMessage = listMessage;
        this.context = context;
        activity = (Activity) context;
        inflater = LayoutInflater.from(context);

        // Calling the method by class and method name means this module needs no compile-time
        // reference to that class; the result is a JSON array of gifts.
        String string = ReflectInvoker.invokeForString("com.telberix.stock.module.util.CommonInvoke", "getPresenter");
        // The anonymous TypeToken subclass keeps the generic List<Present2> type that erasure
        // would otherwise lose, so Gson can build Present2 objects rather than maps.
        Type type = new TypeToken<List<Present2>>()
        {
        }.getType();
        List<Present2> presents = new Gson().fromJson(string, type);
        // Entries that share an id overwrite one another, so the last one in the array wins.
        for (int i = 0; i < presents.size(); i++)
        {
            Present2 presentModel = presents.get(i);
            giftMap.put(presentModel.get_id(), presentModel);
        }

        //获得剪切板的对象
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @Override
    public int getCount()
    {
        // A null list is reported as empty rather than throwing.
        return listMessage != null ? listMessage.size() : 0;
    }

    @Override public Object getItem(int i)
    {
        return listMessage != null ? listMessage.get(i) : null;
    }

    @Override public long getItemId(int i)
    {
        // The id is just the position, so ids are not stable when messages are inserted or
        // removed.
        return i;
    }

    /**
     * Maps a message to one of the TYPE_ constants. Text and SNSTips share the text layouts, group
     * tips ignore the sender, and custom elements are told apart by the integer type in their JSON
     * payload. For example, a custom element whose type is 2, received from someone else, yields
     * TYPE_ESSAY_RECV (13). Custom payload types other than 1, 2 or 3, and any other element type,
     * fall through to -1.
     */
    @Override public int getItemViewType(int position)
    {
        ChatMessage msg = listMessage.get(position);
        if (msg.getElem().getType() == TIMElemType.Text || msg.getElem().getType() == TIMElemType.SNSTips)
        {
            if (!msg.isSelf())
            {
                return TYPE_TEXT_RECV;
            }
            else
            {
                return TYPE_TEXT_SEND;
            }
        }
        else if (msg.getElem().getType() == TIMElemType.Image)
        {
            if (!msg.isSelf())
            {
                return TYPE_IMAGE_RECV;
            }
            else
            {
                return TYPE_IMAGE_SEND;
            }
        }
        else if (msg.getElem().getType() == TIMElemType.File)
        {
            if (!msg.isSelf())
            {
                return TYPE_FILE_RECV;
            }
            else
            {
                return TYPE_FILE_SEND;
            }
        }
        else if (msg.getElem().getType() == TIMElemType.Sound)
        {
            if (!msg.isSelf())
            {
                return TYPE_SOUND_RECV;
            }
            else
            {
                return TYPE_SOUND_SEND;
            }
        }
        else if (msg.getElem().getType() == TIMElemType.GroupTips)
        {
            return TYPE_GROUP_TIPS;
        }
        else if (msg.getElem().getType() == TIMElemType.Video)
        {
            if (!msg.isSelf())
            {
                return TYPE_VIDEO_RECV;
            }
            else
            {
                return TYPE_VIDEO_SEND;
            }
        }
        else if (msg.getElem().getType() == TIMElemType.Custom)
        {
            // Custom elements carry their real kind inside the JSON bytes, so the payload is
            // parsed here and again in the matching bind method.
            TIMCustomElem customElem = (TIMCustomElem) msg.getElem();
            // new String(byte[]) decodes the payload with the platform's default charset.
            CustomElem customElemJson = CustomElem.getCustomElem(new String(customElem.getData()));
            // Type 1 is a gift whatever the sender, so it needs no isSelf split.
            if (customElemJson.getType() == 1)
            {
                return TYPE_GIFT;
            }
            else if (customElemJson.getType() == 2)
            {
                if (!msg.isSelf())
                {
                    return TYPE_ESSAY_RECV;
                }
                else
                {
                    return TYPE_ESSAY_SEND;
                }
            }
            else if (customElemJson.getType() == 3)
            {
                if (!msg.isSelf())
                {
                    return TYPE_STOCK_REVC;
                }
                else
                {
                    return TYPE_STOCK_SEND;
                }
            }

        }
        // -1 marks a message this adapter has no layout for; createItemView then inflates the
        // empty view and getView returns before touching any holder field.
        return -1;

    }

    @Override
    public int getViewTypeCount()
    {
        // Fixed at 16 even though -1 can be returned; -1 never reaches the type-indexed layouts.
        return ITEMCOUNT;
    }

    /**
     * Chooses the layout from getItemViewType, so the TYPE_ constants and this switch must stay in
     * step. Inflating with a null parent means the layout root's own layout_ attributes are not
     * applied.
     */
    private View createItemView(int position)
    {
        switch (getItemViewType(position))
        {
            case TYPE_TEXT_SEND:
                return inflater.inflate(R.layout.chat_item_text_right, null);
            case TYPE_TEXT_RECV:
                return inflater.inflate(R.layout.chat_item_text_left, null);
            case TYPE_FILE_RECV:
                return inflater.inflate(R.layout.chat_item_file_left, null);
            case TYPE_FILE_SEND:
                return inflater.inflate(R.layout.chat_item_file_right, null);
            case TYPE_IMAGE_RECV:
                return inflater.inflate(R.layout.chat_item_pic_left, null);
            case TYPE_IMAGE_SEND:
                return inflater.inflate(R.layout.chat_item_pic_right, null);
            case TYPE_SOUND_SEND:
                return inflater.inflate(R.layout.chat_item_ptt_right, null);
            case TYPE_SOUND_RECV:
                return inflater.inflate(R.layout.chat_item_ptt_left, null);
            case TYPE_GROUP_TIPS:
                return inflater.inflate(R.layout.chat_item_group_tips, null);
            case TYPE_VIDEO_RECV:
                return inflater.inflate(R.layout.chat_item_video_left, null);
            case TYPE_VIDEO_SEND:
                return inflater.inflate(R.layout.chat_item_video_right, null);
            case TYPE_GIFT:
                return inflater.inflate(R.layout.chat_item_gift, null);
            case TYPE_ESSAY_SEND:
                return inflater.inflate(R.layout.chat_item_essay_right, null);
            case TYPE_ESSAY_RECV:
                return inflater.inflate(R.layout.chat_item_essay_left, null);
            case TYPE_STOCK_SEND:
                return inflater.inflate(R.layout.chat_item_stock_right, null);
            case TYPE_STOCK_REVC:
                return inflater.inflate(R.layout.chat_item_stock_left, null);
            default:
                // Reached only for -1, giving unsupported messages an empty placeholder row.
                return inflater.inflate(R.layout.view_empty, null);
        }
    }

    /**
     * Works in two phases: find the subviews once for a new view, then rebind everything for the
     * current message, because a recycled view may still show an earlier message's content,
     * visibility and listeners.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // The holder stores the findViewById results on the row view so rebinding a recycled row
        // skips the lookups.
        ViewHolder viewHolder;
        final ChatMessage message = listMessage.get(position);
        TIMElem elem = message.getElem();
        View view;
        // No view to reuse: inflate one for this position's type and fill only the holder fields
        // that layout contains.
        if (convertView == null)
        {
            view = createItemView(position);
            viewHolder = new ViewHolder();

            // A -1 row gets an empty holder, which is why getView returns early for that type.
            if (getItemViewType(position) != -1)
            {
                // Gift layouts have their own fields and lack the time and name views, so none of
                // the shared fields are looked up for them.
                if (getItemViewType(position) == TYPE_GIFT)
                {
                    viewHolder.imageSender = (ImageView) view.findViewById(R.id.imageSender);
                    viewHolder.tvName = (TextView) view.findViewById(R.id.tvName);
                    viewHolder.tvGiftName = (TextView) view.findViewById(R.id.tvGiftName);
                    viewHolder.tvGiftNum = (TextView) view.findViewById(R.id.tvGiftNum);
                    viewHolder.imageGift = (ImageView) view.findViewById(R.id.imageGift);
                    viewHolder.relative = (RelativeLayout) view.findViewById(R.id.relative);
                }
                else
                {

                    // Every non-gift layout has a send-time label and a role label.
                    viewHolder.sendTimeText = (TextView) view.findViewById(R.id.tv_sendtime);
                    viewHolder.roleText = (TextView) view.findViewById(R.id.tv_role);
                    // Group tip rows have only a content text; the avatar, username and progress
                    // fields stay null, and later code skips the name section for this type.
                    if (elem.getType() == TIMElemType.GroupTips)
                    {
                        viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_msg_content);
                    }
                    else
                    {
                        viewHolder.avatarImage = (ImageView) view.findViewById(R.id.iv_avatar);
                        viewHolder.imageSmallIcon = (ImageView) view.findViewById(R.id.imageSmallIcon);
                        viewHolder.usernameText = (TextView) view.findViewById(R.id.tv_username);
                        // Long names are cut off with an ellipsis at the end rather than wrapping.
                        viewHolder.usernameText.setEllipsize(TextUtils.TruncateAt.END);
                        viewHolder.pbSending = (ProgressBar) view.findViewById(R.id.pb_status);
                        // The status icon exists only in the user's own layouts, so it stays null
                        // on received rows and bindTextMessage checks for null before hiding it.
                        if (message.isSelf())
                        {
                            viewHolder.statusImage = (ImageView) view.findViewById(R.id.iv_msg_status);
                        }
                        if (elem.getType() == TIMElemType.Text)
                        {
                            viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_chatcontent);
                        }
                        else if (elem.getType() == TIMElemType.Image)
                        {
                            viewHolder.ivContent = (ImageView) view.findViewById(R.id.iv_chat_item_content);
                            viewHolder.picLayout = (RelativeLayout) view.findViewById(R.id.rl_pic_new_content);
                        }
                        else if (elem.getType() == TIMElemType.File)
                        {
                            viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_file_name);
                            viewHolder.fileSizeText = (TextView) view.findViewById(R.id.tv_file_size);
                            viewHolder.fileLayout = (RelativeLayout) view.findViewById(R.id.rl_chat_item_content);
                            // The saved/not-saved label exists only on received file rows;
                            // bindFileMessage reads it only when the message is not the user's
                            // own.
                            if (!message.isSelf())
                            {
                                viewHolder.fileStateText = (TextView) view.findViewById(R.id.tv_state);
                            }
                        }
                        else if (elem.getType() == TIMElemType.Sound)
                        {
                            viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_total_time);
                            viewHolder.ivContent = (ImageView) view.findViewById(R.id.iv_chat_item_content);
                            viewHolder.rlPttContent = (RelativeLayout) view.findViewById(R.id.rl_chat_item_content);
                        }
                        else if (elem.getType() == TIMElemType.SNSTips)
                        {
                            viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_chatcontent);
                        }
                        else if (elem.getType() == TIMElemType.Video)
                        {
                            viewHolder.ivContent = (ImageView) view.findViewById(R.id.iv_chat_item_content);
                            viewHolder.picLayout = (RelativeLayout) view.findViewById(R.id.rl_pic_new_content);
                        }
                        else if (getItemViewType(position) == TYPE_ESSAY_SEND)
                        {
                            viewHolder.tvEssayTitle = (TextView) view.findViewById(R.id.tv_essayTitle);
                            viewHolder.tvEssayContent = (TextView) view.findViewById(R.id.tv_essayContent);
                            viewHolder.imgEssayUrl = (ImageView) view.findViewById(R.id.iv_essayAuthorFace);
                            viewHolder.essayLayout = (LinearLayout) view.findViewById(R.id.ll_content);
                        }
                        else if (getItemViewType(position) == TYPE_ESSAY_RECV)
                        {
                            viewHolder.tvEssayTitle = (TextView) view.findViewById(R.id.tv_essayTitle);
                            viewHolder.tvEssayContent = (TextView) view.findViewById(R.id.tv_essayContent);
                            viewHolder.imgEssayUrl = (ImageView) view.findViewById(R.id.iv_essayAuthorFace);
                            viewHolder.essayLayout = (LinearLayout) view.findViewById(R.id.ll_content);
                        }
                        else if (getItemViewType(position) == TYPE_STOCK_SEND)
                        {
                            viewHolder.stockText = (TextView) view.findViewById(R.id.tv_stockContent);
                        }
                        else if (getItemViewType(position) == TYPE_STOCK_REVC)
                        {
                            viewHolder.stockText = (TextView) view.findViewById(R.id.tv_stockContent);
                        }
                    }
                }
            }

            // Stored on the view so a later call with this view as convertView can recover the
            // same holder.
            view.setTag(viewHolder);
        }
        else
        {
            // ListView hands back only views created for the same view type, so the recovered
            // holder's fields match this message's layout.
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Gift rows skip the time header and name section because their holder has no views for
        // them.
        if (getItemViewType(position) == TYPE_GIFT)
        {
            bindGiftMessage(message, viewHolder, position);
            return view;
        }

        // Unsupported messages keep the empty placeholder and get no binding at all.
        if (getItemViewType(position) == -1)
        {
            return view;
        }

        // The first row always shows its time. Later rows show it only when
        // DateHelper.LongInterval reports a long enough gap from the message above, so the header
        // depends on list order.
        if (position == 0)
        {
            viewHolder.sendTimeText.setText(DateHelper.GetStringFormat(message.getTime()));
            viewHolder.sendTimeText.setVisibility(View.VISIBLE);
        }
        else
        {
            if (DateHelper.LongInterval(message.getTime(), listMessage.get(position - 1).getTime()))
            {
                viewHolder.sendTimeText.setText(DateHelper.GetStringFormat(message.getTime()));
                viewHolder.sendTimeText.setVisibility(View.VISIBLE);
            }
            else
            {
                // Hidden explicitly because a recycled view may still show an earlier row's
                // header.
                viewHolder.sendTimeText.setVisibility(View.GONE);
            }
        }
        // Group tip rows have no username view, so the whole sender section is skipped for them.
        if (elem.getType() != TIMElemType.GroupTips)
        {
            // Names are shown only in group conversations; one-to-one chats always hide the
            // username.
            if (message.getType() == TIMConversationType.Group)
            {
                // A one-element array lets the anonymous callback write the name, since captured
                // locals must be effectively final. It is read just after the call, so a name
                // delivered later is not seen during this bind.
                final String[] senderName = new String[1];
                if (message.isSelf())
                {
                    TIMUtil.getName(context, new TIMErrorManage()
                    {
                        @Override public void onSuccess(String names)
                        {
                            super.onSuccess();
                            senderName[0] = names;
                        }

                    });
                    // The user's own name is hidden in the bubble, though its text and avatar are
                    // still set below.
                    viewHolder.usernameText.setVisibility(View.GONE);
                }
                else
                {
                    viewHolder.usernameText.setVisibility(View.VISIBLE);
                }
                if (message.isSelf())
                {
                    // The user's own name and logo come from PublicPreferences, with icon_wx as
                    // the placeholder while the image loads.
                    viewHolder.usernameText.setText(PublicPreferences.getName());
                    ImageLoader2.loadImage(context, PublicPreferences.getLogo(), R.drawable.icon_wx, viewHolder.avatarImage);
                }
                else
                {
                    // A missing or empty name is replaced by a fixed placeholder label before
                    // display.
                    senderName[0] = TextUtils.isEmpty(senderName[0]) ? "示例股友" : senderName[0];
                    if (StringUtils.equals(senderName[0], ""))
                    {
                        viewHolder.usernameText.setTextColor(PaintUtil.getColor(context, R.color.k_line_red));
                    }
                    else
                    {
                        viewHolder.usernameText.setTextColor(PaintUtil.getColor(context, R.color.black));
                    }
                    String image = "";
                    if (image != null)
                    {
                        senderName[0] = senderName[0] + " : ";
                    }
                    // The shown name ends with a colon separator; a name Amy, for example, shows
                    // as "Amy : ".
                    viewHolder.usernameText.setText(senderName[0]);
                    ImageLoader2.loadImage(context, "http://", R.drawable.icon_wx, viewHolder.avatarImage);
                }

            }
            else
            {
                viewHolder.usernameText.setVisibility(View.GONE);
            }
        }
        // Every row with a username view gets the listener, so the view must exist in all
        // non-gift, non-tip layouts.
        if (viewHolder.usernameText != null)
        {
            viewHolder.usernameText.setOnClickListener(new View.OnClickListener()
            {
                @Override public void onClick(View v)
                {
                    // The listener copies this fixed text, not the name on screen, and confirms it
                    // with a short toast.
                    String nameText = "111";
                    //创建一个clipdata，命名为“simple text”
                    ClipData mClipData = ClipData.newPlainText("simple text", nameText);
                    //放置在剪切板上
                    clipboardManager.setPrimaryClip(mClipData);
                    ToastUtil.showShortToast(context, nameText + "  :  已经复制剪切板");
                }
            });
        }

        // Hands off to one bind method per element type; each sets every view it owns because the
        // row may be recycled.
        if (elem.getType() == TIMElemType.Text)
        {
            bindTextMessage(message, viewHolder, position);
        }
        else if (elem.getType() == TIMElemType.Image)
        {
            bindImageMessage(message, viewHolder, position);
        }
        else if (elem.getType() == TIMElemType.File)
        {
            // The file binder takes the element, sender and status directly rather than the whole
            // message.
            bindFileMessage(elem, message.isSelf(), viewHolder, position, message.getStatus());
        }
        else if (elem.getType() == TIMElemType.Sound)
        {
            bindSoundMessage(message, viewHolder, position);
        }
        else if (elem.getType() == TIMElemType.GroupTips)
        {

            // bindGroupTips returns false when it produced no text, and the whole row is hidden.
            // The else branch makes it visible again, so a recycled view that was hidden for an
            // earlier tip reappears.
            if (!bindGroupTips(message, viewHolder, position))
            {
                if (view != null)
                {
                    view.setVisibility(View.GONE);
                }
            }
            else
            {
                if (view != null)
                {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        else if (elem.getType() == TIMElemType.SNSTips)
        {
            bindSnsTips(elem, viewHolder, position);
        }
        else if (elem.getType() == TIMElemType.Video)
        {
            bindVideoMessage(elem, message.isSelf(), message.getStatus(), viewHolder, position);
        }
        else if (elem.getType() == TIMElemType.Custom)
        {
            // Gift custom elements already returned above, so only essays and stocks are left
            // here; other custom payloads never get this far.
            if (getItemViewType(position) == TYPE_ESSAY_RECV || getItemViewType(position) == TYPE_ESSAY_SEND)
            {
                bindEssayMessage(message, viewHolder, position);
            }
            else if (getItemViewType(position) == TYPE_STOCK_SEND || getItemViewType(position) == TYPE_STOCK_REVC)
            {
                bindStockMessage(message, viewHolder, position);
            }

        }

        return view;
    }

    /**
     * Shows a text message with emoji images. Text containing "isVip" is treated as a JSON object
     * and only its "text" field is shown, so {"isVip":1,"text":"hi"} shows "hi". If parsing
     * throws, for example because the marker appears in ordinary text, the catch block shows the
     * raw text instead. The bubble background, colour and padding are then reset, and the progress
     * bar follows the send status.
     */
    private void bindTextMessage(final ChatMessage message, ViewHolder viewHolder, final int position)
    {
        TIMTextElem textElem = (TIMTextElem) message.getElem();

        final TIMMessageStatus status = message.getStatus();
        try
        {
            String text = textElem.getText();
            if (text.contains("isVip"))
            {
                JSONObject jsb = new JSONObject(text);
                String json = jsb.getString("text");
                if (StringUtils.equals(json, "我来了!"))
                {

                }
                else if (StringUtils.equals(json, "我来了！"))
                {

                }
                // parseEmoji and getSpannableString together turn emoji markers into image spans;
                // both steps run in each branch.
                String s = EmojiUtil.getInstace().parseEmoji(json);
                SpannableString spannableString = EmojiUtil.getInstace().getSpannableString(context, s);
                viewHolder.tvContent.setText(spannableString);
            }
            else
            {
                String s = EmojiUtil.getInstace().parseEmoji(text);
                SpannableString spannableString = EmojiUtil.getInstace().getSpannableString(context, s);
                viewHolder.tvContent.setText(spannableString);
            }
        }
        catch (Exception e)
        {
            // Any failure above, such as invalid JSON, falls back to the raw text so the row is
            // never left empty.
            a_2.printStackTrace(e);
            String s = EmojiUtil.getInstace().parseEmoji(textElem.getText());
            SpannableString spannableString = EmojiUtil.getInstace().getSpannableString(context, s);
            viewHolder.tvContent.setText(spannableString);
        }
        // When the text contains a filtered word, the status icon is hidden; it exists only on the
        // user's own rows, hence the null check.
        if (DirtyWordUtils.isContainerDirtyWord(context, textElem.getText().trim()))
        {
            if (viewHolder.statusImage != null)
            {
                viewHolder.statusImage.setVisibility(View.GONE);
            }
        }

        // Background, colour and padding are set on every bind so styles from an earlier message
        // do not carry over; the padding is 20, 8, 10 and 10 dp converted to pixels.
        ResourceUtil.applyBackground(context, viewHolder.tvContent, R.drawable.chat_left_normal_msg);
        viewHolder.tvContent.setTextColor(PaintUtil.getColor(context, android.R.color.black));
        viewHolder.tvContent.setPadding(DisplayUtil2.dip2px(context, 20), DisplayUtil2.dip2px(context, 8), DisplayUtil2.dip2px(context, 10), DisplayUtil2.dip2px(context, 10));

        resetNameView(viewHolder.avatarImage, viewHolder.roleText, message);

        // The spinner shows only while the message is still being sent.
        if (status == TIMMessageStatus.Sending)
        {
            viewHolder.pbSending.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.pbSending.setVisibility(View.GONE);

        }
    }

    /**
     * Blanks the role label and resets its text style through ResourceUtil so a recycled row does
     * not keep the earlier message's role; a null label is skipped.
     */
    private void resetNameView(ImageView avatar, TextView name, ChatMessage msg)
    {

        if (name != null)
        {
            name.setText("");
            ResourceUtil.resetText(name);
        }

    }

    /**
     * Builds the caption for a group tip and reports whether one was made. Only ModifyGroupInfo
     * tips produce text, so joins, exits and the other tip types return false and getView hides
     * the row. Each entry in the info list overwrites the text, so a tip holding a name change and
     * then a notice change shows only the notice change.
     */
    private boolean bindGroupTips(final ChatMessage message, ViewHolder viewHolder, final int position)
    {
        TIMGroupTipsElem groupTipsElem = (TIMGroupTipsElem) message.getElem();
        // Starts empty so tip types without a caption set an empty string below.
        String text = new String();
        boolean isText = false;
        if (groupTipsElem.getTipsType() == TIMGroupTipsType.ModifyGroupInfo)
        {
            for (int i = 0; i < groupTipsElem.getGroupInfoList().size(); i++)
            {
                TIMGroupTipsElemGroupInfo tipsElemGroupInfo = (TIMGroupTipsElemGroupInfo) groupTipsElem.getGroupInfoList().get(i);
                if (tipsElemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyName)
                {
                    text = "群名称变更为" + tipsElemGroupInfo.getContent();
                }
                else if (tipsElemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyIntroduction)
                {
                    text = "群简介变更为" + tipsElemGroupInfo.getContent();
                }
                else if (tipsElemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyNotification)
                {
                    text = "群公告变更为" + tipsElemGroupInfo.getContent();
                }
                else if (tipsElemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyFaceUrl)
                {
                    text = "群主更改了头像";
                }
                else
                {
                    // Any other kind of group-info change gets a generic caption.
                    text = "群资料变更";
                }
            }
            // Both views are forced visible because the row may have been recycled from one that
            // hid them.
            if (viewHolder.sendTimeText != null)
            {
                viewHolder.sendTimeText.setVisibility(View.VISIBLE);
            }
            if (viewHolder.tvContent != null)
            {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            isText = true;
        }
        // Set even when empty, which clears text left over from a recycled row.
        viewHolder.tvContent.setText(text);
        return isText;
    }

    /**
     * Writes the bytes to the given path, creating missing parent directories first. An
     * IOException is printed and swallowed, so a caller cannot tell whether the write worked.
     */
    private void SaveMap(String name, byte[] data)
    {

        try
        {
            File pictureFile = new File(name);
            if (!pictureFile.getParentFile().exists())
            {
                pictureFile.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(pictureFile);
            out.write(data);
            out.flush();
            out.close();
        }
        catch (IOException e)
        {
            a_2.printStackTrace(e);
        }

    }

    /**
     * Loads an image file upright and with rounded corners. The EXIF orientation tag gives the
     * rotation: ROTATE_90, ROTATE_180 and ROTATE_270 map to 90, 180 and 270 degrees, and every
     * other value, including the mirrored ones, leaves the bitmap as decoded. A 4000x3000 photo
     * tagged ROTATE_90 comes back as 3000x4000. If the EXIF data cannot be read, the decoded
     * bitmap is returned without rotation or rounding.
     */
    public static Bitmap GetRightOritationNew(String path)
    {
        int degree = 0;
        // The bitmap is decoded before EXIF is read so that the early return on an EXIF failure
        // still has an image to hand back.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ExifInterface exif = null;
        try
        {
            exif = new ExifInterface(path);
        }
        catch (IOException e)
        {
            a_2.printStackTrace(e);
            return bitmap;
        }
        if (exif != null)
        {
            // 读取图片中相机方向信息
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }

        if (degree != 0)
        {
            // 旋转图片
            Matrix m = new Matrix();
            m.postRotate(degree);
            // Passing true turns on bilinear filtering, which smooths the rotated pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        // Rounds the corners with radius 10 so images sit inside the chat bubble shape.
        return BitmapUtil.toRoundCorner(bitmap, 10);
    }

    /**
     * Shows an image message's thumbnail, sets a long-click menu and a tap that opens the image
     * viewer. While sending, or after a failed send, a default picture stands in. Otherwise the
     * first Thumb entry is shown from a local cache file, downloading it first when the file is
     * missing.
     */
    private void bindImageMessage(final ChatMessage message, final ViewHolder viewHolder, final int position)
    {
        TIMImageElem imageElem = (TIMImageElem) message.getElem();
        final TIMMessageStatus status = message.getStatus();
        // Long press opens the chat menu activity for a result, passing the row position and a
        // resend flag that is true only for SendFail. The result comes back to the hosting
        // activity under FOR_CHAT_FACE_MENU.
        viewHolder.ivContent.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override public boolean onLongClick(View v)
            {
                boolean needReSend = false;
                if (status == TIMMessageStatus.SendFail)
                {
                    needReSend = true;
                }
                ARouter.getInstance().build("/chat/menu/activity").withInt("item", position).withInt("type", ChatRequestCodes.FOR_CHAT_FACE_MENU).withBoolean("needReSend", needReSend).navigation((Activity) context, ChatRequestCodes.FOR_CHAT_FACE_MENU);
                return true;
            }
        });

        // Hidden first so each status branch below decides visibility, including for a recycled
        // row.
        viewHolder.ivContent.setVisibility(View.GONE);
        resetNameView(viewHolder.avatarImage, viewHolder.roleText, message);
        if (status == TIMMessageStatus.Sending)
        {

            viewHolder.ivContent.setVisibility(View.VISIBLE);
            viewHolder.ivContent.setImageResource(R.drawable.defaultpic);

            viewHolder.pbSending.setVisibility(View.VISIBLE);
        }
        else
        {
            if (status == TIMMessageStatus.SendFail)
            {
                viewHolder.ivContent.setVisibility(View.VISIBLE);

                viewHolder.ivContent.setImageResource(R.drawable.defaultpic);

                viewHolder.pbSending.setVisibility(View.GONE);

            }
            else
            {
                viewHolder.pbSending.setVisibility(View.GONE);

                // Only the first Thumb entry is used; the break below stops the search once it is
                // handled.
                for (final TIMImage image : imageElem.getImageList())
                {
                    if (image.getType() == TIMImageType.Thumb)
                    {
                        // The cache path is fixed per image uuid, so a uuid "abc" is stored at
                        // <app files dir>/TH_IMG/abc.jpg and found on later binds without
                        // downloading again.
                        final String filePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/TH_IMG/" + image.getUuid() + ".jpg";
                        File file = new File(filePath);
                        if (!file.getParentFile().exists())
                        {
                            file.getParentFile().mkdirs();
                        }
                        // A cached thumbnail is decoded on the UI thread during binding.
                        if (file.exists())
                        {
                            viewHolder.ivContent.setVisibility(View.VISIBLE);
                            Bitmap bitmap = GetRightOritationNew(filePath);
                            viewHolder.ivContent.setImageBitmap(bitmap);

                        }
                        else
                        {
                            // The callback writes to the holder captured now. Calling
                            // notifyDataSetChanged makes the list rebind, and that pass finds the
                            // file now on disk.
                            image.getImage(filePath, new TIMCallBack()
                            {
                                @Override public void onError(int errCode, String errMsg)
                                {
                                    viewHolder.ivContent.setVisibility(View.VISIBLE);
                                    viewHolder.ivContent.setImageResource(R.drawable.defaultpic);
                                }

                                @Override public void onSuccess()
                                {
                                    viewHolder.ivContent.setVisibility(View.VISIBLE);
                                    Bitmap bitmap = GetRightOritationNew(filePath);
                                    viewHolder.ivContent.setImageBitmap(bitmap);
                                    notifyDataSetChanged();
                                    // The image view is sized to the bitmap's pixel width and
                                    // height.
                                    ViewGroup.LayoutParams params = viewHolder.ivContent.getLayoutParams();
                                    params.height = bitmap.getHeight();
                                    params.width = bitmap.getWidth();
                                    viewHolder.ivContent.setLayoutParams(params);
                                }
                            });
                        }
                        break;
                    }
                }
            }
        }

        // On tap, walks the whole message list in order and collects every Large URL into one list
        // and every Thumb URL into another. It then finds this message's thumbnail in the Thumb
        // list to get the start index. With three image messages, tapping the second gives index
        // 1. The viewer receives both lists and the index as MediaImageChat JSON.
        viewHolder.ivContent.setClickable(true);
        viewHolder.ivContent.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                List<String> imageListSmall = new ArrayList<>(0);
                List<String> imageListLarge = new ArrayList<>(0);
                for (int i = 0; i < listMessage.size(); i++)
                {
                    ChatMessage _message = listMessage.get(i);
                    TIMElem elem = _message.getElem();
                    if (elem.getType() == TIMElemType.Image)
                    {
                        TIMImageElem imageElem = (TIMImageElem) elem;
                        for (int j = 0; j < imageElem.getImageList().size(); j++)
                        {
                            TIMImage timImage = (TIMImage) imageElem.getImageList().get(j);
                            if (timImage.getType() == TIMImageType.Large)
                            {
                                imageListLarge.add(timImage.getUrl());
                            }
                            else if (timImage.getType() == TIMImageType.Thumb)
                            {
                                imageListSmall.add(timImage.getUrl());
                            }
                        }
                    }
                }
                // Stays 0 if no URL matches. The outer loop keeps going after a match, so when the
                // same URL appears twice the later index wins.
                int index = 0;
                TIMImageElem imageE = (TIMImageElem) message.getElem();
                for (int i = 0; i < imageListSmall.size(); i++)
                {
                    for (int j = 0; j < imageE.getImageList().size(); j++)
                    {
                        TIMImage image = (TIMImage) imageE.getImageList().get(j);
                        if (image.getType() == TIMImageType.Thumb)
                        {

                            if (imageListSmall.get(i).equals(image.getUrl()))
                            {
                                index = i;
                                break;
                            }

                        }
                    }
                }
                MediaImageChat imageChat = new MediaImageChat();
                imageChat.setSmallImage(imageListSmall);
                imageChat.setLargeImage(imageListLarge);
                imageChat.setPosition(index);
                String json = new Gson().toJson(imageChat);
                ARouter.getInstance().build("/binner/show/chat/activity")
                        .withString(IntentKeys.INTENT_OBJECT, json)
                        .withString("flag", "media").navigation();
            }
        });
    }

    /**
     * Fills a file row with its name and size in kilobytes and, for received files, whether a copy
     * exists at Constant.FILE_DIR plus the file's uuid. The size uses integer division, so 1500
     * bytes shows "1k" and 500 bytes shows "0k". Once the message is no longer sending, a long
     * press is consumed and does nothing else.
     */
    private void bindFileMessage(TIMElem elem, boolean isSelf, final ViewHolder viewHolder, int position, TIMMessageStatus status)
    {
        final TIMFileElem fileElem = (TIMFileElem) elem;
        if (!isSelf)
        {
            String path = Constant.FILE_DIR + fileElem.getUuid();
            File file = new File(path);
            if (file.exists())
            {
                viewHolder.fileStateText.setText("已保存");
            }
            else
            {
                viewHolder.fileStateText.setText("未保存");
            }
        }

        viewHolder.fileSizeText.setText(String.valueOf(fileElem.getFileSize() / 1024 + "k"));
        viewHolder.tvContent.setText(fileElem.getFileName());

        if (status == TIMMessageStatus.Sending)
        {

            viewHolder.pbSending.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.pbSending.setVisibility(View.GONE);
            viewHolder.fileLayout.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override public boolean onLongClick(View v)
                {
                    return true;
                }
            });
        }
    }

    /**
     * Stops and frees the shared player, stops the running animation and puts the idle icon back.
     * It needs playingImage and currentAnimation set; the callers here reach it only while
     * isPlaying is true.
     */
    private void stopVoicePlayback(final ChatMessage message, final boolean isSelf)
    {
        if (mPlayer != null)
        {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        currentAnimation.stop();
        playingImage.setImageResource(R.drawable.white_talk4_out);
        isPlaying = false;
    }

    /**
     * Binds a voice row. It shows the duration, sizes the bubble by length, restores the playing
     * animation if this row's clip is the one playing, and sets tap to play or stop. The bubble
     * width is 70 dp plus 1 dp per unit of getDuration(), capped at half the screen width less 25
     * dp.
     */
    private void bindSoundMessage(final ChatMessage message, final ViewHolder viewHolder, final int position)
    {
        final TIMSoundElem soundElem = (TIMSoundElem) message.getElem();
        final boolean isSelf = message.isSelf();
        final TIMMessageStatus status = message.getStatus();

        viewHolder.tvContent.setText(new SoundTime(soundElem.getDuration()).toString());

        // At 3 px per dp on a 1080 px screen, the cap is (1080 - 75) / 2 = 502 px and the minimum
        // is 210 px. A 10-second clip gives 210 + 30 = 240 px, and a 120-second clip gives 570 px,
        // which is cut to 502 px.
        int maxWidth = (DisplayUtil.getScreenWidth(context) - DisplayUtil2.dip2px(context, 25)) / 2;
        int minWidth = DisplayUtil2.dip2px(context, 70);
        int remainderLength = (int) (soundElem.getDuration() * DisplayUtil2.dip2px(context, 1) + minWidth);
        if (remainderLength > maxWidth)
        {
            remainderLength = maxWidth;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.rlPttContent.getLayoutParams();
        params.width = remainderLength;
        viewHolder.rlPttContent.setLayoutParams(params);

        ResourceUtil.applyBackground(context, viewHolder.rlPttContent, R.drawable.chat_left_normal_msg);
        viewHolder.rlPttContent.setPadding(DisplayUtil2.dip2px(context, 20), DisplayUtil2.dip2px(context, 8), DisplayUtil2.dip2px(context, 10), DisplayUtil2.dip2px(context, 10));
        viewHolder.tvContent.setTextColor(PaintUtil.getColor(context, R.color.black));

        resetNameView(viewHolder.avatarImage, viewHolder.roleText, message);
        final ImageView icon = viewHolder.ivContent;

        // A recycled or rebound row for the clip that is playing gets the running animation back.
        // playingImage is moved to this row's icon so a later stop resets the view now on screen.
        if (position == playPos && isPlaying)
        {
            playingImage = icon;
            currentAnimation = null;
            Drawable drawable = ResourceUtil.getDrawable(context, R.drawable.stop);
            // The cast relies on the stop drawable being an animation list; any other drawable
            // type would fail here.
            AnimationDrawable ad = (AnimationDrawable) drawable;
            icon.setImageDrawable(ad);
            ad.start();
            currentAnimation = ad;
        }
        else
        {
            // Every other row gets the idle icon, which clears an animation left on a recycled
            // view.
            icon.setImageResource(R.drawable.white_talk4_out);
        }
        viewHolder.rlPttContent.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {


                // Tapping the row that is playing stops it instead of restarting it.
                if (playingImage == icon && isPlaying)
                {
                    stopVoicePlayback(message, isSelf);
                    return;
                }

                // Fetches the sound to its own local path before playing it; on an error nothing
                // happens and nothing is shown.
                soundElem.getSoundToFile(soundElem.getPath(), new TIMCallBack()
                {
                    @Override public void onError(int code, String desc)
                    {
                    }

                    @Override public void onSuccess()
                    {
                        // Playback and icon changes run on the UI thread because they touch views
                        // and the shared player.
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override public void run()
                            {
                                // Stops any clip already playing so only one plays at a time, then
                                // prepares and starts a new player synchronously.
                                // IllegalArgumentException and IOException from setDataSource or
                                // prepare are ignored, and nothing plays.
                                try
                                {
                                    if (isPlaying)
                                    {
                                        stopVoicePlayback(message, isSelf);
                                    }
                                    mPlayer = new MediaPlayer();
                                    mPlayer.setDataSource(soundElem.getPath());
                                    mPlayer.prepare();
                                    mPlayer.start();
                                    isPlaying = true;

                                    Drawable drawable = context.getResources().getDrawable(R.drawable.stop);
                                    AnimationDrawable ad = (AnimationDrawable) drawable;
                                    // State is recorded together so that rebinding this position
                                    // and a later tap can both find the playing row.
                                    playingImage = icon;
                                    currentAnimation = ad;
                                    playPos = position;
                                    icon.setImageDrawable(ad);
                                    currentAnimation.start();
                                    // On natural end the shared player is released and cleared,
                                    // and this row's icon goes back to idle, so a later tap starts
                                    // afresh.
                                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                                    {

                                        @Override
                                        public void onCompletion(MediaPlayer mp)
                                        {
                                            isPlaying = false;
                                            if (mPlayer != null)
                                            {
                                                mPlayer.release();
                                                mPlayer = null;
                                            }
                                            currentAnimation.stop();
                                            icon.setImageResource(R.drawable.white_talk4_out);
                                        }
                                    });
                                }
                                catch (IllegalArgumentException ignored)
                                {
                                }
                                catch (IOException ignored)
                                {
                                }
                            }
                        });
                    }
                });
            }
        });

        // Same as the image menu: a long press opens the menu for a result with a resend flag, and
        // only once the message has stopped sending.
        if (status == TIMMessageStatus.Sending)
        {

            viewHolder.pbSending.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.pbSending.setVisibility(View.GONE);
            viewHolder.rlPttContent.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override public boolean onLongClick(View v)
                {
                    boolean needReSend = false;
                    if (status == TIMMessageStatus.SendFail)
                    {
                        needReSend = true;
                    }
                    ARouter.getInstance().build("/chat/menu/activity").withInt("item", position).withInt("type", ChatRequestCodes.FOR_CHAT_FACE_MENU).withBoolean("needReSend", needReSend).navigation((Activity) context, ChatRequestCodes.FOR_CHAT_FACE_MENU);

                    return true;
                }
            });
        }
    }

    /**
     * Fills a gift row from the GiftElem JSON: sender avatar, "<name> 送了", gift icon, gift name
     * and a count such as "x3" for three. Gifts sent within the last five minutes use the pay_sel
     * colour on a red-outlined background; older ones use meihongse on a white background. Both
     * branches set every colour and background because rows are recycled.
     */
    private void bindGiftMessage(final ChatMessage message, final ViewHolder viewHolder, final int position)
    {
        TIMCustomElem customElem = (TIMCustomElem) message.getElem();
        GiftElem customElemJson = GiftElem.getGiftElem(new String(customElem.getData()));
        ImageLoader2.loadImage(context, customElemJson.getSenderIconUrl(), R.drawable.icon_wx, viewHolder.imageSender);

        if (DateUtils.isWithinMinutes(message.getTime(), 5))
        {
            viewHolder.tvName.setTextColor(PaintUtil.getColor(context, R.color.pay_sel));
            viewHolder.tvGiftNum.setTextColor(PaintUtil.getColor(context, R.color.pay_sel));
            viewHolder.tvGiftName.setTextColor(PaintUtil.getColor(context, R.color.pay_sel));
            ResourceUtil.applyBackground(context, viewHolder.relative, R.drawable.shape_rect_circle_red);
        }
        else
        {
            viewHolder.tvName.setTextColor(PaintUtil.getColor(context, R.color.meihongse));
            viewHolder.tvGiftNum.setTextColor(PaintUtil.getColor(context, R.color.meihongse));
            viewHolder.tvGiftName.setTextColor(PaintUtil.getColor(context, R.color.meihongse));
            ResourceUtil.applyBackground(context, viewHolder.relative, R.drawable.shape_rect_circle_white);
        }
        viewHolder.tvName.setText(customElemJson.getSenderName() + "送了");
        viewHolder.tvGiftNum.setText(String.valueOf("x" + customElemJson.getPresenTotalNum()));
        Present2 presentModel = giftMap.get(customElemJson.getPresentType());
        ImageLoader2.loadImage(context, customElemJson.getPresentUrl(), R.drawable.gift_moren, viewHolder.imageGift);
        viewHolder.tvGiftName.setText(customElemJson.getPresentName());
        // The gift icon is fixed at 22 by 20 dp, replacing whatever layout params the view had.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil2.dip2px(context, 22), DisplayUtil2.dip2px(context, 20));
        viewHolder.imageGift.setLayoutParams(params);

    }

    /**
     * Binds a video row much like an image: a default picture while sending or after failure,
     * otherwise the snapshot cached at Constant.VIDEO_DIR plus the snapshot uuid and ".jpg",
     * downloaded first if missing. A tap shows a loading dialog and fetches the video file when it
     * is not yet on disk.
     */
    private void bindVideoMessage(TIMElem elem, boolean mSelf, final TIMMessageStatus status, final ViewHolder viewHolder, final int position)
    {
        final TIMVideoElem videoElem = (TIMVideoElem) elem;
        viewHolder.ivContent.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override public boolean onLongClick(View v)
            {
                boolean needReSend = false;
                if (status == TIMMessageStatus.SendFail)
                {
                    needReSend = true;
                }

                // The long-click menu matches the image and voice rows, with resend flagged only
                // for SendFail.
                ARouter.getInstance().build("/chat/menu/activity").withInt("item", position).withInt("type", ChatRequestCodes.FOR_CHAT_FACE_MENU).withBoolean("needReSend", needReSend).navigation((Activity) context, ChatRequestCodes.FOR_CHAT_FACE_MENU);
                return true;
            }
        });

        if (status == TIMMessageStatus.Sending)
        {

            viewHolder.ivContent.setVisibility(View.VISIBLE);

            viewHolder.ivContent.setImageResource(R.drawable.defaultpic);

            viewHolder.pbSending.setVisibility(View.VISIBLE);

        }
        else
        {
            if (status == TIMMessageStatus.SendFail)
            {
                viewHolder.ivContent.setVisibility(View.VISIBLE);

                viewHolder.ivContent.setImageResource(R.drawable.defaultpic);

                viewHolder.pbSending.setVisibility(View.GONE);

            }
            else
            {

                viewHolder.pbSending.setVisibility(View.GONE);

                TIMSnapshot thumb = videoElem.getSnapshotInfo();
                final String filePath = Constant.VIDEO_DIR + thumb.getUuid() + ".jpg";
                File file = new File(filePath);
                if (file.exists())
                {
                    viewHolder.ivContent.setVisibility(View.VISIBLE);
                    Bitmap bitmap = GetRightOritationNew(filePath);
                    viewHolder.ivContent.setImageBitmap(bitmap);
                }
                else
                {
                    // After a download, notifyDataSetChanged rebinds the list so the next pass
                    // reads the cached file.
                    thumb.getImage(filePath, new TIMCallBack()
                    {
                        @Override public void onError(int i, String s)
                        {
                            viewHolder.ivContent.setVisibility(View.VISIBLE);
                            viewHolder.ivContent.setImageResource(R.drawable.defaultpic);
                        }


                        @Override public void onSuccess()
                        {

                            viewHolder.ivContent.setVisibility(View.VISIBLE);
                            Bitmap bitmap = GetRightOritationNew(filePath);
                            viewHolder.ivContent.setImageBitmap(bitmap);
                            notifyDataSetChanged();

                        }
                    });
                }
            }
        }

        viewHolder.ivContent.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Shown as indeterminate and not cancelable, then made cancelable at once so the
                // user can close it with back.
                progressDialog = ProgressDialog.show(activity, "加载中...", "请稍后...", true, false);
                progressDialog.setCancelable(true);
                final TIMVideo video = videoElem.getVideoInfo();
                String fileType;
                // The video type picks the file extension with exact, case-sensitive matches; MOV,
                // for example, gives the path VIDEO_DIR + uuid + ".mov". Any other type returns at
                // this point with the dialog still open.
                if (video.getType().equals("THREE_GPP"))
                {
                    fileType = ".3gp";
                }
                else if (video.getType().equals("MOV"))
                {
                    fileType = ".mov";
                }
                else if (video.getType().equals("mp4"))
                {
                    fileType = ".mp4";
                }
                else
                {
                    return;
                }

                String path = Constant.VIDEO_DIR + video.getUuid() + fileType;
                File file = new File(path);
                // The video is fetched only when no file exists at its uuid path.
                if (!file.exists())
                {
                    video.getVideo(path, new TIMCallBack()
                    {
                        @Override public void onSuccess()
                        {

                        }

                        @Override public void onError(int code, String desc)
                        {
                            // On failure the SDK's code and message are shown in a toast and the
                            // dialog is closed.
                            Toast.makeText(activity, "获取视频失败。 code: " + code + " errmsg: " + desc, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a shared article's title, abstract and icon from the EssayElem JSON. A tap opens the
     * web content screen with the article as Banner JSON, but only when the article has a
     * non-empty news id.
     */
    private void bindEssayMessage(ChatMessage message, ViewHolder viewHolder, int position)
    {
        TIMCustomElem customElem = (TIMCustomElem) message.getElem();
        final EssayElem essayElem = EssayElem.getEssayElem(new String(customElem.getData()));

        viewHolder.tvEssayContent.setText(essayElem.getNewAbstract());
        viewHolder.tvEssayTitle.setText(essayElem.getNewsTitle());
        ImageLoader2.loadImage(context, essayElem.getReceiverIcon(), R.drawable.icon_wx, viewHolder.imgEssayUrl);

        resetNameView(viewHolder.avatarImage, viewHolder.roleText, message);
        viewHolder.essayLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {

                if (!TextUtils.isEmpty(essayElem.getNewsId()))
                {
                    Banner banner = new Banner();
                    banner.setLink(essayElem.getNewsUrl());
                    banner.set_id(essayElem.getNewsId());
                    banner.setAuthorId(essayElem.getNewsAuthorId());
                    banner.setTitle(essayElem.getNewsTitle());
                    banner.setAuthor(essayElem.getNewsAuthor());
                    String json = new Gson().toJson(banner);
                    // The extras carry the article's media value and flag 1 along with the Banner
                    // JSON.
                    ARouter.getInstance().build("/web/content/activity")
                            .withLong(IntentKeys.INTENT_WEB_FROM, 65538L)
                            .withInt(IntentKeys.INTENT_INT, essayElem.getNewsMedia())
                            .withInt("flag", 1)
                            .withString(IntentKeys.INTENT_OBJECT, json).navigation();

                }
            }
        });

    }

    /**
     * Shows a stock message whose stock names and first URL are tappable. LinkMovementMethod is
     * required for ClickableSpan taps to reach their onClick, and the SPANNABLE buffer type keeps
     * the spans intact.
     */
    private void bindStockMessage(ChatMessage message, ViewHolder viewHolder, int position)
    {
        TIMCustomElem customElem = (TIMCustomElem) message.getElem();
        final StockElem stockElem = StockElem.getStockElem(new String(customElem.getData()));
        TIMMessageStatus status = message.getStatus();

        String text = stockElem.getMsgText();
        List<StockElem.SearchStocks> searchStocks = stockElem.getStockArray();
        viewHolder.stockText.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.stockText.setText(buildStockText(text, searchStocks, message), TextView.BufferType.SPANNABLE);
        resetNameView(viewHolder.avatarImage, viewHolder.roleText, message);

        if (status == TIMMessageStatus.Sending)
        {
            viewHolder.pbSending.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.pbSending.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the stock message text: emoji spans first, then an underlined clickable span over the
     * first occurrence of each stock's display name. For "look at ABC and XYZ" with stocks ABC and
     * XYZ, the spans cover characters 8 to 11 and 16 to 19. Every span sends the full stock list
     * with its own index, so tapping XYZ opens the detail screen at index 1. A name not found in
     * the text gets no span.
     */
    private SpannableStringBuilder buildStockText(String text, List<StockElem.SearchStocks> searchStocks, ChatMessage message)
    {
        String msgText = EmojiUtil.getInstace().parseEmoji(text);
        SpannableString spannableString = EmojiUtil.getInstace().getSpannableString(context, msgText);

        // The stock data is copied into SearchStock objects so the detail screen receives its own
        // type as JSON.
        final List<SearchStock> stockList = new ArrayList<>(0);
        for (int i = 0; i < searchStocks.size(); i++)
        {
            SearchStock stock = new SearchStock();
            StockElem.SearchStocks stocks = searchStocks.get(i);

            stock.setStock_code(stocks.getStockcode());
            stock.setStock_name(stocks.getStockname());
            stock.setFinance_mic(stocks.getFinancemic());
            stock.setHq_type_code(stocks.getHqtypecode());
            stockList.add(stock);
        }
        SpannableStringBuilder stockTexts = new SpannableStringBuilder(spannableString);
        for (int i = 0; i < searchStocks.size(); i++)
        {
            String displayname = searchStocks.get(i).getDisplayname();
            // Positions are taken from the emoji-parsed text that the span builder was made from.
            int sindex = msgText.indexOf(displayname);
            if (sindex != -1)
            {
                // A final copy of the index is needed for the anonymous span; the loop variable
                // itself cannot be captured.
                final int stockIndex = i;
                stockTexts.setSpan(new ClickableSpan()
                {
                    @Override
                    public void onClick(View v)
                    {
                        String json = new Gson().toJson(stockList);
                        ARouter.getInstance().build("/trade/stock/detail")
                                .withInt("intent_stock_index", stockIndex)
                                .withString("stock", json)
                                .withString("flag", "1")
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds)
                    {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                    }
                }, sindex, sindex + displayname.length(), 0);
            }
        }

        // A URL in the text is made tappable after the stock spans are added.
        return addHtmlClick(stockTexts);
    }

    /**
     * Finds one URL with PatternUtils and makes its first occurrence a clickable span that opens
     * the web content screen with that link. Text without a URL is returned unchanged. The Point
     * only carries the start and end offsets of the span.
     */
    private SpannableStringBuilder addHtmlClick(SpannableStringBuilder textStrs)
    {
        String txt = textStrs.toString();
        final String url = PatternUtils.findUrl(txt);
        if (TextUtils.isEmpty(url))
        {
            return textStrs;
        }

        Point indexpoint = new Point();
        int startindex = txt.indexOf(url);
        if (startindex != -1)
        {
            indexpoint.x = startindex;
            indexpoint.y = startindex + url.length();
            textStrs.setSpan(new ClickableSpan()
            {
                @Override
                public void onClick(View v)
                {
                    ARouter.getInstance().build("/web/content/activity")
                            .withLong(IntentKeys.INTENT_WEB_FROM, 65538L)
                            .withString("intent_link", url)
                            .withInt("flag", 1)
                            .navigation();
                }

                // Keeps ClickableSpan's default style, which draws the link colour and an
                // underline.
                @Override
                public void updateDrawState(TextPaint ds)
                {
                    super.updateDrawState(ds);
                }
            }, indexpoint.x, indexpoint.y, 0);
            return textStrs;
        }
        return textStrs;

    }

    /**
     * Has an empty body, so SNS tip rows show only the time header and sender parts set in
     * getView.
     */
    private void bindSnsTips(TIMElem elem, ViewHolder viewHolder, int position)
    {
    }

    /**
     * Caches the subviews of one row. Which fields are filled depends on the row's layout, and the
     * rest stay null, so each bind method reads only the fields its own row type looks up in
     * getView.
     */
    static class ViewHolder
    {
        public ImageView avatarImage;
        public TextView usernameText;
        public ProgressBar pbSending;
        public ImageView statusImage;
        public TextView roleText;
        public TextView tvContent;
        public RelativeLayout picLayout;
        public TextView fileSizeText;
        public RelativeLayout fileLayout;
        public TextView fileStateText;
        public RelativeLayout rlPttContent;
        public ImageView ivContent;
        public TextView sendTimeText;
        public ImageView imageSender;
        public TextView tvName;
        public TextView tvGiftName;
        public TextView tvGiftNum;
        public RelativeLayout relative;
        public ImageView imageGift;
        public ImageView imageSmallIcon;
        public TextView tvEssayTitle;
        public TextView tvEssayContent;
        public ImageView imgEssayUrl;
        public LinearLayout essayLayout;
        public TextView stockText;
    }

    /**
     * Has an empty body, so nothing happens when this handler is invoked.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex)
    {

    }
}
