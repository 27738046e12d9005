/*
 * Shows a carousel of technical chart images and lets a logged-in user buy push subscriptions: an
 * in-app service by month or year, or a message bundle sent to a phone number. On creation it asks
 * GoldForkPushModel for prices and chart images, and the results come back through the callback
 * methods, which fill the price labels and the pager. A click picks a price entry by its list
 * position, stores kind and amount in fields, and opens a confirm or phone-input dialog whose
 * confirm calls buyService with those fields. A nested Handler moves the pager forward every three
 * seconds, stops while the user drags, and takes up the position the user lands on. Each resume
 * while logged in fetches the saved push phone, which the input dialog receives and compares
 * against the number entered.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.MacdPushBinding;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice;
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice.MsgModle;
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice.PushModle;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImage;
import com.telberix.stock.module.mine.minepage.model.PushPhoneInfo;
import com.telberix.stock.module.mine.minepage.model.UserPushInfo;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.view.activity.DialogPayFragment;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.telberix.stock.widget.dialogfragment.DialogFragmentInput;
import com.telberix.stock.widget.viewpager.PageAdapter;
import com.telberix.stock.widget.viewpager.ZoomOutPageTransformer;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.ImageLoader2;

import java.lang.ref.WeakReference;

/**
 * Receives the results and failures of the buy, price, chart-image and user-push-info requests
 * made through pushPresenter.
 */
public class MACDPushActivity extends BaseActivity implements View.OnClickListener, GoldForkPushModel.BuyCallback, GoldForkPushModel.PriceCallback, GoldForkPushModel.TechImageCallback, GoldForkPushModel.UserPushInfoCallback {
    private MacdPushBinding binding;


    private GoldForkPushModel pushPresenter;
    private GoldForkPrice goldForkPrice;
    private PageAdapter pageAdapter;

    private ViewPager viewPager;

    /**
     * The handler reaches the activity only through a WeakReference, so a delayed message still in
     * the queue does not keep the activity reachable. handleMessage returns early once the
     * reference is cleared.
     */
    private AutoScrollHandler scrollHandler = new AutoScrollHandler(new WeakReference<MACDPushActivity>(this));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status bar takes the screen's background colour from a theme
        // attribute. Any exception here is printed and ignored, so onCreate goes on to inflate the
        // layout.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ThemeUtil.getColorByAttr(this, R.attr.macd_bg));

            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The binding must exist before init(), which reads binding.viewPager and sets the click
        // listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_macdpush);
        init();
    }


    private void init() {
        pushPresenter = new GoldForkPushModel();
        // Both requests report back to this activity: prices arrive in onPrice and images in
        // onTechImage, and the pager adapter is set only in onTechImage.
        pushPresenter.getGoldForkPrice(this);
        pushPresenter.getTechImage(this);


        viewPager = binding.viewPager;
        // Up to five pages on each side of the current one stay built, so the zoom transform is
        // applied to pages that are already in place.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the selected index as arg1, so the next automatic advance counts on from
                // the page the user chose and not from the handler's old count.
                scrollHandler.sendMessage(Message.obtain(scrollHandler, AutoScrollHandler.MSG_PAGE_CHANGED, position, 0));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // Reaching idle restarts the three-second timer. Dragging sends KEEP_SILENT,
                    // and because the handler clears pending UPDATE_IMAGE messages before it
                    // handles any message, auto-scroll stops until the next idle.
                    case ViewPager.SCROLL_STATE_IDLE:
                        scrollHandler.sendEmptyMessageDelayed(AutoScrollHandler.MSG_UPDATE_IMAGE,
                                AutoScrollHandler.MSG_DELAY);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        scrollHandler.sendEmptyMessage(AutoScrollHandler.MSG_KEEP_SILENT);
                        break;
                    default:
                        break;
                }
            }
        });
        // Schedules the first automatic advance; this happens whether or not the chart images have
        // arrived yet.
        scrollHandler.sendEmptyMessageDelayed(AutoScrollHandler.MSG_UPDATE_IMAGE, AutoScrollHandler.MSG_DELAY);


        // listeners
        binding.imgBack.setOnClickListener(this);
        binding.imageMore.setOnClickListener(this);
        binding.tvSubscribeMonth.setOnClickListener(this);
        binding.tvSubscribeYear.setOnClickListener(this);
        binding.tvSubscribe100.setOnClickListener(this);
        binding.tvSubscribe1000.setOnClickListener(this);


    }

    /**
     * Both fields are set by a subscribe click just before the dialog opens, and the dialog's
     * confirm reads them. For a service amount is the entry's unit_num; for a message bundle it is
     * the entry's count.
     */
    private int kind = 0;//订阅类型；1服务；2消息栏
    private int amount = 0;//月数或短信条数


    @Override
    public void onClick(View v) {
        // Every subscribe button opens login instead when the user is logged out or when the
        // matching price entry is missing, for example because prices have not loaded.
        Intent it = new Intent(this, LoginActivity.class);
        int m = v.getId();
        switch (m) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                Intent intent = new Intent();
                intent.setClass(this,EverydayCombatTeachActivity.class);
                startActivity(intent);
                break;
            case R.id.tvSubscribeMonth:
                GoldForkPrice.PushModle mMonth = getPushModle(1);
                if (AppPrefs.isLogin() && mMonth != null) {
                    kind = 1;
                    amount = mMonth.getUnit_num();
                    // The price is divided by 100 and passed through String.valueOf, so a stored
                    // 990 shows as "9.9". The message-bundle branches use formatTwoDecimalsFloat
                    // instead.
                    showSubscribeConfirm(String.format(getString(R.string.app_push), String.valueOf((float) mMonth.getPrice() / 100)));
                } else {
                    startActivity(it);
                }
                break;
            case R.id.tvSubscribeYear:
                // A unit of 12 selects the second entry of the push list. The year button
                // therefore depends on the server order, not on the entry's own unit_num.
                GoldForkPrice.PushModle mYear = getPushModle(12);
                if (AppPrefs.isLogin() && mYear != null) {
                    kind = 1;
                    amount = mYear.getUnit_num();
                    showSubscribeConfirm(String.format(getString(R.string.app_push), String.valueOf((float) mYear.getPrice() / 100)));
                } else {
                    startActivity(it);
                }
                break;
            case R.id.tvSubscribe100:
                // Message kinds 1 and 2 map to the first and second entries of the msg list.
                GoldForkPrice.MsgModle m100 = getMsgModle(1);
                if (AppPrefs.isLogin() && m100 != null) {
                    kind = 2;
                    amount = m100.getCount();
                    showMobileInput(String.format(getString(R.string.mobile_push_prompt_100), String.valueOf(m100.getCount()), QuoteFormatUtils.formatTwoDecimalsFloat((float) m100.getPrice() / 100)));
                } else {
                    startActivity(it);
                }
                break;
            case R.id.tvSubscribe1000:
                GoldForkPrice.MsgModle m1000 = getMsgModle(2);
                if (AppPrefs.isLogin() && m1000 != null) {
                    kind = 2;
                    amount = m1000.getCount();
                    showMobileInput(String.format(getString(R.string.mobile_push_prompt_100), String.valueOf(m1000.getCount()), QuoteFormatUtils.formatTwoDecimalsFloat((float) m1000.getPrice() / 100)));
                } else {
                    startActivity(it);
                }
                break;
        }
    }

    public void showSubscribeConfirm(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", context.getString(R.string.prompt));
        bundle.putString("content", content);
        bundle.putString("confirm", context.getString(R.string.confirm_order));
        bundle.putString("cancel", context.getString(R.string.cancle));
        // The bundle keys title, content, confirm and cancel carry the dialog's texts.
        final DialogFragmentCheck checkDialog = DialogFragmentCheck.newInstance(bundle);
        checkDialog.setListener(new ConfirmListener() {
            @Override
            public void onItemSelected(Object value) {
                checkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object value) {
                // A purchase is made only when the dialog passes a non-null value. It uses kind
                // and amount as they stand when confirm is pressed.
                if (value != null)
                    pushPresenter.buyService(kind, amount, MACDPushActivity.this);

            }
        });
        checkDialog.show(getSupportFragmentManager(), "macd_push");
    }

    /**
     * 0 means no saved push phone is known. onUserPushInfo sets it.
     */
    private long mobile = 0;

    public void showMobileInput(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", context.getString(R.string.prompt));
        bundle.putString("content", content);
        bundle.putString("confirm", context.getString(R.string.confirm_order));
        bundle.putString("cancel", context.getString(R.string.cancle));
        bundle.putLong("mobile", mobile);
        final DialogFragmentInput inputDialog = DialogFragmentInput.newInstance(bundle);
        inputDialog.setListener(new DialogFragmentInput.SimpleCheckListener() {
            @Override
            public void onCancel(Object value) {
                inputDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object value, long mobile) {
                // The phone is sent to the server only when it is positive and differs from the
                // saved one. The purchase below runs right after this request whatever its result,
                // and the field keeps its old value.
                if (mobile > 0 && MACDPushActivity.this.mobile != mobile) {
                    pushPresenter.setPushPhone(mobile, new GoldForkPushModel.PhonePushCallback() {
                        @Override
                        public void onPhoneSet(String msg) {
                            ToastUtils.showToast(context, msg);
                        }

                        @Override
                        public void onFailure14(String error, int code) {
                            ToastUtils.showToast(context, error);
                        }
                    });
                }
                pushPresenter.buyService(kind, amount, MACDPushActivity.this);
            }
        });
        // Shown with an empty tag, unlike the confirm dialog's "macd_push".
        inputDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    public void onFailure7(String error, int code) {

    }

    @Override
    public void onPrice(GoldForkPrice price) {
        // The new value is stored before the null check. A null response therefore clears the
        // earlier prices: every getter then returns null, and subscribe clicks lead to login.
        this.goldForkPrice = price;
        if (price != null) {
            PushModle mMonth = getPushModle(1);
            PushModle mYear = getPushModle(12);
            if (mMonth != null) {
                // The label is the price divided by 100 in two-decimal form, a slash, and the
                // entry's unit text. The image falls back to gift_moren while loading or on
                // failure.
                binding.tvPriceMonth.setText(QuoteFormatUtils.formatTwoDecimalsFloat((float) mMonth.getPrice() / 100) + "/" + mMonth.getUnit());
                ImageLoader2.loadImage(this, mMonth.getImgUrl(), R.drawable.gift_moren, binding.imageGoodMonth);
            }
            if (mYear != null) {
                binding.tvPriceYear.setText(QuoteFormatUtils.formatTwoDecimalsFloat((float) mYear.getPrice() / 100) + "/" + mYear.getUnit());
                ImageLoader2.loadImage(this, mYear.getImgUrl(), R.drawable.gift_moren, binding.imageGoodYear);

            }
            MsgModle m100 = getMsgModle(1);
            MsgModle m1000 = getMsgModle(2);
            if (m100 != null) {
                // Message labels put the formatted count plus the R.string.tiao suffix after the
                // slash, where service labels put the unit.
                binding.tvPrice100.setText(QuoteFormatUtils.formatTwoDecimalsFloat((float) m100.getPrice() / 100) + "/" + QuoteFormatUtils.formatInteger(m100.getCount()) + getString(R.string.tiao));
                ImageLoader2.loadImage(this, m100.getImgUrl(), R.drawable.gift_moren, binding.imageRed100);

            }
            if (m1000 != null) {

                binding.tvPrice1000.setText(QuoteFormatUtils.formatTwoDecimalsFloat((float) m1000.getPrice() / 100) + "/" + QuoteFormatUtils.formatInteger(m1000.getCount()) + getString(R.string.tiao));
                ImageLoader2.loadImage(this, m1000.getImgUrl(), R.drawable.gift_moren, binding.imageRed1000);
            }
        }
    }

    /**
     * Only 1 and 12 are recognised, and they map to indexes 0 and 1. Any other value, or a list
     * too short for the index, returns null. For example, with a one-entry list getPushModle(12)
     * returns null.
     */
    public PushModle getPushModle(int unit_num) {
        if (goldForkPrice == null)
            return null;
        if (unit_num == 1) {
            if (goldForkPrice.getPush().size() >= 1)
                return goldForkPrice.getPush().get(0);
        } else if (unit_num == 12) {
            if (goldForkPrice.getPush().size() >= 2)
                return goldForkPrice.getPush().get(1);
        }
        return null;
    }

    /**
     * The parameter hides the kind field. It maps 1 to index 0 and 2 to index 1, and returns null
     * for anything else or when the list is too short.
     */
    public MsgModle getMsgModle(int kind) {
        if (goldForkPrice == null)
            return null;
        if (kind == 1) {
            if (goldForkPrice.getMsg().size() >= 1)
                return goldForkPrice.getMsg().get(0);
        } else if (kind == 2) {
            if (goldForkPrice.getMsg().size() >= 2)
                return goldForkPrice.getMsg().get(1);
        }
        return null;
    }

    @Override
    public void onFailure9(String error, int code) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onBuySuccess(String msg) {
        ToastUtils.showToast(this, msg);
        // After a successful purchase the subscription list opens on top of this screen, which
        // stays on the back stack.
        startActivity(new Intent(this, GoldForkListActivity.class));

    }

    @Override
    public void onFailure10(String error, int code) {
        // A code of 400 is treated as an insufficient balance: the pay dialog opens and a fixed
        // message replaces the server text. Other codes show the server's error.
        if (code == 400) {
            new DialogPayFragment().show(this.getSupportFragmentManager(), "DialogPayFragment");
            ToastUtils.showToast(this, getString(R.string.pay_not_enough));
        } else
            ToastUtils.showToast(this, error);
    }

    @Override
    public void onTechImage(GoldForkTechImage techImage) {
        try {
            // Nothing changes, and any earlier adapter stays, when the result is null, has no date
            // or has no images. Any exception thrown while reading or binding the result, for
            // instance from a null image array, is swallowed.
            if (techImage == null || techImage.getDate() == null || techImage.getImages().size() <= 0) {
                return;
            }
            binding.tvDate.setText((techImage.getDate()));
            JsonArray jsonArray = techImage.getImages();
            // Every successful result builds a new adapter over the whole JSON array and replaces
            // the pager's adapter.
            pageAdapter = new PageAdapter(this, jsonArray);
            binding.viewPager.setAdapter(pageAdapter);
        } catch (Exception e) {

        }

    }

    @Override
    public void onFailure8(String error, int code) {

    }

    @Override
    public void onUserPushInfo(UserPushInfo info) {
        // The saved number changes only when both the info and its phone part are present;
        // otherwise the earlier value is kept.
        if (info != null) {
            PushPhoneInfo phoneInfo = info.getPushPhoneInfo();
            if (phoneInfo != null) {
                mobile = phoneInfo.getMobile();
            }
        }
    }

    /**
     * Being static, the handler holds no hidden reference to the activity; it reaches the activity
     * only through weakReference. What it does is driven by message codes, and MSG_DELAY is the
     * three-second interval in milliseconds.
     */
    private static class AutoScrollHandler extends Handler {
        protected static final int MSG_UPDATE_IMAGE = 1;
        protected static final int MSG_KEEP_SILENT = 2;
        protected static final int MSG_BREAK_SILENT = 3;
        protected static final int MSG_PAGE_CHANGED = 4;
        protected static final long MSG_DELAY = 3000;
        private WeakReference<MACDPushActivity> weakReference;
        /**
         * Mirrors the pager position: it is raised by one on each automatic advance and
         * overwritten by PAGE_CHANGED.
         */
        private int currentItem = 0;

        protected AutoScrollHandler(WeakReference<MACDPushActivity> wr) {
            weakReference = wr;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MACDPushActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // Clearing the pending advance before handling any message means at most one
            // UPDATE_IMAGE is queued. A PAGE_CHANGED that follows an automatic advance also clears
            // the one just queued, so the chain goes on through the idle callback once the page
            // has settled.
            if (activity.scrollHandler.hasMessages(MSG_UPDATE_IMAGE)) {
                activity.scrollHandler.removeMessages(MSG_UPDATE_IMAGE);
            }
            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    // With the pager on page 2, the count becomes 3 and the pager is asked to show
                    // page 3.
                    currentItem++;
                    activity.viewPager.setCurrentItem(currentItem);
                    activity.scrollHandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_KEEP_SILENT:
                    break;
                case MSG_BREAK_SILENT:
                    activity.scrollHandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_PAGE_CHANGED:
                    // arg1 is the position sent from onPageSelected.
                    currentItem = msg.arg1;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the login screen also loads the saved
        // phone. Logged-out users skip the request, and mobile keeps its last value.
        if (AppPrefs.isLogin()) {
            pushPresenter.getUserPushInfo(this);
        }
    }
}
