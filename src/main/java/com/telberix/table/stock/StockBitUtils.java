/*
 * Turns a long flag word into the positions of its set bits. It either returns those positions as
 * a set or routes them into the shared StockCache singleton for one share code. applyBits and
 * reapplyBits run the same steps: they clear the code's cache entries, then walk the bits from the
 * lowest index up and hand each index in a recognised group to the matching StockCache put method.
 * Because those put methods keep only the first value written after a clear, each group ends up
 * holding the lowest set index among its members. Bit positions not listed in any group are
 * dropped.
 */
package com.telberix.table.stock;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 标志位及位运算辅助工具
 */
public class StockBitUtils {
    /**
     * Bit positions that applyBits and reapplyBits compare against. They are mutable statics read
     * at call time, so assigning one changes which bit goes to which cache group for every later
     * call.
     */
    public static long bitSlot0 = 0;
    public static long bitSlot1 = 1;
    public static long bitSlot2 = 2;
    public static long bitSlot3 = 3;
    public static long bitSlot4 = 4;
    public static long bitSlot5 = 5;
    public static long bitSlot6 = 6;
    public static long bitSlot7 = 7;
    public static long bitSlot8 = 8;
    public static long bitSlot9 = 9;
    public static long bitSlot10 = 10;
    public static long bitSlot11 = 11;
    public static long bitSlot12 = 12;
    public static long bitSlot13 = 13;
    public static long bitSlot14 = 14;
    public static long bitSlot15 = 15;
    public static long bitSlot16 = 16;
    public static long bitSlot17 = 17;
    public static long bitSlot18 = 18;
    public static long bitSlot20 = 20;
    public static long bitSlot21 = 21;
    public static long bitSlot23 = 23;
    public static long bitSlot24 = 24;
    public static long bitSlot25 = 25;
    public static long bitSlot26 = 26;
    public static long bitSlot27 = 27;
    public static long bitSlot28 = 28;
    public static long bitSlot39 = 39;
    public static long bitSlot40 = 40;
    public static long bitSlot41 = 41;
    public static long bitSlot47 = 47;
    public static long bitSlot48 = 48;
    public static long bitSlot49 = 49;

    /**
     * 获取标志码的位状态set
     *
     * @param flag 标志位数字
     * @return 标志位状态set
     */
    public static Set<Long> toBitIndexSet(long flag) {
        // Long.toBinaryString drops leading zeros for non-negative input and gives 64 characters
        // for negative input, so the sign bit counts as index 63. A flag of 0 gives "0" and an
        // empty set.
        String binary = Long.toBinaryString(flag);
        char[] bits = binary.toCharArray();

        int totalBits = bits.length;
        // 从最低位（字符串末尾）向前遍历，记录值为1的位索引
        Set<Long> indexSet = new HashSet<>();
        // Example: flag 13 gives "1101" and totalBits 4. Then i=3 yields index 0, i=2 is '0', i=1
        // yields index 2 and i=0 yields index 3, so the set is {0, 2, 3}.
        for (int i = totalBits-1; i >=0; i--) {
            if ("1".equals("" + bits[i])) {
                indexSet.add((long) (totalBits - 1 - i));
            }
        }

        return indexSet;
    }

    /**
     * 按标志位把位索引写入 StockCache
     */
    public static void applyBits(String shareCode, long flag) {
        // A null or empty code returns before the clear, so any earlier cache entries for that
        // code stay untouched.
        if (TextUtils.isEmpty(shareCode)){
            return;
        }
        String binary = Long.toBinaryString(flag);
        char[] bits = binary.toCharArray();

        int totalBits = bits.length;
        // 从最低位（字符串末尾）向前遍历，处理值为1的位索引

        StockCache.getInstance().clear(shareCode);
        // The clear above is needed because every put method writes only into an empty slot.
        // Without it, groups absent from this flag would keep values from an earlier flag. Walking
        // from index 0 upward means the lowest index of each group is the one stored.
        for (int i = totalBits - 1; i >= 0; i--) {
            if ("1".equals("" + bits[i])) {
                long index = totalBits - 1 - i;

                // Example: with bits 5, 20 and 40 set, index 5 reaches putSecondValue first, so
                // index 20 is then ignored there, and index 40 goes to the S group.
                if (index == bitSlot2 || index == bitSlot3) {
                    StockCache.getInstance().putFirstValue(shareCode,index);

                } else if (index == bitSlot4 || index == bitSlot5 || index == bitSlot6 || index == bitSlot7
                        || index == bitSlot20 || index == bitSlot21 || index == bitSlot24 || index == bitSlot25) {
                    StockCache.getInstance().putSecondValue(shareCode,index);

                } else if (index == bitSlot41) {
                    StockCache.getInstance().putValueR(shareCode,index);
                } else if (index == bitSlot39 || index == bitSlot40) {
                    StockCache.getInstance().putValueS(shareCode,index);
                } else if (index == bitSlot47) {
                    StockCache.getInstance().putValueT(shareCode,index);
                } else if (index == bitSlot48) {
                    StockCache.getInstance().putValueU(shareCode,index);
                }
            }
        }
    }

    /**
     * 按标志位把位索引写入 StockCache
     */
    public static void reapplyBits(String shareCode, long flag) {
        // Same routing as applyBits, with the same early return for an empty code and the same
        // clear before the walk.
        if (TextUtils.isEmpty(shareCode)){
            return;
        }
        String binary = Long.toBinaryString(flag);
        char[] bits = binary.toCharArray();

        int totalBits = bits.length;
        // 从最低位（字符串末尾）向前遍历，处理值为1的位索引

        StockCache.getInstance().clear(shareCode);
        for (int i = totalBits - 1; i >= 0; i--) {
            if ("1".equals("" + bits[i])) {
                long index = totalBits - 1 - i;

                if (index == bitSlot2 || index == bitSlot3) {
                    StockCache.getInstance().putFirstValue(shareCode,index);
                } else if (index == bitSlot4 || index == bitSlot5 || index == bitSlot6 || index == bitSlot7
                        || index == bitSlot20 || index == bitSlot21 || index == bitSlot24 || index == bitSlot25) {
                    StockCache.getInstance().putSecondValue(shareCode,index);
                }else if (index == bitSlot41) {
                    StockCache.getInstance().putValueR(shareCode,index);
                } else if (index == bitSlot39 || index == bitSlot40) {
                    StockCache.getInstance().putValueS(shareCode,index);
                } else if (index == bitSlot47) {
                    StockCache.getInstance().putValueT(shareCode, index);
                } else if (index == bitSlot48) {
                    StockCache.getInstance().putValueU(shareCode, index);
                }
            }
        }
    }

}
