/*
 * Binds each SearchStock to a search-result row that shows its code in a shared typeface and its
 * name at a size picked from the name's length. The add icon is hidden, and a tap on the row is
 * passed to the onItemClick hook, which subclasses override.
 */
package com.telberix.stock.module.search;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.table.stock.SearchStock;

import java.util.List;

public class SearchStockAdapter extends BaseListAdapter<SearchStock> {
  boolean selectMode = false;
  /**
   * Stored from the four-argument constructor only; nothing in this class reads it.
   */
  int mIndex;
  Typeface codeTypeface;

  public SearchStockAdapter(Context context, List<SearchStock> list) {
    super(context, list);
  }

  public SearchStockAdapter(Context context, List<SearchStock> list, boolean selectMode,
      int index) {
    super(context, list);
    this.selectMode = selectMode;
    this.mIndex = index;
    // The typeface is loaded only here, so the two-argument constructor leaves codeTypeface unset.
    codeTypeface = AppPrefs.getTypeface();
  }

  @Override public int setLayout() {
    return R.layout.item_search_stock;
  }

  @Override public View bindView(final int position, View view, List<SearchStock> list,
      ViewHolder holder) {
    final SearchStock stock = list.get(position);
    ImageView add = (ImageView) holder.obtainView(view, R.id.image_add);
    TextView tv_name = (TextView) holder.obtainView(view, R.id.tv_stock_name);
    TextView tv_code = (TextView) holder.obtainView(view, R.id.tv_stock_code);
    tv_code.setTypeface(codeTypeface);
    // INVISIBLE rather than GONE, so the icon still takes its space and every row keeps the same
    // layout.
    add.setVisibility(View.INVISIBLE);
    tv_code.setText(stock.getStock_code());

    tv_name.setText(stock.getStock_name());
    // Name length sets the text size: 6 characters gives 15sp, 7 to 9 give 13sp, 10 or more give
    // 11sp, and 5 or fewer fall to the default of 16sp.
    int len = stock.getStock_name().length();
    if (len > 5 && len < 7) {
      tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    } else if (len >= 7 && len < 10) {
      tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    } else if (len >= 10) {
      tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    } else tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The item is read again at tap time, and a null result stops here, so onItemClick never
        // gets null.
        SearchStock stock = getItem(position);
        if (stock == null) return;
        onItemClick(stock, position);
      }
    });
    return view;
  }

  /**
   * Does nothing by default; subclasses override it to react to a row tap.
   */
  public void onItemClick(SearchStock stock, int position) {

  }
}
