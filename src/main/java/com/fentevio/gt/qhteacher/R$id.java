/*
 * Maps each view and menu ID name to the int that calls such as findViewById or a menu item's
 * getItemId compare against. Each value has package byte 0x7f and type byte 0x09 in the 0xPPTTEEEE
 * layout. The entry indices range from 0x00 to 0xd7. Unlike the drawable list, name order and
 * value order differ here, so neither can be inferred from the other. Every member is a
 * compile-time constant with no state or behaviour. A value must match the resource table it ships
 * with.
 */
package com.fentevio.gt.qhteacher;

/**
 * As with the other constant holders, these literals are copied into the calling classes when they
 * compile. Editing a value without rebuilding those callers leaves them holding the old number.
 */
public final class R$id {
    /**
     * Listed first because names are ordered by character code, and the uppercase L sorts before
     * every lowercase letter. Its value, entry 0x62, does not follow from that position.
     */
    public static final int Login_button = 0x7f090062;
    public static final int account_relativeLayout = 0x7f090052;
    /**
     * The action_bar family is spread across unrelated indices, for example 0x40, 0x03, 0x3f, 0x3b
     * and 0x02. Values within this file carry no grouping by name prefix.
     */
    public static final int action_bar = 0x7f090040;
    public static final int action_bar_activity_content = 0x7f090003;
    public static final int action_bar_container = 0x7f09003f;
    public static final int action_bar_root = 0x7f09003b;
    public static final int action_bar_spinner = 0x7f090002;
    public static final int action_bar_subtitle = 0x7f090024;
    public static final int action_bar_title = 0x7f090023;
    public static final int action_context_bar = 0x7f090041;
    public static final int action_menu_divider = 0x7f090005;
    public static final int action_menu_presenter = 0x7f090006;
    public static final int action_mode_bar = 0x7f09003d;
    public static final int action_mode_bar_stub = 0x7f09003c;
    public static final int action_mode_close_button = 0x7f090025;
    /**
     * Entry index 0xd7 is the highest in the file, which is 215. It is not the last name
     * alphabetically.
     */
    public static final int action_settings = 0x7f0900d7;
    public static final int activity_chooser_view_content = 0x7f090026;
    public static final int activity_detail_webview = 0x7f090051;
    public static final int activity_webview = 0x7f090050;
    public static final int ad_item_v = 0x7f090087;
    public static final int alertTitle = 0x7f090030;
    public static final int alipay_account_edit = 0x7f090080;
    public static final int alipay_account_name_edit = 0x7f090082;
    public static final int alipay_money_edit = 0x7f090084;
    public static final int alipay_money_submit = 0x7f090085;
    public static final int alipay_time = 0x7f090086;
    /**
     * always, collapseActionView, ifRoom, never and withText hold the contiguous block 0x19 to
     * 0x1d in exactly their name order, one of the few runs where the two orders agree.
     */
    public static final int always = 0x7f090019;
    public static final int beginning = 0x7f090020;
    public static final int below_listview = 0x7f090095;
    public static final int below_textView = 0x7f090096;
    public static final int btn_neg = 0x7f0900d1;
    public static final int btn_pos = 0x7f0900d3;
    public static final int buttonPanel = 0x7f090036;
    public static final int check_next_button = 0x7f0900a3;
    public static final int checkbox = 0x7f090038;
    public static final int collapseActionView = 0x7f09001a;
    public static final int common_title = 0x7f09004f;
    public static final int container = 0x7f090059;
    public static final int container_radiogroup = 0x7f09005b;
    public static final int container_radiogroup_line = 0x7f09005a;
    public static final int contentPanel = 0x7f090031;
    public static final int course_detail_webview = 0x7f09008f;
    public static final int curriculum_radio = 0x7f09005d;
    public static final int cursor = 0x7f0900c0;
    public static final int custom = 0x7f090035;
    public static final int customPanel = 0x7f090034;
    public static final int day = 0x7f0900c5;
    public static final int decor_content_parent = 0x7f09003e;
    public static final int default_activity_button = 0x7f090029;
    public static final int dialog = 0x7f09001e;
    /**
     * dialog_Group sorts ahead of dialog_marBottom because uppercase G has a lower character code
     * than lowercase m. Their values are 0xcf and 0xd0.
     */
    public static final int dialog_Group = 0x7f0900cf;
    public static final int dialog_marBottom = 0x7f0900d0;
    public static final int disableHome = 0x7f09000d;
    public static final int dropdown = 0x7f09001f;
    public static final int edit_query = 0x7f090042;
    public static final int edittxt_result = 0x7f0900ce;
    public static final int end = 0x7f090021;
    public static final int expand_activities_button = 0x7f090027;
    public static final int expanded_menu = 0x7f090037;
    public static final int findpass_account_edit = 0x7f090053;
    public static final int findpass_button = 0x7f090058;
    public static final int findpass_password_edit = 0x7f090056;
    public static final int findpass_password_re_edit = 0x7f090057;
    /**
     * Entry index 0x0000 makes this the lowest ID value in the file, even though many names sort
     * before it.
     */
    public static final int home = 0x7f090000;
    public static final int homeAsUp = 0x7f09000e;
    public static final int home_radio = 0x7f09005c;
    public static final int home_select_city_content = 0x7f09007d;
    public static final int hour = 0x7f0900c6;
    public static final int icon = 0x7f09002b;
    public static final int ifRoom = 0x7f09001b;
    public static final int image = 0x7f090028;
    public static final int imageView1 = 0x7f090069;
    public static final int img_line = 0x7f0900d2;
    public static final int lLayout_bg = 0x7f0900cc;
    public static final int lLayout_content = 0x7f0900ca;
    public static final int lesson_address = 0x7f0900ba;
    public static final int lesson_date = 0x7f0900b7;
    public static final int lesson_mobel = 0x7f0900b9;
    public static final int lesson_name = 0x7f0900b6;
    public static final int lesson_person = 0x7f0900b8;
    public static final int linearLayout1 = 0x7f09009a;
    public static final int listMode = 0x7f09000a;
    public static final int list_item = 0x7f09002a;
    public static final int loding_gauid_image = 0x7f090066;
    public static final int loding_image = 0x7f090065;
    public static final int loginPass = 0x7f09005f;
    public static final int login_account_edit = 0x7f090060;
    public static final int login_password_edit = 0x7f090061;
    public static final int middle = 0x7f090022;
    public static final int min = 0x7f0900c7;
    public static final int month = 0x7f0900c4;
    public static final int more_home_content = 0x7f090067;
    public static final int more_login = 0x7f090068;
    /**
     * multiply, screen, src_atop, src_in and src_over take the consecutive indices 0x14 to 0x18,
     * although other names fall between them in the listing.
     */
    public static final int multiply = 0x7f090014;
    public static final int my_address_choose = 0x7f0900af;
    public static final int my_address_name = 0x7f0900b0;
    public static final int my_collect_tips = 0x7f09007f;
    public static final int my_wallet_all_money = 0x7f09006b;
    public static final int my_wallet_money_detail = 0x7f09006c;
    public static final int my_wallet_record_listview = 0x7f09007e;
    public static final int my_wallet_withdraw = 0x7f09006d;
    public static final int myvp = 0x7f090091;
    public static final int never = 0x7f09001c;
    public static final int none = 0x7f09000f;
    public static final int normal = 0x7f09000b;
    public static final int notificationImage = 0x7f0900b1;
    public static final int notificationPercent = 0x7f0900b3;
    public static final int notificationProgress = 0x7f0900b4;
    public static final int notificationTitle = 0x7f0900b2;
    public static final int now_location = 0x7f09007c;
    public static final int options_layout = 0x7f0900bd;
    public static final int parentPanel = 0x7f09002d;
    public static final int profile_entry_item_icon = 0x7f0900ac;
    public static final int profile_entry_item_more = 0x7f0900ad;
    public static final int profile_entry_item_name = 0x7f0900ae;
    public static final int profile_home_content = 0x7f0900a0;
    public static final int profile_home_login_view = 0x7f09009f;
    public static final int profile_home_mobile = 0x7f09009c;
    public static final int profile_home_name = 0x7f09009b;
    public static final int profile_home_out_relative = 0x7f09009e;
    public static final int profile_home_photo = 0x7f090099;
    public static final int profile_home_relative = 0x7f090098;
    public static final int profile_info_born_edit = 0x7f090073;
    public static final int profile_info_button = 0x7f09007a;
    public static final int profile_info_city_edit = 0x7f090071;
    public static final int profile_info_mobel_edit = 0x7f090072;
    /**
     * profile_info_naem_edit (0x6e) and profile_info_name_edit (0xa9) are two distinct IDs. A
     * lookup with one never finds a view tagged with the other.
     */
    public static final int profile_info_naem_edit = 0x7f09006e;
    public static final int profile_info_name_edit = 0x7f0900a9;
    public static final int profile_info_personal_profile_edit = 0x7f090076;
    public static final int profile_info_school_edit = 0x7f090074;
    public static final int profile_info_service_area_edit = 0x7f090075;
    public static final int profile_info_sex_edit = 0x7f09006f;
    public static final int profile_info_teach_year_edit = 0x7f090070;
    public static final int profile_info_upload_ower_picture_edit = 0x7f0900aa;
    /**
     * The three upload_picture edits hold consecutive indices 0x77, 0x78 and 0x79, in first,
     * second, third order.
     */
    public static final int profile_info_upload_picture_first_edit = 0x7f090077;
    public static final int profile_info_upload_picture_second_edit = 0x7f090078;
    public static final int profile_info_upload_picture_third_edit = 0x7f090079;
    public static final int profile_radio = 0x7f09005e;
    public static final int prograss_dlg_image = 0x7f09008d;
    public static final int prograss_dlg_msg = 0x7f09008e;
    public static final int progress_circular = 0x7f090007;
    public static final int progress_horizontal = 0x7f090008;
    public static final int radio = 0x7f09003a;
    public static final int record_account = 0x7f0900d5;
    public static final int record_data = 0x7f0900d4;
    public static final int record_status = 0x7f0900d6;
    /**
     * The register_ IDs are not contiguous: account 0xa1, password 0xa5, re-entered password 0xa6,
     * next 0xa7 and button 0xab. Other names' entries sit between them.
     */
    public static final int register_account_edit = 0x7f0900a1;
    public static final int register_button = 0x7f0900ab;
    public static final int register_framelayout = 0x7f09007b;
    public static final int register_next_button = 0x7f0900a7;
    public static final int register_password_edit = 0x7f0900a5;
    public static final int register_password_re_edit = 0x7f0900a6;
    /**
     * The name sorts by its lowercase s, so it lands here, far from lLayout_content. Its value
     * 0xc9 sits right below lLayout_content's 0xca.
     */
    public static final int sLayout_content = 0x7f0900c9;
    public static final int screen = 0x7f090015;
    public static final int scrollTeacher = 0x7f0900a8;
    public static final int scrollView = 0x7f090032;
    public static final int search_badge = 0x7f090044;
    public static final int search_bar = 0x7f090043;
    public static final int search_button = 0x7f090045;
    public static final int search_close_btn = 0x7f09004a;
    public static final int search_edit_frame = 0x7f090046;
    public static final int search_go_btn = 0x7f09004c;
    public static final int search_mag_icon = 0x7f090047;
    public static final int search_plate = 0x7f090048;
    public static final int search_src_text = 0x7f090049;
    public static final int search_voice_btn = 0x7f09004d;
    public static final int security_code_button = 0x7f090055;
    public static final int security_code_edit = 0x7f090054;
    public static final int select_city_choose = 0x7f0900bb;
    public static final int select_city_name = 0x7f0900bc;
    public static final int select_dialog_listview = 0x7f09004e;
    public static final int shortcut = 0x7f090039;
    public static final int showCustom = 0x7f090010;
    public static final int showHome = 0x7f090011;
    public static final int showTitle = 0x7f090012;
    public static final int sign_textView = 0x7f09009d;
    public static final int split_action_bar = 0x7f090004;
    public static final int src_atop = 0x7f090016;
    public static final int src_in = 0x7f090017;
    public static final int src_over = 0x7f090018;
    public static final int statement = 0x7f0900a2;
    public static final int submit_area = 0x7f09004b;
    public static final int summons_relative_layout = 0x7f0900b5;
    public static final int tabMode = 0x7f09000c;
    public static final int tab_1 = 0x7f0900be;
    public static final int tab_2 = 0x7f0900bf;
    public static final int textSpacerNoButtons = 0x7f090033;
    /**
     * Ordering is by text, so textView11 falls between textView1 and textView2. Their values are
     * 0x6a, 0x81 and 0x83.
     */
    public static final int textView1 = 0x7f09006a;
    public static final int textView11 = 0x7f090081;
    public static final int textView2 = 0x7f090083;
    /**
     * timePicker1 at 0xc2 comes just before year through min, which occupy 0xc3 to 0xc7.
     */
    public static final int timePicker1 = 0x7f0900c2;
    public static final int tip_textView = 0x7f090097;
    public static final int tiptext = 0x7f090094;
    public static final int title = 0x7f09002c;
    public static final int title_back_btn = 0x7f090089;
    public static final int title_back_btn_content = 0x7f09008a;
    public static final int title_location_btn = 0x7f090090;
    public static final int title_password = 0x7f090063;
    public static final int title_register = 0x7f090064;
    public static final int title_register_login = 0x7f0900a4;
    public static final int title_rightBtn = 0x7f09008b;
    public static final int title_rightBtn_content = 0x7f09008c;
    public static final int title_template = 0x7f09002f;
    public static final int title_text = 0x7f090088;
    public static final int topPanel = 0x7f09002e;
    public static final int txt_cancel = 0x7f0900cb;
    public static final int txt_msg = 0x7f0900cd;
    public static final int txt_title = 0x7f0900c8;
    public static final int up = 0x7f090001;
    public static final int useLogo = 0x7f090013;
    public static final int vPager = 0x7f0900c1;
    public static final int vb = 0x7f090092;
    public static final int vbtext = 0x7f090093;
    public static final int withText = 0x7f09001d;
    public static final int wrap_content = 0x7f090009;
    /**
     * The date and time field IDs run year 0xc3, month 0xc4, day 0xc5, hour 0xc6, min 0xc7. Their
     * value order follows that sequence rather than their spread-out alphabetical positions.
     */
    public static final int year = 0x7f0900c3;
}
