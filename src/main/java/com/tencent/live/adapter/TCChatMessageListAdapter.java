/*
 * Renders live chat messages in a RecyclerView, using three row layouts chosen by the entity type:
 * text (0), gift (1) and ask (8). getItemViewType maps each entity to a layout type, with unknown
 * types falling back to text. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches to one of three display methods. An entity of unknown type gets the
 * text layout but is not bound. The isLandscape flag, changed through setOrientationType, alters
 * only the styling of text rows.
 */
package com.tencent.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;
import com.tencent.live.model.TCChatEntity;
import com.tools.util.project.CircleImageSpan;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class TCChatMessageListAdapter extends RecyclerView.Adapter<TCChatMessageListAdapter.MessageViewHolder> {


    public static final int TYPE_TEXT = 0;
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_ASK = 8;
    private List<TCChatEntity> listMessage = null;
    private Context context = null;

    private boolean isLandscape;

    public void setListMessage(List<TCChatEntity> listMessage) {
        this.listMessage = listMessage;
        notifyDataSetChanged();
    }

    /**
     * One holder type serves all three layouts. findViewById returns null for ids absent from the
     * inflated layout, so which fields are usable depends on the row type.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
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

    public TCChatMessageListAdapter(Context context, List<TCChatEntity> listMessage) {
        this.context = context;
        this.listMessage = listMessage;
    }


    @Override
    public TCChatMessageListAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The final else covers TYPE_ASK, since getItemViewType returns only the three constants.
        if (viewType == TYPE_TEXT) {
            itemView = inflater.inflate(R.layout.listview_msg_item, null);
        } else if (viewType == TYPE_GIFT) {
            itemView = inflater.inflate(R.layout.item_list_live_msg_gift, null);
        } else {//TYPE_ASK
            itemView = inflater.inflate(R.layout.item_list_live_msg_ask, null);
        }
        return new MessageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        TCChatEntity entity = listMessage.get(position);
        // Entities whose type is none of the three constants fall through unbound and keep
        // whatever a recycled holder last showed.
        if (entity.getType() == TYPE_TEXT) {
            dispalyTextMsg(entity, holder);
        } else if (entity.getType() == TYPE_GIFT) {
            dispalyGiftMsg(entity, holder);
        } else if (entity.getType() == TYPE_ASK) {
            dispalyAskMsg(entity, holder);
        }
    }

    private void dispalyTextMsg(TCChatEntity entity, MessageViewHolder holder) {
        String usename = entity.getSenderName();
        // A null or empty sender name is replaced by a default name from the gift module's string
        // resources.
        if (TextUtils.isEmpty(entity.getSenderName())) {
            usename = context.getString(com.telberix.gift.R.string.hsl_friend);
        }

        // The two leading spaces give index 0 as a slot for the VIP icon. Bold covers indices 0 to
        // name length + 3: the spaces, the name and the full-width colon. For example, the name
        // "Ann" (3 chars) gives bold over 0..6, which is "  Ann：".
        SpannableString spanText = new SpannableString("  " + usename + "：" + entity.getContext());
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, usename.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (entity.isVip()) {
            spanText.setSpan(new CircleImageSpan(context, R.drawable.viptouxiang), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.sendContext.setText(spanText);
        } else {
            // Non-VIP rows discard the spannable and show a plain string with no leading spaces
            // and no bold.
            holder.sendContext.setText(usename + "：" + entity.getContext());
        }
        // Both orientation branches below overwrite this color.
        holder.sendContext.setTextColor(context.getResources().getColor(R.color.colorTextWhite));

        ImageLoader2.loadCircleImage(context, entity.getHeadPic(), R.drawable.meuser, holder.imageSender);
        // Landscape gives black text, no background and 2dp left padding; portrait gives white
        // text on the message frame with 12dp left padding.
        if (isLandscape) {
            holder.sendContext.setTextColor(Color.BLACK);
            holder.sendContext.setBackgroundResource(0);
            holder.sendContext.setPadding(DisplayUtils.dipToPxInt(context, 2), DisplayUtils.dipToPxInt(context, 3),
                    DisplayUtils.dipToPxInt(context, 7), DisplayUtils.dipToPxInt(context, 3));
        } else {
            holder.sendContext.setTextColor(Color.WHITE);
            holder.sendContext.setBackgroundResource(R.drawable.live_message_frame);
            holder.sendContext.setPadding(DisplayUtils.dipToPxInt(context, 12), DisplayUtils.dipToPxInt(context, 3),
                    DisplayUtils.dipToPxInt(context, 7), DisplayUtils.dipToPxInt(context, 3));
        }
    }

    private void dispalyGiftMsg(TCChatEntity entity, MessageViewHolder holder) {
        ImageLoader2.loadCircleImage(context, entity.getHeadPic(), R.drawable.meuser, holder.imageSender);
        ImageLoader2.loadImage(context, entity.getGiftLogo(), R.drawable.gift_moren, holder.imageGift);
        String usename = entity.getSenderName();
        if (TextUtils.isEmpty(entity.getSenderName())) {
            usename = context.getString(com.telberix.gift.R.string.hsl_friend);
        }
        holder.tvName.setText(usename + context.getString(R.string.present));
        // The gift count is stored as a String and parsed here, so a non-numeric value throws
        // NumberFormatException during binding.
        holder.tvGiftNum.setText(String.format(context.getString(R.string.x), Integer.parseInt(entity.getGiftNum())));
        holder.tvGiftName.setText(entity.getGiftName());
        // Forces the gift icon to 22x20 dp on every bind, whatever size the layout sets.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(context, 22), DisplayUtils.dipToPxInt(context, 20));
        holder.imageGift.setLayoutParams(layoutParams);
    }

    private void dispalyAskMsg(TCChatEntity entity, MessageViewHolder holder){
        String usename = entity.getSenderName();
        if (TextUtils.isEmpty(entity.getSenderName())) {
            usename = context.getString(com.telberix.gift.R.string.hsl_friend);
        }
        // The layout is "  name：  price×num msg". The colon sits at name length + 2, so index name
        // length + 3 is the first space after it. For "Ann" the bold and white spans cover 0..6,
        // and the red-packet icon replaces index 6.
        SpannableString spanText = new SpannableString("  " + usename + "：  " + entity.getPresentPrice() + "×" + entity.getGiftNum() + " " + entity.getQuesMsg());
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, usename.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, usename.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // When the sender is not VIP, the first leading space stays blank instead of showing the
        // icon.
        if (entity.isVip()) {
            spanText.setSpan(new CircleImageSpan(context, R.drawable.viptouxiang), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        spanText.setSpan(new CircleImageSpan(context, com.telberix.gift.R.drawable.hongbao),usename.length() + 3,usename.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.sendContext.setText(spanText);
        ImageLoader2.loadCircleImage(context, entity.getHeadPic(), R.drawable.meuser, holder.imageSender);

    }


    @Override
    public int getItemCount() {
        // No null check here, unlike setListMessage's callers might expect: listMessage must be
        // non-null whenever the RecyclerView queries the count.
        return listMessage.size();
    }


    @Override
    public int getItemViewType(int position) {
        TCChatEntity entity = listMessage.get(position);
        if (entity.getType() == TYPE_TEXT) {
            return TYPE_TEXT;
        } else if (entity.getType() == TYPE_GIFT) {
            return TYPE_GIFT;
        } else if (entity.getType() == TYPE_ASK) {
            return TYPE_ASK;
        }
        return TYPE_TEXT;
    }

    public void setOrientationType(boolean isLandscape) {
        // Refreshes only when the orientation actually changes, so repeated calls with the same
        // value do not rebind every row.
        if (this.isLandscape != isLandscape) {
            this.isLandscape = isLandscape;
            notifyDataSetChanged();
        }
    }

}
