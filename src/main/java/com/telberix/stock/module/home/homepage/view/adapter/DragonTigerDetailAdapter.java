/*
 * Draws a fixed twelve-row table of brokerage departments for one DragonTigerSimple record. Rows
 * 0–4 show up to five buying departments, row 5 is the caption and label row for the selling side,
 * rows 6–10 show up to five selling departments, and row 11 shows the totals. Each row is a
 * MyHScrollView that follows the scroll view in scrollParent through HScrollSyncListener. The fill
 * helpers write five value columns into the children of linear_title_all: buy amount, buy ratio,
 * sell amount, sell ratio and net amount. Buy-side values are red and sell-side values are green.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.ModelAdapter;
import com.telberix.stock.module.home.homepage.model.block.DragonTigerSimple;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.text.DecimalFormat;
import java.util.List;

public class DragonTigerDetailAdapter extends ModelAdapter<DragonTigerSimple>  {
	/**
	 * Holds the header scroll view; each bound row registers a listener on it so the row scrolls
	 * with the header.
	 */
	RelativeLayout scrollParent;
	public DragonTigerDetailAdapter(Context context,RelativeLayout scrollParent, DragonTigerSimple stocks) {
		super(context, stocks);
		this.scrollParent = scrollParent;
	}

	@Override
	public View createItemView() {
		StockListItem item = new StockListItem(context);
		return item.getDragonTigerDeatil(StockListItem.LIST_VALUE);
	}



	@Override
	public View bindView(int i, View itemView, DragonTigerSimple dragonTigerSimple, ViewHolder holder) {
		// The row's own horizontal scroller, which the listener registered below moves.
		MyHScrollView row = (MyHScrollView) itemView.findViewById(R.id.horizontalScrollView1);
		List<DragonTigerSimple.BusinessDepart> buyList = dragonTigerSimple.getBuy();
		List<DragonTigerSimple.BusinessDepart> sellList = dragonTigerSimple.getSell();
		//同步滚动
		MyHScrollView scrollView1 = (MyHScrollView) scrollParent.findViewById(R.id.horizontalScrollView1);
		// After this, scrolling the header scroll view smooth-scrolls this row to the same offset.
		scrollView1.AddOnScrollChangedListener(
				new HScrollSyncListener(row));
		LinearLayout valueLayout = (LinearLayout) holder.obtainView(itemView, R.id.linear_title);
		LinearLayout valueLayoutAll = (LinearLayout) holder.obtainView(itemView, R.id.linear_title_all);
		// The first child of linear_title holds the department name or the section caption.
		TextView top = (TextView) valueLayout.getChildAt(0);
		// Row 5 separates the buy block from the sell block. It shows the sell-side caption and
		// takes its column labels from the dragon_tiger_detail_title array, one string per child,
		// so the array needs at least as many entries as the layout has children.
		if(i == 5){
			top.setText(R.string.sell_business_name);
			top.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			top.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
			top.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color));
			String[] txts = context.getResources().getStringArray(R.array.dragon_tiger_detail_title);
			for (int j = 0;j<valueLayoutAll.getChildCount();j++){
				TextView valueText = (TextView)valueLayoutAll.getChildAt(j);
				valueText.setText(txts[j]);
			}
			setRowTextSize(valueLayoutAll,false);
		}else if (i == 11){
			top.setText(R.string.buy_business_name);
			top.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f);
			fillTotalRow(valueLayoutAll,dragonTigerSimple);
		}else {
			top.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f);
			// Buy rows map position i straight to buyList index i; with only three buyers, for
			// example, rows 3 and 4 show dashes.
			if(i< 5){
				if (buyList.size()-1>= i){
					DragonTigerSimple.BusinessDepart depart = buyList.get(i);
					// Shows a 1-based rank, so index 0 becomes "1." followed by the department
					// name.
					top.setText((i+1)+ "." + depart.getSales_department());
					fillDepartRow(valueLayoutAll,depart);
				}else{
					top.setText(R.string.gang);
					fillEmptyRow(valueLayoutAll);
				}
			}else {
				if (i>= 6 && i <= 10){
					// Sell rows start at position 6, so position 6 maps to sellList index 0 and
					// position 10 maps to index 4.
					int sellPos =  i - 6;
					if (sellList.size()-1>= sellPos){
						DragonTigerSimple.BusinessDepart depart = sellList.get(sellPos);
						top.setText((sellPos+1)+ "." + depart.getSales_department());
						fillDepartRow(valueLayoutAll,depart);
					}else{
						top.setText(R.string.gang);
						fillEmptyRow(valueLayoutAll);
					}
				}
			}
		}

		return itemView;
	}


	/**
	 * Puts the dash placeholder string into every value cell of a row whose department slot is
	 * empty.
	 */
	public void fillEmptyRow(LinearLayout layout){
		for (int j = 0;j<layout.getChildCount();j++){
			TextView valueText = (TextView)layout.getChildAt(j);
			valueText.setText(R.string.gang);
		}
	}

	/**
	 * Fills the cells in column order; any child past index 4 only gets the 13sp size. The net
	 * amount is colored by getColor from its value.
	 */
	public void fillDepartRow(LinearLayout layout, DragonTigerSimple.BusinessDepart depart ){
		int colorUp = ThemeUtil.getAttrColor(context,R.attr.text_color_red);
		int colorDown = ThemeUtil.getAttrColor(context,R.attr.text_color_green);

		for (int j = 0;j<layout.getChildCount();j++){
			TextView valueText = (TextView)layout.getChildAt(j);
			if (j == 0){
				valueText.setText(formatAmount(depart.getBuy_amount()));
				valueText.setTextColor(colorUp);
			}else if (j == 1){
				// The ratios arrive as strings and go through formatPercentString, so text that
				// can't be parsed, or zero, shows as dashes.
				valueText.setText(formatPercentString(depart.getBuy_ratio()));
				valueText.setTextColor(colorUp);
			}else if (j == 2){
				valueText.setText(formatAmount(depart.getSell_amount()));
				valueText.setTextColor(colorDown);
			}else if (j == 3){
				valueText.setText(formatPercentString(depart.getSell_ratio()));
				valueText.setTextColor(colorDown);
			}else if (j == 4){
				float netAmt = depart.getNet_amount();
				// The net amount is formatted with QuoteFormatUtils instead of formatAmount.
				String net = QuoteFormatUtils.formatTwoDecimalsFloat(netAmt);
				valueText.setText(net);
				valueText.setTextColor(getColor(context,depart.getNet_amount()));
			}
			valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
		}
	}

	/**
	 * Uses the same column layout as fillDepartRow but reads the record-wide totals; the total
	 * ratios are floats, so it uses formatPercent instead of the string parser.
	 */
	public void fillTotalRow(LinearLayout layout, DragonTigerSimple simple){
		int colorUp = ThemeUtil.getAttrColor(context,R.attr.text_color_red);
		int colorDown = ThemeUtil.getAttrColor(context,R.attr.text_color_green);

		for (int j = 0;j<layout.getChildCount();j++){
			TextView valueText = (TextView)layout.getChildAt(j);
			if (j == 0){
				valueText.setText(formatAmount(simple.getBuy_amount_total()));
				valueText.setTextColor(colorUp);
			}else if (j == 1){
				valueText.setText(formatPercent(simple.getBuy_ratio_total()));
				valueText.setTextColor(colorUp);
			}else if (j == 2){
				valueText.setText(formatAmount(simple.getSell_amount_total()));
				valueText.setTextColor(colorDown);
			}else if (j == 3){
				valueText.setText(formatPercent(simple.getSell_ratio_total()));
				valueText.setTextColor(colorDown);
			}else if (j == 4){
				float netAmt = simple.getNet_amount_total();
				String net = QuoteFormatUtils.formatTwoDecimalsFloat(netAmt);
				valueText.setText(net);
				valueText.setTextColor(getColor(context,simple.getNet_amount_total()));
			}
			valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
		}
	}
	/**
	 * Sets every cell in the row to 13sp.
	 */
	public void setRowTextSize(LinearLayout layout, boolean couldClicked){
		int colorUp = ThemeUtil.getAttrColor(context,R.attr.text_color_red);
		int colorDown = ThemeUtil.getAttrColor(context,R.attr.text_color_green);
		for (int j = 0;j<layout.getChildCount();j++){
			TextView valueText = (TextView)layout.getChildAt(j);
			valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
		}
	}

	/**
	 * Zero becomes the dash placeholder; any other value gets two fixed decimals with no grouping,
	 * so 1234.5 gives "1234.50". The default locale supplies the decimal symbol.
	 */
	public static String formatAmount(double price)
	{
		if (price == 0){
			return "- -";
		}
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		return decimalFormat.format(price);
	}

	/**
	 * Parses the string first; text that is not a number, or that parses to zero, gives the dash
	 * placeholder, while "3.456" gives "3.46".
	 */
	public static String formatFloatString(String price)
	{
		float p = 0;
		try{
			p = Float.parseFloat(price);
		}catch (NumberFormatException e){
			return "- -";
		}
		if (p == 0){
			return "- -";
		}
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		return decimalFormat.format(p);
	}
	/**
	 * Works like formatFloatString but adds a percent sign, taking the value as already in
	 * percent, so "12.5" gives "12.50%".
	 */
	public static String formatPercentString(String percent)
	{
		float p = 0;
		try{
			p = Float.parseFloat(percent);
		}catch (NumberFormatException e){
			return "- -";
		}
		if (p == 0){
			return "- -";
		}
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		return decimalFormat.format(p)+"%";
	}
	/**
	 * The float form used for the totals row: zero gives dashes and 7.25f gives "7.25%".
	 */
	public static String formatPercent(float percent)
	{
		if (percent == 0){
			return "- -";
		}
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		return decimalFormat.format(percent)+"%";
	}
	/**
	 * Copies scroll changes from the observed scroll view onto one row.
	 */
	class HScrollSyncListener implements
			MyHScrollView.OnScrollChangedListener {

		MyHScrollView scrollView;

		public HScrollSyncListener(MyHScrollView scrollView2) {
			super();
			this.scrollView = scrollView2;
		}

		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt) {
			// Moves the target to the source's new offsets; the old offsets are ignored.
			scrollView.smoothScrollTo(l, t);
		}
	}

	@Override
	public int getCount() {
		// The row count is fixed at five buy rows, one sell caption row, five sell rows and one
		// totals row, no matter how many departments the record holds.
		return 12;
	}
}
