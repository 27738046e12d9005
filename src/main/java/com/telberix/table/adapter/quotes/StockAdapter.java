/*
 * Binds a list of stock items to RecyclerView rows, inflating one stock row layout per holder and
 * filling in name, code and market marks. Row size can be forced through setHeight and setWidth; a
 * nonzero value overwrites the row's layout params at bind time. Every row gets the same
 * adapter-wide tag mTag, and both click and long click hand that tag to the ItemActionListener as
 * a string, so the listener learns which adapter was touched, not which row. Items must be
 * supplied through setItems or setItem; until then getItemCount reports 0.
 */
package com.telberix.table.adapter.quotes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.module_table.R;
import com.telberix.table.LableUtil;
import com.telberix.table.model.StockItem;
import com.telberix.table.listener.CheckListener;
import com.telberix.table.listener.ItemActionListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 行情股票行的适配器。
 */
public class StockAdapter<T extends QuotesItemViewHolder, D extends StockItem>
    extends RecyclerView.Adapter {

  /**
   * Null until setItems or setItem is called, and held by reference.
   */
  private List<D> items;
  private ItemActionListener clickEvent;
  /**
   * Written into every row's view tag on bind and read back when a row is clicked.
   */
  private int mTag;
  /**
   * Zero for mHeight or mWidth means the row keeps the size from its layout.
   */
  private int mHeight;
  private int mWidth;

  /**
   * Chooses which LableUtil.setListMark overload marks the row: true passes the three tag images,
   * false passes nulls in their place.
   */
  private boolean showExtra = true;

  private CheckListener config;

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The unchecked cast relies on createQuotesViewHolder having produced a T.
    T holder = (T) viewHolder;
    bindViewHolder(holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createQuotesViewHolder(parent, viewType);
  }

  public void setShowExtra(boolean showExtra) {
    this.showExtra = showExtra;
  }

  public boolean isShowExtra() {
    return showExtra;
  }

  public T createQuotesViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Inflated with attachToRoot false so the RecyclerView attaches the view itself; the holder is
    // then cast to T unchecked, so an adapter with a narrower T has to override this method.
    View itemView = layoutInflater.inflate(R.layout.item_quotes_stock, parent, false);

    QuotesItemViewHolder holder = new QuotesItemViewHolder(itemView);

    return (T)holder;
  }

  public void bindViewHolder(T holder, int position) {
    //按设定的宽高调整item尺寸
    if (this.mHeight != 0) {
      // Layout params are only reassigned when the height differs, so a row that already has the
      // right size does not request another layout.
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
      if (mHeight != layoutParams.height) {
        layoutParams.height = mHeight;
        holder.itemView.setLayoutParams(layoutParams);
      }
    }
    if (mWidth != 0) {
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
      if (mWidth != layoutParams.width) {
        layoutParams.width = mWidth;
        holder.itemView.setLayoutParams(layoutParams);
      }
    }
    D item = items.get(position);
    // A row whose name and code are both empty strings is a placeholder that shows a loading text
    // with its tags hidden; a null name or code goes to the else branch instead.
    if (item.getName() != null
        && item.getCode() != null
        && item.getName().equals("")
        && item.getCode().equals("")) {
      holder.getTextStockName().setText("加载中···");
      holder.getTagLayout().setVisibility(View.GONE);
    } else {
      holder.getTagLayout().setVisibility(View.VISIBLE);
      holder.getTextStockName().setText(item.getName());

      holder.getTextStockCode().setText(item.getCode());
    }

    if (showExtra) {
      LableUtil.Companion.setListMark(holder.getTagHKTxt(), holder.getTag1Img(), holder.getTag2Img(), holder.getTag3Img(),
          item.getCode(), item.getFinanceMic(), Long.valueOf(item.getTag()),"", false, false, false);
    } else {
      LableUtil.Companion.setListMark(holder.getTagHKTxt(), null,null,item.getCode(), item.getFinanceMic(), Long.valueOf(item.getTag()));
    }

    // Every row gets the same tag, so a click identifies the adapter rather than the row position.
    holder.itemView.setTag(mTag);

    //点击事件
    RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
      @Override public void onSubscribe(Disposable d) {

      }

      @Override public void onNext(Object o) {
        if (StockAdapter.this.clickEvent != null) {
          // The tag is read when the click happens, so an mTag of 3 arrives as "3".
          StockAdapter.this.clickEvent.onClick(String.valueOf(holder.itemView.getTag()));
        }
      }

      @Override public void onError(Throwable e) {

      }

      @Override public void onComplete() {

      }
    });

    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View view) {
        if (StockAdapter.this.clickEvent != null) {
          StockAdapter.this.clickEvent.onViewAction(String.valueOf(view.getTag()), view);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
      }
    });
  }

  @Override public int getItemCount() {
    if (items == null) {
      return 0;
    }
    return items.size();
  }

  /**
   * Takes a raw List and does not notify, so the caller has to refresh the view.
   */
  public void setItems(List items) {
    this.items = items;
  }

  /**
   * Replaces the contents with a new one-element list holding the given item.
   */
  public void setItem(D item) {
    List<D> items = new ArrayList<>();
    items.add(item);
    this.items = items;
  }

  public List<D> getItems() {
    return items;
  }

  public void setTag(int tag) {
    this.mTag = tag;
  }

  public void setClickEvent(ItemActionListener clickEvent) {
    this.clickEvent = clickEvent;
  }

  public ItemActionListener getClickEvent() {
    return this.clickEvent;
  }

  public void setHeight(int mHeight) {
    this.mHeight = mHeight;
    // Height triggers a full rebind; setWidth below does not, so a new width only shows on rows
    // bound afterwards.
    notifyDataSetChanged();
  }

  public void setWidth(int mWidth) {
    this.mWidth = mWidth;
  }

  public StockAdapter newAdapter() {
    // Returns a fresh adapter with no items, listener, tag or sizes carried over.
    return new StockAdapter<T, D>();
  }

  public void setConfig(CheckListener config) {
    this.config = config;
  }
}
