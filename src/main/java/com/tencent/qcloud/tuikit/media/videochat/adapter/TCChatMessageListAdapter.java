/*
 * Renders a live-room chat feed in which each TCChatEntity is a text, gift or question message.
 * getItemViewType maps the entity's type to one of three layouts in onCreateViewHolder, and
 * onBindViewHolder calls the matching display method to fill the shared holder. setListMessage
 * swaps the list by reference, and setOrientationType switches the text styling between landscape
 * and portrait; each triggers a full rebind.
 */
package com.tencent.qcloud.tuikit.media.videochat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ImageLoader2;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.media.videochat.entity.TCChatEntity;
import com.tencent.qcloud.tuikit.media.videochat.util.VerticalImageSpan;

import java.util.List;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class TCChatMessageListAdapter extends RecyclerView.Adapter<TCChatMessageListAdapter.MessageViewHolder> {
    private Context context;
    private List<TCChatEntity> listMessage = null;
    /**
     * This defaults to false, so text messages use the portrait bubble until
     * setOrientationType(true) is called.
     */
    private boolean isLandscape;

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_GIFT = 1;

    public static final int TYPE_ASK = 8;

    public TCChatMessageListAdapter(Context context, List<TCChatEntity> list) {
        this.context = context;
        this.listMessage = list;
    }

    /**
     * Later edits to the passed list show only after another notify call.
     */
    public void setListMessage(List<TCChatEntity> list){
        listMessage = list;
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view;
        // Any view type other than text or gift gets the ask layout. getItemViewType only returns
        // 0, 1 or 8, so this branch serves TYPE_ASK.
        if (viewType == TYPE_TEXT) {
            view = mInflater.inflate(R.layout.listview_msg_item, null);
        } else if (viewType == TYPE_GIFT) {
            view = mInflater.inflate(R.layout.item_list_live_msg_gift, null);
        }else {
            view = mInflater.inflate(R.layout.item_list_live_msg_ask, null);
        }
        MessageViewHolder holder = new MessageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        TCChatEntity entity = listMessage.get(position);
        if (entity.getType() == TYPE_TEXT)
            dispalyTextMsg(entity, holder);
        else if (entity.getType() == TYPE_GIFT)
            dispalyGiftMsg(entity, holder);
        else if (entity.getType() == TYPE_ASK)
            dispalyAskMsg(entity, holder);
    }

    private void dispalyTextMsg(TCChatEntity entity, MessageViewHolder holder) {
        String name = entity.getSenderName();
        // A null or empty sender name is replaced by the hsl_friend string.
        if (TextUtils.isEmpty(entity.getSenderName())) {
            name = context.getString(R.string.hsl_friend);
        }

        // The two leading spaces make room for the VIP icon. For the name "Ann" the text is "
        // Ann：hi", and name.length()+3 = 6 covers both spaces, the name and the colon for the bold
        // span. The image span over 0 to 1 replaces the first space.
        SpannableString spannableString = new SpannableString("  " + name + "："+ entity.getContext());
        //设置字体风格
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, name.length() + 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled text is used only for VIP senders. Other senders get plain text with no
        // leading spaces and no bold name.
        if (entity.isVip()){
            spannableString.setSpan(new VerticalImageSpan(context,R.drawable.viptouxiang), 0,1, SPAN_EXCLUSIVE_EXCLUSIVE); //开始和结束代表需要替换的是第一个位置的
            holder.sendContext.setText(spannableString);
        }else {
            holder.sendContext.setText(name + "："+ entity.getContext());
        }

        holder.sendContext.setTextColor(context.getResources().getColor(R.color.colorTextWhite));
        ImageLoader2.loadCircleImage(context,entity.getHeadPic(),R.drawable.meuser,holder.imageSender);

        // Landscape uses black text with no background and 2 dp left padding. Portrait uses white
        // text on live_message_frame with 12 dp left padding. Both branches set all three values
        // because a recycled holder may carry the other style.
        if (isLandscape){
            holder.sendContext.setTextColor(Color.BLACK);
            holder.sendContext.setBackgroundResource(0);
            holder.sendContext.setPadding(DisplayUtil2.dip2px(context,2),DisplayUtil2.dip2px(context,3),DisplayUtil2.dip2px(context,7),DisplayUtil2.dip2px(context,3));
        }else {
            holder.sendContext.setTextColor(Color.WHITE);
            holder.sendContext.setBackgroundResource(R.drawable.live_message_frame);
            holder.sendContext.setPadding(DisplayUtil2.dip2px(context,12),DisplayUtil2.dip2px(context,3),DisplayUtil2.dip2px(context,7),DisplayUtil2.dip2px(context,3));
        }
    }

    private void dispalyGiftMsg(TCChatEntity entity, MessageViewHolder holder) {
        ImageLoader2.loadCircleImage(context,entity.getHeadPic(),R.drawable.meuser,holder.imageSender);
        ImageLoader2.loadImage(context,entity.getGiftLogo(),R.drawable.gift_moren,holder.imageGift);

        String name = entity.getSenderName();
        if (TextUtils.isEmpty(entity.getSenderName())) {
            name = context.getString(R.string.hsl_friend);
        }
        holder.tvName.setText(name + context.getString(R.string.present));
        // getGiftNum() is a string that is parsed to int for the x format resource, so a null or
        // non-numeric count throws NumberFormatException.
        holder.tvGiftNum.setText(String.format(context.getString(R.string.x),Integer.parseInt(entity.getGiftNum())));
        holder.tvGiftName.setText(entity.getGiftName());

        // Sets the gift icon to 22 by 20 dp on every bind, replacing the size from the XML.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayUtil2.dip2px(context,22), DisplayUtil2.dip2px(context,20));
        holder.imageGift.setLayoutParams(layoutParams);
    }

    private void dispalyAskMsg(TCChatEntity entity, MessageViewHolder holder) {
        String name = entity.getSenderName();
        if (TextUtils.isEmpty(entity.getSenderName())) {
            name = context.getString(R.string.hsl_friend);
        }

        // For "Ann" the text is "  Ann：", then two spaces, price×count, a space and the question.
        // The bold and white spans cover 0 to 6, the optional VIP icon replaces index 0, and the
        // hongbao icon replaces index 6, which is the first space after the colon.
        SpannableString ss = new SpannableString("  " + name + "："+"  "+entity.getPresentPrice()+"×"+entity.getGiftNum()+" "+ entity.getQuesMsg());
        //设置字体风格
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, name.length() + 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, name.length() + 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        if (entity.isVip()){
            ss.setSpan(new VerticalImageSpan(context,R.drawable.viptouxiang), 0,1, SPAN_EXCLUSIVE_EXCLUSIVE); //开始和结束代表需要替换的是第一个位置的
        }
        ss.setSpan(new VerticalImageSpan(context,R.drawable.hongbao), name.length() + 3,name.length() + 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.sendContext.setText(ss);

        ImageLoader2.loadCircleImage(context,entity.getHeadPic(),R.drawable.meuser,holder.imageSender);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null message list.
        return listMessage.size();
    }

    @Override
    public int getItemViewType(int position) {
        TCChatEntity entity = listMessage.get(position);
        if (entity.getType() == TYPE_TEXT)
            return TYPE_TEXT;
        else if (entity.getType() == TYPE_GIFT)
            return TYPE_GIFT;
        else if (entity.getType() == TYPE_ASK)
            return TYPE_ASK;

        // Types other than the three known ones fall back to the text layout.
        return TYPE_TEXT;
    }

    public void setOrientationType(boolean isLandscape) {
        // Only a real change triggers notifyDataSetChanged, so repeated calls with the same
        // orientation do not rebind.
        if (this.isLandscape != isLandscape) {
            this.isLandscape = isLandscape;
            notifyDataSetChanged();
        }
    }

    /**
     * One holder class serves all three layouts. findViewById returns null for any id a layout
     * lacks, so some fields can be null depending on the view type.
     */
    static
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView sendContext;
        ImageView imageSender;

        ImageView imageGift;
        TextView tvName;
        TextView tvGiftName;
        TextView tvGiftNum;


        public MessageViewHolder(View itemView) {
            super(itemView);
            sendContext = (TextView) itemView.findViewById(R.id.sendcontext);
            imageSender = (ImageView) itemView.findViewById(R.id.imageSender);

            imageGift = (ImageView) itemView.findViewById(R.id.imageGift);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvGiftName = (TextView) itemView.findViewById(R.id.tvGiftName);
            tvGiftNum = (TextView) itemView.findViewById(R.id.tvGiftNum);
        }
    }
}
