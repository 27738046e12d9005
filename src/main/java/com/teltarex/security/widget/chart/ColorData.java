/*
 * Singleton palette of chart colours resolved from app resources, with a dark or light set picked
 * from the saved skin setting when the instance is first built. Field initialisers run first: they
 * load the five track colours and copy four of them into trackColor1–4. The constructor body then
 * calls one theme method. Each theme method overwrites the line, font and background colours and
 * points k_track_3 at that theme's yellow. The theme methods are public, so later calls swap
 * colours in place on the shared instance, and every caller reads them through the getters.
 */
package com.teltarex.security.widget.chart;

import android.text.TextUtils;

import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ResourceUtils;

/**
 * The one instance lives in SingletonHolder, so every chart reads and writes the same colour and
 * shade fields.
 */
public class ColorData {
    //上涨  看涨
    int k_line_red;
    /**
     * In the dark theme this resolves to the same resource as k_line_red; in the light theme it
     * comes from its own resource.
     */
    int k_line_red_v2;
    /**
     * The light theme loads a grey board resource here, and the dark theme a red one.
     */
    int k_line_red_board;
    //下跌  看空
    int k_line_green;
    //默认色
    int k_line_default;
    int k_line_blue;
    int k_line_purple;
    /**
     * Returned for a zero change by getChangeColorWithNeutral; the light theme fills it from the
     * assist-line resource.
     */
    int k_line_white;
    int k_line_yellow;
    //背景色
    int k_line_bg;
    /**
     * Read once at field initialisation and never reloaded by the theme methods, except k_track_3,
     * which they overwrite.
     */
    int k_track_1 = ResourceUtils.getColor(App.getContext(), R.color.lm_track_1);
    int k_track_2 = ResourceUtils.getColor(App.getContext(), R.color.lm_track_2);
    int k_track_3 = ResourceUtils.getColor(App.getContext(), R.color.lm_track_3);
    int k_track_4 = ResourceUtils.getColor(App.getContext(), R.color.lm_track_4);
    int k_track_5 = ResourceUtils.getColor(App.getContext(), R.color.lm_track_5);

    /**
     * Copied while the fields are initialised, before the constructor picks a theme, so
     * trackColor3 keeps the lm_track_3 resource while k_track_3 becomes the theme yellow.
     */
    int trackColor1 = k_track_1;
    int trackColor2 = k_track_2;
    int trackColor3 = k_track_3;
    int trackColor4 = k_track_4;

    /**
     * Four float components per shade, each built as a value over 255, with the last one 0; the
     * getters hand out these same array objects, so writing into one changes it for every user.
     */
    float[] shadeWhite = {1.0f, 1.0f, 1.0f, 0f};
    float[] shadeYellow = {250f / 255f, 250f / 255f, 00f / 255f, 0f};
    float[] shadeGreen = {00f / 255f, 230f / 255f, 00f / 255f, 0f};
    float[] shadeRed = {255f / 255f, 50f / 255f, 00f / 255f, 0f};
    float[] shadeDarkRed = {132f / 255f, 16f / 255f, 00f / 255f, 0f};
    float[] shadeCyan = {74f / 255f, 255f / 255f, 255f / 255f, 0f};
    int stock_hsl_base;

    int black;
    int font_nor;

    /**
     * Holder idiom: the instance is created on first getInstance call, and the JVM's class
     * initialisation makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final ColorData instance = new ColorData();
    }

    public static ColorData getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Compares enum names as strings, so any skin other than WHITE, whatever its value, gets the
     * dark colours.
     */
    private ColorData() {
        if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
            Logger.logDebug("ColorData: WHITE");
            useWhiteTheme();
        } else {
            Logger.logDebug("ColorData: BLACK");
            useBlackTheme();
        }
    }

    /**
     * Re-resolves every theme colour on the shared instance; the track colours other than
     * k_track_3, the shades and trackColor1–4 stay as they were.
     */
    public void useWhiteTheme() {
        k_line_red = ResourceUtils.getColor(App.getContext(), R.color.lm_text_red);
        k_line_red_v2 = ResourceUtils.getColor(App.getContext(), R.color.lm_line_red_v2);
        k_line_red_board = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_grey_board);
        k_line_green = ResourceUtils.getColor(App.getContext(), R.color.lm_line_green);
        k_line_default = ResourceUtils.getColor(App.getContext(), R.color.lm_text_second);
        k_line_blue = ResourceUtils.getColor(App.getContext(), R.color.lm_text_blue);
        k_line_purple = ResourceUtils.getColor(App.getContext(), R.color.lm_line_purple);
        k_line_white = ResourceUtils.getColor(App.getContext(), R.color.lm_line_assist);
        k_line_yellow = ResourceUtils.getColor(App.getContext(), R.color.lm_yellow_day);
        k_line_bg = ResourceUtils.getColor(App.getContext(), R.color.lm_base_second_bg_day);

        // Same resource as k_line_default in this theme, and stock_hsl_base below matches
        // k_line_bg.
        font_nor = ResourceUtils.getColor(App.getContext(), R.color.lm_text_second);
        stock_hsl_base = ResourceUtils.getColor(App.getContext(), R.color.lm_base_second_bg_day);
        black = ResourceUtils.getColor(App.getContext(), R.color.lm_base_bg_day);
        // Has to follow the k_line_yellow assignment so it copies this theme's yellow rather than
        // the previous one.
        k_track_3 = k_line_yellow;
    }

    /**
     * Mirrors useWhiteTheme field for field, so switching themes leaves no stale line colour
     * behind.
     */
    public void useBlackTheme() {
        k_line_red = ResourceUtils.getColor(App.getContext(), R.color.lm_main_red_second);
        k_line_red_v2 = ResourceUtils.getColor(App.getContext(), R.color.lm_main_red_second);
        k_line_red_board = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_red_board);
        k_line_green = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_green);
        k_line_default = ResourceUtils.getColor(App.getContext(), R.color.lm_gray_1);
        k_line_blue = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_blue);
        k_line_purple = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_purple);
        k_line_white = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_white);
        k_line_yellow = ResourceUtils.getColor(App.getContext(), R.color.lm_k_line_yellow);
        k_line_bg = ResourceUtils.getColor(App.getContext(), R.color.lm_stock_hsl_base);
        font_nor = ResourceUtils.getColor(App.getContext(), R.color.lm_gray_1);
        stock_hsl_base = ResourceUtils.getColor(App.getContext(), R.color.lm_stock_hsl_base);
        black = ResourceUtils.getColor(App.getContext(), R.color.lm_base_bg_group);
        k_track_3 = k_line_yellow;
    }

    /**
     * 返回涨跌颜色
     */
    public int getUpOrDownColor(float change) {
        // Zero counts as a rise, so 0.0f gives red; NaN fails the comparison and gives green.
        if (change >= 0) {
            return k_line_red;
        }
        return k_line_green;
    }

    public int getRedV2Color() {
        return k_line_red_v2;
    }

    /**
     * change > 0: red, < 0: green, = 0: white
     */
    public int getChangeColorWithNeutral(float change) {
        // Both tests fail for 0, -0.0f and NaN, so each of these falls through to the neutral
        // colour.
        if (change > 0) {
            return k_line_red;
        } else if (change < 0) {
            return k_line_green;
        } else {
            return k_line_white;
        }
    }


    /**
     * 返回涨跌颜色
     */
    public int getUpOrDownColorInclusive(float change) {
        // Same rule as getUpOrDownColor: 0.0f gives red and only negatives give green.
        if (change >= 0) {
            return k_line_red;
        }
        return k_line_green;
    }

    public int getRedColor() {
        return k_line_red;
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

    public int getBgColor() {
        return k_line_bg;
    }

    public int getK_track_1() {
        return k_track_1;
    }

    public int getK_track_2() {
        return k_track_2;
    }

    /**
     * After construction this holds the theme yellow, unlike getTrackColor3, which still holds
     * lm_track_3.
     */
    public int getK_track_3() {
        return k_track_3;
    }

    public int getK_track_4() {
        return k_track_4;
    }

    public int getK_track_5() {
        return k_track_5;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public float[] getShadeWhite() {
        return shadeWhite;
    }

    /**
     * Stores the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setShadeWhite(float[] shadeWhite) {
        this.shadeWhite = shadeWhite;
    }

    public float[] getShadeYellow() {
        return shadeYellow;
    }

    public void setShadeYellow(float[] shadeYellow) {
        this.shadeYellow = shadeYellow;
    }

    public float[] getShadeGreen() {
        return shadeGreen;
    }

    public void setShadeGreen(float[] shadeGreen) {
        this.shadeGreen = shadeGreen;
    }

    public float[] getShadeRed() {
        return shadeRed;
    }

    public void setShadeRed(float[] shadeRed) {
        this.shadeRed = shadeRed;
    }

    public float[] getShadeDarkRed() {
        return shadeDarkRed;
    }

    public void setShadeDarkRed(float[] shadeDarkRed) {
        this.shadeDarkRed = shadeDarkRed;
    }

    public float[] getShadeCyan() {
        return shadeCyan;
    }

    public void setShadeCyan(float[] shadeCyan) {
        this.shadeCyan = shadeCyan;
    }

    public int getBlack() {
        return black;
    }

    /**
     * Holds until the next useWhiteTheme or useBlackTheme call, which overwrites it.
     */
    public void setBlack(int black) {
        this.black = black;
    }

    public int getStockHslBase() {
        return stock_hsl_base;
    }

    public void setStockHslBase(int stock_hsl_base) {
        this.stock_hsl_base = stock_hsl_base;
    }

    /**
     * Fixed when the instance is built; neither theme method updates the trackColor values.
     */
    public int getTrackColor1() {
        return trackColor1;
    }

    public int getTrackColor2() {
        return trackColor2;
    }

    public int getTrackColor3() {
        return trackColor3;
    }

    public int getTrackColor4() {
        return trackColor4;
    }

    public int getFontNor() {
        return font_nor;
    }

}
