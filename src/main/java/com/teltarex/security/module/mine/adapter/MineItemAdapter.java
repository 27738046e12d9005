/*
 * Backs a RecyclerView list in which each row shows an icon, title and content taken from three
 * parallel arrays at the same index, and a tap opens the screen tied to that index. Which action
 * an index means depends on AppSettings: when isMarketLogin() is true and isMoneyIn() is false,
 * two extra leading rows shift every later action down by two, so the caller's arrays must follow
 * the same order. updateData swaps all three arrays and rebinds every row. The call dialog needs
 * both the Activity and an attached Fragment.
 */
package com.teltarex.security.module.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.setting.messagesetting.MessageSettingFragment;
import com.teltarex.security.module.setting.targetsetting.TechnologyTargetActivity;
import com.teltarex.security.module.settlement.view.TradeSettingFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.HangQingPermissionActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.widget.DialogFragmentUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.PhoneDialer;

public class MineItemAdapter extends RecyclerView.Adapter{

    private Activity mContext;
    /**
     * Only supplies the FragmentManager for the call dialog, so it must be attached when a call
     * row is tapped.
     */
    private Fragment mFragment;
    /**
     * The three arrays are parallel: getItemCount reads iconIds only, so titleArr and contents
     * must be at least as long or binding throws ArrayIndexOutOfBoundsException.
     */
    private int iconIds[];
    private String titleArr[];
    private String contents[];

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MineItemViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public MineItemAdapter(Activity mContext, Fragment mFragment, int[] iconIds, String[] titleArr, String[] contents) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.iconIds = iconIds;
        this.titleArr = titleArr;
        this.contents = contents;
    }

    /**
     * viewType is ignored, so every row uses the same layout, which the RecyclerView attaches to
     * parent later.
     */
    public MineItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lm_item_mine, parent, false);
        return new MineItemViewHolder(view);
    }

    /**
     * Fills the row from the plain arrays first, then, in the shifted layout, overwrites title and
     * content again; the click listener captures position, which stays right because updateData
     * rebinds all rows.
     */
    public void bindItem(MineItemViewHolder holder,final int position) {
        holder.image.setImageResource(iconIds[position]);
        holder.tv_title.setText(titleArr[position]);

        // In the plain layout, index 1 is the row whose tap opens commission_detail; it shows the
        // Level 2 label instead of contents[1] once the market login is active.
        if (position==1 && AppSettings.isMarketLogin()){
            holder.tv_content.setText("深度Level 2行情");
        }else {
            holder.tv_content.setText(contents[position]);
        }

        // Shifted layout: the earlier override is redone, so index 1 falls back to contents[1] and
        // the Level 2 label moves to index 3, which is the same commission_detail row two places
        // down. The title at index 1 also gets a smaller tail.
        if (AppSettings.isMarketLogin() && !AppSettings.isMoneyIn()){
            if (position==1){
                SpannableString spannableString=new SpannableString(titleArr[1]);
                // Sets title characters from index 4 to the end to 10dp; a titleArr[1] shorter
                // than four characters makes setSpan throw.
                spannableString.setSpan(new AbsoluteSizeSpan(10,true),4,titleArr[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spannableString);
            }else {
                holder.tv_title.setText(titleArr[position]);
            }

            if (position == 3 && AppSettings.isMarketLogin()){
                holder.tv_content.setText("深度Level 2行情");
            }else {
                holder.tv_content.setText(contents[position]);
            }
        }

        // A new listener is set on every bind and replaces the one from the row's previous
        // position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads AppSettings at tap time, so if the state changed since binding, the
                // tapped index may map to a different action than the row displays.
                if (AppSettings.isMarketLogin() && !AppSettings.isMoneyIn()){
                    switch (position){
                        case 0:
                            ContainerActivity.startFragment(mContext, CapitalInFragment.class);
                            break;
                        case 1:
                            // In the shifted layout, index 1 opens the mine_capital_in_huamei web
                            // page, while index 0 opens the capital-in fragment.
                            MineWebActivity.startWithType(mContext,"mine_capital_in_huamei");
                            break;
                        case 2:
                            if(AppSettings.isMarketLogin()) {
                                MineWebActivity.startWithType(mContext, "invite");
                            }else{
                                ContainerActivity.startFragment(mContext, LoginFragment.class);
                            }
                            break;
                        case 3:
                            MineWebActivity.startWithType(mContext,"commission_detail");
                            break;
                        case 4:
                            // Call row: shows a confirm dialog holding the cached phone number.
                            // Confirming launches the dialer with ACTION_DIAL, which needs no call
                            // permission. Both buttons dismiss with state loss allowed, so a
                            // dismiss after onSaveInstanceState does not throw.
                            DialogFragmentUtil dialog=(DialogFragmentUtil) DialogFragmentUtil.newInstance(mContext.getString(R.string.lm_dialog_title_hujiao),
                                    CacheManager.getInstance().getPhone());
                            dialog.setClickListener(new DialogFragmentUtil.DialogClickListener() {
                                @Override
                                public void onPositiveClickListener(View view) {
                                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+CacheManager.getInstance().getPhone()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    dialog.dismissAllowingStateLoss();
                                }

                                @Override
                                public void onNegativeClickListener(View view) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            });
                            // getFragmentManager returns null while mFragment is detached, which
                            // would make show fail.
                            dialog.show(mFragment.getFragmentManager(),"call");
                            break;
                        case 5:
                            PhoneDialer.open(mContext);
                            break;
                        case 6:
                            Uri uri = Uri.parse("mailto:service@brokerhq.example");
                            Intent intent_= new Intent(Intent.ACTION_SENDTO, uri);
                            // Checks for a mail handler first, since starting an unresolvable
                            // intent throws ActivityNotFoundException; without one, the
                            // lm_please_use_online message is shown as a toast.
                            if (intent_.resolveActivity(mContext.getPackageManager()) != null) {
                                mContext.startActivity(intent_);
                            } else {
                                ToastUtils.showToast(mContext,mContext.getString(R.string.lm_please_use_online));
                            }
                            break;
                        case 7:
                            MineWebActivity.startWithType(mContext,"help");
                            break;
                        case 8://关于我们
                            // App.isLMTest selects the test host for the about page instead of the
                            // production one.
                            String url = App.isLMTest
                                    ? "https://test-h5.brokerhq.example/aboutUs/index.html"
                                    : "https://h5.broker.example/aboutUs/index.html";
                            NewsWebActivity.Companion.start(mContext,url,"关于我们");
                            break;
                        case 9://技术指标
                            TechnologyTargetActivity.Companion.start(mContext);
                            break;
                        case 10:
                            MineWebActivity.startWithType(mContext, "Cheats");
                            break;
                        case 11:
                            ContainerActivity.startFragment(mContext, MessageSettingFragment.class);
                            break;
                        case 12:
                            HangQingPermissionActivity.start(mContext);
                            break;
                        case 13:
                            ContainerActivity.startFragment(mContext, TradeSettingFragment.class);
                            break;
                    }
                }else {
                    // Plain layout: the same actions as above without the two leading rows, so
                    // case n here matches case n + 2 there; for example, 4 (mail) equals 6.
                    switch (position){
                        case 0:
                            if(AppSettings.isMarketLogin()) {
                                MineWebActivity.startWithType(mContext, "invite");
                            }else{
                                ContainerActivity.startFragment(mContext, LoginFragment.class);
                            }
                            break;
                        case 1:
                            MineWebActivity.startWithType(mContext,"commission_detail");
                            break;
                        case 2:
                            // Same call dialog as case 4 of the shifted layout; the two copies
                            // must be kept in step.
                            DialogFragmentUtil dialog=(DialogFragmentUtil) DialogFragmentUtil.newInstance(mContext.getString(R.string.lm_dialog_title_hujiao),
                                    CacheManager.getInstance().getPhone());
                            dialog.setClickListener(new DialogFragmentUtil.DialogClickListener() {
                                @Override
                                public void onPositiveClickListener(View view) {
                                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+CacheManager.getInstance().getPhone()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    dialog.dismissAllowingStateLoss();
                                }

                                @Override
                                public void onNegativeClickListener(View view) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            });
                            dialog.show(mFragment.getFragmentManager(),"call");
                            break;
                        case 3:
                            PhoneDialer.open(mContext);
                            break;
                        case 4:
                            Uri uri = Uri.parse("mailto:service@brokerhq.example");
                            Intent intent_= new Intent(Intent.ACTION_SENDTO, uri);
                            if (intent_.resolveActivity(mContext.getPackageManager()) != null) {
                                mContext.startActivity(intent_);
                            } else {
                                ToastUtils.showToast(mContext,mContext.getString(R.string.lm_please_use_online));
                            }
                            break;
                        case 5:
                            MineWebActivity.startWithType(mContext,"help");
                            break;
                        case 6://关于我们
                            String url = App.isLMTest
                                    ? "https://test-h5.brokerhq.example/aboutUs/index.html"
                                    : "https://h5.broker.example/aboutUs/index.html";
                            NewsWebActivity.Companion.start(mContext,url,"关于我们");
                            break;
                        case 7://技术指标
                            TechnologyTargetActivity.Companion.start(mContext);
                            break;
                        case 8:
                            MineWebActivity.startWithType(mContext, "Cheats");
                            break;
                        case 9:
                            ContainerActivity.startFragment(mContext, MessageSettingFragment.class);
                            break;
                        case 10:
                            HangQingPermissionActivity.start(mContext);
                            break;
                        case 11:
                            ContainerActivity.startFragment(mContext, TradeSettingFragment.class);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null iconIds means an empty list; titleArr and contents are not consulted.
        return iconIds == null ? 0 : iconIds.length;
    }
    /**
     * Replaces all three arrays together and redraws every row, which also re-evaluates the text
     * that depends on AppSettings.
     */
    public void updateData(int[] iconIds, String titleArr[], String contentArr[]) {
        this.iconIds = iconIds;
        this.titleArr = titleArr;
        this.contents = contentArr;
        notifyDataSetChanged();
    }


    /**
     * Caches the four views found once per inflated row, so rebinding skips findViewById.
     */
    class MineItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout itemLayout;
        ImageView image;
        TextView tv_title,tv_content;
        private MineItemViewHolder(View itemView) {
            super(itemView);
            // The casts assume lm_item_mine uses a LinearLayout with id layout, an ImageView and
            // two TextViews; any other view type throws ClassCastException.
            itemLayout=(LinearLayout)itemView.findViewById(R.id.layout);
            image=(ImageView)itemView.findViewById(R.id.image);
            tv_title=(TextView)itemView.findViewById(R.id.tv_title);
            tv_content=(TextView)itemView.findViewById(R.id.tv_content);
        }
    }

}
