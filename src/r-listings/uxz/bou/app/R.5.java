package uxz.bou.app;

/**
 * Resource IDs.
 */
public final class R {

    public static final class mipmap {
        public static int pop_love_rules = 2131690425;
        public static int pop_love_time_bg = 2131690426;
        public static int pop_love_time_title = 2131690427;
        public static int pop_love_to_top = 2131690428;
        public static int pop_pay_slice = 2131690429;
        public static int pop_qd = 2131690430;
        public static int pop_user_information_anchor_bg = 2131690431;
        public static int pop_user_information_follow = 2131690432;
        public static int pop_user_information_follow_tag = 2131690433;
        public static int pop_user_information_gang = 2131690434;
        public static int pop_user_information_other = 2131690435;
        public static int pop_user_information_wall = 2131690436;
        public static int pop_user_information_wall_right = 2131690437;
        public static int pop_user_information_wall_tag = 2131690438;
        public static int pop_user_information_wealth_bg = 2131690439;
        public static int pop_ygnc_announcement = 2131690440;
        public static int pop_ygnc_bg = 2131690441;
        public static int pop_ygnc_book = 2131690442;
        public static int pop_ygnc_bottom_selected = 2131690443;
        public static int pop_ygnc_bottom_unselect = 2131690444;
        public static int pop_ygnc_bottom_unselect_cover = 2131690445;
        public static int pop_ygnc_coin = 2131690446;
        public static int pop_ygnc_coins_left = 2131690447;
        public static int pop_ygnc_cup = 2131690448;
        public static int pop_ygnc_description_bg = 2131690449;
        public static int pop_ygnc_farmland_0 = 2131690450;
        public static int pop_ygnc_farmland_00 = 2131690451;
        public static int pop_ygnc_farmland_01 = 2131690452;
        public static int pop_ygnc_farmland_03 = 2131690453;
        public static int pop_ygnc_farmland_1 = 2131690454;
        public static int pop_ygnc_farmland_get = 2131690455;
        public static int pop_ygnc_farmland_get_0 = 2131690456;
        public static int pop_ygnc_garden = 2131690457;
        public static int pop_ygnc_guard = 2131690458;
        public static int pop_ygnc_guard_1 = 2131690459;
        public static int pop_ygnc_guard_2 = 2131690460;
        public static int pop_ygnc_guard_3 = 2131690461;
        public static int pop_ygnc_obtain_title = 2131690462;
        public static int pop_ygnc_title = 2131690463;
        public static int pop_ygnc_tree_left = 2131690464;
        public static int pop_ygnc_vertical_bg = 2131690465;
        public static int pp_01 = 2131690466;
        public static int pp_02 = 2131690467;
        public static int pp_03 = 2131690468;
        public static int pw_gz = 2131690470;
        public static int pw_k = 2131690471;
        public static int qx_bind = 2131690472;
        public static int qx_boy = 2131690473;
        public static int qx_girl = 2131690474;
        public static int sc_bg = 2131690476;
        public static int sc_bt = 2131690477;
        public static int sc_bt10 = 2131690478;
        public static int sc_bt100 = 2131690479;
        public static int sc_bt300 = 2131690480;
        public static int sc_close = 2131690481;
        public static int sc_cz10 = 2131690482;
        public static int sc_cz100 = 2131690483;
        public static int sc_cz100_1 = 2131690484;
        public static int sc_cz10_1 = 2131690485;
        public static int sc_cz300 = 2131690486;
        public static int sc_cz300_1 = 2131690487;
        public static int sc_tb1 = 2131690488;
        public static int sc_tb10 = 2131690489;
        public static int sc_tb11 = 2131690490;
        public static int sc_tb2 = 2131690491;
        public static int sc_tb3 = 2131690492;
        public static int sc_tb4 = 2131690493;
        public static int sc_tb5 = 2131690494;
        public static int sc_tb6 = 2131690495;
        public static int sc_tb7 = 2131690496;
        public static int sc_tb8 = 2131690497;
        public static int sc_tb9 = 2131690498;
        public static int sd = 2131690499;
        public static int sign_btn = 2131690502;
        public static int sj_c1 = 2131690503;
        public static int sj_c2 = 2131690504;
        public static int sj_xbj = 2131690505;
        public static int start_group = 2131690506;
        public static int tab_tong_list_selected0 = 2131690513;
        public static int tab_tong_list_selected1 = 2131690514;
        public static int tab_tong_list_unselected0 = 2131690515;
        public static int tab_tong_list_unselected1 = 2131690516;
        public static int to_pay = 2131690519;
        public static int to_pay2 = 2131690520;
        public static int to_pay3 = 2131690521;
        public static int top_name = 2131690522;
        public static int top_name2 = 2131690523;
        public static int u_more1 = 2131690524;
        public static int u_more10 = 2131690525;
        public static int u_more11 = 2131690526;
        public static int u_more2 = 2131690527;
        public static int u_more3 = 2131690528;
        public static int u_more4 = 2131690529;
        public static int u_more6 = 2131690530;
        public static int u_more7 = 2131690531;
        public static int u_more8 = 2131690532;
        public static int u_more9 = 2131690533;
        public static int vs_pk = 2131690536;
        public static int wait_seat = 2131690537;
        public static int xwyd = 2131690538;
        public static int xx_0 = 2131690539;
        public static int xx_1 = 2131690540;
        public static int za1 = 2131690541;
        public static int zwf = 2131690542;
        public static int zwh = 2131690543;
        public static int zws = 2131690544;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_crane_machine = 2131755008;
        public static int nav_dialog_pw = 2131755009;
        public static int nav_gang = 2131755010;
        public static int nav_test = 2131755011;

        private navigation() {}
    }

    public static final class raw {
        public static int egg_bg_music = 2131886080;
        public static int egg_svga = 2131886081;
        public static int grade_11 = 2131886082;
        public static int grade_12 = 2131886083;
        public static int grade_13 = 2131886084;
        public static int grade_14 = 2131886085;
        public static int grade_15 = 2131886086;
        public static int grade_16 = 2131886087;
        public static int grade_17 = 2131886088;
        public static int grade_18 = 2131886089;
        public static int grade_19 = 2131886090;
        public static int grade_20 = 2131886091;
        public static int grade_21 = 2131886092;
        public static int grade_22 = 2131886093;
        public static int grade_23 = 2131886094;
        public static int grade_24 = 2131886095;
        public static int grade_25 = 2131886096;
        public static int grade_26 = 2131886097;
        public static int grade_27 = 2131886098;
        public static int grade_28 = 2131886099;
        public static int grade_29 = 2131886100;
        public static int grade_30 = 2131886101;
        public static int grade_31 = 2131886102;
        public static int label_gift_music = 2131886104;
        public static int super_gift_music = 2131886109;

        private raw() {}
    }

    public static final class string {
        public static int _00_00 = 2131951914;
        public static int _bag = 2131951915;
        public static int address_hint = 2131951943;
        public static int address_title = 2131951944;
        public static int agree1 = 2131951964;
        public static int agree2 = 2131951965;
        public static int app_name = 2131951967;
        public static int cancel = 2131952060;
        public static int cancel_tips = 2131952061;
        public static int chat_mic_is_being_used_cant_record = 2131952065;
        public static int chat_record_audio_failed = 2131952066;
        public static int contact_support = 2131952139;
        public static int continue_play = 2131952140;
        public static int error_message = 2131952162;
        public static int first_fragment_label = 2131952168;
        public static int float_window_warning = 2131952169;
        public static int gift_send = 2131952171;
        public static int hello_blank_fragment = 2131952172;
        public static int hold_say = 2131952174;
        public static int live_cover = 2131952268;
        public static int live_gg = 2131952269;
        public static int load = 2131952271;
        public static int lock_tip = 2131952272;
        public static int locked = 2131952273;
        public static int next = 2131952469;
        public static int ph_what = 2131952480;
        public static int pk_01_00 = 2131952531;
        public static int previous = 2131952532;
        public static int qq_customer = 2131952534;
        public static int qq_num = 2131952535;
        public static int release_end = 2131952541;
        public static int replay = 2131952543;
        public static int retry = 2131952545;
        public static int second_fragment_label = 2131952550;
        public static int send_hellow = 2131952552;
        public static int skGood = 2131952560;
        public static int str_young = 2131952584;
        public static int title_activity_my_extend_list = 2131952591;
        public static int title_activity_search_shoppe_result = 2131952592;
        public static int tv_agree = 2131952606;
        public static int unlocked = 2131952613;
        public static int vacantSeats = 2131952614;
        public static int wait_for_join = 2131952615;
        public static int wait_for_tea = 2131952616;
        public static int wifi_tip = 2131952617;
        public static int winStreaks = 2131952618;
        public static int young = 2131952619;
        public static int zx1 = 2131952622;
        public static int zx2 = 2131952623;
        public static int zx3 = 2131952624;
        public static int zx4 = 2131952625;

        private string() {}
    }

    public static final class style {
        public static int ActivityDialogStyle = 2132017155;
        public static int BannerDefaultStyle = 2132017179;
        public static int BannerDefaultStyle150 = 2132017180;
        public static int BannerStyle = 2132017181;
        public static int Base_Theme_AnalogTelephone = 2132017246;
        public static int Base_Theme_MyLive = 2132017288;
        public static int ButtonStyle = 2132017468;
        public static int DialogAnimation = 2132017477;
        public static int EditTextStyle = 2132017481;
        public static int ImageViewShadowStyle = 2132017485;
        public static int InputBar_Dialog_Style = 2132017486;
        public static int MyDialog = 2132017508;
        public static int StatusBar = 2132017611;
        public static int StatusBarViewStyle = 2132017612;
        public static int SwitchCompat = 2132017613;
        public static int SwitchText = 2132017614;
        public static int TabTextStyle = 2132017619;
        public static int TabTextStyle12 = 2132017620;
        public static int TabTextStyle14 = 2132017621;
        public static int Theme_Yypeiwan_AppBarOverlay = 2132017852;
        public static int Theme_Yypeiwan_PopupOverlay = 2132017853;
        public static int Theme_blindPlay_AppBarOverlay = 2132017854;
        public static int Theme_blindPlay_PopupOverlay = 2132017855;
        public static int Theme_myplay = 2132017856;
        public static int TransparentTheme = 2132017971;
        public static int Widget_DiscreteIndicatorTextAppearance = 2132018058;
        public static int app_welcome_theme = 2132018349;
        public static int beauty_slider = 2132018353;
        public static int bottom_dark_dialog = 2132018354;
        public static int lineX = 2132018360;
        public static int theme_bt_bg = 2132018379;
        public static int viewLine = 2132018381;
        public static int view_line = 2132018382;
        public static int view_line_ddd = 2132018385;
        public static int view_line_f5 = 2132018386;

        private style() {}
    }

    public static final class styleable {

        public static int BGABanner_android_scaleType = 0;
        public static int BGABanner_banner_aspectRatio = 1;
        public static int BGABanner_banner_contentBottomMargin = 2;
        public static int BGABanner_banner_indicatorGravity = 3;
        public static int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 4;
        public static int BGABanner_banner_isNumberIndicator = 5;
        public static int BGABanner_banner_numberIndicatorBackground = 6;
        public static int BGABanner_banner_numberIndicatorTextColor = 7;
        public static int BGABanner_banner_numberIndicatorTextSize = 8;
        public static int BGABanner_banner_pageChangeDuration = 9;
        public static int BGABanner_banner_placeholderDrawable = 10;
        public static int BGABanner_banner_pointAutoPlayAble = 11;
        public static int BGABanner_banner_pointAutoPlayInterval = 12;
        public static int BGABanner_banner_pointContainerBackground = 13;
        public static int BGABanner_banner_pointContainerLeftRightPadding = 14;
        public static int BGABanner_banner_pointDrawable = 15;
        public static int BGABanner_banner_pointLeftRightMargin = 16;
        public static int BGABanner_banner_pointTopBottomMargin = 17;
        public static int BGABanner_banner_tipTextColor = 18;
        public static int BGABanner_banner_tipTextSize = 19;
        public static int BGABanner_banner_transitionEffect = 20;
        public static int CircleIndicator_ci_animator = 0;
        public static int CircleIndicator_ci_animator_reverse = 1;
        public static int CircleIndicator_ci_drawable = 2;
        public static int CircleIndicator_ci_drawable_unselected = 3;
        public static int CircleIndicator_ci_gravity = 4;
        public static int CircleIndicator_ci_height = 5;
        public static int CircleIndicator_ci_margin = 6;
        public static int CircleIndicator_ci_orientation = 7;
        public static int CircleIndicator_ci_width = 8;
        public static int DMSurfaceView_dm_direction = 0;
        public static int DMSurfaceView_dm_h_space = 1;
        public static int DMSurfaceView_dm_sleep = 2;
        public static int DMSurfaceView_dm_span = 3;
        public static int DMSurfaceView_dm_span_time = 4;
        public static int DMSurfaceView_dm_v_space = 5;
        public static int DMTextureView_dm_direction = 0;
        public static int DMTextureView_dm_h_space = 1;
        public static int DMTextureView_dm_sleep = 2;
        public static int DMTextureView_dm_span = 3;
        public static int DMTextureView_dm_span_time = 4;
        public static int DMTextureView_dm_v_space = 5;
        public static int DrawableSpannableTextView_bottom_icon = 0;
        public static int DrawableSpannableTextView_dtv_discoloration = 1;
        public static int DrawableSpannableTextView_dtv_discoloration_color = 2;
        public static int DrawableSpannableTextView_dtv_drawable_click = 3;
        public static int DrawableSpannableTextView_icon_padding = 4;
        public static int DrawableSpannableTextView_icon_size = 5;
        public static int DrawableSpannableTextView_left_icon = 6;
        public static int DrawableSpannableTextView_right_icon = 7;
        public static int DrawableSpannableTextView_right_icon_size = 8;
        public static int DrawableSpannableTextView_top_icon = 9;
        public static int FlowLayout_android_gravity = 0;
        public static int FlowLayout_android_orientation = 1;
        public static int FlowLayout_debugDraw = 2;
        public static int FlowLayout_itemSpacing = 3;
        public static int FlowLayout_layoutDirection = 4;
        public static int FlowLayout_lineSpacing = 5;
        public static int FlowLayout_maxLine = 6;
        public static int FlowLayout_maxLines = 7;
        public static int FlowLayout_weightDefault = 8;
        public static int ImageSelectView_isv_max_count = 0;
        public static int ImageSelectView_isv_select_icon = 1;
        public static int ImageSelectView_isv_select_showpop = 2;
        public static int ImageSelectView_isv_select_type = 3;
        public static int LayoutSourceLayout_lsl_title = 0;
        public static int NameLayout_nl_name_color = 0;
        public static int Percent_height_percent = 0;
        public static int Percent_width_percent = 1;
        public static int RippleView_rippleAlpha = 0;
        public static int RippleView_rippleColor = 1;
        public static int RippleView_rippleCount = 2;
        public static int RippleView_rippleDuration = 3;
        public static int RippleView_rippleSpacing = 4;
        public static int SmartProgressBar_spb_animated = 0;
        public static int SmartProgressBar_spb_animated_duration = 1;
        public static int SmartProgressBar_spb_border_color = 2;
        public static int SmartProgressBar_spb_border_width = 3;
        public static int SmartProgressBar_spb_bottom_left_radius = 4;
        public static int SmartProgressBar_spb_bottom_right_radius = 5;
        public static int SmartProgressBar_spb_clockwise = 6;
        public static int SmartProgressBar_spb_max = 7;
        public static int SmartProgressBar_spb_percent_text_color = 8;
        public static int SmartProgressBar_spb_percent_text_size = 9;
        public static int SmartProgressBar_spb_progress = 10;
        public static int SmartProgressBar_spb_progress_bar_bg_alpha = 11;
        public static int SmartProgressBar_spb_progress_bar_bg_color = 12;
        public static int SmartProgressBar_spb_progress_bar_bg_gradient = 13;
        public static int SmartProgressBar_spb_progress_center_color = 14;
        public static int SmartProgressBar_spb_progress_colors = 15;
        public static int SmartProgressBar_spb_progress_end_color = 16;
        public static int SmartProgressBar_spb_progress_positions = 17;
        public static int SmartProgressBar_spb_progress_start_color = 18;
        public static int SmartProgressBar_spb_radius = 19;
        public static int SmartProgressBar_spb_shape_style = 20;
        public static int SmartProgressBar_spb_show_percent_sign = 21;
        public static int SmartProgressBar_spb_show_percent_text = 22;
        public static int SmartProgressBar_spb_show_shadow = 23;
        public static int SmartProgressBar_spb_top_left_radius = 24;
        public static int SmartProgressBar_spb_top_right_radius = 25;
        public static int StatusBarView_sbv_bg_color = 0;
        public static int StatusBarView_sbv_hidden_left = 1;
        public static int StatusBarView_sbv_left_icon = 2;
        public static int StatusBarView_sbv_left_title = 3;
        public static int StatusBarView_sbv_left_title_color = 4;
        public static int StatusBarView_sbv_left_title_size = 5;
        public static int StatusBarView_sbv_right_one_title = 6;
        public static int StatusBarView_sbv_right_one_title_bg = 7;
        public static int StatusBarView_sbv_right_one_title_color = 8;
        public static int StatusBarView_sbv_show_line = 9;
        public static int StatusBarView_sbv_show_state = 10;
        public static int StatusBarView_sbv_single_state = 11;
        public static int StatusBarView_sbv_state_color = 12;
        public static int StatusBarView_sbv_title = 13;
        public static int StatusBarView_sbv_title_color = 14;
        public static int SwitchButton_android_checked = 1;
        public static int SwitchButton_android_enabled = 0;
        public static int SwitchButton_sb_accent_color = 2;
        public static int SwitchButton_textColor = 3;
        public static int SwitchButton_textOff = 4;
        public static int SwitchButton_textOn = 5;
        public static int SwitchButton_textSize = 6;
        public static int SwitchButton_thumbCornerRadius = 7;
        public static int SwitchButton_thumbOffColor = 8;
        public static int SwitchButton_thumbOnColor = 9;
        public static int SwitchButton_thumbStrokeColor = 10;
        public static int SwitchButton_thumbStrokeWidth = 11;
        public static int SwitchButton_trackCornerRadius = 12;
        public static int SwitchButton_trackOffColor = 13;
        public static int SwitchButton_trackOnColor = 14;
        public static int SwitchButton_trackStrokeColor = 15;
        public static int SwitchButton_trackStrokeWidth = 16;
        public static int TextImageView_drawableBottomHeight = 0;
        public static int TextImageView_drawableBottomWidth = 1;
        public static int TextImageView_drawableLeftHeight = 2;
        public static int TextImageView_drawableLeftWidth = 3;
        public static int TextImageView_drawableRightHeight = 4;
        public static int TextImageView_drawableRightWidth = 5;
        public static int TextImageView_drawableTopHeight = 6;
        public static int TextImageView_drawableTopWidth = 7;
        public static int[] BGABanner = new int[]{
            16843037,
            2130968696,
            2130968698,
            2130968699,
            2130968714,
            2130968715,
            2130968717,
            2130968718,
            2130968719,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968728,
            2130968729,
            2130968735,
            2130968736,
            2130968737
        };
        public static int[] CircleIndicator = new int[]{
            2130968882,
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130968888,
            2130968889,
            2130968890
        };
        public static int[] DMSurfaceView = new int[]{
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144
        };
        public static int[] DMTextureView = new int[]{
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144
        };
        public static int[] DrawableSpannableTextView = new int[]{
            2130968788,
            2130969205,
            2130969206,
            2130969207,
            2130969404,
            2130969405,
            2130969600,
            2130969942,
            2130969943,
            2130970504
        };
        public static int[] FlowLayout = new int[]{
            16842927,
            16842948,
            2130969110,
            2130969463,
            2130969492,
            2130969608,
            2130969713,
            2130969714,
            2130970603
        };
        public static int[] ImageSelectView = new int[]{
            2130969438,
            2130969439,
            2130969440,
            2130969441
        };
        public static int[] LayoutSourceLayout = new int[]{
            2130969657
        };
        public static int[] NameLayout = new int[]{
            2130969825
        };
        public static int[] Percent = new int[]{
            2130969376,
            2130970611
        };
        public static int[] RippleView = new int[]{
            2130969945,
            2130969946,
            2130969947,
            2130969948,
            2130969949
        };
        public static int[] SmartProgressBar = new int[]{
            2130970129,
            2130970130,
            2130970131,
            2130970132,
            2130970133,
            2130970134,
            2130970135,
            2130970136,
            2130970137,
            2130970138,
            2130970139,
            2130970140,
            2130970141,
            2130970142,
            2130970143,
            2130970144,
            2130970145,
            2130970146,
            2130970147,
            2130970148,
            2130970149,
            2130970150,
            2130970151,
            2130970152,
            2130970153,
            2130970154
        };
        public static int[] StatusBarView = new int[]{
            2130969970,
            2130969971,
            2130969972,
            2130969973,
            2130969974,
            2130969975,
            2130969976,
            2130969977,
            2130969978,
            2130969979,
            2130969980,
            2130969981,
            2130969982,
            2130969983,
            2130969984
        };
        public static int[] SwitchButton = new int[]{
            16842766,
            16843014,
            2130969969,
            2130970380,
            2130970394,
            2130970395,
            2130970400,
            2130970410,
            2130970415,
            2130970416,
            2130970418,
            2130970419,
            2130970512,
            2130970517,
            2130970518,
            2130970519,
            2130970520
        };
        public static int[] TextImageView = new int[]{
            2130969151,
            2130969152,
            2130969156,
            2130969157,
            2130969159,
            2130969160,
            2130969166,
            2130969167
        };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148226;

        private xml() {}
    }
}
