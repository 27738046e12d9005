/*
 * Keeps stock tokens typed into an EditText in step with two lists. addStringSet appends token
 * text and records it in stringList, and addStockList records the matching SearchStock. The
 * watcher from init compares text lengths around each edit. getLocation finds where each token sat
 * in the old text. On a shrink, delete removes a whole token; on growth, add forgets a token being
 * typed into. Both use the index into the located-token list to remove from stockList, so the two
 * lists are treated as lining up by position.
 */
package com.tencent.qcloud.tuikit.common.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telberix.gift.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditListenerWidget {
    /**
     * Snapshot of the text taken in beforeTextChanged; onTextChanged compares it with the new text
     * to tell insertion from deletion.
     */
    String beforStr = "";
    String afterStr = "";
    int beforLength = 0;
    int afterLength = 0;
    Context context;
    /*stringList用于存放输入的股票集合*/
    List<String> stringList = new ArrayList<String>(0);
    EditText editText;

    List<SearchStock> stockList = new ArrayList<>();

    public EditListenerWidget(EditText editText) {
        this.editText = editText;
        context = editText.getContext();
        init();
    }

    /**
     * Returns true with a toast and no change when the token is already present. Otherwise it
     * appends the token and returns false. setText re-runs the watcher, but the change starts at
     * 0, which lies strictly inside no token, so nothing is dropped.
     */
    public boolean addStringSet(String string) {
        if (stringList.contains(string)) {
            ToastUtil.showShortToast(context,"您已经添加了该股票!");
            return true;
        } else {
            stringList.add(string);
            String str = editText.getText().toString() + string;
            editText.setText(str);
            editText.setSelection(str.length() - 1);
            return false;
        }
    }

    public void addStockList(SearchStock stock) {
        stockList.add(stock);
    }

    public List<SearchStock> getStockList() {
        return stockList;
    }

    public void clear() {
        stringList.clear();
        stockList.clear();
    }

    public void removeStock(int position) {
        stockList.remove(position);
    }

    public void init() {
        editText.addTextChangedListener(new TextWatcher() {//监听文本的变化

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 监听文本框内容修改前事件
                beforStr = s.toString();
                beforLength = beforStr.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 监听文本框内容修改事件
                afterStr = s.toString();
                afterLength = afterStr.length();

                //获取List<Point>
                List<Point> pointList = getLocation(beforStr);

                if (afterLength > beforLength) {//添加新内容
                    add(start, pointList);

                } else if (afterLength < beforLength) {//删除已有内容
                    delete(start, pointList, beforStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 监听文本框内容修改后事件
            }

        });
    }

    /*将输入框内字符的左右边界信息添加到Point类*/
    private List<Point> getLocation(String beforStr) {
        int x, y;
        // Uses the first occurrence of each token. For old text "a $X$ b" and token "$X$", indexOf
        // gives 2, so the Point is (2,5), with an end-exclusive range.
        List<Point> pointList = new ArrayList<Point>(0);
        for (String s : stringList) {
            Point point = new Point();
            x = beforStr.indexOf(s);
            if (x != -1) {
                y = x + s.length();
                point.set(x, y);
                pointList.add(point);
            }
        }
        return pointList;
    }

    private void delete(int start, List<Point> pointList, String beforStr) {
        //获取光标处需要删除对象的Point
        Point point = null;
        for (int i = 0; i < pointList.size(); i++) {
            Point p = pointList.get(i);
            int x = p.x;
            int y = p.y;
            // Only an edit starting strictly inside a token counts. With range (2,5), start 3 or 4
            // matches, but the edges 2 and 5 do not.
            if (x < start && start < y) {
                point = p;
                removeStock(i);
                break;
            }
        }

        // The whole token is cut from the old text, so deleting one character inside it removes
        // all of it, and the cursor moves to the end.
        if (point != null) {
            String start_new = beforStr.substring(0, point.x);
            String end_new = "";
            if (point.y < beforStr.length()) {
                end_new = beforStr.substring(point.y, beforStr.length());
            }
            editText.setText(start_new + end_new);
            editText.setSelection((start_new + end_new).length());

            String s = beforStr.substring(point.x, point.y);
            if (stringList.contains(s))
                stringList.remove(s);
        }
    }

    private void add(int start, List<Point> pointList) {
        //获取光标处对应的股票
        SearchStock stock = null;
        for (int i = 0; i < pointList.size(); i++) {
            Point p = pointList.get(i);
            int x = p.x;
            int y = p.y;
            if (x < start && start < y) {
                stock = stockList.get(i);
                removeStock(i);
                break;
            }
        }

        if (stock != null) {
            // Rebuilds the token as " $name(code)$ " to find it in stringList; getStock_code may
            // rewrite the code first.
            String s = " $" + stock.getStock_name().trim() + "(" + stock.getStock_code().trim() + ")$ ";
            if (stringList.contains(s))
                stringList.remove(s);
        }
    }
}
