package com.telberix.stock.module.wemedia.view.adapter;

import android.support.annotation.Nullable;

import com.telberix.stock.module.wemedia.model.MonthData;

import java.util.List;

/**
 * The month rows (day, month, active fans) of the fans screen, as FansActiveAdapter binds them;
 * named apart because FansActiveFragment's own FansActiveAdapter is its avatar grid.
 */
public class MonthDataAdapter extends FansActiveAdapter {
    public MonthDataAdapter(@Nullable List<MonthData> data) {
        super(data);
    }
}
