/*
 * Bottom-anchored, full-width input dialog. Sending trims the text and hands it to the registered
 * listener together with the danmu flag, then closes the dialog; empty input shows a toast
 * instead. The send button and the keyboard's send action run the same steps. A listener must be
 * set through setmOnTextSendListener before the user sends, because it is called without a null
 * check. Taps on the outer area or on the input area close the dialog, and showKeyBoard focuses
 * the field and asks for the soft keyboard.
 */
package com.tencent.qcloud.tuikit.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.R;

//带输入框+发送按钮的输入式对话框，提供了发送监听接口，返回输入的文本。
public class TCInputTextMsgDialog extends Dialog {

    private Context mContext;
    public EditText messageTextView;
    private TextView confirmBtn;
    private InputMethodManager imm;
    private RelativeLayout rlDlg;
    private OnTextSendListener mOnTextSendListener;
    private int mLastDiff = 0;
    /**
     * Sent along with each message; it starts false and this class never changes it.
     */
    private boolean mDanmuOpen = false;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.dialog_input_text);

        messageTextView = (EditText) findViewById(R.id.et_input_message);

        // The CLEAR filter blanks the EditText's default background so only the layout's own
        // styling shows.
        messageTextView.getBackground().setColorFilter(context.getResources().getColor(R.color.transparent), PorterDuff.Mode.CLEAR);
        confirmBtn = (TextView) findViewById(R.id.confrim_btn);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //信息发送按钮
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(message)) {
                    mOnTextSendListener.onTextSend(message, mDanmuOpen);
                    // The keyboard is hidden from the field's window before dismiss, so it does
                    // not stay open once the dialog is gone.
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.need_input_content), Toast.LENGTH_LONG).show();
                }
                // The field is cleared in both branches, so a whitespace-only attempt also leaves
                // it blank.
                messageTextView.setText("");
            }
        });

        //信息发送监听
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the send action is handled, but true is returned for every action, so other
                // editor actions are consumed with no effect.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String message = messageTextView.getText().toString().trim();
                    if (!TextUtils.isEmpty(message)) {
                        mOnTextSendListener.onTextSend(message, mDanmuOpen);
                        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        messageTextView.setText("");
                        dismiss();
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.need_input_content), Toast.LENGTH_LONG).show();
                    }
                    messageTextView.setText("");
                }
                return true;
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key event to the field's default handling.
                return false;
            }
        });

        rlDlg = (RelativeLayout) findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener sits on rl_outside_view, so v always carries that id and every tap
                // on the outer area closes the dialog.
                if (v.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });
        RelativeLayout inputdlg_view = (RelativeLayout) findViewById(R.id.rl_inputdlg_view);
        inputdlg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //键盘收回
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
            }
        });
        setLayout();
    }



    /**
     * Focuses the field and requests the keyboard with no flags; performClick first runs any click
     * handling attached to the field.
     */
    public void showKeyBoard(){
        messageTextView.setFocusable(true);
        messageTextView.requestFocus();
        messageTextView.performClick();
        imm.showSoftInput(messageTextView, 0);
    }


    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    //文本回调接口
    public interface OnTextSendListener {
        public void onTextSend(String msg, boolean isdanmuOpen);
    }

    /**
     * Called from the constructor, so each instance has these window settings before its first
     * show.
     */
    private void setLayout() {
        // 设置宽度为屏宽 靠近屏幕底部。
        final Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);

        Display d = win.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        //避免输入框被软键盘挡住
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the stored difference whenever the dialog closes, whichever path closed it.
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();

    }
}
