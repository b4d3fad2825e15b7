/*
 * Holds three groups of integer identifiers, Layout, Color and Id, each a nested class made only
 * of public static int fields that are reached by qualified name, such as
 * AppResources.Layout.main. There are no methods and no control flow. The only shared state is the
 * fields themselves, and each group is a separate class that is initialized the first time one of
 * its own fields is read. The same simple name can appear in more than one group with a different
 * number, so the group name is part of every lookup. Because no field is final, each read fetches
 * whatever value the field holds at that moment.
 */
package unnamed;

/**
 * The outer class declares no fields of its own and serves only as the enclosing name for the
 * three groups; being final, it cannot be extended. Each nested static class is a class in its own
 * right to the JVM, so reading AppResources.Id.title initializes Id alone and does not initialize
 * AppResources, Layout or Color.
 */
public final class AppResources {

    /**
     * Of the 266 fields here, 265 form one run from 2130903040 to 2130903304, rising by exactly
     * one per field in the order written, with no gaps; in hex that is 0x7f030000 to 0x7f030108. A
     * field's value therefore equals the base plus its position in that run, counting from zero.
     * The one field outside the run is activity_lbs.
     */
    public final static class Layout {

        /**
         * 2130903040 is 0x7f030000, offset 0 of the run and the smallest value in it. As a static
         * field that is not final, it is not a constant expression in Java: it cannot be a case
         * label in a switch or an annotation element value. Code that must branch on it has to
         * compare with == or equals-style checks against the field at run time.
         */
        public static int ab_list_item_debug = 2130903040;

        public static int activity_ab_debug = 2130903041;

        public static int activity_bundle_not_found = 2130903042;

        /**
         * 1224933376 is 0x49030000, so this field sits outside the 0x7f03 run and takes no slot in
         * it. Its top byte differs from every other Layout value, so it cannot equal any of them.
         * Id.activity_lbs shares the simple name but holds 1225195520 (0x49070000), so the two
         * must never be swapped.
         */
        public static int activity_lbs = 1224933376;

        /**
         * The run resumes here at 2130903043 (0x7f030003), exactly one above
         * activity_bundle_not_found's 2130903042. This confirms that the out-of-run field between
         * them does not consume a number from the run.
         */
        public static int activity_main_commoncard = 2130903043;

        public static int activity_main_idcard = 2130903044;

        public static int activity_muitest = 2130903045;

        public static int activity_oreo_debug = 2130903046;

        public static int activity_permission = 2130903047;

        public static int activity_space = 2130903048;

        public static int activity_teleport_toast = 2130903049;

        /**
         * bundle_wait is 2130903050 (0x7f03000a), while tm_bundle_wait further down is 2130903103
         * (0x7f03003f). The two differ only by the tm_ prefix in name, and their values are 53
         * apart, so picking the wrong one yields a different layout number, not an error.
         */
        public static int bundle_wait = 2130903050;

        public static int cardlistview_content = 2130903051;

        public static int console_choose_log_tag = 2130903052;

        public static int console_drop_down_list_item = 2130903053;

        public static int console_textview = 2130903054;

        public static int console_window_bar = 2130903055;

        /**
         * The five date_picker_ layouts take 2130903056 to 2130903060 (0x7f030010 to 0x7f030014)
         * in the order written, so each is one above the name before it.
         */
        public static int date_picker_dialog = 2130903056;

        public static int date_picker_done_button = 2130903057;

        public static int date_picker_header_view = 2130903058;

        public static int date_picker_selected_date = 2130903059;

        /**
         * Color also declares date_picker_view_animator, as 0x7f0800e9 (2131230953). Here the
         * value is 2130903060 (0x7f030014). A reference written without the right group name will
         * not compile, and one written with the wrong group compiles but yields the other group's
         * number.
         */
        public static int date_picker_view_animator = 2130903060;

        /**
         * dialog is 2130903061 (0x7f030015). The nine tm_dialog_ names below are a separate block
         * at 0x7f030043 to 0x7f03004b, so dialog is not part of that block.
         */
        public static int dialog = 2130903061;

        public static int downpop_window = 2130903062;

        /**
         * The five huichang_ layouts are consecutive at 2130903063 to 2130903067 (0x7f030017 to
         * 0x7f03001b). Inserting a field among them while keeping the one-step pattern would shift
         * every value after it.
         */
        public static int huichang_countdown_layout = 2130903063;

        public static int huichang_elevator_layout = 2130903064;

        public static int huichang_marquee_layout = 2130903065;

        public static int huichang_nearlyaround_layout = 2130903066;

        public static int huichang_tbelevatortext_layout = 2130903067;

        public static int list_item_bundle_list = 2130903068;

        public static int live_media_controller = 2130903069;

        /**
         * main is 2130903070, which is offset 30 in the run (0x7f03001e). The matching
         * base-plus-offset check is 2130903040 + 30 = 2130903070.
         */
        public static int main = 2130903070;

        public static int market_actionbar_layout = 2130903071;

        public static int mtopsdk_checkcode_validate = 2130903072;

        public static int pop_layer_container = 2130903073;

        public static int pop_layer_sando_layer = 2130903074;

        public static int tangram_linearscrollview = 2130903075;

        public static int tangram_linearscrollview_parent = 2130903076;

        /**
         * The four taolive_item_barrage_ layouts hold 2130903077 to 2130903080 (0x7f030025 to
         * 0x7f030028), in the name order anim, normal, official, select.
         */
        public static int taolive_item_barrage_anim = 2130903077;

        public static int taolive_item_barrage_normal = 2130903078;

        public static int taolive_item_barrage_official = 2130903079;

        public static int taolive_item_barrage_select = 2130903080;

        /**
         * The three tbavsdk_video_ layouts are consecutive, at 2130903081 to 2130903083
         * (0x7f030029 to 0x7f03002b).
         */
        public static int tbavsdk_video_controller = 2130903081;

        public static int tbavsdk_video_notice = 2130903082;

        public static int tbavsdk_video_silence = 2130903083;

        public static int teleport_clost_bt = 2130903084;

        public static int teleport_layout = 2130903085;

        /**
         * test, test_item, test_rewrite and test_rewrite_weex take 2130903086 to 2130903089
         * (0x7f03002e to 0x7f030031), one apart in the order written.
         */
        public static int test = 2130903086;

        public static int test_item = 2130903087;

        public static int test_rewrite = 2130903088;

        public static int test_rewrite_weex = 2130903089;

        public static int time_header_label = 2130903090;

        /**
         * Layout.time_picker_dialog is 2130903091 (0x7f030033), while Id.time_picker_dialog is
         * 2131558713 (0x7f0d0139). The names match but the numbers differ, so the group prefix
         * decides which one a caller gets.
         */
        public static int time_picker_dialog = 2130903091;

        public static int tk_horizontal_fast_channel_view = 2130903092;

        public static int tk_tmall_hot_single_view = 2130903093;

        public static int tk_tmall_hot_view = 2130903094;

        /**
         * tm_activity_bundle_not_found is 2130903095, offset 55 (0x7f030037).
         * activity_bundle_not_found near the top is 2130903042 (0x7f030002), a separate entry 53
         * positions earlier despite the similar name.
         */
        public static int tm_activity_bundle_not_found = 2130903095;

        public static int tm_activity_common_ucwebview = 2130903096;

        public static int tm_activity_common_webview = 2130903097;

        public static int tm_activity_login_debug = 2130903098;

        public static int tm_activity_movie_play = 2130903099;

        public static int tm_activity_order_comment = 2130903100;

        public static int tm_activity_sub_order_comment = 2130903101;

        public static int tm_activity_web_setting = 2130903102;

        public static int tm_bundle_wait = 2130903103;

        public static int tm_common_exit_menu_layout = 2130903104;

        public static int tm_component_523_item = 2130903105;

        public static int tm_dgrepo_appwidget_layout = 2130903106;

        /**
         * The nine tm_dialog_ layouts, from base through red_button, run 2130903107 to 2130903115
         * (0x7f030043 to 0x7f03004b) with no other names between them.
         */
        public static int tm_dialog_base = 2130903107;

        public static int tm_dialog_button = 2130903108;

        public static int tm_dialog_button_area = 2130903109;

        public static int tm_dialog_button_recommend = 2130903110;

        public static int tm_dialog_button_unrecommend = 2130903111;

        public static int tm_dialog_dimens = 2130903112;

        public static int tm_dialog_gri_button = 2130903113;

        public static int tm_dialog_message = 2130903114;

        public static int tm_dialog_red_button = 2130903115;

        public static int tm_disguiser_test = 2130903116;

        public static int tm_disguiser_test_item = 2130903117;

        public static int tm_emotion_test_activity = 2130903118;

        public static int tm_guid_splash_dot_item = 2130903119;

        public static int tm_guid_splash_layout_item = 2130903120;

        /**
         * The twenty tm_imlab_ layouts occupy 2130903121 to 2130903140 (0x7f030051 to 0x7f030064),
         * each one above the last in the order written.
         */
        public static int tm_imlab_activity_photo_picker = 2130903121;

        public static int tm_imlab_activity_photo_picker_v2 = 2130903122;

        public static int tm_imlab_crop_activity = 2130903123;

        public static int tm_imlab_folder_item = 2130903124;

        public static int tm_imlab_image_filter_item = 2130903125;

        public static int tm_imlab_image_gallery = 2130903126;

        public static int tm_imlab_new_text_label = 2130903127;

        public static int tm_imlab_photo_picker_brand_text_view = 2130903128;

        public static int tm_imlab_photo_set_item = 2130903129;

        public static int tm_imlab_photo_set_item_checkbox = 2130903130;

        public static int tm_imlab_upload_notify_error = 2130903131;

        public static int tm_imlab_upload_notify_in_progress = 2130903132;

        public static int tm_imlab_upload_notify_success = 2130903133;

        public static int tm_imlab_view_gallery_fragment_item = 2130903134;

        public static int tm_imlab_view_label_view = 2130903135;

        public static int tm_imlab_view_photo_grid_cameraitem = 2130903136;

        public static int tm_imlab_view_photo_grid_item = 2130903137;

        public static int tm_imlab_view_photo_picker_v2_guide = 2130903138;

        public static int tm_imlab_view_popupwindow = 2130903139;

        public static int tm_imlab_view_selected_photo_item = 2130903140;

        /**
         * The tm_interfun_ layouts form the block from 2130903141 (0x7f030065) here to 2130903207
         * (0x7f0300a7) at tm_interfun_share_icon. That is 207 − 141 + 1 = 67 consecutive values,
         * and no other prefix appears inside the block.
         */
        public static int tm_interfun_action_item = 2130903141;

        public static int tm_interfun_activity_comment = 2130903142;

        public static int tm_interfun_activity_gallery = 2130903143;

        public static int tm_interfun_activity_main = 2130903144;

        public static int tm_interfun_activity_reply = 2130903145;

        public static int tm_interfun_barrage_demo = 2130903146;

        public static int tm_interfun_barrage_item = 2130903147;

        public static int tm_interfun_barrage_layout = 2130903148;

        public static int tm_interfun_barrage_normal_item = 2130903149;

        public static int tm_interfun_barrage_send_panel = 2130903150;

        public static int tm_interfun_chat_emotion_tips = 2130903151;

        public static int tm_interfun_comment = 2130903152;

        public static int tm_interfun_comment_icon = 2130903153;

        public static int tm_interfun_comment_item = 2130903154;

        public static int tm_interfun_comment_pop_list_item = 2130903155;

        public static int tm_interfun_custom_icon = 2130903156;

        public static int tm_interfun_edit_text_dialog = 2130903157;

        public static int tm_interfun_emoji_delete_item = 2130903158;

        public static int tm_interfun_emoji_item = 2130903159;

        public static int tm_interfun_emoticon_recyclerview = 2130903160;

        public static int tm_interfun_emotion_charlet_item = 2130903161;

        public static int tm_interfun_emotion_custom_activity = 2130903162;

        public static int tm_interfun_emotion_custom_item = 2130903163;

        public static int tm_interfun_emotion_detail_activity = 2130903164;

        public static int tm_interfun_emotion_downlist_item = 2130903165;

        public static int tm_interfun_emotion_download_activity = 2130903166;

        public static int tm_interfun_emotion_include_custom_head = 2130903167;

        public static int tm_interfun_emotion_layout_emotion = 2130903168;

        public static int tm_interfun_emotion_manager_activity = 2130903169;

        public static int tm_interfun_emotion_manager_footer = 2130903170;

        public static int tm_interfun_emotion_manager_item = 2130903171;

        public static int tm_interfun_emotion_manager_list_header = 2130903172;

        public static int tm_interfun_emotion_panel = 2130903173;

        public static int tm_interfun_emotion_sort_activity = 2130903174;

        public static int tm_interfun_emotion_sort_item = 2130903175;

        public static int tm_interfun_emotion_store_activity = 2130903176;

        public static int tm_interfun_emotion_store_include_download = 2130903177;

        public static int tm_interfun_emotion_store_item = 2130903178;

        public static int tm_interfun_emotion_tab_item = 2130903179;

        public static int tm_interfun_emotion_title_bar = 2130903180;

        public static int tm_interfun_fragment_comment = 2130903181;

        public static int tm_interfun_fragment_gallery = 2130903182;

        public static int tm_interfun_input_bar = 2130903183;

        public static int tm_interfun_kol_choose_widget = 2130903184;

        public static int tm_interfun_kol_count_down_view = 2130903185;

        public static int tm_interfun_kol_merge_panel_content = 2130903186;

        public static int tm_interfun_kol_publish_activity = 2130903187;

        public static int tm_interfun_kol_publish_add_img_item = 2130903188;

        public static int tm_interfun_kol_publish_goods_item = 2130903189;

        public static int tm_interfun_kol_publish_img_item = 2130903190;

        public static int tm_interfun_kol_store_picker = 2130903191;

        public static int tm_interfun_like_view = 2130903192;

        public static int tm_interfun_merge_panel_content = 2130903193;

        public static int tm_interfun_praise_icon = 2130903194;

        public static int tm_interfun_reply_goods_item = 2130903195;

        public static int tm_interfun_reply_image_item = 2130903196;

        public static int tm_interfun_reply_input_bar = 2130903197;

        public static int tm_interfun_reply_list_item_normal = 2130903198;

        public static int tm_interfun_reply_list_item_spot_light_goods_item = 2130903199;

        public static int tm_interfun_reply_list_item_spot_light_host = 2130903200;

        public static int tm_interfun_reply_list_item_spot_light_left = 2130903201;

        public static int tm_interfun_reply_list_item_spot_light_right = 2130903202;

        public static int tm_interfun_reply_list_item_spot_light_user = 2130903203;

        public static int tm_interfun_reward_count_down_view = 2130903204;

        public static int tm_interfun_reward_landscape_panel = 2130903205;

        public static int tm_interfun_reward_portrait_panel = 2130903206;

        public static int tm_interfun_share_icon = 2130903207;

        /**
         * tm_itemcell_layout is 2130903208 (0x7f0300a8), the first value after the tm_interfun_
         * block ends at 0x7f0300a7.
         */
        public static int tm_itemcell_layout = 2130903208;

        public static int tm_jslog_popview_detail = 2130903209;

        public static int tm_jslog_popview_simple = 2130903210;

        public static int tm_layout_moreviewwithbadge = 2130903211;

        public static int tm_loading_dialog = 2130903212;

        public static int tm_loading_view = 2130903213;

        public static int tm_media_sonic_demo = 2130903214;

        public static int tm_media_view_audio_track_notification_big = 2130903215;

        public static int tm_media_view_audio_track_notification_small = 2130903216;

        /**
         * The eight tm_menukit_ layouts run 2130903217 to 2130903224 (0x7f0300b1 to 0x7f0300b8).
         */
        public static int tm_menukit_custom_menu = 2130903217;

        public static int tm_menukit_icontext = 2130903218;

        public static int tm_menukit_iconview = 2130903219;

        public static int tm_menukit_keyboard = 2130903220;

        public static int tm_menukit_layout = 2130903221;

        public static int tm_menukit_main = 2130903222;

        public static int tm_menukit_menu_item = 2130903223;

        public static int tm_menukit_textview = 2130903224;

        public static int tm_messagebox_dialog = 2130903225;

        public static int tm_messagebox_dialog_item = 2130903226;

        public static int tm_mtabbar_view = 2130903227;

        public static int tm_mtabbar_view_font_item = 2130903228;

        public static int tm_mtabbar_view_img_item = 2130903229;

        /**
         * The twelve tm_mui_ layouts, from actionbar_navi_menu through xlistview_header, take
         * 2130903230 to 2130903241 (0x7f0300be to 0x7f0300c9).
         */
        public static int tm_mui_actionbar_navi_menu = 2130903230;

        public static int tm_mui_horizontal_item = 2130903231;

        public static int tm_mui_main_tab_grid_item = 2130903232;

        public static int tm_mui_vertical_item = 2130903233;

        public static int tm_mui_view_expanded_scroll_tab = 2130903234;

        public static int tm_mui_view_getmore_footer = 2130903235;

        public static int tm_mui_view_scrolltab_hot_backgroud = 2130903236;

        public static int tm_mui_view_scrolltab_hot_bar = 2130903237;

        public static int tm_mui_view_scrolltab_icon_text_tab = 2130903238;

        public static int tm_mui_view_scrolltab_text_tab = 2130903239;

        public static int tm_mui_xlistview_footer = 2130903240;

        public static int tm_mui_xlistview_header = 2130903241;

        /**
         * The twelve tm_nav_ layouts run 2130903242 to 2130903253 (0x7f0300ca to 0x7f0300d5),
         * directly after the tm_mui_ block.
         */
        public static int tm_nav_action_refresh = 2130903242;

        public static int tm_nav_action_refresh_share = 2130903243;

        public static int tm_nav_action_refresh_share_favorite = 2130903244;

        public static int tm_nav_entry_view = 2130903245;

        public static int tm_nav_icon_view = 2130903246;

        public static int tm_nav_item_view = 2130903247;

        public static int tm_nav_message_icon_view = 2130903248;

        public static int tm_nav_navigation_bar = 2130903249;

        public static int tm_nav_navigation_content = 2130903250;

        public static int tm_nav_one_plus_one = 2130903251;

        public static int tm_nav_one_plus_three = 2130903252;

        public static int tm_nav_one_plus_two = 2130903253;

        /**
         * The eight tm_push_ layouts take 2130903254 to 2130903261 (0x7f0300d6 to 0x7f0300dd). The
         * huawei and meizu container variants are separate consecutive entries, 2130903257 and
         * 2130903258.
         */
        public static int tm_push_activity_alert = 2130903254;

        public static int tm_push_activity_route = 2130903255;

        public static int tm_push_notification_container = 2130903256;

        public static int tm_push_notification_container_huawei = 2130903257;

        public static int tm_push_notification_container_meizu = 2130903258;

        public static int tm_push_notification_sdk23 = 2130903259;

        public static int tm_push_notification_sdk23_no_banner = 2130903260;

        public static int tm_push_twin_layout = 2130903261;

        public static int tm_recommend = 2130903262;

        public static int tm_recommend_compat_item = 2130903263;

        public static int tm_recommend_compat_space = 2130903264;

        public static int tm_recommend_view_item = 2130903265;

        public static int tm_recommend_view_label = 2130903266;

        public static int tm_recommend_view_title = 2130903267;

        public static int tm_scroll_tab = 2130903268;

        public static int tm_scroll_tab_menu = 2130903269;

        public static int tm_splash_permission_dialog = 2130903270;

        public static int tm_tangram_container = 2130903271;

        public static int tm_tangram_container_fragment = 2130903272;

        public static int tm_tele_web = 2130903273;

        public static int tm_translation = 2130903274;

        public static int tm_view_empty_view = 2130903275;

        public static int tm_view_pick_pic = 2130903276;

        public static int tm_view_rate_star = 2130903277;

        public static int tm_view_single_image = 2130903278;

        public static int tm_view_splash_traffic_dialog = 2130903279;

        public static int tm_view_suborder_comment_history_image_content = 2130903280;

        public static int tm_weapp_empty = 2130903281;

        public static int tm_web_title = 2130903282;

        public static int tm_webview_navibar_view_right_item_horizontal = 2130903283;

        public static int tm_webview_navibar_view_right_item_overlap = 2130903284;

        public static int tm_webview_social = 2130903285;

        public static int tm_webview_view_mtabbar = 2130903286;

        public static int tm_weex_page_layout = 2130903287;

        public static int tm_widget_toast_base = 2130903288;

        public static int tmall_window_auth = 2130903289;

        public static int update_apk_float_view = 2130903290;

        public static int update_coerce = 2130903291;

        public static int update_notification = 2130903292;

        public static int uppop_window = 2130903293;

        /**
         * The seven ut_checker_ layouts take 2130903294 to 2130903300 (0x7f0300fe to 0x7f030104),
         * crossing from the 0x00 block of low bytes into 0x01.
         */
        public static int ut_checker_activity_result = 2130903294;

        public static int ut_checker_breif_info_item = 2130903295;

        public static int ut_checker_detail_item = 2130903296;

        public static int ut_checker_divider = 2130903297;

        public static int ut_checker_fragment_breif_info = 2130903298;

        public static int ut_checker_fragment_detail_info = 2130903299;

        /**
         * Id.ut_checker_spinner_item holds 2131559303 (0x7f0d0387), unlike this 2130903300
         * (0x7f030104). It is the third name, after activity_lbs and time_picker_dialog, that
         * Layout and Id both declare.
         */
        public static int ut_checker_spinner_item = 2130903300;

        /**
         * The three weex_ layouts are 2130903301 to 2130903303 (0x7f030105 to 0x7f030107).
         */
        public static int weex_content_error = 2130903301;

        public static int weex_degrade_layout = 2130903302;

        public static int weex_root_layout = 2130903303;

        /**
         * This last field is 2130903304, offset 264 (0x7f030108), so the run holds 265 values.
         * Adding activity_lbs gives 266 Layout fields in all.
         */
        public static int year_label_text_view = 2130903304;
    }

    /**
     * Colors are written in hex, and a hex literal is the same int as its decimal form: 0x7f0800ca
     * equals 2131230922. Of the 273 fields, 255 use top bytes 0x7f08 and 18 use 0x4904. The 0x08
     * in the second byte differs from Layout's 0x03 and Id's 0x0d, so no color value can equal a
     * Layout or Id value. Fields are listed by name, not by value, so neighbors here are rarely
     * numeric neighbors.
     */
    public final static class Color {

        /**
         * B_A is 0x7f0800ca (2131230922), yet it is declared first. DialogTextColor, two fields
         * later, is 0x7f080032, so reading down the list gives no ordering of values.
         */
        public static int B_A = 0x7f0800ca;

        public static int C_white = 0x7f0800cb;

        public static int DialogTextColor = 0x7f080032;

        public static int E_black_light_3 = 0x7f0800cc;

        public static int F_black_light_4 = 0x7f0800cd;

        public static int G = 0x7f0800ce;

        public static int G_black_light_5 = 0x7f0800cf;

        public static int H_orange_light_1 = 0x7f0800d0;

        public static int K_black_light_6 = 0x7f0800d1;

        public static int T = 0x7f0800d2;

        public static int TextColorBlack = 0x7f080049;

        public static int TextColorGray = 0x7f08004a;

        public static int a = 0x7f080011;

        public static int actionBarBgColor = 0x7f08003e;

        public static int actionBarIconColor = 0x7f08003d;

        public static int actionbar_press_color = 0x7f0800a8;

        public static int actionbar_title = 0x7f0800a7;

        public static int actionbar_transparent = 0x7f0800a9;

        public static int ampm_text_color = 0x7f0800e0;

        /**
         * Color.background is 0x7f080029 (2131230761), while Id.background is 2131559105
         * (0x7f0d02c1). Id also has __background at 2131559102, a different field again.
         */
        public static int background = 0x7f080029;

        public static int backgroundCatColor = 0x7f08003f;

        public static int black = 0x7f080025;

        public static int blue = 0x7f0800bd;

        public static int blue1 = 0x7f0800be;

        public static int blue2 = 0x7f0800c5;

        public static int blue_focused = 0x7f0800e1;

        /**
         * blurForground is 0x4904000b (1224998923), one of the 18 values with top bytes 0x4904. It
         * fills the slot between tbarmagic_guide_bg (0x4904000a) and tbarmagic_sku_common_text
         * (0x4904000c).
         */
        public static int blurForground = 0x4904000b;

        public static int button_disable = 0x7f0800b8;

        public static int calendar_header = 0x7f0800e2;

        public static int calendar_selected_date_text = 0x7f0800e3;

        public static int cardlistview_shadow_dark = 0x7f0800c8;

        public static int cardlistview_shadow_transparent = 0x7f0800c9;

        public static int circle_background = 0x7f0800e4;

        public static int colorAccent = 0x7f0800d5;

        public static int colorPrimary = 0x7f0800d6;

        public static int colorPrimaryDark = 0x7f0800d7;

        public static int common_background_color = 0x7f08002b;

        public static int common_background_color_gray = 0x7f08002c;

        public static int contacts_convenient_bg = 0x7f0800c4;

        public static int contacts_select = 0x7f0800bb;

        public static int cuw_dialog_title = 0x7f0800c7;

        public static int dark_gray = 0x7f0800e5;

        public static int darker_blue = 0x7f0800e6;

        public static int date_picker_selector = 0x7f0800f7;

        public static int date_picker_text_disabled = 0x7f0800e7;

        public static int date_picker_text_normal = 0x7f0800e8;

        /**
         * Here date_picker_view_animator is 0x7f0800e9 (2131230953), while Layout's field of the
         * same name is 2130903060. The nested class decides which value a reference yields.
         */
        public static int date_picker_view_animator = 0x7f0800e9;

        public static int date_picker_year_selector = 0x7f0800f8;

        /**
         * 0x7f080000 (2131230720) is the lowest 0x7f08 value. The nine default_ fields, from
         * circle_indicator_fill_color through underline_indicator_selected_color, take 0x7f080000
         * to 0x7f080008 in the order written.
         */
        public static int default_circle_indicator_fill_color = 0x7f080000;

        public static int default_circle_indicator_page_color = 0x7f080001;

        public static int default_circle_indicator_stroke_color = 0x7f080002;

        public static int default_line_indicator_selected_color = 0x7f080003;

        public static int default_line_indicator_unselected_color = 0x7f080004;

        public static int default_title_indicator_footer_color = 0x7f080005;

        public static int default_title_indicator_selected_color = 0x7f080006;

        public static int default_title_indicator_text_color = 0x7f080007;

        public static int default_underline_indicator_selected_color = 0x7f080008;

        public static int divide_line_color = 0x7f08002d;

        public static int done_disabled_dark = 0x7f0800ea;

        public static int done_text_color = 0x7f0800f9;

        public static int done_text_color_dark = 0x7f0800fa;

        public static int done_text_color_dark_disabled = 0x7f0800eb;

        public static int done_text_color_dark_normal = 0x7f0800ec;

        public static int done_text_color_disabled = 0x7f0800ed;

        public static int done_text_color_normal = 0x7f0800ee;

        public static int flash_orange = 0x7f0800b6;

        public static int friend_list_line = 0x7f0800b4;

        public static int friend_name = 0x7f0800b3;

        public static int gray = 0x7f080026;

        public static int gray_back = 0x7f0800ba;

        public static int green_color = 0x7f0800c6;

        public static int light_gray = 0x7f0800ef;

        public static int lightgrey = 0x7f080028;

        public static int line_background = 0x7f0800f0;

        public static int line_dark = 0x7f0800f1;

        public static int line_grey = 0x7f0800af;

        public static int list_text_gray = 0x7f08003a;

        public static int loading_subtitle_color = 0x7f080037;

        public static int loading_title_color = 0x7f080036;

        /**
         * magic_black, magic_bottom_arrow and magic_white are 0x49040003, 0x49040005 and
         * 0x49040004. Listed by name, their values do not ascend.
         */
        public static int magic_black = 0x49040003;

        public static int magic_bottom_arrow = 0x49040005;

        public static int magic_white = 0x49040004;

        public static int menu = 0x7f0800bc;

        public static int mtopsdk_checkcode_backgroud_Color = 0x7f0800d8;

        public static int mtopsdk_checkcode_button_text_Color = 0x7f0800d9;

        public static int mtopsdk_checkcode_edit_text_Color = 0x7f0800da;

        public static int mui_background = 0x7f080065;

        public static int mui_border = 0x7f080069;

        public static int mui_btn_pressed_bg_dark = 0x7f080066;

        public static int mui_btn_pressed_bg_light_normal = 0x7f080068;

        public static int mui_btn_pressed_bg_light_pressed = 0x7f080067;

        /**
         * The 22 mui_c fields, from mui_c0 through mui_c9 with their _a suffixed variants, run
         * 0x7f08004f to 0x7f080064 without gaps. The suffixed entries sit right after their base
         * color, for example mui_c1 at 0x52 and then mui_c1_a10 through mui_c1_a95 at 0x53 to
         * 0x58.
         */
        public static int mui_c0 = 0x7f08004f;

        public static int mui_c0_a40 = 0x7f080050;

        public static int mui_c0_a80 = 0x7f080051;

        public static int mui_c1 = 0x7f080052;

        public static int mui_c1_a10 = 0x7f080053;

        public static int mui_c1_a20 = 0x7f080054;

        public static int mui_c1_a30 = 0x7f080055;

        public static int mui_c1_a40 = 0x7f080056;

        public static int mui_c1_a80 = 0x7f080057;

        public static int mui_c1_a95 = 0x7f080058;

        public static int mui_c2 = 0x7f080059;

        public static int mui_c2_a95 = 0x7f08005a;

        public static int mui_c3 = 0x7f08005b;

        public static int mui_c4 = 0x7f08005c;

        public static int mui_c5 = 0x7f08005d;

        public static int mui_c6 = 0x7f08005e;

        public static int mui_c7 = 0x7f08005f;

        public static int mui_c7_a10 = 0x7f080060;

        public static int mui_c7_a30 = 0x7f080061;

        public static int mui_c7_a85 = 0x7f080062;

        public static int mui_c8 = 0x7f080063;

        public static int mui_c9 = 0x7f080064;

        public static int mui_c_icon = 0x7f08006b;

        public static int mui_c_title = 0x7f08006a;

        /**
         * mui_color_text_b3 is 0x7f0800fb. It lies outside the block of other mui_ colors, which
         * ends at mui_c_icon (0x7f08006b), so a range check on that block would miss it.
         */
        public static int mui_color_text_b3 = 0x7f0800fb;

        public static int mymessage_disabled = 0x7f0800c1;

        public static int mymessage_pressed = 0x7f0800c2;

        public static int navi_menu_item_normal = 0x7f080020;

        public static int navi_menu_item_pressed = 0x7f08001f;

        public static int neutral_pressed = 0x7f0800f2;

        public static int no_result_background = 0x7f0800b5;

        public static int numbers_text_color = 0x7f0800f3;

        public static int orange = 0x7f0800d3;

        public static int point_status = 0x7f08002f;

        public static int price_red = 0x7f08002e;

        public static int price_unclickable = 0x7f0800b9;

        public static int progressive_color = 0x7f080030;

        public static int progressive_color_disable = 0x7f080031;

        public static int red = 0x7f080027;

        public static int red1 = 0x7f0800bf;

        public static int red2 = 0x7f0800c0;

        public static int red_focused = 0x7f0800f4;

        public static int red_text = 0x7f0800b1;

        public static int result_info = 0x7f0800ae;

        public static int search_background = 0x7f0800b0;

        public static int seperate_background = 0x7f0800b2;

        public static int share_background = 0x7f0800ac;

        public static int share_dialog_title = 0x7f0800b7;

        public static int share_hint = 0x7f0800ab;

        public static int share_title = 0x7f0800aa;

        public static int tab_indicator_color = 0x7f080033;

        /**
         * The 39 taolive_ colors, from taolive_all_bg through taolive_video_error_bg, each take a
         * distinct value in 0x7f08007b to 0x7f0800a1. Sorted, they fill that range with no gap and
         * no repeat (0xa1 − 0x7b + 1 = 39).
         */
        public static int taolive_all_bg = 0x7f08007b;

        public static int taolive_anchor_black = 0x7f080098;

        public static int taolive_anchor_btn_gray = 0x7f08009f;

        public static int taolive_anchor_btn_white = 0x7f08009e;

        public static int taolive_anchor_dark_transparent_bg = 0x7f08009d;

        public static int taolive_anchor_gray = 0x7f080096;

        public static int taolive_anchor_icon_black = 0x7f08009c;

        public static int taolive_anchor_icon_white = 0x7f08009b;

        public static int taolive_anchor_light_gray = 0x7f080097;

        public static int taolive_anchor_red = 0x7f080095;

        public static int taolive_anchor_transparent_bg = 0x7f08009a;

        public static int taolive_anchor_white = 0x7f080093;

        public static int taolive_anchor_white_transparent = 0x7f080094;

        public static int taolive_bg_gray = 0x7f08008c;

        public static int taolive_chat_follow_bg = 0x7f08007e;

        public static int taolive_chat_follow_text = 0x7f08007d;

        public static int taolive_chat_txt_text = 0x7f08007f;

        public static int taolive_cover_mask = 0x7f080091;

        public static int taolive_dark_gray = 0x7f080099;

        public static int taolive_floating_window_text_bg = 0x7f08008a;

        public static int taolive_goods_package_bg = 0x7f08008b;

        public static int taolive_light_gray = 0x7f080085;

        public static int taolive_list_divider = 0x7f080089;

        public static int taolive_logo_bg = 0x7f080090;

        public static int taolive_showcase_bg = 0x7f080092;

        public static int taolive_subscribe_bg_normal = 0x7f08008e;

        public static int taolive_subscribe_bg_subscribed = 0x7f08008f;

        public static int taolive_switch_gray = 0x7f0800a1;

        public static int taolive_tag_item = 0x7f0800a0;

        public static int taolive_text_color_black = 0x7f080080;

        public static int taolive_text_color_black_gray = 0x7f080082;

        public static int taolive_text_color_blue = 0x7f080087;

        public static int taolive_text_color_gray = 0x7f080081;

        public static int taolive_text_color_light_gray = 0x7f080086;

        public static int taolive_text_color_red = 0x7f080083;

        public static int taolive_text_color_red_2 = 0x7f080084;

        public static int taolive_text_color_white_gray = 0x7f080088;

        public static int taolive_title_gray = 0x7f08007c;

        public static int taolive_video_error_bg = 0x7f08008d;

        /**
         * The eleven tbarmagic_ colors, with magic_black, magic_white, magic_bottom_arrow and
         * blurForground, make up the 18 values 0x49040000 to 0x49040011. Each slot from 0x00 to
         * 0x11 is used exactly once.
         */
        public static int tbarmagic_alert_cancel_bg = 0x49040010;

        public static int tbarmagic_alert_sure_bg = 0x49040011;

        public static int tbarmagic_bottom_divider_color = 0x49040008;

        public static int tbarmagic_gray_d = 0x49040006;

        public static int tbarmagic_guide = 0x49040009;

        public static int tbarmagic_guide_bg = 0x4904000a;

        public static int tbarmagic_red_orange = 0x49040007;

        public static int tbarmagic_sku_common_bg = 0x4904000d;

        public static int tbarmagic_sku_common_text = 0x4904000c;

        public static int tbarmagic_sku_selected_bg = 0x4904000f;

        public static int tbarmagic_sku_selected_text = 0x4904000e;

        /**
         * tbarmagic_transparent is 0x49040000 (1224998912), the lowest of the 0x4904 values. Its
         * low 16 bits are zero, the same pattern as Layout's first entry 0x7f030000.
         */
        public static int tbarmagic_transparent = 0x49040000;

        public static int tbarmagic_transparent_bg = 0x49040001;

        public static int tbarmagic_transparent_bg1 = 0x49040002;

        /**
         * The five tbavsdk_ colors are consecutive at 0x7f0800db to 0x7f0800df, in value order
         * progress, white, white_a, black_a, transparent. That differs from the name order used
         * here.
         */
        public static int tbavsdk_black_a = 0x7f0800de;

        public static int tbavsdk_progress = 0x7f0800db;

        public static int tbavsdk_transparent = 0x7f0800df;

        public static int tbavsdk_white = 0x7f0800dc;

        public static int tbavsdk_white_a = 0x7f0800dd;

        public static int thumbColor = 0x7f0800d4;

        public static int tm_bg_tab_item_selected = 0x7f080040;

        public static int tm_color_dark_red = 0x7f08004c;

        public static int tm_color_dark_red_pressed = 0x7f08004d;

        public static int tm_color_disabled = 0x7f08004b;

        public static int tm_color_icon_gray = 0x7f08002a;

        public static int tm_color_light_red = 0x7f08004e;

        public static int tm_color_tab_text = 0x7f0800fc;

        public static int tm_color_text = 0x7f080045;

        public static int tm_fun_float_color = 0x7f080044;

        /**
         * The five tm_imlab_ colors cover 0x7f0800a2 to 0x7f0800a6, just after the taolive_ range
         * ends at 0x7f0800a1.
         */
        public static int tm_imlab_action_bar_bg_grey = 0x7f0800a2;

        public static int tm_imlab_brand_list_slide_bar_default_color = 0x7f0800a5;

        public static int tm_imlab_brand_list_slide_bar_high_light_color = 0x7f0800a6;

        public static int tm_imlab_icon_focus = 0x7f0800a3;

        public static int tm_imlab_icon_normal = 0x7f0800a4;

        /**
         * The tm_interfun_ colors, together with tm_interfunbarrage_config_bg, fill 0x7f08006c to
         * 0x7f08007a, fifteen values in all. taolive_all_bg at 0x7f08007b follows directly.
         */
        public static int tm_interfun_barrage_gray_text = 0x7f080073;

        public static int tm_interfun_barrage_input_bg = 0x7f080072;

        public static int tm_interfun_barrage_normal_bg = 0x7f080071;

        public static int tm_interfun_barrage_send = 0x7f080076;

        public static int tm_interfun_barrage_sender_bg = 0x7f080070;

        public static int tm_interfun_black_a50 = 0x7f08006c;

        public static int tm_interfun_comment_critical = 0x7f080079;

        public static int tm_interfun_comment_list_new_msg_bg_color = 0x7f08006d;

        public static int tm_interfun_comment_nick = 0x7f080077;

        public static int tm_interfun_comment_nor = 0x7f08007a;

        public static int tm_interfun_comment_office = 0x7f080078;

        public static int tm_interfun_div_bg = 0x7f080075;

        public static int tm_interfun_praise_highlight = 0x7f08006f;

        public static int tm_interfun_praise_normal = 0x7f08006e;

        /**
         * This name lacks the underscore after interfun, so a search or filter on the prefix
         * tm_interfun_ skips it. Its value 0x7f080074 lies inside the tm_interfun_ block, between
         * tm_interfun_barrage_gray_text (0x73) and tm_interfun_div_bg (0x75).
         */
        public static int tm_interfunbarrage_config_bg = 0x7f080074;

        public static int tm_item_common_text = 0x7f080038;

        public static int tm_item_detail = 0x7f08003b;

        public static int tm_item_title = 0x7f080039;

        public static int tm_list_divider = 0x7f08003c;

        public static int tm_loading_subtitle_color = 0x7f080035;

        public static int tm_loading_title_color = 0x7f080034;

        /**
         * The ten tm_nav_ colors take 0x7f080015 to 0x7f08001e with no gaps.
         * navi_menu_item_pressed (0x1f) and navi_menu_item_normal (0x20) follow directly, though
         * they are declared elsewhere by name.
         */
        public static int tm_nav_action_icon_default = 0x7f08001b;

        public static int tm_nav_action_icon_focused = 0x7f08001c;

        public static int tm_nav_action_icon_selected = 0x7f08001d;

        public static int tm_nav_actionbar_indicator = 0x7f08001a;

        public static int tm_nav_background = 0x7f080018;

        public static int tm_nav_bottom_bar_bg = 0x7f080019;

        public static int tm_nav_icon = 0x7f080016;

        public static int tm_nav_msg_text_color = 0x7f08001e;

        public static int tm_nav_separator = 0x7f080015;

        public static int tm_nav_title = 0x7f080017;

        public static int tm_rate_color_list_divider = 0x7f080013;

        public static int tm_rate_color_search_input_text = 0x7f080014;

        public static int tm_text_color_content = 0x7f080048;

        public static int tm_text_color_get_more = 0x7f080043;

        public static int tm_text_color_subtitle = 0x7f080047;

        public static int tm_text_color_tab_normal = 0x7f080041;

        public static int tm_text_color_tab_selected = 0x7f080042;

        public static int tm_text_color_title = 0x7f080046;

        public static int tran = 0x7f0800f6;

        public static int translucent_background = 0x7f080022;

        public static int transparent = 0x7f080021;

        public static int transparent_black = 0x7f0800f5;

        public static int treasuregrey = 0x7f0800c3;

        public static int ut_checker_brief_title_background = 0x7f080012;

        /**
         * The eight vpi__ holo fields hold 0x7f080009 to 0x7f080010, with each dark variant one
         * below its light partner. vpi__dark_theme and vpi__light_theme sit far away at 0x7f0800fd
         * and 0x7f0800fe.
         */
        public static int vpi__background_holo_dark = 0x7f080009;

        public static int vpi__background_holo_light = 0x7f08000a;

        public static int vpi__bright_foreground_disabled_holo_dark = 0x7f08000b;

        public static int vpi__bright_foreground_disabled_holo_light = 0x7f08000c;

        public static int vpi__bright_foreground_holo_dark = 0x7f08000d;

        public static int vpi__bright_foreground_holo_light = 0x7f08000e;

        public static int vpi__bright_foreground_inverse_holo_dark = 0x7f08000f;

        public static int vpi__bright_foreground_inverse_holo_light = 0x7f080010;

        public static int vpi__dark_theme = 0x7f0800fd;

        /**
         * 0x7f0800fe (2131230974) is the highest 0x7f08 value in this group. The next values down
         * are vpi__dark_theme (0xfd) and tm_color_tab_text (0xfc).
         */
        public static int vpi__light_theme = 0x7f0800fe;

        public static int white = 0x7f080023;

        public static int white_a70 = 0x7f080024;

        /**
         * white_color (0x7f0800ad), white (0x7f080023) and C_white (0x7f0800cb) are three separate
         * fields with three different values.
         */
        public static int white_color = 0x7f0800ad;
    }

    /**
     * Ids are written in decimal. Most lie in 2131558400 to 2131559329, which is 0x7f0d0000 to
     * 0x7f0d03a1. Six more lie in 1225195520 to 1225195525 (0x49070000 to 0x49070005). Both second
     * bytes differ from Layout's and Color's, so an Id value cannot equal a value from either
     * other group. Declarations follow name order, so value order jumps throughout.
     */
    public final static class Id {

        /**
         * 2131558459 is 0x7f0d003b. In value order it sits between common_mask (2131558458) and
         * TANGRAM_BANNER_FOOTER_ID (2131558460).
         */
        public static int ICONFONTER_CALLBACK_TAG = 2131558459;

        /**
         * The four KEY_DATA_RIGHT_ITEM_ ids take 2131558403 to 2131558406. RESURL holds the lowest
         * of the four (403) although it is declared last; BADGE, ICON and ICON_FONT follow at 404
         * to 406.
         */
        public static int KEY_DATA_RIGHT_ITEM_BADGE = 2131558404;

        public static int KEY_DATA_RIGHT_ITEM_ICON = 2131558405;

        public static int KEY_DATA_RIGHT_ITEM_ICON_FONT = 2131558406;

        public static int KEY_DATA_RIGHT_ITEM_RESURL = 2131558403;

        /**
         * KEY_VIEW_HOLDER (2131558401) and KEY_VIEW_STYLE_HOLDER (2131558402) are the two values
         * just above tm_webview_is_main_container's 2131558400. The KEY_DATA_ block then continues
         * at 403.
         */
        public static int KEY_VIEW_HOLDER = 2131558401;

        public static int KEY_VIEW_STYLE_HOLDER = 2131558402;

        /**
         * Java names are case-sensitive, so NONE (2131558513) and none (2131558473) are two fields
         * with two values. NONE, NUMBER, NUMBER_RIGHT and RED_DOT take 513 to 516, and circle and
         * round_rect follow at 517 and 518.
         */
        public static int NONE = 2131558513;

        public static int NUMBER = 2131558514;

        public static int NUMBER_RIGHT = 2131558515;

        public static int RED_DOT = 2131558516;

        /**
         * The five Rewrite ids take 2131558698 to 2131558702 in the value order Sdk, Rft, Opt,
         * Test, Match. The name order here is Match, Opt, Rft, Sdk, Test.
         */
        public static int RewriteMatch = 2131558702;

        public static int RewriteOpt = 2131558700;

        public static int RewriteRft = 2131558699;

        public static int RewriteSdk = 2131558698;

        public static int RewriteTest = 2131558701;

        /**
         * STYLE_CAT, STYLE_CAT_WITH_BG and STYLE_ITEM are 2131558491 to 2131558493. hotBackground
         * (494) and hotBar (495) follow numerically.
         */
        public static int STYLE_CAT = 2131558491;

        public static int STYLE_CAT_WITH_BG = 2131558492;

        public static int STYLE_ITEM = 2131558493;

        /**
         * Banner Footer View ID
         */
        public static int TANGRAM_BANNER_FOOTER_ID = 2131558460;

        /**
         * Banner Header View ID
         */
        public static int TANGRAM_BANNER_HEADER_ID = 2131558461;

        /**
         * Banner ID
         */
        public static int TANGRAM_BANNER_ID = 2131558462;

        /**
         * The three banner ids above, this field and TANGRAM_VIEW_HOLDER_TAG form five consecutive
         * values, 2131558460 to 2131558464 (0x7f0d003c to 0x7f0d0040). This field is 463.
         */
        public static int TANGRAM_VIEW_CONTAINER_ID = 2131558463;

        public static int TANGRAM_VIEW_HOLDER_TAG = 2131558464;

        /**
         * __background, __divider and __tabbar are 2131559102 to 2131559104. The unprefixed
         * background is 2131559105, so the leading underscores mark distinct fields, not aliases.
         */
        public static int __background = 2131559102;

        public static int __divider = 2131559103;

        public static int __tabbar = 2131559104;

        /**
         * The action bar ids are numbered in layout order, not name order: action_bar_container
         * 807, action_back 808, action_back_icon 809, title_layout 810, title_arrow 811,
         * action_next 812, action_next_text 813.
         */
        public static int action_back = 2131558808;

        public static int action_back_icon = 2131558809;

        public static int action_bar = 2131559166;

        public static int action_bar_container = 2131558807;

        public static int action_clear = 2131559326;

        public static int action_clear_configuration = 2131559327;

        public static int action_next = 2131558812;

        public static int action_next_text = 2131558813;

        public static int action_settings = 2131559311;

        public static int actionbar = 2131558457;

        /**
         * 1225195520 is 0x49070000, the first of six ids with top bytes 0x4907. In value order
         * they are activity_lbs, camera_container, t3dview_container, lbs_h5_container,
         * mask_layout and lbs_back_btn, at 0x49070000 to 0x49070005. Layout.activity_lbs holds
         * 0x49030000, a different value.
         */
        public static int activity_lbs = 1225195520;

        public static int activity_space_btn_cancel = 2131558562;

        public static int activity_space_btn_clear = 2131558564;

        public static int activity_space_bundle_list = 2131558561;

        public static int activity_space_no_delable_bundle_note = 2131558560;

        public static int activity_space_tv_total = 2131558563;

        public static int add_emoji = 2131559012;

        public static int add_goods = 2131559014;

        public static int add_goods_item = 2131558430;

        public static int add_image_item = 2131558429;

        public static int add_img_icon = 2131558991;

        public static int add_img_txt = 2131558992;

        public static int add_pic = 2131559013;

        public static int addable_item_container = 2131558987;

        /**
         * all (2131558502) and other (2131558503) are adjacent values. The speed-style names fast,
         * middle, slow, lazy, radical and smart follow at 505 to 510, with wangxin at 504.
         */
        public static int all = 2131558502;

        public static int all_items = 2131559242;

        public static int ampm_hitspace = 2131558711;

        public static int ampm_label = 2131558712;

        public static int anchor = 2131559177;

        public static int animator = 2131558602;

        public static int arrow_left = 2131559140;

        public static int arrow_right = 2131559141;

        public static int augmented = 2131558661;

        /**
         * The fourteen auth_ ids are consecutive from auth_top_view (2131559258) to auth_cancel
         * (2131559271). Their value order, top_view, user_view, user_icon, user_name, arrow_icon
         * and so on, differs from the alphabetical order here.
         */
        public static int auth_arrow_icon = 2131559262;

        public static int auth_bottom_view = 2131559267;

        public static int auth_cancel = 2131559271;

        public static int auth_isv_icon = 2131559264;

        public static int auth_isv_name = 2131559265;

        public static int auth_isv_view = 2131559263;

        public static int auth_items_container = 2131559270;

        public static int auth_items_title = 2131559266;

        public static int auth_link = 2131559269;

        public static int auth_sure = 2131559268;

        public static int auth_top_view = 2131559258;

        public static int auth_user_icon = 2131559260;

        public static int auth_user_name = 2131559261;

        public static int auth_user_view = 2131559259;

        public static int avatar = 2131559017;

        public static int avatar_container = 2131559016;

        public static int backView = 2131558644;

        /**
         * Id.background is 2131559105 (0x7f0d02c1), while Color.background is 0x7f080029. Only the
         * nested class name separates them.
         */
        public static int background = 2131559105;

        public static int backward = 2131558523;

        public static int badge_circle = 2131559109;

        public static int badge_container = 2131559107;

        public static int badge_rectangle = 2131559108;

        public static int body = 2131558593;

        public static int both = 2131558478;

        public static int bottom = 2131558476;

        public static int bottomToTop = 2131558498;

        public static int bottom_bar = 2131559173;

        public static int bottom_line = 2131559180;

        public static int brand1 = 2131558820;

        public static int brand2 = 2131558821;

        public static int brand3 = 2131558822;

        public static int brand_container = 2131558819;

        public static int bt_barrage = 2131558878;

        public static int btnId = 2131558791;

        public static int btn_cancel = 2131558577;

        public static int btn_close = 2131558660;

        public static int btn_close_debug_log = 2131558735;

        public static int btn_core_uc = 2131558763;

        public static int btn_core_webkit = 2131558764;

        public static int btn_debug_uc = 2131558767;

        public static int btn_del = 2131558910;

        public static int btn_delete_emoi = 2131558948;

        public static int btn_download_emoi = 2131558929;

        public static int btn_download_emotion = 2131558958;

        public static int btn_download_over = 2131558959;

        /**
         * The login-related buttons, from btn_startup (2131558736) to btn_refreshCookies
         * (2131558747), are consecutive. btn_open_debug_log (734) and btn_close_debug_log (735)
         * precede them, so 734 to 747 has no gap.
         */
        public static int btn_getAccountInfo = 2131558739;

        public static int btn_getLoginService = 2131558738;

        public static int btn_get_feature = 2131558773;

        public static int btn_h5 = 2131558571;

        public static int btn_isLogin = 2131558737;

        public static int btn_jslog_open = 2131558769;

        public static int btn_log_open = 2131558768;

        public static int btn_login = 2131558740;

        public static int btn_loginWithUi = 2131558741;

        public static int btn_logoutActivity = 2131558742;

        public static int btn_logoutFalse = 2131558744;

        public static int btn_logoutNull = 2131558743;

        public static int btn_logoutTrue = 2131558745;

        public static int btn_native = 2131558572;

        public static int btn_network_ali = 2131558765;

        public static int btn_network_uc = 2131558766;

        public static int btn_open_debug_log = 2131558734;

        public static int btn_refreshCookies = 2131558747;

        public static int btn_refreshUserInfo = 2131558746;

        public static int btn_start = 2131558772;

        public static int btn_startup = 2131558736;

        public static int btn_stop = 2131558941;

        public static int btn_sync = 2131558940;

        public static int bundle_loading_mask = 2131558726;

        public static int bundle_wait_mask = 2131558725;

        public static int button_accept = 2131558609;

        public static int button_cancel = 2131558608;

        /**
         * camera_container is 1225195521 (0x49070001), one above activity_lbs. It is one of the
         * six Id values outside the 0x7f0d range.
         */
        public static int camera_container = 1225195521;

        public static int cancel = 2131558846;

        public static int card_bottom_tips = 2131558545;

        public static int card_bottom_tips1 = 2131558546;

        public static int card_success = 2131558547;

        public static int card_top_tips = 2131558544;

        public static int cardlistview_container = 2131558579;

        public static int cardlistview_shadow = 2131558578;

        public static int cart_tv = 2131559209;

        public static int cb_order_comment_anony = 2131558757;

        public static int cb_splash_traffic_ban = 2131559239;

        public static int center_view = 2131558705;

        public static int change_suit = 2131558485;

        public static int channel_item = 2131558718;

        public static int char_count = 2131558980;

        public static int checkbox = 2131558844;

        public static int checkbox_stub = 2131558845;

        public static int choose_store = 2131558988;

        public static int circle = 2131558517;

        public static int ckbx_photo = 2131558853;

        public static int close = 2131559185;

        public static int close_window = 2131558592;

        public static int comment_container = 2131559018;

        public static int comment_list = 2131558974;

        public static int comment_more_image = 2131559046;

        public static int commit = 2131559003;

        public static int commodity = 2131559047;

        public static int common_mask = 2131558458;

        public static int common_webview = 2131558732;

        public static int config_list = 2131558530;

        public static int connect_debug_server = 2131558555;

        public static int container = 2131558981;

        public static int container_comment = 2131558860;

        public static int container_picview = 2131558861;

        public static int content = 2131558586;

        public static int contentDialog = 2131558604;

        public static int content_layout = 2131559205;

        public static int content_ryv = 2131558875;

        public static int control_bar = 2131558823;

        public static int control_bar_arrow = 2131558826;

        public static int control_bar_text = 2131558825;

        public static int corner = 2131558594;

        public static int count_down_edittext = 2131558986;

        public static int count_num = 2131558897;

        /**
         * The countdown ids run 2131558612 to 2131558620, starting with countdown_title at 612.
         * Each value is followed by its hint: day 613, day_hint 614, hour 615, hour_hint 616, min
         * 617, min_hint 618, sec 619, sec_hint 620.
         */
        public static int countdown_day = 2131558613;

        public static int countdown_day_hint = 2131558614;

        public static int countdown_hour = 2131558615;

        public static int countdown_hour_hint = 2131558616;

        public static int countdown_min = 2131558617;

        public static int countdown_min_hint = 2131558618;

        public static int countdown_sec = 2131558619;

        public static int countdown_sec_hint = 2131558620;

        public static int countdown_title = 2131558612;

        public static int counter = 2131559001;

        public static int counter_desc = 2131559002;

        public static int create_time = 2131559020;

        public static int crop_view = 2131558815;

        public static int crop_view_layout = 2131558814;

        public static int current_tag = 2131558584;

        public static int cursor = 2131559142;

        public static int custom = 2131558486;

        /**
         * In value order the date picker ids are done 595, date_picker_header 596,
         * day_picker_selected_date_layout 597, date_picker_month_and_day 598, date_picker_month
         * 599, date_picker_day 600, date_picker_year 601 and animator 602.
         */
        public static int date_picker_day = 2131558600;

        public static int date_picker_header = 2131558596;

        public static int date_picker_month = 2131558599;

        public static int date_picker_month_and_day = 2131558598;

        public static int date_picker_year = 2131558601;

        public static int day_picker_selected_date_layout = 2131558597;

        public static int debug_group_name = 2131558526;

        public static int debug_need_expose = 2131558527;

        public static int debug_test_id = 2131558525;

        public static int debug_toggle_ab = 2131558528;

        public static int degrade_layout = 2131559308;

        public static int desc = 2131558848;

        public static int description = 2131558582;

        public static int dialog_content = 2131558605;

        public static int dialog_rootView = 2131558603;

        public static int disabled = 2131558479;

        public static int divider = 2131558722;

        public static int done = 2131558595;

        public static int done_button = 2131558717;

        public static int downMongolia = 2131558610;

        public static int downText = 2131558625;

        public static int downloadBar = 2131559282;

        public static int downloadImage = 2131559280;

        public static int downloadText = 2131559281;

        public static int drag_icon_id = 2131558453;

        public static int drawable_icon = 2131558901;

        public static int drop_down_layout = 2131558830;

        public static int dslv_emoi_sort_list = 2131558952;

        public static int edit_template_name = 2131558552;

        public static int edit_text = 2131558902;

        public static int edit_url = 2131558771;

        public static int edit_user_agent = 2131558770;

        public static int emoi_avatar = 2131558926;

        public static int emoi_download = 2131558927;

        public static int emoi_download_cancel = 2131558919;

        public static int emoi_download_desc = 2131558928;

        public static int emoi_download_progress = 2131558918;

        public static int emoi_download_progress_info = 2131558917;

        public static int emoi_download_progress_status = 2131558931;

        public static int emoi_package_download_time = 2131558934;

        public static int emoi_package_info = 2131558932;

        public static int emoi_package_name = 2131558933;

        public static int emoji_container = 2131558904;

        public static int emoji_text_view = 2131558903;

        public static int emotion_avatar = 2131558963;

        public static int emotion_container = 2131559008;

        public static int emotion_detail_big_icon = 2131558912;

        public static int emotion_detail_copyright = 2131558924;

        public static int emotion_detail_declare_service = 2131558925;

        public static int emotion_detail_desciption = 2131558921;

        public static int emotion_detail_forword_button = 2131558920;

        public static int emotion_detail_name = 2131558913;

        public static int emotion_detail_submit_button = 2131558916;

        public static int emotion_detail_thumbnail = 2131558923;

        public static int emotion_detail_tips = 2131558922;

        public static int emotion_detail_use_fee = 2131558915;

        /**
         * The emotion_detail_ ids run 2131558912 to 2131558925 but are not contiguous among
         * themselves. The three emoi_download_ ids (917 to 919) sit between
         * emotion_detail_submit_button (916) and emotion_detail_forword_button (920).
         */
        public static int emotion_detail_use_limit = 2131558914;

        public static int emotion_download = 2131558956;

        public static int emotion_download_desc = 2131558957;

        public static int emotion_download_progress = 2131558961;

        public static int emotion_download_progress_status = 2131558960;

        public static int emotion_flag_new = 2131558964;

        public static int emotion_gird = 2131558950;

        public static int emotion_grid = 2131558907;

        public static int emotion_package_desc = 2131558967;

        public static int emotion_package_info = 2131558965;

        public static int emotion_package_name = 2131558966;

        public static int emotion_tab = 2131558945;

        public static int emotion_tab_scrollview = 2131558944;

        public static int entry_list = 2131559178;

        public static int error_layout = 2131559307;

        public static int et_input = 2131558877;

        public static int et_pick_pic_text_comment = 2131559232;

        public static int fast = 2131558505;

        public static int fav_icon = 2131559165;

        public static int fl_bg = 2131558667;

        public static int fl_emotion_layout = 2131558962;

        public static int flip = 2131558487;

        public static int floor = 2131559000;

        public static int focus_rect = 2131558843;

        public static int folder_list = 2131558831;

        public static int folder_name = 2131558837;

        public static int forward = 2131558524;

        public static int fragment_container = 2131558551;

        public static int frontView = 2131558643;

        public static int generate_view = 2131558553;

        public static int gif_view = 2131558895;

        public static int goods_cover = 2131558993;

        public static int grdv_photos = 2131558803;

        public static int gridView = 2131558611;

        public static int gridview = 2131558413;

        public static int guide_cover_tag_key_id = 2131558455;

        public static int guide_cover_tag_key_listener = 2131558456;

        public static int guide_view_stub = 2131558832;

        /**
         * title_bar is declared between guide_view_stub and gv_pick_pic_five_pic, out of the name
         * order used elsewhere. Its value 2131558833 lies between guide_view_stub (832) and
         * txtv_back (834). Java places no meaning on field order.
         */
        public static int title_bar = 2131558833;

        public static int gv_pick_pic_five_pic = 2131559233;

        public static int history_label_textview = 2131558850;

        public static int horizontal = 2131558521;

        public static int horizontal_divide = 2131558573;

        public static int horizontalscroll = 2131558623;

        public static int hotBackground = 2131558494;

        public static int hotBar = 2131558495;

        public static int hour_space = 2131558706;

        public static int hours = 2131558708;

        public static int huichang_marquee_layout = 2131558629;

        public static int huichang_marquee_scroll_view = 2131558628;

        public static int huichang_middle_btn = 2131558651;

        public static int huichang_middle_ll = 2131558649;

        public static int huichang_middle_text = 2131558650;

        public static int huichang_right_btn = 2131558648;

        public static int icon = 2131558581;

        public static int icon_container = 2131558900;

        public static int icon_iv = 2131559204;

        public static int icon_select = 2131558911;

        public static int icon_sync_status = 2131558937;

        public static int icon_view = 2131559174;

        public static int iconfont_toast_icon = 2131559256;

        public static int image = 2131558721;

        public static int image0 = 2131559181;

        public static int image1 = 2131559182;

        public static int image2 = 2131559183;

        public static int image3 = 2131559184;

        public static int imageButton1 = 2131558541;

        public static int imageButton3 = 2131558542;

        public static int imageButton4 = 2131558543;

        public static int image_1 = 2131559023;

        public static int image_2 = 2131559024;

        public static int image_3 = 2131559025;

        public static int image_4 = 2131559026;

        public static int image_5 = 2131559027;

        public static int image_container = 2131559022;

        public static int image_title = 2131559053;

        public static int img_container = 2131559241;

        public static int img_download_over = 2131558930;

        public static int img_emoi_icon = 2131558953;

        public static int img_iv = 2131559202;

        public static int imgview = 2131558647;

        public static int imv_audio_close = 2131559093;

        public static int imv_audio_cover = 2131559087;

        public static int imv_audio_next = 2131559092;

        public static int imv_audio_play_next = 2131559094;

        public static int imv_audio_play_pause = 2131559091;

        public static int imv_audio_prev = 2131559090;

        public static int imv_corner = 2131558839;

        public static int imv_del = 2131558859;

        public static int imv_done = 2131558806;

        public static int imv_icon = 2131558838;

        public static int imv_photo = 2131558852;

        public static int imv_photothumb = 2131558858;

        public static int index_num = 2131558976;

        public static int indicator_group = 2131559162;

        public static int information = 2131558511;

        public static int inner_mui_id_space = 2131558416;

        public static int inner_mui_item_image = 2131558417;

        public static int inner_mui_item_original_price = 2131558420;

        public static int inner_mui_item_price = 2131558419;

        public static int inner_mui_item_tag = 2131558421;

        public static int inner_mui_item_title = 2131558418;

        public static int input_bar = 2131558885;

        public static int input_comment = 2131559011;

        public static int input_container = 2131559009;

        public static int input_desc = 2131558979;

        public static int input_text = 2131558978;

        public static int input_title = 2131558984;

        public static int interfun_bubble_id_goods = 2131558434;

        public static int interfun_bubble_id_reply = 2131558433;

        public static int interfun_comment_user_list_data = 2131558432;

        public static int interfun_comment_user_list_index = 2131558431;

        public static int interfun_emoji_anim_view = 2131558428;

        public static int interfun_ext_char_type_tag = 2131558426;

        public static int interfun_ext_value_tag = 2131558427;

        /**
         * The fifteen interfun_skin_ ids fill 2131558435 to 2131558449. They begin with
         * interfun_skin_background_view and end with interfun_skin_follow; alarm_buttun and
         * alarm_panel fall at 446 and 447.
         */
        public static int interfun_skin_alarm_buttun = 2131558446;

        public static int interfun_skin_alarm_panel = 2131558447;

        public static int interfun_skin_background_view = 2131558435;

        public static int interfun_skin_follow = 2131558449;

        public static int interfun_skin_input_view = 2131558437;

        public static int interfun_skin_list_div_color = 2131558444;

        public static int interfun_skin_mian_div_color = 2131558445;

        public static int interfun_skin_reply = 2131558448;

        public static int interfun_skin_revert_view = 2131558436;

        public static int interfun_skin_revert_without_alpha_drawable = 2131558443;

        public static int interfun_skin_select_color = 2131558441;

        public static int interfun_skin_strong_bg_view = 2131558438;

        public static int interfun_skin_strong_drawable = 2131558442;

        public static int interfun_skin_textview = 2131558440;

        public static int interfun_skin_transparent = 2131558439;

        public static int item_pic = 2131559041;

        public static int item_price = 2131559044;

        public static int item_price_symbol = 2131559043;

        public static int item_title = 2131559042;

        public static int item_touch_helper_previous_elevation = 2131558472;

        public static int itembar = 2131558622;

        public static int iv_guide_splash_item = 2131558799;

        public static int iv_new = 2131558969;

        public static int iv_pick_pic_item_pic = 2131559230;

        public static int iv_single_goods_remove = 2131558994;

        public static int iv_single_img = 2131558995;

        public static int iv_single_img_remove = 2131558997;

        public static int labels = 2131559132;

        public static int lay_bottom = 2131558804;

        public static int lay_photos = 2131558805;

        public static int layout = 2131559201;

        public static int layout_del = 2131558908;

        public static int layout_sync = 2131558936;

        public static int lazy = 2131558508;

        /**
         * lbs_back_btn is 1225195525 (0x49070005), the highest of the six 0x4907 ids.
         * lbs_h5_container is 1225195523.
         */
        public static int lbs_back_btn = 1225195525;

        public static int lbs_h5_container = 1225195523;

        public static int leftToRight = 2131558499;

        public static int line = 2131558716;

        public static int linear = 2131558624;

        public static int linear_bg = 2131558621;

        public static int list_div = 2131559049;

        public static int list_getmore_foot = 2131559137;

        public static int list_getmore_foot_tv = 2131559139;

        public static int list_getmore_parent = 2131559136;

        public static int list_getmore_progress = 2131559138;

        /**
         * for the checkbox in list
         */
        public static int list_item_cb_check = 2131558637;

        public static int list_item_tv_bundle_name = 2131558635;

        public static int list_item_tv_bundle_size = 2131558636;

        public static int listview = 2131558935;

        public static int ll_choice = 2131558570;

        public static int ll_console_windowbar = 2131558587;

        public static int ll_download = 2131558574;

        public static int ll_exit_container = 2131558774;

        public static int ll_guide_round = 2131558943;

        public static int ll_main = 2131558798;

        public static int ll_send_barrage_tip = 2131558882;

        public static int llay_order_comment_anony = 2131558756;

        public static int llay_order_comment_pick_pic = 2131558752;

        public static int loading = 2131558816;

        public static int loadingView_cat = 2131559075;

        public static int loadingView_cat_with_bg = 2131559073;

        public static int loadingView_item = 2131559074;

        public static int loading_mask = 2131558531;

        public static int loadinglayout = 2131558548;

        public static int loadingtext = 2131558550;

        public static int loc_icon = 2131558633;

        public static int loc_text = 2131558634;

        public static int logo = 2131558723;

        public static int ly_actionbar = 2131558800;

        public static int ly_control = 2131559076;

        public static int main_unread_img = 2131559072;

        public static int main_unreadview_badge = 2131559071;

        public static int manualOnly = 2131558480;

        public static int margin_space = 2131559172;

        public static int mask = 2131558996;

        /**
         * mask_layout is 1225195524 (0x49070004). The unprefixed mask is 2131558996 and the other
         * *_mask ids also lie in the 0x7f0d range.
         */
        public static int mask_layout = 1225195524;

        public static int max_window = 2131558591;

        public static int mediacontroller_progress = 2131558641;

        public static int menu_cancel_popup = 2131558778;

        public static int menu_desktop_icon = 2131559130;

        public static int menu_desktop_text = 2131559131;

        public static int menu_exit_app = 2131558777;

        public static int menu_help_and_feedback = 2131558776;

        public static int menu_home_icon = 2131559124;

        public static int menu_home_text = 2131559125;

        public static int menu_item_badge_circle = 2131559249;

        public static int menu_item_badge_container = 2131559247;

        public static int menu_item_badge_rectangle = 2131559248;

        public static int menu_item_close = 2131559315;

        public static int menu_item_custom = 2131559316;

        public static int menu_item_debug_help = 2131559322;

        public static int menu_item_debug_log = 2131559313;

        public static int menu_item_desktop = 2131559129;

        public static int menu_item_help = 2131559323;

        public static int menu_item_home = 2131559123;

        public static int menu_item_icon_container = 2131559250;

        public static int menu_item_icon_font = 2131559245;

        public static int menu_item_icon_img = 2131559246;

        public static int menu_item_login_load = 2131559325;

        public static int menu_item_message = 2131559116;

        public static int menu_item_overflow = 2131559317;

        public static int menu_item_publish = 2131559328;

        /**
         * The menu_item_ toolbar entries come in threes from 2131559110 to 2131559131: the item
         * id, then its _icon id, then its _text id. For example menu_item_refresh is 110,
         * menu_refresh_icon 111 and menu_refresh_text 112; menu_item_message adds a fourth,
         * menu_message_count at 119.
         */
        public static int menu_item_refresh = 2131559110;

        public static int menu_item_reload = 2131559318;

        public static int menu_item_restore = 2131559314;

        public static int menu_item_search = 2131559120;

        public static int menu_item_share = 2131559113;

        public static int menu_item_show_config = 2131559321;

        public static int menu_item_test1 = 2131559324;

        public static int menu_item_url = 2131559319;

        public static int menu_item_user_agent = 2131559320;

        public static int menu_item_wangwang = 2131559126;

        public static int menu_message_count = 2131559119;

        public static int menu_message_icon = 2131559117;

        public static int menu_message_text = 2131559118;

        public static int menu_overflow = 2131559312;

        public static int menu_refresh_icon = 2131559111;

        public static int menu_refresh_text = 2131559112;

        public static int menu_search_icon = 2131559121;

        public static int menu_search_text = 2131559122;

        public static int menu_share_icon = 2131559114;

        public static int menu_share_text = 2131559115;

        public static int menu_version_fresh = 2131558775;

        public static int menu_wangwang_icon = 2131559127;

        public static int menu_wangwang_text = 2131559128;

        public static int message = 2131558607;

        public static int message_box_container = 2131559168;

        public static int message_box_content = 2131559169;

        public static int message_box_icon = 2131559170;

        public static int message_scrollView = 2131558606;

        public static int middle = 2131558506;

        public static int min_window = 2131558590;

        public static int minutes = 2131558710;

        public static int minutes_space = 2131558709;

        public static int mirror = 2131558662;

        public static int mock_configuration_checkbox = 2131558796;

        public static int mock_configuration_comment_text = 2131558795;

        public static int mock_configuration_empty_view = 2131558794;

        public static int mock_configuration_fuzz_checkbox = 2131558797;

        public static int mock_configuration_list = 2131558793;

        public static int month_text_view = 2131559309;

        public static int mtabbar = 2131559254;

        public static int mtabbar_stub = 2131558731;

        public static int mtopsdk_change_checkcode_btn = 2131558654;

        public static int mtopsdk_checkcode_imageview = 2131558653;

        public static int mtopsdk_checkcode_input_edittxt = 2131558655;

        public static int mtopsdk_checkcode_logo_imageview = 2131558652;

        public static int mtopsdk_confirm_checkcode_btn = 2131558656;

        public static int navigation_bar = 2131559167;

        public static int navigation_layout = 2131558727;

        public static int nearlyaround_linear = 2131558632;

        public static int nearlyaround_title = 2131558630;

        public static int nearlyaround_title1 = 2131558631;

        public static int new_text_label = 2131558842;

        /**
         * none is 2131558473, unlike NONE's 2131558513. Its neighbors in value are triangle 474,
         * underline 475, bottom 476, top 477, both 478, disabled 479 and manualOnly 480.
         */
        public static int none = 2131558473;

        public static int npv_amp = 2131559080;

        public static int npv_duration = 2131559079;

        public static int npv_len = 2131559077;

        public static int npv_type = 2131559078;

        public static int only_for_homepage = 2131558488;

        public static int open = 2131559187;

        public static int origin_price_tv = 2131559207;

        public static int other = 2131558503;

        public static int outer = 2131558886;

        public static int page_indicator = 2131558982;

        public static int panel_root = 2131558876;

        public static int parent_comment_container = 2131559029;

        public static int parent_commodity = 2131559048;

        public static int parent_create_time = 2131559031;

        public static int parent_image_1 = 2131559034;

        public static int parent_image_2 = 2131559035;

        public static int parent_image_3 = 2131559036;

        public static int parent_image_4 = 2131559037;

        public static int parent_image_5 = 2131559038;

        public static int parent_image_container = 2131559033;

        public static int parent_layout = 2131558983;

        public static int parent_reply = 2131559039;

        public static int parent_reply_text = 2131559032;

        public static int parent_user_nick = 2131559030;

        public static int pause = 2131558639;

        public static int pb1 = 2131559279;

        public static int photo_picker_guide = 2131558854;

        public static int photo_set = 2131558829;

        public static int picture = 2131559176;

        public static int place_holder = 2131559010;

        public static int pop_item_line = 2131559099;

        public static int pop_item_textView = 2131559098;

        public static int poplayer_augmentedview_keepalive_tag_id = 2131558469;

        public static int poplayer_augmentedview_record_tag_id = 2131558470;

        public static int poplayer_console_selector_touch_interceptor_id = 2131558467;

        public static int poplayer_penetrate_webview_container_id = 2131558466;

        public static int poplayer_renderengine_id = 2131558471;

        public static int poplayer_sando_register_background_tag_id = 2131558468;

        public static int poplayer_view = 2131558659;

        public static int poplayer_view_frame = 2131558658;

        public static int praise = 2131559028;

        public static int preview_bg = 2131558533;

        public static int preview_image = 2131558534;

        public static int preview_image_container = 2131558535;

        public static int preview_image_country = 2131558536;

        public static int preview_image_person = 2131558537;

        public static int price = 2131558779;

        public static int price_icon_iv = 2131559208;

        public static int price_tag = 2131558780;

        public static int price_tv = 2131559206;

        public static int product_env = 2131558693;

        public static int progress = 2131558576;

        public static int progressBar = 2131558549;

        public static int progress_bar = 2131559052;

        public static int progress_view = 2131558730;

        public static int pullButton = 2131558626;

        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom take 2131558481 to
         * 2131558484. They follow manualOnly (480) in value.
         */
        public static int pullDownFromTop = 2131558481;

        public static int pullFromEnd = 2131558482;

        public static int pullFromStart = 2131558483;

        public static int pullImage = 2131558627;

        public static int pullUpFromBottom = 2131558484;

        public static int push_container = 2131559189;

        public static int radical = 2131558509;

        /**
         * rate_commit is 2131559329, which is 0x7f0d03a1 because 929 = 3 × 256 + 161 and 161 is
         * 0xa1. It sits just above menu_item_publish (328) and action_clear_configuration (327).
         */
        public static int rate_commit = 2131559329;

        public static int rational_action = 2131558559;

        public static int rational_layout = 2131558557;

        public static int rational_text = 2131558558;

        public static int rb_rate_star_star = 2131559236;

        public static int realtime_template_debug = 2131558556;

        public static int reason_tv = 2131559210;

        public static int recommendation_list = 2131559171;

        public static int recyclerView = 2131559200;

        public static int ref = 2131559163;

        public static int refresh_icon = 2131559161;

        public static int reload = 2131558847;

        public static int reply = 2131558512;

        public static int reply_bar = 2131558871;

        public static int reply_bar_2 = 2131558872;

        public static int reply_bar_3 = 2131558873;

        public static int reply_container = 2131559040;

        public static int reply_text = 2131559021;

        public static int result_textview = 2131558703;

        public static int resultsurfaceview = 2131558538;

        public static int rightToLeft = 2131558500;

        public static int rl_comment = 2131558896;

        public static int rlay_pick_pic_top = 2131559229;

        public static int rootView = 2131558874;

        public static int root_layout = 2131559306;

        public static int rotate = 2131558489;

        public static int rotate_button = 2131558824;

        public static int round = 2131558496;

        public static int roundCornerRect = 2131558497;

        public static int round_rect = 2131558518;

        public static int rv = 2131559199;

        public static int ry_barrage = 2131558881;

        /**
         * sando相关Id
         */
        public static int sando_container = 2131558657;

        public static int save_pic = 2131558977;

        public static int sawtooth_line = 2131559234;

        public static int scale_button = 2131558827;

        public static int scale_view = 2131558828;

        public static int scanView = 2131558539;

        public static int scroll_view = 2131558906;

        public static int scrollview = 2131558415;

        public static int scv_msg = 2131559085;

        public static int selected_brands = 2131558817;

        public static int selected_text = 2131558818;

        public static int send_button = 2131559055;

        public static int separator = 2131558707;

        public static int shape_bacground = 2131559310;

        public static int share_icon = 2131559164;

        public static int short_cut = 2131558905;

        public static int slow = 2131558507;

        public static int smart = 2131558510;

        public static int social_bottom_view = 2131559251;

        public static int social_btn = 2131559253;

        public static int social_number_view = 2131559252;

        public static int space = 2131559186;

        public static int space2 = 2131559188;

        public static int split = 2131558519;

        public static int stage_env = 2131558694;

        public static int startbtn = 2131558645;

        public static int status = 2131558583;

        public static int store = 2131558999;

        public static int sub_order_comment_cell = 2131558758;

        public static int sub_order_history = 2131558759;

        public static int sub_order_history_pictures = 2131558761;

        public static int sub_order_history_text = 2131558760;

        public static int sub_order_history_time = 2131558762;

        public static int sub_title = 2131558720;

        public static int submit = 2131559015;

        public static int surface = 2131558532;

        public static int sv_order_comment = 2131558751;

        public static int switch_button = 2131558990;

        public static int switch_panel = 2131558989;

        /**
         * t3dview_container is 1225195522 (0x49070002), between camera_container and
         * lbs_h5_container.
         */
        public static int t3dview_container = 1225195522;

        public static int tab_image = 2131558968;

        public static int tag = 2131558580;

        public static int takepicture = 2131558540;

        public static int tangram_linearscrollview_container = 2131558663;

        public static int tangram_linearscrollview_indicator = 2131558665;

        public static int tangram_linearscrollview_indicator_container = 2131558664;

        public static int taolive_barrage_anim = 2131558671;

        public static int taolive_barrage_avatar = 2131558668;

        public static int taolive_barrage_content = 2131558666;

        public static int taolive_barrage_name = 2131558669;

        public static int taolive_barrage_pic = 2131558670;

        public static int taolive_barrage_select_pic = 2131558672;

        public static int taolive_barrage_select_score = 2131558673;

        public static int taolive_barrage_selected = 2131558674;

        public static int tbavsdk_video_loading = 2131558681;

        public static int tbavsdk_video_notice_tv = 2131558683;

        public static int tbavsdk_video_refresh_img = 2131558682;

        public static int tbavsdk_video_silence_progress = 2131558684;

        public static int teleport_action = 2131558690;

        public static int teleport_action_text = 2131558691;

        public static int teleport_cancel = 2131558688;

        public static int teleport_click_bg = 2131558565;

        public static int teleport_close = 2131558685;

        public static int teleport_close_countdown = 2131558686;

        public static int teleport_icon_container = 2131558689;

        public static int teleport_level_tag = 2131558408;

        public static int teleport_message = 2131558692;

        public static int teleport_parent = 2131558687;

        public static int template_view_container = 2131558554;

        public static int terminal_output = 2131558585;

        public static int test_case_btn = 2131558697;

        public static int test_comment_download_button = 2131558870;

        public static int test_comment_host_list = 2131558865;

        public static int test_comment_list = 2131558864;

        public static int test_comment_send_text = 2131558869;

        public static int test_comment_subscribe = 2131558867;

        public static int test_comment_unsubscribe = 2131558868;

        public static int test_comment_user_list = 2131558866;

        public static int test_env = 2131558695;

        public static int test_grid_view = 2131558696;

        public static int test_reply_list = 2131558862;

        public static int test_subject_info = 2131558863;

        public static int text = 2131559106;

        public static int textView1 = 2131558951;

        public static int text_tv = 2131559203;

        public static int textview = 2131558646;

        public static int thumbnail = 2131558836;

        public static int time = 2131558642;

        public static int time_current = 2131558640;

        public static int time_display = 2131558704;

        public static int time_display_background = 2131558714;

        public static int time_picker = 2131558715;

        /**
         * Id.time_picker_dialog is 2131558713, inside the consecutive time picker block that runs
         * from time_display (704) to time_picker (715). Layout.time_picker_dialog is 2130903091.
         */
        public static int time_picker_dialog = 2131558713;

        public static int tip = 2131558949;

        public static int tip_bitmap = 2131558855;

        public static int tipsContainer = 2131558894;

        public static int title = 2131558589;

        public static int title_arrow = 2131558811;

        public static int title_icon = 2131558719;

        public static int title_input_prompt = 2131558985;

        public static int title_layout = 2131558810;

        public static int title_view = 2131559175;

        public static int tk_banner = 2131558407;

        public static int tk_sub_title = 2131558724;

        public static int tmDialog_contentView = 2131558790;

        public static int tmDialog_divider = 2131558789;

        public static int tmDialog_titleBar = 2131558785;

        public static int tmDialog_titleBtn = 2131558788;

        public static int tmDialog_titleIcon = 2131558786;

        public static int tmDialog_titleText = 2131558787;

        public static int tm_barrage_send_btn = 2131558893;

        public static int tm_barrage_send_panel = 2131558890;

        public static int tm_barrage_sender_comment = 2131558880;

        public static int tm_barrage_user_comment = 2131558889;

        public static int tm_barrage_user_name = 2131558888;

        public static int tm_barrage_user_pic = 2131558887;

        public static int tm_biz_tangram_container_loading_view = 2131559223;

        public static int tm_biz_tangram_container_nav = 2131559220;

        public static int tm_biz_tangram_container_recyclerview = 2131559222;

        public static int tm_biz_tangram_container_relativelayout = 2131559221;

        public static int tm_biz_tangram_itemcell_salepoint = 2131559060;

        public static int tm_comment_pop_list_item_title = 2131558899;

        public static int tm_depepo_enter_market = 2131558782;

        public static int tm_derepo_enter_global = 2131558783;

        public static int tm_derepo_enter_pai = 2131558784;

        public static int tm_derepo_search_button = 2131558781;

        public static int tm_dialog_messageText = 2131558792;

        public static int tm_emoi_package_name = 2131558954;

        public static int tm_empty_view_btn_action = 2131559228;

        public static int tm_empty_view_description = 2131559226;

        public static int tm_empty_view_icon_textview = 2131559227;

        public static int tm_et_barrage_send = 2131558892;

        public static int tm_fun_texture_delete = 2131558451;

        public static int tm_fun_texture_id = 2131558450;

        public static int tm_fun_texture_tras = 2131558452;

        public static int tm_image_lab_fragment_image = 2131558849;

        public static int tm_image_lab_remove = 2131558857;

        public static int tm_image_lab_text = 2131558856;

        public static int tm_interfun_barrage_normal = 2131558879;

        public static int tm_interfun_comment_bar_center_panel_id = 2131558424;

        public static int tm_interfun_comment_bar_left_panel_id = 2131558423;

        public static int tm_interfun_comment_bar_right_panel_id = 2131558425;

        public static int tm_interfun_comment_info = 2131559045;

        public static int tm_interfun_emotion_back = 2131558970;

        public static int tm_interfun_emotion_iv_right = 2131558972;

        public static int tm_interfun_emotion_store_list = 2131558955;

        public static int tm_interfun_emotion_tab_bar_viewholder = 2131558454;

        public static int tm_interfun_emotion_title = 2131558971;

        public static int tm_interfun_emotion_tv_right = 2131558973;

        public static int tm_interfun_like_area = 2131559004;

        public static int tm_interfun_like_area_bg = 2131559005;

        public static int tm_interfun_like_count_text = 2131559007;

        public static int tm_interfun_like_image = 2131559006;

        public static int tm_interfun_panel_grid = 2131559054;

        public static int tm_interfun_reward_gif = 2131559051;

        public static int tm_interfun_reward_image = 2131559050;

        public static int tm_jslog_clear = 2131559067;

        public static int tm_jslog_close = 2131559069;

        public static int tm_jslog_count = 2131559070;

        public static int tm_jslog_more = 2131559066;

        public static int tm_jslog_save = 2131559068;

        public static int tm_jslog_switcher = 2131559064;

        /**
         * The ten tm_jslog_ ids are consecutive from tm_jslog_tab (2131559061) to tm_jslog_count
         * (2131559070), in the value order tab, type, text, switcher, warpper, more, clear, save,
         * close, count.
         */
        public static int tm_jslog_tab = 2131559061;

        public static int tm_jslog_text = 2131559063;

        public static int tm_jslog_type = 2131559062;

        public static int tm_jslog_warpper = 2131559065;

        public static int tm_menukit_menu = 2131559096;

        public static int tm_menukit_menu2 = 2131559097;

        public static int tm_messagebox_custom_menu_name = 2131559095;

        public static int tm_messagebox_dialog_list = 2131559100;

        public static int tm_messagebox_dialog_text = 2131559101;

        public static int tm_nav_navigation_layout = 2131558412;

        public static int tm_page_guide_id = 2131558422;

        /**
         * The push notification ids run from push_container (2131559189) to tm_push_twin_text
         * (2131559198). The five tm_push_notification_ ids take 190 to 194 and the four
         * tm_push_twin_ ids take 195 to 198.
         */
        public static int tm_push_notification_banner = 2131559190;

        public static int tm_push_notification_content = 2131559194;

        public static int tm_push_notification_icon = 2131559191;

        public static int tm_push_notification_time = 2131559192;

        public static int tm_push_notification_title = 2131559193;

        public static int tm_push_twin_content = 2131559195;

        public static int tm_push_twin_icon = 2131559196;

        public static int tm_push_twin_text = 2131559198;

        public static int tm_push_twin_title = 2131559197;

        public static int tm_scroll_tab_container = 2131559213;

        public static int tm_scroll_tab_cursor = 2131559215;

        public static int tm_scroll_tab_layout = 2131559214;

        public static int tm_scroll_tab_menu_btn = 2131559211;

        public static int tm_scroll_tab_scrollview = 2131559212;

        public static int tm_skin_auto = 2131558411;

        public static int tm_splash_action_button = 2131558410;

        public static int tm_splash_jump_button = 2131558409;

        public static int tm_splash_permission_accept = 2131559219;

        public static int tm_tangram_itemcell_cur_price = 2131559058;

        public static int tm_tangram_itemcell_imageview = 2131559056;

        public static int tm_tangram_itemcell_old_price = 2131559059;

        public static int tm_tangram_itemcell_title = 2131559057;

        public static int tm_tele_close_warpper = 2131559224;

        public static int tm_tele_web_close = 2131559225;

        public static int tm_videoView = 2131558748;

        public static int tm_video_anchor = 2131558733;

        public static int tm_video_play_btn = 2131558750;

        public static int tm_video_progressBar = 2131558749;

        public static int tm_web_container = 2131558728;

        public static int tm_web_refresh = 2131559243;

        public static int tm_web_tabtitle = 2131559244;

        public static int tm_webview = 2131558729;

        /**
         * 2131558400 is 0x7f0d0000, whose low 16 bits are zero. It is the bottom of the 0x7f0d
         * range, and KEY_VIEW_HOLDER at 401 is the next value up.
         */
        public static int tm_webview_is_main_container = 2131558400;

        public static int tmall = 2131558490;

        public static int toast_layout = 2131559255;

        public static int toast_msg = 2131559257;

        public static int top = 2131558477;

        public static int topToBottom = 2131558501;

        public static int top_line = 2131559179;

        public static int triangle = 2131558474;

        public static int tvUpdatePercent = 2131559278;

        public static int tv_barrage_sender = 2131558884;

        public static int tv_comment = 2131558898;

        public static int tv_custom_emotion = 2131558946;

        public static int tv_desc = 2131558568;

        public static int tv_download_list = 2131558947;

        public static int tv_name = 2131558567;

        public static int tv_name2 = 2131558575;

        public static int tv_network_status = 2131558939;

        public static int tv_rate_star_desp = 2131559235;

        public static int tv_reply_to = 2131558891;

        public static int tv_size = 2131558569;

        public static int tv_splash_traffic_desc = 2131559238;

        public static int tv_splash_traffic_title = 2131559237;

        public static int tv_sync_status = 2131558938;

        public static int tv_tip_icon = 2131558883;

        public static int tv_total_num = 2131558909;

        public static int txtv_back = 2131558834;

        public static int txtv_cancel = 2131558801;

        public static int txtv_detect = 2131559083;

        public static int txtv_msg = 2131559086;

        public static int txtv_name = 2131558840;

        public static int txtv_next = 2131558835;

        public static int txtv_send = 2131559081;

        public static int txtv_stop_detect = 2131559084;

        public static int txtv_stop_send = 2131559082;

        public static int txtv_sysgallery = 2131558802;

        public static int txtv_tab = 2131559143;

        public static int txtv_track_album = 2131559089;

        public static int txtv_track_title = 2131559088;

        public static int ultraviewpager_page_container = 2131558465;

        public static int underline = 2131558475;

        public static int upMongolia = 2131559283;

        /**
         * >>>>>>>>for update_float_view item >>>>>>>>>
         */
        public static int update_apk_float_back_image = 2131559273;

        public static int update_config = 2131558529;

        public static int update_float_close = 2131559275;

        public static int update_float_confirm = 2131559277;

        public static int update_float_external_container = 2131559272;

        public static int update_float_inner_container = 2131559274;

        public static int update_float_prompt = 2131559276;

        public static int uploading = 2131558998;

        public static int user_nick = 2131559019;

        /**
         * The twenty ut_checker_ ids are consecutive from ut_checker_main (2131559284) to
         * ut_checker_spinner_item (2131559303). The item ids (285 to 290) come before the detail
         * ids (291, 292) and the title ids (293 to 298).
         */
        public static int ut_checker_detail_item_key = 2131559291;

        public static int ut_checker_detail_item_value = 2131559292;

        public static int ut_checker_detail_table = 2131559300;

        public static int ut_checker_error_msg = 2131559302;

        public static int ut_checker_error_title = 2131559301;

        public static int ut_checker_item_args = 2131559287;

        public static int ut_checker_item_count = 2131559289;

        public static int ut_checker_item_event_id = 2131559286;

        public static int ut_checker_item_id = 2131559285;

        public static int ut_checker_item_result = 2131559290;

        public static int ut_checker_item_track_name = 2131559288;

        public static int ut_checker_main = 2131559284;

        public static int ut_checker_result_list = 2131559299;

        /**
         * Id.ut_checker_spinner_item is 2131559303 (0x7f0d0387), while Layout's field of the same
         * name is 2130903300. Both fields are public and not final, so each can be reassigned
         * independently of the other.
         */
        public static int ut_checker_spinner_item = 2131559303;

        public static int ut_checker_title_args = 2131559295;

        public static int ut_checker_title_control_name = 2131559296;

        public static int ut_checker_title_count = 2131559297;

        public static int ut_checker_title_event_id = 2131559294;

        public static int ut_checker_title_id = 2131559293;

        public static int ut_checker_title_result = 2131559298;

        public static int v_prev = 2131558851;

        public static int vertical = 2131558522;

        public static int vg_order_comment_logistics_speed = 2131558755;

        public static int vg_order_comment_send_speed = 2131558754;

        public static int vg_order_comment_service_attitude = 2131558753;

        /**
         * 星级评论
         */
        public static int vg_pick_pic_star_comment = 2131559231;

        public static int video_controller_current_time = 2131558677;

        public static int video_controller_fullscreen = 2131558680;

        public static int video_controller_layout = 2131558675;

        public static int video_controller_play_btn = 2131558676;

        public static int video_controller_seekBar = 2131558678;

        public static int video_controller_total_time = 2131558679;

        public static int view_container = 2131558638;

        public static int view_pager = 2131558841;

        public static int viewpager = 2131558942;

        public static int vp_imgs = 2131558975;

        public static int wa_common_error_text = 2131559305;

        public static int wa_content_error_root = 2131559304;

        public static int wait_mask = 2131558566;

        public static int wangxin = 2131558504;

        public static int weapp_tf_empty_layout = 2131559240;

        public static int webview = 2131558414;

        public static int window_icon = 2131558588;

        public static int wrap = 2131558520;

        public static int wuse_main_scroll_tab_background = 2131559135;

        public static int wuse_main_tab_gridview = 2131559218;

        public static int wuse_main_tab_gridview_title = 2131559216;

        public static int wuse_main_tab_menu_close_btn = 2131559217;

        public static int wuse_tab_gridview_line = 2131559134;

        public static int wuse_tab_gridview_text = 2131559133;

        /**
         * The xlistview ids fill 2131559144 to 2131559160 with no gap. footer_content through
         * footer_hint_title take 144 to 150, and header_content through header_no_more_text take
         * 151 to 160.
         */
        public static int xlistview_footer_content = 2131559144;

        public static int xlistview_footer_hint_more_btn = 2131559148;

        public static int xlistview_footer_hint_textview = 2131559147;

        public static int xlistview_footer_hint_title = 2131559150;

        public static int xlistview_footer_loading_status = 2131559146;

        public static int xlistview_footer_progressbar = 2131559149;

        public static int xlistview_footer_shadow = 2131559145;

        public static int xlistview_header_content = 2131559151;

        public static int xlistview_header_hint_more_btn = 2131559156;

        public static int xlistview_header_hint_textview = 2131559155;

        public static int xlistview_header_hint_title = 2131559153;

        public static int xlistview_header_loading_status = 2131559154;

        public static int xlistview_header_no_more = 2131559158;

        public static int xlistview_header_no_more_image = 2131559159;

        public static int xlistview_header_no_more_text = 2131559160;

        public static int xlistview_header_progressbar = 2131559157;

        /**
         * This last-declared field is 2131559152, the header's shadow, and not the highest Id. A
         * new Id therefore cannot take its number from the last field in the list; it must avoid
         * every value already used in this group.
         */
        public static int xlistview_header_shadow = 2131559152;
    }
}
