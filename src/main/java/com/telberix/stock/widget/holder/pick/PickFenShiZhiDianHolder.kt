/*
 * Builds a stock-screening filter from a form of checkboxes and number fields, and turns the
 * user's choices into a query-string fragment plus a readable description. initView binds the
 * views and wires each checkbox to its input field through checkBoxViewChange. It also shows the
 * feature section only when the user is logged in and the permission model marks toptime as owned.
 * getRetunValue fills separate StringBuilders for the peak-time, brc, prc and dma3 groups,
 * checking ranges as it goes, and then joins them into stringBuilderAll. A failed range or time
 * check shows a toast, clears every builder through closeStringBuilder and returns null; isAdd is
 * shared state that decides when a comma goes into the description.
 */
package com.telberix.stock.widget.holder.pick

import android.content.Context
import android.support.v4.util.Pair
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.telberix.module_base.AppBridge
import com.telberix.stock.R
import com.telberix.stock.config.AppConfig
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.telberix.stock.service.TimeReceiver
import com.teltarex.security.config.AppSettings
import com.teltarex.security.utils.ColorUtils
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.TextPaintUtil
import com.tools.util.stringToFloat
import com.tools.util.stringToInt

/**
 * 分时列表筛选
 */
class PickFenShiZhiDianHolder(context: Context?, key: String?, value: String?)
    : StockPickHolder(context, key, value) {
    /**
     * Purchase button: initView hides it on every path and attaches the goPay click listener only
     * when toptime is not owned.
     */
    var btn_buy: Button? = null
    /**
     * Notice whose closing phrase is a clickable span that calls goPay; initView hides it right
     * after setting it up.
     */
    var txt_buy: TextView? = null
    /**
     * Becomes true once any clause has been appended to descriptionBuilder, so the next clause is
     * preceded by a comma; within this class only closeStringBuilder sets it back to false.
     */
    private var isAdd = false
    /**
     * Section shown only to a logged-in user whose permission model has toptime owned.
     */
    private lateinit var rl_top_time: RelativeLayout
    /**
     * Peak-time options checkBox_1 to checkBox_4 map to the slot values 1-0 to 4-0 in
     * getRetunValue.
     */
    private lateinit var checkBox_1: CheckBox
    private lateinit var checkBox_2: CheckBox
    private lateinit var checkBox_3: CheckBox
    private lateinit var checkBox_4: CheckBox
    /**
     * Bound to R.id.checkBox_V; when checked it adds &special_marker=true rather than a numbered
     * peak-time slot.
     */
    private lateinit var checkBox_5: CheckBox
    /**
     * One box governs three fields (buy, sell and change rate), and all three are registered with
     * it using three = true.
     */
    private lateinit var checkBox_combination: CheckBox

    /**
     * brc options; each pairs with the EditText of the same suffix, whose optional number must be
     * 1 to 30.
     */
    private lateinit var checkBox_zhi: CheckBox
    private lateinit var checkBox_zhijia: CheckBox
    private lateinit var checkBox_zhijian: CheckBox
    private lateinit var editText_zhi: EditText
    private lateinit var editText_zhijia: EditText
    private lateinit var editText_zhijian: EditText

    /**
     * prc options, following the same pairing and 1 to 30 range as the brc group above.
     */
    private lateinit var checkBox_ya: CheckBox
    private lateinit var checkBox_yajia: CheckBox
    private lateinit var checkBox_yajian: CheckBox
    private lateinit var editText_ya: EditText
    private lateinit var editText_yajia: EditText
    private lateinit var editText_yajian: EditText

    /*colorChange*/
    private lateinit var txt_a: TextView
    private lateinit var txt_a1: TextView
    private lateinit var txt_a2: TextView
    private lateinit var txt_b: TextView
    private lateinit var txt_b1: TextView
    private lateinit var txt_b2: TextView

    /**
     * Label pairs that checkBoxViewChange colours together with a field; initView sets the
     * pairing, e.g. txt_3 and txt_33 go with the yajia field and txt_2 and txt_22 with the zhijian
     * field.
     */
    var txt_1: TextView? = null
    var txt_11: TextView? = null
    var txt_2: TextView? = null
    var txt_22: TextView? = null
    var txt_3: TextView? = null
    var txt_33: TextView? = null
    var txt_ya: TextView? = null
    var txt_ya2: TextView? = null
    var txt_yajian: TextView? = null
    var txt_yajian2: TextView? = null
    var txt_zhijia: TextView? = null
    var txt_zhijia2: TextView? = null
    /**
     * Buy and sell accept whole numbers 0 to 100 with fewer than five characters; the change rate
     * accepts 0 to 10 with fewer than six characters.
     */
    private lateinit var editNum_buy: EditText
    private lateinit var editNum_sell: EditText
    private lateinit var editNum_changeRate: EditText
    /**
     * Defaults used when a combination field is left empty; each run of getRetunValue with the
     * combination box checked sets all three again before using them.
     */
    private var parameterBuy = "1-0"
    private var parameterSell = "2-0"
    private var parameterChangeRate = "&px_change_rate=0,10"
    /**
     * Each group writes into its own builder, and stringBuilderAll joins them in the fixed order
     * peak time, brc, prc, dma3; within this class only closeStringBuilder empties them.
     */
    private val stringBuilderAll = StringBuilder()
    private val stringBuilderPeakTime = StringBuilder()
    private val stringBuilderZhi = StringBuilder()
    private val stringBuilderYa = StringBuilder()
    private val stringBuilderCompose = StringBuilder()
    /**
     * Readable summary handed to setDescription, built from string resources with commas placed
     * according to isAdd.
     */
    private val descriptionBuilder = StringBuilder()

    override fun getLayout(): Int {
        return R.layout.pick_fenshi
    }

    /**
     * Must run before getRetunValue, because it initialises the lateinit views that the listeners
     * and getRetunValue read.
     */
    override fun initView() {
        rl_top_time = mView.findViewById(R.id.rl_top_time) as RelativeLayout

        checkBox_1 = mView.findViewById(R.id.checkBox_1) as CheckBox
        checkBox_2 = mView.findViewById(R.id.checkBox_2) as CheckBox
        checkBox_3 = mView.findViewById(R.id.checkBox_3) as CheckBox
        checkBox_4 = mView.findViewById(R.id.checkBox_4) as CheckBox
        checkBox_5 = mView.findViewById(R.id.checkBox_V) as CheckBox

        checkBox_zhi = mView.findViewById(R.id.checkBox_zhi) as CheckBox
        checkBox_zhijia = mView.findViewById(R.id.checkBox_zhijia) as CheckBox
        checkBox_zhijian = mView.findViewById(R.id.checkBox_zhijian) as CheckBox

        checkBox_ya = mView.findViewById(R.id.checkBox_ya) as CheckBox
        checkBox_yajia = mView.findViewById(R.id.checkBox_yajia) as CheckBox
        checkBox_yajian = mView.findViewById(R.id.checkBox_yajian) as CheckBox

        editText_zhi = mView.findViewById(R.id.editNum_zhi) as EditText
        editText_zhijia = mView.findViewById(R.id.editNum_zhijia) as EditText
        editText_zhijian = mView.findViewById(R.id.editNum_zhijian) as EditText
        editText_ya = mView.findViewById(R.id.editNum_ya) as EditText
        editText_yajia = mView.findViewById(R.id.editNum_yajia) as EditText
        editText_yajian = mView.findViewById(R.id.editNum_yajian) as EditText

        checkBox_combination = mView.findViewById(R.id.checkBox_combination) as CheckBox
        editNum_buy = mView.findViewById(R.id.editNum_buy) as EditText
        editNum_sell = mView.findViewById(R.id.editNum_sell) as EditText
        editNum_changeRate = mView.findViewById(R.id.editNum_changeRate) as EditText
        txt_1 = mView.findViewById(R.id.txt_1) as TextView
        txt_11 = mView.findViewById(R.id.txt_11) as TextView
        txt_2 = mView.findViewById(R.id.txt_2) as TextView
        txt_22 = mView.findViewById(R.id.txt_22) as TextView
        txt_3 = mView.findViewById(R.id.txt_3) as TextView
        txt_33 = mView.findViewById(R.id.txt_33) as TextView
        txt_ya = mView.findViewById(R.id.txt_ya) as TextView
        txt_yajian = mView.findViewById(R.id.txt_yajian) as TextView
        txt_ya2 = mView.findViewById(R.id.txt_ya2) as TextView
        txt_yajian2 = mView.findViewById(R.id.txt_yajian2) as TextView
        txt_zhijia = mView.findViewById(R.id.txt_zhijia) as TextView
        txt_zhijia2 = mView.findViewById(R.id.txt_zhijia2) as TextView
        txt_a = mView.findViewById(R.id.txt_a) as TextView
        txt_a1 = mView.findViewById(R.id.txt_a1) as TextView
        txt_a2 = mView.findViewById(R.id.txt_a2) as TextView
        txt_b = mView.findViewById(R.id.txt_b) as TextView
        txt_b1 = mView.findViewById(R.id.txt_b1) as TextView
        txt_b2 = mView.findViewById(R.id.txt_b2) as TextView
        txt_buy = mView.findViewById(R.id.txt_buy_pick_time) as TextView
        btn_buy = mView.findViewById(R.id.btn_buy_pick_time) as Button

        // These resource ids reappear in getRetunValue as the description clauses for the same
        // boxes.
        checkBox_1.setText(R.string.lm_more_strong)
        checkBox_2.setText(R.string.lm_more_medium)
        checkBox_3.setText(R.string.lm_more_weak)
        checkBox_4.setText(R.string.lm_void_to_more)
        checkBox_5.setText(R.string.lm_finance)

        // false selects the single-field branch of checkBoxViewChange, which colours only the
        // given field and its two labels.
        checkBoxViewChange(checkBox_zhi, editText_zhi, txt_1, txt_11, false)
        checkBoxViewChange(checkBox_zhijia, editText_zhijia, txt_zhijia, txt_zhijia2, false)
        checkBoxViewChange(checkBox_zhijian, editText_zhijian, txt_2, txt_22, false)
        checkBoxViewChange(checkBox_ya, editText_ya, txt_ya, txt_ya2, false)
        checkBoxViewChange(checkBox_yajia, editText_yajia, txt_3, txt_33, false)
        checkBoxViewChange(checkBox_yajian, editText_yajian, txt_yajian, txt_yajian2, false)

        // The combination box is registered once per field, and each call replaces the box's
        // checked listener. The three-field branch ignores the passed field, though, so the
        // surviving listener behaves the same; the focus and text listeners stay per field.
        checkBoxViewChange(checkBox_combination, editNum_buy, null, null, true)
        checkBoxViewChange(checkBox_combination, editNum_sell, null, null, true)
        checkBoxViewChange(checkBox_combination, editNum_changeRate, null, null, true)


        // LinkMovementMethod is what lets the ClickableSpan set below receive taps.
        txt_buy!!.movementMethod = LinkMovementMethod.getInstance()
        val string = SpannableString("*\u53ea\u6709\u8d2d\u4e70\u4e86\u5206\u65f6\u4e4b\u5dc5\u7684\u7528\u6237\u624d\u80fd\u4f7f\u7528\n\u4ee5\u4e0b\u529f\u80fd\uff0c\u53bb\u8d2d\u4e70>")
        // Only the final phrase gets the span; setClickableSpan finds its offsets with indexOf on
        // the full string.
        setClickableSpan(string,
            "*\u53ea\u6709\u8d2d\u4e70\u4e86\u5206\u65f6\u4e4b\u5dc5\u7684\u7528\u6237\u624d\u80fd\u4f7f\u7528\n\u4ee5\u4e0b\u529f\u80fd\uff0c\u53bb\u8d2d\u4e70>",
            "\u53bb\u8d2d\u4e70>")
        txt_buy!!.setText(string)

        // Hidden on every path, after its span has been set.
        txt_buy!!.visibility = View.GONE
        val model = AppPrefs.getPermissionModel()
        // A logged-out user sees neither the button nor the section, and the method returns before
        // any listener is set on btn_buy.
        if (!AppSettings.isLoggedIn()) {
            btn_buy!!.visibility = View.GONE
            rl_top_time.visibility = View.GONE
            return
        }

        // Without toptime owned the section stays hidden, and the button gets a goPay click
        // listener while remaining hidden.
        if (!model.toptime.isOwn) {
            btn_buy!!.visibility = View.GONE
            rl_top_time.visibility = View.GONE
            btn_buy!!.setOnClickListener { goPay() }
            return
        }
        btn_buy!!.visibility = View.GONE
        rl_top_time.visibility = View.VISIBLE
    }

    /**
     * Marks subString inside string with a span that calls goPay and draws in lm_red without an
     * underline. Offsets come from fullString, so it must hold the same text as string. If
     * subString is absent, indexOf gives -1 and setSpan receives a negative start, which
     * SpannableString rejects with an exception.
     */
    private fun setClickableSpan(string: SpannableString, fullString: String, subString: String) {
        val span: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
               goPay()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = TextPaintUtil.getColor(AppBridge.context, R.color.lm_red)
            }
        }
        val start = fullString.indexOf(subString)
        val end = start + subString.length
        string.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Opens the payment page through the app-wide context, passing the configured
     * indicatorTopTimeUrl, the constant 6 and the end value of the current toptime permission.
     */
    private fun goPay(){
        WebContentActivity.navToPay(AppBridge.context, AppConfig.getInstance().indicatorTopTimeUrl,
            6,AppPrefs.getPermissionModel().toptime.end)
    }

    /**
     * Converts the clock to minutes since midnight and maps the result to elapsed minutes. From
     * 09:30 to 11:30 it counts 0 to 120; from 11:31 until before 12:59 it stays 120; from 12:59 to
     * 15:00 it adds the minutes since 12:59 to 120. E.g. 10:00 gives 600 - 570 = 30, and 13:30
     * gives 120 + (810 - 779) = 151. Other times return 241, the same value as 15:00.
     */
    private fun timeMsg(): Int {
        val hour = DateUtils.formatNow("HH").toInt()
        val minute = hour * 60 + DateUtils.formatNow("mm").toInt()
        return if (9 * 60 + 30 <= minute && 11 * 60 + 30 >= minute) {
            minute - (9 * 60 + 30)
        } else if (11 * 60 + 31 <= minute && 12 * 60 + 59 > minute) {
            (11 * 60 + 30 - (9 * 60 + 30))
        } else if (12 * 60 + 59 <= minute && 15 * 60 >= minute) {
            (11 * 60 + 30 - (9 * 60 + 30)) + (minute - (12 * 60 + 59))
        } else {
            241
        }
    }

    //监听
    private fun checkBoxViewChange(checkBox: CheckBox, editText: EditText, txt_a: TextView?, txt_b: TextView?, three: Boolean) {
        // Keeps a box and its field in step. Checking the box turns the hint and labels
        // lm_pay_gold, and unchecking clears the field and restores trade_c0c0c0 hints and
        // text_first labels. With three = true the check listener acts on all three combination
        // fields and the six txt_a/txt_b fields instead of the passed field and labels, which may
        // then be null.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (three) {
                if (isChecked) {
                    // Focusing the buy field fires its focus listener, which sets the box to
                    // checked again; the box is already checked, so no further change event
                    // follows.
                    editNum_buy.requestFocus()

                    editNum_buy.setHintTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    editNum_sell.setHintTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    editNum_changeRate.setHintTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))

                    this.txt_a.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    this.txt_a1.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    this.txt_a2.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    this.txt_b.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    this.txt_b1.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    this.txt_b2.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                } else {
                    // Clearing the fields fires their TextWatchers, but with empty text those
                    // watchers leave the box unchecked.
                    editNum_buy.setText("")
                    editNum_sell.setText("")
                    editNum_changeRate.setText("")

                    editNum_buy.setHintTextColor(ColorUtils.getColor(mContext, R.color.trade_c0c0c0))
                    editNum_sell.setHintTextColor(ColorUtils.getColor(mContext, R.color.trade_c0c0c0))
                    editNum_changeRate.setHintTextColor(ColorUtils.getColor(mContext, R.color.trade_c0c0c0))

                    this.txt_a.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    this.txt_a1.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    this.txt_a2.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    this.txt_b.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    this.txt_b1.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    this.txt_b2.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                }
            } else {
                if (isChecked && editText != null) {
                    editText.requestFocus()

                    editText.setHintTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    // Here txt_a and txt_b are the parameters, which shadow the fields of the same
                    // names; the three-field branch uses this. to reach the fields. Every three =
                    // false registration in initView passes non-null labels.
                    txt_a!!.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))
                    txt_b!!.setTextColor(ColorUtils.getColor(mContext, R.color.lm_pay_gold))

                } else {
                    // Making the field unfocusable drops its focus while it is cleared.
                    // Focusability is restored at the end, so tapping the field again checks the
                    // box through the focus listener.
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                    editText.setText("")
                    editText.setHintTextColor(ColorUtils.getColor(mContext, R.color.trade_c0c0c0))
                    txt_a!!.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    txt_b!!.setTextColor(ColorUtils.getColor(mContext, R.color.text_first))
                    editText.isFocusable = true
                    editText.isFocusableInTouchMode = true
                }
            }
        }
        // focusing the input selects its checkbox
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                checkBox.isChecked = true
            }
        }
        // Attached to every field, but both callbacks act only on combination fields.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, changeCount: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, count: Int, changeCount: Int) {
                if (editText.text.toString() != "" && three) {//选中数字校验输入框，自动勾选checkbox
                    checkBox.isChecked = true
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (three && editText == editNum_changeRate) {//最多允许两位小数
                    // With a dot present, the input type drops the decimal flag so no second dot
                    // can be typed; without a dot the flag comes back.
                    if (s.toString().contains(".")) {
                        editText.inputType = InputType.TYPE_CLASS_NUMBER
                        // Counts the characters after the dot. E.g. "1.234" has length 5 and its
                        // dot at 1, so 5 - 1 - 1 = 3 > 2, and the text is cut to its first 1 + 3 =
                        // 4 characters, "1.23"; the re-entered call then finds 2 and stops.
                        if (s.length - 1 - s.toString().indexOf(".") > 2) {
                            editText.setText(s.toString().subSequence(0, s.toString()
                                .indexOf(".") + 3))
                            editText.setSelection(s.toString().trim().length - 1)
                        }
                    } else {
                        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                    val temp = s.toString().trim()
                    val substring = temp.substring(0)
                    // A lone dot becomes "0." with the cursor after it; the re-entered call sees
                    // "0.", which passes through unchanged.
                    if (substring == ".") {
                        editText.setText("0$s")
                        editText.setSelection(2)
                    }
                }
            }
        })

    }

    //    峰值时刻
    private fun returnValuePeakTime(box: CheckBox, builder: StringBuilder, parameter: String, parameterName: Int) {
        // Appends one peak-time slot: first a comma (except for checkBox_1 and checkBox_5), then
        // parameter if checked, "0-0" if unchecked, or nothing for an unchecked checkBox_5. A
        // checked box also adds its label to the description. E.g. with only box 2 checked the
        // builder becomes "&peak_time=0-0,2-0,0-0,0-0".
        if (box !== checkBox_1 && box !== checkBox_5) {
            builder.append(",")
        }else{
            builder.append("")
        }
        if (box.isChecked) {
            if (isAdd) {
                descriptionBuilder.append(",")
            }
            descriptionBuilder.append(mContext.getString(parameterName))
            builder.append(parameter)
            isAdd = true
        } else if (box === checkBox_5) {
            builder.append("")
        } else {
            builder.append("0-0")
        }
    }

    //    直下跌、压突破
    private fun returnValueZhiYa(
        text: EditText, box: CheckBox, builder: StringBuilder, parameter: String, parameterScend: String,
        parameterNamePrefix: Int, parameterName: Int
    ): Boolean {
        // Appends one brc or prc slot: a comma first except for the first box of a group, then for
        // a checked box either parameter or parameterScend plus the number, and "0-0" if
        // unchecked. E.g. zhi checked and empty, zhijia at 5 and zhijian unchecked give
        // "&brc=1-0,2-5,0-0". Returning true means all state is already cleared and the caller
        // must stop.
        val number = text.text.toString().stringToInt()
        if (box !== checkBox_zhi && box !== checkBox_ya) {
            builder.append(",")
        }else{
            builder.append("")
        }
        if (box.isChecked) {
            if (isAdd) {
                descriptionBuilder.append(",")
            }
            // An empty field is still a valid choice; it uses the prefix text and the plain
            // parameter with no number.
            if (text.text.toString() == "") {
                descriptionBuilder.append(mContext.getString(parameterNamePrefix))
                builder.append(parameter)
            } else {
                // Only 1 to 30 is accepted; e.g. 0 or 31 clears the field, empties every builder
                // and shows a toast.
                if (1 > number || 30 < number) {   //不在筛选的范围内
                    text.setText("")
                    closeStringBuilder()
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_success_zhixinhao))
                    return true
                } else {
                    descriptionBuilder.append(String.format(mContext.getString(parameterName), number))
                }
                builder.append(parameterScend)
                builder.append(number)
            }
            isAdd = true
        } else {
            builder.append("0-0")
        }
        return false
    }

    /**
     * Empties all six builders and resets isAdd, so the next getRetunValue starts from a blank
     * query and description; it is called before returning null after a failed range or time
     * check.
     */
    private fun closeStringBuilder() {
        stringBuilderZhi.delete(0, stringBuilderZhi.length)
        stringBuilderYa.delete(0, stringBuilderYa.length)
        stringBuilderPeakTime.delete(0, stringBuilderPeakTime.length)
        stringBuilderCompose.delete(0, stringBuilderCompose.length)
        stringBuilderAll.delete(0, stringBuilderAll.length)
        descriptionBuilder.delete(0, descriptionBuilder.length)
        isAdd = false
    }

    /**
     * Reads all three combination fields up front and then builds the groups in order, returning
     * Pair(mkey, query) or null. isAdd carries across groups, so clauses from different groups are
     * also comma-separated. Checks run in the order brc, prc, combination and then the time limit,
     * so only the first failure is reported.
     */
    override fun getRetunValue(): Pair<String, String>? {
        val buy = editNum_buy.text.toString()
        val sell = editNum_sell.text.toString()
        val changeRate = editNum_changeRate.text.toString()

        val number_buy = editNum_buy.text.toString().stringToInt()
        val number_sell = editNum_sell.text.toString().stringToInt()
        val number_changeRate = editNum_changeRate.text.toString().stringToFloat()

//        峰值时刻
        if (checkBox_1.isChecked || checkBox_2.isChecked || checkBox_3.isChecked || checkBox_4.isChecked) {
            stringBuilderPeakTime.append("&peak_time=")
            returnValuePeakTime(checkBox_1, stringBuilderPeakTime, "1-0", R.string.lm_more_strong)
            returnValuePeakTime(checkBox_2, stringBuilderPeakTime, "2-0", R.string.lm_more_medium)
            returnValuePeakTime(checkBox_3, stringBuilderPeakTime, "3-0", R.string.lm_more_weak)
            returnValuePeakTime(checkBox_4, stringBuilderPeakTime, "4-0", R.string.lm_void_to_more)
        }

//        融资融券
        if (checkBox_5.isChecked) {
            // Goes into the peak-time builder after any slots; with only this box checked the
            // builder holds just "&special_marker=true".
            returnValuePeakTime(checkBox_5, stringBuilderPeakTime, "&special_marker=true", R.string.lm_finance)
        }

        //        直下跌
        if (checkBox_zhi.isChecked || checkBox_zhijia.isChecked || checkBox_zhijian.isChecked) {
            stringBuilderZhi.append("&brc=")
            // A true result means the helper has already cleared state, so returning null here
            // stops any later group from being built.
            if (returnValueZhiYa(editText_zhi, checkBox_zhi, stringBuilderZhi, "1-0", "1-", R.string.jin_minute_select_zhi, R.string.jin_minute_zhi)) return null
            if (returnValueZhiYa(editText_zhijia, checkBox_zhijia, stringBuilderZhi, "2-0", "2-", R.string.jin_minute_select_zhijia, R.string.jin_minute_zhijia)) return null
            if (returnValueZhiYa(editText_zhijian, checkBox_zhijian, stringBuilderZhi, "3-0", "3-", R.string.jin_minute_select_zhijian, R.string.jin_minute_zhijian)) return null
        }

//        压突破
        if (checkBox_ya.isChecked || checkBox_yajia.isChecked || checkBox_yajian.isChecked) {
            stringBuilderYa.append("&prc=")
            if (returnValueZhiYa(editText_ya, checkBox_ya, stringBuilderYa, "1-0", "1-", R.string.jin_minute_select_ya, R.string.jin_minute_ya)) return null
            if (returnValueZhiYa(editText_yajia, checkBox_yajia, stringBuilderYa, "2-0", "2-", R.string.jin_minute_select_yajia, R.string.jin_minute_yajia)) return null
            if (returnValueZhiYa(editText_yajian, checkBox_yajian, stringBuilderYa, "3-0", "3-", R.string.jin_minute_select_yajian, R.string.jin_minute_yajian)) return null
        }

//        组合
        if (checkBox_combination.isChecked) {
            stringBuilderCompose.append("&dma3=")
            if (isAdd) {
                descriptionBuilder.append(",")
            }

            if (buy != "") {
                // E.g. "50" gives "1-50", while "150", or five or more characters, is rejected and
                // the field is cleared.
                if (0 <= number_buy && 100 >= number_buy && buy.length < 5) {
                    parameterBuy = "1-$number_buy"
                }else{
                    closeStringBuilder()
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_success_buy))
                    editNum_buy.setText("")
                    return null
                }
            } else {
                parameterBuy = "1-0"
            }
            if (sell != "") {
                if (0 <= number_sell && 100 >= number_sell  && sell.length < 5) {
                    parameterSell = "2-$number_sell"
                }else{
                    closeStringBuilder()
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_success_sell))
                    editNum_sell.setText("")
                    return null
                }
            } else {
                parameterSell = "2-0"
            }
            if (changeRate != "") {
                // The parsed number is formatted back into the text, e.g. "2.5" gives
                // "&px_change_rate=0,2.5" and "3" gives "&px_change_rate=0,3.0".
                if (0 <= number_changeRate && 10 >= number_changeRate  && changeRate.length < 6) {
                    parameterChangeRate = "&px_change_rate=0,$number_changeRate"
                }else{
                    closeStringBuilder()
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_success_now))
                    editNum_changeRate.setText("")
                    return null
                }
            } else {
                parameterChangeRate = "&px_change_rate=0,10"
            }

            // Empty buy or sell shows as 0 and an empty rate as 10%; a given rate is shown from
            // the raw text rather than the parsed value.
            descriptionBuilder.append(String.format(mContext.getString(R.string.jin_minute_combination),
                if (buy == "") 0 else number_buy, if (sell == "") 0 else number_sell, if (changeRate == "") "10%" else "$changeRate%"))
            // E.g. buy 20, sell 30 and an empty rate give "&dma3=1-20,2-30&px_change_rate=0,10".
            stringBuilderCompose.append(parameterBuy).append(",").append(parameterSell).append(parameterChangeRate)
            isAdd = true
        }

        // Groups are joined in fixed order, and an unchecked group contributes an empty builder.
        stringBuilderAll.append(stringBuilderPeakTime)
        stringBuilderAll.append(stringBuilderZhi)
        stringBuilderAll.append(stringBuilderYa)
        stringBuilderAll.append(stringBuilderCompose)

//        顶点时间点之和不能大于当前时间
        if (TimeReceiver.isITradeday && (number_buy + number_sell > timeMsg())) {
            ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.toast_input_success_timePoint), timeMsg()))
            closeStringBuilder()
            return null
        } else if (TextUtils.isEmpty(stringBuilderAll.toString())) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_choose_need_fenshi))
            return null
        }
        // The description is handed on only when a query is returned.
        setDescription(descriptionBuilder)
        return Pair<String,String>(mkey,stringBuilderAll.toString())

    }
}
