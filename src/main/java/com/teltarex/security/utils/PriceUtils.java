/*
 * Works with security codes and quoted prices: it appends an inferred market suffix to a bare
 * code, snaps prices to the tick of their price band, and moves prices up or down by one tick. It
 * also measures the widths of sample label strings and caches them. shiftPriceByTick and
 * getTickSize both snap the price with roundPriceToTick before choosing a band, so callers get the
 * tick or the shifted price of the aligned value rather than of the raw input. The width getters
 * share three static caches that use 0 to mean "not yet measured", and clearCachedSteps resets all
 * three together.
 */
package com.teltarex.security.utils;

import android.text.TextUtils;

import com.teltarex.security.App;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;

/**
 * 价格处理工具类
 */
public class PriceUtils {

    // ==================== 证券代码市场后缀 ====================

    /**
     * 为证券代码补全市场后缀，已给出市场时直接拼接，否则按代码长度和前缀推断（HK / SS / SZ）
     */
    public static String withMarketSuffix(String numCode, String market) {
        // A market passed in by the caller is used as given, with no check of the code's form, so
        // ("700", "HK") gives "700.HK".
        if (!TextUtils.isEmpty(market)) {
            return numCode + "." + market;
        }
        if (TextUtils.isEmpty(numCode)) {
            return "";
        }
        // Six-digit codes starting with "11" are settled as SS here, before the general prefix
        // rules below; otherwise their leading "1" would make them SZ. So "110059" becomes
        // "110059.SS", while "123456" becomes "123456.SZ".
        boolean isKk = false;
        if (numCode.length() == 6) {
            isKk = numCode.startsWith("11");
            if (isKk) {
                market = "SS";
            }
        }
        if (isKk) {
            return numCode + "." + market;
        }
        // Five characters always map to HK ("00700" becomes "00700.HK"). Six-character codes whose
        // first character is not 0, 1, 2, 3, 5, 6 or 9, and codes of any other length, leave
        // market empty and are returned without a suffix.
        if (numCode.length() == 5) {
            market = "HK";
        } else if (numCode.length() == 6) {
            if (!numCode.startsWith("6") && !numCode.startsWith("5") && !numCode.startsWith("9")) {
                if (numCode.startsWith("3") || numCode.startsWith("1") || numCode.startsWith("0") || numCode.startsWith("2")) {
                    market = "SZ";
                }
            } else {
                market = "SS";
            }
        }
        if (!TextUtils.isEmpty(market)) {
            return numCode + "." + market;
        }
        return numCode;
    }

    // ==================== 通用步长方法 ====================

    /**
     * 先将值向下取整到步长，再按方向加或减一个步长，结果不小于 0
     * @param value 当前值
     * @param direction 0=加一个步长，1=减一个步长
     * @param step 步长
     * @return 调整后的值
     */
    public static long adjustByStep(long value, int direction, long step) {
        // Snapping to the step grid first means a value between steps moves to the neighbouring
        // grid point. With step 100, 1234 becomes 1300 for direction 0 and 1100 for direction 1;
        // any other direction returns the rounded 1200.
        long rounded = roundDownToStep(value, step);

        if (direction == 0) {
            rounded += step;
        } else if (direction == 1) {
            rounded -= step;
        }

        // Results below zero are clamped, so 50 with step 100 and direction 1 gives 0 rather than
        // -100.
        return rounded >= 0 ? rounded : 0;
    }

    /**
     * 将值向下取整到某个精度
     *
     * @param value 原始值
     * @param step  精度
     * @return 取整后的值
     */
    public static long roundDownToStep(long value, long step) {
        // A zero step returns the value as is, which also keeps the long division below from
        // throwing ArithmeticException.
        if (step == 0) {
            return value;
        }
        // Long division truncates toward zero, so negative values move up: -150 with step 100
        // gives -100.
        return (value / step) * step;
    }

    // ==================== 价格步长 ====================

    /**
     * 按价格区间将价格对齐到该区间的最小变动单位
     *
     * @param price 原始价格值
     * @return 调整后的价格值
     */
    public static float roundPriceToTick(float price) {
        // Zero returns at once. Any other price below 0.01, including negatives, and any price of
        // 9995 or more matches no band and falls through unchanged.
        if (price == 0f) {
            return 0f;
        }

        // 步长 0.001：价格 ≥ 0.01 且 < 0.25
        if (price >= 0.01f && price < 0.25f) {
            return (price / 0.001f) * 0.001f;
        }
        // 步长 0.005：价格 ≥ 0.25 且 < 0.5
        if (price >= 0.25 && price < 0.5f) {
            // From here on, each band turns the price into a count of ticks with formatToInt and
            // multiplies the count back by the tick. Where the tick is 5 or 2 units, the scaled
            // value is divided by 5 or 2 first; for example, for 0.25 to 0.5 the count is the
            // price in thousandths divided by 5.
            return (NumberFormatUtils.formatToInt((price * 1000) / 5)) * 0.005f;
        }
        // 步长 0.01：价格 ≥ 0.5 且 < 10
        if (price >= 0.5f && price < 10f) {
            return NumberFormatUtils.formatToInt(price * 100) * 0.01f;
        }
        // 步长 0.02：价格 ≥ 10 且 < 20
        if (price >= 10f && price < 20f) {
            return NumberFormatUtils.formatToInt(price * 100) / 2 * 0.02f;
        }
        // 步长 0.05：价格 ≥ 20 且 < 100
        if (price >= 20f && price < 100f) {
            return NumberFormatUtils.formatToInt(price * 100) / 5 * 0.05f;
        }
        // 步长 0.1：价格 ≥ 100 且 < 200
        if (price >= 100f && price < 200f) {
            return NumberFormatUtils.formatToInt(price * 10) * 0.1f;
        }
        // 步长 0.2：价格 ≥ 200 且 < 500
        if (price >= 200f && price < 500f) {
            return NumberFormatUtils.formatToInt(price * 10) / 2 * 0.2f;
        }
        // 步长 0.5：价格 ≥ 500 且 < 1000
        if (price >= 500f && price < 1000f) {
            return NumberFormatUtils.formatToInt(price * 10) / 5 * 0.5f;
        }
        // 步长 1：价格 ≥ 1000 且 < 2000
        if (price >= 1000f && price < 2000f) {
            return NumberFormatUtils.formatToInt(price) * 1f;
        }
        // 步长 2：价格 ≥ 2000 且 < 5000
        if (price >= 2000f && price < 5000f) {
            return NumberFormatUtils.formatToInt(price / 2) * 2f;
        }
        // 步长 5：价格 ≥ 5000 且 < 9995
        if (price >= 5000f && price < 9995f) {
            return NumberFormatUtils.formatToInt(price / 5) * 5f;
        }

        return price;
    }

    /**
     * 获取价格步长
     *
     * @param price 当前价格，先按区间对齐
     * @param direction 0=向上（价格+步长），1=向下（价格-步长）
     * @return 价格步长
     */
    public static float getTickSize(float price, int direction) {
        price = roundPriceToTick(price);
        float result = 0f;
        // Upward bands include their lower bound, so a price on a boundary takes the larger tick
        // of the band above: 10.00 gives 0.02. Prices of 9995 or more leave result at 0.
        if (direction == 0) {
            if (price < 0.01f) {
                return 0.01f;
            }
            if (price >= 0.01f && price < 0.25f) {
                result = 0.001f;
            } else if (price >= 0.25f && price < 0.5f) {
                result = 0.005f;
            } else if (price >= 0.5f && price < 10f) {
                result = 0.01f;
            } else if (price >= 10f && price < 20f) {
                result = 0.02f;
            } else if (price >= 20f && price < 100f) {
                result = 0.05f;
            } else if (price >= 100f && price < 200f) {
                result = 0.1f;
            } else if (price >= 200f && price < 500f) {
                result = 0.2f;
            } else if (price >= 500f && price < 1000f) {
                result = 0.5f;
            } else if (price >= 1000f && price < 2000f) {
                result = 1.0f;
            } else if (price >= 2000f && price < 5000f) {
                result = 2.0f;
            } else if (price >= 5000f && price < 9995f) {
                result = 5f;
            }

        } else if (direction == 1) {
            // Downward bands include their upper bound, so a boundary price takes the smaller tick
            // of the band below: 10.00 gives 0.01, and 10.00 minus that lands on 9.99 in the lower
            // band. Prices below 0.01, prices above 9995 and any direction other than 0 or 1 all
            // give 0.
            if (price < 0.01f) {
                return 0.0f;
            }
            if (price >= 0.01f && price <= 0.25f) {
                result = 0.001f;
            } else if (price > 0.25f && price <= 0.5f) {
                result = 0.005f;
            } else if (price > 0.5f && price <= 10f) {
                result = 0.01f;
            } else if (price > 10f && price <= 20f) {
                result = 0.02f;
            } else if (price > 20f && price <= 100f) {
                result = 0.05f;
            } else if (price > 100f && price <= 200f) {
                result = 0.1f;
            } else if (price > 200f && price <= 500f) {
                result = 0.2f;
            } else if (price > 500f && price <= 1000f) {
                result = 0.5f;
            } else if (price > 1000f && price <= 2000f) {
                result = 1.0f;
            } else if (price > 2000f && price <= 5000f) {
                result = 2.0f;
            } else if (price > 5000f && price <= 9995f) {
                result = 5f;
            }
        }
        return result;
    }

    public static float shiftPriceByTick(float price , int direction){
        // Snapping first makes the shift start from a tick-aligned price; a direction other than 0
        // or 1 returns that snapped price unshifted.
        price = PriceUtils.roundPriceToTick(price);
        if (direction == 0) { // up
            return shiftUpByTick(price);

        } else if (direction == 1) { // down
           return shiftDownByTick(price);
        }
        return price;
    }

    /**
     * 价格向上偏移一个tick，每个区间使用对应的tick值
     */
    private static float shiftUpByTick(float price) {
        // Any price under 0.01, including 0 and negatives, jumps straight to 0.01. A price on a
        // band's lower bound uses that band's tick, so 9.99 adds 0.01 to reach about 10.00, while
        // 10.00 adds 0.02. Prices of 9995 or more are returned unchanged.
        if (price < 0.01f) {
            return 0.01f;
        } else if (price < 0.25f) {
            price += 0.001f;
        } else if (price < 0.5f) {
            price += 0.005f;
        } else if (price < 10f) {
            price += 0.01f;
        } else if (price < 20f) {
            price += 0.02f;
        } else if (price < 100f) {
            price += 0.05f;
        } else if (price < 200f) {
            price += 0.1f;
        } else if (price < 500f) {
            price += 0.2f;
        } else if (price < 1000f) {
            price += 0.5f;
        } else if (price < 2000f) {
            price += 1f;
        } else if (price < 5000f) {
            price += 2f;
        } else if (price < 9995f) {
            price += 5f;
        }
        return price;
    }

    /**
     * 价格向下偏移一个tick，区间以结束值(<=)为界
     */
    private static float shiftDownByTick(float price) {
        // Prices under 0.01 move up to 0.01; a price of exactly 0.01 is the one case that steps
        // down to 0.
        if (price < 0.01f) {  // 低于最小价时返回 0.01
            return 0.01f;
        } else if (price == 0.01f) {
            price -= 0.01f;  // 0.01 -> 0
        } else if (price <= 0.25f) {
            price -= 0.001f;
        } else if (price <= 0.5f) {
            price -= 0.005f;
        } else if (price <= 10f) {
            price -= 0.01f;
        } else if (price <= 20f) {
            price -= 0.02f;
        } else if (price <= 100f) {
            price -= 0.05f;
        } else if (price <= 200f) {
            price -= 0.1f;
        } else if (price <= 500f) {
            price -= 0.2f;
        } else if (price <= 1000f) {
            price -= 0.5f;
        } else if (price <= 2000f) {
            price -= 1f;
        } else if (price <= 5000f) {
            price -= 2f;
        } else if (price <= 9995f) {
            price -= 5f;
        }
        return price;
    }

    /**
     * 获取缓存的步长A（基于 010:00）
     */
    public static float getCachedStepA() {
        // Because 0 marks an unmeasured width, the text is measured once through the application
        // context and then reused. A measurement that itself returns 0 would be repeated on every
        // call.
        if (cachedStepA == 0f) {
            cachedStepA = ResourceUtils.getTextWidth(App.getContext(), "010:00", 10);
        }
        return cachedStepA;
    }

    /**
     * 获取缓存的步长B（基于 0100.00）
     */
    public static float getCachedStepB() {
        if (cachedStepB == 0f) {
            cachedStepB = ResourceUtils.getTextWidth(App.getContext(), "0100.00", 10);
        }
        return cachedStepB;
    }

    /**
     * 基于 0100.000，与 getCachedStepB 共用 cachedStepB 缓存
     */
    public static float getCachedStepC() {
        // This checks and fills cachedStepB, so whichever of getCachedStepB and getCachedStepC
        // runs first after a clear fixes the width both of them return, measured from that
        // getter's own sample text.
        if (cachedStepB == 0f) {
            cachedStepB = ResourceUtils.getTextWidth(App.getContext(), "0100.000", 10);
        }
        return cachedStepB;
    }

    /**
     * 获取缓存的步长C（基于 010.0万）
     */
    public static float getCachedStepD() {
        // Fills cachedStepC from the "010.0万" sample, independently of the other two caches.
        if (cachedStepC == 0f) {
            cachedStepC = ResourceUtils.getTextWidth(App.getContext(), "010.0万", 10);
        }
        return cachedStepC;
    }

    private static float cachedStepA = 0f;   // 步长A：基于 010:00
    private static float cachedStepB = 0f;   // 步长B：基于 0100.00
    private static float cachedStepC = 0f;   // 步长C：基于 010.0万

    /**
     * 清空所有缓存的步长
     */
    public static void clearCachedSteps() {
        // Setting all three back to the 0 marker makes the next call of each getter measure its
        // text again.
        cachedStepA = 0f;
        cachedStepB = 0f;
        cachedStepC = 0f;
    }

    public static float shiftByMinStep(float value, int direction) {
        // The step depends only on whether value is at least 1, not on the price bands above, and
        // the result is not clamped. So 1.0 down gives 0.99, 0.999 up gives about 1.0, and 0.0
        // down gives -0.001; a direction other than 0 or 1 returns value unchanged.
        float step = value >= 1 ? 0.01f: 0.001f;
        float result = value;

        if (direction == 0) {
            result += step;
        } else if (direction == 1) {
            result -= step;
        }
        return result;
    }
}
