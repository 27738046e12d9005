/*
 * Builds and runs a fixed-width, non-cancelable dialog for paying for an article with gifts. It
 * shows a looping pager of presents, a quantity field, a comment field and a commit button. The
 * constructor builds the gift adapter first and then the dialog; creatDialog inflates the binding,
 * fills it from the pay data and wires every listener. Page selection, quantity edits and commit
 * all share mPosition and currentPrice. The commit button's label decides whether commit opens a
 * top-up fragment or sends a transfer through PayPresenter. After a successful payment the new
 * balance is stored, both dialogs close and the dismiss listener receives the pay data and the
 * total.
 */
package com.telberix.stock.widget.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.moudleplatform.callback.PayCallback;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.PayDialogGiftArticleBinding;
import com.telberix.stock.module.wemedia.model.pay.PayData;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.telberix.stock.module.wemedia.presenter.PayPresenter;
import com.telberix.stock.module.wemedia.view.activity.DialogPayFragment;
import com.telberix.stock.module.wemedia.view.adapter.pay.GiftPagerAdapter;
import com.telberix.stock.widget.dialog.HonorGetDialog;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.MathUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class PayArticleDialog {
    List<Present> presentList;
    Dialog dialog;
    Dialog progressDialog;
    PayData mPayData;
    Context mContext;
    int mPosition;
    long seconds;
    GiftPagerAdapter mAdapter;
    PayDialogGiftArticleBinding mBinding;
    private double currentPrice;
    PayArticleDialog.OnDissmissListener onDissmissListener;

    /**
     * mAdapter and mPayData are assigned before creatDialog runs, because it attaches the adapter
     * to the pager and calls setPayData(mPayData) on the fresh binding.
     */
    public PayArticleDialog(Context context, long seconds, PayData item, List<Present> presentList, int position) {
        this.presentList = presentList;
        this.mPosition = position;
        this.mContext = context;
        this.seconds = seconds;
        mAdapter = new GiftPagerAdapter(context, presentList, position);
        mPayData = item;
        if (null == dialog) {
            dialog = creatDialog(context);
        } else {
            setPayData(mPayData);
        }

        // Spinner shown while a transfer runs: the PayCallback shows it in onStart and hides it on
        // success or failure. It cannot be cancelled, so the user cannot close it mid-payment.
        progressDialog = new Dialog(mContext, R.style.Transparent);
        progressDialog.setContentView(R.layout.progress_dialog_get_order);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    /**
     * Skips showing when the host Activity is finishing or the dialog is already visible. Any
     * exception from show() is swallowed.
     */
    public void show() {
        try {
            if (mContext instanceof Activity) {
                if (((Activity) mContext).isFinishing() == false && !dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {

        }
    }

    public void dismiss() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public void setOnDissmissListener(PayArticleDialog.OnDissmissListener onDissmissListener) {
        this.onDissmissListener = onDissmissListener;
    }

    /**
     * Reloads every view for new data and a new present index. Quantity resets to 1, the total
     * resets to one present's price, and the commit label is chosen by comparing that price with
     * the balance in AppPrefs. An empty presentList makes the modulo below throw
     * ArithmeticException.
     */
    public void setPayData(PayData mPayData, int position) {
        this.mPayData = mPayData;
        this.mPosition = position;

        showHeadImage(mBinding.authorImage, mPayData.getAuthor_logo());
        mBinding.moneyText.setText(MyApplication.getContext().getString(R.string.my_hongBao,
                QuoteFormatUtils.formatTwoDecimals(AppPrefs.getMoney())));
        // Jumps the pager far from index 0 and maps back with modulo. With 5 presents and position
        // 2 the pager goes to 5002, and 5002 % 5 = 2 selects the same present.
        mBinding.viewpager.setCurrentItem(presentList.size() * 1000 + mPosition);
        Present present = presentList.get(mPosition % presentList.size());
        mBinding.numEdit.setText(String.valueOf(1));
        mBinding.totalMoneyText.setText(QuoteFormatUtils.formatTwoDecimals(present.getPrice()));
        currentPrice = present.getPrice();
        // Moves the cursor to the end of the reset "1".
        mBinding.numEdit.setSelection(mBinding.numEdit.getText().toString().length());
        // The label set here is what the commit click later compares against to choose top-up or
        // payment.
        if (currentPrice * 1.0 > AppPrefs.getMoney()) {
            mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.enough_hongbao));
        } else {
            mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.pay_commit));
        }
        mBinding.typeText.setText(present.getTag());
        mBinding.typeText.setVisibility(TextUtils.isEmpty(present.getTag()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Same refresh as the public overload, but it keeps the current mPosition; creatDialog uses it
     * for the first fill.
     */
    private void setPayData(PayData mPayData) {
        this.mPayData = mPayData;

        showHeadImage(mBinding.authorImage, mPayData.getAuthor_logo());
        mBinding.moneyText.setText(MyApplication.getContext().getString(R.string.my_hongBao,
                QuoteFormatUtils.formatTwoDecimals(AppPrefs.getMoney())));
        mBinding.viewpager.setCurrentItem(presentList.size() * 1000 + mPosition);
        Present present = presentList.get(mPosition % presentList.size());
        mBinding.numEdit.setText(String.valueOf(1));
        mBinding.totalMoneyText.setText(QuoteFormatUtils.formatTwoDecimals(present.getPrice()));
        currentPrice = present.getPrice();
        mBinding.numEdit.setSelection(mBinding.numEdit.getText().toString().length());
        if (currentPrice * 1.0 > AppPrefs.getMoney()) {
            mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.enough_hongbao));
        } else {
            mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.pay_commit));
        }
        mBinding.typeText.setText(present.getTag());
        mBinding.typeText.setVisibility(TextUtils.isEmpty(present.getTag()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Writes the new logo into the shared mPayData, so later dialogs such as HonorGetDialog also
     * get it.
     */
    public void setLogo(String logo) {
        this.mPayData.setAuthor_logo(logo);
        showHeadImage(mBinding.authorImage, mPayData.getAuthor_logo());
    }

    /**
     * Called after a successful payment with the updated pay data and price times count, e.g. 2.5
     * × 4 = 10.0.
     */
    public interface OnDissmissListener {
        void onDissmiss(PayData mPayData, double price);
    }

    /**
     * Must run after mAdapter is set, and it sets mBinding, which every other method that touches
     * views depends on.
     */
    private Dialog creatDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pay_dialog_gift_article, null, false);
        // The pager height is fixed at 137dp converted to pixels.
        int Height = DisplayUtils.dipToPxInt(mContext, 137);
        int width = Height * 310 / 274;
        mBinding.viewpager.setAdapter(mAdapter);
        mBinding.viewpager.getLayoutParams().height = Height;
        dialog.setContentView(mBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The window width is fixed at 310dp and the dialog is centred.
        layoutParams.width = DisplayUtils.dipToPxInt(context, 310);
        window.setAttributes(layoutParams);

        // Runs only after inflation and setAdapter, since setPayData writes to mBinding and moves
        // the pager.
        setPayData(mPayData);
        mBinding.moneyText.setText(MyApplication.getContext().getString(R.string.my_hongBao,
                QuoteFormatUtils.formatTwoDecimals(AppPrefs.getMoney())));
        /**
         * item选择监听
         */
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mPosition keeps the raw pager index (e.g. 5003), not the present index; every
                // lookup reduces it modulo presentList.size().
                mPosition = position;
                Present present = presentList.get(position % presentList.size());
                // Only page selection fills describeText, so the name appears once a page-selected
                // event fires.
                mBinding.describeText.setText(present.getName());
                mBinding.numEdit.setText(String.valueOf(1));
                mBinding.totalMoneyText.setText(QuoteFormatUtils.formatTwoDecimals(present.getPrice()));
                currentPrice = present.getPrice();
                if (currentPrice * 1.0 > AppPrefs.getMoney()) {
                    mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.enough_hongbao));
                } else {
                    mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.pay_commit));
                }
                mBinding.typeText.setText(present.getTag());
                mBinding.typeText.setVisibility(TextUtils.isEmpty(present.getTag()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes Enter key events so they do not go on to the editor's default handling;
                // other actions return false.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        mBinding.numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the total and the commit label from the typed count. A count of 0 or less
            // is rewritten to 1, which fires this watcher again. Empty or non-numeric text throws,
            // the exception is caught, and the total is left unchanged. Example: price 2.5 and
            // count 4 gives 10.00, and if 10 exceeds the balance the label switches to the top-up
            // text.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int num = Integer.parseInt(s.toString());
                    if (num <= 0) {
                        mBinding.numEdit.setText(String.valueOf(1));
                        num = 1;
                    }
                    mBinding.totalMoneyText.setText(QuoteFormatUtils.formatTwoDecimals(currentPrice * num));
                    String text = mBinding.numEdit.getText().toString();
                    mBinding.numEdit.setSelection(text.length());
                    if (currentPrice * num > AppPrefs.getMoney()) {
                        mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.enough_hongbao));
                    } else {
                        mBinding.commitButton.setText(MyApplication.getContext().getString(R.string.pay_commit));
                    }
                } catch (Exception e) {

                }
            }
        });
        // Increments the count up to a cap of 999. Unparseable text counts as 1 and becomes 2.
        // Setting numEdit triggers the watcher, which refreshes the commit label.
        mBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 1;
                try {
                    num = Integer.parseInt(mBinding.numEdit.getText().toString());
                } catch (NumberFormatException e) {

                } catch (NullPointerException e) {

                }
                if (num < 999) {
                    num++;
                }
                mBinding.totalMoneyText.setText(QuoteFormatUtils.formatTwoDecimals(currentPrice * num));
                mBinding.numEdit.setText(String.valueOf(num));
            }
        });

        // Decrements the count, never below 1; an unparseable field becomes 1.
        mBinding.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 1;
                try {
                    num = Integer.parseInt(mBinding.numEdit.getText().toString());
                } catch (NumberFormatException e) {

                } catch (NullPointerException e) {

                }
                if (num > 1) {
                    num--;
                }
                mBinding.totalMoneyText.setText(QuoteFormatUtils.formatTwoDecimals(currentPrice * num));
                mBinding.numEdit.setText(String.valueOf(num));
            }
        });

        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // One presenter serves every commit made from this dialog.
        final PayPresenter mPresenter = new PayPresenter(mContext);

        mBinding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the button's text, not on a stored flag. When funds are short it
                // opens DialogPayFragment only if the context is a FragmentActivity; otherwise
                // nothing happens.
                if (mBinding.commitButton.getText().toString().equals(MyApplication.getContext().getString(R.string.enough_hongbao))) {
                    if (mContext instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mContext;
                        DialogPayFragment fragment = new DialogPayFragment();
                        fragment.show(fragmentActivity.getSupportFragmentManager(), "DialogPayFragment");
                    }
                } else {
                    // The count falls back to 1 if the field is empty or not a number.
                    int num = 1;
                    try {
                        num = Integer.parseInt(mBinding.numEdit.getText().toString());
                    } catch (NumberFormatException e) {

                    } catch (NullPointerException e) {

                    }
                    String comment = mBinding.commentEdit.getText().toString().trim();
                    // The present is resolved from the raw pager index via modulo, the same way as
                    // on page selection.
                    Present present = presentList.get(mPosition % presentList.size());
                    mPayData.setPresent_count(num);
                    mPayData.setComment(comment);
                    mPayData.setPresent_id(present.get_id());
                    mPayData.setPresentName(present.getName());
                    mPayData.setPresentUrl(present.getImage());
                    final int finalNum = num;
                    // The amount sent is MathUtil.multiply(currentPrice, num, 2). The title is a
                    // fixed prefix plus the article name, and the filled mPayData goes along with
                    // it.
                    mPresenter.transfer(MathUtil.multiply(currentPrice, num, 2), "打赏文章" + mPayData.getArticle_name(),
                            1, mPayData, new PayCallback() {
                                @Override
                                public void paySuccess(boolean isAquire, String money) {
                                    // The returned balance is parsed for display and falls back to
                                    // 0.0 if null or malformed. The raw string is what gets saved
                                    // to prefs.
                                    double cMoney = 0.0;
                                    try {
                                        cMoney = Double.parseDouble(money);
                                    } catch (NullPointerException e) {
                                    } catch (NumberFormatException e) {
                                    }
                                    mBinding.moneyText.setText(MyApplication.getContext().getString(R.string.my_hongBao,
                                            QuoteFormatUtils.formatTwoDecimals(cMoney)));
                                    AppPrefs.saveString("money", money);
                                    dialog.dismiss();
                                    if (null != onDissmissListener) {
                                        // The listener total is the plain double product, not the
                                        // value MathUtil produced for the transfer.
                                        onDissmissListener.onDissmiss(mPayData, currentPrice * finalNum);
                                    }
                                    progressDialog.dismiss();
                                    // When the callback reports an acquired honour, an
                                    // HonorGetDialog is shown with the author name, the logo and
                                    // seconds.
                                    if (isAquire) {
                                        HonorGetDialog honorGetDialog = new HonorGetDialog(context, mPayData.getAuthor_name(),
                                                mPayData.getAuthor_logo(), seconds);
                                        honorGetDialog.show();
                                    }
                                    // Clears the comment so reopening this same dialog starts
                                    // empty.
                                    mBinding.commentEdit.setText("");
                                }

                                @Override
                                public void payFailure(int errorCode, String msg) {
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onStart() {
                                    progressDialog.show();
                                }
                            });
                }
            }
        });
        return dialog;
    }

    /**
     * Loads the logo cropped to a circle, using meuser as the placeholder.
     */
    public void showHeadImage(ImageView imageView, String logo) {
        ImageLoader2.loadCircleImage(imageView.getContext(),
                logo, R.drawable.meuser, imageView);
    }
}
