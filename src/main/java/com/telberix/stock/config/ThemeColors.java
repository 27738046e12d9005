/*
 * Resolves the chart's theme colors once into a lazily created singleton and serves them through
 * getters. Construction first runs the field initializers, which load the track colors and the
 * d7af74 color from resources. The constructor body then calls applyWhiteTheme or applyDarkTheme,
 * depending on the skin setting, to fill the remaining line, font and background colors. Either
 * apply method can be called again later to switch themes; it overwrites only the fields it
 * assigns and leaves track colors 1, 2, 4 and 5 and the d7af74 color as loaded.
 */
package com.telberix.stock.config;

import android.text.TextUtils;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.teltarex.security.config.AppSettings;
import com.module.common.EnumUtil;
import com.tools.util.TextPaintUtil;

/**
 * 提供获取主题颜色的类
 */
public class ThemeColors {

    /**
     * The holder class is initialized, and every color resolved, only on the first getInstance
     * call, and the JVM runs that initialization once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final ThemeColors INSTANCE = new ThemeColors();
    }

    public static ThemeColors getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ThemeColors() {
        // Compares enum constant names rather than instances; any skin other than WHITE selects
        // the dark theme.
        if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
            applyWhiteTheme();
        } else {
            applyDarkTheme();
        }
    }

    /**
     * Mirrors applyDarkTheme's structure: k_line_bg and stock_hsl_base share one resource, and
     * font_nor uses the same resource as k_line_default. In this theme chart_blue2red takes the
     * red resource, while the dark theme takes the blue one.
     */
    public void applyWhiteTheme() {
        k_line_red = TextPaintUtil.getColor(MyApplication.getContext(), R.color.text_red);                  // 正数值的颜色
        k_line_red_v2 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_red_v2);
        k_line_red_board = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_grey_board);
        k_line_green = TextPaintUtil.getColor(MyApplication.getContext(), R.color.line_green);              // 负数值的颜色
        k_line_default = TextPaintUtil.getColor(MyApplication.getContext(), R.color.text_second);
        k_line_blue = TextPaintUtil.getColor(MyApplication.getContext(), R.color.text_blue);
        k_line_purple = TextPaintUtil.getColor(MyApplication.getContext(), R.color.line_purple);
        k_line_white = TextPaintUtil.getColor(MyApplication.getContext(), R.color.line_assist);
        k_line_yellow = TextPaintUtil.getColor(MyApplication.getContext(), R.color.yellow_day);
        k_line_bg = TextPaintUtil.getColor(MyApplication.getContext(), R.color.base_second_bg_day);
        font_nor = TextPaintUtil.getColor(MyApplication.getContext(), R.color.text_second);
        stock_hsl_base = TextPaintUtil.getColor(MyApplication.getContext(), R.color.base_second_bg_day); // 昼用
        black = TextPaintUtil.getColor(MyApplication.getContext(), R.color.base_bg_day);
        // k_track_3 is replaced by the yellow line color, so getK_track_3 no longer returns the
        // track_3 resource once a theme is applied.
        k_track_3 = k_line_yellow;
        chat_time = TextPaintUtil.getColor(MyApplication.getContext(), R.color.lm_white);                   // 昼用
        chart_blue2red = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_red);
    }

    public void applyDarkTheme() {
        k_line_red = TextPaintUtil.getColor(MyApplication.getContext(), R.color.main_red_second);
        k_line_red_v2 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.main_red_second);
        k_line_red_board = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_red_board);
        k_line_green = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_green);            // 负数值的颜色
        k_line_default = TextPaintUtil.getColor(MyApplication.getContext(), R.color.gray_1);
        k_line_blue = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_blue);
        k_line_purple = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_purple);
        k_line_white = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_white);
        k_line_yellow = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_yellow);
        k_line_bg = TextPaintUtil.getColor(MyApplication.getContext(), R.color.stock_hsl_base);
        font_nor = TextPaintUtil.getColor(MyApplication.getContext(), R.color.gray_1);
        stock_hsl_base = TextPaintUtil.getColor(MyApplication.getContext(), R.color.stock_hsl_base);
        black = TextPaintUtil.getColor(MyApplication.getContext(), R.color.base_bg);
        k_track_3 = k_line_yellow;
        chat_time = TextPaintUtil.getColor(MyApplication.getContext(), R.color.lm_stock_hsl_base);
        chart_blue2red = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_blue);
    }

    /**
     * Field initializers run before the constructor body, so these are loaded before either apply
     * method overwrites k_track_3.
     */
    int k_track_1 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.track_1);
    int k_track_2 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.track_2);
    int k_track_3 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.track_3);
    int k_track_4 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.track_4);
    int k_track_5 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.track_5);

    int k_line_d7af74 = TextPaintUtil.getColor(MyApplication.getContext(), R.color.line_d7af74);

    // 初始轨迹颜色的副本
    int trackColorA = k_track_1;
    int trackColorB = k_track_2;
    /**
     * trackColorC is copied before the theme is applied, so it keeps the track_3 resource value
     * even after k_track_3 becomes yellow.
     */
    int trackColorC = k_track_3;
    int trackColorD = k_track_4;

    int k_line_blue;

    int k_line_red;                                     // 正数值的颜色
    int k_line_red_v2;
    int k_line_red_board;
    int k_line_green;                                   // 负数值的颜色
    int k_line_default;
    int k_line_yellow;
    int k_line_bg;
    int k_line_purple;
    int k_line_white;
    int font_nor;

    int black;
    int stock_hsl_base;
    int chat_time;
    int chart_blue2red;

    public int getStockHslBase() {
        return stock_hsl_base;
    }

    /**
     * A value set here lasts only until the next applyWhiteTheme or applyDarkTheme call, which
     * reassigns stock_hsl_base; setBlack behaves the same way for black.
     */
    public void setStockHslBase(int stock_hsl_base) {
        this.stock_hsl_base = stock_hsl_base;
    }

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    /**
     * Positive values give red, negative values give green and zero gives white. NaN fails both
     * comparisons, so it also gets white.
     */
    public int getTrendColor(float value) {
        if (value > 0) {
            return k_line_red;
        } else if (value < 0) {
            return k_line_green;
        } else {
            return k_line_white;
        }
    }
    /**
     * Zero counts as positive here and gets red; NaN fails the comparison and gets green.
     */
    public int getNonNegativeColor(float value) {
        if (value >= 0) {
            return k_line_red;
        } else {
            return k_line_green;
        }
    }
    /**
     * Same rule as getNonNegativeColor: zero and above give red, while values below zero and NaN
     * give green.
     */
    public int getNonNegativeColorAlt(float value) {
        if (value >= 0) {
            return k_line_red;
        } else {
            return k_line_green;
        }
    }
    public int getRedColor() {
        return k_line_red;
    }

    public int getRedV2Color() {
        return k_line_red_v2;
    }
    public int getRedBoardColor() {
        return k_line_red_board;
    }

    public int getGreenColor() {
        return k_line_green;
    }

    public int getDefaultColor() {
        return k_line_default;
    }
    public int getBlueColor() {
        return k_line_blue;
    }
    public int getPurpleColor() {
        return k_line_purple;
    }

    public int getWhiteColor() {
        return k_line_white;
    }

    public int getYellowColor() {
        return k_line_yellow;
    }
    public int getD7af74Color() {
        return k_line_d7af74;
    }

    public int getBgColor() {
        return k_line_bg;
    }

    public int getK_track_1() {
        return k_track_1;
    }

    public int getK_track_2() {
        return k_track_2;
    }

    public int getK_track_3() {
        return k_track_3;
    }

    public int getK_track_4() {
        return k_track_4;
    }
    public int getTrackColor5() {
        return k_track_5;
    }

    public int getFontNor() {
        return font_nor;
    }

    public int getChatTime() {
        return chat_time;
    }

    public int getChartBlue2Red() {
        return chart_blue2red;
    }
}
