/*
 * Holds one batch of chart records for a stock, together with an optional history list and a push
 * flag. getMinTime reads the minute stamp of the newest record in list and casts it according to
 * lineDataType, so callers must set the type to match the element class.
 */
package com.teltarex.security.modle.msg;

import com.model.proto.QuantPb;
import com.model.proto.SigPb;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class SocketPbData<T> {
    public String stock_code = "";
    public Boolean isPush = false;
    public List<T> list = null;
    public List<T> mHistoryList = null;

    /**
     * transient, so Java serialisation skips this field.
     */
    transient LineEnum.LineDataType lineDataType;

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public Boolean getPush() {
        return isPush;
    }

    public void setPush(Boolean push) {
        isPush = push;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public LineEnum.LineDataType getLineDataType() {
        return lineDataType;
    }

    public void setLineDataType(LineEnum.LineDataType lineDataType) {
        this.lineDataType = lineDataType;
    }

    /**
     * Returns "0930" when list is empty or the type is neither TIME_QUANT nor TIME_SIG. Otherwise
     * the last element is cast, and a mismatched element class throws ClassCastException.
     */
    public String getMinTime() {
        int size = StringUtils.sizeOf(list);
        if (size == 0) return "0930";
        if (lineDataType == LineEnum.LineDataType.TIME_QUANT) {
            return ((QuantPb.quant) list.get(size - 1)).getMinTime();
        } else if (lineDataType == LineEnum.LineDataType.TIME_SIG) {
            return ((SigPb.sig) list.get(size - 1)).getMinTime();
        }
        return "0930";
    }

    public List<T> getmHistoryList() {
        return mHistoryList;
    }
}
