/*
 * Lets the user pick a small icon from a grid of active items, or the header's left image, and
 * shows a live preview beside their logo. The dialog's click handlers and the inner adapter share
 * mSelectorUrl, activeId and activeIconName, and the adapter reports each pick back through
 * UpdateImage. The constructor builds all views, and show() reloads the stored pick before
 * displaying. Confirm saves the pick and sends it to the chat profile; cancel only dismisses.
 */
package com.telberix.stock.widget.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.DialogActiveBinding;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.stock.module.main.model.StartData;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class ActiveDialog {
    Dialog dialog;
    Context mContext;
    DialogActiveBinding mBinding;
    ActiveAdapter mAdapter;

    /**
     * Image URL of the current pick, either a grid item's image or the header's left image. show()
     * resets it from stored prefs each time the dialog opens.
     */
    private String mSelectorUrl = "";
    /**
     * Id and name of the picked grid item, sent with the icon on confirm. They are cleared when
     * the header image is picked.
     */
    private String activeId = "";
    private String activeIconName = "";

    public ActiveDialog(Context context) {
        this.mContext = context;
        if (null == dialog) {
            dialog = creatDialog(mContext);
        }
    }

    /**
     * 显示dialog
     */
    public void show() {
        // Only an Activity context that is not finishing gets the dialog, so no window is attached
        // to an activity on its way out.
        if (mContext != null && mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) return;
            if (!dialog.isShowing() && !dialog.isShowing()) {
                // Reloading the stored icon drops any pick left unconfirmed last time.
                // setOutSelector_Url also marks that pick in the grid and refreshes the preview
                // through the UpdateImage callback.
                mSelectorUrl = AppPrefs.getHeadSmallIcon();
                mAdapter.setOutSelector_Url(mSelectorUrl);
                if (!TextUtils.isEmpty(mSelectorUrl)) {
                    ImageLoader2.loadCircleImage(mContext, mSelectorUrl, R.drawable.meuser, mBinding.imageSmall);
                } else {
                    mBinding.imageSmall.setImageDrawable(null);
                }
                dialog.show();
            }
        }
    }

    private Dialog creatDialog(final Context context) {
        Dialog dia = new Dialog(context, R.style.dialog_fullScreen);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_active, null, false);
        int marginRight = DisplayUtils.dipToPxInt(context, 70.0F);
        int screenWidth = ScreenUtil.getScreenWidth();
        final int imgWidth = screenWidth - marginRight;

        final StartData.ActiveContent activeContent = AppConfig.getInstance().getActiveContent();
        // The header keeps a 612:216 aspect ratio. For example, 1080 px of screen minus a 210 px
        // margin gives 870 px wide and 870*216/612 = 307 px high. Multiplying before the integer
        // division keeps the result from losing precision.
        int imgHeight = imgWidth * 216 / 612;
        ImageLoader2.loadImageWithoutPlaceholder(context, activeContent.getRightImg(),
                mBinding.imageHead);
        mAdapter = new ActiveAdapter(context, activeContent.getItems());
        mAdapter.setUpdateImage(new UpdateImage() {
            @Override
            public void updateImage(String url) {
                setImage(context, url);
            }
        });
        mBinding.gridView.setAdapter(mAdapter);
        mBinding.imageHead.getLayoutParams().height = imgHeight;
        mBinding.imageHead.getLayoutParams().width = imgWidth;

        dia.setContentView(mBinding.getRoot());
        dia.setCanceledOnTouchOutside(true);
        dia.setCancelable(true);

        ImageLoader2.loadCircleImage(context, AppPrefs.getLogo(),
                R.drawable.meuser, mBinding.imageIcon);
        if (!TextUtils.isEmpty(mSelectorUrl)) {
            ImageLoader2.loadCircleImage(context, mSelectorUrl,
                    R.drawable.meuser, mBinding.imageSmall);
        } else {
            mBinding.imageSmall.setImageDrawable(null);
        }

        mBinding.imageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the header toggles its left image: clicking the image already picked
                // clears the pick. A new pick clears the grid item's name and id, because this
                // image is not a grid item.
                if (activeContent.getLeftImg().equals(mSelectorUrl)) {
                    mSelectorUrl = null;
                } else {
                    mSelectorUrl = activeContent.getLeftImg();
                    activeIconName = "";
                    activeId = "";
                }
                setImage(context, mSelectorUrl);
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores the pick locally and sends it as JSON to the chat profile custom
                // field, whose key includes the SDK app id. A cleared pick is null, and Gson's
                // addProperty writes it as JSON null.
                AppPrefs.saveString("head_small_icon",mSelectorUrl);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("activeIcon",mSelectorUrl);
                jsonObject.addProperty("activeIconName",activeIconName);
                jsonObject.addProperty("activeId",activeId);
                ChatCallbackManager.getInstance().setCustomInfo("Tag_Profile_Custom_"+MyApplication.SDK_APPID+"_AcIcon",jsonObject.toString());
                dia.dismiss();
            }
        });

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = imgWidth;
        window.setAttributes(lp);

        // Every dismissal, whether by cancel, confirm, back or an outside touch, runs the
        // onDismissListener hook.
        dia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissListener();
            }
        });
        return dia;
    }

    /**
     * Empty hook that callers can override, for example in an anonymous subclass, to react when
     * the dialog closes.
     */
    public void onDismissListener() {
    }

    /**
     * Inner, non-static adapter for the grid of active items. It reads and writes the enclosing
     * dialog's mSelectorUrl, activeId and activeIconName directly.
     */
    public class ActiveAdapter extends BaseListAdapter<StartData.ActiveContentItem> {

        private String selector_url;
        UpdateImage updateImage;
        public String getSelector_url() {
            return selector_url;
        }

        /**
         * Toggle used by row clicks. With no current pick, the URL becomes the pick; the same URL
         * again clears it to null; any other URL replaces it. For example, picking a.png twice
         * leaves mSelectorUrl null and an empty preview. The method then redraws the preview and
         * the grid.
         */
        public void setSelector_Url(String selector_url) {
            if (TextUtils.isEmpty(mSelectorUrl)) {
                mSelectorUrl = selector_url;
            } else if (mSelectorUrl.equals(selector_url)) {
                selector_url = null;
            }
            this.selector_url = selector_url;
            mSelectorUrl = selector_url;
            if (null != updateImage) {
                updateImage.updateImage(selector_url);
            }
            notifyDataSetChanged();
        }

        /**
         * Sets the pick without the toggle, for restoring a known value such as the stored icon in
         * show().
         */
        public void setOutSelector_Url(String selector_url) {
            mSelectorUrl = selector_url;
            this.selector_url = selector_url;
            if (null != updateImage) {
                updateImage.updateImage(selector_url);
            }
            notifyDataSetChanged();
        }

        public ActiveAdapter(Context context, List<StartData.ActiveContentItem> data) {
            super(context, data);
        }

        public void setUpdateImage(UpdateImage updateImage) {
            this.updateImage = updateImage;
        }

        @Override
        public View bindView(final int position, View convertView, List<StartData.ActiveContentItem> data, ViewHolder
                holder) {
            final StartData.ActiveContentItem item = data.get(position);
            final ImageView imageIcon = (ImageView) holder.obtainView(convertView, R.id.imageIcon);
            final ImageView imageLogo = (ImageView) holder.obtainView(convertView, R.id.imageLogo);
            TextView tvName = (TextView) holder.obtainView(convertView, R.id.tvName);
            RelativeLayout relative = (RelativeLayout) holder.obtainView(convertView, R.id.relative);
            relative.setPadding(0, DisplayUtils.dipToPxInt(context, 3.0F), 0, 0);
            tvName.setText(item.getName());
            ImageLoader2.loadCircleImage(context, item.getImg(), R.drawable.meuser, imageIcon);
            // The picked row shows the user's logo in imageIcon with the item image overlaid in
            // imageLogo; other rows show only the item image.
            if (!TextUtils.isEmpty(selector_url) && selector_url.equals(item.getImg())) {
                ImageLoader2.loadCircleImage(context, AppPrefs.getLogo(), R.drawable.meuser, imageIcon);
                ImageLoader2.loadCircleImage(context, item.getImg(), R.drawable.meuser, imageLogo);
            } else {
                ImageLoader2.loadCircleImage(context, item.getImg(), R.drawable.meuser, imageIcon);
                // Clearing the overlay stops a row that is no longer picked from keeping it after
                // notifyDataSetChanged.
                imageLogo.setImageDrawable(null);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the item's name and id for the confirm payload, then toggles the
                    // pick by the item's image URL.
                    activeIconName = item.getName();
                    activeId = item.get_id();
                    setSelector_Url(item.getImg());
                }
            });

            return convertView;
        }

        @Override
        public int setLayout() {
            return R.layout.item_active_img;
        }
    }

    /**
     * Uses the passed URL, not the field it shadows; a null or empty URL clears the preview.
     */
    private void setImage(Context context, String mSelectorUrl) {
        if (!TextUtils.isEmpty(mSelectorUrl)) {
            ImageLoader2.loadCircleImage(context, mSelectorUrl,
                    R.drawable.meuser, mBinding.imageSmall);
        } else {
            mBinding.imageSmall.setImageDrawable(null);
        }
    }

    /**
     * Callback from the adapter to the dialog that carries the newly picked URL, or null when the
     * pick is cleared.
     */
    public interface UpdateImage {
        void updateImage(String imgUrl);
    }
}
