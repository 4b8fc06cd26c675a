package com.pelsafen.base;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim_bottom_in = 2130771980;

        public static int anim_bottom_out = 2130771981;

        public static int anim_left_in = 2130771982;

        public static int anim_left_out = 2130771983;

        public static int anim_right_in = 2130771986;

        public static int anim_right_out = 2130771987;

        public static int anim_top_in = 2130771988;

        public static int anim_top_out = 2130771989;

        public static int basis_anim_bottom_in = 2130772009;

        public static int basis_anim_bottom_out = 2130772010;

        public static int window_bottom_in = 2130772085;

        public static int window_bottom_out = 2130772086;

        public static int window_ios_in = 2130772087;

        public static int window_ios_out = 2130772088;

        public static int window_left_in = 2130772089;

        public static int window_left_out = 2130772090;

        public static int window_right_in = 2130772091;

        public static int window_right_out = 2130772092;

        public static int window_scale_in = 2130772093;

        public static int window_scale_out = 2130772094;

        public static int window_top_in = 2130772095;

        public static int window_top_out = 2130772096;

        private anim() {}
    }

    public static final class attr {
        public static int arrowDirecrion = 2130968640;

        public static int arrowHeight = 2130968643;

        public static int arrowPositionY = 2130968644;

        public static int arrowWidth = 2130968647;

        public static int bubbleBgColor = 2130968801;

        public static int bubbleRadius = 2130968802;

        public static int canScroll = 2130968821;

        public static int cgl_arrow_height = 2130968841;

        public static int cgl_arrow_offset_x = 2130968842;

        public static int cgl_arrow_width = 2130968843;

        public static int cgl_bg_color = 2130968844;

        public static int cgl_radius = 2130968845;

        public static int clears_icon = 2130968907;

        public static int cp_bg_color = 2130969065;

        public static int cp_cur_progress = 2130969066;

        public static int cp_fg_color = 2130969067;

        public static int cp_max_progress = 2130969068;

        public static int cp_stroke_width = 2130969069;

        public static int cpv_progress = 2130969070;

        public static int cpv_progress_color = 2130969071;

        public static int cpv_stroke_color = 2130969072;

        public static int cpv_stroke_with = 2130969073;

        public static int crv_emptyEnable = 2130969075;

        public static int crv_itemCount = 2130969076;

        public static int crv_layout = 2130969077;

        public static int crv_loadMoreEnable = 2130969078;

        public static int crv_refreshEnable = 2130969079;

        public static int debugDraw = 2130969110;

        public static int degree = 2130969118;

        public static int dt_bottom_drawable = 2130969193;

        public static int dt_bottom_height = 2130969194;

        public static int dt_bottom_width = 2130969195;

        public static int dt_left_drawable = 2130969196;

        public static int dt_left_height = 2130969197;

        public static int dt_left_width = 2130969198;

        public static int dt_right_drawable = 2130969199;

        public static int dt_right_height = 2130969200;

        public static int dt_right_width = 2130969201;

        public static int dt_top_drawable = 2130969202;

        public static int dt_top_height = 2130969203;

        public static int dt_top_width = 2130969204;

        public static int gridHorizontalSpace = 2130969354;

        public static int gridIsSquare = 2130969355;

        public static int gridMaxItem = 2130969356;

        public static int gridSpan = 2130969357;

        public static int gridVerticalSpace = 2130969358;

        public static int isv_max_count = 2130969438;

        public static int isv_select_icon = 2130969439;

        public static int isv_select_showpop = 2130969440;

        public static int isv_select_type = 2130969441;

        public static int layoutDirection = 2130969492;

        public static int layout_heightPercent = 2130969560;

        public static int layout_marginBottomPercent = 2130969564;

        public static int layout_marginEndPercent = 2130969565;

        public static int layout_marginLeftPercent = 2130969566;

        public static int layout_marginPercent = 2130969567;

        public static int layout_marginRightPercent = 2130969568;

        public static int layout_marginStartPercent = 2130969569;

        public static int layout_marginTopPercent = 2130969570;

        public static int layout_maxHeightPercent = 2130969572;

        public static int layout_maxWidthPercent = 2130969574;

        public static int layout_minHeightPercent = 2130969576;

        public static int layout_minWidthPercent = 2130969578;

        public static int layout_newLine = 2130969579;

        public static int layout_paddingBottomPercent = 2130969582;

        public static int layout_paddingLeftPercent = 2130969583;

        public static int layout_paddingPercent = 2130969584;

        public static int layout_paddingRightPercent = 2130969585;

        public static int layout_paddingTopPercent = 2130969586;

        public static int layout_textSizePercent = 2130969592;

        public static int layout_weight = 2130969593;

        public static int layout_widthPercent = 2130969594;

        public static int logo = 2130969628;

        public static int logo_location = 2130969632;

        public static int lp_bg_color = 2130969652;

        public static int lp_cur_progress = 2130969653;

        public static int lp_fg_color = 2130969654;

        public static int lp_max_progress = 2130969655;

        public static int lp_strokeWidth = 2130969656;

        public static int maxLines = 2130969714;

        public static int mfl_offestY = 2130969723;

        public static int mfl_ratio = 2130969724;

        public static int miv_icon = 2130969736;

        public static int miv_title = 2130969737;

        public static int mll4_count = 2130969738;

        public static int mll_height_percent = 2130969739;

        public static int mll_ratio = 2130969740;

        public static int mll_span_count = 2130969741;

        public static int mrl_ratio = 2130969795;

        public static int mrl_scaleX = 2130969796;

        public static int mrv_max_height = 2130969797;

        public static int ngl_corner_radius = 2130969820;

        public static int ngl_divider_width = 2130969821;

        public static int ngl_item_width = 2130969822;

        public static int ngl_play_icon = 2130969823;

        public static int ngl_space = 2130969824;

        public static int progressVal = 2130969908;

        public static int progressVal_max = 2130969909;

        public static int ri_ratio = 2130969939;

        public static int rtb_fill_count = 2130969961;

        public static int rtb_fill_drawable = 2130969962;

        public static int rtb_normal_drawable = 2130969963;

        public static int rtb_star_count = 2130969964;

        public static int rtb_star_height = 2130969965;

        public static int rtb_star_space = 2130969966;

        public static int rtb_star_width = 2130969967;

        public static int scv_check_drawable = 2130969991;

        public static int scv_drawable_size = 2130969992;

        public static int scv_fill_count = 2130969993;

        public static int scv_total_count = 2130969994;

        public static int scv_uncheck_drawable = 2130969995;

        public static int setAnimDuration = 2130970009;

        public static int setDirection = 2130970010;

        public static int setFlags = 2130970011;

        public static int setGravity = 2130970012;

        public static int setInterval = 2130970013;

        public static int setSingleLine = 2130970014;

        public static int setTextColor = 2130970015;

        public static int setTextSize = 2130970016;

        public static int setTypeface = 2130970017;

        public static int show_clears = 2130970105;

        public static int sib_check_text_color = 2130970108;

        public static int sib_text_size = 2130970109;

        public static int sib_text_space = 2130970110;

        public static int sib_uncheck_text_color = 2130970111;

        public static int tbn_checked = 2130970326;

        public static int tbn_icon_array_id = 2130970327;

        public static int tbn_icon_size = 2130970328;

        public static int tbn_text_color_checked = 2130970329;

        public static int tbn_text_color_unchecked = 2130970330;

        public static int tbn_text_size = 2130970331;

        public static int tbn_tip = 2130970332;

        public static int text2 = 2130970336;

        public static int uav_avatar = 2130970568;

        public static int uav_show_stroke = 2130970569;

        public static int verify_background_normal = 2130970576;

        public static int verify_background_selected = 2130970577;

        public static int verify_count = 2130970578;

        public static int verify_height = 2130970579;

        public static int verify_inputType = 2130970580;

        public static int verify_margin = 2130970581;

        public static int verify_password = 2130970582;

        public static int verify_password_visible_time = 2130970583;

        public static int verify_textColor = 2130970584;

        public static int verify_textSize = 2130970585;

        public static int verify_width = 2130970586;

        public static int weightDefault = 2130970603;

        private attr() {}
    }

    public static final class color {
        public static int base_black = 2131099684;

        public static int base_white = 2131099685;

        public static int basis_amber = 2131099686;

        public static int basis_amber_dark = 2131099687;

        public static int basis_bar_text_color = 2131099688;

        public static int basis_blue = 2131099689;

        public static int basis_blue_dark = 2131099690;

        public static int basis_blue_gray = 2131099691;

        public static int basis_blue_gray_dark = 2131099692;

        public static int basis_brown = 2131099693;

        public static int basis_brown_dark = 2131099694;

        public static int basis_color_bar_bg = 2131099695;

        public static int basis_color_divider = 2131099696;

        public static int basis_color_loadtag = 2131099697;

        public static int basis_color_primary = 2131099698;

        public static int basis_color_secondary = 2131099699;

        public static int basis_color_status_bg = 2131099700;

        public static int basis_color_svg = 2131099701;

        public static int basis_cyan = 2131099702;

        public static int basis_cyan_dark = 2131099703;

        public static int basis_deep_orange = 2131099704;

        public static int basis_deep_orange_dark = 2131099705;

        public static int basis_deep_purple = 2131099706;

        public static int basis_deep_purple_dark = 2131099707;

        public static int basis_gray = 2131099708;

        public static int basis_gray_dark = 2131099709;

        public static int basis_grayish = 2131099710;

        public static int basis_green = 2131099711;

        public static int basis_green_dark = 2131099712;

        public static int basis_indigo = 2131099713;

        public static int basis_indigo_dark = 2131099714;

        public static int basis_light_blue = 2131099715;

        public static int basis_light_blue_dark = 2131099716;

        public static int basis_light_green = 2131099717;

        public static int basis_light_green_dark = 2131099718;

        public static int basis_lime = 2131099719;

        public static int basis_lime_dark = 2131099720;

        public static int basis_orange = 2131099721;

        public static int basis_orange_dark = 2131099722;

        public static int basis_pink = 2131099723;

        public static int basis_pink_dark = 2131099724;

        public static int basis_purple = 2131099725;

        public static int basis_purple_dark = 2131099726;

        public static int basis_red = 2131099727;

        public static int basis_red_dark = 2131099728;

        public static int basis_teal = 2131099729;

        public static int basis_teal_dark = 2131099730;

        public static int basis_yellow = 2131099731;

        public static int basis_yellow_dark = 2131099732;

        public static int black = 2131099735;

        public static int black10 = 2131099736;

        public static int black15 = 2131099737;

        public static int black20 = 2131099738;

        public static int black25 = 2131099739;

        public static int black30 = 2131099740;

        public static int black35 = 2131099741;

        public static int black40 = 2131099742;

        public static int black45 = 2131099743;

        public static int black5 = 2131099744;

        public static int black50 = 2131099745;

        public static int black55 = 2131099746;

        public static int black60 = 2131099747;

        public static int black65 = 2131099748;

        public static int black70 = 2131099749;

        public static int black75 = 2131099750;

        public static int black80 = 2131099751;

        public static int black85 = 2131099752;

        public static int black90 = 2131099753;

        public static int black95 = 2131099754;

        public static int color_ff4c7a = 2131099827;

        public static int follow_store_text_color = 2131099961;

        public static int kit_color_default = 2131099976;

        public static int line = 2131100000;

        public static int re_color_default = 2131100670;

        public static int select_coupons_text_color = 2131100680;

        public static int select_evaluate_text_color = 2131100681;

        public static int select_goods_text_color = 2131100682;

        public static int sky_blue = 2131100692;

        public static int transparent = 2131100711;

        public static int white = 2131100715;

        public static int zs = 2131100740;

        public static int zt = 2131100741;

        private color() {}
    }

    public static final class dimen {
        public static int basis_10px = 2131165266;

        public static int basis_10sp = 2131165267;

        public static int basis_110px = 2131165268;

        public static int basis_112px = 2131165269;

        public static int basis_12px = 2131165270;

        public static int basis_12sp = 2131165271;

        public static int basis_13sp = 2131165272;

        public static int basis_14sp = 2131165273;

        public static int basis_15px = 2131165274;

        public static int basis_15sp = 2131165275;

        public static int basis_16px = 2131165276;

        public static int basis_16sp = 2131165277;

        public static int basis_17sp = 2131165278;

        public static int basis_18sp = 2131165279;

        public static int basis_1px = 2131165280;

        public static int basis_20px = 2131165281;

        public static int basis_20sp = 2131165282;

        public static int basis_25px = 2131165283;

        public static int basis_2px = 2131165284;

        public static int basis_30px = 2131165285;

        public static int basis_35px = 2131165286;

        public static int basis_3px = 2131165287;

        public static int basis_40px = 2131165288;

        public static int basis_45px = 2131165289;

        public static int basis_50px = 2131165290;

        public static int basis_55px = 2131165291;

        public static int basis_5px = 2131165292;

        public static int basis_60px = 2131165293;

        public static int basis_6px = 2131165294;

        public static int basis_8px = 2131165295;

        public static int basis_bar_size = 2131165296;

        public static int basis_bar_text_size = 2131165297;

        public static int basis_main_divide = 2131165298;

        public static int basis_main_item = 2131165299;

        public static int basis_menu_text_size = 2131165300;

        public static int common_header_content_height = 2131165305;

        public static int common_header_height = 2131165306;

        public static int common_header_padding_top = 2131165307;

        public static int dp5 = 2131165366;

        public static int dp8 = 2131165367;

        public static int dp_0_1 = 2131165368;

        public static int dp_0_5 = 2131165369;

        public static int dp_1 = 2131165370;

        public static int dp_10 = 2131165371;

        public static int dp_100 = 2131165372;

        public static int dp_101 = 2131165373;

        public static int dp_102 = 2131165374;

        public static int dp_103 = 2131165375;

        public static int dp_104 = 2131165376;

        public static int dp_105 = 2131165377;

        public static int dp_106 = 2131165378;

        public static int dp_107 = 2131165379;

        public static int dp_108 = 2131165380;

        public static int dp_109 = 2131165381;

        public static int dp_11 = 2131165382;

        public static int dp_110 = 2131165383;

        public static int dp_111 = 2131165384;

        public static int dp_112 = 2131165385;

        public static int dp_113 = 2131165386;

        public static int dp_114 = 2131165387;

        public static int dp_115 = 2131165388;

        public static int dp_116 = 2131165389;

        public static int dp_117 = 2131165390;

        public static int dp_118 = 2131165391;

        public static int dp_119 = 2131165392;

        public static int dp_12 = 2131165393;

        public static int dp_120 = 2131165394;

        public static int dp_121 = 2131165395;

        public static int dp_122 = 2131165396;

        public static int dp_123 = 2131165397;

        public static int dp_124 = 2131165398;

        public static int dp_125 = 2131165399;

        public static int dp_126 = 2131165400;

        public static int dp_127 = 2131165401;

        public static int dp_128 = 2131165402;

        public static int dp_129 = 2131165403;

        public static int dp_13 = 2131165404;

        public static int dp_130 = 2131165405;

        public static int dp_131 = 2131165406;

        public static int dp_132 = 2131165407;

        public static int dp_133 = 2131165408;

        public static int dp_134 = 2131165409;

        public static int dp_135 = 2131165410;

        public static int dp_136 = 2131165411;

        public static int dp_137 = 2131165412;

        public static int dp_138 = 2131165413;

        public static int dp_139 = 2131165414;

        public static int dp_14 = 2131165415;

        public static int dp_140 = 2131165416;

        public static int dp_141 = 2131165417;

        public static int dp_142 = 2131165418;

        public static int dp_143 = 2131165419;

        public static int dp_144 = 2131165420;

        public static int dp_145 = 2131165421;

        public static int dp_146 = 2131165422;

        public static int dp_147 = 2131165423;

        public static int dp_148 = 2131165424;

        public static int dp_149 = 2131165425;

        public static int dp_15 = 2131165426;

        public static int dp_150 = 2131165427;

        public static int dp_151 = 2131165428;

        public static int dp_152 = 2131165429;

        public static int dp_153 = 2131165430;

        public static int dp_154 = 2131165431;

        public static int dp_155 = 2131165432;

        public static int dp_156 = 2131165433;

        public static int dp_157 = 2131165434;

        public static int dp_158 = 2131165435;

        public static int dp_159 = 2131165436;

        public static int dp_16 = 2131165437;

        public static int dp_160 = 2131165438;

        public static int dp_161 = 2131165439;

        public static int dp_162 = 2131165440;

        public static int dp_163 = 2131165441;

        public static int dp_164 = 2131165442;

        public static int dp_165 = 2131165443;

        public static int dp_166 = 2131165444;

        public static int dp_167 = 2131165445;

        public static int dp_168 = 2131165446;

        public static int dp_169 = 2131165447;

        public static int dp_17 = 2131165448;

        public static int dp_170 = 2131165449;

        public static int dp_171 = 2131165450;

        public static int dp_172 = 2131165451;

        public static int dp_173 = 2131165452;

        public static int dp_174 = 2131165453;

        public static int dp_175 = 2131165454;

        public static int dp_176 = 2131165455;

        public static int dp_177 = 2131165456;

        public static int dp_178 = 2131165457;

        public static int dp_179 = 2131165458;

        public static int dp_18 = 2131165459;

        public static int dp_180 = 2131165460;

        public static int dp_181 = 2131165461;

        public static int dp_182 = 2131165462;

        public static int dp_183 = 2131165463;

        public static int dp_184 = 2131165464;

        public static int dp_185 = 2131165465;

        public static int dp_186 = 2131165466;

        public static int dp_187 = 2131165467;

        public static int dp_188 = 2131165468;

        public static int dp_189 = 2131165469;

        public static int dp_19 = 2131165470;

        public static int dp_190 = 2131165471;

        public static int dp_191 = 2131165472;

        public static int dp_192 = 2131165473;

        public static int dp_193 = 2131165474;

        public static int dp_194 = 2131165475;

        public static int dp_195 = 2131165476;

        public static int dp_196 = 2131165477;

        public static int dp_197 = 2131165478;

        public static int dp_198 = 2131165479;

        public static int dp_199 = 2131165480;

        public static int dp_1_5 = 2131165481;

        public static int dp_2 = 2131165482;

        public static int dp_20 = 2131165483;

        public static int dp_200 = 2131165484;

        public static int dp_201 = 2131165485;

        public static int dp_202 = 2131165486;

        public static int dp_203 = 2131165487;

        public static int dp_204 = 2131165488;

        public static int dp_205 = 2131165489;

        public static int dp_206 = 2131165490;

        public static int dp_207 = 2131165491;

        public static int dp_208 = 2131165492;

        public static int dp_209 = 2131165493;

        public static int dp_21 = 2131165494;

        public static int dp_210 = 2131165495;

        public static int dp_211 = 2131165496;

        public static int dp_212 = 2131165497;

        public static int dp_213 = 2131165498;

        public static int dp_214 = 2131165499;

        public static int dp_215 = 2131165500;

        public static int dp_216 = 2131165501;

        public static int dp_217 = 2131165502;

        public static int dp_218 = 2131165503;

        public static int dp_219 = 2131165504;

        public static int dp_22 = 2131165505;

        public static int dp_220 = 2131165506;

        public static int dp_221 = 2131165507;

        public static int dp_222 = 2131165508;

        public static int dp_223 = 2131165509;

        public static int dp_224 = 2131165510;

        public static int dp_225 = 2131165511;

        public static int dp_226 = 2131165512;

        public static int dp_227 = 2131165513;

        public static int dp_228 = 2131165514;

        public static int dp_229 = 2131165515;

        public static int dp_23 = 2131165516;

        public static int dp_230 = 2131165517;

        public static int dp_231 = 2131165518;

        public static int dp_232 = 2131165519;

        public static int dp_233 = 2131165520;

        public static int dp_234 = 2131165521;

        public static int dp_235 = 2131165522;

        public static int dp_236 = 2131165523;

        public static int dp_237 = 2131165524;

        public static int dp_238 = 2131165525;

        public static int dp_239 = 2131165526;

        public static int dp_24 = 2131165527;

        public static int dp_240 = 2131165528;

        public static int dp_241 = 2131165529;

        public static int dp_242 = 2131165530;

        public static int dp_243 = 2131165531;

        public static int dp_244 = 2131165532;

        public static int dp_245 = 2131165533;

        public static int dp_246 = 2131165534;

        public static int dp_247 = 2131165535;

        public static int dp_248 = 2131165536;

        public static int dp_249 = 2131165537;

        public static int dp_25 = 2131165538;

        public static int dp_250 = 2131165539;

        public static int dp_251 = 2131165540;

        public static int dp_252 = 2131165541;

        public static int dp_253 = 2131165542;

        public static int dp_254 = 2131165543;

        public static int dp_255 = 2131165544;

        public static int dp_256 = 2131165545;

        public static int dp_257 = 2131165546;

        public static int dp_258 = 2131165547;

        public static int dp_259 = 2131165548;

        public static int dp_26 = 2131165549;

        public static int dp_260 = 2131165550;

        public static int dp_261 = 2131165551;

        public static int dp_262 = 2131165552;

        public static int dp_263 = 2131165553;

        public static int dp_264 = 2131165554;

        public static int dp_265 = 2131165555;

        public static int dp_266 = 2131165556;

        public static int dp_267 = 2131165557;

        public static int dp_268 = 2131165558;

        public static int dp_269 = 2131165559;

        public static int dp_27 = 2131165560;

        public static int dp_270 = 2131165561;

        public static int dp_271 = 2131165562;

        public static int dp_272 = 2131165563;

        public static int dp_273 = 2131165564;

        public static int dp_274 = 2131165565;

        public static int dp_275 = 2131165566;

        public static int dp_276 = 2131165567;

        public static int dp_277 = 2131165568;

        public static int dp_278 = 2131165569;

        public static int dp_279 = 2131165570;

        public static int dp_28 = 2131165571;

        public static int dp_280 = 2131165572;

        public static int dp_281 = 2131165573;

        public static int dp_282 = 2131165574;

        public static int dp_283 = 2131165575;

        public static int dp_284 = 2131165576;

        public static int dp_285 = 2131165577;

        public static int dp_286 = 2131165578;

        public static int dp_287 = 2131165579;

        public static int dp_288 = 2131165580;

        public static int dp_289 = 2131165581;

        public static int dp_29 = 2131165582;

        public static int dp_290 = 2131165583;

        public static int dp_291 = 2131165584;

        public static int dp_292 = 2131165585;

        public static int dp_293 = 2131165586;

        public static int dp_294 = 2131165587;

        public static int dp_295 = 2131165588;

        public static int dp_296 = 2131165589;

        public static int dp_297 = 2131165590;

        public static int dp_298 = 2131165591;

        public static int dp_299 = 2131165592;

        public static int dp_2_5 = 2131165593;

        public static int dp_3 = 2131165594;

        public static int dp_30 = 2131165595;

        public static int dp_300 = 2131165596;

        public static int dp_301 = 2131165597;

        public static int dp_302 = 2131165598;

        public static int dp_303 = 2131165599;

        public static int dp_304 = 2131165600;

        public static int dp_305 = 2131165601;

        public static int dp_306 = 2131165602;

        public static int dp_307 = 2131165603;

        public static int dp_308 = 2131165604;

        public static int dp_309 = 2131165605;

        public static int dp_31 = 2131165606;

        public static int dp_310 = 2131165607;

        public static int dp_311 = 2131165608;

        public static int dp_312 = 2131165609;

        public static int dp_313 = 2131165610;

        public static int dp_314 = 2131165611;

        public static int dp_315 = 2131165612;

        public static int dp_316 = 2131165613;

        public static int dp_317 = 2131165614;

        public static int dp_318 = 2131165615;

        public static int dp_319 = 2131165616;

        public static int dp_32 = 2131165617;

        public static int dp_320 = 2131165618;

        public static int dp_321 = 2131165619;

        public static int dp_322 = 2131165620;

        public static int dp_323 = 2131165621;

        public static int dp_324 = 2131165622;

        public static int dp_325 = 2131165623;

        public static int dp_326 = 2131165624;

        public static int dp_327 = 2131165625;

        public static int dp_328 = 2131165626;

        public static int dp_329 = 2131165627;

        public static int dp_33 = 2131165628;

        public static int dp_330 = 2131165629;

        public static int dp_331 = 2131165630;

        public static int dp_332 = 2131165631;

        public static int dp_333 = 2131165632;

        public static int dp_334 = 2131165633;

        public static int dp_335 = 2131165634;

        public static int dp_336 = 2131165635;

        public static int dp_337 = 2131165636;

        public static int dp_338 = 2131165637;

        public static int dp_339 = 2131165638;

        public static int dp_34 = 2131165639;

        public static int dp_340 = 2131165640;

        public static int dp_341 = 2131165641;

        public static int dp_342 = 2131165642;

        public static int dp_343 = 2131165643;

        public static int dp_344 = 2131165644;

        public static int dp_345 = 2131165645;

        public static int dp_346 = 2131165646;

        public static int dp_347 = 2131165647;

        public static int dp_348 = 2131165648;

        public static int dp_349 = 2131165649;

        public static int dp_35 = 2131165650;

        public static int dp_350 = 2131165651;

        public static int dp_351 = 2131165652;

        public static int dp_352 = 2131165653;

        public static int dp_353 = 2131165654;

        public static int dp_354 = 2131165655;

        public static int dp_355 = 2131165656;

        public static int dp_356 = 2131165657;

        public static int dp_357 = 2131165658;

        public static int dp_358 = 2131165659;

        public static int dp_359 = 2131165660;

        public static int dp_36 = 2131165661;

        public static int dp_360 = 2131165662;

        public static int dp_365 = 2131165663;

        public static int dp_37 = 2131165664;

        public static int dp_370 = 2131165665;

        public static int dp_38 = 2131165666;

        public static int dp_39 = 2131165667;

        public static int dp_3_5 = 2131165668;

        public static int dp_4 = 2131165669;

        public static int dp_40 = 2131165670;

        public static int dp_400 = 2131165671;

        public static int dp_41 = 2131165672;

        public static int dp_410 = 2131165673;

        public static int dp_42 = 2131165674;

        public static int dp_422 = 2131165675;

        public static int dp_43 = 2131165676;

        public static int dp_44 = 2131165677;

        public static int dp_45 = 2131165678;

        public static int dp_46 = 2131165679;

        public static int dp_47 = 2131165680;

        public static int dp_472 = 2131165681;

        public static int dp_48 = 2131165682;

        public static int dp_49 = 2131165683;

        public static int dp_4_5 = 2131165684;

        public static int dp_5 = 2131165685;

        public static int dp_50 = 2131165686;

        public static int dp_500 = 2131165687;

        public static int dp_51 = 2131165688;

        public static int dp_52 = 2131165689;

        public static int dp_53 = 2131165690;

        public static int dp_54 = 2131165691;

        public static int dp_55 = 2131165692;

        public static int dp_56 = 2131165693;

        public static int dp_57 = 2131165694;

        public static int dp_58 = 2131165695;

        public static int dp_59 = 2131165696;

        public static int dp_6 = 2131165697;

        public static int dp_60 = 2131165698;

        public static int dp_600 = 2131165699;

        public static int dp_61 = 2131165700;

        public static int dp_62 = 2131165701;

        public static int dp_63 = 2131165702;

        public static int dp_64 = 2131165703;

        public static int dp_640 = 2131165704;

        public static int dp_65 = 2131165705;

        public static int dp_66 = 2131165706;

        public static int dp_67 = 2131165707;

        public static int dp_68 = 2131165708;

        public static int dp_69 = 2131165709;

        public static int dp_7 = 2131165710;

        public static int dp_70 = 2131165711;

        public static int dp_71 = 2131165712;

        public static int dp_72 = 2131165713;

        public static int dp_720 = 2131165714;

        public static int dp_73 = 2131165715;

        public static int dp_74 = 2131165716;

        public static int dp_75 = 2131165717;

        public static int dp_76 = 2131165718;

        public static int dp_77 = 2131165719;

        public static int dp_78 = 2131165720;

        public static int dp_79 = 2131165721;

        public static int dp_8 = 2131165722;

        public static int dp_80 = 2131165723;

        public static int dp_81 = 2131165724;

        public static int dp_82 = 2131165725;

        public static int dp_83 = 2131165726;

        public static int dp_84 = 2131165727;

        public static int dp_85 = 2131165728;

        public static int dp_86 = 2131165729;

        public static int dp_87 = 2131165730;

        public static int dp_88 = 2131165731;

        public static int dp_89 = 2131165732;

        public static int dp_9 = 2131165733;

        public static int dp_90 = 2131165734;

        public static int dp_91 = 2131165735;

        public static int dp_92 = 2131165736;

        public static int dp_93 = 2131165737;

        public static int dp_94 = 2131165738;

        public static int dp_95 = 2131165739;

        public static int dp_96 = 2131165740;

        public static int dp_97 = 2131165741;

        public static int dp_98 = 2131165742;

        public static int dp_99 = 2131165743;

        public static int dp_m_1 = 2131165744;

        public static int dp_m_10 = 2131165745;

        public static int dp_m_12 = 2131165746;

        public static int dp_m_2 = 2131165747;

        public static int dp_m_20 = 2131165748;

        public static int dp_m_30 = 2131165749;

        public static int dp_m_5 = 2131165750;

        public static int dp_m_6 = 2131165751;

        public static int dp_m_60 = 2131165752;

        public static int dp_m_8 = 2131165753;

        public static int font_11 = 2131165757;

        public static int font_13 = 2131165758;

        public static int font_14 = 2131165759;

        public static int font_15 = 2131165760;

        public static int font_16 = 2131165761;

        public static int font_18 = 2131165762;

        public static int font_20 = 2131165763;

        public static int font_22 = 2131165764;

        public static int font_24 = 2131165765;

        public static int font_25 = 2131165766;

        public static int font_26 = 2131165767;

        public static int font_30 = 2131165768;

        public static int font_36 = 2131165769;

        public static int font_4 = 2131165770;

        public static int font_40 = 2131165771;

        public static int font_48 = 2131165772;

        public static int font_5 = 2131165773;

        public static int font_6 = 2131165774;

        public static int font_60 = 2131165775;

        public static int font_7 = 2131165776;

        public static int font_9 = 2131165777;

        public static int font_large = 2131165778;

        public static int font_min_small = 2131165779;

        public static int font_normal = 2131165780;

        public static int font_small = 2131165781;

        public static int font_very_small = 2131165782;

        public static int grid_expected_size = 2131165783;

        public static int keyboard_height = 2131165794;

        public static int kit_corner = 2131165795;

        public static int margin = 2131166211;

        public static int margin_10 = 2131166212;

        public static int margin_large = 2131166213;

        public static int margin_larger = 2131166214;

        public static int margin_normal = 2131166215;

        public static int margin_small = 2131166216;

        public static int radius_6 = 2131166471;

        public static int radius_large = 2131166472;

        public static int radius_normal = 2131166473;

        public static int radius_small = 2131166474;

        public static int size01 = 2131166475;

        public static int size02 = 2131166476;

        public static int size03 = 2131166477;

        public static int size04 = 2131166478;

        public static int size05 = 2131166479;

        public static int size1 = 2131166480;

        public static int size10 = 2131166481;

        public static int size11 = 2131166482;

        public static int size12 = 2131166483;

        public static int size13 = 2131166484;

        public static int size14 = 2131166485;

        public static int size15 = 2131166486;

        public static int size16 = 2131166487;

        public static int size17 = 2131166488;

        public static int size18 = 2131166489;

        public static int size19 = 2131166490;

        public static int size2 = 2131166491;

        public static int size20 = 2131166492;

        public static int size21 = 2131166493;

        public static int size22 = 2131166494;

        public static int size23 = 2131166495;

        public static int size24 = 2131166496;

        public static int size25 = 2131166497;

        public static int size26 = 2131166498;

        public static int size27 = 2131166499;

        public static int size28 = 2131166500;

        public static int size29 = 2131166501;

        public static int size3 = 2131166502;

        public static int size30 = 2131166503;

        public static int size31 = 2131166504;

        public static int size32 = 2131166505;

        public static int size33 = 2131166506;

        public static int size34 = 2131166507;

        public static int size35 = 2131166508;

        public static int size4 = 2131166509;

        public static int size45 = 2131166510;

        public static int size5 = 2131166511;

        public static int size6 = 2131166512;

        public static int size7 = 2131166513;

        public static int size8 = 2131166514;

        public static int size9 = 2131166515;

        public static int sp_10 = 2131166517;

        public static int sp_11 = 2131166518;

        public static int sp_12 = 2131166519;

        public static int sp_13 = 2131166520;

        public static int sp_14 = 2131166521;

        public static int sp_15 = 2131166522;

        public static int sp_16 = 2131166523;

        public static int sp_17 = 2131166524;

        public static int sp_18 = 2131166525;

        public static int sp_19 = 2131166526;

        public static int sp_20 = 2131166527;

        public static int sp_21 = 2131166528;

        public static int sp_22 = 2131166529;

        public static int sp_23 = 2131166530;

        public static int sp_24 = 2131166531;

        public static int sp_25 = 2131166532;

        public static int sp_28 = 2131166533;

        public static int sp_30 = 2131166534;

        public static int sp_32 = 2131166535;

        public static int sp_34 = 2131166536;

        public static int sp_36 = 2131166537;

        public static int sp_38 = 2131166538;

        public static int sp_40 = 2131166539;

        public static int sp_42 = 2131166540;

        public static int sp_48 = 2131166541;

        public static int sp_6 = 2131166542;

        public static int sp_7 = 2131166543;

        public static int sp_8 = 2131166544;

        public static int sp_9 = 2131166545;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_active = 2131231006;

        public static int bg_bk8 = 2131231015;

        public static int bg_bk_fs30 = 2131231017;

        public static int bg_bk_fs5 = 2131231018;

        public static int bg_bk_gray30 = 2131231019;

        public static int bg_black1 = 2131231024;

        public static int bg_chat_send = 2131231053;

        public static int bg_continue = 2131231057;

        public static int bg_ff5656 = 2131231089;

        public static int bg_fs360 = 2131231099;

        public static int bg_fs3602 = 2131231100;

        public static int bg_fs5 = 2131231101;

        public static int bg_gray = 2131231124;

        public static int bg_gray10 = 2131231125;

        public static int bg_login = 2131231171;

        public static int bg_login_5967ff = 2131231172;

        public static int bg_main_shape_red = 2131231181;

        public static int bg_pop_time_picked = 2131231208;

        public static int bg_pop_time_unpick = 2131231209;

        public static int bg_qp = 2131231224;

        public static int bg_red_cancel = 2131231242;

        public static int bg_shape_black_top10radius = 2131231257;

        public static int bg_toast = 2131231295;

        public static int bg_white_with_border = 2131231343;

        public static int bg_zs = 2131231350;

        public static int bg_zt10 = 2131231354;

        public static int blue_btn = 2131231359;

        public static int down = 2131231407;

        public static int down_gray = 2131231408;

        public static int downwhite = 2131231409;

        public static int ic_back_black = 2131231453;

        public static int ic_base_back = 2131231454;

        public static int ic_knob = 2131231487;

        public static int ic_logistics = 2131231494;

        public static int ic_roun_black20_close = 2131231519;

        public static int ic_roun_delete = 2131231520;

        public static int ic_theme_copy = 2131231526;

        public static int ic_white_refresh = 2131231543;

        public static int icon_addgrey = 2131231546;

        public static int input_delete_ic = 2131231703;

        public static int kit_toast_bg = 2131231704;

        public static int list_no_data = 2131231733;

        public static int list_no_data_tong = 2131231734;

        public static int mx_common_divider = 2131231798;

        public static int mx_common_header_back_black = 2131231799;

        public static int mx_common_header_back_white = 2131231800;

        public static int progress_small = 2131231831;

        public static int select_3cccff_dcdcdc = 2131231871;

        public static int select_image = 2131231874;

        public static int selector_chat_bg = 2131231890;

        public static int selector_chat_text_color = 2131231891;

        public static int selector_fshs = 2131231917;

        public static int selector_main_item = 2131231934;

        public static int selector_pop_time_pick = 2131231941;

        public static int selector_red_solid = 2131231950;

        public static int selsct = 2131231979;

        public static int shape_0d000000_round = 2131231980;

        public static int shape_3cccff = 2131231981;

        public static int shape_4acfff_360radius = 2131231982;

        public static int shape_4scfff_360radius = 2131231983;

        public static int shape_b6e8fa_gradient = 2131231984;

        public static int shape_d1d1d1_360radius = 2131231988;

        public static int shape_dcdcdc = 2131231989;

        public static int shape_e2f7ff_eff1ff = 2131231990;

        public static int shape_fffb41f_360radius = 2131231992;

        public static int shape_gray_top10radius = 2131231993;

        public static int shape_red = 2131231995;

        public static int shape_red_10radius = 2131231996;

        public static int shape_round12_w = 2131231997;

        public static int shape_strok_ff4c7a_360dp = 2131231998;

        public static int shape_theme_round = 2131231999;

        public static int shape_white_10reaiuds = 2131232000;

        public static int shape_white_top10radius = 2131232001;

        public static int transparent_selector = 2131232042;

        public static int zw_white = 2131232080;

        private drawable() {}
    }

    public static final class id {
        public static int account_bank = 2131361869;

        public static int ali_account = 2131361930;

        public static int b_divider = 2131361962;

        public static int back = 2131361963;

        public static int bank_card_name = 2131361972;

        public static int bank_card_number = 2131361973;

        public static int black_image = 2131361988;

        public static int black_text = 2131361989;

        public static int bold = 2131361991;

        public static int bottom_bar = 2131361996;

        public static int bottom_to_top = 2131361997;

        public static int btn_cancel = 2131362033;

        public static int btn_confirm = 2131362034;

        public static int cancel = 2131362044;

        public static int cancel_btn = 2131362046;

        public static int center = 2131362052;

        public static int click_debounce_action = 2131362130;

        public static int click_timestamp = 2131362131;

        public static int close_btn = 2131362140;

        public static int container = 2131362163;

        public static int content = 2131362164;

        public static int cover = 2131362184;

        public static int cursor_view = 2131362196;

        public static int day = 2131362207;

        public static int delete_btn = 2131362218;

        public static int endTime = 2131362273;

        public static int et_code = 2131362297;

        public static int et_input = 2131362303;

        public static int et_password = 2131362306;

        public static int fragment = 2131362343;

        public static int frame = 2131362349;

        public static int giftList = 2131362384;

        public static int hide_count = 2131362496;

        public static int hour = 2131362509;

        public static int im = 2131362523;

        public static int image = 2131362549;

        public static int image_menu = 2131362551;

        public static int italic = 2131362633;

        public static int italic_bold = 2131362634;

        public static int item = 2131362635;

        public static int itemGift = 2131362637;

        public static int iv_back = 2131362804;

        public static int iv_source = 2131362855;

        public static int launch = 2131362876;

        public static int left = 2131363000;

        public static int left_icon = 2131363004;

        public static int left_text = 2131363006;

        public static int left_to_right = 2131363007;

        public static int line = 2131363018;

        public static int list = 2131363027;

        public static int list_no_data_imv = 2131363037;

        public static int list_no_data_tv = 2131363038;

        public static int ll = 2131363049;

        public static int llTop = 2131363084;

        public static int ll_buttons = 2131363089;

        public static int ltr = 2131363105;

        public static int mArrowImg = 2131363197;

        public static int mBackImg = 2131363198;

        public static int mOriginalCheckBox = 2131363211;

        public static int mPreviewRecyclerView = 2131363214;

        public static int mSelectCheckBox = 2131363217;

        public static int mTitleContainer = 2131363222;

        public static int mTvNext = 2131363228;

        public static int mTvSelectNum = 2131363229;

        public static int mTvSetName = 2131363230;

        public static int min = 2131363273;

        public static int month = 2131363288;

        public static int name = 2131363327;

        public static int next = 2131363352;

        public static int normal = 2131363373;

        public static int preview = 2131363474;

        public static int prgressBar = 2131363478;

        public static int price = 2131363479;

        public static int progress = 2131363480;

        public static int recyclerView = 2131363530;

        public static int refreshLayout = 2131363538;

        public static int right = 2131363554;

        public static int right_icon = 2131363557;

        public static int right_text = 2131363560;

        public static int right_to_left = 2131363561;

        public static int root = 2131363571;

        public static int rtl = 2131363585;

        public static int second = 2131363678;

        public static int select = 2131363683;

        public static int selected = 2131363685;

        public static int selector_name = 2131363687;

        public static int send = 2131363688;

        public static int start = 2131363761;

        public static int startTime = 2131363764;

        public static int strike = 2131363781;

        public static int sure = 2131363789;

        public static int sure_btn = 2131363790;

        public static int tBar = 2131363815;

        public static int text = 2131363857;

        public static int text_menu = 2131363905;

        public static int timepicker = 2131363921;

        public static int tip = 2131363922;

        public static int title = 2131363925;

        public static int titleBar = 2131363928;

        public static int toast_content = 2131363941;

        public static int toast_text = 2131363944;

        public static int top_bar = 2131363952;

        public static int top_to_bottom = 2131363954;

        public static int tvTitle0 = 2131364213;

        public static int tvTitle1 = 2131364214;

        public static int tvTitle2 = 2131364215;

        public static int tvTitle3 = 2131364216;

        public static int tvTitle4 = 2131364217;

        public static int tv_cancel = 2131364281;

        public static int tv_load_msg = 2131364369;

        public static int tv_source = 2131364460;

        public static int tv_title = 2131364475;

        public static int underline = 2131364528;

        public static int v_divider = 2131364542;

        public static int web_view = 2131364672;

        public static int wheel_view = 2131364676;

        public static int year = 2131364702;

        private id() {}
    }

    public static final class integer {
        public static int window_anim_duration = 2131427399;

        private integer() {}
    }

    public static final class layout {
        public static int activity_web_url = 2131558512;

        public static int basis_layout_loadtag = 2131558525;

        public static int bottom_bar = 2131558527;

        public static int common_base_layout = 2131558528;

        public static int common_layout = 2131558529;

        public static int common_list_layout = 2131558530;

        public static int common_no_layout = 2131558531;

        public static int common_top_bar = 2131558532;

        public static int custom_preview = 2131558535;

        public static int custom_toast = 2131558536;

        public static int dialog_chat_gift = 2131558556;

        public static int dialog_input = 2131558563;

        public static int dialog_parameter = 2131558567;

        public static int dialog_price_order = 2131558569;

        public static int dialog_tips = 2131558574;

        public static int dialog_tips_red = 2131558575;

        public static int edt_send_code = 2131558596;

        public static int fragment_image_item = 2131558623;

        public static int ite_add_account = 2131558664;

        public static int ite_add_account2 = 2131558665;

        public static int ite_day_interest_tags = 2131558666;

        public static int item_chat_gift = 2131558674;

        public static int item_evaluate_img = 2131558691;

        public static int item_select_img = 2131558798;

        public static int kit_layout_toast = 2131558847;

        public static int layout_common_empty = 2131558865;

        public static int layout_common_empty_black = 2131558866;

        public static int layout_common_empty_list = 2131558867;

        public static int layout_common_empty_list_white = 2131558868;

        public static int layout_common_empty_tong = 2131558870;

        public static int layout_common_list = 2131558871;

        public static int layout_common_list_top = 2131558872;

        public static int layout_common_loding = 2131558873;

        public static int layout_common_splash = 2131558874;

        public static int layout_item_selector = 2131558887;

        public static int layout_vrcenter_dialog = 2131558915;

        public static int ll_line = 2131558925;

        public static int pickerview_custom_options = 2131559014;

        public static int pop_time_pick = 2131559101;

        public static int pop_time_pick_in = 2131559102;

        public static int pop_wheel_selector = 2131559114;

        public static int progress = 2131559126;

        public static int title_bar = 2131559145;

        public static int view_toast = 2131559163;

        public static int view_verify_code = 2131559164;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_invite = 2131689540;

        public static int ic_blue_add = 2131689840;

        public static int ic_blue_edit = 2131689841;

        public static int ic_prtty_number_top = 2131689899;

        public static int ic_round_ok = 2131689901;

        public static int ic_round_pouse = 2131689902;

        public static int ic_round_question_mark = 2131689903;

        public static int ic_single_bt = 2131689917;

        public static int icon_bg_boy = 2131690076;

        public static int icon_bg_girl = 2131690077;

        public static int icon_tong_add = 2131690274;

        public static int invity1 = 2131690331;

        public static int invity2 = 2131690332;

        public static int recording = 2131690475;

        public static int select_no = 2131690500;

        public static int select_yes = 2131690501;

        public static int tab_foue = 2131690507;

        public static int tab_four1 = 2131690508;

        public static int tab_one = 2131690509;

        public static int tab_one1 = 2131690510;

        public static int tab_three = 2131690511;

        public static int tab_three1 = 2131690512;

        public static int tab_two = 2131690517;

        public static int tab_two1 = 2131690518;

        public static int view_close = 2131690535;

        private mipmap() {}
    }

    public static final class raw {
        public static int loading = 2131886106;

        public static int progress = 2131886107;

        public static int province = 2131886108;

        public static int welcome = 2131886110;

        private raw() {}
    }

    public static final class string {
        public static int basis_cancle = 2131951985;

        public static int basis_delete = 2131951986;

        public static int basis_loading = 2131951987;

        public static int basis_no_data = 2131951988;

        public static int basis_ok = 2131951989;

        public static int basis_preview = 2131951990;

        public static int basis_search = 2131951991;

        public static int basis_search_hint = 2131951992;

        public static int basis_tip = 2131951993;

        public static int message = 2131952388;

        public static int re_loading = 2131952538;

        public static int text_loading = 2131952589;

        private string() {}
    }

    public static final class style {
        public static int BaseDialogTheme = 2132017456;

        public static int BasisMaterialTheme = 2132017457;

        public static int BasisTheme = 2132017458;

        public static int BasisTheme_No = 2132017459;

        public static int Basis_ActionBar_Style = 2132017460;

        public static int Basis_Dialog_Style = 2132017461;

        public static int Basis_Style_Bottom_Menu = 2132017462;

        public static int Basis_Style_Bottom_Menu_Anim = 2132017463;

        public static int Basis_Style_WX_Dialog = 2132017464;

        public static int Basis_Title_Style = 2132017465;

        public static int BottomAnimStyle = 2132017466;

        public static int ButtonStyle = 2132017468;

        public static int CircleStyle = 2132017472;

        public static int CustomBottomSheetDialogTheme = 2132017474;

        public static int CustomBottomSheetStyle = 2132017475;

        public static int CustomDialog = 2132017476;

        public static int IOSAnimStyle = 2132017484;

        public static int LeftAnimStyle = 2132017487;

        public static int MyDialog = 2132017508;

        public static int RightAnimStyle = 2132017523;

        public static int Round10Style = 2132017524;

        public static int Round12Style = 2132017525;

        public static int Round15Style = 2132017526;

        public static int Round4Style = 2132017527;

        public static int Round5Style = 2132017528;

        public static int Round6Style = 2132017529;

        public static int Round8Style = 2132017530;

        public static int RoundRop10Style = 2132017531;

        public static int RoundTop10Style = 2132017532;

        public static int ScaleAnimStyle = 2132017550;

        public static int TopAnimStyle = 2132017968;

        public static int TopRound12Style = 2132017969;

        public static int TopRound4Style = 2132017970;

        public static int app_welcome_theme = 2132018349;

        public static int basis_main_divider = 2132018350;

        public static int basis_main_divider_15px = 2132018351;

        public static int basis_main_divider_30px = 2132018352;

        public static int cancelBut = 2132018355;

        public static int commitBut = 2132018356;

        public static int edit = 2132018358;

        public static int main_primary_14 = 2132018361;

        public static int main_primary_15 = 2132018362;

        public static int main_primary_16 = 2132018363;

        public static int main_primary_17 = 2132018364;

        public static int main_secondary_12 = 2132018365;

        public static int main_secondary_13 = 2132018366;

        public static int main_secondary_14 = 2132018367;

        public static int main_secondary_15 = 2132018368;

        public static int main_secondary_16 = 2132018369;

        public static int main_secondary_17 = 2132018370;

        public static int main_white_14 = 2132018371;

        public static int main_white_15 = 2132018372;

        public static int main_white_16 = 2132018373;

        public static int main_white_17 = 2132018374;

        public static int view_line = 2132018382;

        public static int view_line_3cccff = 2132018383;

        public static int view_line_3cccff_dcdcdc = 2132018384;

        private style() {}
    }

    public static final class styleable {
        public static int BubbleLayout_arrowDirecrion = 0;

        public static int BubbleLayout_arrowHeight = 1;

        public static int BubbleLayout_arrowPositionY = 2;

        public static int BubbleLayout_arrowWidth = 3;

        public static int BubbleLayout_bubbleBgColor = 4;

        public static int BubbleLayout_bubbleRadius = 5;

        public static int[] BubbleLayout = {2130968640, 2130968643, 2130968644, 2130968647, 2130968801, 2130968802};

        public static int CircleProgressView_cpv_progress = 0;

        public static int CircleProgressView_cpv_progress_color = 1;

        public static int CircleProgressView_cpv_stroke_color = 2;

        public static int CircleProgressView_cpv_stroke_with = 3;

        public static int[] CircleProgressView = {2130969070, 2130969071, 2130969072, 2130969073};

        public static int CircleProgress_cp_bg_color = 0;

        public static int CircleProgress_cp_cur_progress = 1;

        public static int CircleProgress_cp_fg_color = 2;

        public static int CircleProgress_cp_max_progress = 3;

        public static int CircleProgress_cp_stroke_width = 4;

        public static int[] CircleProgress = {2130969065, 2130969066, 2130969067, 2130969068, 2130969069};

        public static int CoinGiveLayout_cgl_arrow_height = 0;

        public static int CoinGiveLayout_cgl_arrow_offset_x = 1;

        public static int CoinGiveLayout_cgl_arrow_width = 2;

        public static int CoinGiveLayout_cgl_bg_color = 3;

        public static int CoinGiveLayout_cgl_radius = 4;

        public static int[] CoinGiveLayout = {2130968841, 2130968842, 2130968843, 2130968844, 2130968845};

        public static int CommonRefreshView_crv_emptyEnable = 0;

        public static int CommonRefreshView_crv_itemCount = 1;

        public static int CommonRefreshView_crv_layout = 2;

        public static int CommonRefreshView_crv_loadMoreEnable = 3;

        public static int CommonRefreshView_crv_refreshEnable = 4;

        public static int[] CommonRefreshView = {2130969075, 2130969076, 2130969077, 2130969078, 2130969079};

        public static int DrawableTextView_drawableHeight = 0;

        public static int DrawableTextView_drawableWidth = 1;

        public static int DrawableTextView_dt_bottom_drawable = 2;

        public static int DrawableTextView_dt_bottom_height = 3;

        public static int DrawableTextView_dt_bottom_width = 4;

        public static int DrawableTextView_dt_left_drawable = 5;

        public static int DrawableTextView_dt_left_height = 6;

        public static int DrawableTextView_dt_left_width = 7;

        public static int DrawableTextView_dt_right_drawable = 8;

        public static int DrawableTextView_dt_right_height = 9;

        public static int DrawableTextView_dt_right_width = 10;

        public static int DrawableTextView_dt_top_drawable = 11;

        public static int DrawableTextView_dt_top_height = 12;

        public static int DrawableTextView_dt_top_width = 13;

        public static int[] DrawableTextView = {2130969154, 2130969168, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204};

        public static int[] FlowLayout = {16842927, 16842948, 2130969110, 2130969463, 2130969492, 2130969608, 2130969713, 2130969714, 2130970603};

        public static int FlowLayout_LayoutParams_android_layout_gravity = 0;

        public static int FlowLayout_LayoutParams_layout_newLine = 1;

        public static int FlowLayout_LayoutParams_layout_weight = 2;

        public static int[] FlowLayout_LayoutParams = {16842931, 2130969579, 2130969593};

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

        public static int[] ImageSelectView = {2130969438, 2130969439, 2130969440, 2130969441};

        public static int LeanTextView_degree = 0;

        public static int[] LeanTextView = {2130969118};

        public static int LineProgress_lp_bg_color = 0;

        public static int LineProgress_lp_cur_progress = 1;

        public static int LineProgress_lp_fg_color = 2;

        public static int LineProgress_lp_max_progress = 3;

        public static int LineProgress_lp_strokeWidth = 4;

        public static int[] LineProgress = {2130969652, 2130969653, 2130969654, 2130969655, 2130969656};

        public static int MapIconView_miv_icon = 0;

        public static int MapIconView_miv_title = 1;

        public static int[] MapIconView = {2130969736, 2130969737};

        public static int MaxHeightRecyclerView_mrv_max_height = 0;

        public static int[] MaxHeightRecyclerView = {2130969797};

        public static int MyFrameLayout2_mfl_offestY = 0;

        public static int MyFrameLayout2_mfl_ratio = 1;

        public static int[] MyFrameLayout2 = {2130969723, 2130969724};

        public static int MyLinearLayout2_mll_span_count = 0;

        public static int[] MyLinearLayout2 = {2130969741};

        public static int MyLinearLayout3_mll_height_percent = 0;

        public static int[] MyLinearLayout3 = {2130969739};

        public static int MyLinearLayout4_mll4_count = 0;

        public static int[] MyLinearLayout4 = {2130969738};

        public static int MyLinearLayout6_mll_ratio = 0;

        public static int[] MyLinearLayout6 = {2130969740};

        public static int MyRelativeLayout2_mrl_ratio = 0;

        public static int MyRelativeLayout2_mrl_scaleX = 1;

        public static int[] MyRelativeLayout2 = {2130969795, 2130969796};

        public static int MyViewPager_canScroll = 0;

        public static int[] MyViewPager = {2130968821};

        public static int NineGridLayout_ngl_corner_radius = 0;

        public static int NineGridLayout_ngl_divider_width = 1;

        public static int NineGridLayout_ngl_item_width = 2;

        public static int NineGridLayout_ngl_play_icon = 3;

        public static int NineGridLayout_ngl_space = 4;

        public static int[] NineGridLayout = {2130969820, 2130969821, 2130969822, 2130969823, 2130969824};

        public static int PercentLayout_Layout_layout_heightPercent = 0;

        public static int PercentLayout_Layout_layout_marginBottomPercent = 1;

        public static int PercentLayout_Layout_layout_marginEndPercent = 2;

        public static int PercentLayout_Layout_layout_marginLeftPercent = 3;

        public static int PercentLayout_Layout_layout_marginPercent = 4;

        public static int PercentLayout_Layout_layout_marginRightPercent = 5;

        public static int PercentLayout_Layout_layout_marginStartPercent = 6;

        public static int PercentLayout_Layout_layout_marginTopPercent = 7;

        public static int PercentLayout_Layout_layout_maxHeightPercent = 8;

        public static int PercentLayout_Layout_layout_maxWidthPercent = 9;

        public static int PercentLayout_Layout_layout_minHeightPercent = 10;

        public static int PercentLayout_Layout_layout_minWidthPercent = 11;

        public static int PercentLayout_Layout_layout_paddingBottomPercent = 12;

        public static int PercentLayout_Layout_layout_paddingLeftPercent = 13;

        public static int PercentLayout_Layout_layout_paddingPercent = 14;

        public static int PercentLayout_Layout_layout_paddingRightPercent = 15;

        public static int PercentLayout_Layout_layout_paddingTopPercent = 16;

        public static int PercentLayout_Layout_layout_textSizePercent = 17;

        public static int PercentLayout_Layout_layout_widthPercent = 18;

        public static int[] PercentLayout_Layout = {2130969560, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969572, 2130969574, 2130969576, 2130969578, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969592, 2130969594};

        public static int RatingBar_rtb_fill_count = 0;

        public static int RatingBar_rtb_fill_drawable = 1;

        public static int RatingBar_rtb_normal_drawable = 2;

        public static int RatingBar_rtb_star_count = 3;

        public static int RatingBar_rtb_star_height = 4;

        public static int RatingBar_rtb_star_space = 5;

        public static int RatingBar_rtb_star_width = 6;

        public static int[] RatingBar = {2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967};

        public static int RatioImageView_ri_ratio = 0;

        public static int[] RatioImageView = {2130969939};

        public static int SearchEditText_clears_icon = 0;

        public static int SearchEditText_logo = 1;

        public static int SearchEditText_logo_location = 2;

        public static int SearchEditText_show_clears = 3;

        public static int[] SearchEditText = {2130968907, 2130969628, 2130969632, 2130970105};

        public static int SideIndexBar_sib_check_text_color = 0;

        public static int SideIndexBar_sib_text_size = 1;

        public static int SideIndexBar_sib_text_space = 2;

        public static int SideIndexBar_sib_uncheck_text_color = 3;

        public static int[] SideIndexBar = {2130970108, 2130970109, 2130970110, 2130970111};

        public static int StarCountView_scv_check_drawable = 0;

        public static int StarCountView_scv_drawable_size = 1;

        public static int StarCountView_scv_fill_count = 2;

        public static int StarCountView_scv_total_count = 3;

        public static int StarCountView_scv_uncheck_drawable = 4;

        public static int[] StarCountView = {2130969991, 2130969992, 2130969993, 2130969994, 2130969995};

        public static int TabButton_tbn_checked = 0;

        public static int TabButton_tbn_icon_array_id = 1;

        public static int TabButton_tbn_icon_size = 2;

        public static int TabButton_tbn_text_color_checked = 3;

        public static int TabButton_tbn_text_color_unchecked = 4;

        public static int TabButton_tbn_text_size = 5;

        public static int TabButton_tbn_tip = 6;

        public static int[] TabButton = {2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332};

        public static int TextBannerViewStyle_setAnimDuration = 0;

        public static int TextBannerViewStyle_setDirection = 1;

        public static int TextBannerViewStyle_setFlags = 2;

        public static int TextBannerViewStyle_setGravity = 3;

        public static int TextBannerViewStyle_setInterval = 4;

        public static int TextBannerViewStyle_setSingleLine = 5;

        public static int TextBannerViewStyle_setTextColor = 6;

        public static int TextBannerViewStyle_setTextSize = 7;

        public static int TextBannerViewStyle_setTypeface = 8;

        public static int[] TextBannerViewStyle = {2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017};

        public static int TextSeekBar_progressVal = 0;

        public static int TextSeekBar_progressVal_max = 1;

        public static int TextSeekBar_text2 = 2;

        public static int[] TextSeekBar = {2130969908, 2130969909, 2130970336};

        public static int UserAvatarView_uav_avatar = 0;

        public static int UserAvatarView_uav_show_stroke = 1;

        public static int[] UserAvatarView = {2130970568, 2130970569};

        public static int XGridLayout_gridHorizontalSpace = 0;

        public static int XGridLayout_gridIsSquare = 1;

        public static int XGridLayout_gridMaxItem = 2;

        public static int XGridLayout_gridSpan = 3;

        public static int XGridLayout_gridVerticalSpace = 4;

        public static int[] XGridLayout = {2130969354, 2130969355, 2130969356, 2130969357, 2130969358};

        public static int verify_EditText_verify_background_normal = 0;

        public static int verify_EditText_verify_background_selected = 1;

        public static int verify_EditText_verify_count = 2;

        public static int verify_EditText_verify_height = 3;

        public static int verify_EditText_verify_inputType = 4;

        public static int verify_EditText_verify_margin = 5;

        public static int verify_EditText_verify_password = 6;

        public static int verify_EditText_verify_password_visible_time = 7;

        public static int verify_EditText_verify_textColor = 8;

        public static int verify_EditText_verify_textSize = 9;

        public static int verify_EditText_verify_width = 10;

        public static int[] verify_EditText = {2130970576, 2130970577, 2130970578, 2130970579, 2130970580, 2130970581, 2130970582, 2130970583, 2130970584, 2130970585, 2130970586};

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths = 2132148227;

        public static int network_security_config = 2132148229;

        private xml() {}
    }
}
