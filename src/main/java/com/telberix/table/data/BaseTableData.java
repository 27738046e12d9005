/*
 * Keeps a table's data as raw JSON rows plus a column description (fields), and subclasses derive
 * the bound cells from them in refreshCells. The constructor and setFieldNames hand each field
 * name to the subclass's addField. Every row edit (setData, appendData, replaceRange, removeAt,
 * moveRow) changes rows, swaps in a new empty cells list and calls refreshCells, so cells are
 * rebuilt from all rows each time. Anyone still holding a list from getCells keeps the old
 * contents. fields stays null until setData, appendData or setFields runs.
 */
package com.telberix.table.data;

import android.text.SpannableString;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.telberix.table.model.StockItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTableData {

  private String[] fieldNames;
  private BaseFieldsUtil fields;
  private List<JsonArray> rows; // 二维数组
  private List<BaseTableItem> items; // 所有需要绑定的字段
  private List<StockItem> cells; // 填充之后的table绑定的数据
  private List<SpannableString> spans;
  private Boolean ready;

  public BaseTableData(String[] names) {
    this.fieldNames = names;
    this.rows = new ArrayList<>();
    this.items = new ArrayList<>();
    this.cells = new ArrayList<>();

    // addField runs inside this constructor, before the subclass's own field initializers have
    // run.
    for (String name : this.fieldNames) {
      addField(name);
    }
    ready = true;
  }

  /**
   * 每次请求的数据如果是全量的。
   */
  public void setData(JsonArray fieldNames, List<JsonArray> rows) {
    this.rows.clear();
    this.cells = new ArrayList<>();
    this.fields = new BaseFieldsUtil(fieldNames);
    // A null row list empties the table rather than keeping the old rows.
    if (rows == null) {
      rows = new ArrayList<>(0);
    }
    this.rows.addAll(rows);
    refreshCells();
  }

  public void setFields(JsonArray fields) {
    this.fields = new BaseFieldsUtil(fields);
  }

  /**
   * 在当前数据基础上追加一份数据
   */
  public void appendData(JsonArray fieldNames, List<JsonArray> rows) {
    this.cells = new ArrayList<>();
    this.fields = new BaseFieldsUtil(fieldNames);
    this.rows.addAll(rows);
    refreshCells();
  }

  /**
   * 替换数据中中某一段的数据
   */
  public void replaceRange(int start, int end, List<JsonArray> rows) {
    if (rows == null) return;
    // Example of a full swap: 10 rows, range 0 to 4 and 10 new rows gives 5 < 10 with equal sizes,
    // so all rows are replaced.
    if (end - start + 1 < rows.size() && rows.size() == this.rows.size()) {
      // 新数据比替换段多且与现有行数相同，说明要全量替换
      this.rows.clear();
      this.rows.addAll(rows);
    } else {
      if (end >= this.rows.size()) {
        // Clamped so the removal loop stays in bounds: with 5 rows, start 3 and end 8, end becomes
        // 4 and two rows go.
        end = this.rows.size() - 1;
      }
      for (int i = start; i <= end; i++) {
        // Removing at start each time works because later rows shift down; range 2 to 4 removes
        // three rows that all sat at index 2.
        this.rows.remove(start);
      }

      // When the removal left no row at start, the new rows are appended; otherwise they go in
      // where the old ones were.
      if (this.rows.size() <= start) {
        this.rows.addAll(rows);
      } else {
        this.rows.addAll(start, rows);
      }
    }
    this.cells = new ArrayList<>();
    refreshCells();
  }

  public void removeAt(int pos) {
    if (pos >= this.rows.size()) {
      return;
    } else {
      this.rows.remove(pos);
      this.cells = new ArrayList<>();
      refreshCells();
    }
  }

  /**
   * 将第1个元素移动到第2个元素位置
   */
  public void moveRow(int pos1, int pos2) {
    if (this.rows.size() <= pos1) {
      return;
    } else {
      JsonArray fil = this.rows.get(pos1);
      // pos2 is read after the removal: A,B,C,D with moveRow(0, 2) becomes B,C,A,D, and a pos2
      // past the end appends.
      this.rows.remove(pos1);
      if (pos2 >= this.rows.size()) {
        this.rows.add(fil);
      } else {
        this.rows.add(pos2, fil);
      }

      this.cells = new ArrayList<>();
      refreshCells();
    }
  }

  public String[] getFieldNames() {
    return fieldNames;
  }

  public void setFieldNames(String[] fieldNames) {
    this.fieldNames = fieldNames;
    // Nothing is cleared before the new names go through addField.
    for (String name : this.fieldNames) {
      addField(name);
    }
    ready = true;
  }

  abstract public void refreshCells();

  abstract public void addField(String name);

  public List<JsonArray> getRows() {
    return rows;
  }

  public List<BaseTableItem> getItems() {
    return items;
  }

  public List<StockItem> getCells() {
    return cells;
  }

  public BaseFieldsUtil getFields() {
    return fields;
  }

  /** getFields and getItems under the names some tables call them. */
  public BaseFieldsUtil getmUtil() {
    return fields;
  }

  /** getFields under the name the IPO calendar table reads (mFields). */
  public BaseFieldsUtil getMFields() {
    return fields;
  }

  public List<BaseTableItem> getmStockParams() {
    return items;
  }

  public void setReady(Boolean ready) {
    this.ready = ready;
  }

  public Boolean getReady() {
    return ready;
  }

  public List<SpannableString> getSpans() {
    return spans;
  }

  public void setSpans(List<SpannableString> spans) {
    this.spans = spans;
  }
}
