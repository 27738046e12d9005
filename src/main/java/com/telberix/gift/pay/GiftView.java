/*
 * Shows a five-column grid of gifts with the user's balance and recharge entries and, when a gift
 * is tapped, opens a separate pay dialog with a swipeable gift banner, a count stepper and a
 * comment field. The gift list is parsed in initView and reused by initPayView, which only asks
 * the reflective source when that parse gave null. mCurrent and count are the selection state
 * shared by the banner, the stepper, the text watcher and refreshCount. Committing builds a
 * payload and Tencent IM custom messages, routes them by payType to a method called through
 * reflection, and on success updates the balance texts and hands a MessagePage to the
 * GiftSendListener through notifyGiftSent.
 */
package com.telberix.gift.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.R;
import com.telberix.gift.recycler.OnItemClickListener;
import com.telberix.gift.banner.BannerAdapter;
import com.telberix.gift.banner.BannerView;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.gift.common.Present2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.MessagePage;
import com.telberix.gift.common.PayData2;
import com.telberix.gift.common.ReflectInvoker;
import com.telberix.gift.common.SendPrizeParam;
import com.telberix.gift.common.ToastUtil;
import com.telberix.gift.common.VipInfo;
import com.telberix.gift.dialog.AlertDialog;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.DecimalCalc;
import com.telberix.moudleplatform.callback.PayCallback;
import com.telberix.moudleplatform.callback.PrizeDrawCallback;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.mmkv.MMKV;

import java.util.List;

/*
 *   |------------|
 *   |------顶部-----|
 *   |------------|
 *   |            |
 *   |            |
 *   |   礼物列表    |
 *   |            |
 *   |            |
 *   |  | |-|-|- |
 *   |-------------
 *   |  |我的红包   |
 *   |------------|
 * */
public class GiftView extends RelativeLayout {

    //礼物列表
    private List<Present2> mList;
    //礼物数量
    private int count = 1;
    /**
     * The constructor's context, used for resources and, only when it is a FragmentActivity, for
     * showing the recharge and bind-mobile dialog fragments.
     */
    private Context mContext;
    private RecyclerView giftRecycler;
    private PresentAdapter giftAdapter;
    private AlertDialog payDialog;
    private ImageView headImage;
    private TextView moneyView,hongBaoText;
    private Button rechargeButton;
    /**
     * notifyGiftSent calls this without a null check, so it has to be set through
     * setOnClickListener before a send succeeds.
     */
    public GiftSendListener giftSendListener;
    /**
     * Called only on the payType "2" success path, with the image URL of the gift at mCurrent.
     */
    public VideoClickListener videoClickListener;

    private String groupId;
    private String groupName;
    private String chatRoomId;
    private String targetId;
    private String authorLogo;
    /**
     * "0" pays through payInside and "1" and "2" go through sendPrize; for any other value the
     * commit builds its messages and then sends nothing. It is compared with equals on commit, so
     * a setInitData overload must have set it first.
     */
    private String payType;
    /**
     * Set on every commit to 1 when the comment is empty and to 8 otherwise; buildPresentJson
     * writes it as "type", so it must be set before that call.
     */
    private int presentType;

    /**
     * One instance reused across commits; each payType "0" commit sets the room, anchor and gift
     * fields again before it is serialized for payInside.
     */
    private PayData2 giftParams;
    /**
     * Read only once, in the constructor, from the "money" key. The insufficient-balance checks in
     * the text watcher and refreshCount compare against this value, while the shown balance texts
     * are updated separately after a payment.
     */
    private String balance;

    /**
     * Stores the room data used by the payType "0" payload and messages. The group-face fallback
     * only feeds the local logo for the displayed avatar; authorLogo keeps the raw argument, so
     * giftParams and buildPresentJson get it even when it is empty.
     */
    public void setInitData(String group_name, String target_id, String public_room_id,
                            String chat_room_id, String author_logo,String payType) {
        this.groupName = group_name;
        this.targetId = target_id;
        this.groupId = public_room_id;
        this.chatRoomId = chat_room_id;
        this.authorLogo = author_logo;
        this.payType = payType;
        //头像处理
        String logo = TextUtils.isEmpty(author_logo) ? PublicPreferences.getGroupFace() : author_logo;
        ImageLoader2.loadCircleImage(mContext,logo, R.drawable.meuser,authorAvatar,DisplayUtil2.dip2px(28),DisplayUtil2.dip2px(28));
    }

    /**
     * Used with payType "2": the commit fills in total, comment, count and unit price on the kept
     * giftOrder and sends it. Unlike the other overload, the group-face fallback is written back
     * into authorLogo.
     */
    public void setInitData(SendPrizeParam giftOrder,String payType) {
        this.giftOrder = giftOrder;
        this.authorLogo = giftOrder.author_logo;
        this.payType = payType;
        //头像处理
        if (TextUtils.isEmpty(authorLogo)){
            authorLogo = PublicPreferences.getGroupFace();
        }
        ImageLoader2.loadCircleImage(mContext,authorLogo,R.drawable.meuser,authorAvatar,DisplayUtil2.dip2px(28),DisplayUtil2.dip2px(28));

    }

    /**
     * Only recorded by setPortrait and returned by isPortrait(); the layout changes themselves
     * happen inside setPortrait.
     */
    private boolean isPortrait = true;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * giftParams and balance are set before the two init calls because initView shows balance in
     * moneyView and initPayView shows it in moneyText. initView runs first so that initPayView
     * finds mList already parsed and only calls the reflective fallback when that parse gave null.
     */
    public GiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;

        giftParams = new PayData2();
        // The shared "PublicPreferences" MMKV store; an absent "money" key yields an empty string.
        MMKV kv = MMKV.mmkvWithID("PublicPreferences");
        balance = kv.getString("money", "");
        //初始化视图
        initView(context);
        initPayView(context);

        // Transparent progress dialog that an outside touch cannot close; the commit callbacks
        // show and dismiss it around a payment or prize send.
        progressDialog = new Dialog(mContext, R.style.Transparent);
        progressDialog.setContentView(R.layout.progress_dialog_get_order);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private TextView describeText, typeText, totalText ,moneyText;
    private EditText numEdit, commentEdit;
    private ImageView authorAvatar;
    private RelativeLayout payLayout;
    private RelativeLayout topLayout;
    /**
     * Divider views in the pay dialog, shown in portrait and hidden in landscape by setPortrait.
     */
    private View lineOne, lineTwo, lineThree, lineFour;
    private Button addButton, minusButton, commitButton;
    private BannerView bannerView;
    Dialog progressDialog;
    /**
     * Messages built by the latest commit. The payInside success callback reads this field rather
     * than a local, so it passes whatever the most recent commit stored when the callback fires.
     */
    private TIMMessage[] messages;
    /**
     * Index into mList of the selected gift; onPageSelected sets it after reducing the position
     * modulo the list size, setPayInit sets it from the grid position unchanged.
     */
    private int mCurrent;

    /**
     * Builds the pay dialog content once and wires its watcher, banner, stepper and commit
     * handlers. With an empty gift list it returns before any of these are set up, so payDialog
     * stays null in that case.
     */
    private void initPayView(final Context context) {

        // Inflated without a parent, so it is not attached to this view; it becomes the
        // AlertDialog's content below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_gift, null);
        describeText = (TextView) view.findViewById(R.id.tvDescribe);
        authorAvatar = (ImageView) view.findViewById(R.id.imageAuthor);
        payLayout = (RelativeLayout) view.findViewById(R.id.dialog_pay_layout);

        lineOne = view.findViewById(R.id.line_one);
        lineTwo = view.findViewById(R.id.line_two);
        lineThree = view.findViewById(R.id.line_three);
        lineFour = view.findViewById(R.id.line_four);
        topLayout = (RelativeLayout) view.findViewById(R.id.relativeTop);


        //头像处理
        if (TextUtils.isEmpty(authorLogo)){
            authorLogo = PublicPreferences.getGroupFace();
        }
        ImageLoader2.loadCircleImage(context,authorLogo, R.drawable.meuser,authorAvatar,DisplayUtil2.dip2px(28),DisplayUtil2.dip2px(28));
        typeText = (TextView) view.findViewById(R.id.tvType);

        numEdit = (EditText) view.findViewById(R.id.editNum);
        addButton = (Button) view.findViewById(R.id.btnAdd);
        minusButton = (Button) view.findViewById(R.id.btnMinus);
        bannerView = (BannerView) view.findViewById(R.id.viewpager);

        totalText = (TextView) view.findViewById(R.id.tvTotalMomey);

        commitButton = (Button) view.findViewById(R.id.btnCommit);
        commentEdit = (EditText) view.findViewById(R.id.et_comment);
        moneyText = (TextView) view.findViewById(R.id.tvMomey);
        //我的红包
        moneyText.setText("我的红包:" + balance);

        // Same 310dp centred width that setPortrait applies in its portrait branch.
        int dialogWidth = DisplayUtil2.dip2px(context, 310);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = dialogWidth;
        params.addRule(CENTER_IN_PARENT);
        payLayout.setLayoutParams(params);


        // Only reached when initView's parse of the stored presenter JSON gave null; the
        // reflective call returns the list JSON from another module.
        if (mList == null){
            // 给礼物列表赋值
            String list = ReflectInvoker.invokeForString("com.telberix.stock.module.util.CommonInvoke","getPresenter");
            Gson gson = new Gson();
            mList = gson.fromJson(list, new TypeToken<List<Present2>>() {
            }.getType());
        }

        // With no gifts the method stops here, before the watcher, the banner adapter, payDialog
        // and the button listeners exist.
        int sizeData = StringUtils.sizeOf(mList);
        if (sizeData == 0) return;

        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A parse of 0 is shown as 1. For example, a price of 2.5 with "4" typed gives a
                // total of 10.0; if that is above balance the commit button shows the no_money
                // text. Typing changes only the text, not the count field, and refreshCount's
                // setText also re-enters this watcher.
                int value = StringUtils.parseInt(s.toString());
                if (value == 0) value = 1;
                double current = mList.get(mCurrent).getPrice();
                double result = current * value;
                totalText.setText(NumberFormatUtils.formatStringTwoDecimals(String.valueOf(result)));
                // The button label doubles as state: the commit handler compares it with no_money
                // to choose between recharge and send.
                if (result > Double.parseDouble(balance)){
                    commitButton.setText(mContext.getResources().getString(R.string.no_money));
                }else {
                    commitButton.setText(mContext.getResources().getString(R.string.pay_commit));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //初始化滚动view
        bannerView.getBannerViewPager().setOffscreenPageLimit(mList.size());
        bannerView.setAdapter(new BannerAdapter() {
            @Override
            public View getView(final int position, View view) {
                ImageView imageView = new ImageView(context);
                // Each call creates a fresh ImageView and loads the gift image into it with Glide;
                // the passed-in view is not reused.
                Glide.with(context).load(mList.get(position).getImage()).into(imageView);
                return imageView;
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        });

        // Built once and reused; the cancel button only cancels it. setPayInit shows it and the
        // success callbacks dismiss it.
        payDialog = new AlertDialog.Builder(context).setView(view)
                .setClickListener(R.id.btnCancle, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payDialog.cancel();
                    }
                })
                .setWidthMatchParent().create();

        //初始化滚动view
        bannerView.getBannerViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo maps a banner position back into the list, e.g. position 12 with 5
                // gifts selects index 2. The tag view is hidden when the gift has no tag.
                int index = position % mList.size();
                mCurrent = index;
                String label = mList.get(index).getTag();
                if (TextUtils.isEmpty(label)) {
                    typeText.setVisibility(GONE);
                } else {
                    typeText.setVisibility(VISIBLE);
                    typeText.setText(label);
                }
                describeText.setText(mList.get(index).getName());
                // Switching gifts always resets the count to 1; refreshCount then redraws the
                // count, total and button label.
                count = 1;
                refreshCount();
            }
        });

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text instead of trusting count, because typing updates only the text.
                // A parse of 0 is treated as 1 before the increment, so it becomes 2; "999" goes
                // to 1000 and is clamped back to 999.
                count = StringUtils.parseInt(numEdit.getText().toString());
                if (count == 0)
                    count = 1;
                count++;
                if (count > 999)
                    count = 999;
                refreshCount();
            }
        });


        minusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same text re-read as the add button, with a floor of 1: "1" goes to 0 and is
                // clamped back to 1.
                count = StringUtils.parseInt(numEdit.getText().toString());
                if (count == 0)
                    count = 1;
                count--;
                if (count < 1)
                    count = 1;
                refreshCount();
            }
        });

        commitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commitButton.getText().toString().equals(mContext.getResources().getString(R.string.no_money))) {
                    //余额不足跳转至充值界面
                    DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/pay/dialog").navigation();
                    if (mContext instanceof FragmentActivity){
                        fragment.show(((FragmentActivity) mContext).getSupportFragmentManager(),"DialogPayFragment");
                    }
                } else {
                    // Non-numeric or missing text falls back to 1, but "0" parses to 0 and stays 0
                    // here, unlike the watcher, which only displays 1 for it.
                    int numValue;
                    try {
                        numValue = Integer.parseInt(numEdit.getText().toString());
                    } catch (NumberFormatException | NullPointerException e) {
                        numValue = 1;
                    }
                    //群组 id
                    giftParams.setPublicroom_id(groupId);
                    //房间id
                    giftParams.setChatroom_id(chatRoomId);
                    //直播间头像
                    giftParams.setAuthor_logo(authorLogo);
                    //直播间名称
                    giftParams.setAuthor_name(groupName);
                    //主播id
                    giftParams.setTarget_id(targetId);
                    //选中的礼物
                    Present2 present = mList.get(mCurrent % mList.size());
                    //送礼个数
                    giftParams.setPresent_count(numValue);
                    //礼物 id
                    giftParams.setPresent_id(present.get_id());
                    //礼物名称
                    giftParams.setPresentName(present.getName());
                    //礼物 图标链接
                    giftParams.setPresentUrl(present.getImage());

                    // When the "isAuthor" flag is set, the first gift whose price equals exactly
                    // 6.66 replaces the chosen gift and the count is forced to 1; if none matches,
                    // the chosen gift and count stay.
                    boolean isAuthor = MMKV.mmkvWithID("PublicPreferences")
                        .getBoolean("isAuthor", false);
                    if (isAuthor) {
                        for (Present2 present666 : mList) {
                            if (present666.getPrice() == 6.66){
                                giftParams.setPresent_count(1);
                                //礼物 id
                                giftParams.setPresent_id(present666.get_id());
                                //礼物名称
                                giftParams.setPresentName(present666.getName());
                                //礼物 图标链接
                                giftParams.setPresentUrl(present666.getImage());
                                present = present666;
                                numValue = 1;
                                break;
                            }
                        }
                    }
                    // Two separate messages, each with its own custom element carrying the same
                    // JSON bytes.
                    TIMMessage msg = new TIMMessage();
                    TIMCustomElem elem = new TIMCustomElem();
                    TIMMessage msg2 = new TIMMessage();
                    TIMCustomElem originElem = new TIMCustomElem();

                    //自定义消息
                    String countStr = "" + numValue;
                    String comment = commentEdit.getText().toString();
                    if (TextUtils.isEmpty(comment)) {
                        presentType = 1;
                    } else {
                        presentType = 8;
                    }

                    // buildPresentJson reads the presentType field, so the branch just above must
                    // run first.
                    JsonObject jsonObject = buildPresentJson(context,present, countStr,authorLogo,comment);

                    elem.setData(jsonObject.toString().getBytes());
                    msg.addElement(elem);

                    originElem.setData(jsonObject.toString().getBytes());
                    msg2.addElement(originElem);
                    //总价小于 2016 只发送一条消息
                    TIMMessage[] messages;
                    // The total is price times count: a price of 100 with 20 gifts gives 2000 and
                    // one message, while 21 gifts gives 2100 and both messages.
                    if (present.getPrice() * numValue < 2016){
                         messages = new TIMMessage[]{msg};
                    }else {
                        messages = new TIMMessage[]{msg, msg2};
                    }

                    // Kept in the field so the asynchronous payInside callback can reach it.
                    GiftView.this.messages = messages;
                    // The amount sent is parsed back from totalText, the last total shown to the
                    // user, rather than recomputed from present and numValue.
                    final double result = DecimalCalc
                            .div(Double.parseDouble(totalText.getText().toString().trim()), 1, 2);
                    if (payType.equals("0")) {
                        // 礼物发送
                        String paramJson2  = new Gson().toJson(giftParams);
                        // Calls payInside through reflection with the context, the amount, a
                        // description containing groupName, "2" and the giftParams JSON. onStart
                        // shows the progress dialog and payFailure only hides it.
                        ReflectInvoker.invokeWithContextAndFourStrings("com.telberix.stock.module.util.CommonInvoke","payInside", context, String.valueOf(result),
                                "打赏" + groupName + "直播间", "2", paramJson2, new PayCallback() {
                            @Override
                            public void paySuccess(boolean has_perm, String money) {
                                // An unparsable or null money leaves 0 for the display, while the
                                // raw string is still written to the "money" key.
                                double d = 0;
                                try{
                                    d = Double.parseDouble(money);
                                }catch (NullPointerException | NumberFormatException e){

                                }
                                moneyText.setText(mContext.getString(R.string.my_hongBao, NumberFormatUtils.formatTwoDecimals(d)));
                                MMKV.mmkvWithID("PublicPreferences").putString("money", money);
                                payDialog.dismiss();
                                progressDialog.dismiss();
                                // notifyGiftSent refreshes moneyView and then passes this page to
                                // the GiftSendListener.
                                MessagePage page = new MessagePage();
                                page.setMessages(GiftView.this.messages);
                                page.setHas_perm(has_perm);
                                notifyGiftSent(page,GiftView.this.payType);
                            }

                            @Override
                            public void payFailure(int code, String errorMsg) {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onStart() {
                                progressDialog.show();
                            }
                        });
                    } else if (payType.equals("1")) {
                        // 礼物发送
                        SendPrizeParam sendPrizeParam = new SendPrizeParam();
                        // action_type 19 is sent with both target_id and article_id set to
                        // targetId. unit_price is the price passed through formatTwoDecimals and
                        // parsed back to a double.
                        sendPrizeParam.action_type = 19;
                        sendPrizeParam.target_id = targetId;
                        sendPrizeParam.total_fee = result;//总金额
                        sendPrizeParam.article_name = groupName;
                        sendPrizeParam.unit_price = Double
                                .parseDouble(NumberFormatUtils.formatTwoDecimals(present.getPrice()));//单个礼物单价
                        sendPrizeParam.present_count = numValue;//礼物数量
                        sendPrizeParam.article_id = targetId;
                        sendPrizeParam.comment = comment;

                        // Effectively final copy of present for the callback, since present may be
                        // reassigned by the isAuthor branch.
                        Present2 finalPresent = present;
                        ReflectInvoker.invokeWithPrizeDrawCallback("com.telberix.stock.module.util.CommonInvoke","sendPrize", new Gson().toJson(sendPrizeParam), new PrizeDrawCallback() {
                            @Override
                            public void onPrizeSent(int code, boolean has_perm, String money, int rank, String prizeComment) {

                                //提取结果
                                MessagePage messagePage = new MessagePage();
                                messagePage.setCode(code);
                                messagePage.setHas_perm(has_perm);
                                messagePage.setCursor(money);
                                messagePage.setPosition(rank);
                                messagePage.setComment(prizeComment);

                                ToastUtil.showShortToast(context, context.getString(R.string.reward_successful));

                                double d = 0;
                                try{
                                    d = Double.parseDouble(messagePage.getCursor());
                                }catch (NullPointerException | NumberFormatException e){

                                }
                                moneyText.setText(mContext.getString(R.string.my_hongBao, NumberFormatUtils.formatTwoDecimals(d)));
                                PublicPreferences.setMoney(messagePage.getCursor());
                                payDialog.dismiss();
                                progressDialog.dismiss();

                                //如果成功则生成 TIMMessage
                                JsonObject jsonObject1 = buildPresentJson(context,finalPresent, countStr,authorLogo,messagePage.getComment());
                                TIMCustomElem elem = new TIMCustomElem();
                                elem.setData(jsonObject1.toString().getBytes());
                                TIMMessage msg = new TIMMessage();
                                msg.addElement(elem);
                                TIMMessage[] timMessages = new TIMMessage[]{msg};
                                messagePage.setMessages(timMessages);
                                messagePage.setComment(comment);
                                notifyGiftSent(messagePage,GiftView.this.payType);
                            }

                            @Override
                            public void sendPrizeFailure(int code, String errorMsg) {
                                ToastUtil.showShortToast(context,errorMsg);
                            }
                        });
                    } else if (payType.equals("2")){
                        // Fills the order given to the SendPrizeParam overload of setInitData;
                        // here unit_price is the raw price, without the formatting used for
                        // payType "1". The progress dialog is shown directly because this callback
                        // type has no onStart.
                        giftOrder.total_fee = result;//总金额
                        giftOrder.comment = comment;
                        giftOrder.present_count = numValue;
                        giftOrder.unit_price = present.getPrice();
                        progressDialog.show();
                        ReflectInvoker.invokeWithPrizeDrawCallback("com.telberix.stock.module.util.CommonInvoke","sendPrize", new Gson().toJson(giftOrder), new PrizeDrawCallback() {
                            @Override
                            public void onPrizeSent(int code, boolean has_perm, String money, int rank, String comment) {
                                payDialog.dismiss();
                                // Only code 0 shows the success toast, dismisses the progress
                                // dialog and passes the image of the gift at mCurrent to
                                // videoClickListener; for any other code only payDialog is
                                // dismissed.
                                if (code == 0) {
                                    ToastUtil.showShortToast(context, context.getString(R.string.reward_successful));
                                    progressDialog.dismiss();
                                    videoClickListener.onClick(mList.get(mCurrent).getImage());
                                }

                            }

                            @Override
                            public void sendPrizeFailure(int code, String errorMsg) {
                                progressDialog.dismiss();
                                payDialog.dismiss();
                                ToastUtil.showShortToast(context,context.getString(R.string.reward_successful));
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Inflates the grid layout into this view and parses the stored gift list. Tapping a grid item
     * goes through setPayInit. moneyView and rechargeButton both open the recharge dialog when the
     * user is logged in and the "/mine/login" route when not.
     */
    private void initView(Context context) {

        Gson gson = new Gson();
        // 给礼物列表赋值
        mList = gson.fromJson(PublicPreferences.getPresenter(), new TypeToken<List<Present2>>() {
        }.getType());

        View view = LayoutInflater.from(context).inflate(R.layout.pay_present_gift_item, this);
        headImage = (ImageView) view.findViewById(R.id.imageHead);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.gift_bottom);
        moneyView = (TextView) view.findViewById(R.id.tvMoney);
        hongBaoText = (TextView) view.findViewById(R.id.tvHongBao);
        rechargeButton = (Button) view.findViewById(R.id.btnRecharge);
        contentLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        lineView = view.findViewById(R.id.view_line);
        giftRecycler = (RecyclerView) view.findViewById(R.id.pay_recycler_gift);
        giftRecycler.setLayoutManager(new GridLayoutManager(context, 5));

        // The adapter and the banner share the same mList, so a grid position is also a valid
        // banner index.
        giftAdapter = new PresentAdapter(context, mList);
        giftRecycler.setAdapter(giftAdapter);
        ImageLoader2.loadCircleImage(context,PublicPreferences.getLogo(),R.drawable.meuser,headImage);
        moneyView.setText(balance);

        giftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setPayInit(position);
            }
        });

        //跳转至充值界面
        moneyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PublicPreferences.isLoggedInFlag()){
                    DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/pay/dialog").navigation();
                    if (mContext instanceof FragmentActivity){
                        fragment.show(((FragmentActivity) mContext).getSupportFragmentManager(),"DialogPayFragment");
                    }
                }else {
                    ARouter.getInstance().build("/mine/login").navigation();
                }
            }
        });

        rechargeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PublicPreferences.isLoggedInFlag()){
                    DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/pay/dialog").navigation();
                    if (mContext instanceof FragmentActivity){
                        fragment.show(((FragmentActivity) mContext).getSupportFragmentManager(),"DialogPayFragment");
                    }
                }else {
                    ARouter.getInstance().build("/mine/login").navigation();
                }

            }
        });
    }

    private RelativeLayout bottomLayout;
    private LinearLayout contentLayout;
    private View lineView;

    private SendPrizeParam giftOrder;

    /**
     * Writes count into the field (which re-enters the text watcher), moves the cursor to the end
     * and redraws the total. The formatted total is parsed back for the balance check, so the
     * check uses the same figure shown in totalText.
     */
    private void refreshCount() {
        numEdit.setText(String.valueOf(count));
        numEdit.setSelection((String.valueOf(count).length()));
        String moneyCount = NumberFormatUtils.formatTwoDecimals(mList.get(mCurrent).getPrice() * count);
        totalText.setText(moneyCount);
        if (Double.parseDouble(moneyCount) > Double.parseDouble(balance)){
            commitButton.setText(mContext.getResources().getString(R.string.no_money));
        }else {
            commitButton.setText(mContext.getResources().getString(R.string.pay_commit));
        }
    }

    /**
     * The "presentType" key carries the gift id, while "type" carries the presentType field. isVip
     * is computed from the targetId field; the authorLogo and quesMsg arguments are written as
     * given.
     */
    private JsonObject buildPresentJson(Context context, Present2 present, String countStr, String authorLogo, String quesMsg) {
        JsonObject json = new JsonObject();
        json.addProperty("type", presentType);
        // 礼物个数
        json.addProperty("presenTotalNum", countStr);
        json.addProperty("receiverIcon", authorLogo);
        // 礼物 id
        json.addProperty("presentType", present.get_id());
        //用户名
        json.addProperty("senderName", PublicPreferences.getName());
        //用户头像
        json.addProperty("senderIconUrl", PublicPreferences.getLogo());
        //礼物图片链接
        json.addProperty("presentUrl", present.getImage());
        // 礼物名称
        json.addProperty("presentName", present.getName());
        // 打赏语
        json.addProperty("quesMsg", quesMsg);
        // 礼物单价
        json.addProperty("presentPrice", present.getPrice());
        // 是否是 vip
        json.addProperty("isVip", isSelfVip(targetId));
        return json;
    }

    /**
     * Joins all medal ids into one comma-separated string and does a substring check, so a part of
     * an id also matches: ids "12" and "345" give "12,345", and "23" returns true. An empty
     * targetId returns false, and so does a missing or empty medal list for any non-empty
     * targetId.
     */
    public boolean isSelfVip(String targetId) {
        String mIds = "";
        String json = PublicPreferences.getMedal();
        if (!TextUtils.isEmpty(json)) {
            List<VipInfo> list = new Gson().fromJson(json, new TypeToken<List<VipInfo>>() {
            }.getType());
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    mIds += list.get(i).get_id();
                    if (i != list.size() - 1) {
                        mIds += ",";
                    }
                }
            }
        }
        if (TextUtils.isEmpty(targetId) || !mIds.contains(targetId)) {
            return false;
        }
        return true;
    }

    /**
     * Both orientations keep the 310dp centred width. Portrait uses a 57dp top bar and shows the
     * dividers. Landscape uses a 47dp top bar with centred gravity, adds 10dp vertical margins and
     * hides the dividers; the portrait branch does not reset that gravity.
     */
    public void setPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;

        if (isPortrait) {
            int dialogWidth = DisplayUtil2.dip2px(mContext, 310);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = dialogWidth;
            params.addRule(CENTER_IN_PARENT);
            payLayout.setLayoutParams(params);

            int topViewHeight = DisplayUtil2.dip2px(mContext, 57);
            RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topParams.width = dialogWidth;
            topParams.height = topViewHeight;
            topLayout.setLayoutParams(topParams);

            lineOne.setVisibility(VISIBLE);
            lineTwo.setVisibility(VISIBLE);
            lineThree.setVisibility(VISIBLE);
            lineFour.setVisibility(VISIBLE);
        } else {
            int dialogWidth = DisplayUtil2.dip2px(mContext, 310);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = dialogWidth;
            params.addRule(CENTER_IN_PARENT);
            //预留一点空间
            params.setMargins(0, DisplayUtil2.dip2px(10), 0, DisplayUtil2.dip2px(10));
            payLayout.setLayoutParams(params);

            int topViewHeight = DisplayUtil2.dip2px(mContext, 47);
            RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topParams.width = dialogWidth;
            topParams.height = topViewHeight;
            topLayout.setGravity(Gravity.CENTER);
            topLayout.setLayoutParams(topParams);

            lineOne.setVisibility(GONE);
            lineTwo.setVisibility(GONE);
            lineThree.setVisibility(GONE);
            lineFour.setVisibility(GONE);
        }
    }

    /**
     * An overload taking GiftSendListener; it does not replace the View's own click listener, it
     * only stores the gift-sent callback.
     */
    public void setOnClickListener(GiftSendListener listener) {
        this.giftSendListener = listener;
    }


    public void setOnVideoClickListener(VideoClickListener listener) {
        this.videoClickListener = listener;
    }


    /**
     * The balance is refreshed first, so it updates even when there are no messages and the
     * listener is skipped.
     */
    public void notifyGiftSent(MessagePage messagePage, String payType) {
        refreshMoney();

        if (messagePage == null || messagePage.getMessages() == null) {
            return;
        }
        giftSendListener.onClick(messagePage, payType);
    }

    /**
     * Updates only moneyView under the grid; the pay dialog's moneyText is set by the success
     * callbacks.
     */
    public void refreshMoney() {
        moneyView.setText(NumberFormatUtils.formatTwoDecimals(PublicPreferences.getMoney()));
    }

    /**
     * Applies a semi-transparent black background, white balance label text and shows the comment
     * field; these changes are not reverted by any method here.
     */
    public void setTencentLiveStyle() {
        contentLayout.setBackgroundColor(Color.parseColor("#80000000"));
        hongBaoText.setTextColor(Color.WHITE);
        lineView.setVisibility(GONE);
        commentEdit.setVisibility(VISIBLE);
    }

    /**
     * Hides the bottom balance bar and its divider and shows the comment field.
     */
    public void setGiftBottomHide() {
        bottomLayout.setVisibility(GONE);
        lineView.setVisibility(GONE);
        commentEdit.setVisibility(VISIBLE);
    }

    /**
     * Same group-face fallback as the SendPrizeParam overload of setInitData, written back into
     * authorLogo, so later payloads use the fallback too.
     */
    public void setIconHead(@Nullable String authorLogo) {
        this.authorLogo = authorLogo;
        //头像处理
        if (TextUtils.isEmpty(this.authorLogo)){
            this.authorLogo = PublicPreferences.getGroupFace();
        }
        ImageLoader2.loadCircleImage(mContext,this.authorLogo,R.drawable.meuser, authorAvatar,DisplayUtil2.dip2px(28),DisplayUtil2.dip2px(28));
    }

    /**
     * Without a bound mobile number it opens the "/mine/bindMobile" dialog, only when the context
     * is a FragmentActivity, and never shows the pay dialog. Otherwise the banner jumps to the
     * grid position without animation; if that fires onPageSelected the count resets to 1, and
     * refreshCount then redraws whatever count holds.
     */
    public void setPayInit(int position) {
        if (!AppBridge.Companion.isMobileBound()){
            DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/mine/bindMobile").navigation();
            if (mContext instanceof FragmentActivity){
                fragment.show(((FragmentActivity) mContext).getSupportFragmentManager(),null);
            }
            return;
        }
        //直接设置 位置不计算
        mCurrent = position;
        bannerView.getBannerViewPager().setCurrentItem(mCurrent,false);
        payDialog.show();
        //显示默认的价格
        refreshCount();
    }

    /**
     * Receives the built MessagePage and the payType of the send that produced it.
     */
    public interface GiftSendListener {
        void onClick(MessagePage message, String payType);
    }

    /**
     * Receives the image URL of the gift sent on the payType "2" success path.
     */
    public interface VideoClickListener {
        void onClick(String url);
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    /** How many of the chosen gift are picked (1 to 999). */
    public int getGiftAmount() {
        // Typing in numEdit does not change this field; only the stepper buttons and a gift change
        // update it.
        return count;
    }
}
