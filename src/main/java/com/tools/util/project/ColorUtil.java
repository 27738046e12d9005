/*
 * Maps a K-line series index, 0 to 8, to a color. getKLineThemeColor resolves most entries through
 * theme attributes, so its result follows the context's current theme. getKLineColorForSkin
 * instead picks fixed color resources from one of two tables, chosen by the stored skin setting.
 * Indices 3 to 5 use the same resources in every table, and any index outside 0 to 8 falls back to
 * the white_black theme attribute.
 */
package com.tools.util.project;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.R;
import com.teltarex.security.config.AppSettings;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

public class ColorUtil {
    /**
     * Example: position 2 resolves the text_color_blue attribute of the context's theme; position
     * 9 or -1 skips every branch and returns white_black.
     */
    public static int getKLineThemeColor(Context context, int position) {
        if (position == 0) {
            return ThemeUtil.getAttrColor(context, R.attr.white_black);
        } else if (position == 1) {
            return ThemeUtil.getAttrColor(context, R.attr.line_yellow);
        } else if (position == 2) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_blue);
        } else if (position == 3) {
            // Positions 3 to 5 read plain color resources, so they stay the same under any theme.
            return TextPaintUtil.getColor(context, R.color.k_average_3);
        } else if (position == 4) {
            return TextPaintUtil.getColor(context, R.color.k_average_4);
        } else if (position == 5) {
            return TextPaintUtil.getColor(context, R.color.k_average_5);
        } else if (position == 6) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else if (position == 7) {
            return ThemeUtil.getAttrColor(context, R.attr.color_k_average_7);
        } else if (position == 8) {
            return ThemeUtil.getAttrColor(context, R.attr.color_k_average_8);
        }
        return ThemeUtil.getAttrColor(context, R.attr.white_black);
    }

    public static int getKLineColorForSkin(Context context, int position) {
        // Compares the enum names as strings: only the WHITE skin takes the first table, and every
        // other skin value takes the second.
        if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
            if (position == 0) {
                // The black used for position 0 comes from a different R class than the other
                // resources here; the white at position 0 of the second table does too.
                return TextPaintUtil.getColor(context, com.telberix.gift.R.color.black);
            } else if (position == 1) {
                return TextPaintUtil.getColor(context, R.color.yellow_day);
            } else if (position == 2) {
                return TextPaintUtil.getColor(context, R.color.text_blue);
            } else if (position == 3) {
                return TextPaintUtil.getColor(context, R.color.k_average_3);
            } else if (position == 4) {
                return TextPaintUtil.getColor(context, R.color.k_average_4);
            } else if (position == 5) {
                return TextPaintUtil.getColor(context, R.color.k_average_5);
            } else if (position == 6) {
                return TextPaintUtil.getColor(context, R.color.text_green);
            } else if (position == 7) {
                return TextPaintUtil.getColor(context, R.color.k_average_7_white);
            } else if (position == 8) {
                return TextPaintUtil.getColor(context, R.color.k_average_8_white);
            }
            // Out-of-range positions still resolve the theme attribute rather than a skin-specific
            // resource.
            return ThemeUtil.getAttrColor(context, R.attr.white_black);
        } else {
            if (position == 0) {
                return TextPaintUtil.getColor(context, com.telberix.gift.R.color.white);
            } else if (position == 1) {
                return TextPaintUtil.getColor(context, R.color.k_line_yellow);
            } else if (position == 2) {
                return TextPaintUtil.getColor(context, R.color.k_line_blue);
            } else if (position == 3) {
                return TextPaintUtil.getColor(context, R.color.k_average_3);
            } else if (position == 4) {
                return TextPaintUtil.getColor(context, R.color.k_average_4);
            } else if (position == 5) {
                return TextPaintUtil.getColor(context, R.color.k_average_5);
            } else if (position == 6) {
                return TextPaintUtil.getColor(context, R.color.k_line_green);
            } else if (position == 7) {
                return TextPaintUtil.getColor(context, R.color.k_average_7);
            } else if (position == 8) {
                return TextPaintUtil.getColor(context, R.color.k_average_8);
            }
            return ThemeUtil.getAttrColor(context, R.attr.white_black);
        }
    }
}
