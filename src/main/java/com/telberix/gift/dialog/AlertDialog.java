/*
 * Builds dialogs with custom content. Builder gathers the layout or view, texts, click listeners,
 * size, gravity, animation and cancel settings into an AlertController.AlertParams. create() makes
 * the AlertDialog, passes those params to apply() on the dialog's AlertController, then sets
 * cancel, dismiss and key behaviour on the Dialog itself. After creation, setText,
 * setOnClickListener and getView on the dialog forward to that same controller. Calling create()
 * again builds another dialog from the same params, including any changes made since.
 */
package com.telberix.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.telberix.gift.R;

public class AlertDialog extends Dialog {

    /**
     * Made in the constructor from this dialog and its Window. Every view-level call below goes
     * through it, and create() fills it from the builder params.
     */
    AlertController controller;

    public AlertDialog(@NonNull Context context) {
        // Theme 0 lets the platform Dialog pick its default theme, while the public Builder
        // constructor passes R.style.MyDialog instead.
        this(context, 0);
    }

    public AlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // getWindow() is usable right after super(), so the controller can hold the window before
        // any content is set.
        controller = new AlertController(this, getWindow());
    }

    /**
     * 设置控件文字
     * @param viewId
     * @param text
     */
    public void setText(int viewId, CharSequence text) {
        controller.setText(viewId, text);
    }

    /**
     * 设置控件点击事件
     * @param viewId
     * @param listener
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        controller.setOnClickListener(viewId, listener);
    }

    /**
     * 获取控件对象
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId) {
        return controller.getView(viewId);
    }

    /**
     * 构建 AlertDialog，参数保存在 AlertController.AlertParams 中
     */
    public static class Builder {
        /**
         * Holds every setter's value until create(). It is never reset, so one Builder's settings
         * carry over to each dialog it creates.
         */
        private final AlertController.AlertParams params;

        public Builder(@NonNull Context context) {
            this(context, R.style.MyDialog);
        }

        Builder(@NonNull Context context, @StyleRes int theme) {
            params = new AlertController.AlertParams(context, theme);
            params.theme = theme;
        }

        /**
         * 设置视图对象（程序员自定义View）
         * @param mViewLayoutResId 视图：布局id
         * @return
         */
        public Builder setViewLayoutResId(int mViewLayoutResId) {
            // The two ways of giving content exclude each other: a layout id clears any View, and
            // setView resets the id to 0.
            this.params.mView = null;
            this.params.mViewLayoutResId = mViewLayoutResId;
            return this;
        }

        public Builder setView(View mView) {
            this.params.mView = mView;
            this.params.mViewLayoutResId = 0;
            return this;
        }

        /**
         * 设置文字
         * @param viewId
         * @param text
         * @return
         */
        public Builder setText(int viewId, CharSequence text) {
            this.params.texts.put(viewId, text);
            return this;
        }

        /**
         * 设置Dialog宽度，全屏（MATCH_PARENT）
         * @return
         */
        public Builder setWidthMatchParent() {
            this.params.mWidth = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * 设置dialog显示在底部
         * @param isBottomSheet true:使用底部弹出动画
         * @return
         */
        public Builder setBottomSheet(boolean isBottomSheet) {
            if (isBottomSheet) {
                this.params.mAnimations = R.style.dialog_from_bottom_anim;
            }
            // Gravity becomes BOTTOM whatever the flag is; the flag only decides whether the
            // bottom animation replaces the current one. For example,
            // setScaleAnimation().setBottomSheet(true) ends with the bottom animation, while
            // setBottomSheet(false) keeps the scale one.
            this.params.mGravity = Gravity.BOTTOM;
            return this;
        }

        /**
         * 设置宽、高
         * @param width
         * @param height
         * @return
         */
        public Builder setSize(int width, int height) {
            this.params.mWidth = width;
            this.params.mHeight = height;
            return this;
        }

        /**
         * 设置对话框：弹出效果
         * @return
         */
        public Builder setScaleAnimation() {//弹出效果
            this.params.mAnimations = R.style.dialog_scale_anim;
            return this;
        }

        /**
         * 设置对话框：动画样式
         * @param mAnimations
         * @return
         */
        public Builder setAnimations(int mAnimations) {
            this.params.mAnimations = mAnimations;
            return this;
        }

        /**
         * 按钮：设置监听器
         * @param viewId
         * @param listener
         * @return
         */
        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            params.clickListeners.put(viewId, listener);//监听器添加到集合中
            return this;
        }

        /**
         * 对话框：取消Cancel
         * @param mCancelable
         * @return
         */
        public Builder setCanceledOnTouchOutside(boolean mCancelable) {
            // This one flag drives both setCancelable and the outside-touch cancel in create(), so
            // back-key cancelling and outside-touch cancelling cannot be set apart.
            this.params.mCancelable = mCancelable;
            return this;
        }

        /**
         * 对话框：取消监听
         * @param mOnCancelListener
         * @return
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener mOnCancelListener) {
            this.params.mOnCancelListener = mOnCancelListener;
            return this;
        }

        /**
         * 对话框：消失监听
         * @param mOnDismissListener
         * @return
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
            this.params.mOnDismissListener = mOnDismissListener;
            return this;
        }

        /**
         * 对话框：设置按键监听
         * @param mOnKeyListener
         * @return
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener mOnKeyListener) {
            this.params.mOnKeyListener = mOnKeyListener;
            return this;
        }

        public AlertDialog create() {
            // 创建对象
            AlertDialog dialog = new AlertDialog(params.mContext, params.theme);

            // Params are applied before the cancel and listener calls below. Those calls go
            // straight to the Dialog, not through the controller.
            params.apply(dialog.controller);

            dialog.setCancelable(params.mCancelable);
            // Outside-touch cancel is switched on only for a cancelable dialog; otherwise the
            // Dialog's own default is left as it is.
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(params.mOnCancelListener);
            dialog.setOnDismissListener(params.mOnDismissListener);
            // A null key listener is skipped, while null cancel and dismiss listeners are still
            // passed on and replace any earlier ones.
            if (params.mOnKeyListener != null) {
                dialog.setOnKeyListener(params.mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialog createAndShow() {
            // show() runs after create() has finished, so every parameter is in place before the
            // window appears.
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
