/*
 * Builds the one or two rows of a side-by-side comparison list: row 0 shows the main stock and row
 * 1 the compared stock, and each row is either an index summary or a five-level order book,
 * depending on the stock. Both getView and its helper bindOrderLevel read the adapter's fields,
 * which the constructor sets and update replaces. The constructor also loads the column widths,
 * and update leaves them alone. Quote data comes from one shared StockCompare: its own stock data
 * and trend for row 0, and its list of compare entries for row 1.
 */
package com.telberix.stock.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.util.NumberFormatter;
import com.base.util.format.AmountFormatter;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.StockCompare;
import com.telberix.stock.modle.StockData;

import java.util.List;

public class StockTogetherAdapter extends BaseAdapter {

	/**
	 * Shared quote payload for both rows; when null, every row shows placeholder text.
	 */
	StockCompare stockCompare;
	SearchStock compareStock;
	SearchStock mainStock;
	LayoutInflater inflater;
	Context context;
	/**
	 * Stored widths for the label, price and amount columns of order-book rows; only the x
	 * component is used, and they are read once in the constructor.
	 */
	Point timeColumnSize;
	Point valueColumnSize;
	Point amountColumnSize;
	public StockTogetherAdapter(Context context, SearchStock mainStock,SearchStock compareStock, StockCompare stockCompare){
		this.mainStock = mainStock;
		this.stockCompare = stockCompare;
		this.compareStock =compareStock;
		this.context = context;
		inflater =  LayoutInflater.from(context);
		timeColumnSize = PreferencesUtil.getPoint(context, "measure_size_time");
		valueColumnSize = PreferencesUtil.getPoint(context, "measure_size_value");
		amountColumnSize = PreferencesUtil.getPoint(context, "measure_size_amount");
	}
	
	/**
	 * Swaps in new stocks and quote data, then redraws the list; the column widths loaded by the
	 * constructor stay as they were.
	 */
	public void update(Context context, SearchStock mainStock,SearchStock compareStock, StockCompare stockCompare){
		this.mainStock = mainStock;
		this.stockCompare = stockCompare;
		this.compareStock =compareStock;
		this.context = context;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// The row count follows the stocks, not the quote data: 2 when both stocks are set,
		// otherwise 1, so a lone row is always the main stock.
		return mainStock!=null&&compareStock!=null ? 2 : 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Stored as the view tag after inflation, so the binding code below can tell which layout it
	 * holds.
	 */
	enum Tag{
		Index,Gear
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Position 0 maps to the main stock and any other position to the compared stock, matching
		// the counts from getCount.
		final SearchStock stock = position ==0?mainStock:compareStock;
		

		final View contentView ;
		// An index gets the summary layout and any other stock gets the order-book layout; a new
		// view is inflated on each call.
		if(stock.isIndex()){
			contentView = inflater.inflate(R.layout.item_fragment_detail_together_index, null);
			contentView.setTag(Tag.Index);
		}else{
			contentView = inflater.inflate(R.layout.item_fragment_detail_together_gear, null);
			contentView.setTag(Tag.Gear);
		}

		
		((TextView)contentView.findViewById(R.id.tv_stock_name)).setText(stock.getStock_name());
		float preClose = 0;
		float current = 0;
		String code = null;
		List<StockData.SellBuy> buyList = null,sellList = null;
		// Stays true when stockCompare is null, or when no compare entry has the compared stock's
		// code, so the row falls back to placeholders.
		boolean noData = true;
		if(stockCompare!=null){
			if(position ==0){
				noData = false;
				final StockData stockData = stockCompare.getStockData();
				final List<List<JsonPrimitive>> trendData = stockCompare.getTrendData();
				
				preClose = stockData.getPreclose_px();
				buyList = stockData.getBuyList();
				sellList = stockData.getSellList();
				current = stockData.getLast_px();
				// For the main row, the code used to format prices comes from the SearchStock. In
				// the compare branch it comes from the matched quote's product code instead.
				code = stock.getStock_code();
			}else{
				//对比股
				final List<StockCompare.Compares> compareList = stockCompare.getCompares();
				if(stockCompare.getCompares().size()!=0){
					for(int i=0 ;i<compareList.size();i++){
						final StockCompare.Compares compare = compareList.get(i);
						// Matches the compare entry to the compared stock by code and stops at the
						// first hit; with an empty list or no match, noData remains true.
						if(stock.getStock_code().equals(compare.getProd_code())){
							noData = false;
							final StockCompare.Real stockData = compare.getReal();
							final List<List<JsonPrimitive>> trendData = compare.getTrend();
							
							preClose = stockData.getPreclose_px();
							buyList = stockData.getBidGrpList();
							sellList = stockData.getOfferGrpList();
							current = stockData.getLast_px();
							code = stockData.getProd_code();
							break;
						}
					}
				}
			}
		}

		// Order-book rows: each LinearLayout child is one price level, and non-LinearLayout
		// children are skipped.
		if(contentView.getTag().equals(Tag.Gear)){
			LinearLayout container = (LinearLayout) contentView.findViewById(R.id.linear_container);
			for(int j=0;j<container.getChildCount();j++){
				View item = container.getChildAt(j);
				if(item instanceof LinearLayout){
					final TextView tvInroduce = (TextView) item.findViewById(R.id.tv_inroduce);
					final TextView tvValue = (TextView) item.findViewById(R.id.tv_value);
					final TextView tvAmount = (TextView) item.findViewById(R.id.tv_amount);
					// Applies the stored column widths to every level row, whether or not data is
					// present.
					tvInroduce.getLayoutParams().width = timeColumnSize.x;
					tvValue.getLayoutParams().width = valueColumnSize.x;
					tvAmount.getLayoutParams().width = amountColumnSize.x;
					if(noData){
						tvValue.setText(context.getString(R.string.gang));
						tvAmount.setText(context.getString(R.string.gang));
						tvValue.setTextColor(context.getResources().getColor(R.color.chart_white));
					}
						
					if(contentView.getTag().equals(Tag.Gear)){
						
						// Children 0 to 4 list sell levels from the farthest to the nearest, so
						// j=0 reads sellList index 4 and j=4 reads index 0. Children 6 to 10 list
						// buy levels from the nearest outward, so j=6 reads buyList index 0 and
						// j=10 reads index 4. Index 5 gets no label or price here. With data
						// present, each list must hold at least five entries.
						if(j == 0){
							tvInroduce.setText(context.getString(R.string.sell_5));
							if(!noData)
								bindOrderLevel(sellList.get(4), preClose, tvValue, tvAmount,code);
						}else if(j == 1){
							tvInroduce.setText(context.getString(R.string.sell_4));
							if(!noData)
								bindOrderLevel(sellList.get(3), preClose, tvValue, tvAmount,code);
						}else if(j == 2){
							tvInroduce.setText(context.getString(R.string.sell_3));
							if(!noData)
								bindOrderLevel(sellList.get(2), preClose, tvValue, tvAmount,code);
						}else if(j == 3){
							tvInroduce.setText(context.getString(R.string.sell_2));
							if(!noData)
								bindOrderLevel(sellList.get(1), preClose, tvValue, tvAmount,code);
						}else if(j == 4){
							tvInroduce.setText(context.getString(R.string.sell_1));
							if(!noData)
								bindOrderLevel(sellList.get(0), preClose, tvValue, tvAmount,code);
						}else if(j == 6){
							tvInroduce.setText(context.getString(R.string.buy_1));
							if(!noData)
								bindOrderLevel(buyList.get(0), preClose, tvValue, tvAmount,code);
						}else if(j == 7){
							tvInroduce.setText(context.getString(R.string.buy_2));
							if(!noData)
								bindOrderLevel(buyList.get(1), preClose, tvValue, tvAmount,code);
						}else if(j == 8){
							tvInroduce.setText(context.getString(R.string.buy_3));
							if(!noData)
								bindOrderLevel(buyList.get(2), preClose, tvValue, tvAmount,code);
						}else if(j == 9){
							tvInroduce.setText(context.getString(R.string.buy_4));
							if(!noData)
								bindOrderLevel(buyList.get(3), preClose, tvValue, tvAmount,code);
						}else if(j == 10){
							tvInroduce.setText(context.getString(R.string.buy_5));
							if(!noData)
								bindOrderLevel(buyList.get(4), preClose, tvValue, tvAmount,code);
						}
					}
				}
			}
		}else if(contentView.getTag().equals(Tag.Index)){
			LinearLayout container = (LinearLayout) contentView.findViewById(R.id.linear_container);
			for(int j=0;j<container.getChildCount();j++){
				TextView tvPreClose = (TextView)container.findViewById(R.id.tv_1);
				TextView tvOpen = (TextView)container.findViewById(R.id.tv_2);
				TextView tvHigh = (TextView)container.findViewById(R.id.tv_3);
				TextView tvLow = (TextView)container.findViewById(R.id.tv_4);
				TextView tvLatest = (TextView)container.findViewById(R.id.tv_5);
				TextView tvChangeRate = (TextView)container.findViewById(R.id.tv_6);
				TextView tvChange = (TextView)container.findViewById(R.id.tv_7);
				TextView tvVolume = (TextView)container.findViewById(R.id.tv_8);
				// With no matching data, every field shows the placeholder string in a neutral
				// colour, and volume gets its own colour.
				if(noData){
					tvPreClose.setText(context.getString(R.string.gang));
					tvOpen.setText(context.getString(R.string.gang));
					tvHigh.setText(context.getString(R.string.gang));
					tvLow.setText(context.getString(R.string.gang));
					tvLatest.setText(context.getString(R.string.gang));
					tvChangeRate.setText(context.getString(R.string.gang));
					tvChange.setText(context.getString(R.string.gang));
					tvVolume.setText(context.getString(R.string.gang));
					tvPreClose.setTextColor(context.getResources().getColor(R.color.font_white));
					tvOpen.setTextColor(context.getResources().getColor(R.color.font_white));
					tvHigh.setTextColor(context.getResources().getColor(R.color.font_white));
					tvLow.setTextColor(context.getResources().getColor(R.color.font_white));
					tvLatest.setTextColor(context.getResources().getColor(R.color.font_white));
					tvChangeRate.setTextColor(context.getResources().getColor(R.color.font_white));
					tvChange.setTextColor(context.getResources().getColor(R.color.font_white));
					tvVolume.setTextColor(context.getResources().getColor(R.color.chart_blue));
				}else if(position ==0){
					final StockData stockData = stockCompare.getStockData();
					final List<List<JsonPrimitive>> trendData = stockCompare.getTrendData();
					
					float preClosePx = stockData.getPreclose_px();
					float changeRate = stockData.getPx_change_rate();
					float openedPx = stockData.getLow_px();
					float maxPrice = stockData.getHigh_px();
					float minPrice = stockData.getLow_px();
					float open_px = stockData.getOpen_px();


					int count = stockCompare.getTrendData().size();

					long total = 0;
					// When trend rows exist, the open price comes from the first row's element 1
					// and replaces the StockData open. The volume total comes from the last row's
					// element 2.
					if(count!=0){
						final List<List<JsonPrimitive>> krarray = stockCompare.getTrendData();
						final List<JsonPrimitive> ks = krarray.get(count-1);
						ks.get(3).getAsLong();
						total = ks.get(2).getAsLong();
						open_px = krarray.get(0).get(1).getAsFloat();
					}
					float changeAmount = (current - preClosePx) * 100 / preClosePx;
					tvChangeRate.setText(NumberFormatter.formatChangeRate(context, changeRate));
					tvChangeRate.setTextColor(NumberFormatter.getChangeColor(context, changeRate));
					float hight = (maxPrice - preClosePx) * 100 / preClosePx;
					float low = (minPrice - preClosePx) * 100 / preClosePx;
					tvPreClose.setText(NumberFormatter.formatPrice((double) preClosePx));
					tvOpen.setText(NumberFormatter.formatPrice((double) open_px));
					tvOpen.setTextColor(NumberFormatter.getChangeColor(context, open_px - preClosePx));
					tvHigh.setText(NumberFormatter.formatPrice((double) maxPrice));
					tvHigh.setTextColor(NumberFormatter.getChangeColor(context, maxPrice - preClosePx));
					tvLow.setText(NumberFormatter.formatPrice((double) minPrice));
					tvLow.setTextColor(NumberFormatter.getChangeColor(context, minPrice - preClosePx));
					tvLatest.setText(NumberFormatter.formatPrice((double) current));
					tvLatest.setTextColor(NumberFormatter.getChangeColor(context, current - preClosePx));
					tvChangeRate.setText(NumberFormatter.formatChangeRate(context, changeRate));
					// This colour is overwritten two lines later, so tvChange ends up coloured by
					// current minus pre-close. For example, current 3050 and pre-close 3000 give a
					// change of 50, which gets the colour for a positive change.
					tvChange.setTextColor(NumberFormatter.getChangeColor(context, changeRate));
					tvChange.setText(NumberFormatter.formatChange(context, current - preClosePx));
					tvChange.setTextColor(NumberFormatter.getChangeColor(context, current - preClosePx));
					// The total is a long, so the division by 100 truncates: 12345 becomes 123
					// before formatting.
					tvVolume.setText(AmountFormatter.formatAmount(total / 100));
					tvVolume.setTextColor(context.getResources().getColor(R.color.k_line_blue));
				}else{
					//对比股
					final StockCompare.Compares compare = stockCompare.getCompares().get(0);
					final StockCompare.Real stockData = compare.getReal();
					final List<List<JsonPrimitive>> trendData = compare.getTrend();
					
					float preClosePx = stockData.getPreclose_px();
					float changeRate = stockData.getPx_change_rate();
					float openedPx = stockData.getLow_px();
					float maxPrice = stockData.getHigh_px();
					float minPrice = stockData.getLow_px();
					// With no trend rows, the open price stays 0, and tvOpen then shows 0 coloured
					// by 0 minus pre-close.
					float open_px = 0;


					int count = compare.getTrend().size();

					long total = 0;
					if(count!=0){
						final List<List<JsonPrimitive>> krarray = compare.getTrend();
						final List<JsonPrimitive> ks = krarray.get(count-1);
						ks.get(3).getAsLong();
						total = ks.get(2).getAsLong();
						open_px = compare.getTrend().get(0).get(1).getAsFloat();
					}
					float changeAmount = (current - preClosePx) * 100 / preClosePx;
					tvChangeRate.setText(NumberFormatter.formatChangeRate(context, changeRate));
					tvChangeRate.setTextColor(NumberFormatter.getChangeColor(context, changeRate));
					float hight = (maxPrice - preClosePx) * 100 / preClosePx;
					float low = (minPrice - preClosePx) * 100 / preClosePx;
					tvPreClose.setText(NumberFormatter.formatPrice((double) preClosePx));
					tvOpen.setText(NumberFormatter.formatPrice((double) open_px));
					tvOpen.setTextColor(NumberFormatter.getChangeColor(context, open_px - preClosePx));
					tvHigh.setText(NumberFormatter.formatPrice((double) maxPrice));
					tvHigh.setTextColor(NumberFormatter.getChangeColor(context, maxPrice - preClosePx));
					tvLow.setText(NumberFormatter.formatPrice((double) minPrice));
					tvLow.setTextColor(NumberFormatter.getChangeColor(context, minPrice - preClosePx));
					tvLatest.setText(NumberFormatter.formatPrice((double) current));
					tvLatest.setTextColor(NumberFormatter.getChangeColor(context, current - preClosePx));
					tvChangeRate.setText(NumberFormatter.formatChangeRate(context, changeRate));
					tvChange.setTextColor(NumberFormatter.getChangeColor(context, changeRate));
					tvChange.setText(NumberFormatter.formatChange(context, current - preClosePx));
					tvChange.setTextColor(NumberFormatter.getChangeColor(context, current - preClosePx));
					tvVolume.setText(AmountFormatter.formatAmount(total / 100));
					tvVolume.setTextColor(context.getResources().getColor(R.color.k_line_blue));
				}
			}
		}
		return contentView;
	}
	
	/**
	 * Fills one order-book level: the price is coloured by its difference from the previous close,
	 * and the amount is shown divided by 100.
	 */
	private void bindOrderLevel(StockData.SellBuy value, float preClose,
			TextView tvValue, TextView tvAmount, String code) {
		// A price of zero is treated as an empty level and shows placeholders instead of a
		// formatted 0.
		if(value.getValue()==0){
			tvValue.setText(context.getString(R.string.gang));
			tvValue.setTextColor(context.getResources().getColor(R.color.chart_white));
			tvAmount.setText(context.getString(R.string.gang));
		}else{
			tvValue.setText(NumberFormatter.formatStockPrice(code, value.getValue()));
			// The colour follows the sign of the price minus pre-close. A bid of 10.20 against a
			// pre-close of 10.00 passes +0.20, and 9.90 passes -0.10.
			tvValue.setTextColor(NumberFormatter.getChangeColor(context, value.getValue()-preClose));
			tvAmount.setText(AmountFormatter.formatAmount(value.getBusinessAmunt()/100));
		}
	}

}
