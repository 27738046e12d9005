/*
 * Binds an article message to this holder's row with the same decode, display and tap routing as
 * MediaEssayReceiveHolder. The title, abstract, round avatar and a click target are looked up once
 * in the constructor, and every bind refills them from the message's EssayElem.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.tencent.Banner;
import com.tencent.qcloud.tuikit.common.tencent.EssayElem;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

public class MediaEssaySendHolder extends MediaViewHolder {

    TextView tvEssayTitle, tvEssayContent;

    ImageView imgEssayUrl;

    LinearLayout ll_content;

    public MediaEssaySendHolder(View itemView) {
        super(itemView);
        tvEssayTitle = itemView.findViewById(R.id.tv_essayTitle);
        tvEssayContent = itemView.findViewById(R.id.tv_essayContent);
        imgEssayUrl = itemView.findViewById(R.id.iv_essayAuthorFace);
        ll_content = itemView.findViewById(R.id.ll_content);
    }

    @Override
    public void bindView(TIMMessageBean bean, String lastTime, int pos) {
        super.bindView(bean, lastTime, pos);

        // Precondition: element 0 must be a TIMCustomElem; any other element type makes this cast
        // throw.
        TIMCustomElem custom = (TIMCustomElem) bean.getTimMessage().getElement(0); //获取自定义消息
        // new String(byte[]) uses the platform's default charset, so the payload must be encoded
        // the same way to parse correctly.
        String strContent = new String(custom.getData());
        EssayElem essayElem = EssayElem.getEssayElem(strContent);

        tvEssayContent.setText(essayElem.getNewAbstract());
        tvEssayTitle.setText(essayElem.getNewsTitle());
        // The avatar is loaded from the EssayElem's getReceiverIcon value, with R.drawable.meuser
        // passed as the default drawable.
        ImageLoadUtil.loadCircleImage(mContext, essayElem.getReceiverIcon(), R.drawable.meuser, imgEssayUrl);
        // A new listener is set on each bind, so a recycled row never keeps the previous message's
        // target; the captured essayElem belongs to this bind.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                // The Banner collects link, id, author id, title and author, and Gson turns it
                // into the intent_object extra sent by both branches.
                Banner banner = new Banner();
                banner.setLink(essayElem.getNewsUrl());
                banner.set_id(essayElem.getNewsId());
                banner.setAuthorId(essayElem.getNewsAuthorId());
                banner.setTitle(essayElem.getNewsTitle());
                banner.setAuthor(essayElem.getNewsAuthor());
                String json = gson.toJson(banner);//字符串
                // An empty or null news id sends the URL as intent_link with intent_web_from -1.
                // Otherwise intent_web_from is 65539, intent_link is omitted, and the URL is
                // carried only in the JSON.
                if (TextUtils.isEmpty(essayElem.getNewsId())) {
                    ARouter.getInstance().build("/web/content/activity")
                            .withInt("intent_int", essayElem.getNewsMedia())
                            .withString("intent_link", essayElem.getNewsUrl())
                            .withLong("intent_web_from", -1)
                            .withInt("flag", 1)
                            .withString("intent_object", json)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/web/content/activity")
                            .withLong("intent_web_from", 65539L)
                            .withInt("intent_int", essayElem.getNewsMedia())
                            .withInt("flag", 1)
                            .withString("intent_object", json)
                            .navigation();
                }
            }
        });

    }
}
