/*
 * Holds R.attr resource ids for the forums module in static fields, grouped into base and forums
 * cases. Each value is an attribute id, not a colour or drawable, and must be resolved against a
 * theme to yield one. The fields are not final, so assigning one at runtime changes the attribute
 * that every later reader gets.
 */
package com.telberix.moduleforums.weight;

import com.telberix.moduleforums.R;

public class ForumsAttrs {
    /**
     * base case
     */
    public static int base_bg=R.attr.base_bg;
    /**
     * The field name differs from its attribute: it holds toolbar_color.
     */
    public static int navigator_bar=R.attr.toolbar_color;


    /**
     * forums case
     */
    public static int forumsTextColor= R.attr.forums_text_color;
    public static int forumsNameColor= R.attr.forums_name_color;
    public static int forumsSummaryColor = R.attr.forums_summary_color;
    public static int forumsGoldColor= R.attr.forums_gold_color;
    public static int forumsDivideColor= R.attr.forums_divide_color;
    public static int forumsSecondCommentColor= R.attr.forums_second_comment_color;
    public static int forumsInputColor= R.attr.forums_input_color;
    public static int forumsInput2Color= R.attr.forums_input2_color;
    public static int forumsNoComment= R.attr.forums_no_comment;
    public static int forumsAtColor= R.attr.forums_at_color;
    public static int forumsStockColor= R.attr.forums_stock_color;
    public static int forumsCheckSwitch= R.attr.forums_check_switch;
    public static int betweenLine= R.attr.between_line;
    public static int forumsDolikeDrawable= R.attr.forums_dolike_drawable;
    public static int forumsFirstPostColor = R.attr.forums_first_post_color;
    public static int forumsDolikeColor= R.attr.forums_dolike_color;
    public static int forumsAddImg= R.attr.forums_add_img;
}
