/*
 * Renders a table's header row, one title cell per BaseTableItem, each sized by the width at the
 * same index and a fixed 35 dp height. Enabled titles take part in sorting: the adapter tracks one
 * sorted column (sortedPosition) and a direction (sortState) and picks the sort icon from them,
 * while disabled titles hide the icon and drop their click handler. A click calls the outside
 * listener first and only then advances the sort state, without rebinding. setDefaultSort marks a
 * column by tag and rebinds so the matching title claims the sort. widths must be set with an
 * entry per title before anything is drawn.
 */
package com.telberix.table.adapter.title;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.module_table.R;
import com.telberix.table.BaseTableItem;
import com.telberix.table.TableBridge;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter {

  private List<BaseTableItem> items;
  private View.OnClickListener clickListener;
  /**
   * -1 means no override; it is only applied to disabled titles.
   */
  private int textColor = -1;
  private List<Integer> widths;

  /**
   * Passed to TextView.setTextSize(float), which reads it as sp.
   */
  public float mTextSize = 13f;
  /**
   * 0 is unsorted; -1 and 1 are the two directions the click handler cycles through.
   */
  private int sortState = 0;
  /**
   * Whether a third click on the same column returns to 0; when false the column toggles between
   * -1 and 1.
   */
  private Boolean sortable = false;
  private int sortedPosition = -1; //当前排序的item
  /**
   * Cleared on the first click, after which binds no longer force the default sort.
   */
  private String defaultSortTag;
  private int defaultSortDirection;

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((TitleViewHolder)holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createTitleViewHolder(parent, viewType);
  }

  public TitleViewHolder createTitleViewHolder(ViewGroup parent, int viewType) {
    View convertView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_quotes_title, parent, false);

    return new TitleViewHolder(convertView);
  }

  public void bindViewHolder(TitleViewHolder holder, int position) {
    // Without widths the holder is left as it was, text and listener included.
    if (widths == null || widths.size() == 0) {
      return;
    }
    BaseTableItem item = items.get(position);
    holder.textView.setText(item.getTitle());
    holder.textView.setTextSize(mTextSize);

    holder.sortIcon.setVisibility(View.VISIBLE);
    // This runs on every bind until a click clears defaultSortTag, so until then the matching
    // title keeps taking the sort with defaultSortDirection.
    if (!TextUtils.isEmpty(defaultSortTag) && item.getTag().equals(defaultSortTag)) {
      sortedPosition = position;
      sortState = defaultSortDirection;
    }

    //设置排序
    if (item.isEnable()) {
      holder.textView.setTextColor(
          ThemeUtil.getThemeColor(holder.textView.getContext(), TableBridge.TableColorConfig.getTitleTextColor()));
      // An unsorted column and an unsorted sorted column share the same icon at bottom gravity;
      // the two directions use their own icons centred.
      if (position != sortedPosition) {
        holder.sortIcon.setImageDrawable(holder.sortIcon.getResources().getDrawable(R.drawable.paixu));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.sortIcon.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        holder.sortIcon.setLayoutParams(params);
      } else if (sortState == 0) {
        holder.sortIcon.setImageDrawable(holder.sortIcon.getResources().getDrawable(R.drawable.paixu));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.sortIcon.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        holder.sortIcon.setLayoutParams(params);
      } else if (sortState == -1) {
        holder.sortIcon.setImageDrawable(
            holder.sortIcon.getResources().getDrawable(R.drawable.xiajiang));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.sortIcon.getLayoutParams();
        params.gravity = Gravity.CENTER;
        holder.sortIcon.setLayoutParams(params);
      } else {
        holder.sortIcon.setImageDrawable(
            holder.sortIcon.getResources().getDrawable(R.drawable.shangsheng));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.sortIcon.getLayoutParams();
        params.gravity = Gravity.CENTER;
        holder.sortIcon.setLayoutParams(params);
      }

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (clickListener != null) {
            // The listener runs before sortedPosition and sortState change, so it still sees the
            // previous sort.
            clickListener.onClick(v);
            // The tag is the position set at the end of bind; clicking a new column resets its
            // state to 0 so the first click gives -1. Example: with column 5 at 1, clicking column
            // 2 gives -1, again 1, again 0 when sortable or -1 otherwise.
            if (sortedPosition != Integer.valueOf(String.valueOf(v.getTag()))) {
              sortedPosition = Integer.valueOf(String.valueOf(v.getTag()));//设置当前点击的为排序字段
              sortState = 0;
            }

            if (sortState == 0) {
              sortState = -1;
            } else if (sortState == -1) {
              sortState = 1;
            } else {
              if (sortable) {
                sortState = 0;
              } else {
                sortState = -1;
              }
            }

            // Stops later binds from reapplying the default sort over the user's choice.
            defaultSortTag = null;
          }
        }
      });
    } else {
      if (textColor != -1) {
        holder.textView.setTextColor(ThemeUtil.getThemeColor(holder.textView.getContext(), textColor));
      } else {
        holder.textView.setTextColor(
            ThemeUtil.getThemeColor(holder.textView.getContext(), TableBridge.TableColorConfig.getDisabledTitleColor()));
      }
      holder.sortIcon.setVisibility(View.GONE);
      // Clears the handler so a recycled holder does not keep an enabled column's click behaviour.
      holder.itemView.setOnClickListener(null);
    }

    // A nonzero item color wins over every color chosen above, enabled or disabled.
    if (item.getParamColor() != 0) {
      holder.textView.setTextColor(
          ThemeUtil.getThemeColor(holder.textView.getContext(), item.getParamColor()));
    }
    RecyclerView.LayoutParams layoutParams =
        (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
    // widths needs an entry for every position; a shorter list fails here.
    layoutParams.width = widths.get(position);
    layoutParams.height = (int) DisplayUtils.dipToPx(holder.itemView.getContext(), 35f);
    holder.itemView.setLayoutParams(layoutParams);


    // Read back by the click handler to learn which column was pressed.
    holder.itemView.setTag(position);
  }

  @Override public int getItemCount() {
    if (items == null) {
      return 0;
    }
    return items.size();
  }

  public void setItems(List<BaseTableItem> items) {
    this.items = items;
  }

  public class TitleViewHolder extends RecyclerView.ViewHolder {

    private ImageView sortIcon;
    private TextView textView;

    public TitleViewHolder(View itemView) {
      super(itemView);
      this.textView = (TextView) itemView.findViewById(R.id.txt_quotes_data);
      // Only a starting color; bind always sets the text color again.
      textView.setTextColor(
          ThemeUtil.getThemeColor(itemView.getContext(), TableBridge.TableColorConfig.getTextColor()));
      this.sortIcon = (ImageView) itemView.findViewById(R.id.img_sort);
    }
  }

  public void setDefaultSort(String tag, int sort) {
    Logger.logDebug("tab setDefaultSort: " + tag + " : " + sort);
    this.defaultSortTag = tag;
    this.defaultSortDirection = sort;
    // Clearing the sorted column first lets the title whose tag matches claim it during the
    // rebind.
    sortedPosition = -1;
    this.notifyDataSetChanged();
  }

  public void setSortable(Boolean sortable) {
    // Read only inside the click handler, so it affects the next click.
    this.sortable = sortable;
  }

  public void setWidths(List<Integer> widths) {
    this.widths = widths;
  }

  public void setTextColor(int color) {
    this.textColor = color;
  }

  public void resetSort() {
    // Leaves sortState alone and does not rebind; the icons change only when titles are bound
    // again.
    this.sortedPosition = -1;
  }

  public void setOnItemClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
