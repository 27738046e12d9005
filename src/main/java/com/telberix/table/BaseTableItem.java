/*
 * Base for one table column. Each subclass names its column through setTag and its header through
 * setTitle, and renders a row cell into a TextView. setData with a whole row resolves the cell by
 * tag through the shared BaseFieldsUtil and hands it to the element overload, which subclasses
 * override. The other helpers convert one JsonElement to a type, falling back to zero or empty,
 * and getValue reads a colour entry from TableBridge's colour configuration.
 */
package com.telberix.table;

import android.support.v4.util.Pair;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public abstract class BaseTableItem {

    /**
     * Column name used as the lookup key into BaseFieldsUtil, set from setTag during construction.
     */
    protected String mTag;
    protected String mTitle;
    protected int mStockListType;
    protected boolean mIsEnable = true;
    /**
     * Must be set, through the matching constructor or a setter, before setData is called with a
     * JsonArray, because that call dereferences it.
     */
    protected BaseFieldsUtil mBaseFieldsUtil;
    //分时参数的颜色
    protected int mParamColor = 0;
    //实时数据和非当日收盘数据切换
    protected boolean isToady = true;

    public BaseTableItem() {
        // setTag and setTitle run inside every constructor, before a subclass's field
        // initializers, so their implementations should not read subclass fields.
        this.mTag = setTag();
        this.mTitle = setTitle();
    }

    public BaseTableItem(int stockListType) {
        this.mStockListType = stockListType;
        this.mTag = setTag();
        this.mTitle = setTitle();
    }

    public BaseTableItem(boolean isEnable) {
        this.mIsEnable = isEnable;
        this.mTag = setTag();
        this.mTitle = setTitle();
    }

    public BaseTableItem(OnTableItemClickListener onTableItemClickListener) {
        this.onTableItemClickListener = onTableItemClickListener;
        this.mTag = setTag();
        this.mTitle = setTitle();
    }

    public BaseTableItem(BaseFieldsUtil baseFieldsUtil) {
        this.mBaseFieldsUtil = baseFieldsUtil;
        this.mTag = setTag();
        this.mTitle = setTitle();
    }

    protected OnTableItemClickListener onTableItemClickListener;

    public OnTableItemClickListener getOnTableItemClickListener() {
        return onTableItemClickListener;
    }

    public void setData(TextView textView, JsonArray jsonArray) {
        // getJsonElement returns null for a null row, an unknown tag or a short row, and that null
        // is passed on to the element overload.
        setData(textView, mBaseFieldsUtil.getJsonElement(jsonArray, mTag));
    }

    public void setEmpty(TextView textView) {
        // Uses "- -" with a space, a different placeholder from the "--" of getDoubleNull.
        textView.setText("- -");
    }

    /**
     * Does nothing by default; subclasses override it and must handle a null element.
     */
    public void setData(TextView textView, JsonElement jsonElement) {
    }

    public int getInt(JsonElement jsonElement) {
        if (jsonElement == null) {
            return 0;
        }
        try {
            return jsonElement.getAsInt();
        } catch (Exception e) {
        }
        return 0;
    }

    public float getFloat(JsonElement jsonElement) {
        if (jsonElement == null) {
            return 0.0f;
        }
        try {
            return jsonElement.getAsFloat();
        } catch (Exception e) {
        }
        return 0.0f;
    }

    public Double getWidth() {
        return 0.0d;
    }

    public Long getLong(JsonElement jsonElement) {
        if (jsonElement == null) {
            return 0l;
        }
        try {
            return jsonElement.getAsLong();
        } catch (Exception e) {
        }
        return 0l;
    }

    public JsonArray getJsonArray(JsonElement jsonElement) {
        if (jsonElement == null) {
            return null;
        }
        try {
            return jsonElement.getAsJsonArray();
        } catch (Exception e) {
        }
        return null;
    }

    public String getString(JsonElement jsonElement) {
        if (jsonElement == null) {
            return "";
        }
        try {
            return jsonElement.getAsString();
        } catch (Exception e) {
        }
        return "";
    }

    public String getTag() {
        return mTag;
    }

    public interface OnTableItemClickListener {
        void onItemClick(String tag, JsonElement jsonElement);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }

    public boolean isEnable() {
        return mIsEnable;
    }

    public int getmStockListType() {
        return mStockListType;
    }

    public void setmStockListType(int mStockListType) {
        this.mStockListType = mStockListType;
    }

    protected abstract String setTag();

    protected abstract String setTitle();


    /*********************************** 颜色处理 *********************************/

    /**
     * 获取该key所对应的值
     */
    protected static String getValue(String key) {
        // Linear scan in which the first pair whose first value equals the key wins; null is
        // returned for an unset or empty group or when nothing matches.
        List<Pair<String, String>> colorGroup = TableBridge.TableColorConfig.getColorGroup();
        if (colorGroup == null || colorGroup.size() == 0)
            return null;
        else {
            for (int i = 0; i < colorGroup.size(); i++) {
                if (StringUtils.equals(key, colorGroup.get(i).first)) {
                    return colorGroup.get(i).second;
                }
            }
        }
        return null;
    }

    public void setBaseFieldsUtil(BaseFieldsUtil baseFieldsUtil) {
        mBaseFieldsUtil = baseFieldsUtil;
    }

    /**
     * Same assignment as setBaseFieldsUtil.
     */
    public void refreshBaseFieldsUtil(BaseFieldsUtil baseFieldsUtil) {
        mBaseFieldsUtil = baseFieldsUtil;
    }

    public void setToady(boolean toady) {
        isToady = toady;
    }

    public double getDouble(JsonElement jsonElement) {
        if (jsonElement == null) {
            return 0.0;
        }
        try {
            return jsonElement.getAsDouble();
        } catch (Exception e) {
        }
        return 0.0;
    }

    /**
     * 如果等于""则赋--
     */
    public String getDoubleNull(JsonElement jsonElement) {
        // getAsString sits outside the try, so an element it cannot convert throws here; an empty
        // string gives "--".
        if (jsonElement == null || jsonElement.getAsString().equals("")) {
            return "--";
        }
        try {
            // Example: "1.50" gives "1.5", while a non-numeric string such as "abc" fails
            // getAsDouble and falls through to "0".
            return String.valueOf(jsonElement.getAsDouble());
        } catch (Exception e) {
        }
        return "0";
    }

    public int getParamColor() {
        return mParamColor;
    }

    public void setParamColor(int paramColor) {
        mParamColor = paramColor;
    }
}
