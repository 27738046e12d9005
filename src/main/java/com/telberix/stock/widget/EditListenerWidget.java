/*
 * Keeps stock tokens in an EditText in step with two lists: token strings in stringList and the
 * matching SearchStock objects in stockList, which callers fill through addStockList. The
 * TextWatcher installed by init saves the text before each edit. When an edit happens, getLocation
 * finds each known token in that saved text. A shorter text whose edit point falls inside a token
 * removes the whole token and its stock. A longer text with the insertion point inside a token
 * removes the stock and forgets the token string.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditListenerWidget {

    Context context;
    EditText editText;
    /**
     * Snapshot taken in beforeTextChanged and compared in onTextChanged to tell an insertion from
     * a deletion.
     */
    String beforStr = "", afterStr = "";
    int beforLength = 0, afterLength = 0;
    List<String> stringList = new ArrayList<>(0);

    List<SearchStock> stockList = new ArrayList<>();

    public EditListenerWidget(EditText editText) {
        this.editText = editText;
        context = editText.getContext();
        init();
    }

    /**
     * Returns true when the name is already present, in which case nothing changes, and false when
     * it is appended.
     */
    public boolean addStringSet(String name) {
        if (stringList.contains(name)) {
            ToastUtils.showToast(context, "您已经添加了该股票!");
            return true;
        } else {
            stringList.add(name);
            String str = editText.getText().toString() + name;
            editText.setText(str);
            // Puts the caret one character before the end. The setText call above re-enters the
            // watcher with start 0, and since no token can begin before 0, add removes nothing.
            editText.setSelection((str).length() - 1);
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


    public void removeStock(int index) {
        stockList.remove(index);
    }


    public void init() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforStr = s.toString();
                beforLength = beforStr.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterStr = s.toString();
                afterLength = afterStr.length();
                List<Point> list = getLocation(beforStr);
                if (afterLength > beforLength) {//add
                    add(start, list);
                } else if (afterLength < beforLength) {//delete
                    delete(start, list, beforStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Only tokens found in the text get a Point, each spanning [start, end) of the first match, so
     * list position i is also used as the stockList index. That relies on both lists being in the
     * same order.
     */
    private List<Point> getLocation(String beforStr) {
        List<Point> list = new ArrayList<>(0);
        for (String string : stringList) {
            Point point = new Point();
            int start = beforStr.indexOf(string);
            if (start != -1) {
                point.set(start, start + string.length());
                list.add(point);
            }
        }
        return list;
    }

    private void delete(int start, List<Point> lengthList, String str) {
        Point p = null;
        for (int i = 0; i < lengthList.size(); i++) {
            Point point = lengthList.get(i);
            int left = point.x;
            int right = point.y;
            // The edit point must be strictly inside the span. For a token at [3,15), deleting at
            // 5 matches, while deleting at 3, its first character, does not.
            if (left < start && start < right) {
                p = point;
                removeStock(i);
                break;
            }
        }
        if (p != null) {
            // Rebuilds the text without the whole span. For "ab $X(1)$ cd" with the token at
            // [2,10), this gives "ab" + " cd". The pre-edit text comes in as str because setText
            // re-enters the watcher and overwrites beforStr.
            String subString1 = str.substring(0, p.x);
            String subString2 = "";
            if (p.y < str.length())
                subString2 = str.substring(p.y, str.length());
            editText.setText(subString1 + subString2);
            editText.setSelection((subString1 + subString2).length());
            String delString = str.substring(p.x, p.y);
            if (stringList.contains(delString))
                stringList.remove(delString);
        }
    }

    private void add(int start, List<Point> lengthList) {
        SearchStock stock = null;
        for (int i = 0; i < lengthList.size(); i++) {
            Point p = lengthList.get(i);
            int left = p.x;
            int right = p.y;
            if (left < start && start < right) {
                stock = stockList.get(i);
                removeStock(i);
                break;
            }
        }
        if (stock != null) {
            // The key is rebuilt as " $name(code)$ ", so removal only works if the string passed
            // to addStringSet had exactly this form. The typed character stays in the text.
            String str = " $" + stock.getStock_name().trim() + "(" + stock.getStock_code().trim() + ")$ ";
            if (stringList.contains(str))
                stringList.remove(str);

        }
    }

}
