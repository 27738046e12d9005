/*
 * Builds the rows of horizontally scrolled stock tables as Android view trees. Each builder
 * inflates a row shell (a header layout for LIST_TITLE, a value layout otherwise), fills the fixed
 * left column linear_title, then appends one cell per data column to linear_title_all. Header rows
 * get sortable title cells; value rows get "- -" placeholder text views, in most builders tagged
 * with the column key so later data updates can find them. Column widths come from measuring each
 * title's text with a 100dp floor, except in the dragon-tiger lists, which use fixed widths. Short
 * overloads forward to two wide builders with preset flag combinations, and every builder shares
 * the context and inflater set in the constructor.
 */
package com.telberix.stock.widget.stocklist;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.StockSettings;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

/**
 * 个股需要展示的列表 联动widget
 */
public class StockListItem {

	/**
	 * Row-type code for a header row; every builder compares its type argument against this and
	 * LIST_VALUE. A type matching neither still returns the inflated shell, just with no cells
	 * added.
	 */
	public static int LIST_TITLE = 1001;
	public static int LIST_VALUE = 1002;

	/**
	 * Supplies resources, theme colors and dp-to-pixel conversion for every builder; the inflater
	 * beside it is created from the same context.
	 */
	Context mContext;
	LayoutInflater inflater;

	public StockListItem(Context context) {
		inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	// 逐笔 分时等联动行情列表
	public RelativeLayout getTrack(int type, int timeType) {
		// Header rows and value rows use different shell layouts. Both must contain linear_title
		// and linear_title_all, because the lookups below run on whichever one was inflated.
		RelativeLayout item = null;
		if (type == LIST_TITLE) {
			item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title, null);
		} else {
			item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item, null);
		}

		LinearLayout linear_title = (LinearLayout) item.findViewById(R.id.linear_title);

		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linear_title_all);

		// Header left cell: a 100x35dp label showing the stock-name string in the theme text
		// color.
		if (type == LIST_TITLE) {
			LinearLayout.LayoutParams tv_param = new LinearLayout.LayoutParams(
					DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 35));

			TextView textView = getTextView();
			textView.setText(R.string.stock_name);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
			linear_title.addView(textView, tv_param);
		}

		// Value left cell is an inflated name layout at 100x45dp, centered, so it is taller than
		// the 35dp data cells appended later.
		if (type == LIST_VALUE) {
			LinearLayout.LayoutParams tv_bottom_param = new LinearLayout.LayoutParams(
					DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 45));
			tv_bottom_param.gravity = Gravity.CENTER;
			RelativeLayout layout =
					(RelativeLayout) inflater.inflate(R.layout.stock_list_name_1, null);
			linear_title.addView(layout, tv_bottom_param);
		}

		//根据timeType 选择对应的title
		String[] keys = StockSettings.getDisplayTitles("stock_track");
		switch (timeType) {
			case 1://分时 5分钟
				keys = StockSettings.getDisplayTitles("stock_track_min5");
				break;
			case 2://分时 15分钟
				keys = StockSettings.getDisplayTitles("stock_track_min15");
				break;
			case 3://分时 30分钟
				keys = StockSettings.getDisplayTitles("stock_track_min30");
				break;
			case 4://分时 60分钟
				keys = StockSettings.getDisplayTitles("stock_track_min60");
				break;
			case 5://日K 3日
				keys = StockSettings.getDisplayTitles("stock_track_day3");
				break;
			case 6://日K 5日
				keys = StockSettings.getDisplayTitles("stock_track_day5");
				break;
			default:
				break;
		}

		// Labels are built one-to-one from keys, so index i names the same column in both arrays.
		// That is why keys[i] can be used as the tag below.
		String[] titles = getTitleStr(keys);
		for (int i = 0; i < titles.length; i++) {
			// Throwaway 14sp TextView used only to get a pixel text size for measuring; it is
			// never added to the layout. Column width is the measured text width plus 20dp, raised
			// to at least 100dp. For example, a 60dp-wide label gives 80dp, which is raised to
			// 100dp, while a 110dp label gives 130dp and is kept.
			TextView test = new TextView(mContext);
			test.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			Rect bounds = TextPaintUtil.getFontRect(titles[i], test.getTextSize());

			int width = bounds.width() + DisplayUtils.dipToPxInt(mContext, 20);
			if (width < DisplayUtils.dipToPxInt(mContext, 100)) {
				width = DisplayUtils.dipToPxInt(mContext, 100);
			}

			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width,
					DisplayUtils.dipToPxInt(mContext, 35));

			// The header cell carries the raw settings key as its tag, not the human-readable
			// label shown as its text.
			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = (TextView) layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(titles[i]);
				tvTitle.setTag(keys[i]);
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				linear_title_all.addView(layoutSortTitle, ll);
			}

			// The value cell reuses the same params as the header cell at this index. When both
			// rows are built with the same timeType, their columns line up and share the same key
			// tags.
			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				textView.setTag(keys[i]);
				linear_title_all.addView(textView, ll);
			}
		}

		return item;
	}

	// 龙虎榜数据列表
	public RelativeLayout getDragonTiger(int type) {
		RelativeLayout item = null;
		if (type == LIST_TITLE) {
			item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title, null);
		} else {
			item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item, null);
		}

		// Three fixed cell widths at 35dp height: 100dp for ordinary columns, 175dp and 275dp for
		// the wider ones chosen by index below.
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext,
				100), DisplayUtils.dipToPxInt(mContext, 35));

		LinearLayout.LayoutParams ll_2 = new LinearLayout.LayoutParams(
				DisplayUtils.dipToPxInt(mContext, 175), DisplayUtils.dipToPxInt(mContext, 35));

		LinearLayout.LayoutParams ll_3 = new LinearLayout.LayoutParams(
				DisplayUtils.dipToPxInt(mContext, 275), DisplayUtils.dipToPxInt(mContext, 35));

		LinearLayout linear_title = (LinearLayout) item.findViewById(R.id.linear_title);
		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linear_title_all);

		if (type == LIST_TITLE) {
			LinearLayout.LayoutParams tv_param = new LinearLayout.LayoutParams(
					DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 35));

			TextView textView = getTextView();
			textView.setText(R.string.stock_name);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
			linear_title.addView(textView, tv_param);
		}

		if (type == LIST_VALUE) {
			LinearLayout.LayoutParams tv_bottom_param = new LinearLayout.LayoutParams(
					DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 45));
			tv_bottom_param.gravity = Gravity.CENTER;
			RelativeLayout layout =
					(RelativeLayout) inflater.inflate(R.layout.stock_list_name_1, null);
			linear_title.addView(layout, tv_bottom_param);
		}

		String[] titles_new = mContext.getResources().getStringArray(R.array.dragon_tiger_title);

		for (int i = 0; i < titles_new.length; i++) {
			LinearLayout.LayoutParams ll_layout = null;

			// Width by index: column 0 gets 275dp, columns 1 to 6 get 100dp, and column 7 gets
			// 175dp.
			if (i == 0) ll_layout = ll_3;
			if (i <= 6 && i > 0) ll_layout = ll;
			if (i == 7) ll_layout = ll_2;

			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = (TextView) layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(titles_new[i]);
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				linear_title_all.addView(layoutSortTitle, ll_layout);
			}

			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				linear_title_all.addView(textView, ll_layout);
			}
		}
		return item;
	}

	// 营业部明细数据列表
	public RelativeLayout getDragonTigerDeatil(int type) {
		RelativeLayout item = null;
		if (type == LIST_TITLE) {
			item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title, null);
		} else {
			item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item, null);
		}

		LinearLayout.LayoutParams ll_head = new LinearLayout.LayoutParams(
				DisplayUtils.dipToPxInt(mContext, 130), DisplayUtils.dipToPxInt(mContext, 35));

		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext,
				100), DisplayUtils.dipToPxInt(mContext, 35));

		LinearLayout linear_title = (LinearLayout) item.findViewById(R.id.linear_title);
		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linear_title_all);

		if (type == LIST_TITLE) {
			LinearLayout.LayoutParams tv_param = new LinearLayout.LayoutParams(
					DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 35));

			TextView textView = getTextView();
			textView.setText(R.string.buy_store_name);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			// Overrides getTextView's centered gravity so the store name sits left-aligned and
			// vertically centered.
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
			linear_title.addView(textView, tv_param);
		}

		if (type == LIST_VALUE) {
			LinearLayout.LayoutParams tv_bottom_param = new LinearLayout.LayoutParams(
					DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 45));
			TextView textView = getTextView();
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
			// This empty left-aligned text view is the slot callers fill with the store name; its
			// cell is 45dp tall, against 35dp for the data columns.
			linear_title.addView(textView, tv_bottom_param);
		}


		// Columns come from the dragon_tiger_detail_title array. As in getDragonTiger, none of the
		// cells are tagged.
		String[] titles_new =
				mContext.getResources().getStringArray(R.array.dragon_tiger_detail_title);

		for (int i = 0; i < titles_new.length; i++) {
			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = (TextView) layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(titles_new[i]);
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				linear_title_all.addView(layoutSortTitle, ll);
			}

			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				linear_title_all.addView(textView, ll);
			}
		}

		return item;
	}

	/**
	 * Maps each key through StockFieldUtils.keyToLabel, keeping the same length and order. An
	 * empty key array gives an empty label array, so getTrack then adds no columns.
	 */
	private String[] getTitleStr(String[] keys) {
		String[] strings = new String[keys.length];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = StockFieldUtils.keyToLabel(keys[i]);
		}
		return strings;
	}

	/**
	 * 得到对应Item的对应view
	 *
	 * @param type 类型 LIST_TITLE 表示 title、LIST_VALUE 表示内容
	 */
	public RelativeLayout getStockListView(int type, List<BaseTableItem> list) {
		// Plain preset: no chooser header, no titles, the normal value layout, a 100dp name column
		// and a 45dp value name cell.
		return getStockListView(type, list, false, null, false, false, false);
	}

	public RelativeLayout getStockListViewLong(int type, List<BaseTableItem> list) {
		// Forwards to the long variant with no chooser header, no titles and the normal value
		// layout.
		return getStockListViewLong(type, list, false, null, false);
	}

	public RelativeLayout getStockListViewCause(int type, List<BaseTableItem> list) {
		// Same as the plain preset, except isCause makes value rows inflate the cause layout.
		return getStockListView(type, list, false, null, true, false, false);
	}

	public RelativeLayout getStockListView(int type, List<BaseTableItem> list, boolean isChooser,
	                                       String[] titles) {
		// Lets the caller pick the chooser header. With isChooser true and a LIST_TITLE type,
		// titles must be non-null and hold at least one entry, because titles[0] is read.
		return getStockListView(type, list, isChooser, titles, false, false, false);
	}

	public RelativeLayout getBoomStockListView(int type, List<BaseTableItem> list, String[] titles) {
		// Boom preset: a chooser header plus isBoom, which widens the name column to 120dp and
		// swaps in a different value name layout.
		return getStockListView(type, list, true, titles, false, true, false);
	}

	public RelativeLayout getKHistoryStockListView(int type, List<BaseTableItem> list,
	                                               String[] titles) {
		// K-history preset: a chooser header plus isKHistory, which gives 35dp value name cells
		// and an 80dp fallback column width.
		return getStockListView(type, list, true, titles, false, false, true);
	}

	public RelativeLayout getStockListViewLong(int type, List<BaseTableItem> list,
	                                           boolean isChooser, String[] titles, boolean isCause) {
		// Long variant of the wide builder. It uses a 120dp left column and the stock_list_name_2
		// value name layout, and the same isChooser and isCause rules choose the shell layouts.
		RelativeLayout item = null;
		if (type == LIST_TITLE) {
			if (isChooser) {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title_choose, null);
			} else {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title, null);
			}
		} else {
			if (isCause) {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_cause, null);
			} else {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item, null);
			}
		}

		LinearLayout linear_title = (LinearLayout) item.findViewById(R.id.linear_title);
		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linear_title_all);

		LinearLayout.LayoutParams ll_layout =
				new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext, 120),
						DisplayUtils.dipToPxInt(mContext, 35));

		if (type == LIST_TITLE) {
			if (isChooser) {
				// The chooser header layout already holds its own tv_title view, so only its text
				// is set from titles[0]. Nothing is added to linear_title in this branch.
				TextView textView = (TextView) item.findViewById(com.telberix.gift.R.id.tv_title);
				textView.setText(titles[0]);
			} else {
				TextView textView = getTextView();
				textView.setText(R.string.stock_name);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
				linear_title.addView(textView, ll_layout);
			}
		}

		if (type == LIST_VALUE) {
			LinearLayout.LayoutParams tv_bottom_param =
					new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext, 120),
							DisplayUtils.dipToPxInt(mContext, 45));
			tv_bottom_param.gravity = Gravity.CENTER;
			RelativeLayout layout =
					(RelativeLayout) inflater.inflate(R.layout.stock_list_name_2, null);
			linear_title.addView(layout, tv_bottom_param);
		}

		for (int i = 0; i < list.size(); i++) {
			BaseTableItem baseTableItem = list.get(i);
			TextView test = new TextView(mContext);
			test.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			Rect bounds = TextPaintUtil.getFontRect(baseTableItem.getTitle(), test.getTextSize());

			// Widths under 100dp jump to 120dp, while those from 100dp up are kept. A 70dp label
			// gives 90dp, which becomes 120dp, but an 85dp label gives 105dp and is kept, so that
			// column ends up narrower than the fallback.
			int width = bounds.width() + DisplayUtils.dipToPxInt(mContext, 20);
			if (width < DisplayUtils.dipToPxInt(mContext, 100)) {
				width = DisplayUtils.dipToPxInt(mContext, 120);
			}

			LinearLayout.LayoutParams ll =
					new LinearLayout.LayoutParams(width, DisplayUtils.dipToPxInt(mContext, 35));

			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = (TextView) layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(baseTableItem.getTitle());
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				tvTitle.setTag(baseTableItem.getTag());
				linear_title_all.addView(layoutSortTitle, ll);
			}

			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				textView.setTag(baseTableItem.getTag());
				linear_title_all.addView(textView, ll);
			}
		}


		return item;
	}

	public RelativeLayout getStockListView(int type, List<BaseTableItem> list, boolean isChooser,
	                                       String[] titles, boolean isCause, boolean isBoom, boolean isKHistory) {
		// Flag effects: isChooser changes only header rows and isCause only value rows. isBoom
		// widens the name column from 100dp to 120dp and swaps the value name layout. isKHistory
		// shortens the value name cell to 35dp and lowers the fallback column width to 80dp.
		RelativeLayout item = null;
		if (type == LIST_TITLE) {
			if (isChooser) {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title_choose, null);
			} else {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_title, null);
			}
		} else {
			if (isCause) {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item_cause, null);
			} else {
				item = (RelativeLayout) inflater.inflate(R.layout.stock_list_item, null);
			}
		}

		LinearLayout linear_title = (LinearLayout) item.findViewById(R.id.linear_title);
		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linear_title_all);

		LinearLayout.LayoutParams ll_layout =
				new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext, isBoom ? 120 : 100),
						DisplayUtils.dipToPxInt(mContext, 35));

		if (type == LIST_TITLE) {
			if (isChooser) {
				TextView textView = (TextView) item.findViewById(com.telberix.gift.R.id.tv_title);
				textView.setText(titles[0]);
				// For boom chooser headers, linear_title gets new 120x35dp RelativeLayout params.
				// This matches the 120dp name cell that boom value rows use, so the two rows
				// align.
				if (isBoom) {
					RelativeLayout.LayoutParams chooseLayoutParams =
							new RelativeLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext, 120),
									DisplayUtils.dipToPxInt(mContext, 35));
					linear_title.setLayoutParams(chooseLayoutParams);
				}
			} else {
				TextView textView = getTextView();
				textView.setText(R.string.stock_name);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
				linear_title.addView(textView, ll_layout);
			}
		}

		if (type == LIST_VALUE) {
			// The value name cell is 120dp wide for boom and 100dp otherwise, and 35dp tall for
			// k-history and 45dp otherwise.
			LinearLayout.LayoutParams tv_bottom_param =
					new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(mContext, isBoom ? 120 : 100),
							DisplayUtils.dipToPxInt(mContext, isKHistory ? 35 : 45));
			tv_bottom_param.gravity = Gravity.CENTER;
			RelativeLayout layout =
					(RelativeLayout) inflater.inflate(isBoom ? R.layout.item_stock_sort_name_quick_rose :
							R.layout.stock_list_name_1, null);
			linear_title.addView(layout, tv_bottom_param);
		}

		for (int i = 0; i < list.size(); i++) {
			BaseTableItem baseTableItem = list.get(i);
			TextView test = new TextView(mContext);
			test.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			Rect bounds = TextPaintUtil.getFontRect(baseTableItem.getTitle(), test.getTextSize());

			// For k-history, widths under 100dp become 80dp, which can be less than the computed
			// width. A 65dp label gives 85dp, which is set to 80dp; a 50dp label gives 70dp, which
			// is raised to 80dp; a 90dp label gives 110dp and is kept. All other modes fall back
			// to 100dp.
			int width = bounds.width() + DisplayUtils.dipToPxInt(mContext, 20);
			if (width < DisplayUtils.dipToPxInt(mContext, 100)) {
				width = DisplayUtils.dipToPxInt(mContext, isKHistory ? 80 : 100);
			}

			LinearLayout.LayoutParams ll =
					new LinearLayout.LayoutParams(width, DisplayUtils.dipToPxInt(mContext, 35));

			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(baseTableItem.getTitle());
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				tvTitle.setTag(baseTableItem.getTag());
				linear_title_all.addView(layoutSortTitle, ll);
			}

			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				textView.setTag(baseTableItem.getTag());
				linear_title_all.addView(textView, ll);
			}
		}


		return item;
	}

	/**
	 * 得到对应Item的对应view
	 *
	 * @param type 类型 LIST_TITLE 表示 title、LIST_VALUE 表示内容
	 */
	public View getItemView(int type, List<BaseTableItem> list) {
		// Builds only the data columns into linearContainer of item_right, with no left name
		// column. Columns use the measured width with a 100dp floor.
		View item = null;
		item = inflater.inflate(R.layout.item_right, null);
		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linearContainer);
		LinearLayout.LayoutParams ll_layout = new LinearLayout.LayoutParams(
				DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 35));

		for (int i = 0; i < list.size(); i++) {
			BaseTableItem baseTableItem = list.get(i);

			TextView test = new TextView(mContext);
			test.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			Rect bounds = TextPaintUtil.getFontRect(baseTableItem.getTitle(), test.getTextSize());

			int width = bounds.width() + DisplayUtils.dipToPxInt(mContext, 20);
			if (width < DisplayUtils.dipToPxInt(mContext, 100)) {
				width = DisplayUtils.dipToPxInt(mContext, 100);
			}

			LinearLayout.LayoutParams ll =
					new LinearLayout.LayoutParams(width, DisplayUtils.dipToPxInt(mContext, 35));

			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = (TextView) layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(baseTableItem.getTitle());
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				tvTitle.setTag(baseTableItem.getTag());
				linear_title_all.addView(layoutSortTitle, ll);
			}

			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				textView.setTag(baseTableItem.getTag());
				linear_title_all.addView(textView, ll);
			}
		}
		return item;
	}

	/**
	 * 得到对应Item的对应view
	 *
	 * @param type 类型 LIST_TITLE 表示 title、LIST_VALUE 表示内容
	 */
	public View getBaseItemView(int type, List<BaseTableItem> list) {
		View item = null;
		// Same column construction as getItemView, but inside the item_base_stock_item layout.
		item = inflater.inflate(R.layout.item_base_stock_item, null);
		LinearLayout linear_title_all = (LinearLayout) item.findViewById(R.id.linearContainer);
		LinearLayout.LayoutParams ll_layout = new LinearLayout.LayoutParams(
				DisplayUtils.dipToPxInt(mContext, 100), DisplayUtils.dipToPxInt(mContext, 35));

		for (int i = 0; i < list.size(); i++) {
			BaseTableItem baseTableItem = list.get(i);

			TextView test = new TextView(mContext);
			test.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			Rect bounds = TextPaintUtil.getFontRect(baseTableItem.getTitle(), test.getTextSize());

			int width = bounds.width() + DisplayUtils.dipToPxInt(mContext, 20);
			if (width < DisplayUtils.dipToPxInt(mContext, 100)) {
				width = DisplayUtils.dipToPxInt(mContext, 100);
			}

			LinearLayout.LayoutParams ll =
					new LinearLayout.LayoutParams(width, DisplayUtils.dipToPxInt(mContext, 35));

			if (type == LIST_TITLE) {
				RelativeLayout layoutSortTitle =
						(RelativeLayout) inflater.inflate(R.layout.stock_list_title_new_sort, null);
				TextView tvTitle = (TextView) layoutSortTitle.findViewById(com.telberix.gift.R.id.tv_title);
				tvTitle.setText(baseTableItem.getTitle());
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				tvTitle.setTag(baseTableItem.getTag());
				linear_title_all.addView(layoutSortTitle, ll);
			}

			if (type == LIST_VALUE) {
				TextView textView = getTextView();
				textView.setText("- -");
				textView.setTag(baseTableItem.getTag());
				linear_title_all.addView(textView, ll);
			}
		}
		return item;
	}

	/**
	 * Shared cell factory: centered, in the theme text color, at 13 in DIP units. Unlike the SP
	 * sizes set elsewhere, this size does not follow the system font scale; several callers
	 * replace it with 13sp right after creation.
	 */
	private TextView getTextView() {
		TextView textView = new TextView(mContext);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		textView.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
		textView.setGravity(Gravity.CENTER);
		return textView;
	}


}
