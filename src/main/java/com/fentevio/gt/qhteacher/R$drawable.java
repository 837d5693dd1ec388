/*
 * Maps each drawable resource name to the int ID that Android resource calls such as
 * Resources.getDrawable take. Each value follows the Android resource ID layout 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x02 shared by every constant here, and a 16-bit entry index. The
 * entries are listed in name order, and their indices run up by one from 0x0000, so list position
 * and value agree. There is no state and no behaviour, only compile-time constants. Each value
 * must match the entry at that index in the resource table packaged with the app.
 */
package com.fentevio.gt.qhteacher;

/**
 * The class is final with only static final int fields initialised by literals, so every field is
 * a compile-time constant. Java copies such values into any class that reads them when that class
 * is compiled. A changed value here only reaches callers after those callers are recompiled too.
 */
public final class R$drawable {
    /**
     * Worked layout: 0x7f020000 splits into package 0x7f, type 0x02 and entry index 0x0000, so
     * this is the first drawable in the table.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
    public static final int abc_btn_borderless_material = 0x7f020001;
    public static final int abc_btn_check_material = 0x7f020002;
    /**
     * The numeric suffixes are compared as text, so 000 sorts before 015 and this entry takes the
     * lower index, 0x03 against 0x04.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
    public static final int abc_btn_default_mtrl_shape = 0x7f020005;
    public static final int abc_btn_radio_material = 0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
    /**
     * Name order is by character, not by number: 00001 precedes 00012 because the fourth digit 0
     * is lower than 1, giving indices 0x0b and 0x0c.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
    public static final int abc_cab_background_internal_bg = 0x7f02000d;
    public static final int abc_cab_background_top_material = 0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
    public static final int abc_dialog_material_background_dark = 0x7f020010;
    public static final int abc_dialog_material_background_light = 0x7f020011;
    public static final int abc_edit_text_material = 0x7f020012;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
    public static final int abc_item_background_holo_dark = 0x7f02001f;
    public static final int abc_item_background_holo_light = 0x7f020020;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
    public static final int abc_list_focused_holo = 0x7f020022;
    public static final int abc_list_longpressed_holo = 0x7f020023;
    public static final int abc_list_pressed_holo_dark = 0x7f020024;
    public static final int abc_list_pressed_holo_light = 0x7f020025;
    /**
     * Long names cost nothing at runtime; only the int value is used, here entry index 0x26, which
     * is 38.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
    public static final int abc_list_selector_holo_dark = 0x7f02002a;
    public static final int abc_list_selector_holo_light = 0x7f02002b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
    public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
    public static final int abc_ratingbar_full_material = 0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
    public static final int abc_spinner_textfield_background_material = 0x7f020030;
    public static final int abc_switch_thumb_material = 0x7f020031;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
    public static final int abc_tab_indicator_material = 0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
    /**
     * This is the last abc_ prefixed entry, so those names fill the unbroken index block 0x00 to
     * 0x3a, which is 59 entries, before the unprefixed names begin.
     */
    public static final int abc_textfield_search_material = 0x7f02003a;
    /**
     * Indices continue with no gap from the previous block: 0x3a + 1 = 0x3b. Inserting a new
     * drawable whose name sorts before this one would shift this value and every later one.
     */
    public static final int actionsheet_bottom_selector = 0x7f02003b;
    public static final int actionsheet_middle_selector = 0x7f02003c;
    public static final int actionsheet_single_selector = 0x7f02003d;
    public static final int actionsheet_top_selector = 0x7f02003e;
    public static final int add_photo = 0x7f02003f;
    public static final int adress = 0x7f020040;
    public static final int adress_icon = 0x7f020041;
    public static final int alertdialog_left_selector = 0x7f020042;
    public static final int alertdialog_right_selector = 0x7f020043;
    public static final int alertdialog_single_selector = 0x7f020044;
    public static final int arrow_down = 0x7f020045;
    public static final int arrow_left = 0x7f020046;
    public static final int arrow_right = 0x7f020047;
    public static final int banner_default = 0x7f020048;
    public static final int banner_loading = 0x7f020049;
    public static final int boder = 0x7f02004a;
    public static final int btn_orange_selector = 0x7f02004b;
    public static final int button = 0x7f02004c;
    public static final int choose = 0x7f02004d;
    public static final int collect = 0x7f02004e;
    public static final int down_bg = 0x7f02004f;
    public static final int down_bg_click = 0x7f020050;
    public static final int drum_bg = 0x7f020051;
    public static final int drum_icon = 0x7f020052;
    public static final int durm = 0x7f020053;
    public static final int fork = 0x7f020054;
    public static final int fork_icon = 0x7f020055;
    public static final int guide_1 = 0x7f020056;
    public static final int guide_2 = 0x7f020057;
    public static final int guide_3 = 0x7f020058;
    public static final int guitar = 0x7f020059;
    public static final int guitar_bg = 0x7f02005a;
    public static final int guitar_icon = 0x7f02005b;
    /**
     * hg_1 to hg_5 take five consecutive indices, 0x5c to 0x60. Adjacency comes only from their
     * names sorting together.
     */
    public static final int hg_1 = 0x7f02005c;
    public static final int hg_2 = 0x7f02005d;
    public static final int hg_3 = 0x7f02005e;
    public static final int hg_4 = 0x7f02005f;
    public static final int hg_5 = 0x7f020060;
    /**
     * Entry index 0x61 is 97 in decimal. This matches its position as the 98th constant, counting
     * from zero.
     */
    public static final int ic_launcher = 0x7f020061;
    public static final int imageview_boder = 0x7f020062;
    public static final int index = 0x7f020063;
    public static final int index_click = 0x7f020064;
    public static final int index_icon = 0x7f020065;
    public static final int input = 0x7f020066;
    public static final int jg_1 = 0x7f020067;
    public static final int jg_2 = 0x7f020068;
    public static final int jg_3 = 0x7f020069;
    public static final int jg_4 = 0x7f02006a;
    public static final int jg_5 = 0x7f02006b;
    public static final int judge = 0x7f02006c;
    public static final int lesson = 0x7f02006d;
    public static final int lesson_click = 0x7f02006e;
    public static final int lg_1 = 0x7f02006f;
    public static final int lg_2 = 0x7f020070;
    public static final int lg_3 = 0x7f020071;
    public static final int lg_4 = 0x7f020072;
    public static final int lg_5 = 0x7f020073;
    /**
     * The six loading_b_ entries have consecutive indices 0x74 to 0x79. Computing one from another
     * by adding an offset only stays correct while no new drawable name sorts between them.
     */
    public static final int loading_b_01 = 0x7f020074;
    public static final int loading_b_02 = 0x7f020075;
    public static final int loading_b_03 = 0x7f020076;
    public static final int loading_b_04 = 0x7f020077;
    public static final int loading_b_05 = 0x7f020078;
    public static final int loading_b_06 = 0x7f020079;
    public static final int logo = 0x7f02007a;
    public static final int lz_1 = 0x7f02007b;
    public static final int lz_2 = 0x7f02007c;
    public static final int lz_3 = 0x7f02007d;
    public static final int lz_4 = 0x7f02007e;
    public static final int lz_5 = 0x7f02007f;
    public static final int master_bg = 0x7f020080;
    public static final int master_icon = 0x7f020081;
    public static final int money = 0x7f020082;
    public static final int more = 0x7f020083;
    public static final int more_click = 0x7f020084;
    /**
     * The four navigation_*_selector names are adjacent in sort order, so they hold indices 0x85
     * to 0x88. navigation_selector_color follows at 0x89.
     */
    public static final int navigation_home_selector = 0x7f020085;
    public static final int navigation_lesson_selector = 0x7f020086;
    public static final int navigation_more_selector = 0x7f020087;
    public static final int navigation_personal_selector = 0x7f020088;
    public static final int navigation_selector_color = 0x7f020089;
    public static final int order_bg = 0x7f02008a;
    public static final int order_icon = 0x7f02008b;
    public static final int personal = 0x7f02008c;
    public static final int personal_bg = 0x7f02008d;
    public static final int personal_click = 0x7f02008e;
    public static final int phone = 0x7f02008f;
    public static final int photo = 0x7f020090;
    public static final int photo_default = 0x7f020091;
    public static final int piano = 0x7f020092;
    public static final int piano_bg = 0x7f020093;
    public static final int piano_icon = 0x7f020094;
    public static final int publish_class = 0x7f020095;
    public static final int rank = 0x7f020096;
    public static final int reservation_bg = 0x7f020097;
    public static final int right = 0x7f020098;
    public static final int search = 0x7f020099;
    public static final int set = 0x7f02009a;
    public static final int sign = 0x7f02009b;
    public static final int speck = 0x7f02009c;
    public static final int speck_click = 0x7f02009d;
    public static final int start_logo = 0x7f02009e;
    public static final int step = 0x7f02009f;
    public static final int step_img = 0x7f0200a0;
    public static final int tab_selected_bg = 0x7f0200a1;
    public static final int time = 0x7f0200a2;
    public static final int tip = 0x7f0200a3;
    /**
     * Within each toast_actionsheet_ pair, normal sorts before pressed. The normal entry therefore
     * always sits one index below its pressed partner, for example 0xa4 and 0xa5.
     */
    public static final int toast_actionsheet_bottom_normal = 0x7f0200a4;
    public static final int toast_actionsheet_bottom_pressed = 0x7f0200a5;
    public static final int toast_actionsheet_middle_normal = 0x7f0200a6;
    public static final int toast_actionsheet_middle_pressed = 0x7f0200a7;
    public static final int toast_actionsheet_single_normal = 0x7f0200a8;
    public static final int toast_actionsheet_single_pressed = 0x7f0200a9;
    public static final int toast_actionsheet_top_normal = 0x7f0200aa;
    public static final int toast_actionsheet_top_pressed = 0x7f0200ab;
    /**
     * toast_alert_bg at 0xac sorts before the toast_alert_btn_ names, which take 0xad to 0xaf.
     */
    public static final int toast_alert_bg = 0x7f0200ac;
    public static final int toast_alert_btn_left_pressed = 0x7f0200ad;
    public static final int toast_alert_btn_right_pressed = 0x7f0200ae;
    public static final int toast_alert_btn_single_pressed = 0x7f0200af;
    public static final int toast_trans_bg = 0x7f0200b0;
    public static final int upload_photo = 0x7f0200b1;
    public static final int violin = 0x7f0200b2;
    public static final int violin_bg = 0x7f0200b3;
    public static final int violin_icon = 0x7f0200b4;
    public static final int wallet = 0x7f0200b5;
    public static final int wheel_bg = 0x7f0200b6;
    public static final int wheel_val = 0x7f0200b7;
    /**
     * xin_1 to xin_5 occupy the final five indices, 0xb8 to 0xbc.
     */
    public static final int xin_1 = 0x7f0200b8;
    public static final int xin_2 = 0x7f0200b9;
    public static final int xin_3 = 0x7f0200ba;
    public static final int xin_4 = 0x7f0200bb;
    /**
     * Highest index 0xbc is 188, so the file holds 189 drawable IDs, numbered 0 through 188.
     */
    public static final int xin_5 = 0x7f0200bc;
}
