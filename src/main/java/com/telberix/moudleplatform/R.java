package com.telberix.moudleplatform;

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
        public static final int notification_action_color_filter = 2131100396;
        public static final int notification_icon_bg_color = 2131100397;
        public static final int notification_material_background_media_default_color = 2131100398;
        public static final int primary_text_default_material_dark = 2131100447;
        public static final int ripple_material_light = 2131100491;
        public static final int secondary_text_default_material_dark = 2131100523;
        public static final int secondary_text_default_material_light = 2131100524;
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
    }

    public static final class id {
        public static final int action0 = 2131296289;
        public static final int action_container = 2131296297;
        public static final int action_divider = 2131296299;
        public static final int action_image = 2131296300;
        public static final int action_text = 2131296306;
        public static final int actions = 2131296308;
        public static final int async = 2131296340;
        public static final int blocking = 2131296368;
        public static final int cancel_action = 2131296544;
        public static final int chronometer = 2131296661;
        public static final int end_padder = 2131296861;
        public static final int forever = 2131296968;
        public static final int icon = 2131297037;
        public static final int icon_group = 2131297038;
        public static final int info = 2131297352;
        public static final int italic = 2131297360;
        public static final int line1 = 2131297623;
        public static final int line3 = 2131297625;
        public static final int media_actions = 2131297929;
        public static final int normal = 2131297985;
        public static final int notification_background = 2131297987;
        public static final int notification_main_column = 2131297988;
        public static final int notification_main_column_container = 2131297989;
        public static final int right_icon = 2131298406;
        public static final int right_side = 2131298407;
        public static final int status_bar_latest_event_content = 2131298603;
        public static final int text = 2131298707;
        public static final int text2 = 2131298708;
        public static final int time = 2131298736;
        public static final int title = 2131298750;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361798;
        public static final int status_bar_notification_info_maxnum = 2131361805;
    }

    public static final class layout {
        public static final int notification_action = 2131428494;
        public static final int notification_action_tombstone = 2131428495;
        public static final int notification_media_action = 2131428496;
        public static final int notification_media_cancel_action = 2131428497;
        public static final int notification_template_big_media = 2131428498;
        public static final int notification_template_big_media_custom = 2131428499;
        public static final int notification_template_big_media_narrow = 2131428500;
        public static final int notification_template_big_media_narrow_custom = 2131428501;
        public static final int notification_template_custom_big = 2131428502;
        public static final int notification_template_icon_group = 2131428503;
        public static final int notification_template_lines_media = 2131428504;
        public static final int notification_template_media = 2131428505;
        public static final int notification_template_media_custom = 2131428506;
        public static final int notification_template_part_chronometer = 2131428507;
        public static final int notification_template_part_time = 2131428508;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131692414;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755347;
        public static final int TextAppearance_Compat_Notification_Info = 2131755348;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755349;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755350;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755351;
        public static final int TextAppearance_Compat_Notification_Media = 2131755352;
        public static final int TextAppearance_Compat_Notification_Time = 2131755353;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755354;
        public static final int TextAppearance_Compat_Notification_Title = 2131755355;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755356;
        public static final int Widget_Compat_NotificationActionContainer = 2131755482;
        public static final int Widget_Compat_NotificationActionText = 2131755483;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = new int[]{R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
    }
}
