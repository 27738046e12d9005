/*
 * Fills a broker account-opening card from a JsonArray, using the injected ChangeFieldsUtil to
 * read named fields. It then loads the card's images without placeholders and sets its texts. The
 * chat button shows only when enable_support is true. A tap on it sends the broker kind to the
 * listener for a logged-in user, and opens the login screen otherwise. A tap on the open button
 * passes the whole array to the listener, then logs an analytics event chosen by matching the
 * broker name against string resources.
 */
package com.telberix.stock.widget.holder.loop;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.widget.FontTextView;
import com.tools.util.field.ChangeFieldsUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.url.Analytics;

public class OpenLoopHolder implements Holder<JsonArray> {
    ImageView imageBg;
    ImageView imageIcon;
    ImageView imageLogo;
    FontTextView tvDescribe;
    ImageView imageOpen;
    TextView tv_content_1;
    TextView tv_content_2;
    TextView tv_content_3;
    ImageView image_icon_1;
    ImageView image_icon_2;
    ImageView image_icon_3;
    TextView tvChat;
    /**
     * Shared reader for every field taken from the JsonArray; it is supplied at construction and
     * never replaced.
     */
    ChangeFieldsUtil fieldsUtil;
    /**
     * Receives both the open action and the chat action. It may be null only if the open button is
     * never tapped, because toOpen calls it without a check.
     */
    OnItemListener listener;

    public OpenLoopHolder(ChangeFieldsUtil fieldsUtil, OnItemListener listener) {
        this.fieldsUtil = fieldsUtil;
        this.listener = listener;
    }

    /**
     * All views are looked up here, so UpdateUI needs createView to have run on this holder first.
     */
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.open_item, null);

        imageBg = view.findViewById(R.id.imageBg);
        imageIcon = view.findViewById(R.id.imageIcon);
        tvDescribe = view.findViewById(R.id.tvDescribe);
        imageOpen = view.findViewById(R.id.imageOpen);
        imageLogo = view.findViewById(R.id.imageLogo);
        tv_content_1 = view.findViewById(R.id.tv_content_1);
        tv_content_2 = view.findViewById(R.id.tv_content_2);
        tv_content_3 = view.findViewById(R.id.tv_content_3);
        image_icon_1 = view.findViewById(R.id.image_icon_1);
        image_icon_2 = view.findViewById(R.id.image_icon_2);
        image_icon_3 = view.findViewById(R.id.image_icon_3);
        tvChat = view.findViewById(R.id.tvChat);

        return view;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final JsonArray data) {
        // The broker name is read only for the analytics match in the open-button listener.
        String broker_name = fieldsUtil.getTitle(data);
        String broker_logo = fieldsUtil.getString(data, "broker_logo");
        String logo = fieldsUtil.getString(data, "logo");
        String broker_title = fieldsUtil.getString(data, "broker_title");
        String broker_background = fieldsUtil.getString(data, "broker_background");
        String broker_signup_icon = fieldsUtil.getString(data, "broker_signup_icon");
        String broker_time = fieldsUtil.getString(data, "broker_time");
        String broker_time_icon = fieldsUtil.getString(data, "broker_time_icon");
        String broker_price = fieldsUtil.getString(data, "broker_price");
        String broker_price_icon = fieldsUtil.getString(data, "broker_price_icon");
        String broker_feature = fieldsUtil.getString(data, "broker_feature");
        String broker_feature_icon = fieldsUtil.getString(data, "broker_feature_icon");
        // Controls only whether the chat button is visible; its click listener is set either way.
        boolean enable_support = fieldsUtil.getBoolean(data, "enable_support");
        final String broker_kind = fieldsUtil.getString(data, "broker_kind");
        ImageLoader2.loadImageWithoutPlaceholder(context, broker_logo, imageIcon);
        ImageLoader2.loadImageWithoutPlaceholder(context, logo, imageLogo);
        tvDescribe.setText(broker_title);
        // Text size is set in scaled pixels on each bind, overriding whatever the layout gives.
        tvDescribe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ImageLoader2.loadImageWithoutPlaceholder(context, broker_background, imageBg);
        ImageLoader2.loadImageWithoutPlaceholder(context, broker_signup_icon, imageOpen);
        tv_content_1.setText(broker_time);
        ImageLoader2.loadImageWithoutPlaceholder(context, broker_time_icon, image_icon_1);
        tv_content_2.setText(broker_price);
        ImageLoader2.loadImageWithoutPlaceholder(context, broker_price_icon, image_icon_2);
        tv_content_3.setText(broker_feature);
        ImageLoader2.loadImageWithoutPlaceholder(context, broker_feature_icon, image_icon_3);

        if (enable_support) {
            tvChat.setVisibility(View.VISIBLE);
        } else {
            tvChat.setVisibility(View.GONE);
        }
        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked when the tap happens, not at bind time. A null listener makes a
                // logged-in tap do nothing.
                if (AppPrefs.isLogin()) {
                    if (listener != null) {
                        listener.toChat(broker_kind);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        imageOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open action runs before the analytics match, so the listener is called even
                // when no broker name matches.
                toOpen(data);
                // Compared against localized string resources, so a name that matches none of them
                // logs no event.
                if (broker_name.equals(context.getString(R.string.trade_dw))) {
                    Analytics.onEvent(context, "open_dongwan");
                } else if (broker_name.equals(context.getString(R.string.trade_zx))) {
                    Analytics.onEvent(context, "open_zhongxing");
                } else if (broker_name.equals(context.getString(R.string.trade_dycy))) {
                    Analytics.onEvent(context, "open_diyichuangye");
                } else if (broker_name.equals(context.getString(R.string.trade_nt))) {
                    Analytics.onEvent(context, "open_xinshidai");
                } else if (broker_name.equals(context.getString(R.string.trade_jianghai))) {
                    Analytics.onEvent(context, "open_jianghai");
                } else if (broker_name.equals(context.getString(R.string.trade_xingye))) {
                    Analytics.onEvent(context, "open_xingye");
                } else if (broker_name.equals(context.getString(R.string.trade_huaxi))) {
                    Analytics.onEvent(context, "open_huaxi");
                } else if (broker_name.equals(context.getString(R.string.trade_wanlian))) {
                    Analytics.onEvent(context, "open_wanlian");
                } else if (broker_name.equals(context.getString(R.string.trade_hengtai))) {
                    Analytics.onEvent(context, "open_hengtai");
                } else if (broker_name.equals(context.getString(R.string.trade_guotai))) {
                    Analytics.onEvent(context, "open_guotaijunan");
                } else if (broker_name.equals(context.getString(R.string.trade_xinan))) {
                    Analytics.onEvent(context, "open_xinan");
                } else if (broker_name.equals(context.getString(R.string.trade_guangda))) {
                    Analytics.onEvent(context, "open_guangda");
                } else if (broker_name.equals(context.getString(R.string.trade_zhongshan))) {
                    Analytics.onEvent(context, "open_zhongshan");
                } else if (broker_name.equals(context.getString(R.string.trade_tpy))) {
                    Analytics.onEvent(context, "open_taipingyang");
                }
            }
        });
    }

    /**
     * Passes the whole broker array through to the listener.
     */
    public void toOpen(JsonArray user) {
        listener.onClick(user);
    }

    /**
     * Implemented by the screen that owns the carousel. onClick receives the full broker array,
     * and toChat receives the broker_kind string.
     */
    public interface OnItemListener {
        void onClick(JsonArray user);

        void toChat(String brokerKind);
    }
}
