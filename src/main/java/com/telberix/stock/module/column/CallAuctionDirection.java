/*
 * Renders the cell for the auction direction column. It reads an int direction, the quote type
 * code, the market id and the trade status from a row's JsonArray, then writes a label and a color
 * into a TextView. Rows that StockCodeUtils treats as index, rating-fund or plate get a neutral
 * placeholder. For other rows, setData chooses by login state and by whether TimeReceiver reports
 * the call-auction window, then hands the label choice to applyDirectionText.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.widget.chart.StockCodes;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

/*竞价*/
public class CallAuctionDirection extends BaseTableItem {

	private boolean isClearTime;

	public void setClearTime(boolean clearTime) {
		isClearTime = clearTime;
	}

	public CallAuctionDirection() {
	}

	@Override
	protected String setTitle() {
		return "集竞多空";
	}

	@Override
	protected String setTag() {
		return "call_auction_direction";
	}

	/**
	 * Fields are looked up by name through mBaseFieldsUtil, so each column reads only the keys it
	 * needs from the shared row array.
	 */
	@Override
	public void setData(TextView textView, JsonArray jsonArray) {
		if (textView == null) {
			return;
		}

		try{
			Context context = textView.getContext();

			int dir = mBaseFieldsUtil.getInt(jsonArray, "call_auction_direction");
			String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
			String finance_mic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");
			String trade_status = mBaseFieldsUtil.getString(jsonArray, "trade_status");
			// These three kinds of row never show a direction, whatever the time or login state.
			if(StockCodeUtils.isIndex(hqTypeCode) || StockCodeUtils.isRatingFund(hqTypeCode) ||
					StockCodeUtils.isPlate(finance_mic, hqTypeCode)) {
				textView.setText("- -");
				textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
			} else{
				// True selects the real-time wording in applyDirectionText and false selects the
				// auction wording, so the same dir value gets a different label depending on the
				// time.
				boolean isCallAuction = TimeReceiver.isCallaction();
				AppPrefs.isCallAuctionPermitted();
				// Logged-in users see the direction both inside and outside the auction window,
				// and the loggedIn field is set to true on this path.
				if(AppBridge.Companion.isLoggedIn()) {

					this.loggedIn = true;

					applyDirectionText(dir, context, textView, isCallAuction, trade_status);
				} else {
					// Logged-out users see the direction only outside the auction window; inside
					// it the cell shows the placeholder.
					if(!isCallAuction) {
						applyDirectionText(dir, context, textView, isCallAuction, trade_status);
					} else {
						textView.setText("- -");
						textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
					}
				}
			}
		} catch(Exception e) {

		}

	}

	/**
	 * A suspended trade status overrides any direction with the placeholder. Otherwise -1, 1 and 0
	 * map to bearish, bullish and mixed labels, and any other value also falls back to the
	 * placeholder in theme text color.
	 */
	private void applyDirectionText(int dir, Context context, TextView textView, boolean isCallAuction, String status) {
		// The color comes from dir before the suspension and default checks, so only those two
		// cases repaint it with the theme text color.
		textView.setTextColor(QuoteFormatUtils.getColor(context, dir));
		if (StockCodes.isSuspended(status)) {
			textView.setText("- -");
			textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
			return;
		}
		switch (dir){
            case -1:
                textView.setText(isCallAuction ? "AI实时看空" : "AI集竞看空");
                break;
			case 1:
                textView.setText(isCallAuction ? "AI实时看多" : "AI集竞看多");
				break;
			case 0:
                textView.setText(isCallAuction ? "AI实时混战" : "AI集竞混战");
				break;
			default:
				textView.setText("- -");
				textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
		}
	}

    /**
     * Set to true by setData for logged-in renders, and settable from outside through setLoggedIn.
     */
    private boolean loggedIn = false;

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
