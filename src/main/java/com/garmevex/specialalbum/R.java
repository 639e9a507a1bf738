package com.garmevex.specialalbum;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int actionsheet_dialog_in = 2130771980;

    public static final int actionsheet_dialog_out = 2130771981;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int colorBtnMainEnd = 2131099695;

    public static final int colorBtnMainStart = 2131099696;

    public static final int color_app_theme = 2131099697;

    public static final int color_app_theme_light = 2131099698;

    public static final int color_change_blcak_title = 2131099699;

    public static final int color_change_theme_title = 2131099700;

    public static final int color_line_bg = 2131099701;

    public static final int color_name_bg = 2131099702;

    public static final int color_nav_bar = 2131099703;

    public static final int color_nav_bar_title = 2131099704;

    public static final int color_nav_right_bg = 2131099705;

    public static final int color_red = 2131099706;

    public static final int color_solid = 2131099707;

    public static final int color_sort_select = 2131099708;

    public static final int color_status_bar = 2131099709;

    public static final int color_stroke = 2131099710;

    public static final int color_tab_bg = 2131099711;

    public static final int color_title_black = 2131099712;

    public static final int color_title_gray_6 = 2131099713;

    public static final int color_title_gray_9 = 2131099714;

    public static final int color_title_red = 2131099715;

    public static final int color_title_theme = 2131099716;

    public static final int color_title_white = 2131099717;

    public static final int color_view_bg = 2131099718;

    public static final int color_window = 2131099719;

    public static final int cplor_sort_normal = 2131099720;

    public static final int purple_200 = 2131099925;

    public static final int purple_500 = 2131099926;

    public static final int purple_700 = 2131099927;

    public static final int teal_200 = 2131099942;

    public static final int teal_700 = 2131099943;

    public static final int white = 2131099977;
  }

  public static final class dimen {
    private dimen() {}

    public static final int alert_btn_radius = 2131165266;

    public static final int avatar_radius = 2131165268;

    public static final int big_button_radius = 2131165269;

    public static final int button_height = 2131165270;

    public static final int cell_margin = 2131165274;

    public static final int cell_padding = 2131165275;

    public static final int dp_1 = 2131165335;

    public static final int dp_5 = 2131165339;

    public static final int dp_7 = 2131165340;

    public static final int dp_8 = 2131165341;

    public static final int item_margin = 2131165387;

    public static final int item_round_size = 2131165388;

    public static final int line_height = 2131165392;

    public static final int nav_round_radius = 2131165623;

    public static final int search_bar_radius = 2131165639;

    public static final int small_button_radius = 2131165640;

    public static final int text_size_6 = 2131165654;

    public static final int text_size_9 = 2131165655;

    public static final int view_margin = 2131165686;

    public static final int view_padding = 2131165687;
  }

  public static final class drawable {
    private drawable() {}

    public static final int actionsheet_bottom_normal = 2131230806;

    public static final int actionsheet_bottom_pressed = 2131230807;

    public static final int actionsheet_bottom_selector = 2131230808;

    public static final int actionsheet_middle_normal = 2131230809;

    public static final int actionsheet_middle_pressed = 2131230810;

    public static final int actionsheet_middle_selector = 2131230811;

    public static final int actionsheet_single_normal = 2131230812;

    public static final int actionsheet_single_pressed = 2131230813;

    public static final int actionsheet_single_selector = 2131230814;

    public static final int actionsheet_top_normal = 2131230815;

    public static final int actionsheet_top_pressed = 2131230816;

    public static final int actionsheet_top_selector = 2131230817;

    public static final int bg_login_border_item_round = 2131230820;

    public static final int bg_login_gray_item_round = 2131230821;

    public static final int bg_member_recommend = 2131230822;

    public static final int bg_mine_item_vip = 2131230823;

    public static final int bg_mine_list_view = 2131230824;

    public static final int bg_mine_logout = 2131230825;

    public static final int bg_mine_order_center = 2131230826;

    public static final int bg_mine_order_first = 2131230827;

    public static final int bg_mine_order_last = 2131230828;

    public static final int bg_mine_user_helper = 2131230829;

    public static final int bg_nav_bar_round = 2131230830;

    public static final int bg_pay_item_round = 2131230831;

    public static final int bg_pw_item_border = 2131230832;

    public static final int bg_select_type_text = 2131230833;

    public static final int bg_type_select_btn = 2131230834;

    public static final int bg_user_service_dialog = 2131230835;

    public static final int bg_white_item_round = 2131230836;

    public static final int customer_service_img = 2131230847;

    public static final int ic_arrow_down = 2131230935;

    public static final int ic_chat = 2131230936;

    public static final int ic_launcher_background = 2131230943;

    public static final int ic_launcher_foreground = 2131230944;

    public static final int ic_star = 2131230949;

    public static final int icon_add_file = 2131230950;

    public static final int icon_comment_n = 2131230951;

    public static final int icon_comment_s = 2131230952;

    public static final int icon_default = 2131230953;

    public static final int icon_down_arrow = 2131230954;

    public static final int icon_folder = 2131230955;

    public static final int icon_home_hot_1 = 2131230956;

    public static final int icon_home_hot_2 = 2131230957;

    public static final int icon_home_hot_3 = 2131230958;

    public static final int icon_home_hot_4 = 2131230959;

    public static final int icon_home_menu_1 = 2131230960;

    public static final int icon_home_menu_10 = 2131230961;

    public static final int icon_home_menu_2 = 2131230962;

    public static final int icon_home_menu_3 = 2131230963;

    public static final int icon_home_menu_4 = 2131230964;

    public static final int icon_home_menu_5 = 2131230965;

    public static final int icon_home_menu_7 = 2131230966;

    public static final int icon_home_menu_8 = 2131230967;

    public static final int icon_lawyer_cer = 2131230968;

    public static final int icon_login_mobile = 2131230969;

    public static final int icon_login_pw = 2131230970;

    public static final int icon_mine_order_1 = 2131230971;

    public static final int icon_mine_order_2 = 2131230972;

    public static final int icon_mine_order_3 = 2131230973;

    public static final int icon_mine_order_4 = 2131230974;

    public static final int icon_mine_vip = 2131230975;

    public static final int icon_more = 2131230976;

    public static final int icon_msg_people = 2131230977;

    public static final int icon_msg_protocal = 2131230978;

    public static final int icon_msg_system = 2131230979;

    public static final int icon_nodata = 2131230980;

    public static final int icon_order = 2131230981;

    public static final int icon_pay_alipay = 2131230982;

    public static final int icon_pay_btn_n = 2131230983;

    public static final int icon_pay_btn_s = 2131230984;

    public static final int icon_pay_wechat = 2131230985;

    public static final int icon_right_arrow = 2131230986;

    public static final int icon_right_arrow2 = 2131230987;

    public static final int icon_search = 2131230988;

    public static final int icon_video_pause = 2131230989;

    public static final int icon_video_play = 2131230990;

    public static final int icon_vip_list1 = 2131230991;

    public static final int icon_vip_list2 = 2131230992;

    public static final int icon_vip_list3 = 2131230993;

    public static final int icon_vip_list4 = 2131230994;

    public static final int icon_vip_list5 = 2131230995;

    public static final int icon_vip_list6 = 2131230996;

    public static final int icon_vip_list7 = 2131230997;

    public static final int icon_vip_list8 = 2131230998;

    public static final int img_copy = 2131230999;

    public static final int mine_head_back = 2131231010;

    public static final int mine_list_1 = 2131231011;

    public static final int mine_list_2 = 2131231012;

    public static final int mine_list_3 = 2131231013;

    public static final int mine_list_4 = 2131231014;

    public static final int mine_list_5 = 2131231015;

    public static final int mine_set = 2131231016;

    public static final int mine_set_icon = 2131231017;

    public static final int mine_vip_user_icon = 2131231018;

    public static final int nav_back = 2131231029;

    public static final int not_find = 2131231031;

    public static final int select_app_item_bg = 2131231115;

    public static final int select_bottom_image = 2131231116;

    public static final int select_bottom_mine = 2131231117;

    public static final int select_bottom_notes = 2131231118;

    public static final int select_bottom_video = 2131231119;

    public static final int select_comment_star = 2131231120;

    public static final int select_member_price_type_bg = 2131231121;

    public static final int select_member_type_bg = 2131231122;

    public static final int select_member_type_text = 2131231123;

    public static final int select_pay_type = 2131231124;

    public static final int select_pw = 2131231125;

    public static final int select_pw_bg = 2131231126;

    public static final int select_pw_n = 2131231127;

    public static final int select_pw_s = 2131231128;

    public static final int selector_bottom_text = 2131231129;

    public static final int selector_btn_text = 2131231130;

    public static final int shape_bg_alert_btn_left = 2131231131;

    public static final int shape_bg_alert_btn_right = 2131231132;

    public static final int shape_bg_alert_view = 2131231133;

    public static final int shape_bg_border_btn = 2131231134;

    public static final int shape_bg_login_btn = 2131231135;

    public static final int shape_bg_mine_head = 2131231136;

    public static final int shape_bg_order_btn = 2131231137;

    public static final int shape_bg_order_btn_n = 2131231138;

    public static final int shape_bg_order_btn_s = 2131231139;

    public static final int shape_bg_order_btn_text = 2131231140;

    public static final int shape_bg_search = 2131231141;

    public static final int shape_bg_send = 2131231142;

    public static final int shape_bg_theme_btn = 2131231143;

    public static final int shape_loading = 2131231144;

    public static final int splash = 2131231145;

    public static final int tab_home_n = 2131231146;

    public static final int tab_home_s = 2131231147;

    public static final int tab_image_n = 2131231148;

    public static final int tab_image_s = 2131231149;

    public static final int tab_mine_n = 2131231150;

    public static final int tab_mine_s = 2131231151;

    public static final int tab_msg_n = 2131231152;

    public static final int tab_msg_s = 2131231153;

    public static final int tab_notes_n = 2131231154;

    public static final int tab_notes_s = 2131231155;

    public static final int tab_video_n = 2131231156;

    public static final int tab_video_s = 2131231157;
  }

  public static final class id {
    private id() {}

    public static final int add_btn = 2131361898;

    public static final int add_file_btn = 2131361899;

    public static final int al_des = 2131361900;

    public static final int al_left_btn = 2131361901;

    public static final int al_msg = 2131361902;

    public static final int al_right_btn = 2131361903;

    public static final int al_save_btn = 2131361904;

    public static final int al_title = 2131361905;

    public static final int alert_cancel_btn = 2131361907;

    public static final int alert_sure_btn = 2131361908;

    public static final int app_icon_view = 2131361917;

    public static final int app_name_view = 2131361918;

    public static final int apply_btn = 2131361919;

    public static final int baseView = 2131361930;

    public static final int base_layout = 2131361931;

    public static final int base_view = 2131361932;

    public static final int browse_view = 2131361945;

    public static final int btn_start = 2131361950;

    public static final int change_icon = 2131361966;

    public static final int change_name = 2131361967;

    public static final int change_select_btn = 2131361968;

    public static final int check_lin = 2131361969;

    public static final int contentLayout = 2131361993;

    public static final int content_layout = 2131361995;

    public static final int deleteBtn = 2131362014;

    public static final int delete_btn = 2131362015;

    public static final int dialog_view = 2131362024;

    public static final int empty = 2131362047;

    public static final int emptyImg = 2131362048;

    public static final int file_num = 2131362107;

    public static final int folder_edit = 2131362129;

    public static final int folder_name = 2131362131;

    public static final int header_back = 2131362146;

    public static final int hidde_layout = 2131362148;

    public static final int hint_input_title = 2131362150;

    public static final int icon_view = 2131362158;

    public static final int image_icon_view = 2131362164;

    public static final int ivCopy1 = 2131362182;

    public static final int iv_arrow = 2131362187;

    public static final int iv_icon_mobile = 2131362188;

    public static final int iv_icon_password = 2131362189;

    public static final int iv_image_view = 2131362190;

    public static final int iv_mine_order_icon = 2131362191;

    public static final int iv_mine_order_icon1 = 2131362192;

    public static final int iv_mine_order_icon2 = 2131362193;

    public static final int iv_mine_order_icon3 = 2131362194;

    public static final int lLayout_bg = 2131362202;

    public static final int lLayout_content = 2131362203;

    public static final int layout_left_view = 2131362207;

    public static final int layout_order_footer = 2131362208;

    public static final int layout_pay_wechat = 2131362209;

    public static final int layout_user_id = 2131362212;

    public static final int layout_user_mobile = 2131362213;

    public static final int layout_user_name = 2131362214;

    public static final int layout_vcode = 2131362215;

    public static final int layout_view1 = 2131362216;

    public static final int layout_view2 = 2131362217;

    public static final int layout_view3 = 2131362218;

    public static final int layout_view4 = 2131362219;

    public static final int line0 = 2131362223;

    public static final int line1 = 2131362224;

    public static final int line2 = 2131362225;

    public static final int llBottom = 2131362230;

    public static final int ll_bt = 2131362231;

    public static final int login_account = 2131362241;

    public static final int login_get_code = 2131362242;

    public static final int login_title_view = 2131362243;

    public static final int login_vcode = 2131362244;

    public static final int mBrowseView = 2131362245;

    public static final int m_scroll_view = 2131362246;

    public static final int main_image_layout = 2131362248;

    public static final int main_mine_layout = 2131362249;

    public static final int main_notes_layout = 2131362250;

    public static final int main_video_layout = 2131362251;

    public static final int mb_check_pro = 2131362274;

    public static final int member_amount = 2131362277;

    public static final int member_card_view = 2131362278;

    public static final int member_old_price = 2131362279;

    public static final int member_size = 2131362280;

    public static final int member_title = 2131362281;

    public static final int member_validity = 2131362282;

    public static final int mine_hint_view = 2131362288;

    public static final int mine_icon_view = 2131362289;

    public static final int mine_key_view = 2131362290;

    public static final int mine_logout_view = 2131362291;

    public static final int mine_set_btn = 2131362292;

    public static final int mine_shengji_view = 2131362293;

    public static final int mine_title = 2131362294;

    public static final int mine_value_view = 2131362295;

    public static final int mine_vip_view = 2131362296;

    public static final int name_view = 2131362331;

    public static final int notes_content = 2131362347;

    public static final int notes_date = 2131362348;

    public static final int notes_title = 2131362349;

    public static final int number_view = 2131362354;

    public static final int order_amount = 2131362361;

    public static final int pay_btn_icon = 2131362374;

    public static final int pay_order_view = 2131362375;

    public static final int pay_type_icon = 2131362376;

    public static final int pay_type_title = 2131362377;

    public static final int pay_type_view = 2131362378;

    public static final int phone_view = 2131362385;

    public static final int place_view = 2131362387;

    public static final int privacy = 2131362394;

    public static final int privacy_pro = 2131362395;

    public static final int pw_sure_btn = 2131362415;

    public static final int recommend = 2131362418;

    public static final int refreshLayout = 2131362422;

    public static final int result_number = 2131362424;

    public static final int rv_list_view = 2131362440;

    public static final int rv_mine_view = 2131362441;

    public static final int sLayout_content = 2131362442;

    public static final int show_view = 2131362474;

    public static final int splash_policy_btn = 2131362490;

    public static final int splash_policy_declare_content = 2131362491;

    public static final int tabLayout = 2131362525;

    public static final int title_view = 2131362571;

    public static final int tvCancel = 2131362592;

    public static final int tvConfirm = 2131362594;

    public static final int tvContent1 = 2131362595;

    public static final int tvContent3 = 2131362596;

    public static final int tvExplain = 2131362597;

    public static final int tvTip = 2131362598;

    public static final int tvTitle = 2131362599;

    public static final int tv_alert_title = 2131362600;

    public static final int tv_lawyer_name = 2131362608;

    public static final int tv_login_btn = 2131362609;

    public static final int tv_mine_order_type = 2131362611;

    public static final int tv_mine_order_type1 = 2131362612;

    public static final int tv_mine_order_type2 = 2131362613;

    public static final int tv_mine_order_type3 = 2131362614;

    public static final int tv_mine_order_type4 = 2131362615;

    public static final int tv_notes_save_btn = 2131362616;

    public static final int tv_pay_btn = 2131362617;

    public static final int tv_rl = 2131362619;

    public static final int tv_sex_women = 2131362621;

    public static final int tv_title = 2131362623;

    public static final int tv_toolbar = 2131362624;

    public static final int txt_cancel = 2131362626;

    public static final int txt_title = 2131362627;

    public static final int user = 2131362637;

    public static final int user_head = 2131362638;

    public static final int user_icon = 2131362639;

    public static final int user_id_key = 2131362640;

    public static final int user_id_value = 2131362641;

    public static final int user_member_icon = 2131362642;

    public static final int user_mobile = 2131362643;

    public static final int user_mobile_key = 2131362644;

    public static final int user_mobile_value = 2131362645;

    public static final int user_name = 2131362646;

    public static final int user_pro = 2131362647;

    public static final int userinfo_icon = 2131362648;

    public static final int vcode_btn = 2131362649;

    public static final int vcode_key = 2131362650;

    public static final int vcode_value = 2131362651;

    public static final int viewPage = 2131362658;

    public static final int view_pager = 2131362662;

    public static final int vipPayBtn = 2131362667;

    public static final int webView = 2131362670;
  }

  public static final class layout {
    private layout() {}

    public static final int ac_pw_calculator = 2131558428;

    public static final int ac_pw_default = 2131558429;

    public static final int browse_image_ac = 2131558430;

    public static final int calculator_ac = 2131558432;

    public static final int change_icon_ac = 2131558433;

    public static final int change_icon_cell = 2131558434;

    public static final int image_detail_ac = 2131558462;

    public static final int image_detail_cell = 2131558463;

    public static final int image_fm = 2131558464;

    public static final int image_list_cell = 2131558465;

    public static final int layout_dialog_service = 2131558466;

    public static final int line_separation = 2131558473;

    public static final int login_ac = 2131558474;

    public static final int login_ac2 = 2131558475;

    public static final int login_ac3 = 2131558476;

    public static final int login_ac4 = 2131558477;

    public static final int main_ac = 2131558478;

    public static final int memory_card_ac = 2131558493;

    public static final int memory_card_type_cell = 2131558494;

    public static final int mine_fm2 = 2131558495;

    public static final int mine_item_header = 2131558496;

    public static final int mine_item_join2 = 2131558497;

    public static final int mine_item_list = 2131558498;

    public static final int mine_item_list2 = 2131558499;

    public static final int mine_item_logout = 2131558500;

    public static final int mine_item_menu = 2131558501;

    public static final int mine_item_menu2 = 2131558502;

    public static final int not_find_404 = 2131558532;

    public static final int notes_detail_ac = 2131558533;

    public static final int notes_fm = 2131558534;

    public static final int notes_list_cell = 2131558535;

    public static final int open_app_ac = 2131558551;

    public static final int open_app_cell = 2131558552;

    public static final int order_fm = 2131558553;

    public static final int order_sub_fm = 2131558554;

    public static final int order_sub_list_cell = 2131558555;

    public static final int pay_order_ac = 2131558556;

    public static final int pay_order_type_cell = 2131558557;

    public static final int select_app_ac = 2131558583;

    public static final int select_app_cell = 2131558584;

    public static final int service_ac = 2131558588;

    public static final int splash_ac = 2131558589;

    public static final int user_info_ac = 2131558618;

    public static final int video_detail_ac = 2131558619;

    public static final int video_detail_cell = 2131558620;

    public static final int video_fm = 2131558621;

    public static final int video_list_cell = 2131558622;

    public static final int video_player_ac = 2131558623;

    public static final int view_alert_binding_phone = 2131558624;

    public static final int view_browse_image = 2131558625;

    public static final int view_browse_image_cell = 2131558626;

    public static final int view_edittext_dialog = 2131558627;

    public static final int view_folder_add_dialog = 2131558628;

    public static final int view_folder_edit_dialog = 2131558629;

    public static final int view_loading_dialog = 2131558630;

    public static final int view_logout_alertdialog = 2131558631;

    public static final int view_no_data = 2131558632;

    public static final int view_setpw_success = 2131558633;

    public static final int vip_ac = 2131558634;

    public static final int vip_member_type_cell = 2131558635;

    public static final int vip_pay_type_cell = 2131558636;

    public static final int weather_ac = 2131558637;

    public static final int web_ac = 2131558638;

    public static final int window_loading = 2131558639;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_round = 2131689473;

    public static final int my_icon = 2131689474;

    public static final int my_icon1 = 2131689475;

    public static final int my_icon2 = 2131689476;

    public static final int my_splash = 2131689477;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131886108;
  }

  public static final class style {
    private style() {}

    public static final int ActionSheetDialogAnimation = 2131951616;

    public static final int ActionSheetDialogStyle = 2131951617;

    public static final int AlertDialogStyle = 2131951620;

    public static final int AppTheme = 2131951627;

    public static final int DialogLoading = 2131951852;

    public static final int LoginBtnStyle = 2131951886;

    public static final int ThemeBtnStyle = 2131952184;

    public static final int Theme_AttorneyProject = 2131952128;

    public static final int cell_title_black_12 = 2131952440;

    public static final int cell_title_black_14 = 2131952441;

    public static final int cell_title_black_14_bold = 2131952442;

    public static final int cell_title_black_16 = 2131952443;

    public static final int cell_title_black_16_bold = 2131952444;

    public static final int cell_title_black_18 = 2131952445;

    public static final int cell_title_black_18_bold = 2131952446;

    public static final int cell_title_gray_12 = 2131952447;

    public static final int cell_title_gray_14 = 2131952448;

    public static final int cell_title_gray_16 = 2131952449;

    public static final int cell_title_red_12 = 2131952450;

    public static final int cell_title_red_14 = 2131952451;

    public static final int cell_title_white_12 = 2131952452;

    public static final int cell_title_white_14 = 2131952453;

    public static final int login_ac_style = 2131952454;

    public static final int nav_title_style = 2131952455;

    public static final int order_detail = 2131952456;

    public static final int service_dialog_style = 2131952457;

    public static final int tab_normal_style = 2131952458;

    public static final int tab_select_style = 2131952459;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;
  }
}
