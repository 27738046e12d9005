/*
 * Feeds an ExpandableListView of quote rows. Each group is a stock row, and each group's children
 * are further rows stored per group, all drawn by one shared set of column renderers under a fixed
 * header. Group rows and the field map used to read them arrive through setGroups or addGroups.
 * Child rows arrive through setChildren under a string key whose hash must equal the hash of the
 * group's true code. Binding a row hooks a listener onto the header's horizontal scroll view so
 * the row's columns follow the header's scrolling. Group and child rows are read with separate
 * field maps, which are swapped into the shared column items before each bind.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.StockBitUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 行情二级列表的adapter
 *
 */
public class StockExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Listeners are keyed by the row scroll view's hashCode, so a recycled row view reuses its
     * listener instead of getting a new one. The array is held only through a weak reference, so
     * once it has been cleared each bind creates and attaches a fresh listener without caching it.
     */
    WeakReference<SparseArray<GroupScrollListener>> scrollViewCache = new WeakReference<>(new SparseArray<>());
    RelativeLayout headerLayout;
    Context context;
    /**
     * Group rows in display order; a group position is an index into this list. It starts empty,
     * so getGroupCount is zero until setGroups or addGroups also assigns mainFieldsUtil.
     */
    List<JsonArray> groupData;
    /**
     * Child row lists keyed by the hashCode of a stock's true code; a group never passed to
     * setChildren has no entry.
     */
    SparseArray<List<JsonArray>> childData;

    /**
     * Field map for reading group rows; replaced on every setGroups and addGroups call.
     */
    private BaseFieldsUtil mainFieldsUtil;
    /**
     * Field map for reading child rows; one instance serves every group and is replaced by each
     * setChildren call.
     */
    private BaseFieldsUtil subFieldsUtil;
    /**
     * Column renderers shared by every group and child row; entry i fills scroll column i.
     */
    private List<BaseTableItem> columnViews;


    @Override
    public Object getChild(int i, int i1) {
        return getChildItem(i, i1);
    }

    @Override
    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    public StockExpandableAdapter(Context context, List<BaseTableItem> columnFiledItems, RelativeLayout headerLayout) {
        this.context = context;
        groupData = new ArrayList<>(0);
        childData = new SparseArray<>(0);
        this.columnViews = columnFiledItems;
        this.headerLayout = headerLayout;
    }

    /**
     * 设置一级数据
     *
     * @param groupDatas
     */
    public void setGroups(List<JsonArray> groupDatas, JsonArray mainFields) {
        // The caller's list is kept, not copied, so later addGroups calls append into that same
        // list.
        groupData = groupDatas;
        mainFieldsUtil = new BaseFieldsUtil(mainFields);
        // Runs after mainFieldsUtil is replaced because registration reads each code through it.
        registerStockCodes(groupDatas);
        notifyDataSetChanged();
    }

    /**
     * 添加一级数据
     *
     * @param groupDatas
     */
    public void addGroups(List<JsonArray> groupDatas, JsonArray mainFields) {
        if (groupDatas == null) {
            // A null page counts as empty, but the field map is still replaced and the list still
            // refreshed.
            groupDatas = new ArrayList<>(0);
        }
        groupData.addAll(groupDatas);
        // The newest field map replaces the old one for all groups, so rows appended earlier are
        // also read with it from now on.
        mainFieldsUtil = new BaseFieldsUtil(mainFields);
        registerStockCodes(groupDatas);
        notifyDataSetChanged();
    }

    /**
     * pass each group's true code and special marker to StockBitUtils
     * @param groupDatas
     */
    private void registerStockCodes(List<JsonArray> groupDatas){
        for(JsonArray data : groupDatas){
            StockBitUtils.reapplyBits(mainFieldsUtil.getTrueCode(data) , mainFieldsUtil.getSpecialMarker(data));
        }
    }

    /**
     * 设置二级数据
     *
     * @param childDatas
     */
    public void setChildren(List<JsonArray> childDatas, String index, JsonArray subFields) {
        if (childDatas == null) {
            childDatas = new ArrayList<>(0);
        }
        // Because subFieldsUtil is shared, the last call decides how every group's children are
        // read.
        subFieldsUtil = new BaseFieldsUtil(subFields);
        // Stored under index.hashCode(), while lookups use the hash of the group's true code, so
        // index must be that group's true code for its rows to appear. Calling again with the same
        // index replaces the earlier list.
        childData.put(index.hashCode(), childDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return StringUtils.sizeOf(groupData);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        JsonArray item = groupData.get(groupPosition);
        String trueCode = mainFieldsUtil.getTrueCode(item);
        // Same key as setChildren: the group row is read only to derive the hash of its true code.
        List<JsonArray> childDatas = childData.get(trueCode.hashCode());
        return StringUtils.sizeOf(childDatas);
    }

    public JsonArray getGroupItem(int groupPosition) {
        return groupData.get(groupPosition);
    }

    public BaseFieldsUtil getMainFieldsUtil() {
        return mainFieldsUtil;
    }

    public BaseFieldsUtil getSubFieldsUtil() {
        return subFieldsUtil;
    }

    public List<JsonArray> getGroupList() {
        return groupData;
    }

    public JsonArray getChildItem(int groupPosition, int childPosition) {
        JsonArray item = groupData.get(groupPosition);
        String trueCode = mainFieldsUtil.getTrueCode(item);
        List<JsonArray> childDatas = childData.get(trueCode.hashCode());
        return childDatas.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id is unique only within its group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            StockListItem sli = new StockListItem(context);
            // The row is built from columnViews, the same list the column loop below indexes by
            // child position.
            view = sli.getStockListView(StockListItem.LIST_VALUE, columnViews);
        }
        MyHScrollView sv = (MyHScrollView) view.findViewById(R.id.horizontalScrollView1);
        MyHScrollView headerSv = (MyHScrollView) headerLayout.findViewById(R.id.horizontalScrollView1);
        // Reuse the listener cached for this row's scroll view; otherwise create one, cache it if
        // the weak array still exists, and attach it to the header.
        if (scrollViewCache != null && scrollViewCache.get() != null && scrollViewCache.get().get(sv.hashCode()) != null) {
            headerSv.AddOnScrollChangedListener(scrollViewCache.get().get(sv.hashCode()));
        } else {
            GroupScrollListener listener = new GroupScrollListener(sv);
            if (scrollViewCache != null && scrollViewCache.get() != null){
                scrollViewCache.get().put(sv.hashCode(), listener);
            }
            headerSv.AddOnScrollChangedListener(listener);
        }
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView code = (TextView) view.findViewById(R.id.tv_code);
        TextView img1 = (TextView) view.findViewById(R.id.img_quote_tag1);
        TextView img2 = (TextView) view.findViewById(R.id.img_quote_tag2);
        LinearLayout scrollLinear = (LinearLayout) view
                .findViewById(R.id.linear_title_all);
        JsonArray item = groupData.get(groupPosition);
        // An empty field map leaves nothing to resolve, so name, code and every column get the
        // placeholder before the column loop runs.
        if (mainFieldsUtil.getMapSize() == 0) {
            resetTitleViews(scrollLinear);
            name.setText(R.string.gang);
            code.setText(R.string.gang);
        } else {
            name.setText(mainFieldsUtil.getStockName(item));
            String stockCode = mainFieldsUtil.getStockCode(item);
            String trueCode = mainFieldsUtil.getTrueCode(item);
            // Only the part before the first dot is shown, e.g. 600000.SH displays as 600000, and
            // that trimmed code is also what setListMark receives.
            if (stockCode.contains(".")) {
                stockCode = stockCode.split("\\.")[0];
            }
            code.setText(stockCode);
            Long specialMarker = mainFieldsUtil.getSpecialMarker(item);
            // Marks go into the two tag TextViews; an empty string is passed in the position where
            // the flat list adapter passes finance_mic.
            LableUtil.Companion.setListMark(null, img1, img2, stockCode, "", specialMarker);
        }
        for (int i = 0; i < scrollLinear.getChildCount(); i++) {
            BaseTableItem columnFiledItem = columnViews.get(i);
            TextView scrollItem = (TextView) scrollLinear.getChildAt(i);
            // Column items are shared with child rows, so the group field map must be set again
            // before every setData; otherwise a group would be read with the child field map left
            // by the last child bind.
            columnFiledItem.setBaseFieldsUtil(mainFieldsUtil);
            columnFiledItem.setData(scrollItem, item);
            scrollItem.setGravity(Gravity.CENTER);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            StockListItem sli = new StockListItem(context);
            view = sli.getStockListView(StockListItem.LIST_VALUE, columnViews);
        }
        MyHScrollView sv = (MyHScrollView) view.findViewById(R.id.horizontalScrollView1);
        MyHScrollView headerSv = (MyHScrollView) headerLayout.findViewById(R.id.horizontalScrollView1);
        if (scrollViewCache != null && scrollViewCache.get() != null && scrollViewCache.get().get(sv.hashCode()) != null) {
            headerSv.AddOnScrollChangedListener(scrollViewCache.get().get(sv.hashCode()));
        } else {
            GroupScrollListener listener = new GroupScrollListener(sv);
            if (scrollViewCache != null && scrollViewCache.get() != null){
                scrollViewCache.get().put(sv.hashCode(), listener);
            }
            headerSv.AddOnScrollChangedListener(listener);
        }
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView code = (TextView) view.findViewById(R.id.tv_code);
        // Child rows look up ImageViews under other ids than the group's tag views, and the null
        // checks allow layouts that lack them.
        ImageView img1 = (ImageView) view.findViewById(R.id.image_1);
        ImageView img2 = (ImageView) view.findViewById(R.id.image_2);
        LinearLayout scrollLinear = (LinearLayout) view
                .findViewById(R.id.linear_title_all);
        JsonArray item = groupData.get(groupPosition);
        // Child rows show only the scroll columns; name, code and images are cleared because the
        // view may be recycled from an earlier row.
        name.setText("");
        code.setText("");
        if (img1 != null) {
            img1.setVisibility(View.GONE);
        }
        if (img2 != null) {
            img2.setVisibility(View.GONE);
        }
        // The group row serves only to find the true code; item is then replaced by the child row
        // that actually fills the columns.
        String trueCode = mainFieldsUtil.getTrueCode(item);
        List<JsonArray> childDatas = childData.get(trueCode.hashCode());
        item = childDatas.get(childPosition);
        for (int i = 0; i < scrollLinear.getChildCount(); i++) {
            BaseTableItem columnFiledItem = columnViews.get(i);
            TextView scrollItem = (TextView) scrollLinear.getChildAt(i);
            // Child rows are read with subFieldsUtil, the counterpart of the group bind's
            // mainFieldsUtil.
            columnFiledItem.setBaseFieldsUtil(subFieldsUtil);
            columnFiledItem.setData(scrollItem, item);
            scrollItem.setGravity(Gravity.CENTER);
        }
        return view;
    }

    /**
     * Fills every scroll column with the placeholder and the theme's default text color,
     * overriding any color an earlier bind set.
     */
    private void resetTitleViews(LinearLayout scrollLinear) {
        for (int i = 0; i < scrollLinear.getChildCount(); i++) {
            TextView scrollItem = (TextView) scrollLinear.getChildAt(i);
            scrollItem.setText(R.string.gang);
            scrollItem.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Registered on the header scroll view; whenever the header scrolls to (l, t), it
     * smooth-scrolls its own row to the same offsets so the row's columns stay under the header.
     */
    class GroupScrollListener implements MyHScrollView.OnScrollChangedListener {
        MyHScrollView scrollView;

        public GroupScrollListener(MyHScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollView.smoothScrollTo(l, t);
        }
    }

}
