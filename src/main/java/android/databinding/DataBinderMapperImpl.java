/*
 * Maps layout tags and layout ids to data binding objects for inflated views, and maps small
 * integer ids to names. getLayoutId turns a tag string into a layout id through one large string
 * switch. getDataBinder turns a layout id into a binding by picking a binding class name, which
 * bind then loads and constructs through reflection. convertBrIdToString reads a name from the
 * static table in InnerBrLookup, which is filled once, when that holder class is first used. No
 * instance state is kept, so the three lookups are independent, and the id getLayoutId returns is
 * the kind of value getDataBinder switches on.
 */
package android.databinding;

import android.view.View;
import com.telberix.stock.R;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods with fixed
 * tables written into the code: a string switch for tags, an int switch for layout ids and a
 * static array for names. No instance field is declared, so every instance behaves the same, and
 * threads share only reads of InnerBrLookup.sKeys. Neither table is built from the other. Adding a
 * bound layout therefore means adding a tag case in getLayoutId and an id case in getDataBinder as
 * two separate edits.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns the layout id for a tag made of a folder, a slash, a layout name and a trailing _0, by
   * exact match against the case labels, and 0 for null or for any tag not listed. The tag is
   * never split into parts, so it is found only when the whole string is spelled exactly as a
   * label. For example, "layout/activity_pay_0" returns R.layout.activity_pay.
   * "layout/activity_pay" without the suffix, or the same name with another suffix, falls to
   * default and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test has to come before the switch. A Java switch on a String calls hashCode on the
    // value, so a null tag would throw NullPointerException there. With the test in place, null is
    // handled like any other unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    // A String switch compares hashCode first and then equals, so matching is exact and case
    // sensitive, and the order of the cases has no effect on the result. Moving a case up or down
    // changes nothing. The compiler rejects duplicate String labels, so no tag can lead to two
    // different ids. A tag with different letter case, such as "Layout/activity_ad_0", matches
    // nothing and returns 0.
    switch(tag) {
      // The folder prefix and the _0 suffix are part of each key. The tag
      // "layout/lm_item_company_summary_0" yields R.layout.lm_item_company_summary. The same name
      // under a different folder prefix would not equal this label and would reach default.
      case "layout/lm_item_company_summary_0":
        return R.layout.lm_item_company_summary;
      case "layout/activity_pick_stock_condition_hsl_0":
        return R.layout.activity_pick_stock_condition_hsl;
      // Similar names are separate keys and are never matched by prefix. lm_item_pie,
      // lm_item_pie_below_item, item_pie_item and item_pie_below_item each have their own label.
      // So "layout/lm_item_pie_0" selects only R.layout.lm_item_pie, even though a longer name
      // begins with the same characters.
      case "layout/lm_item_pie_0":
        return R.layout.lm_item_pie;
      case "layout/lm_activity_binner_show_0":
        return R.layout.lm_activity_binner_show;
      case "layout/activity_boom_stock_0":
        return R.layout.activity_boom_stock;
      case "layout/lm_fragment_hk_stock_list_info_0":
        return R.layout.lm_fragment_hk_stock_list_info;
      case "layout/investor_education_fragment_0":
        return R.layout.investor_education_fragment;
      // The page number belongs to the layout name, and the final _0 follows it. In
      // "layout/lm_fragment_home_page_1_0" the name is lm_fragment_home_page_1. Page 2 has its own
      // label two lines below, and no label covers a page number that is not listed.
      case "layout/lm_fragment_home_page_1_0":
        return R.layout.lm_fragment_home_page_1;
      case "layout/lm_fragment_home_page_2_0":
        return R.layout.lm_fragment_home_page_2;
      case "layout/fragment_stock_limit_up_0":
        return R.layout.fragment_stock_limit_up;
      case "layout/lm_item_ipo_detail_get_0":
        return R.layout.lm_item_ipo_detail_get;
      case "layout/lm_fragment_query_detail_0":
        return R.layout.lm_fragment_query_detail;
      case "layout/lm_item_convert_detail_0":
        return R.layout.lm_item_convert_detail;
      case "layout/fragment_media_modify_chat_group_0":
        return R.layout.fragment_media_modify_chat_group;
      case "layout/lm_activity_king_of_derivatives_0":
        return R.layout.lm_activity_king_of_derivatives;
      case "layout/reply_item_layout_0":
        return R.layout.reply_item_layout;
      case "layout/lm_dialog_condition_0":
        return R.layout.lm_dialog_condition;
      case "layout/lm_dialog_pick_condition_0":
        return R.layout.lm_dialog_pick_condition;
      // A _v2 ending is part of the name, not of the suffix. "layout/activity_start_v2_0" maps to
      // R.layout.activity_start_v2 and has no link to any label for a name without _v2. Dropping
      // the _v2 from the tag would reach a different label, or default if none exists.
      case "layout/activity_start_v2_0":
        return R.layout.activity_start_v2;
      case "layout/lm_settlement_confirm_dialog_0":
        return R.layout.lm_settlement_confirm_dialog;
      case "layout/fragment_first_login_0":
        return R.layout.fragment_first_login;
      // item_limit_up_predictive_v2 here, activity_limit_up_predictive,
      // fragment_limit_up_predictive and fragment_limit_up_predictive_notice are four independent
      // labels. Editing one tag never affects the lookup of the others.
      case "layout/item_limit_up_predictive_v2_0":
        return R.layout.item_limit_up_predictive_v2;
      case "layout/weight_chart_holder_warp_0":
        return R.layout.weight_chart_holder_warp;
      case "layout/lm_home_header_0":
        return R.layout.lm_home_header;
      case "layout/item_comment_0":
        return R.layout.item_comment;
      case "layout/lm_fragment_stock_condition_list_0":
        return R.layout.lm_fragment_stock_condition_list;
      case "layout/activity_new_open_web_0":
        return R.layout.activity_new_open_web;
      case "layout/lm_fragment_trade_buy_v2_0":
        return R.layout.lm_fragment_trade_buy_v2;
      case "layout/lm_activity_pdf_0":
        return R.layout.lm_activity_pdf;
      case "layout/lm_activity_tab_0":
        return R.layout.lm_activity_tab;
      case "layout/activity_sub_news_0":
        return R.layout.activity_sub_news;
      case "layout/activity_my_collection_0":
        return R.layout.activity_my_collection;
      case "layout/fragment_trade_drak_0":
        return R.layout.fragment_trade_drak;
      case "layout/fragment_stock_plate_0":
        return R.layout.fragment_stock_plate;
      case "layout/activity_edit_all_group_stock_0":
        return R.layout.activity_edit_all_group_stock;
      case "layout/lm_fragment_query_0":
        return R.layout.lm_fragment_query;
      case "layout/activity_ad_0":
        return R.layout.activity_ad;
      // lm_condition_holder here and lm_item_condition_holder a few cases below are different keys
      // that return different fields. A rename of one layout must leave the other label as it is.
      case "layout/lm_condition_holder_0":
        return R.layout.lm_condition_holder;
      case "layout/fragment_my_sig_tip_setting_0":
        return R.layout.fragment_my_sig_tip_setting;
      case "layout/fragment_daily_selection_notice_0":
        return R.layout.fragment_daily_selection_notice;
      case "layout/activity_turnover_ratio_warp_0":
        return R.layout.activity_turnover_ratio_warp;
      case "layout/fragment_hot_fix_0":
        return R.layout.fragment_hot_fix;
      case "layout/activity_stock_qujian_up_0":
        return R.layout.activity_stock_qujian_up;
      case "layout/lm_fragment_selfmedia_0":
        return R.layout.lm_fragment_selfmedia;
      case "layout/lm_item_us_company_profile_0":
        return R.layout.lm_item_us_company_profile;
      case "layout/lm_fragment_hk_info_child_min5_0":
        return R.layout.lm_fragment_hk_info_child_min5;
      case "layout/lm_item_condition_holder_0":
        return R.layout.lm_item_condition_holder;
      case "layout/lm_fragment_find_password_v2_0":
        return R.layout.lm_fragment_find_password_v2;
      case "layout/lm_fragment_about_us_0":
        return R.layout.lm_fragment_about_us;
      // A name with none of the usual activity, fragment or lm prefixes, such as chart_base_view,
      // follows the same rule. Its tag is the literal string "layout/chart_base_view_0".
      case "layout/chart_base_view_0":
        return R.layout.chart_base_view;
      case "layout/item_selection_notice_list_layout_0":
        return R.layout.item_selection_notice_list_layout;
      case "layout/activity_container_hk_0":
        return R.layout.activity_container_hk;
      case "layout/fragment_fs_0":
        return R.layout.fragment_fs;
      case "layout/lm_fragment_new_email_0":
        return R.layout.lm_fragment_new_email;
      case "layout/activity_pay_0":
        return R.layout.activity_pay;
      case "layout/activity_limit_up_predictive_0":
        return R.layout.activity_limit_up_predictive;
      case "layout/lm_fragment_ah_board_0":
        return R.layout.lm_fragment_ah_board;
      case "layout/fragment_time_landspace_0":
        return R.layout.fragment_time_landspace;
      case "layout/lm_fragment_ipo_detail_0":
        return R.layout.lm_fragment_ipo_detail;
      case "layout/fragment_user_forums_0":
        return R.layout.fragment_user_forums;
      case "layout/activity_setting_fs_tab_0":
        return R.layout.activity_setting_fs_tab;
      case "layout/lm_item_main_business_income_0":
        return R.layout.lm_item_main_business_income;
      case "layout/lm_item_holder_change_0":
        return R.layout.lm_item_holder_change;
      case "layout/lm_view_trend_grp_0":
        return R.layout.lm_view_trend_grp;
      case "layout/fragment_stock_limit_down_open_0":
        return R.layout.fragment_stock_limit_down_open;
      case "layout/activity_stock_call_auction_0":
        return R.layout.activity_stock_call_auction;
      case "layout/fragment_trade_hsl_0":
        return R.layout.fragment_trade_hsl;
      case "layout/lm_fragment_document_certified_0":
        return R.layout.lm_fragment_document_certified;
      case "layout/lm_fragment_find_password_0":
        return R.layout.lm_fragment_find_password;
      case "layout/lm_activity_trade_pwd_0":
        return R.layout.lm_activity_trade_pwd;
      case "layout/lm_fragment_hk_detail_item_time_v2_0":
        return R.layout.lm_fragment_hk_detail_item_time_v2;
      case "layout/lm_webview_0":
        return R.layout.lm_webview;
      case "layout/lm_fragment_hk_drak_third_0":
        return R.layout.lm_fragment_hk_drak_third;
      case "layout/fragment_boom_stock_0":
        return R.layout.fragment_boom_stock;
      case "layout/lm_fragment_change_pay_pwd_0":
        return R.layout.lm_fragment_change_pay_pwd;
      case "layout/lm_keyboard_buy_part_0":
        return R.layout.lm_keyboard_buy_part;
      case "layout/lm_fragment_stock_condition_list_v2_0":
        return R.layout.lm_fragment_stock_condition_list_v2;
      case "layout/lm_activity_choose_country_0":
        return R.layout.lm_activity_choose_country;
      case "layout/lm_item_lv2_order_0":
        return R.layout.lm_item_lv2_order;
      case "layout/lm_fragment_settlement_0":
        return R.layout.lm_fragment_settlement;
      case "layout/activity_turnover_ratio_0":
        return R.layout.activity_turnover_ratio;
      case "layout/item_my_comment_second_content_0":
        return R.layout.item_my_comment_second_content;
      case "layout/lm_fragment_us_info_child_0":
        return R.layout.lm_fragment_us_info_child;
      case "layout/lm_dialog_start_confirm_0":
        return R.layout.lm_dialog_start_confirm;
      case "layout/lm_fragment_ration_result_dialog_0":
        return R.layout.lm_fragment_ration_result_dialog;
      case "layout/fragment_reverse_predictive_0":
        return R.layout.fragment_reverse_predictive;
      case "layout/lm_fragment_us_time_0":
        return R.layout.lm_fragment_us_time;
      case "layout/activity_setting_chart_fs_0":
        return R.layout.activity_setting_chart_fs;
      case "layout/lm_fragment_share_dialog_0":
        return R.layout.lm_fragment_share_dialog;
      case "layout/layout_pulltorefresh_listview_0":
        return R.layout.layout_pulltorefresh_listview;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/fragment_new_concept_0":
        return R.layout.fragment_new_concept;
      case "layout/activity_test_js_bridge_0":
        return R.layout.activity_test_js_bridge;
      // The spelling chexbox is the layout's own name and must appear exactly so in the tag. The
      // lm_ variant with the same spelling has a separate label later in the switch and returns a
      // different field.
      case "layout/item_delete_stock_chexbox_0":
        return R.layout.item_delete_stock_chexbox;
      case "layout/fragment_stock_limitup_gene_0":
        return R.layout.fragment_stock_limitup_gene;
      case "layout/lm_fragment_month_knot_0":
        return R.layout.lm_fragment_month_knot;
      case "layout/activity_inflow_tree_map_0":
        return R.layout.activity_inflow_tree_map;
      case "layout/fragment_mine_forums_0":
        return R.layout.fragment_mine_forums;
      case "layout/fragment_trade_nt_0":
        return R.layout.fragment_trade_nt;
      case "layout/activity_macdpush_0":
        return R.layout.activity_macdpush;
      case "layout/weight_nine_square_0":
        return R.layout.weight_nine_square;
      case "layout/fragment_recent_new_v2_0":
        return R.layout.fragment_recent_new_v2;
      case "layout/lm_fragment_trade_home_v2_0":
        return R.layout.lm_fragment_trade_home_v2;
      case "layout/lm_activity_target_setting_0":
        return R.layout.lm_activity_target_setting;
      case "layout/fragment_tabpager_0":
        return R.layout.fragment_tabpager;
      case "layout/lm_dialog_argeement_0":
        return R.layout.lm_dialog_argeement;
      // This is the only label whose folder prefix is layout-land instead of layout, and it is the
      // only route to R.layout.lm_activity_sign. The tag "layout/lm_activity_sign_0" has no label
      // and returns 0, while "layout-land/lm_activity_sign_0" returns the id.
      case "layout-land/lm_activity_sign_0":
        return R.layout.lm_activity_sign;
      case "layout/activity_test_chart_0":
        return R.layout.activity_test_chart;
      case "layout/activity_cotrun_0":
        return R.layout.activity_cotrun;
      case "layout/lm_item_entrust_0":
        return R.layout.lm_item_entrust;
      case "layout/activity_limit_strength_0":
        return R.layout.activity_limit_strength;
      case "layout/dialog_fragment_oa_0":
        return R.layout.dialog_fragment_oa;
      case "layout/item_pie_below_item_0":
        return R.layout.item_pie_below_item;
      case "layout/lm_fragment_choose_group_0":
        return R.layout.lm_fragment_choose_group;
      case "layout/fragment_stock_qujian_0":
        return R.layout.fragment_stock_qujian;
      case "layout/lm_activity_technology_target_0":
        return R.layout.lm_activity_technology_target;
      // fragment_live_v here and fragment_living_v near the end of the switch are distinct labels
      // that return distinct fields. The two names share a start but are never confused, because
      // labels are compared as whole strings.
      case "layout/fragment_live_v_0":
        return R.layout.fragment_live_v;
      case "layout/lm_dialog_edt_0":
        return R.layout.lm_dialog_edt;
      case "layout/fragment_hot_money_daily_limit_0":
        return R.layout.fragment_hot_money_daily_limit;
      case "layout/fragment_dtldetail_0":
        return R.layout.fragment_dtldetail;
      case "layout/lm_fragment_stock_container_0":
        return R.layout.lm_fragment_stock_container;
      case "layout/lm_fragment_hk_fundflow_0":
        return R.layout.lm_fragment_hk_fundflow;
      case "layout/lm_fragment_phone_certified_0":
        return R.layout.lm_fragment_phone_certified;
      case "layout/fragment_large_orders_stocks_0":
        return R.layout.fragment_large_orders_stocks;
      case "layout/lm_fragment_new_pwd_0":
        return R.layout.lm_fragment_new_pwd;
      case "layout/fragment_chat_public_room_0":
        return R.layout.fragment_chat_public_room;
      case "layout/lm_us_deal_dialog_layout_0":
        return R.layout.lm_us_deal_dialog_layout;
      case "layout/lm_fragment_information_0":
        return R.layout.lm_fragment_information;
      case "layout/activity_reward_0":
        return R.layout.activity_reward;
      // activity_interaction and activity_interactive differ only in their last letters, and each
      // has its own label. A typo between the two in a tag therefore selects the other layout
      // instead of failing, so such a mistake does not surface as a 0 result.
      case "layout/activity_interaction_0":
        return R.layout.activity_interaction;
      case "layout/activity_interactive_0":
        return R.layout.activity_interactive;
      case "layout/lm_fragment_quantitative_0":
        return R.layout.lm_fragment_quantitative;
      case "layout/lm_fragment_ipo_apply_0":
        return R.layout.lm_fragment_ipo_apply;
      case "layout/activity_my_medal_0":
        return R.layout.activity_my_medal;
      case "layout/fragment_trade_change_0":
        return R.layout.fragment_trade_change;
      case "layout/lm_item_index_detail_us_0":
        return R.layout.lm_item_index_detail_us;
      case "layout/fragment_dividend_0":
        return R.layout.fragment_dividend;
      case "layout/lm_fragment_main_business_0":
        return R.layout.lm_fragment_main_business;
      case "layout/lm_fragment_hk_warrant_0":
        return R.layout.lm_fragment_hk_warrant;
      case "layout/lm_fragment_daily_knot_0":
        return R.layout.lm_fragment_daily_knot;
      case "layout/lm_fragment_stock_pick_web_0":
        return R.layout.lm_fragment_stock_pick_web;
      case "layout/lm_fragment_message_setting_0":
        return R.layout.lm_fragment_message_setting;
      case "layout/fragment_photo_view_show_0":
        return R.layout.fragment_photo_view_show;
      case "layout/activity_pay_interaction_0":
        return R.layout.activity_pay_interaction;
      case "layout/lm_fragment_hk_drak_0":
        return R.layout.lm_fragment_hk_drak;
      case "layout/lm_item_ipo_detail_reject_0":
        return R.layout.lm_item_ipo_detail_reject;
      case "layout/fragment_limit_strength_0":
        return R.layout.fragment_limit_strength;
      case "layout/fragment_fans_active_0":
        return R.layout.fragment_fans_active;
      case "layout/lm_item_short_line_pop_0":
        return R.layout.lm_item_short_line_pop;
      case "layout/lm_fragment_stock_call_auction_0":
        return R.layout.lm_fragment_stock_call_auction;
      case "layout/lm_item_short_line_0":
        return R.layout.lm_item_short_line;
      case "layout/lm_activity_target_detail_0":
        return R.layout.lm_activity_target_detail;
      case "layout/dialog_report_comment_0":
        return R.layout.dialog_report_comment;
      // fragment_lv2sz here and item_lv2sz further on are separate keys. Both names are used as
      // they stand, in lowercase, because equals is case sensitive.
      case "layout/fragment_lv2sz_0":
        return R.layout.fragment_lv2sz;
      case "layout/lm_fragment_lv2_order_0":
        return R.layout.lm_fragment_lv2_order;
      case "layout/lm_fragment_trade_sell_0":
        return R.layout.lm_fragment_trade_sell;
      case "layout/header_trade_stock_0":
        return R.layout.header_trade_stock;
      case "layout/fragment_vip_server_0":
        return R.layout.fragment_vip_server;
      case "layout/fragment_test_0":
        return R.layout.fragment_test;
      case "layout/lm_fragment_trade_home_parent_0":
        return R.layout.lm_fragment_trade_home_parent;
      case "layout/fragment_tick_0":
        return R.layout.fragment_tick;
      case "layout/lm_item_stock_pie_0":
        return R.layout.lm_item_stock_pie;
      case "layout/fragment_stock_data_container_0":
        return R.layout.fragment_stock_data_container;
      case "layout/activity_stock_mark_0":
        return R.layout.activity_stock_mark;
      case "layout/lm_fragment_hk_info_child_warrant_0":
        return R.layout.lm_fragment_hk_info_child_warrant;
      case "layout/dialog_active_0":
        return R.layout.dialog_active;
      case "layout/fragment_util_0":
        return R.layout.fragment_util;
      case "layout/lm_fragment_register_0":
        return R.layout.lm_fragment_register;
      case "layout/activity_stock_ocr_example_0":
        return R.layout.activity_stock_ocr_example;
      case "layout/activity_inflow_stock_tree_map_0":
        return R.layout.activity_inflow_stock_tree_map;
      case "layout/lm_dialog_select_group_0":
        return R.layout.lm_dialog_select_group;
      case "layout/lm_fragment_query_today_business_0":
        return R.layout.lm_fragment_query_today_business;
      case "layout/activity_stock_ocr_0":
        return R.layout.activity_stock_ocr;
      case "layout/lm_fragment_trade_warp_0":
        return R.layout.lm_fragment_trade_warp;
      // viewstub_stock_time here, and stub_detail_trading and viewstub_index_right further down,
      // are matched like any other name. Nothing in the lookup treats these layouts differently
      // from full-screen ones.
      case "layout/viewstub_stock_time_0":
        return R.layout.viewstub_stock_time;
      case "layout/activity_similar_fs_0":
        return R.layout.activity_similar_fs;
      case "layout/item_pie_item_0":
        return R.layout.item_pie_item;
      case "layout/lm_item_stock_holding_child_0":
        return R.layout.lm_item_stock_holding_child;
      case "layout/activity_stock_pick_0":
        return R.layout.activity_stock_pick;
      case "layout/lm_keyboard_allin_0":
        return R.layout.lm_keyboard_allin;
      case "layout/activity_smspush_list_0":
        return R.layout.activity_smspush_list;
      case "layout/fragment_rang_kline_0":
        return R.layout.fragment_rang_kline;
      case "layout/fragment_daily_limit_death_squad_0":
        return R.layout.fragment_daily_limit_death_squad;
      case "layout/lm_dialog_ipo_apply_0":
        return R.layout.lm_dialog_ipo_apply;
      case "layout/lm_fragment_new_phone_0":
        return R.layout.lm_fragment_new_phone;
      case "layout/lm_keyboard_dot_0":
        return R.layout.lm_keyboard_dot;
      case "layout/lm_settlement_trade_confirm_dialog_0":
        return R.layout.lm_settlement_trade_confirm_dialog;
      case "layout/fragment_post_comment_0":
        return R.layout.fragment_post_comment;
      case "layout/lm_fragment_hangqing_permission_bmp_0":
        return R.layout.lm_fragment_hangqing_permission_bmp;
      case "layout/lm_fragment_home_0":
        return R.layout.lm_fragment_home;
      case "layout/activity_push_interaction_0":
        return R.layout.activity_push_interaction;
      case "layout/lm_fragment_hangqing_permission_lv2_0":
        return R.layout.lm_fragment_hangqing_permission_lv2;
      case "layout/lm_fragment_trend_grp_0":
        return R.layout.lm_fragment_trend_grp;
      case "layout/lm_activity_calendar_search_0":
        return R.layout.lm_activity_calendar_search;
      case "layout/stub_detail_trading_0":
        return R.layout.stub_detail_trading;
      case "layout/fragment_dtlfordate_0":
        return R.layout.fragment_dtlfordate;
      case "layout/item_vip_server_0":
        return R.layout.item_vip_server;
      case "layout/activity_k_landspace_0":
        return R.layout.activity_k_landspace;
      case "layout/lm_fragment_withdraw_0":
        return R.layout.lm_fragment_withdraw;
      case "layout/activity_open_v_sercurity_0":
        return R.layout.activity_open_v_sercurity;
      case "layout/lm_item_lv2_business_0":
        return R.layout.lm_item_lv2_business;
      case "layout/fragment_stock_cotrun_0":
        return R.layout.fragment_stock_cotrun;
      case "layout/lm_item_pie_below_item_0":
        return R.layout.lm_item_pie_below_item;
      case "layout/activity_kstyle_setting_0":
        return R.layout.activity_kstyle_setting;
      case "layout/pay_dialog_gift_0":
        return R.layout.pay_dialog_gift;
      case "layout/navigation_hsl_0":
        return R.layout.navigation_hsl;
      case "layout/lm_fragment_more_0":
        return R.layout.lm_fragment_more;
      case "layout/fragment_dtl_0":
        return R.layout.fragment_dtl;
      case "layout/lm_fragment_hk_time_0":
        return R.layout.lm_fragment_hk_time;
      case "layout/fragment_best_trend_0":
        return R.layout.fragment_best_trend;
      case "layout/lm_fragment_news_0":
        return R.layout.lm_fragment_news;
      case "layout/fragment_stock_a50_0":
        return R.layout.fragment_stock_a50;
      case "layout/lm_fragment_hot_new_stock_0":
        return R.layout.lm_fragment_hot_new_stock;
      case "layout/fragment_lv2_update_0":
        return R.layout.fragment_lv2_update;
      case "layout/item_index_industry_s_0":
        return R.layout.item_index_industry_s;
      case "layout/lm_fragment_stock_call_auction_v2_0":
        return R.layout.lm_fragment_stock_call_auction_v2;
      case "layout/lm_fragment_pick_stock_condition_0":
        return R.layout.lm_fragment_pick_stock_condition;
      case "layout/activity_my_optional_0":
        return R.layout.activity_my_optional;
      case "layout/pay_dialog_reward_ask_v_0":
        return R.layout.pay_dialog_reward_ask_v;
      case "layout/lm_fragment_holder_change_detail_0":
        return R.layout.lm_fragment_holder_change_detail;
      case "layout/lm_layout_chart_warrant_0":
        return R.layout.lm_layout_chart_warrant;
      case "layout/fragment_dw_trade_0":
        return R.layout.fragment_dw_trade;
      case "layout/common_list_layout_0":
        return R.layout.common_list_layout;
      case "layout/lm_item_company_profile_0":
        return R.layout.lm_item_company_profile;
      case "layout/fragment_stock_limit_strength_open_0":
        return R.layout.fragment_stock_limit_strength_open;
      case "layout/lm_fragment_reset_login_phone_0":
        return R.layout.lm_fragment_reset_login_phone;
      case "layout/lm_fragment_capital_in_choose_0":
        return R.layout.lm_fragment_capital_in_choose;
      case "layout/activity_my_author_show_logo_0":
        return R.layout.activity_my_author_show_logo;
      case "layout/lm_fragment_test_0":
        return R.layout.lm_fragment_test;
      case "layout/activity_stock_convertible_bond_0":
        return R.layout.activity_stock_convertible_bond;
      case "layout/item_dtldetail_0":
        return R.layout.item_dtldetail;
      case "layout/lm_fragment_ration_result_stock_0":
        return R.layout.lm_fragment_ration_result_stock;
      // second_borad is the layout name as spelled, and the tag must carry that spelling.
      // getDataBinder names the field the same way, R.layout.fragment_second_borad, so both tables
      // stay keyed on one identifier.
      case "layout/fragment_second_borad_0":
        return R.layout.fragment_second_borad;
      case "layout/item_first_login_push_0":
        return R.layout.item_first_login_push;
      case "layout/lm_tab_host_0":
        return R.layout.lm_tab_host;
      case "layout/fragment_limit_probability_0":
        return R.layout.fragment_limit_probability;
      case "layout/lm_fragment_gonggao_0":
        return R.layout.lm_fragment_gonggao;
      case "layout/fragment_chat_c2c_0":
        return R.layout.fragment_chat_c2c;
      case "layout/lm_item_index_industry_s_us_0":
        return R.layout.lm_item_index_industry_s_us;
      case "layout/lm_fragment_trade_settlement_0":
        return R.layout.lm_fragment_trade_settlement;
      case "layout/activity_target_detail_0":
        return R.layout.activity_target_detail;
      case "layout/fragment_day_new_stock_0":
        return R.layout.fragment_day_new_stock;
      case "layout/lm_fragment_warrant_stock_list_v2_0":
        return R.layout.lm_fragment_warrant_stock_list_v2;
      case "layout/lm_fragment_register_v2_0":
        return R.layout.lm_fragment_register_v2;
      case "layout/lm_income_share_activity_0":
        return R.layout.lm_income_share_activity;
      case "layout/fragment_stock_min5_0":
        return R.layout.fragment_stock_min5;
      case "layout/lm_fragment_ration_result_detail_0":
        return R.layout.lm_fragment_ration_result_detail;
      case "layout/fragment_holder_v3_expandable_0":
        return R.layout.fragment_holder_v3_expandable;
      case "layout/activity_block_setting_0":
        return R.layout.activity_block_setting;
      case "layout/activity_rate_distrbution_0":
        return R.layout.activity_rate_distrbution;
      case "layout/lm_fragment_stock_0":
        return R.layout.lm_fragment_stock;
      case "layout/activity_stock_call_auction_v2_0":
        return R.layout.activity_stock_call_auction_v2;
      case "layout/lm_fragment_mine_v2_0":
        return R.layout.lm_fragment_mine_v2;
      case "layout/sig_tip_child_setting_item_0":
        return R.layout.sig_tip_child_setting_item;
      case "layout/fragment_stock_hkdata_0":
        return R.layout.fragment_stock_hkdata;
      case "layout/lm_holder_detail_layout_0":
        return R.layout.lm_holder_detail_layout;
      case "layout/forums_item_noti_0":
        return R.layout.forums_item_noti;
      case "layout/lm_fragment_daxin_calendar_0":
        return R.layout.lm_fragment_daxin_calendar;
      case "layout/fragment_author_home_0":
        return R.layout.fragment_author_home;
      case "layout/lm_fragment_capital_in_history_0":
        return R.layout.lm_fragment_capital_in_history;
      case "layout/lm_fragment_us_detail_item_time_0":
        return R.layout.lm_fragment_us_detail_item_time;
      case "layout/lm_fragment_message_dnd_0":
        return R.layout.lm_fragment_message_dnd;
      case "layout/lm_item_holder_content_0":
        return R.layout.lm_item_holder_content;
      case "layout/activity_gold_fork_setting_0":
        return R.layout.activity_gold_fork_setting;
      case "layout/fragment_stock_real_0":
        return R.layout.fragment_stock_real;
      case "layout/fragment_forums_noti_0":
        return R.layout.fragment_forums_noti;
      case "layout/activity_nian_bao_time_0":
        return R.layout.activity_nian_bao_time;
      case "layout/lm_activity_stock_pick_0":
        return R.layout.lm_activity_stock_pick;
      case "layout/activity_calendar_0":
        return R.layout.activity_calendar;
      case "layout/stock_real_top_item_0":
        return R.layout.stock_real_top_item;
      case "layout/lm_fragment_query_condition_order_0":
        return R.layout.lm_fragment_query_condition_order;
      case "layout/fragment_load_test_0":
        return R.layout.fragment_load_test;
      case "layout/lm_activity_stock_pick_info_0":
        return R.layout.lm_activity_stock_pick_info;
      case "layout/fragment_rush_limit_0":
        return R.layout.fragment_rush_limit;
      case "layout/fragment_dtl_history_0":
        return R.layout.fragment_dtl_history;
      case "layout/lm_fragment_edit_group_detail_0":
        return R.layout.lm_fragment_edit_group_detail;
      // This id comes from com.telberix.gift.R, not from the imported com.telberix.stock.R used everywhere
      // else. The fully qualified name is needed because the layout is looked up in that other
      // package's R class. Changing the import does not affect this line, and shortening it to
      // R.layout.activity_base would resolve against com.telberix.stock.R instead.
      case "layout/activity_base_0":
        return com.telberix.gift.R.layout.activity_base;
      case "layout/item_forecast_one_0":
        return R.layout.item_forecast_one;
      case "layout/activity_setting_push_0":
        return R.layout.activity_setting_push;
      case "layout/view_recent_empty_0":
        return R.layout.view_recent_empty;
      case "layout/fragment_stock_market_0":
        return R.layout.fragment_stock_market;
      case "layout/fragment_watch_reward_0":
        return R.layout.fragment_watch_reward;
      case "layout/lm_fragment_search_0":
        return R.layout.lm_fragment_search;
      case "layout/forums_item_topic_detail_0":
        return R.layout.forums_item_topic_detail;
      case "layout/lm_fragment_hk_info_child_0":
        return R.layout.lm_fragment_hk_info_child;
      case "layout/activity_setting_skin_0":
        return R.layout.activity_setting_skin;
      case "layout/lm_activity_seach_0":
        return R.layout.lm_activity_seach;
      case "layout/activity_title_order_setting_0":
        return R.layout.activity_title_order_setting;
      // Digits inside the name do not interfere with the key. In
      // "layout/fragment_chart_fs_5_seconds_0" only the final _0 is the suffix, and all of
      // fragment_chart_fs_5_seconds is the name, because the label is compared as one string and
      // never parsed.
      case "layout/fragment_chart_fs_5_seconds_0":
        return R.layout.fragment_chart_fs_5_seconds;
      case "layout/lm_activity_record_0":
        return R.layout.lm_activity_record;
      case "layout/activity_modify_introduce_0":
        return R.layout.activity_modify_introduce;
      case "layout/topic_img_item_0":
        return R.layout.topic_img_item;
      // A name may have a digit right after its first word, as in fragment_5min_up. The Java field
      // name R.layout.fragment_5min_up is still a legal identifier because it begins with a
      // letter.
      case "layout/fragment_5min_up_0":
        return R.layout.fragment_5min_up;
      case "layout/activity_my_author_artical_0":
        return R.layout.activity_my_author_artical;
      case "layout/lm_activity_open_web_0":
        return R.layout.lm_activity_open_web;
      case "layout/activity_crosswalk_web_0":
        return R.layout.activity_crosswalk_web;
      case "layout/layout_tabhost_0":
        return R.layout.layout_tabhost;
      case "layout/lm_us_deal_rule_dialog_layout_0":
        return R.layout.lm_us_deal_rule_dialog_layout;
      case "layout/lm_init_view_id_0":
        return R.layout.lm_init_view_id;
      case "layout/lm_dialog_prompt_title_0":
        return R.layout.lm_dialog_prompt_title;
      case "layout/lm_item_search_0":
        return R.layout.lm_item_search;
      case "layout/lm_fragment_capital_in_0":
        return R.layout.lm_fragment_capital_in;
      case "layout/fragment_today_gold_0":
        return R.layout.fragment_today_gold;
      case "layout/lm_home_parent_0":
        return R.layout.lm_home_parent;
      case "layout/lm_fragment_chart_view_holder_0":
        return R.layout.lm_fragment_chart_view_holder;
      case "layout/fragment_sig_tip_child_setting_0":
        return R.layout.fragment_sig_tip_child_setting;
      case "layout/lm_fragment_ipo_detailv2_0":
        return R.layout.lm_fragment_ipo_detailv2;
      case "layout/lm_compare_deal_dialog_layout_0":
        return R.layout.lm_compare_deal_dialog_layout;
      case "layout/fragment_author_wrap_0":
        return R.layout.fragment_author_wrap;
      case "layout/fragment_pick_stock_info_v3_0":
        return R.layout.fragment_pick_stock_info_v3;
      case "layout/item_stock_pie_0":
        return R.layout.item_stock_pie;
      case "layout/activity_mine_0":
        return R.layout.activity_mine;
      case "layout/activity_search_author_0":
        return R.layout.activity_search_author;
      case "layout/lm_fragment_hk_drak_v2_0":
        return R.layout.lm_fragment_hk_drak_v2;
      case "layout/lm_item_ipo_detail_deal_0":
        return R.layout.lm_item_ipo_detail_deal;
      case "layout/fragment_dtl_rank_0":
        return R.layout.fragment_dtl_rank;
      case "layout/activity_history_k_0":
        return R.layout.activity_history_k;
      case "layout/lm_view_holder_header_0":
        return R.layout.lm_view_holder_header;
      case "layout/fragment_interaction_0":
        return R.layout.fragment_interaction;
      case "layout/lm_fragment_hk_detail_item_time_0":
        return R.layout.lm_fragment_hk_detail_item_time;
      case "layout/activity_web_open_0":
        return R.layout.activity_web_open;
      case "layout/pay_dialog_reward_answer_0":
        return R.layout.pay_dialog_reward_answer;
      case "layout/viewstub_index_right_0":
        return R.layout.viewstub_index_right;
      case "layout/activity_stock_holder_push_0":
        return R.layout.activity_stock_holder_push;
      case "layout/activity_day_new_screen_0":
        return R.layout.activity_day_new_screen;
      case "layout/fragment_stock_detail_trading_0":
        return R.layout.fragment_stock_detail_trading;
      case "layout/lm_holder_change_layout_0":
        return R.layout.lm_holder_change_layout;
      case "layout/lm_keyboard_letter_part_0":
        return R.layout.lm_keyboard_letter_part;
      case "layout/activity_time_line_setting_0":
        return R.layout.activity_time_line_setting;
      case "layout/lm_fragment_lv2_business_0":
        return R.layout.lm_fragment_lv2_business;
      case "layout/fragment_hongkong_stock_list_hsl_0":
        return R.layout.fragment_hongkong_stock_list_hsl;
      case "layout/lm_item_stock_business_0":
        return R.layout.lm_item_stock_business;
      case "layout/lm_fragment_warrant_stock_list_0":
        return R.layout.lm_fragment_warrant_stock_list;
      case "layout/activity_k_set_new_0":
        return R.layout.activity_k_set_new;
      case "layout/fragment_author_new_0":
        return R.layout.fragment_author_new;
      case "layout/fragment_dtlforcycle_0":
        return R.layout.fragment_dtlforcycle;
      case "layout/item_today_gold_0":
        return R.layout.item_today_gold;
      case "layout/lm_calendar_layout_0":
        return R.layout.lm_calendar_layout;
      case "layout/fragment_group_chat_v2_0":
        return R.layout.fragment_group_chat_v2;
      case "layout/lm_fragment_stock_pick_0":
        return R.layout.lm_fragment_stock_pick;
      case "layout/lm_fragment_stock_detail_news_0":
        return R.layout.lm_fragment_stock_detail_news;
      case "layout/lm_fragment_upload_certificate_0":
        return R.layout.lm_fragment_upload_certificate;
      case "layout/lm_activity_container_0":
        return R.layout.lm_activity_container;
      case "layout/lm_fragment_reset_email_0":
        return R.layout.lm_fragment_reset_email;
      case "layout/fragment_dl_demon_0":
        return R.layout.fragment_dl_demon;
      case "layout/lm_activity_start_0":
        return R.layout.lm_activity_start;
      case "layout/lm_item_fund_detail_child_0":
        return R.layout.lm_item_fund_detail_child;
      case "layout/lm_stock_grp_view_0":
        return R.layout.lm_stock_grp_view;
      case "layout/lm_item_selfmedia_news_0":
        return R.layout.lm_item_selfmedia_news;
      case "layout/lm_fragment_us_stock_list_0":
        return R.layout.lm_fragment_us_stock_list;
      case "layout/lm_item_ipo_detail_no_get_0":
        return R.layout.lm_item_ipo_detail_no_get;
      case "layout/lm_fragment_convert_history_0":
        return R.layout.lm_fragment_convert_history;
      case "layout/fragment_stock_total_fragment_v2_0":
        return R.layout.fragment_stock_total_fragment_v2;
      // The 2 in activity_search_stock2 sits directly before the suffix, so the full tag is
      // "layout/activity_search_stock2_0". Without the 2, the tag matches no label and returns 0.
      case "layout/activity_search_stock2_0":
        return R.layout.activity_search_stock2;
      case "layout/pay_dialog_gift_article_0":
        return R.layout.pay_dialog_gift_article;
      case "layout/lm_fragment_setting_0":
        return R.layout.lm_fragment_setting;
      case "layout/item_lv2sz_0":
        return R.layout.item_lv2sz;
      case "layout/fragment_gtja_trade_0":
        return R.layout.fragment_gtja_trade;
      case "layout/lm_item_hk_0":
        return R.layout.lm_item_hk;
      case "layout/dialog_forecast_0":
        return R.layout.dialog_forecast;
      case "layout/fragment_home_v2_0":
        return R.layout.fragment_home_v2;
      case "layout/lm_fragment_hot_money_ipo_0":
        return R.layout.lm_fragment_hot_money_ipo;
      case "layout/activity_daily_reversion_0":
        return R.layout.activity_daily_reversion;
      case "layout/lm_keyboard_numbner_0":
        return R.layout.lm_keyboard_numbner;
      case "layout/activity_pay_order_detail_0":
        return R.layout.activity_pay_order_detail;
      case "layout/lm_item_show_img_0":
        return R.layout.lm_item_show_img;
      case "layout/fragment_mine_forums_v2_0":
        return R.layout.fragment_mine_forums_v2;
      case "layout/lm_fragment_clear_stock_0":
        return R.layout.lm_fragment_clear_stock;
      case "layout/lm_activity_main_0":
        return R.layout.lm_activity_main;
      case "layout/activity_article_search_0":
        return R.layout.activity_article_search;
      case "layout/lm_keyboard_number_part_0":
        return R.layout.lm_keyboard_number_part;
      case "layout/dialog_download_0":
        return R.layout.dialog_download;
      case "layout/lm_popwindow_list_down_0":
        return R.layout.lm_popwindow_list_down;
      case "layout/fragment_stock_high_delivery_0":
        return R.layout.fragment_stock_high_delivery;
      case "layout/fragment_stock_convertible_bond_0":
        return R.layout.fragment_stock_convertible_bond;
      case "layout/activity_time_sort_0":
        return R.layout.activity_time_sort;
      case "layout/activity_sig_tip_setting_0":
        return R.layout.activity_sig_tip_setting;
      case "layout/lm_item_ipo_detail_wait_0":
        return R.layout.lm_item_ipo_detail_wait;
      case "layout/activity_stock_detail_0":
        return R.layout.activity_stock_detail;
      // activity_setting5_day, fragment_stock_5_day and lm_activity_5_day_setting are three
      // unrelated labels. The position of the digit and of each underscore must match the layout
      // name character for character, or the tag falls through to 0.
      case "layout/activity_setting5_day_0":
        return R.layout.activity_setting5_day;
      case "layout/fragment_k_landspace_0":
        return R.layout.fragment_k_landspace;
      case "layout/fragment_strong_stocks_0":
        return R.layout.fragment_strong_stocks;
      case "layout/fragment_live_review_0":
        return R.layout.fragment_live_review;
      case "layout/fragment_limit_up_predictive_0":
        return R.layout.fragment_limit_up_predictive;
      case "layout/lm_home_sub_0":
        return R.layout.lm_home_sub;
      case "layout/lm_item_index_industry_s_0":
        return R.layout.lm_item_index_industry_s;
      case "layout/fragment_stock_0":
        return R.layout.fragment_stock;
      case "layout/lm_activity_hot_new_stock_0":
        return R.layout.lm_activity_hot_new_stock;
      case "layout/lm_margin_dialog_0":
        return R.layout.lm_margin_dialog;
      case "layout/activity_gold_fork_list_0":
        return R.layout.activity_gold_fork_list;
      case "layout/lm_item_ipo_setting_0":
        return R.layout.lm_item_ipo_setting;
      case "layout/activity_main_v2_0":
        return R.layout.activity_main_v2;
      case "layout/lm_keyboard_letter_0":
        return R.layout.lm_keyboard_letter;
      case "layout/activity_boom_stock_screen_0":
        return R.layout.activity_boom_stock_screen;
      case "layout/fragment_ems_charge_dialog_0":
        return R.layout.fragment_ems_charge_dialog;
      case "layout/item_pop_dtlreason_0":
        return R.layout.item_pop_dtlreason;
      case "layout/lm_fragment_query_today_currreal_0":
        return R.layout.lm_fragment_query_today_currreal;
      case "layout/fragment_pick_stock_condition_hsl_0":
        return R.layout.fragment_pick_stock_condition_hsl;
      case "layout/fragment_stock_sub_new_0":
        return R.layout.fragment_stock_sub_new;
      case "layout/share_dialog_media_0":
        return R.layout.share_dialog_media;
      case "layout/fragment_stock_5_day_0":
        return R.layout.fragment_stock_5_day;
      case "layout/fragment_article_search_0":
        return R.layout.fragment_article_search;
      case "layout/activity_my_collect_artical_0":
        return R.layout.activity_my_collect_artical;
      case "layout/lm_fragment_capital_out_0":
        return R.layout.lm_fragment_capital_out;
      case "layout/lm_item_delete_stock_chexbox_0":
        return R.layout.lm_item_delete_stock_chexbox;
      case "layout/lm_fragment_optional_stock_0":
        return R.layout.lm_fragment_optional_stock;
      case "layout/fragment_reward_author_0":
        return R.layout.fragment_reward_author;
      case "layout/lm_fragment_margin_dialog_0":
        return R.layout.lm_fragment_margin_dialog;
      case "layout/activity_feature_block_0":
        return R.layout.activity_feature_block;
      case "layout/lm_item_main_business_0":
        return R.layout.lm_item_main_business;
      case "layout/lm_item_stock_holding_v3_0":
        return R.layout.lm_item_stock_holding_v3;
      case "layout/activity_day_new_stock_0":
        return R.layout.activity_day_new_stock;
      case "layout/fragment_my_author_0":
        return R.layout.fragment_my_author;
      case "layout/fragment_option_stock_new_0":
        return R.layout.fragment_option_stock_new;
      case "layout/incloud_toolbar_0":
        return R.layout.incloud_toolbar;
      case "layout/activity_stock_ocr_opt_0":
        return R.layout.activity_stock_ocr_opt;
      case "layout/fragment_stock_bond_convertible_0":
        return R.layout.fragment_stock_bond_convertible;
      case "layout/item_lv2_num_0":
        return R.layout.item_lv2_num;
      case "layout/lm_fragment_api_account_0":
        return R.layout.lm_fragment_api_account;
      case "layout/lm_item_group_0":
        return R.layout.lm_item_group;
      case "layout/activity_hsl_userinfo_0":
        return R.layout.activity_hsl_userinfo;
      case "layout/fragment_stock_call_auction_0":
        return R.layout.fragment_stock_call_auction;
      case "layout/lm_window_search_warrant_0":
        return R.layout.lm_window_search_warrant;
      case "layout/activity_my_follow_author_0":
        return R.layout.activity_my_follow_author;
      case "layout/activity_similar_fs_data_0":
        return R.layout.activity_similar_fs_data;
      case "layout/lm_item_stock_detail_0":
        return R.layout.lm_item_stock_detail;
      case "layout/fragment_topic_detail_0":
        return R.layout.fragment_topic_detail;
      case "layout/lm_fragment_edit_group_0":
        return R.layout.lm_fragment_edit_group;
      case "layout/lm_activity_stock_hk_v2_0":
        return R.layout.lm_activity_stock_hk_v2;
      case "layout/fragment_stock_huanshoulv_0":
        return R.layout.fragment_stock_huanshoulv;
      case "layout/lm_activity_hang_qing_permission_0":
        return R.layout.lm_activity_hang_qing_permission;
      case "layout/fragment_noti_seting_0":
        return R.layout.fragment_noti_seting;
      case "layout/pay_dialog_reward_watch_0":
        return R.layout.pay_dialog_reward_watch;
      case "layout/lm_fragment_capital_in_filter_0":
        return R.layout.lm_fragment_capital_in_filter;
      case "layout/lm_finance_text_view_0":
        return R.layout.lm_finance_text_view;
      case "layout/lm_fragment_change_login_pwd_0":
        return R.layout.lm_fragment_change_login_pwd;
      case "layout/fragment_comment_0":
        return R.layout.fragment_comment;
      case "layout/lm_activity_hkcallauction_0":
        return R.layout.lm_activity_hkcallauction;
      case "layout/lm_fragment_one_by_one_trade_detail_0":
        return R.layout.lm_fragment_one_by_one_trade_detail;
      case "layout/activity_stock5min_up_0":
        return R.layout.activity_stock5min_up;
      case "layout/fragment_tab_warp_0":
        return R.layout.fragment_tab_warp;
      case "layout/lm_navigation_0":
        return R.layout.lm_navigation;
      case "layout/lm_fragment_ipo_apply_v2_0":
        return R.layout.lm_fragment_ipo_apply_v2;
      case "layout/fragment_huanshoulv_0":
        return R.layout.fragment_huanshoulv;
      case "layout/lm_item_stock_withdraw_0":
        return R.layout.lm_item_stock_withdraw;
      case "layout/activity_pay_detail_0":
        return R.layout.activity_pay_detail;
      case "layout/lm_item_search_warrant_0":
        return R.layout.lm_item_search_warrant;
      case "layout/fragment_level2_order_0":
        return R.layout.fragment_level2_order;
      case "layout/activity_refresh_user_custom_info_0":
        return R.layout.activity_refresh_user_custom_info;
      case "layout/lm_fragment_capital_in_not_0":
        return R.layout.lm_fragment_capital_in_not;
      case "layout/lm_ipo_calendar_table_layout_0":
        return R.layout.lm_ipo_calendar_table_layout;
      case "layout/dialog_webview_v2_0":
        return R.layout.dialog_webview_v2;
      case "layout/lm_activity_container_theme_0":
        return R.layout.lm_activity_container_theme;
      case "layout/fragment_opportunity_0":
        return R.layout.fragment_opportunity;
      case "layout/lm_fragment_capital_out_foreign_0":
        return R.layout.lm_fragment_capital_out_foreign;
      case "layout/lm_activity_stock_call_auction_v2_0":
        return R.layout.lm_activity_stock_call_auction_v2;
      case "layout/lm_fragment_transfer_capital_0":
        return R.layout.lm_fragment_transfer_capital;
      case "layout/activity_trade_hengtai_0":
        return R.layout.activity_trade_hengtai;
      case "layout/lm_activity_5_day_setting_0":
        return R.layout.lm_activity_5_day_setting;
      case "layout/fragment_stock_hk_warp_0":
        return R.layout.fragment_stock_hk_warp;
      case "layout/lm_fragment_captial_upload_certify_0":
        return R.layout.lm_fragment_captial_upload_certify;
      case "layout/activity_high_delivery_0":
        return R.layout.activity_high_delivery;
      case "layout/lm_fragment_clear_stock_info_0":
        return R.layout.lm_fragment_clear_stock_info;
      case "layout/activity_pay_service_0":
        return R.layout.activity_pay_service;
      case "layout/lm_activity_ahstock_0":
        return R.layout.lm_activity_ahstock;
      case "layout/fragment_author_domain_0":
        return R.layout.fragment_author_domain;
      case "layout/lm_activity_record_tm_0":
        return R.layout.lm_activity_record_tm;
      case "layout/activity_stock_pick_info_hsl_0":
        return R.layout.activity_stock_pick_info_hsl;
      case "layout/lm_finance_chart_view_0":
        return R.layout.lm_finance_chart_view;
      case "layout/fragment_dailyrs_0":
        return R.layout.fragment_dailyrs;
      case "layout/fragment_pe_ratio_0":
        return R.layout.fragment_pe_ratio;
      case "layout/fragment_test_aa_0":
        return R.layout.fragment_test_aa;
      case "layout/lm_item_clear_stock_info_0":
        return R.layout.lm_item_clear_stock_info;
      case "layout/lm_fragment_trade_home_v2_hsl_0":
        return R.layout.lm_fragment_trade_home_v2_hsl;
      case "layout/lm_fragment_stock_holding_0":
        return R.layout.lm_fragment_stock_holding;
      case "layout/lm_fragment_capital_refer_info_0":
        return R.layout.lm_fragment_capital_refer_info;
      case "layout/activity_binner_shows_0":
        return R.layout.activity_binner_shows;
      case "layout/activity_my_collect_news_0":
        return R.layout.activity_my_collect_news;
      case "layout/activity_fans_active_list_0":
        return R.layout.activity_fans_active_list;
      case "layout/lm_fragment_pervatives_0":
        return R.layout.lm_fragment_pervatives;
      case "layout/lm_fragment_stock_a_detail_item_time_0":
        return R.layout.lm_fragment_stock_a_detail_item_time;
      case "layout/lm_item_hoder_search_0":
        return R.layout.lm_item_hoder_search;
      case "layout/fragment_trade_stock_0":
        return R.layout.fragment_trade_stock;
      case "layout/fragment_author_update_0":
        return R.layout.fragment_author_update;
      case "layout/lm_fragment_condition_0":
        return R.layout.lm_fragment_condition;
      case "layout/fragment_mood_market_0":
        return R.layout.fragment_mood_market;
      case "layout/topic_item_layout_0":
        return R.layout.topic_item_layout;
      case "layout/lm_fragment_capital_example_0":
        return R.layout.lm_fragment_capital_example;
      case "layout/fragment_dtl_history_table_0":
        return R.layout.fragment_dtl_history_table;
      case "layout/lm_activity_stock_hk_dark_0":
        return R.layout.lm_activity_stock_hk_dark;
      case "layout/item_second_content_0":
        return R.layout.item_second_content;
      case "layout/topic_img_flex_box_0":
        return R.layout.topic_img_flex_box;
      case "layout/lm_fragment_hongkong_stock_list_0":
        return R.layout.lm_fragment_hongkong_stock_list;
      // fragment_living_v is the second of the live and living pair and returns its own field.
      // Like every other case, it ends with a direct return, so no case falls through into the
      // next one.
      case "layout/fragment_living_v_0":
        return R.layout.fragment_living_v;
      case "layout/lm_activity_pick_stock_condition_0":
        return R.layout.lm_activity_pick_stock_condition;
      case "layout/lm_fragment_financial_report_0":
        return R.layout.lm_fragment_financial_report;
      case "layout/lm_fragment_short_line_0":
        return R.layout.lm_fragment_short_line;
      case "layout/activity_target_setting_0":
        return R.layout.activity_target_setting;
      case "layout/fragment_zx_trade_0":
        return R.layout.fragment_zx_trade;
      case "layout/pay_dialog_reward_ask_0":
        return R.layout.pay_dialog_reward_ask;
      case "layout/lm_item_condition_order_0":
        return R.layout.lm_item_condition_order;
      case "layout/fragment_detail_stock_0":
        return R.layout.fragment_detail_stock;
      case "layout/lm_calendar_detail_layout_0":
        return R.layout.lm_calendar_detail_layout;
      case "layout/fragment_limit_up_predictive_notice_0":
        return R.layout.fragment_limit_up_predictive_notice;
      case "layout/lm_fragment_login_0":
        return R.layout.lm_fragment_login;
      case "layout/black_user_item_0":
        return R.layout.black_user_item;
      case "layout/lm_fragment_fund_detail_0":
        return R.layout.lm_fragment_fund_detail;
      case "layout/fragment_stock_limit_down_0":
        return R.layout.fragment_stock_limit_down;
      // An unmatched tag leaves the switch here instead of returning inside it. The single return
      // after the switch is therefore the only place that produces the not-found value.
      default:
        break;
    }
    // 0 is the result both for a null tag and for an unknown one, so the return value alone cannot
    // tell those two cases apart.
    return 0;
  }

  /**
   * Returns the name stored at position localId in InnerBrLookup.sKeys, or null when the id lies
   * outside the table. The first read of sKeys here triggers the holder's static initializer, so
   * the table is filled before it is indexed. For example, 0 gives "_all", 10 gives "data" and 57
   * gives "yearStat".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so an id that is negative, or at or beyond the array length,
    // returns null instead of throwing ArrayIndexOutOfBoundsException. With 58 entries, -1 and 58
    // both return null. Every id from 0 to 57 returns a string, because each of those slots is
    // assigned in the static block.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Makes the binding of a view inflated from one of the bound layouts. Each binding class is
   * named here and made through its (DataBindingComponent, View) constructor, so a binding that
   * is still left out of the build only fails when its own layout is bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An int switch needs every case label to be a compile-time constant, so each R.layout field
    // named here must be a static final constant whose value is fixed when this class compiles.
    // The labels must also differ in value, or the compiler rejects the switch. Lookup is by value
    // alone, so the order of the cases does not matter.
    switch(layoutId) {
      // The class is named by a string, so the compiler does not catch a misspelled or moved
      // class. Such a mistake shows up as a RuntimeException from bind the first time this layout
      // is bound, and the message carries the name that failed to load. A typo in the package part
      // fails in the same way as a typo in the simple name.
      case R.layout.activity_ad: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityAdBinding");
      case R.layout.activity_article_search: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityArticleSearchBinding");
      // This entry's binding lives in a package apart from the ones around it. The string is not
      // derived from the layout name or from this mapper's own package, so the full package must
      // be written out in every entry.
      case R.layout.activity_base: return bind(bindingComponent, view, "com.telberix.module_base.databinding.ActivityBaseBinding");
      case R.layout.activity_binner_shows: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityBinnerShowsBinding");
      case R.layout.activity_block_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityBlockSettingBinding");
      case R.layout.activity_boom_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityBoomStockBinding");
      case R.layout.activity_boom_stock_screen: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityBoomStockScreenBinding");
      case R.layout.activity_calendar: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityCalendarBinding");
      case R.layout.activity_container_hk: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityContainerHkBinding");
      case R.layout.activity_cotrun: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityCotrunBinding");
      case R.layout.activity_daily_reversion: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityDailyReversionBinding");
      // Binding class names do not follow one rule from the layout name. activity_day_new_stock
      // maps to DayNewStockBinding, with the activity prefix dropped, while activity_cotrun above
      // keeps the prefix as ActivityCotrunBinding. Renaming a binding class therefore means
      // editing its string here, because nothing derives it.
      case R.layout.activity_day_new_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.DayNewStockBinding");
      case R.layout.activity_edit_all_group_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.EditAllGroupStockBinding");
      case R.layout.activity_fans_active_list: return bind(bindingComponent, view, "com.telberix.stock.databinding.FansActiveListBinding");
      case R.layout.activity_feature_block: return bind(bindingComponent, view, "com.telberix.stock.databinding.FeatureBlockBinding");
      case R.layout.activity_gold_fork_list: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityGoldForkListBinding");
      case R.layout.activity_gold_fork_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityGoldForkSettingBinding");
      case R.layout.activity_high_delivery: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityHighDeliveryBinding");
      case R.layout.activity_history_k: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityHistoryKBinding");
      // activity_hsl_userinfo maps to UserInfoBinding, dropping both the activity prefix and the
      // hsl part. Only this string connects the layout to its class.
      case R.layout.activity_hsl_userinfo: return bind(bindingComponent, view, "com.telberix.stock.databinding.UserInfoBinding");
      case R.layout.activity_inflow_stock_tree_map: return bind(bindingComponent, view, "com.telberix.stock.databinding.InflowStockTreeMapBinding");
      case R.layout.activity_inflow_tree_map: return bind(bindingComponent, view, "com.telberix.stock.databinding.InflowTreeMapBinding");
      case R.layout.activity_interaction: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityInteractionBinding");
      case R.layout.activity_interactive: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityInteractiveBinding");
      case R.layout.activity_k_landspace: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityKLandspaceBinding");
      case R.layout.activity_k_set_new: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityKSetNewBinding");
      case R.layout.activity_kset: return bind(bindingComponent, view, "com.telberix.stock.databinding.KSetBinding");
      case R.layout.activity_kstyle_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.KstyleSettingBinding");
      // LimitStrengthBinding here and LimitStrengthBinding2 for fragment_limit_strength are two
      // distinct classes, and the trailing 2 is part of the class name. Swapping the two strings
      // would build the wrong binding for each layout without any compile error.
      case R.layout.activity_limit_strength: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitStrengthBinding");
      case R.layout.activity_limit_up_predictive: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitUpPredictiveBinding");
      case R.layout.activity_macdpush: return bind(bindingComponent, view, "com.telberix.stock.databinding.MacdPushBinding");
      case R.layout.activity_main_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.MainV2Binding");
      case R.layout.activity_mine: return bind(bindingComponent, view, "com.telberix.stock.databinding.MineBinding");
      case R.layout.activity_modify_introduce: return bind(bindingComponent, view, "com.telberix.stock.databinding.ModifyIntroduceBinding");
      case R.layout.activity_my_author_artical: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityMyAuthorArticalBinding");
      case R.layout.activity_my_author_show_logo: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityMyAuthorShowLogoBinding");
      case R.layout.activity_my_collect_artical: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityMyCollectArticalBinding");
      case R.layout.activity_my_collect_news: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityMyCollectNewsBinding");
      case R.layout.activity_my_collection: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityMyCollectionBinding");
      case R.layout.activity_my_follow_author: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityMyFollowAuthorBinding");
      case R.layout.activity_new_web: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityNewWebBinding");
      case R.layout.activity_pay: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityPayBinding");
      case R.layout.activity_pay_interaction: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityPayInteractionBinding");
      case R.layout.activity_pay_order_detail: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayOrderDetailBinding");
      case R.layout.activity_pay_service: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayServiceBinding");
      // The simple name PickStockConditionBinding appears twice in this switch, here and for
      // lm_fragment_pick_stock_condition, under different packages. Class.forName takes the full
      // name, so each layout loads its own class. A name without its package would not be found at
      // all and would end in the "no binding class" exception.
      case R.layout.activity_pick_stock_condition_hsl: return bind(bindingComponent, view, "com.telberix.stock.databinding.PickStockConditionBinding");
      case R.layout.activity_push_interaction: return bind(bindingComponent, view, "com.telberix.stock.databinding.PushInteractionBinding");
      case R.layout.activity_rate_distrbution: return bind(bindingComponent, view, "com.telberix.stock.databinding.RateDistributionBinding");
      case R.layout.activity_reward: return bind(bindingComponent, view, "com.telberix.stock.databinding.RewardBinding");
      case R.layout.activity_search_author: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivitySearchAuthorBinding");
      case R.layout.activity_search_stock2: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivitySearchStock2Binding");
      case R.layout.activity_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.SettingBinding");
      case R.layout.activity_setting5_day: return bind(bindingComponent, view, "com.telberix.stock.databinding.Setting5DayBinding");
      case R.layout.activity_setting_chart_fs: return bind(bindingComponent, view, "com.telberix.stock.databinding.SettingChartFsBinding");
      case R.layout.activity_setting_fs_tab: return bind(bindingComponent, view, "com.telberix.stock.databinding.SettingFsTabBinding");
      case R.layout.activity_setting_push: return bind(bindingComponent, view, "com.telberix.stock.databinding.SettingPushBinding");
      case R.layout.activity_setting_skin: return bind(bindingComponent, view, "com.telberix.stock.databinding.SettingSkinBinding");
      case R.layout.activity_sig_tip_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.SigTipSettingBinding");
      case R.layout.activity_similar_fs: return bind(bindingComponent, view, "com.telberix.stock.databinding.SimilarFsBinding");
      case R.layout.activity_similar_fs_data: return bind(bindingComponent, view, "com.telberix.stock.databinding.SimilarFsDataBinding");
      case R.layout.activity_smspush_list: return bind(bindingComponent, view, "com.telberix.stock.databinding.SmsPushListBinding");
      case R.layout.activity_start_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.StartV2Binding");
      case R.layout.activity_stock5min_up: return bind(bindingComponent, view, "com.telberix.stock.databinding.Stock5minUpBinding");
      case R.layout.activity_stock_call_auction: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockCallAuctionBinding");
      case R.layout.activity_stock_call_auction_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockCallAuctionV2Binding");
      case R.layout.activity_stock_convertible_bond: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockConvertibleBondBinding");
      case R.layout.activity_stock_detail: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockDetailBinding");
      case R.layout.activity_stock_holder_push: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockHolderPushBinding");
      case R.layout.activity_stock_mark: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockMarkBinding");
      case R.layout.activity_stock_ocr: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockOcrBinding");
      case R.layout.activity_stock_ocr_example: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockOcrExampleBinding");
      case R.layout.activity_stock_ocr_opt: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockOcrOptBinding");
      case R.layout.activity_stock_pick: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockPickBinding");
      case R.layout.activity_stock_pick_info_hsl: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockPickInfoHslBinding");
      case R.layout.activity_stock_qujian_up: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivityStockQujianUpBinding");
      case R.layout.activity_sub_news: return bind(bindingComponent, view, "com.telberix.stock.databinding.ActivitySubNewsBinding");
      case R.layout.activity_target_detail: return bind(bindingComponent, view, "com.telberix.stock.databinding.TargetDetailBinding");
      case R.layout.activity_target_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.TargetSettingBinding");
      case R.layout.activity_test_chart: return bind(bindingComponent, view, "com.telberix.stock.databinding.TestChartBinding");
      case R.layout.activity_test_js_bridge: return bind(bindingComponent, view, "com.telberix.stock.databinding.TestJsBridgeBinding");
      case R.layout.activity_time_line_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.TimeLineSettingBinding");
      case R.layout.activity_time_sort: return bind(bindingComponent, view, "com.telberix.stock.databinding.TimeSortBinding");
      // activity_title_order_setting is an activity_ layout, yet its binding is in the package
      // used mostly by the lm_ entries. The layout name prefix therefore tells nothing about which
      // package holds a binding.
      case R.layout.activity_title_order_setting: return bind(bindingComponent, view, "com.teltarex.security.databinding.TitleOrderSettingBinding");
      case R.layout.activity_trade_hengtai: return bind(bindingComponent, view, "com.telberix.stock.databinding.TradeHengtaiBinding");
      case R.layout.activity_turnover_ratio: return bind(bindingComponent, view, "com.telberix.stock.databinding.TurnoverRatioBinding");
      case R.layout.activity_turnover_ratio_warp: return bind(bindingComponent, view, "com.telberix.stock.databinding.TurnoverRatioWarpBinding");
      case R.layout.black_user_item: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.BlackUserItemBinding");
      case R.layout.chart_base_view: return bind(bindingComponent, view, "com.telberix.stock.databinding.ChartBaseViewBinding");
      case R.layout.common_list_layout: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.CommonListLayoutBinding");
      case R.layout.dialog_active: return bind(bindingComponent, view, "com.telberix.stock.databinding.DialogActiveBinding");
      case R.layout.dialog_forecast: return bind(bindingComponent, view, "com.telberix.stock.databinding.DialogForecastBinding");
      case R.layout.dialog_fragment_oa: return bind(bindingComponent, view, "com.telberix.stock.databinding.DialogFragmentOaBinding");
      case R.layout.dialog_report_comment: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.DialogReportCommentBinding");
      case R.layout.dialog_webview_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.DialogWebviewBinding");
      case R.layout.forums_item_noti: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ForumsItemNotiBinding");
      case R.layout.forums_item_topic_detail: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ForumsItemTopicDetailBinding");
      case R.layout.fragment_5min_up: return bind(bindingComponent, view, "com.telberix.stock.databinding.Fragment5minUpBinding");
      case R.layout.fragment_article_search: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentArticleSearchBinding");
      case R.layout.fragment_author_domain: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentAuthorDomainBinding");
      case R.layout.fragment_author_home: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentAuthorHomeBinding");
      case R.layout.fragment_author_new: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentAuthorNewBinding");
      case R.layout.fragment_author_update: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentAuthorUpdateBinding");
      case R.layout.fragment_author_wrap: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentAuthorWrapBinding");
      case R.layout.fragment_best_trend: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentBestTrendBinding");
      case R.layout.fragment_boom_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentBoomStockBinding");
      case R.layout.fragment_chart_fs_5_seconds: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentChartFs5SecondsBinding");
      case R.layout.fragment_chat_c2c: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentChatC2cBinding");
      case R.layout.fragment_chat_public_room: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentChatPublicRoomBinding");
      // fragment_comment maps to CommentFragmentBinding, which reverses the order of the words
      // from the layout name. This is one more case where the class cannot be guessed from the
      // layout.
      case R.layout.fragment_comment: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.CommentFragmentBinding");
      case R.layout.fragment_daily_limit_death_squad: return bind(bindingComponent, view, "com.telberix.stock.databinding.DailyLimitDeathSquadFragmentBinding");
      case R.layout.fragment_daily_selection_notice: return bind(bindingComponent, view, "com.telberix.stock.databinding.DailySelectionNoticeFragmentBinding");
      case R.layout.fragment_dailyrs: return bind(bindingComponent, view, "com.telberix.stock.databinding.DailyRsFragmentBinding");
      case R.layout.fragment_day_new_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.DayNewStockFragmentBinding");
      case R.layout.fragment_detail_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentDetailStockBinding");
      case R.layout.fragment_dividend: return bind(bindingComponent, view, "com.teltarex.security.databinding.DividendFragmentBinding");
      case R.layout.fragment_dl_demon: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentDlDemonBinding");
      case R.layout.fragment_dtl: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentDtlBinding");
      case R.layout.fragment_dtl_history: return bind(bindingComponent, view, "com.telberix.stock.databinding.DtlHistoryBinding");
      case R.layout.fragment_dtl_history_table: return bind(bindingComponent, view, "com.telberix.stock.databinding.DtlHistoryTableBinding");
      case R.layout.fragment_dtl_rank: return bind(bindingComponent, view, "com.telberix.stock.databinding.DtlRankBinding");
      case R.layout.fragment_dtldetail: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentDtlDetailBinding");
      case R.layout.fragment_dtlforcycle: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentDtlForCycleBinding");
      case R.layout.fragment_dtlfordate: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentDtlForDateBinding");
      case R.layout.fragment_ems_charge_dialog: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentEmsChargeDialogBinding");
      case R.layout.fragment_fans_active: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentFansActiveBinding");
      case R.layout.fragment_first_login: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentFirstLoginBinding");
      case R.layout.fragment_forums_noti: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ForumsNotificationFragmentBinding");
      // fragment_group_chat_v2 takes its binding from a package root that no other entry uses.
      // bind resolves it like any other, so that class must be loadable at runtime when this
      // layout is bound.
      case R.layout.fragment_group_chat_v2: return bind(bindingComponent, view, "com.tencent.qcloud.tuikit.databinding.FragmentGroupChatV2Binding");
      case R.layout.fragment_gtja_trade: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentGtjaTradeBinding");
      case R.layout.fragment_holder_v3_expandable: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentHolderV3ExpandableBinding");
      case R.layout.fragment_home_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentHomeV2Binding");
      case R.layout.fragment_hongkong_stock_list_hsl: return bind(bindingComponent, view, "com.telberix.stock.databinding.HongKongStockListBinding");
      case R.layout.fragment_hot_fix: return bind(bindingComponent, view, "com.telberix.stock.databinding.HotFixBinding");
      case R.layout.fragment_hot_money_daily_limit: return bind(bindingComponent, view, "com.telberix.stock.databinding.HotMoneyDailyLimitBinding");
      case R.layout.fragment_huanshoulv: return bind(bindingComponent, view, "com.telberix.stock.databinding.HuanShouLvBinding");
      case R.layout.fragment_interaction: return bind(bindingComponent, view, "com.telberix.stock.databinding.InteractionBinding");
      // fragment_k_landspace maps to ChartJetonLandscapeBinding, a class name that shares little
      // with the layout name. This string is the only link between the two.
      case R.layout.fragment_k_landspace: return bind(bindingComponent, view, "com.telberix.stock.databinding.ChartJetonLandscapeBinding");
      case R.layout.fragment_large_orders_stocks: return bind(bindingComponent, view, "com.telberix.stock.databinding.LargeOrdersStocksBinding");
      case R.layout.fragment_level2_order: return bind(bindingComponent, view, "com.telberix.stock.databinding.Level2OrderBinding");
      case R.layout.fragment_limit_probability: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitProbabilityBinding");
      case R.layout.fragment_limit_strength: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitStrengthBinding2");
      // LimitUpPredictiveBinding2 goes with fragment_limit_up_predictive, and
      // LimitUpPredictiveBinding goes with the activity layout. As with the limit strength pair,
      // only the 2 suffix separates the two class names.
      case R.layout.fragment_limit_up_predictive: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitUpPredictiveBinding2");
      case R.layout.fragment_limit_up_predictive_notice: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitUpPredictiveNoticeBinding");
      case R.layout.fragment_live_review: return bind(bindingComponent, view, "com.telberix.stock.databinding.LiveReviewBinding");
      case R.layout.fragment_live_v: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentLiveVBinding");
      case R.layout.fragment_living_v: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentLivingVBinding");
      case R.layout.fragment_load_test: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentLoadTestBinding");
      case R.layout.fragment_lv2_update: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentLv2UpdateBinding");
      case R.layout.fragment_lv2sz: return bind(bindingComponent, view, "com.telberix.stock.databinding.Lv2szBinding");
      case R.layout.fragment_media_modify_chat_group: return bind(bindingComponent, view, "com.telberix.modulemedia.databinding.FragmentMediaModifyChatGroupBinding");
      case R.layout.fragment_mine_forums_v2: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.FragmentMineForumsV2Binding");
      case R.layout.fragment_mood_market: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentMoodMarketBinding");
      case R.layout.fragment_my_author: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentMyAuthorBinding");
      case R.layout.fragment_my_sig_tip_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentMySigTipSettingBinding");
      case R.layout.fragment_new_concept: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentNewConceptBinding");
      case R.layout.fragment_noti_seting: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.FragmentNotiSetingBinding");
      // fragment_option_stock_new maps to FragmentOptionStockNewsBinding, which has News in the
      // class name where the layout has new. The class string must be copied exactly as the class
      // is named.
      case R.layout.fragment_option_stock_new: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentOptionStockNewsBinding");
      case R.layout.fragment_pick_stock_condition_hsl: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentPickStockConditionHslBinding");
      case R.layout.fragment_pick_stock_info_v3: return bind(bindingComponent, view, "com.telberix.stock.databinding.PickStockInfoV3Binding");
      case R.layout.fragment_post_comment: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.FragmentPostCommentBinding");
      case R.layout.fragment_reward_author: return bind(bindingComponent, view, "com.telberix.stock.databinding.RewardAuthorBinding");
      case R.layout.fragment_second_borad: return bind(bindingComponent, view, "com.telberix.stock.databinding.SecondBroadFragmentBinding");
      case R.layout.fragment_sig_tip_child_setting: return bind(bindingComponent, view, "com.telberix.stock.databinding.SigTipChildSettingBinding");
      case R.layout.fragment_stock: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockFragmentBinding");
      case R.layout.fragment_stock_5_day: return bind(bindingComponent, view, "com.telberix.stock.databinding.Stock5DayBinding");
      case R.layout.fragment_stock_a50: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockA50Binding");
      case R.layout.fragment_stock_bond_convertible: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockBondConvertibleBinding");
      // The simple name StockCallAuctionBinding is used twice. Here it is the class in the stock
      // package for fragment_stock_call_auction, and for lm_activity_stock_call_auction_v2 it is
      // the class in the other package. lm_fragment_stock_call_auction takes
      // StockCallAuctionBinding2. That gives three layouts and three classes, told apart only by
      // package and suffix.
      case R.layout.fragment_stock_call_auction: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockCallAuctionBinding");
      case R.layout.fragment_stock_convertible_bond: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockConvertibleBondBinding");
      case R.layout.fragment_stock_cotrun: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockCotrunBinding");
      case R.layout.fragment_stock_data_container: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockDataContainerBinding");
      case R.layout.fragment_stock_detail_trading: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockDetailTradingBinding");
      case R.layout.fragment_stock_high_delivery: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockHighDeliveryBinding");
      case R.layout.fragment_stock_hk_warp: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockHkWarpBinding");
      case R.layout.fragment_stock_hkdata: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentStockHkdataBinding");
      case R.layout.fragment_stock_huanshoulv: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockHuanShouLvBinding");
      case R.layout.fragment_stock_limit_down: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockLimitDownBinding");
      case R.layout.fragment_stock_limit_down_open: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockLimitDownOpenBinding");
      case R.layout.fragment_stock_limit_strength_open: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockLimitStrengthOpenBinding");
      case R.layout.fragment_stock_limit_up: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockLimitUpBinding");
      case R.layout.fragment_stock_limitup_gene: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockLimitupGeneBinding");
      case R.layout.fragment_stock_market: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockMarketBinding");
      case R.layout.fragment_stock_min5: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockMin5Binding");
      case R.layout.fragment_stock_plate: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockPlateBinding");
      case R.layout.fragment_stock_qujian: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockQujianBinding");
      case R.layout.fragment_stock_real: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockRealBinding");
      case R.layout.fragment_stock_sub_new: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockSubNewBinding");
      case R.layout.fragment_stock_total_fragment_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentStockTotalFragmentV2Binding");
      case R.layout.fragment_tab_warp: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentTabWarpBinding");
      case R.layout.fragment_test: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentTestBinding");
      case R.layout.fragment_tick: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentTickBinding");
      case R.layout.fragment_time_landspace: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentTimeLandspaceBinding");
      case R.layout.fragment_today_gold: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentTodayGoldBinding");
      case R.layout.fragment_topic_detail: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.FragmentTopicDetailBinding");
      case R.layout.fragment_trade_change: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentTradeChangeBinding");
      case R.layout.fragment_trade_drak: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentTradeDrakBinding");
      case R.layout.fragment_trade_hsl: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentTradeHslBinding");
      case R.layout.fragment_trade_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.TradeStockFragmentBinding");
      case R.layout.fragment_user_forums: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.FragmentUserForumsBinding");
      case R.layout.fragment_vip_server: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentVipServerBinding");
      case R.layout.fragment_watch_reward: return bind(bindingComponent, view, "com.telberix.stock.databinding.FragmentWatchRewardBinding");
      case R.layout.header_trade_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.HeaderTradeStockBinding");
      case R.layout.incloud_toolbar: return bind(bindingComponent, view, "com.telberix.stock.databinding.IncloudToolbarBinding");
      case R.layout.investor_education_fragment: return bind(bindingComponent, view, "com.telberix.stock.databinding.InvestorEducationFragmentBinding");
      case R.layout.item_comment: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ItemCommentBinding");
      // item_delete_stock_chexbox maps to ItemDeleteStockCheckboxBinding. The class name spells
      // Checkbox while the layout keeps chexbox, so neither spelling can be worked out from the
      // other.
      case R.layout.item_delete_stock_chexbox: return bind(bindingComponent, view, "com.telberix.stock.databinding.ItemDeleteStockCheckboxBinding");
      case R.layout.item_dtldetail: return bind(bindingComponent, view, "com.telberix.stock.databinding.ItemDtlDetailBinding");
      case R.layout.item_first_login_push: return bind(bindingComponent, view, "com.telberix.stock.databinding.ItemFirstLoginPushBinding");
      case R.layout.item_forecast_one: return bind(bindingComponent, view, "com.telberix.stock.databinding.ForecastOneBinding");
      case R.layout.item_index_industry_s: return bind(bindingComponent, view, "com.telberix.stock.databinding.IndexIndustryItemBinding");
      case R.layout.item_limit_up_predictive_v2: return bind(bindingComponent, view, "com.telberix.stock.databinding.LimitUpPredictiveItemBinding");
      case R.layout.item_lv2_num: return bind(bindingComponent, view, "com.telberix.stock.databinding.Lv2NumItemBinding");
      case R.layout.item_lv2sz: return bind(bindingComponent, view, "com.telberix.stock.databinding.Lv2szItemBinding");
      case R.layout.item_my_comment_second_content: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ItemMyCommentSecondContentBinding");
      case R.layout.item_pie_below_item: return bind(bindingComponent, view, "com.telberix.stock.databinding.PieBelowItemBinding");
      case R.layout.item_pie_item: return bind(bindingComponent, view, "com.telberix.stock.databinding.PieItemBinding");
      case R.layout.item_pop_dtlreason: return bind(bindingComponent, view, "com.telberix.stock.databinding.PopDtlReasonBinding");
      case R.layout.item_second_content: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ItemSecondContentBinding");
      case R.layout.item_selection_notice_list_layout: return bind(bindingComponent, view, "com.telberix.stock.databinding.SelectionNoticeListItemBinding");
      case R.layout.item_stock_pie: return bind(bindingComponent, view, "com.telberix.stock.databinding.StockPieItemBinding");
      case R.layout.item_today_gold: return bind(bindingComponent, view, "com.telberix.stock.databinding.TodayGoldItemBinding");
      case R.layout.item_vip_server: return bind(bindingComponent, view, "com.telberix.stock.databinding.VipServerItemBinding");
      case R.layout.layout_pulltorefresh_listview: return bind(bindingComponent, view, "com.telberix.stock.databinding.PullToRefreshListBinding");
      case R.layout.layout_tabhost: return bind(bindingComponent, view, "com.telberix.stock.databinding.TabHostBinding");
      case R.layout.lm_activity_5_day_setting: return bind(bindingComponent, view, "com.teltarex.security.databinding.ActivityFiveDaySettingBinding");
      case R.layout.lm_activity_ahstock: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmActivityAhstockBinding");
      case R.layout.lm_activity_binner_show: return bind(bindingComponent, view, "com.teltarex.security.databinding.ActivityBinnerShowBinding");
      case R.layout.lm_activity_calendar_search: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmActivityCalendarSearchBinding");
      case R.layout.lm_activity_choose_country: return bind(bindingComponent, view, "com.teltarex.security.databinding.ActivityChooseCountryBinding");
      case R.layout.lm_activity_container: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmActivityContainerBinding");
      case R.layout.lm_activity_container_theme: return bind(bindingComponent, view, "com.teltarex.security.databinding.ActivityContainerThemeBinding");
      case R.layout.lm_activity_hang_qing_permission: return bind(bindingComponent, view, "com.teltarex.security.databinding.HangQingPermissionBinding");
      case R.layout.lm_activity_hkcallauction: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkCallAuctionBinding");
      case R.layout.lm_activity_hot_new_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.HotNewStockBinding");
      case R.layout.lm_activity_king_of_derivatives: return bind(bindingComponent, view, "com.teltarex.security.databinding.KingOfDerivativesBinding");
      case R.layout.lm_activity_main: return bind(bindingComponent, view, "com.teltarex.security.databinding.MainActivityBinding");
      case R.layout.lm_activity_open_web: return bind(bindingComponent, view, "com.teltarex.security.databinding.OpenWebBinding");
      case R.layout.lm_activity_pdf: return bind(bindingComponent, view, "com.teltarex.security.databinding.PdfBinding");
      case R.layout.lm_activity_pick_stock_condition: return bind(bindingComponent, view, "com.teltarex.security.databinding.PickStockConditionBinding2");
      case R.layout.lm_activity_record: return bind(bindingComponent, view, "com.teltarex.security.databinding.RecordBinding");
      case R.layout.lm_activity_record_tm: return bind(bindingComponent, view, "com.teltarex.security.databinding.RecordTmBinding");
      case R.layout.lm_activity_seach: return bind(bindingComponent, view, "com.teltarex.security.databinding.SearchBinding2");
      // getLayoutId reaches lm_activity_sign only from its layout-land tag, but here the id alone
      // decides. The binding chosen therefore does not depend on which resource folder the
      // inflated view came from.
      case R.layout.lm_activity_sign: return bind(bindingComponent, view, "com.teltarex.security.databinding.SignActivityBinding");
      case R.layout.lm_activity_start: return bind(bindingComponent, view, "com.teltarex.security.databinding.StartActivityBinding");
      case R.layout.lm_activity_stock_call_auction_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockCallAuctionBinding");
      case R.layout.lm_activity_stock_hk_dark: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockHkDarkBinding");
      case R.layout.lm_activity_stock_hk_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockHkActivityBinding");
      case R.layout.lm_activity_stock_pick: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockPickActivityBinding");
      case R.layout.lm_activity_stock_pick_info: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockPickInfoActivityBinding");
      case R.layout.lm_activity_tab: return bind(bindingComponent, view, "com.teltarex.security.databinding.TabActivityBinding");
      case R.layout.lm_activity_target_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.TargetDetailBinding");
      case R.layout.lm_activity_target_setting: return bind(bindingComponent, view, "com.teltarex.security.databinding.TargetSettingBinding");
      case R.layout.lm_activity_technology_target: return bind(bindingComponent, view, "com.teltarex.security.databinding.TechnologyTargetBinding");
      case R.layout.lm_activity_trade_pwd: return bind(bindingComponent, view, "com.teltarex.security.databinding.TradePwdActivityBinding");
      case R.layout.lm_calendar_detail_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoCalendarDetailBinding");
      case R.layout.lm_calendar_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.CalendarLayoutBinding");
      case R.layout.lm_compare_deal_dialog_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.CompareDealDialogBinding");
      case R.layout.lm_condition_holder: return bind(bindingComponent, view, "com.teltarex.security.databinding.ConditionHolderBinding");
      case R.layout.lm_dialog_argeement: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogArgeementBinding");
      case R.layout.lm_dialog_condition: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmDialogConditionBinding");
      case R.layout.lm_dialog_edt: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogEdtBinding");
      case R.layout.lm_dialog_ipo_apply: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogIpoApplyBinding");
      case R.layout.lm_dialog_pick_condition: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogPickConditionBinding");
      case R.layout.lm_dialog_prompt_title: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogPromptTitleBinding");
      case R.layout.lm_dialog_select_group: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogSelectGroupBinding");
      case R.layout.lm_dialog_start_confirm: return bind(bindingComponent, view, "com.teltarex.security.databinding.DialogStartConfirmBinding");
      case R.layout.lm_finance_chart_view: return bind(bindingComponent, view, "com.teltarex.security.databinding.FinanceChartViewBinding");
      case R.layout.lm_finance_text_view: return bind(bindingComponent, view, "com.teltarex.security.databinding.FinanceTextViewBinding");
      case R.layout.lm_fragment_about_us: return bind(bindingComponent, view, "com.teltarex.security.databinding.AboutUsBinding");
      case R.layout.lm_fragment_ah_board: return bind(bindingComponent, view, "com.teltarex.security.databinding.AhBoardBinding");
      case R.layout.lm_fragment_api_account: return bind(bindingComponent, view, "com.teltarex.security.databinding.ApiAccountBinding");
      case R.layout.lm_fragment_capital_example: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalExampleBinding");
      case R.layout.lm_fragment_capital_in: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalInBinding");
      case R.layout.lm_fragment_capital_in_choose: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalInChooseBinding");
      case R.layout.lm_fragment_capital_in_filter: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalInFilterBinding");
      case R.layout.lm_fragment_capital_in_history: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalInHistoryBinding");
      case R.layout.lm_fragment_capital_in_not: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalInNotBinding");
      case R.layout.lm_fragment_capital_out: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentCapitalOutBinding");
      case R.layout.lm_fragment_capital_out_foreign: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentCapitalOutForeignBinding");
      case R.layout.lm_fragment_capital_refer_info: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentCapitalReferInfoBinding");
      case R.layout.lm_fragment_captial_upload_certify: return bind(bindingComponent, view, "com.teltarex.security.databinding.CapitalUploadCertifyBinding");
      case R.layout.lm_fragment_change_login_pwd: return bind(bindingComponent, view, "com.teltarex.security.databinding.ChangeLoginPwdBinding");
      case R.layout.lm_fragment_change_pay_pwd: return bind(bindingComponent, view, "com.teltarex.security.databinding.ChangePayPwdBinding");
      case R.layout.lm_fragment_clear_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.ClearStockFragmentBinding");
      case R.layout.lm_fragment_clear_stock_info: return bind(bindingComponent, view, "com.teltarex.security.databinding.ClearStockInfoFragmentBinding");
      case R.layout.lm_fragment_condition: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentConditionBinding");
      case R.layout.lm_fragment_daxin_calendar: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentDaxinCalendarBinding");
      case R.layout.lm_fragment_document_certified: return bind(bindingComponent, view, "com.teltarex.security.databinding.DocumentCertifiedBinding");
      case R.layout.lm_fragment_edit_group: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentEditGroupBinding");
      case R.layout.lm_fragment_financial_report: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentFinancialReportBinding");
      case R.layout.lm_fragment_find_password: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentFindPasswordBinding");
      case R.layout.lm_fragment_find_password_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentFindPasswordV2Binding");
      case R.layout.lm_fragment_fund_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentFundDetailBinding");
      case R.layout.lm_fragment_gonggao: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentGonggaoBinding");
      case R.layout.lm_fragment_hangqing_permission_bmp: return bind(bindingComponent, view, "com.teltarex.security.databinding.PermissionBmpBinding");
      case R.layout.lm_fragment_hangqing_permission_lv2: return bind(bindingComponent, view, "com.teltarex.security.databinding.PermissionLv2Binding");
      case R.layout.lm_fragment_hk_detail_item_time: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkDetailItemTimeBinding");
      case R.layout.lm_fragment_hk_detail_item_time_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkDetailItemTimeBinding2");
      case R.layout.lm_fragment_hk_drak: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkDrakBinding");
      case R.layout.lm_fragment_hk_drak_third: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkDrakThirdBinding");
      case R.layout.lm_fragment_hk_drak_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentHkDrakV2Binding");
      case R.layout.lm_fragment_hk_fundflow: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentHkFundflowBinding");
      case R.layout.lm_fragment_hk_info_child: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkInfoChildBinding");
      case R.layout.lm_fragment_hk_info_child_min5: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkInfoChildMin5Binding");
      case R.layout.lm_fragment_hk_info_child_warrant: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkInfoChildWarrantBinding");
      case R.layout.lm_fragment_hk_stock_list_info: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkStockListInfoBinding");
      case R.layout.lm_fragment_hk_time: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkTimeBinding");
      case R.layout.lm_fragment_hk_warrant: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkWarrantBinding");
      case R.layout.lm_fragment_holder_change_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.HolderChangeDetailBinding");
      case R.layout.lm_fragment_home: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentHomeBinding");
      case R.layout.lm_fragment_home_page_1: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentHomePage1Binding");
      case R.layout.lm_fragment_home_page_2: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentHomePage2Binding");
      case R.layout.lm_fragment_hongkong_stock_list: return bind(bindingComponent, view, "com.teltarex.security.databinding.HongkongStockListBinding");
      case R.layout.lm_fragment_hot_new_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentHotNewStockBinding");
      case R.layout.lm_fragment_information: return bind(bindingComponent, view, "com.teltarex.security.databinding.InformationFragmentBinding");
      case R.layout.lm_fragment_ipo_apply: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentIpoApplyBinding");
      case R.layout.lm_fragment_ipo_apply_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoApplyBinding");
      case R.layout.lm_fragment_ipo_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoDetailBinding");
      case R.layout.lm_fragment_ipo_detailv2: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoDetailV2Binding");
      case R.layout.lm_fragment_login: return bind(bindingComponent, view, "com.teltarex.security.databinding.LoginFragmentBinding");
      // lm_fragment_lv2_business carries the lm_ prefix, but unlike the lm_ entries around it, its
      // binding is in the stock package. The prefix cannot be used to predict the package.
      case R.layout.lm_fragment_lv2_business: return bind(bindingComponent, view, "com.telberix.stock.databinding.Lv2BusinessBinding");
      case R.layout.lm_fragment_lv2_order: return bind(bindingComponent, view, "com.teltarex.security.databinding.Lv2OrderFragmentBinding");
      case R.layout.lm_fragment_main_business: return bind(bindingComponent, view, "com.teltarex.security.databinding.MainBusinessFragmentBinding");
      case R.layout.lm_fragment_margin_dialog: return bind(bindingComponent, view, "com.teltarex.security.databinding.MarginDialogBinding");
      case R.layout.lm_fragment_message_dnd: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentMessageDndBinding");
      case R.layout.lm_fragment_message_setting: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentMessageSettingBinding");
      case R.layout.lm_fragment_mine_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentMineV2Binding");
      case R.layout.lm_fragment_month_knot: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentMonthKnotBinding");
      // The cases here break strict alphabetical order, with month_knot followed by daily_knot and
      // convert_history. Order has no effect in an int switch, so a new case may go anywhere, but
      // each layout id may appear only once.
      case R.layout.lm_fragment_daily_knot: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentDailyKnotBinding");
      case R.layout.lm_fragment_convert_history: return bind(bindingComponent, view, "com.teltarex.security.databinding.ConvertHistoryBinding");
      case R.layout.lm_fragment_hot_money_ipo: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentHotMoneyIpoBinding");
      case R.layout.lm_fragment_more: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentMoreBinding");
      case R.layout.lm_fragment_new_email: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentNewEmailBinding");
      case R.layout.lm_fragment_new_phone: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentNewPhoneBinding");
      case R.layout.lm_fragment_new_pwd: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentNewPwdBinding");
      case R.layout.lm_fragment_news: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentNewsBinding");
      case R.layout.lm_fragment_one_by_one_trade_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.OneByOneTradeDetailBinding");
      case R.layout.lm_fragment_optional_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.OptionalStockBinding");
      case R.layout.lm_fragment_pervatives: return bind(bindingComponent, view, "com.teltarex.security.databinding.PervativesBinding");
      case R.layout.lm_fragment_phone_certified: return bind(bindingComponent, view, "com.teltarex.security.databinding.PhoneCertifiedBinding");
      case R.layout.lm_fragment_pick_stock_condition: return bind(bindingComponent, view, "com.teltarex.security.databinding.PickStockConditionBinding");
      case R.layout.lm_fragment_quantitative: return bind(bindingComponent, view, "com.teltarex.security.databinding.QuantitativeBinding");
      case R.layout.lm_fragment_query: return bind(bindingComponent, view, "com.teltarex.security.databinding.QueryBinding");
      case R.layout.lm_fragment_query_condition_order: return bind(bindingComponent, view, "com.teltarex.security.databinding.QueryConditionOrderBinding");
      case R.layout.lm_fragment_query_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentQueryDetailBinding");
      case R.layout.lm_fragment_query_today_business: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentQueryTodayBusinessBinding");
      case R.layout.lm_fragment_query_today_currreal: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentQueryTodayCurrrealBinding");
      case R.layout.lm_fragment_ration_result_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentRationResultDetailBinding");
      case R.layout.lm_fragment_ration_result_dialog: return bind(bindingComponent, view, "com.teltarex.security.databinding.RationResultDialogBinding");
      case R.layout.lm_fragment_ration_result_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.RationResultStockBinding");
      case R.layout.lm_fragment_register: return bind(bindingComponent, view, "com.teltarex.security.databinding.RegisterBinding");
      case R.layout.lm_fragment_register_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.RegisterV2Binding");
      case R.layout.lm_fragment_reset_email: return bind(bindingComponent, view, "com.teltarex.security.databinding.ResetEmailBinding");
      case R.layout.lm_fragment_reset_login_phone: return bind(bindingComponent, view, "com.teltarex.security.databinding.ResetLoginPhoneBinding");
      case R.layout.lm_fragment_search: return bind(bindingComponent, view, "com.teltarex.security.databinding.SearchBinding");
      case R.layout.lm_fragment_selfmedia: return bind(bindingComponent, view, "com.teltarex.security.databinding.SelfMediaBinding");
      case R.layout.lm_fragment_setting: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentSettingBinding");
      case R.layout.lm_fragment_settlement: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentSettlementBinding");
      case R.layout.lm_fragment_share_dialog: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentShareDialogBinding");
      case R.layout.lm_fragment_short_line: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentShortLineBinding");
      case R.layout.lm_fragment_stock: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockFragmentBinding");
      case R.layout.lm_fragment_stock_a_detail_item_time: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockDetailItemTimeBinding");
      case R.layout.lm_fragment_stock_call_auction: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockCallAuctionBinding2");
      case R.layout.lm_fragment_stock_call_auction_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockCallAuctionV2Binding");
      case R.layout.lm_fragment_stock_condition_list: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockConditionListBinding");
      case R.layout.lm_fragment_stock_condition_list_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentStockConditionListV2Binding");
      case R.layout.lm_fragment_stock_detail_news: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockDetailNewsBinding");
      case R.layout.lm_fragment_stock_holding: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockHoldingBinding");
      case R.layout.lm_fragment_stock_pick: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockPickBinding");
      case R.layout.lm_fragment_stock_pick_web: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentStockPickWebBinding");
      case R.layout.lm_fragment_test: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentTestBinding");
      case R.layout.lm_fragment_trade_buy_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentTradeBuyV2Binding");
      case R.layout.lm_fragment_trade_home_parent: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentTradeHomeParentBinding");
      case R.layout.lm_fragment_trade_home_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.FragmentTradeHomeV2Binding");
      case R.layout.lm_fragment_trade_home_v2_hsl: return bind(bindingComponent, view, "com.teltarex.security.databinding.TradeHomeBinding");
      case R.layout.lm_fragment_trade_sell: return bind(bindingComponent, view, "com.teltarex.security.databinding.TradeSellBinding");
      case R.layout.lm_fragment_trade_settlement: return bind(bindingComponent, view, "com.teltarex.security.databinding.TradeSettlementBinding");
      case R.layout.lm_fragment_trade_warp: return bind(bindingComponent, view, "com.teltarex.security.databinding.TradeWarpBinding");
      case R.layout.lm_fragment_transfer_capital: return bind(bindingComponent, view, "com.teltarex.security.databinding.TransferCapitalBinding");
      case R.layout.lm_fragment_trend_grp: return bind(bindingComponent, view, "com.teltarex.security.databinding.TrendGrpBinding");
      case R.layout.lm_fragment_upload_certificate: return bind(bindingComponent, view, "com.teltarex.security.databinding.UploadCertificateBinding");
      case R.layout.lm_fragment_us_detail_item_time: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentUsDetailItemTimeBinding");
      case R.layout.lm_fragment_us_info_child: return bind(bindingComponent, view, "com.teltarex.security.databinding.UsInfoChildBinding");
      case R.layout.lm_fragment_us_stock_list: return bind(bindingComponent, view, "com.teltarex.security.databinding.UsStockListBinding");
      case R.layout.lm_fragment_us_time: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmFragmentUsTimeBinding");
      case R.layout.lm_fragment_warrant_stock_list: return bind(bindingComponent, view, "com.teltarex.security.databinding.WarrantStockListBinding");
      case R.layout.lm_fragment_warrant_stock_list_v2: return bind(bindingComponent, view, "com.teltarex.security.databinding.WarrantStockListV2Binding");
      case R.layout.lm_fragment_withdraw: return bind(bindingComponent, view, "com.teltarex.security.databinding.WithdrawBinding");
      case R.layout.lm_holder_change_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.HolderChangeBinding");
      case R.layout.lm_holder_detail_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.HolderDetailBinding");
      case R.layout.lm_home_header: return bind(bindingComponent, view, "com.teltarex.security.databinding.HomeHeaderBinding");
      case R.layout.lm_home_parent: return bind(bindingComponent, view, "com.teltarex.security.databinding.HomeParentBinding");
      case R.layout.lm_home_sub: return bind(bindingComponent, view, "com.teltarex.security.databinding.HomeSubBinding");
      case R.layout.lm_income_share_activity: return bind(bindingComponent, view, "com.teltarex.security.databinding.IncomeShareActivityBinding");
      case R.layout.lm_init_view_id: return bind(bindingComponent, view, "com.teltarex.security.databinding.InitViewIdBinding");
      case R.layout.lm_ipo_calendar_table_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoCalendarTableBinding");
      case R.layout.lm_item_clear_stock_info: return bind(bindingComponent, view, "com.teltarex.security.databinding.ClearStockInfoBinding");
      case R.layout.lm_item_company_profile: return bind(bindingComponent, view, "com.teltarex.security.databinding.CompanyProfileBinding");
      case R.layout.lm_item_company_summary: return bind(bindingComponent, view, "com.teltarex.security.databinding.CompanySummaryBinding");
      case R.layout.lm_item_condition_holder: return bind(bindingComponent, view, "com.teltarex.security.databinding.ConditionHolderBinding2");
      case R.layout.lm_item_condition_order: return bind(bindingComponent, view, "com.teltarex.security.databinding.ConditionOrderBinding");
      case R.layout.lm_item_convert_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.ConvertDetailBinding");
      case R.layout.lm_item_delete_stock_chexbox: return bind(bindingComponent, view, "com.teltarex.security.databinding.DeleteStockCheckboxBinding");
      case R.layout.lm_item_entrust: return bind(bindingComponent, view, "com.teltarex.security.databinding.ItemEntrustBinding");
      case R.layout.lm_item_fund_detail_child: return bind(bindingComponent, view, "com.teltarex.security.databinding.FundDetailChildBinding");
      case R.layout.lm_item_group: return bind(bindingComponent, view, "com.teltarex.security.databinding.GroupItemBinding");
      case R.layout.lm_item_hk: return bind(bindingComponent, view, "com.teltarex.security.databinding.HkItemBinding");
      case R.layout.lm_item_hoder_search: return bind(bindingComponent, view, "com.teltarex.security.databinding.HolderSearchBinding");
      case R.layout.lm_item_holder_change: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemHolderChangeBinding");
      case R.layout.lm_item_holder_content: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemHolderContentBinding");
      case R.layout.lm_item_index_detail_us: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemIndexDetailUsBinding");
      case R.layout.lm_item_index_industry_s: return bind(bindingComponent, view, "com.teltarex.security.databinding.IndustryItemBinding");
      case R.layout.lm_item_index_industry_s_us: return bind(bindingComponent, view, "com.teltarex.security.databinding.IndustryItemUsBinding");
      case R.layout.lm_item_ipo_detail_deal: return bind(bindingComponent, view, "com.teltarex.security.databinding.ItemIpoDetailDealBinding");
      case R.layout.lm_item_ipo_detail_get: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoDetailGetBinding");
      case R.layout.lm_item_ipo_detail_no_get: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoDetailNoGetBinding");
      case R.layout.lm_item_ipo_detail_reject: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoDetailRejectBinding");
      case R.layout.lm_item_ipo_detail_wait: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoDetailWaitBinding");
      case R.layout.lm_item_ipo_setting: return bind(bindingComponent, view, "com.teltarex.security.databinding.IpoSettingItemBinding");
      case R.layout.lm_item_lv2_business: return bind(bindingComponent, view, "com.teltarex.security.databinding.Lv2BusinessItemBinding");
      case R.layout.lm_item_lv2_order: return bind(bindingComponent, view, "com.teltarex.security.databinding.Lv2OrderItemBinding");
      case R.layout.lm_item_main_business: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemMainBusinessBinding");
      case R.layout.lm_item_main_business_income: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemMainBusinessIncomeBinding");
      case R.layout.lm_item_pie: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemPieBinding");
      case R.layout.lm_item_search_warrant: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmItemSearchWarrantBinding");
      case R.layout.lm_item_selfmedia_news: return bind(bindingComponent, view, "com.teltarex.security.databinding.SelfMediaNewsBinding");
      case R.layout.lm_item_short_line: return bind(bindingComponent, view, "com.teltarex.security.databinding.ShortLineItemBinding");
      case R.layout.lm_item_short_line_pop: return bind(bindingComponent, view, "com.teltarex.security.databinding.ShortLinePopBinding");
      case R.layout.lm_item_show_img: return bind(bindingComponent, view, "com.teltarex.security.databinding.ShowImgItemBinding");
      case R.layout.lm_item_stock_business: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockBusinessItemBinding");
      case R.layout.lm_item_stock_detail: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockDetailItemBinding");
      case R.layout.lm_item_stock_holding_child: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockHoldingChildItemBinding");
      case R.layout.lm_item_stock_holding_v3: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockHoldingV3ItemBinding");
      case R.layout.lm_item_stock_pie: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockPieItemBinding");
      case R.layout.lm_keyboard_buy_part: return bind(bindingComponent, view, "com.teltarex.security.databinding.KeyboardBuyPartBinding");
      case R.layout.lm_keyboard_dot: return bind(bindingComponent, view, "com.teltarex.security.databinding.KeyboardDotBinding");
      case R.layout.lm_keyboard_letter: return bind(bindingComponent, view, "com.teltarex.security.databinding.KeyboardLetterBinding");
      case R.layout.lm_keyboard_letter_part: return bind(bindingComponent, view, "com.teltarex.security.databinding.KeyboardLetterPartBinding");
      case R.layout.lm_keyboard_number_part: return bind(bindingComponent, view, "com.teltarex.security.databinding.KeyboardNumberPartBinding");
      case R.layout.lm_keyboard_numbner: return bind(bindingComponent, view, "com.teltarex.security.databinding.KeyboardNumberBinding");
      case R.layout.lm_layout_chart_warrant: return bind(bindingComponent, view, "com.teltarex.security.databinding.ChartWarrantLayoutBinding");
      // MarginDialogBinding2 goes with lm_margin_dialog, and MarginDialogBinding goes with
      // lm_fragment_margin_dialog. Again, the 2 suffix keeps two classes in the same package
      // apart.
      case R.layout.lm_margin_dialog: return bind(bindingComponent, view, "com.teltarex.security.databinding.MarginDialogBinding2");
      case R.layout.lm_navigation: return bind(bindingComponent, view, "com.teltarex.security.databinding.NavigationBinding");
      case R.layout.lm_popwindow_list_down: return bind(bindingComponent, view, "com.teltarex.security.databinding.PopwindowListDownBinding");
      case R.layout.lm_settlement_confirm_dialog: return bind(bindingComponent, view, "com.teltarex.security.databinding.SettlementConfirmDialogBinding");
      case R.layout.lm_settlement_trade_confirm_dialog: return bind(bindingComponent, view, "com.teltarex.security.databinding.SettlementTradeConfirmDialogBinding");
      case R.layout.lm_stock_grp_view: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockGroupViewBinding");
      // TabHostBinding exists in two packages: this one for lm_tab_host, and the stock package one
      // for layout_tabhost. NavigationBinding works the same way below, with navigation_hsl in the
      // stock package and lm_navigation in this one.
      case R.layout.lm_tab_host: return bind(bindingComponent, view, "com.teltarex.security.databinding.TabHostBinding");
      case R.layout.lm_us_deal_dialog_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.UsDealDialogBinding");
      case R.layout.lm_us_deal_rule_dialog_layout: return bind(bindingComponent, view, "com.teltarex.security.databinding.UsDealRuleDialogBinding");
      case R.layout.lm_view_holder_header: return bind(bindingComponent, view, "com.teltarex.security.databinding.ViewHolderHeaderBinding");
      case R.layout.lm_view_trend_grp: return bind(bindingComponent, view, "com.teltarex.security.databinding.ViewTrendGroupBinding");
      case R.layout.lm_webview: return bind(bindingComponent, view, "com.teltarex.security.databinding.LmWebviewBinding");
      case R.layout.lm_window_search_warrant: return bind(bindingComponent, view, "com.teltarex.security.databinding.SearchWarrantWindowBinding");
      case R.layout.navigation_hsl: return bind(bindingComponent, view, "com.telberix.stock.databinding.NavigationBinding");
      case R.layout.pay_dialog_gift: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayDialogGiftBinding");
      case R.layout.pay_dialog_gift_article: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayDialogGiftArticleBinding");
      case R.layout.pay_dialog_reward_answer: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayDialogRewardAnswerBinding");
      case R.layout.pay_dialog_reward_ask: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayDialogRewardAskBinding");
      // pay_dialog_reward_ask_v loads a PayDialogRewardAskBinding from the gift package.
      // pay_dialog_reward_ask, one line up, loads the class with the same simple name from the
      // stock package.
      case R.layout.pay_dialog_reward_ask_v: return bind(bindingComponent, view, "com.telberix.gift.databinding.PayDialogRewardAskBinding");
      case R.layout.pay_dialog_reward_watch: return bind(bindingComponent, view, "com.telberix.stock.databinding.PayDialogRewardWatchBinding");
      case R.layout.reply_item_layout: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.ReplyItemLayoutBinding");
      case R.layout.share_dialog_media: return bind(bindingComponent, view, "com.telberix.stock.databinding.ShareDialogMediaBinding");
      case R.layout.sig_tip_child_setting_item: return bind(bindingComponent, view, "com.telberix.stock.databinding.SigTipChildSettingItemBinding");
      case R.layout.stock_real_top_item: return bind(bindingComponent, view, "com.teltarex.security.databinding.StockRealTopItemBinding");
      case R.layout.stub_detail_trading: return bind(bindingComponent, view, "com.telberix.stock.databinding.StubDetailTradingBinding");
      case R.layout.topic_img_flex_box: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.TopicImgFlexBoxBinding");
      case R.layout.topic_img_item: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.TopicImgItemBinding");
      case R.layout.topic_item_layout: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.TopicItemLayoutBinding");
      case R.layout.view_recent_empty: return bind(bindingComponent, view, "com.telberix.stock.databinding.ViewRecentEmptyBinding");
      case R.layout.weight_chart_holder_warp: return bind(bindingComponent, view, "com.teltarex.security.databinding.WeightChartHolderWarpBinding");
      case R.layout.weight_nine_square: return bind(bindingComponent, view, "com.telberix.moduleforums.databinding.WeightNineSquareBinding");
      // An id with no entry here gives null instead of an exception. A null result therefore means
      // the id is not listed, while failures inside bind surface as exceptions, never as null.
      default:
        return null;
    }
  }

  /**
   * Loads the named class, finds its public constructor taking a DataBindingComponent and a View,
   * calls it with the given arguments and returns the new object as a ViewDataBinding. The class
   * lookup and the constructor search are repeated on every call, with no caching in this method.
   * Each failure leaves as an unchecked exception, so getDataBinder needs no throws clause.
   */
  private static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, String bindingClass) {
    // One try covers class lookup, constructor search and construction, so the catches below see
    // failures from all three steps.
    try {
      // Class.forName also runs the class's static initializer on first load. A failure there
      // escapes as ExceptionInInitializerError, which neither catch handles. getConstructor finds
      // only a public constructor whose parameter types are exactly DataBindingComponent and View,
      // in that order. If the loaded class is not a ViewDataBinding, the cast throws
      // ClassCastException, which is also not caught.
      return (ViewDataBinding) Class.forName(bindingClass)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // InvocationTargetException wraps whatever the constructor threw. This catch must come
      // before the ReflectiveOperationException one, because it is a subclass and Java rejects a
      // catch that an earlier one already covers. A RuntimeException cause, such as an
      // IllegalStateException, is rethrown unchanged. A checked exception or an Error is wrapped
      // in a new RuntimeException that keeps it as the cause.
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Reached when the name does not load (ClassNotFoundException), the constructor is missing
      // or not public (NoSuchMethodException), or the class cannot be created
      // (InstantiationException or IllegalAccessException). The message carries the class string
      // from the case, so a search of getDataBinder for that string finds the failing entry.
      throw new RuntimeException("no binding class " + bindingClass, e);
    }
  }

  /**
   * Overload for bindings built from several root views. It returns null for every layoutId, so
   * this mapper produces no binding from a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Holder for the name table. Being a nested class, its static initializer runs the first time
   * sKeys is read. The JVM does this once, under its class initialization lock, so
   * convertBrIdToString sees a fully filled array from any thread, and nothing is built if that
   * method is never called.
   */
  private static class InnerBrLookup {
    /**
     * The length 58 must equal the highest index assigned below plus one. Assigning index 58
     * without enlarging the array would throw ArrayIndexOutOfBoundsException inside the static
     * block, which shows as ExceptionInInitializerError on first use. convertBrIdToString takes
     * its upper bound from this length.
     */
    static String[] sKeys = new String[58];
    static {
      // Index 0 holds "_all", placed ahead of the ordered run that follows. convertBrIdToString(0)
      // returns it.
      sKeys[0] = "_all";
      // From index 1 on, the names are in character-code order. Uppercase letters sort lower than
      // lowercase ones, so names starting with a capital, such as DataUtil and LimitTop, come
      // before every lowercase name. Inserting a new name in order shifts every later index by one
      // and changes what each of those ids returns.
      sKeys[1] = "DataUtil";
      sKeys[2] = "LimitTop";
      sKeys[3] = "aStock";
      // aStock at index 3 comes before amount at index 4 because uppercase S sorts before
      // lowercase m. This is a place where the order differs from dictionary order.
      sKeys[4] = "amount";
      sKeys[5] = "buyData";
      sKeys[6] = "change";
      sKeys[7] = "chgRange";
      sKeys[8] = "color";
      sKeys[9] = "count";
      sKeys[10] = "data";
      sKeys[11] = "detail";
      sKeys[12] = "event";
      sKeys[13] = "fanActiveCount";
      sKeys[14] = "fieldsUtil";
      sKeys[15] = "finance";
      sKeys[16] = "follow";
      sKeys[17] = "goldVM";
      sKeys[18] = "handler";
      sKeys[19] = "hkStock";
      sKeys[20] = "holder";
      sKeys[21] = "income";
      sKeys[22] = "ipo";
      sKeys[23] = "isBuy";
      sKeys[24] = "isVisible";
      sKeys[25] = "jsonArray";
      sKeys[26] = "limit";
      sKeys[27] = "limitCase";
      sKeys[28] = "limitGene";
      sKeys[29] = "market";
      // market and markets are separate entries, at indexes 29 and 30. markets comes after market
      // because a string that extends another sorts after it.
      sKeys[30] = "markets";
      sKeys[31] = "name";
      sKeys[32] = "orderDetail";
      sKeys[33] = "pieBelow";
      sKeys[34] = "pieItemBean";
      sKeys[35] = "position";
      sKeys[36] = "progress";
      sKeys[37] = "review";
      sKeys[38] = "rewardCount";
      // selectIndex, selectSubIndex and selectedIndex run in that order because, after the shared
      // prefix select, the next characters are I, S and e, and uppercase sorts before lowercase.
      sKeys[39] = "selectIndex";
      sKeys[40] = "selectSubIndex";
      sKeys[41] = "selectedIndex";
      sKeys[42] = "selfGroup";
      sKeys[43] = "sellData";
      sKeys[44] = "stockAnalysisData";
      sKeys[45] = "todayVM";
      sKeys[46] = "topName";
      sKeys[47] = "trend";
      sKeys[48] = "type";
      sKeys[49] = "user";
      sKeys[50] = "util";
      sKeys[51] = "value";
      sKeys[52] = "videosCount";
      sKeys[53] = "view";
      // vm, vmGroup and vmmodify at indexes 54 to 56 follow the same rule. vm is a prefix of the
      // other two, so it comes first, and G sorts before m.
      sKeys[54] = "vm";
      sKeys[55] = "vmGroup";
      sKeys[56] = "vmmodify";
      // yearStat at index 57 fills the last slot. Every position from 0 to 57 therefore holds a
      // name, and no in-range id maps to null.
      sKeys[57] = "yearStat";
    }
  }
}
