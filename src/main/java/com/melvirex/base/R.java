package com.melvirex.base;

public final class R {
    public static final class attr {
        public static final int font = 2130968867;
        public static final int fontProviderAuthority = 2130968869;
        public static final int fontProviderCerts = 2130968870;
        public static final int fontProviderFetchStrategy = 2130968871;
        public static final int fontProviderFetchTimeout = 2130968872;
        public static final int fontProviderPackage = 2130968873;
        public static final int fontProviderQuery = 2130968874;
        public static final int fontStyle = 2130968875;
        public static final int fontWeight = 2130968876;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099937;
        public static final int emui_color_gray_10 = 2131099938;
        public static final int emui_color_gray_7 = 2131099939;
        public static final int notification_action_color_filter = 2131100396;
        public static final int notification_icon_bg_color = 2131100397;
        public static final int ripple_material_light = 2131100491;
        public static final int secondary_text_default_material_light = 2131100524;
        public static final int upsdk_color_gray_1 = 2131100678;
        public static final int upsdk_color_gray_10 = 2131100679;
        public static final int upsdk_color_gray_7 = 2131100680;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165338;
        public static final int compat_button_inset_vertical_material = 2131165339;
        public static final int compat_button_padding_horizontal_material = 2131165340;
        public static final int compat_button_padding_vertical_material = 2131165341;
        public static final int compat_control_corner_material = 2131165342;
        public static final int notification_action_icon_size = 2131165529;
        public static final int notification_action_text_size = 2131165530;
        public static final int notification_big_circle_margin = 2131165531;
        public static final int notification_content_margin_start = 2131165532;
        public static final int notification_large_icon_height = 2131165533;
        public static final int notification_large_icon_width = 2131165534;
        public static final int notification_main_column_padding_top = 2131165535;
        public static final int notification_media_narrow_margin = 2131165536;
        public static final int notification_right_icon_size = 2131165537;
        public static final int notification_right_side_padding_top = 2131165538;
        public static final int notification_small_icon_background_padding = 2131165539;
        public static final int notification_small_icon_size_as_large = 2131165540;
        public static final int notification_subtext_size = 2131165541;
        public static final int notification_top_pad = 2131165542;
        public static final int notification_top_pad_large_text = 2131165543;
        public static final int upsdk_margin_l = 2131165705;
        public static final int upsdk_margin_m = 2131165706;
        public static final int upsdk_margin_xs = 2131165707;
        public static final int upsdk_master_body_2 = 2131165708;
        public static final int upsdk_master_subtitle = 2131165709;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131234086;
        public static final int notification_bg = 2131234087;
        public static final int notification_bg_low = 2131234088;
        public static final int notification_bg_low_normal = 2131234089;
        public static final int notification_bg_low_pressed = 2131234090;
        public static final int notification_bg_normal = 2131234091;
        public static final int notification_bg_normal_pressed = 2131234092;
        public static final int notification_icon_background = 2131234093;
        public static final int notification_template_icon_bg = 2131234094;
        public static final int notification_template_icon_low_bg = 2131234095;
        public static final int notification_tile_bg = 2131234096;
        public static final int notify_panel_notification_icon_bg = 2131234097;
        public static final int upsdk_cancel_bg = 2131234890;
        public static final int upsdk_cancel_normal = 2131234891;
        public static final int upsdk_cancel_pressed_bg = 2131234892;
        public static final int upsdk_third_download_bg = 2131234893;
    }

    public static final class id {
        public static final int action = 2131296288;
        public static final int action_container = 2131296297;
        public static final int action_divider = 2131296299;
        public static final int action_image = 2131296300;
        public static final int action_text = 2131296306;
        public static final int actions = 2131296308;
        public static final int allsize_textview = 2131296330;
        public static final int appsize_textview = 2131296338;
        public static final int async = 2131296340;
        public static final int blocking = 2131296368;
        public static final int cancel_bg = 2131296545;
        public static final int cancel_imageview = 2131296546;
        public static final int chronometer = 2131296661;
        public static final int content_layout = 2131296698;
        public static final int content_textview = 2131296705;
        public static final int dataBinding = 2131296730;
        public static final int divider = 2131296755;
        public static final int download_info_progress = 2131296763;
        public static final int enable_service_text = 2131296856;
        public static final int forever = 2131296968;
        public static final int hms_message_text = 2131297007;
        public static final int hms_progress_bar = 2131297008;
        public static final int hms_progress_text = 2131297009;
        public static final int icon = 2131297037;
        public static final int icon_group = 2131297038;
        public static final int info = 2131297352;
        public static final int italic = 2131297360;
        public static final int line1 = 2131297623;
        public static final int line3 = 2131297625;
        public static final int name_layout = 2131297966;
        public static final int name_textview = 2131297967;
        public static final int normal = 2131297985;
        public static final int notification_background = 2131297987;
        public static final int notification_main_column = 2131297988;
        public static final int notification_main_column_container = 2131297989;
        public static final int onAttachStateChangeListener = 2131297996;
        public static final int onDateChanged = 2131297997;
        public static final int right_icon = 2131298406;
        public static final int right_side = 2131298407;
        public static final int scroll_layout = 2131298495;
        public static final int size_layout = 2131298560;
        public static final int text = 2131298707;
        public static final int text2 = 2131298708;
        public static final int textWatcher = 2131298720;
        public static final int third_app_dl_progress_text = 2131298733;
        public static final int third_app_dl_progressbar = 2131298734;
        public static final int third_app_warn_text = 2131298735;
        public static final int time = 2131298736;
        public static final int title = 2131298750;
        public static final int version_layout = 2131300229;
        public static final int version_textview = 2131300230;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361805;
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131427384;
        public static final int hms_download_progress = 2131427806;
        public static final int notification_action = 2131428494;
        public static final int notification_action_tombstone = 2131428495;
        public static final int notification_template_custom_big = 2131428502;
        public static final int notification_template_icon_group = 2131428503;
        public static final int notification_template_part_chronometer = 2131428507;
        public static final int notification_template_part_time = 2131428508;
        public static final int upsdk_app_dl_progress_dialog = 2131428646;
        public static final int upsdk_ota_update_view = 2131428647;
    }

    public static final class string {
        public static final int app_name = 2131689648;
        public static final int hms_abort = 2131690209;
        public static final int hms_abort_message = 2131690210;
        public static final int hms_bindfaildlg_message = 2131690211;
        public static final int hms_bindfaildlg_title = 2131690212;
        public static final int hms_cancel = 2131690213;
        public static final int hms_check_failure = 2131690214;
        public static final int hms_checking = 2131690215;
        public static final int hms_confirm = 2131690216;
        public static final int hms_download_failure = 2131690217;
        public static final int hms_download_no_space = 2131690218;
        public static final int hms_download_retry = 2131690219;
        public static final int hms_downloading_loading = 2131690220;
        public static final int hms_install = 2131690221;
        public static final int hms_install_message = 2131690222;
        public static final int hms_is_spoof = 2131690223;
        public static final int hms_push_channel = 2131690224;
        public static final int hms_push_google = 2131690225;
        public static final int hms_push_vmall = 2131690226;
        public static final int hms_retry = 2131690227;
        public static final int hms_spoof_hints = 2131690228;
        public static final int hms_update = 2131690229;
        public static final int hms_update_continue = 2131690230;
        public static final int hms_update_message = 2131690231;
        public static final int hms_update_message_new = 2131690232;
        public static final int hms_update_nettype = 2131690233;
        public static final int hms_update_title = 2131690234;
        public static final int push_cat_body = 2131692156;
        public static final int push_cat_head = 2131692157;
        public static final int status_bar_notification_info_overflow = 2131692414;
        public static final int upsdk_app_download_info_new = 2131692965;
        public static final int upsdk_app_download_installing = 2131692966;
        public static final int upsdk_app_size = 2131692967;
        public static final int upsdk_app_version = 2131692968;
        public static final int upsdk_appstore_install = 2131692969;
        public static final int upsdk_cancel = 2131692970;
        public static final int upsdk_checking_update_prompt = 2131692971;
        public static final int upsdk_choice_update = 2131692972;
        public static final int upsdk_detail = 2131692973;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131692974;
        public static final int upsdk_mobile_dld_warn = 2131692975;
        public static final int upsdk_no_available_network_prompt_toast = 2131692976;
        public static final int upsdk_ota_app_name = 2131692977;
        public static final int upsdk_ota_cancel = 2131692978;
        public static final int upsdk_ota_force_cancel_new = 2131692979;
        public static final int upsdk_ota_notify_updatebtn = 2131692980;
        public static final int upsdk_ota_title = 2131692981;
        public static final int upsdk_storage_utils = 2131692982;
        public static final int upsdk_store_url = 2131692983;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131692984;
        public static final int upsdk_third_app_dl_install_failed = 2131692985;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131692986;
        public static final int upsdk_update_check_no_new_version = 2131692987;
    }

    public static final class style {
        public static final int Base_Translucent = 2131755186;
        public static final int TextAppearance_Compat_Notification = 2131755347;
        public static final int TextAppearance_Compat_Notification_Info = 2131755348;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755350;
        public static final int TextAppearance_Compat_Notification_Time = 2131755353;
        public static final int TextAppearance_Compat_Notification_Title = 2131755355;
        public static final int Widget_Compat_NotificationActionContainer = 2131755482;
        public static final int Widget_Compat_NotificationActionText = 2131755483;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874};
        public static final int FontFamilyFont_font = 0;
        public static final int[] FontFamilyFont = new int[]{2130968867, 2130968875, 2130968876};
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
