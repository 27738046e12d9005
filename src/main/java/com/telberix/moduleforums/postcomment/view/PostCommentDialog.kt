/*
 * Bottom-anchored comment dialog with an emoji-capable text field and buttons for emoji,
 * mentioning a user and adding a stock. Picked users and stocks come back through
 * onActivityResult. They are appended to parallel lists and inserted at the caret as colored
 * spans. Every text edit recomputes mAutoStock from the whole text. Pressing post merges
 * mAutoStock into the stock lists and passes the text and all four lists to the listener.
 * setRepeatName only takes effect if called before the dialog is built, while the listener is read
 * at click time.
 */
package com.telberix.moduleforums.postcomment.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.telberix.moduleforums.R
import com.telberix.moduleforums.weight.ForumsAttrs
import com.telberix.moduleforums.weight.getStockName
import com.telberix.moduleforums.weight.matchStock
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

class PostCommentDialog: DialogFragment(){
    private var emojiEdt: EmojiEditText? = null
    private var mListener: PostCommentListener? = null
    private var emojiPopup: EmojiPopup? = null
    private var mName: String? = null
    private lateinit var mRootView: View
    /**
     * Latest result of scanning the full text for stocks; each JsonArray is read by index 0, 1 and
     * 2 when posting.
     */
    var mAutoStock: java.util.ArrayList<com.google.gson.JsonArray>? = null

    /**
     * Parallel lists: index i of mStockCode and mStockName describe the same stock, and likewise
     * for the two mention lists; the same list objects are passed to the listener.
     */
    var mStockCode: java.util.ArrayList<String> = ArrayList()
    var mStockName: java.util.ArrayList<String> = ArrayList()
    var mAtUserName: java.util.ArrayList<String> = ArrayList()
    var mAtUserId: java.util.ArrayList<String> = ArrayList()

    /**
     * Untitled dialog around buildView's content, full width and wrap-content height, pinned to
     * the bottom over a transparent background, with the keyboard requested visible whenever the
     * window gains focus.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = buildView()
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface?) {
        //取消键盘显示
        val imm = (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // context is cast to Activity, so the host must be one; if no view has focus, nothing is
        // posted, otherwise the hide runs 50 ms later with that view's window token.
        val currentFocus = (context as Activity).currentFocus
        currentFocus?.postDelayed( HideKeyboardRunnable(imm, currentFocus), 50 )
        super.onDismiss(dialog)
    }

    override fun onStop() {
        emojiPopup?.dismiss()
        super.onStop()
    }

    /**
     * Inflates into mRootView, which setUpEmojiPopup needs, so the popup is set up last; the root
     * is returned for onCreateDialog.
     */
    fun buildView(): View {
        mRootView = View.inflate(context, R.layout.dialog_post_comment, null)

        emojiEdt = mRootView.findViewById(R.id.edt_content)
        val postTxt = mRootView.findViewById<TextView>(R.id.txt_post)

        postTxt.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Trims, then deletes every newline, so input made only of spaces and line breaks
                // counts as empty; for example " hi\nthere " becomes "hithere".
                val content = emojiEdt?.text.toString().trim().replace("\n", "")
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入内容后再发送", Toast.LENGTH_LONG).show()
                } else {
                    mAutoStock?.let {
                        for (i in it) {
                            // Gson's toString keeps the JSON quotes on string elements, so they
                            // are stripped; elements 0 and 2 joined by a dot form the code entry,
                            // and element 1 forms the name entry, appended on each press.
                            mStockCode.add((i[0].toString()+ "." +i[2].toString()).replace("\"","") )
                            mStockName.add (i[1].toString().replace("\"","") )
                        }
                    }
                    mListener?.onPost(content,mStockCode, mStockName, mAtUserName, mAtUserId)
                }
            }
        })

        // Read only here, so setRepeatName must run before the dialog is created for the hint to
        // appear.
        mName?.let {
            emojiEdt?.hint = "回复$it:"
        }

        //图片表情
        mRootView.findViewById<ImageView>(R.id.img_emoji)
                .setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        emojiPopup?.toggle()
                    }
                })
        // Tapping the field closes the emoji panel so typing goes back to the keyboard.
        emojiEdt?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                emojiPopup?.dismiss()
            }
        })

        //自动识别股票
        emojiEdt?.addTextChangedListener(object : TextWatcher{
            // Recomputed from the full text on every edit, replacing the previous result rather
            // than adding to it.
            override fun afterTextChanged(s: Editable?) {
                val stockCodeList = matchStock(s.toString())
                mAutoStock = getStockName(stockCodeList)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


        // The mention button is hidden when the feature is off; otherwise it opens the user
        // chooser with request code 1000.
        if (!AppBridge.isAtUserEnabled()) {
            mRootView.findViewById<ImageView>(R.id.img_at).visibility = View.GONE
        } else {
            mRootView.findViewById<ImageView>(R.id.img_at)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            ARouter.getInstance().build("/wemedia/ChooseUser")
                                    .withInt("intent_int", 2)
                                    .navigation(activity, 1000)
                        }
                    })
        }

        // Opens stock search with request code 1001, handled in onActivityResult.
        mRootView.findViewById<ImageView>(R.id.img_stock).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/hsl/search").withBoolean("intent_is_search_add", true)
                        .withBoolean("onlyPostStock", true)
                        .navigation(activity, 1001)
            }
        })

        setUpEmojiPopup()

        return mRootView
    }

    fun setListener(listener: PostCommentListener) {
        this.mListener = listener
    }

    fun setRepeatName(value: String){
        this.mName = value
    }

    /**
     * Binds the popup to mRootView and the same edit field held in emojiEdt, so mRootView must
     * already be inflated.
     */
    private fun setUpEmojiPopup() {
        emojiPopup = EmojiPopup.Builder.fromRootView(mRootView)
                .build(mRootView.findViewById<View>(R.id.edt_content) as EmojiEditText)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            1000 ->{
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val dataName = data.getStringExtra("name")
                    val dataUserId = data.getStringExtra("userID")

                    mAtUserName.add(dataName)
                    mAtUserId.add(dataUserId)

                    // Inserts "@name " at the caret and colors the @ and the name but not the
                    // trailing space; for example, "Ann" at caret 5 fills 5..10, colors 5..9 and
                    // moves the caret to 10.
                    val str = SpannableStringBuilder.valueOf(emojiEdt?.text)
                    // !! throws if emojiEdt is null, so this branch relies on buildView having set
                    // it.
                    val selectionStart = emojiEdt?.selectionStart!!
                    str.insert(selectionStart, ("@${dataName} "))
                    str.setSpan(
                            ForegroundColorSpan(ThemeUtil.getAttrColor(context, ForumsAttrs.forumsAtColor)),
                            selectionStart,
                            selectionStart + dataName.length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    emojiEdt?.setText(str)
                    emojiEdt?.setSelection(selectionStart + dataName.length + 2)
                }
            }
            1001 ->{
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val stockCode = data.getStringExtra("stockCode")
                    val stockName = data.getStringExtra("stockName")

                    mStockCode.add(stockCode)
                    mStockName.add(stockName)

                    val str = SpannableStringBuilder.valueOf(emojiEdt?.text)
                    val selectionStart = emojiEdt?.selectionStart!!
                    // Refuses an insertion that would take the text past 2000 characters; for
                    // example, 1996 existing characters plus "$ABC$" (5) gives 2001, so a toast is
                    // shown and nothing is inserted.
                    if (str.length + "$${stockName}$".length > 2000) {
                        ToastUtils.showToast(context, "超过最大输入长度")
                        return
                    }
                    // Wraps the name in dollar signs and colors the whole token; for example,
                    // "ABC" at caret 0 colors 0..5 and the caret lands at 5, just after the
                    // closing sign.
                    str.insert(selectionStart, ("$${stockName}$"))
                    str.setSpan(
                            ForegroundColorSpan(ThemeUtil.getAttrColor(context, ForumsAttrs.forumsStockColor)),
                            selectionStart,
                            selectionStart + stockName.length + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    emojiEdt?.setText(str)
                    emojiEdt?.setSelection(selectionStart + stockName.length + 2)
                }
            }
        }
    }

}
