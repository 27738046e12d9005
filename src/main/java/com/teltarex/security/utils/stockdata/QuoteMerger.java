/*
 * Merges a newly fetched run of quote rows into a run already held, where each row is a JsonArray
 * whose first element is a compact minute timestamp. The single static merge works on copies of
 * both lists and reduces the old tail's and new head's timestamps to HHmm numbers. It then picks
 * one of the join rules in the class comment and returns a new ArrayList, or null when there are
 * no new rows.
 */
package com.teltarex.security.utils.stockdata;

import com.google.gson.JsonArray;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuoteMerger {

//  新旧数据的合并规则
//  1. 新数据首条比旧数据末条晚一分钟：直接追加
//  2. 新数据首条与旧数据末条时间相等：替换旧数据末条
//  3. 920 之后接 930 开盘：直接追加
//  4. 1200 之后接 1300 开盘：直接追加
//  5. 新数据首条早于旧数据末条：从旧数据中相同的时间点起替换为新数据
//  6. 其他情况保留旧数据

  public static List<JsonArray> merge(List<JsonArray> oldData, List<JsonArray> newData) {
    // Both inputs are copied first, so the appends below never alter the caller's lists.
    CopyOnWriteArrayList oldQuotes = new CopyOnWriteArrayList(oldData);
    // When sizeOf reports no new rows the result is null, not the old data.
    if (StringUtils.sizeOf(newData) == 0) {
      return null;
    }
    CopyOnWriteArrayList newQuotes = new CopyOnWriteArrayList(newData);
    int oldSize = StringUtils.sizeOf(oldQuotes);
    int newSize = StringUtils.sizeOf(newQuotes);
    if (oldSize == 0) {
      oldQuotes.addAll(newQuotes);
      return new ArrayList<>(oldQuotes);
    }
    if (newSize == 0) {
      return null;
    }

    JsonArray lastEle = (JsonArray) oldQuotes.get(oldSize-1);
    long oldLastTimeStr = lastEle.get(0).getAsLong();
    long newHeadTimeStr = ((JsonArray) newQuotes.get(0)).get(0).getAsLong();
    // Only the time of day is compared, e.g. an old tail of 930 and a new head of 931 differ by 1
    // and take the append branch.
    long oldLastTimeLong = DateUtils.reformatToLong(String.valueOf(oldLastTimeStr), DateUtils.compactMinutePattern, "HHmm");
    long newHeadTimeLong = DateUtils.reformatToLong(String.valueOf(newHeadTimeStr), DateUtils.compactMinutePattern, "HHmm");
    List resultCovertList = null;
    if (newHeadTimeLong - oldLastTimeLong == 1){
      oldQuotes.addAll(newQuotes);
      resultCovertList = oldQuotes;
    } else if (oldLastTimeLong == newHeadTimeLong) {
      CopyOnWriteArrayList temQuotes = new CopyOnWriteArrayList(oldQuotes.subList(0, oldSize-1));
      temQuotes.addAll(newQuotes);
      resultCovertList = temQuotes;
    } else if (oldLastTimeLong == 920 && newHeadTimeLong == 930) {
      oldQuotes.addAll(newQuotes);
      resultCovertList = oldQuotes;
    } else if (oldLastTimeLong == 1200 && newHeadTimeLong == 1300) {
      oldQuotes.addAll(newQuotes);
      resultCovertList = oldQuotes;
    } else if (newHeadTimeLong < oldLastTimeLong) {
      int indexForMatch = -1;
      // The scan does not stop at a match, so it ends on the earliest old row whose full raw
      // timestamp equals the new head. Old rows before that row are kept and the rest are
      // replaced.
      for (int i = oldSize-1; i >= 0; i--) {
        if (((JsonArray)oldQuotes.get(i)).get(0).getAsLong() == newHeadTimeStr) {
          indexForMatch = i;
        }
      }
      if (indexForMatch == 0) {
        // 新数据从旧数据的第一条开始，只保留新数据
        resultCovertList = newQuotes;
      } else if (indexForMatch == -1){
        resultCovertList =  oldQuotes;
      } else {
        CopyOnWriteArrayList temQuotes = new CopyOnWriteArrayList(oldQuotes.subList(0, indexForMatch));
        temQuotes.addAll(newQuotes);
        resultCovertList = temQuotes;
      }
    } else {
      resultCovertList = oldQuotes;
    }

    return new ArrayList(resultCovertList);
  }

}
