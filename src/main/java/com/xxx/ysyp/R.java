package com.xxx.ysyp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_interpolator = 2130771980;
        public static final int slide_down = 2130772007;
        public static final int slide_up = 2130772008;

        private anim() {
        }
    }

    public static final class attr {
        public static final int background = 2130903104;
        public static final int layout_itemType = 2130903658;
        public static final int left_image = 2130903668;
        public static final int right_image = 2130903865;
        public static final int show_left = 2130903910;
        public static final int show_right = 2130903911;
        public static final int title_color = 2130904165;
        public static final int title_text = 2130904166;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034149;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int color_4d4d4d = 2131034166;
        public static final int color_cccccc = 2131034167;
        public static final int color_ed1500 = 2131034168;
        public static final int color_f6f6f6 = 2131034169;
        public static final int color_sub = 2131034170;
        public static final int gray_font_dark = 2131034220;
        public static final int gray_light = 2131034221;
        public static final int payment_way_checked = 2131034700;
        public static final int payment_way_unchecked = 2131034701;
        public static final int white = 2131034744;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_normal_margin = 2131099732;
        public static final int app_plus_margin = 2131099733;
        public static final int app_tiny_margin = 2131099734;
        public static final int bottom_dialog_left_icon = 2131099736;
        public static final int bottom_dialog_top_icon = 2131099737;
        public static final int font_larger = 2131099804;
        public static final int font_normal = 2131099805;
        public static final int font_small = 2131099806;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int apply_pay_way_checked_bg = 2131165270;
        public static final int apply_pay_way_unchecked_bg = 2131165271;
        public static final int apply_quota_radio_bg = 2131165272;
        public static final int apply_quota_radio_checked_bg = 2131165273;
        public static final int apply_quota_radio_text = 2131165274;
        public static final int apply_quota_radio_unchecked_bg = 2131165275;
        public static final int apply_term_radio_bg = 2131165276;
        public static final int apply_term_radio_checked_bg = 2131165277;
        public static final int apply_term_radio_text = 2131165278;
        public static final int apply_term_radio_unchecked_bg = 2131165279;
        public static final int apply_white_bg = 2131165280;
        public static final int btn_borrow_now_bg = 2131165288;
        public static final int btn_borrow_now_disabled_bg = 2131165289;
        public static final int btn_borrow_now_enabled_bg = 2131165290;
        public static final int cooperation_bg = 2131165302;
        public static final int cooperation_confirm = 2131165303;
        public static final int detail_calculate_bg = 2131165309;
        public static final int detail_calculate_input_bg = 2131165310;
        public static final int detail_slogan_bg = 2131165311;
        public static final int feedback_input_bg = 2131165315;
        public static final int fill_info_next_bg = 2131165316;
        public static final int fill_info_next_disabled_bg = 2131165317;
        public static final int fill_info_next_enabled_bg = 2131165318;
        public static final int fill_info_radio_bg = 2131165319;
        public static final int fill_info_radio_text_color = 2131165320;
        public static final int fill_info_step3_tip_bg = 2131165321;
        public static final int fill_info_step3_white_bg = 2131165322;
        public static final int home_apply_now = 2131165323;
        public static final int home_tab_text_color = 2131165324;
        public static final int hot_apply_now = 2131165325;
        public static final int ic_launcher_background = 2131165336;
        public static final int ic_launcher_foreground = 2131165337;
        public static final int ic_loading_bg = 2131165338;
        public static final int icon_home_discover = 2131165346;
        public static final int icon_home_index = 2131165347;
        public static final int icon_home_product = 2131165348;
        public static final int icon_home_setting = 2131165349;
        public static final int icon_home_vip = 2131165350;
        public static final int ios_alert_dialog_bg = 2131165352;
        public static final int login_input_bg = 2131165353;
        public static final int login_sms_code_bg = 2131165354;
        public static final int login_tip = 2131165355;
        public static final int online_contact_bg = 2131165397;
        public static final int pay_alipay = 2131165398;
        public static final int pay_wechat = 2131165399;
        public static final int pre_home_apply_bg = 2131165400;
        public static final int pre_home_marquee_text_bg = 2131165401;
        public static final int pre_home_quota_bg = 2131165402;
        public static final int pre_home_slogan_yellow_bg = 2131165403;
        public static final int pre_product_vip_validate_date_bg = 2131165404;
        public static final int progress_drawable_white = 2131165405;
        public static final int splash_countdown = 2131165409;
        public static final int splash_logo = 2131165410;
        public static final int toast_shape = 2131165414;
        public static final int vip_charge_now = 2131165417;
        public static final int vip_discount_left = 2131165418;
        public static final int vip_discount_right = 2131165419;
        public static final int vip_fee_normal = 2131165420;
        public static final int vip_fee_selected = 2131165421;
        public static final int vip_notify_bg = 2131165422;
        public static final int vip_pay_now = 2131165423;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_idcard = 2131230795;
        public static final int alipay = 2131230799;
        public static final int anchor_title_view = 2131230803;
        public static final int background = 2131230816;
        public static final int bankcard_line = 2131230817;
        public static final int btn_apply = 2131230831;
        public static final int btn_apply_now = 2131230832;
        public static final int btn_borrow_now = 2131230833;
        public static final int btn_change_card = 2131230834;
        public static final int btn_done = 2131230835;
        public static final int btn_home = 2131230836;
        public static final int btn_login = 2131230837;
        public static final int btn_more = 2131230838;
        public static final int btn_next = 2131230839;
        public static final int btn_pay = 2131230840;
        public static final int btn_renewal = 2131230841;
        public static final int btn_signout = 2131230842;
        public static final int btn_sms = 2131230843;
        public static final int btn_submit = 2131230844;
        public static final int business = 2131230845;
        public static final int cancel = 2131230849;
        public static final int cb_agreement = 2131230853;
        public static final int chb_agreement = 2131230860;
        public static final int chb_tab_discover = 2131230861;
        public static final int chb_tab_home = 2131230862;
        public static final int chb_tab_product = 2131230863;
        public static final int chb_tab_profile = 2131230864;
        public static final int chb_tab_vip = 2131230865;
        public static final int container = 2131230892;
        public static final int content = 2131230893;
        public static final int cooperationLine = 2131230898;
        public static final int delete = 2131230916;
        public static final int enterprise = 2131230952;
        public static final int etName = 2131230953;
        public static final int et_bank_mobile = 2131230954;
        public static final int et_bank_name = 2131230955;
        public static final int et_code = 2131230956;
        public static final int et_content = 2131230957;
        public static final int et_id_name = 2131230958;
        public static final int et_id_no = 2131230959;
        public static final int et_income = 2131230960;
        public static final int et_mobile = 2131230961;
        public static final int et_no = 2131230962;
        public static final int et_user_name = 2131230963;
        public static final int et_verify_code = 2131230964;
        public static final int freelance = 2131230979;
        public static final int icon = 2131230998;
        public static final int id_tv_loadingmsg = 2131231003;
        public static final int ivBankCard = 2131231024;
        public static final int ivBigAmount = 2131231025;
        public static final int ivCover = 2131231026;
        public static final int ivIDCard = 2131231027;
        public static final int ivInvite = 2131231028;
        public static final int ivOnline = 2131231029;
        public static final int ivRefuse = 2131231030;
        public static final int iv_arrow = 2131231031;
        public static final int iv_avatar = 2131231032;
        public static final int iv_back = 2131231033;
        public static final int iv_bank_arrow = 2131231034;
        public static final int iv_bank_logo = 2131231035;
        public static final int iv_banner = 2131231036;
        public static final int iv_bg = 2131231037;
        public static final int iv_captured = 2131231038;
        public static final int iv_city_arrow = 2131231039;
        public static final int iv_close = 2131231040;
        public static final int iv_collect = 2131231041;
        public static final int iv_icon = 2131231042;
        public static final int iv_id_back = 2131231043;
        public static final int iv_id_front = 2131231044;
        public static final int iv_job_arrow = 2131231045;
        public static final int iv_logo = 2131231046;
        public static final int iv_message = 2131231047;
        public static final int iv_setting = 2131231048;
        public static final int iv_vip = 2131231049;
        public static final int label_id = 2131231052;
        public static final int layout_about = 2131231055;
        public static final int layout_agreement = 2131231056;
        public static final int layout_back = 2131231057;
        public static final int layout_back_parent = 2131231058;
        public static final int layout_bank = 2131231059;
        public static final int layout_cache = 2131231060;
        public static final int layout_capture = 2131231061;
        public static final int layout_change_card = 2131231062;
        public static final int layout_cooperation = 2131231063;
        public static final int layout_credit_card = 2131231064;
        public static final int layout_desc = 2131231065;
        public static final int layout_discount_left = 2131231066;
        public static final int layout_discount_right = 2131231067;
        public static final int layout_front = 2131231068;
        public static final int layout_front_parent = 2131231069;
        public static final int layout_header = 2131231070;
        public static final int layout_header_parent = 2131231071;
        public static final int layout_house_found = 2131231072;
        public static final int layout_insurance = 2131231073;
        public static final int layout_job = 2131231074;
        public static final int layout_marquee = 2131231075;
        public static final int layout_normal_vip = 2131231076;
        public static final int layout_pay = 2131231077;
        public static final int layout_pic_image = 2131231078;
        public static final int layout_privacy = 2131231079;
        public static final int layout_quota = 2131231080;
        public static final int layout_register = 2131231081;
        public static final int layout_super_vip = 2131231082;
        public static final int layout_tel = 2131231083;
        public static final int layout_term = 2131231084;
        public static final int layout_top1 = 2131231085;
        public static final int layout_update = 2131231086;
        public static final int layout_usage = 2131231087;
        public static final int layout_vip = 2131231088;
        public static final int less_than_12 = 2131231092;
        public static final int less_than_6 = 2131231093;
        public static final int ll_apply_layout = 2131231099;
        public static final int ll_equal_money = 2131231100;
        public static final int ll_menu_image = 2131231101;
        public static final int ll_menu_text = 2131231102;
        public static final int ll_rate_first = 2131231103;
        public static final int ll_target = 2131231104;
        public static final int main = 2131231109;
        public static final int marqueeText = 2131231110;
        public static final int message = 2131231134;
        public static final int more_than_12 = 2131231146;
        public static final int negativeButton = 2131231180;
        public static final int normal_vip_intro = 2131231188;
        public static final int normal_vip_money = 2131231189;
        public static final int normal_vip_name = 2131231190;
        public static final int pay_agreement = 2131231216;
        public static final int pb_progress = 2131231217;
        public static final int positiveButton = 2131231222;
        public static final int product_name = 2131231224;
        public static final int product_quota = 2131231225;
        public static final int product_quota_label = 2131231226;
        public static final int product_slogan = 2131231227;
        public static final int progress = 2131231228;
        public static final int progress_webview = 2131231231;
        public static final int rb_bank = 2131231235;
        public static final int rb_baoxian_less_1 = 2131231236;
        public static final int rb_baoxian_more_1 = 2131231237;
        public static final int rb_baoxian_none = 2131231238;
        public static final int rb_car_mortgage = 2131231239;
        public static final int rb_car_no_mortgage = 2131231240;
        public static final int rb_cash = 2131231241;
        public static final int rb_credit_no = 2131231242;
        public static final int rb_credit_yes = 2131231243;
        public static final int rb_fund_less_6 = 2131231244;
        public static final int rb_fund_more_6 = 2131231245;
        public static final int rb_fund_none = 2131231246;
        public static final int rb_house_mortgage = 2131231247;
        public static final int rb_house_no_mortgage = 2131231248;
        public static final int rb_house_none = 2131231249;
        public static final int rb_money_5_10 = 2131231250;
        public static final int rb_money_less_5 = 2131231251;
        public static final int rb_money_more_10 = 2131231252;
        public static final int rb_no_car = 2131231253;
        public static final int rb_quota_1 = 2131231254;
        public static final int rb_quota_2 = 2131231255;
        public static final int rb_quota_3 = 2131231256;
        public static final int rb_quota_4 = 2131231257;
        public static final int rb_shebao_less_6 = 2131231258;
        public static final int rb_shebao_more_6 = 2131231259;
        public static final int rb_shebao_none = 2131231260;
        public static final int rb_term_1 = 2131231261;
        public static final int rb_term_2 = 2131231262;
        public static final int rb_term_3 = 2131231263;
        public static final int rb_zhima_1 = 2131231264;
        public static final int rb_zhima_2 = 2131231265;
        public static final int rb_zhima_600_650 = 2131231266;
        public static final int rb_zhima_650_700 = 2131231267;
        public static final int rb_zhima_less_600 = 2131231268;
        public static final int rb_zhima_more_700 = 2131231269;
        public static final int rb_zhima_none = 2131231270;
        public static final int rb_zicun = 2131231271;
        public static final int recycler_view = 2131231273;
        public static final int rg_amount = 2131231276;
        public static final int rg_baoxian = 2131231277;
        public static final int rg_car = 2131231278;
        public static final int rg_creditcard = 2131231279;
        public static final int rg_house = 2131231280;
        public static final int rg_house_fund = 2131231281;
        public static final int rg_quota = 2131231282;
        public static final int rg_salary = 2131231283;
        public static final int rg_shebao = 2131231284;
        public static final int rg_term = 2131231285;
        public static final int rg_work = 2131231286;
        public static final int root = 2131231292;
        public static final int root_layout = 2131231293;
        public static final int rv_history = 2131231296;
        public static final int rv_list = 2131231297;
        public static final int rv_menu = 2131231298;
        public static final int rv_related = 2131231299;
        public static final int rv_service = 2131231300;
        public static final int rv_steps = 2131231301;
        public static final int smart_refresh = 2131231340;
        public static final int staff = 2131231362;
        public static final int super_vip_intro = 2131231374;
        public static final int super_vip_money = 2131231375;
        public static final int super_vip_name = 2131231376;
        public static final int tab_layout = 2131231379;
        public static final int tips = 2131231415;
        public static final int title = 2131231416;
        public static final int title_layout = 2131231418;
        public static final int title_view_left_icon = 2131231420;
        public static final int title_view_right_icon = 2131231421;
        public static final int title_view_title = 2131231422;
        public static final int tvBigAmount = 2131231435;
        public static final int tvCountDown = 2131231436;
        public static final int tvInvite = 2131231437;
        public static final int tvOnline = 2131231438;
        public static final int tvPrivacyAgreement = 2131231439;
        public static final int tvRefuse = 2131231440;
        public static final int tvTopTips = 2131231442;
        public static final int tv_add = 2131231443;
        public static final int tv_after = 2131231444;
        public static final int tv_agreement = 2131231445;
        public static final int tv_anchor_1 = 2131231446;
        public static final int tv_anchor_2 = 2131231447;
        public static final int tv_anchor_3 = 2131231448;
        public static final int tv_anchor_4 = 2131231449;
        public static final int tv_anchor_5 = 2131231450;
        public static final int tv_and = 2131231451;
        public static final int tv_apply = 2131231452;
        public static final int tv_apply_date = 2131231453;
        public static final int tv_apply_text = 2131231454;
        public static final int tv_bank = 2131231455;
        public static final int tv_bank_change = 2131231456;
        public static final int tv_bank_name = 2131231457;
        public static final int tv_black = 2131231458;
        public static final int tv_borrow_text = 2131231459;
        public static final int tv_cache = 2131231460;
        public static final int tv_calculate_pay_label = 2131231461;
        public static final int tv_card_mobile = 2131231463;
        public static final int tv_card_no = 2131231464;
        public static final int tv_card_user_name = 2131231465;
        public static final int tv_city = 2131231466;
        public static final int tv_credit_card = 2131231468;
        public static final int tv_discount = 2131231469;
        public static final int tv_equal_money_1 = 2131231470;
        public static final int tv_equal_money_2 = 2131231471;
        public static final int tv_get_money_way = 2131231472;
        public static final int tv_highest_quota = 2131231473;
        public static final int tv_history = 2131231474;
        public static final int tv_house_found = 2131231475;
        public static final int tv_insurance = 2131231476;
        public static final int tv_job = 2131231477;
        public static final int tv_line = 2131231478;
        public static final int tv_loan_term = 2131231479;
        public static final int tv_loan_usage = 2131231480;
        public static final int tv_mail = 2131231481;
        public static final int tv_mobile = 2131231482;
        public static final int tv_monthly_pay = 2131231483;
        public static final int tv_more = 2131231484;
        public static final int tv_name = 2131231485;
        public static final int tv_new = 2131231486;
        public static final int tv_price = 2131231487;
        public static final int tv_privacy = 2131231488;
        public static final int tv_quota = 2131231489;
        public static final int tv_quota_label = 2131231490;
        public static final int tv_quota_range = 2131231491;
        public static final int tv_radio = 2131231492;
        public static final int tv_rate = 2131231493;
        public static final int tv_rate_first_1 = 2131231494;
        public static final int tv_rate_first_2 = 2131231495;
        public static final int tv_rate_text = 2131231496;
        public static final int tv_rate_type = 2131231497;
        public static final int tv_requirement = 2131231498;
        public static final int tv_result = 2131231499;
        public static final int tv_review_desc = 2131231500;
        public static final int tv_slogan = 2131231501;
        public static final int tv_state = 2131231502;
        public static final int tv_status = 2131231503;
        public static final int tv_target = 2131231504;
        public static final int tv_target_term = 2131231505;
        public static final int tv_tel = 2131231506;
        public static final int tv_term = 2131231507;
        public static final int tv_term_range = 2131231508;
        public static final int tv_term_unit = 2131231509;
        public static final int tv_terms = 2131231510;
        public static final int tv_tips = 2131231511;
        public static final int tv_tips_1 = 2131231512;
        public static final int tv_tips_2 = 2131231513;
        public static final int tv_tips_3 = 2131231514;
        public static final int tv_title = 2131231515;
        public static final int tv_total_pay = 2131231516;
        public static final int tv_validation_date = 2131231517;
        public static final int tv_value = 2131231518;
        public static final int tv_version = 2131231519;
        public static final int tv_vip_agreement = 2131231520;
        public static final int tv_welcome = 2131231521;
        public static final int vip_agreement = 2131231533;
        public static final int vp_home = 2131231536;
        public static final int wechat = 2131231537;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_add_bank_card = 2131427357;
        public static final int activity_agreement_list = 2131427358;
        public static final int activity_auth_bank_card = 2131427359;
        public static final int activity_auth_check_risk = 2131427360;
        public static final int activity_auth_idcard = 2131427361;
        public static final int activity_auth_live = 2131427362;
        public static final int activity_bank_card_list = 2131427363;
        public static final int activity_browser = 2131427364;
        public static final int activity_collection = 2131427367;
        public static final int activity_cooperation = 2131427368;
        public static final int activity_feedback = 2131427369;
        public static final int activity_fill_info = 2131427370;
        public static final int activity_history = 2131427371;
        public static final int activity_login = 2131427372;
        public static final int activity_main = 2131427373;
        public static final int activity_message = 2131427374;
        public static final int activity_my_bank_card = 2131427375;
        public static final int activity_my_info = 2131427376;
        public static final int activity_my_loan = 2131427377;
        public static final int activity_my_payment = 2131427378;
        public static final int activity_pre_main = 2131427379;
        public static final int activity_pre_pay = 2131427380;
        public static final int activity_pre_pay_confirm = 2131427381;
        public static final int activity_pre_pay_result = 2131427382;
        public static final int activity_pre_product_all = 2131427383;
        public static final int activity_product_by_feature = 2131427384;
        public static final int activity_product_detail = 2131427385;
        public static final int activity_setting = 2131427386;
        public static final int activity_splash = 2131427387;
        public static final int activity_vip_pay = 2131427388;
        public static final int detail_step_item = 2131427406;
        public static final int fragment_fill_info_step1 = 2131427408;
        public static final int fragment_fill_info_step2 = 2131427409;
        public static final int fragment_fill_info_step3 = 2131427410;
        public static final int fragment_fill_info_step4 = 2131427411;
        public static final int fragment_home = 2131427412;
        public static final int fragment_pre_home = 2131427413;
        public static final int fragment_pre_product = 2131427414;
        public static final int fragment_pre_profile = 2131427415;
        public static final int fragment_product = 2131427416;
        public static final int fragment_profile = 2131427417;
        public static final int fragment_vip = 2131427418;
        public static final int layout_auth_check_risk_item = 2131427421;
        public static final int layout_bottom_dialog = 2131427423;
        public static final int layout_collection_item = 2131427424;
        public static final int layout_history_item = 2131427425;
        public static final int layout_home_hot = 2131427426;
        public static final int layout_ios_alert_dialog = 2131427427;
        public static final int layout_loading_dialog_content = 2131427428;
        public static final int layout_my_info_item = 2131427429;
        public static final int layout_pre_profile_menu_item = 2131427430;
        public static final int layout_title_view = 2131427431;
        public static final int layout_toast = 2131427432;
        public static final int profile_service_item = 2131427490;

        private layout() {
        }
    }

    public static final class menu {
        public static final int job_menu = 2131492866;
        public static final int pay_menu = 2131492867;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int avatar_default = 2131558400;
        public static final int bank_logo = 2131558401;
        public static final int bankcard_bg1 = 2131558402;
        public static final int bankcard_bg2 = 2131558403;
        public static final int bc_pic = 2131558404;
        public static final int camera_bg2 = 2131558405;
        public static final int check_bg = 2131558406;
        public static final int check_icon1 = 2131558407;
        public static final int check_icon2 = 2131558408;
        public static final int check_icon3 = 2131558409;
        public static final int check_icon4 = 2131558410;
        public static final int check_icon5 = 2131558411;
        public static final int confirmation_bg = 2131558412;
        public static final int detail_topbg = 2131558413;
        public static final int home_btn = 2131558414;
        public static final int home_icon1 = 2131558415;
        public static final int home_icon2 = 2131558416;
        public static final int home_icon3 = 2131558417;
        public static final int home_logo = 2131558418;
        public static final int home_menu1 = 2131558419;
        public static final int home_menu2 = 2131558420;
        public static final int home_menu3 = 2131558421;
        public static final int home_menu4 = 2131558422;
        public static final int home_menu5 = 2131558423;
        public static final int home_prepose_bg = 2131558424;
        public static final int home_topbg = 2131558425;
        public static final int ic_close_black = 2131558426;
        public static final int ic_launcher = 2131558427;
        public static final int ic_launcher_round = 2131558428;
        public static final int ic_loading_white_01 = 2131558429;
        public static final int ic_loading_white_03 = 2131558430;
        public static final int ic_loading_white_05 = 2131558431;
        public static final int ic_loading_white_07 = 2131558432;
        public static final int ic_loading_white_09 = 2131558433;
        public static final int ic_loading_white_11 = 2131558434;
        public static final int ic_loading_white_12 = 2131558435;
        public static final int icon_arrow_right = 2131558436;
        public static final int icon_camera = 2131558437;
        public static final int icon_camera2 = 2131558438;
        public static final int icon_info = 2131558439;
        public static final int icon_no = 2131558440;
        public static final int icon_vip = 2131558441;
        public static final int icon_yes = 2131558442;
        public static final int idcard_bg1 = 2131558443;
        public static final int idcard_bg2 = 2131558444;
        public static final int intro_bg1 = 2131558445;
        public static final int kf_pic = 2131558446;
        public static final int loan_bg = 2131558447;
        public static final int loan_step1 = 2131558448;
        public static final int loan_step2 = 2131558449;
        public static final int loan_step3_icon = 2131558450;
        public static final int loan_step3_logo = 2131558451;
        public static final int login_bg1 = 2131558452;
        public static final int login_pic = 2131558453;
        public static final int my_icon1 = 2131558454;
        public static final int my_icon2 = 2131558455;
        public static final int my_icon3 = 2131558456;
        public static final int my_icon4 = 2131558457;
        public static final int my_icon5 = 2131558458;
        public static final int my_icon6 = 2131558459;
        public static final int my_prepose_icon1 = 2131558460;
        public static final int my_prepose_icon2 = 2131558461;
        public static final int my_prepose_icon3 = 2131558462;
        public static final int my_prepose_icon4 = 2131558463;
        public static final int my_prepose_icon5 = 2131558464;
        public static final int my_prepose_icon6 = 2131558465;
        public static final int my_prepose_icon7 = 2131558466;
        public static final int my_topbg = 2131558467;
        public static final int nav_icon_back = 2131558468;
        public static final int nav_icon_back_black = 2131558469;
        public static final int nav_icon_back_white = 2131558470;
        public static final int nav_icon_del_white = 2131558471;
        public static final int nav_icon_like_off_white = 2131558472;
        public static final int nav_icon_like_on_white = 2131558473;
        public static final int nav_icon_msg = 2131558474;
        public static final int pd_icon1 = 2131558475;
        public static final int pd_icon10 = 2131558476;
        public static final int pd_icon11 = 2131558477;
        public static final int pd_icon12 = 2131558478;
        public static final int pd_icon13 = 2131558479;
        public static final int pd_icon14 = 2131558480;
        public static final int pd_icon2 = 2131558481;
        public static final int pd_icon3 = 2131558482;
        public static final int pd_icon4 = 2131558483;
        public static final int pd_icon5 = 2131558484;
        public static final int pd_icon6 = 2131558485;
        public static final int pd_icon7 = 2131558486;
        public static final int pd_icon8 = 2131558487;
        public static final int pic_ad = 2131558488;
        public static final int pic_grapefruit = 2131558489;
        public static final int recommend_bg = 2131558490;
        public static final int recommend_bg1 = 2131558491;
        public static final int recommend_bg2 = 2131558492;
        public static final int tab1_icon_active = 2131558493;
        public static final int tab1_icon_normal = 2131558494;
        public static final int tab2_icon_active = 2131558495;
        public static final int tab2_icon_normal = 2131558496;
        public static final int tab3_icon_active = 2131558497;
        public static final int tab3_icon_normal = 2131558498;
        public static final int tab4_icon_active = 2131558499;
        public static final int tab4_icon_normal = 2131558500;
        public static final int top_logo = 2131558501;
        public static final int vip_pic = 2131558502;
        public static final int vip_rights_pic = 2131558503;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int home_slogan = 2131689515;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755017;
        public static final int BottomDialog = 2131755283;
        public static final int Button = 2131755284;
        public static final int DialogAnimation = 2131755288;
        public static final int DialogStyle = 2131755289;
        public static final int PayDialog = 2131755312;
        public static final int TabLayoutTextStyle = 2131755376;
        public static final int Title = 2131755689;
        public static final int dialog = 2131756038;
        public static final int progress_dialog = 2131756041;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SwipeItemLayout_Layout = {2130903658};
        public static final int SwipeItemLayout_Layout_layout_itemType = 0;
        public static final int[] TitleView = {2130903104, 2130903668, 2130903865, 2130903910, 2130903911, 2130904165, 2130904166};
        public static final int TitleView_background = 0;
        public static final int TitleView_left_image = 1;
        public static final int TitleView_right_image = 2;
        public static final int TitleView_show_left = 3;
        public static final int TitleView_show_right = 4;
        public static final int TitleView_title_color = 5;
        public static final int TitleView_title_text = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131886080;
        public static final int provider_paths = 2131886081;

        private xml() {
        }
    }
}
