/*
 * Binds one RecyclerView list that shows a user's medals first and their payment records after
 * them, on top of BaseQuickAdapter. The medal list doubles as the base adapter's data, while order
 * records are held in a separate list; the item count adds the two, and every bind ends in
 * convertOrderItem, which picks the row kind from the holder's layout position. Order rows get a
 * signed amount, a time, an icon and text chosen by action type, a tap that opens an article, a
 * group chat or a link for some types, and a long press that opens the order detail screen.
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.model.Medal;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.pay.OrderDetail;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.activity.chat.PayOrderDetailActivity;
import com.teltarex.security.utils.NumberUtil;
import com.module.common.IntentConstant;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * 支付记录adapter
 */
public class PayRecordAdapter extends BaseQuickAdapter {
    /**
     * Payment records drawn after the medals; held by reference, so addList writes into whatever
     * list object was last passed in.
     */
    List<OrderDetail> orderDetailList;
    /**
     * The same list object given to the base class as its data; its size is the offset at which
     * order rows begin.
     */
    List<Medal> medalList;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // The cast expects the base data to hold Medal objects; the item is not used further,
        // because binding is done again by position.
        convertMedal(helper, (Medal) item);
    }

    /**
     * The medal list goes to the base class as its data and is also kept as medalList, so both
     * refer to one object.
     */
    public PayRecordAdapter(@Nullable List<Medal> data, List<OrderDetail> orderDetails) {
        super(R.layout.pay_item_pay_type_normal, data);
        this.orderDetailList = orderDetails;
        medalList = data;
    }

    public List<OrderDetail> getList() {
        // Returns the held list itself, so callers changing it change what the next refresh draws.
        return orderDetailList;
    }

    public void addList(List<OrderDetail> list) {
        // Appends in place, so the held list must accept addAll; the whole list is then redrawn,
        // not only the new rows.
        this.orderDetailList.addAll(list);
        notifyDataSetChanged();
    }

    public void setList(List<OrderDetail> list) {
        // Replaces the reference without copying and redraws every row.
        this.orderDetailList = list;
        notifyDataSetChanged();
    }

    public void setOrderDetailsAndMedals(List<OrderDetail> list, List<Medal> medals) {
        // Replaces both lists and refreshes once, so the medal offset and the item count change
        // together.
        this.orderDetailList = list;
        medalList = medals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 2 medals and 5 orders give 7 rows: positions 0 and 1 are medals, 2 to 6 are
        // orders.
        return orderDetailList.size() + medalList.size();
    }

    protected void convertMedal(BaseViewHolder helper, Medal item) {
        // The medal item is not read here; convertOrderItem decides medal or order from the
        // holder's position.
        convertOrderItem(helper);
    }

    public void convertOrderItem(BaseViewHolder helper) {
        // Layout position decides the row kind: positions below medalList.size() are medal rows,
        // the rest are order rows.
        int position = helper.getLayoutPosition();
        RelativeLayout relativeBase = helper.itemView.findViewById(R.id.relativeBase);
        ImageView imageHongBao = helper.itemView.findViewById(R.id.imageHongBao);
        ImageView imageIcon = helper.itemView.findViewById(R.id.imageIcon);
        TextView tvContent = helper.itemView.findViewById(R.id.tvContent);
        TextView tvDetail = helper.itemView.findViewById(R.id.tvDetail);
        TextView tvTime = helper.itemView.findViewById(R.id.tvTime);
        TextView tvMoney = helper.itemView.findViewById(R.id.tvMoney);
        RelativeLayout relativeBaseMedal = helper.itemView.findViewById(R.id.relativeBase_Medal);
        ImageView imageMedal = helper.itemView.findViewById(R.id.imageMedal);
        TextView tv = helper.itemView.findViewById(R.id.tvDaVName);
        TextView tvTimeMedal = helper.itemView.findViewById(R.id.tvTime_Medal);
        // Both layouts live in one item view, so each branch shows one layout and hides the other.
        if (medalList == null || position >= medalList.size()) {
            relativeBaseMedal.setVisibility(View.GONE);
            relativeBase.setVisibility(View.VISIBLE);
            // order rows come after the medal rows
            final OrderDetail detail = orderDetailList.get(position - medalList.size());
            // With 2 medals, position 5 reads order 3; type and detail are final so the click
            // listeners below can capture them.
            final int type = detail.getAction_type();
            // Positive amounts get "+ ", while zero and negative amounts get "- " with the
            // absolute value, so -12.5 shows "- " followed by formatMoney(12.5).
            tvMoney.setText((detail.getAmount() > 0 ? "+ " : "- ") + NumberUtil.formatMoney(Math.abs(detail.getAmount())));
            // Positive amounts take the theme's red text colour; all others take the normal text
            // colour.
            tvMoney.setTextColor(ThemeUtil.getColorByAttr(mContext, (detail.getAmount() > 0 ? R.attr.text_color_red : R.attr.text_color)));
            tvTime.setText(DateUtil.formatTime(DateUtil.PATTERN_DATE_TIME, detail.getCreate_time()));
            // Types 1 and 3 open an article, 2 and 4 a group chat, 9 to 14 a web link; a tap on
            // any other type does nothing.
            relativeBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case 1:
                        case 3:
                            openArticle(detail);
                            break;
                        case 2:
                        case 4:
                            openGroupChat(detail);
                            break;
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            openLink(detail);

                            break;
                    }
                }
            });

            // A long press on any order row opens PayOrderDetailActivity with the whole
            // OrderDetail as a serializable extra.
            relativeBase.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {


                    Intent intent = new Intent();
                    intent.setClass(mContext, PayOrderDetailActivity.class);
                    intent.putExtra(IntentConstant.INTENT_SERIALIZABLE, detail);
                    mContext.startActivity(intent);

                    // Returns false, so the long press is reported as not consumed.
                    return false;
                }
            });
            // Every branch sets the visibility of both image views and of tvDetail, so a row bound
            // again with a different type keeps no icon or second line from the earlier bind;
            // avatar branches load a circular logo with the meuser placeholder.
            switch (type) {
                case 6:
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.withdrawHongBao);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 5:
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.payHongBao);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 7:
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.tuikuan_fans);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 8:
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.tuikuan_hongbao);
                    tvDetail.setVisibility(View.GONE);
                    break;
                // Types 1 and 2 show the author's logo and name; type 1 puts the article title in
                // the second line, type 2 the chat room label.
                case 1:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s), detail.getAuthor_name()));
                    tvDetail.setText("<<" +detail.getArticle_name()+ ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s), detail.getAuthor_name()));
                    tvDetail.setText(R.string.chat_room);
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                // Type 3 loads the from logo for the image but formats the first line with the
                // author name.
                case 3:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getFrom_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s), detail.getAuthor_name()));
                    tvDetail.setText("<<" + detail.getArticle_name() + ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                // Type 4 shows the sender's logo and name with the dashang_s2 text and the chat
                // room label.
                case 4:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getFrom_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s2), detail.getFrom_name()));
                    tvDetail.setText(R.string.chat_room);
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(R.string.xuanshang_zhichu);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 10:
                    // Type 10 hides both images, leaving only the text.
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.xuanshang_tuihuan);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 11:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(R.string.xuanshang_weiguan);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 12:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(R.string.xuanshang_tiwenzhe);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 13:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(R.string.xuanshang_huidazhe);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 14:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(R.string.xaunshang_huida);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 15:
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.pay_jincha);
                    tvDetail.setVisibility(View.GONE);
                    break;
                case 16:
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvContent.setText(R.string.pay_jincha_sms);
                    tvDetail.setVisibility(View.GONE);
                    break;
                // Types 18, 19, 22 and 23 show the author and article title, each with its own
                // format string.
                case 18:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s_shipin), detail.getAuthor_name()));
                    tvDetail.setText("<<"+ detail.getArticle_name()+ ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 19:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s_zhibo), detail.getAuthor_name()));
                    tvDetail.setText("<<"+detail.getArticle_name()+">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                // Types 20, 21, 24 and 25 show the sender's logo and name with the article title.
                case 20:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getFrom_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.shipinbei_s_dashang), detail.getFrom_name()));
                    tvDetail.setText("<<"+detail.getArticle_name()+ ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 21:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getFrom_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.zhibobei_s_dashang), detail.getFrom_name()));
                    tvDetail.setText("<<"+detail.getArticle_name()+ ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s_quanxian), detail.getAuthor_name()));
                    tvDetail.setText("<<"+detail.getArticle_name()+ ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 23:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getAuthor_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.dashang_s_zhibo_quanxian), detail.getAuthor_name()));
                    tvDetail.setText("<<"+detail.getArticle_name()+">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 24:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getFrom_logo(), R.drawable.meuser, imageIcon);

                    tvContent.setText(String.format(mContext.getString(R.string.shipinbei_s_quanxian), detail.getFrom_name()));
                    tvDetail.setText("<<"+detail.getArticle_name()+">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 25:
                    imageHongBao.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(mContext, detail.getFrom_logo(), R.drawable.meuser, imageIcon);
                    tvContent.setText(String.format(mContext.getString(R.string.zhibobei_s_zhibo_dashang), detail.getFrom_name()));
                    tvDetail.setText("<<"+ detail.getArticle_name()+ ">>");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    // Types 26 to 31 move the detail text to the second line and keep the first
                    // line visible but empty.
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    tvDetail.setText(detail.getDetail());
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText("");
                    tvDetail.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any type not listed, such as 17, shows the red packet image and the detail
                    // text on the first line, or an empty first line when the detail is empty or
                    // null.
                    imageHongBao.setVisibility(View.VISIBLE);
                    imageIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(detail.getDetail())) {
                        tvContent.setText("");
                    } else {
                        tvContent.setText(detail.getDetail());
                    }
                    tvDetail.setVisibility(View.GONE);
                    tvDetail.setText("");
                    break;

            }
        } else {
            // Medal rows hide the order layout and are made non-clickable; no listeners are set on
            // them here.
            relativeBaseMedal.setVisibility(View.VISIBLE);
            relativeBaseMedal.setClickable(false);
            relativeBase.setVisibility(View.GONE);
            // Medals fill the first rows, so the layout position indexes medalList directly.
            ImageLoader2.loadCircleImage(mContext, medalList.get(position).getLogo(), com.telberix.stock.R.drawable.meuser, imageMedal);
            tv.setText(String.format(mContext.getString(com.telberix.stock.R.string.vip_xunzhang), medalList.get(position).getName()));

            // The expiry value is formatted as a date and inserted into the youxiaoqi format
            // string.
            String time = DateUtil.formatDate(medalList.get(position).getExpireat());
            tvTimeMedal.setText(String.format(mContext.getString(com.telberix.stock.R.string.youxiaoqi), time));
        }
    }

    /**
     * open the article
     *
     * @param detail order detail
     */
    private void openArticle(OrderDetail detail) {
        // Builds a Banner from the order's article id, url, author and title so WebContentActivity
        // can open the article in its media type; the long extra 65539L is passed as it stands.
        Banner banner = new Banner();
        banner.set_id(detail.getArticle_id());
        banner.setLink(detail.getUrl());
        banner.setAuthor(detail.getAuthor_name());
        banner.setAuthorId(detail.getTarget_id());
        banner.setTitle(detail.getArticle_name());
        Intent intent = new Intent();
        intent.setClass(mContext, WebContentActivity.class);
        intent.putExtra(IntentConstant.INTENT_LONG, 65539L);
        intent.putExtra(IntentConstant.INTENT_SERIALIZABLE, banner);
        intent.putExtra(IntentConstant.INTENT_TYPE, WebContentActivity.TYPE_MEDIA);
        mContext.startActivity(intent);
    }

    /**
     * open the group chat
     *
     * @param detail order detail
     */
    private void openGroupChat(final OrderDetail detail) {

        // When ChatCallbackManager reports the room as public, ARouter opens the group chat with
        // the room, chat room and target ids plus a flag marking entry from this screen; otherwise
        // it opens the group info page with the owner id.
        if (ChatCallbackManager.getInstance().isGroupPublic(detail.getPublicroom_id())) {
            ARouter.getInstance()
                    .build("/group/chat/activity")
                    .withString("INTENT_DATA", detail.getPublicroom_id())
                    .withString("GROUP_NAME", detail.getAuthor_name())
                    .withString("GROUP_FACE", detail.getAuthor_logo())
                    .withString("INTENT_ID", detail.getTarget_id())
                    .withBoolean(IntentConstant.INTENT_IS_BOOLEAN, true)//设置从我的支付记录进入群聊
                    .withString("CHAT_ROOM", detail.getChatroom_id())
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/groups/info/activity")
                    .withString("groupID", detail.getPublicroom_id())
                    .withString("ownerId", detail.getTarget_id())
                    .withString("groupName", detail.getAuthor_name())
                    .navigation();

        }
    }

    /**
     * jump to the url
     *
     * @param detail order detail
     */
    private void openLink(OrderDetail detail) {
        // The intent is built first, but the activity only starts when the url is non-empty, so a
        // record without a url ignores the tap.
        Intent intent = new Intent();
        intent.setClass(mContext, WebContentActivity.class);
        // Passes 65540L in the same long extra that openArticle fills with 65539L.
        intent.putExtra(IntentConstant.INTENT_LONG, 65540L);
        if (!TextUtils.isEmpty(detail.getUrl())) {
            intent.putExtra("intent_link", detail.getUrl());
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }
}
