package com.zalratix.aifood;

public final class R {
  private R() {}

  public static final class array {
    public static int letter_tile_colors_dark = 0x7f030000;

    public static int letter_tile_colors_light = 0x7f030001;

    private array() {}
  }

  public static final class color {
    public static int A1DDBB = 0x7f060000;

    public static int DAB55 = 0x7f060001;

    public static int black = 0x7f060023;

    public static int black_name = 0x7f060024;

    public static int circularProgressBg = 0x7f06002f;

    public static int circularProgressFg = 0x7f060030;

    public static int color40black = 0x7f060031;

    public static int color80White = 0x7f060032;

    public static int colorAccent = 0x7f060033;

    public static int colorAccentDark = 0x7f060034;

    public static int colorAccentLight = 0x7f060035;

    public static int colorBgWarning = 0x7f060036;

    public static int colorBorderGray = 0x7f060037;

    public static int colorBtnMainLand = 0x7f060038;

    public static int colorButtonBule = 0x7f060039;

    public static int colorChipBackground = 0x7f06003a;

    public static int colorChipBorder = 0x7f06003b;

    public static int colorDanger = 0x7f06003c;

    public static int colorDarkGray = 0x7f06003d;

    public static int colorDarkerGray = 0x7f06003e;

    public static int colorGray = 0x7f06003f;

    public static int colorImagePlaceholder = 0x7f060040;

    public static int colorImagePreviewBg = 0x7f060041;

    public static int colorListDivider = 0x7f060042;

    public static int colorLittleWhite = 0x7f060043;

    public static int colorMainDemo = 0x7f060044;

    public static int colorMainLine = 0x7f060045;

    public static int colorMessageBubbleMeta = 0x7f060046;

    public static int colorMessageBubbleMine = 0x7f060047;

    public static int colorMessageBubbleOther = 0x7f060048;

    public static int colorMessageSelected = 0x7f060049;

    public static int colorNewworkText = 0x7f06004a;

    public static int colorNotificationBackground = 0x7f06004b;

    public static int colorOffline = 0x7f06004c;

    public static int colorPillCounter = 0x7f06004d;

    public static int colorReplyBubble = 0x7f060050;

    public static int colorReplyText = 0x7f060051;

    public static int colorSplashScreenBackground = 0x7f060052;

    public static int colorTextGray = 0x7f060053;

    public static int colorTextHighLight = 0x7f060054;

    public static int colorTextPlaceholder = 0x7f060055;

    public static int colorUserOnline = 0x7f060056;

    public static int colorUserOnlineH1 = 0x7f060057;

    public static int colorUserOnlineH2 = 0x7f060058;

    public static int colorUserOnlineH3 = 0x7f060059;

    public static int color_00A040 = 0x7f06005a;

    public static int color_00AA52 = 0x7f06005b;

    public static int color_010101 = 0x7f06005c;

    public static int color_030909 = 0x7f06005d;

    public static int color_06225B = 0x7f06005e;

    public static int color_07c060 = 0x7f06005f;

    public static int color_099AF1 = 0x7f060060;

    public static int color_0CA448 = 0x7f060061;

    public static int color_0ca448 = 0x7f060062;

    public static int color_141414 = 0x7f060063;

    public static int color_14B353 = 0x7f060064;

    public static int color_15b454 = 0x7f060065;

    public static int color_161620 = 0x7f060066;

    public static int color_222222 = 0x7f060067;

    public static int color_22AC38 = 0x7f060068;

    public static int color_242424 = 0x7f060069;

    public static int color_3B5D65 = 0x7f06006a;

    public static int color_3a3a3a = 0x7f06006b;

    public static int color_444444 = 0x7f06006c;

    public static int color_45C286 = 0x7f06006d;

    public static int color_4a9381 = 0x7f06006e;

    public static int color_555454 = 0x7f06006f;

    public static int color_55555 = 0x7f060070;

    public static int color_557F8A = 0x7f060071;

    public static int color_563D00 = 0x7f060072;

    public static int color_5B5B5B = 0x7f060073;

    public static int color_6065c3 = 0x7f060074;

    public static int color_696D71 = 0x7f060075;

    public static int color_6d4003 = 0x7f060076;

    public static int color_707070 = 0x7f060077;

    public static int color_737373 = 0x7f060078;

    public static int color_777777 = 0x7f060079;

    public static int color_792505 = 0x7f06007a;

    public static int color_808080 = 0x7f06007b;

    public static int color_8d8d8d = 0x7f06007c;

    public static int color_919191 = 0x7f06007d;

    public static int color_969696 = 0x7f06007e;

    public static int color_979797 = 0x7f06007f;

    public static int color_988a99 = 0x7f060080;

    public static int color_989899 = 0x7f060081;

    public static int color_99DDB9 = 0x7f060082;

    public static int color_B6DEBC = 0x7f060083;

    public static int color_B9B9B9 = 0x7f060084;

    public static int color_BFBFBF = 0x7f060085;

    public static int color_C3C3C3 = 0x7f060086;

    public static int color_D89F04 = 0x7f060087;

    public static int color_E4FDEE = 0x7f060088;

    public static int color_E7E7E7 = 0x7f060089;

    public static int color_E7E7E9 = 0x7f06008a;

    public static int color_EB2F2F = 0x7f06008b;

    public static int color_ECECEC = 0x7f06008c;

    public static int color_EDEEF1 = 0x7f06008d;

    public static int color_F1F1F1 = 0x7f06008e;

    public static int color_F3F3F3 = 0x7f06008f;

    public static int color_F3F3F4 = 0x7f060090;

    public static int color_F3F4F8 = 0x7f060091;

    public static int color_F3F4FA = 0x7f060092;

    public static int color_F4F5FA = 0x7f060093;

    public static int color_F7F2EB = 0x7f060094;

    public static int color_F7FEFA = 0x7f060095;

    public static int color_F95252 = 0x7f060096;

    public static int color_FAFBFF = 0x7f060097;

    public static int color_FDEDED = 0x7f060098;

    public static int color_FE9001 = 0x7f060099;

    public static int color_FF0000 = 0x7f06009a;

    public static int color_FF0404 = 0x7f06009b;

    public static int color_a1a1a1 = 0x7f06009c;

    public static int color_a1a1a3 = 0x7f06009d;

    public static int color_a3a3a3 = 0x7f06009e;

    public static int color_aaaaaa = 0x7f06009f;

    public static int color_adadad = 0x7f0600a0;

    public static int color_b1b1b1 = 0x7f0600a1;

    public static int color_b2b2b2 = 0x7f0600a2;

    public static int color_b4b4b4 = 0x7f0600a3;

    public static int color_b6debc = 0x7f0600a4;

    public static int color_b8b8b8 = 0x7f0600a5;

    public static int color_b9b9b9 = 0x7f0600a6;

    public static int color_bababa = 0x7f0600a7;

    public static int color_background = 0x7f0600a8;

    public static int color_bebdbd = 0x7f0600a9;

    public static int color_c1c1c1 = 0x7f0600aa;

    public static int color_c6c6c6 = 0x7f0600ab;

    public static int color_c9c9c9 = 0x7f0600ac;

    public static int color_cccccc = 0x7f0600ad;

    public static int color_cfcfcf = 0x7f0600ae;

    public static int color_d2d2d2 = 0x7f0600af;

    public static int color_d4d4d4 = 0x7f0600b0;

    public static int color_d6d6d6 = 0x7f0600b1;

    public static int color_d8d8d8 = 0x7f0600b2;

    public static int color_dadada = 0x7f0600b3;

    public static int color_dcdcdc = 0x7f0600b4;

    public static int color_dddddd = 0x7f0600b5;

    public static int color_dfdfdf = 0x7f0600b6;

    public static int color_e4e4e4 = 0x7f0600b7;

    public static int color_e7fef0 = 0x7f0600b8;

    public static int color_ebebeb = 0x7f0600b9;

    public static int color_ececec = 0x7f0600ba;

    public static int color_ededed = 0x7f0600bb;

    public static int color_eeeef0 = 0x7f0600bc;

    public static int color_eefdf4 = 0x7f0600bd;

    public static int color_efefef = 0x7f0600be;

    public static int color_f0f0f0 = 0x7f0600bf;

    public static int color_f1f1f1 = 0x7f0600c0;

    public static int color_f2f2f2 = 0x7f0600c1;

    public static int color_f4f5fa = 0x7f0600c2;

    public static int color_f7f7f7 = 0x7f0600c3;

    public static int color_f8f9fc = 0x7f0600c4;

    public static int color_f95252 = 0x7f0600c5;

    public static int color_fafafa = 0x7f0600c6;

    public static int color_fcff01 = 0x7f0600c7;

    public static int color_fe0000 = 0x7f0600c8;

    public static int color_fe9001 = 0x7f0600c9;

    public static int color_ff4f4f = 0x7f0600ca;

    public static int color_ff563d00 = 0x7f0600cb;

    public static int color_ff9d1a = 0x7f0600cc;

    public static int color_ff9d4e = 0x7f0600cd;

    public static int comment_background = 0x7f0600ce;

    public static int gray = 0x7f0600e2;

    public static int green = 0x7f0600e3;

    public static int green_light = 0x7f0600e4;

    public static int grey = 0x7f0600e5;

    public static int grey1 = 0x7f0600e6;

    public static int indicator_normal = 0x7f0600e9;

    public static int indicator_selected = 0x7f0600ea;

    public static int letter_tile_text_color_dark = 0x7f0600eb;

    public static int letter_tile_text_color_light = 0x7f0600ec;

    public static int offline = 0x7f0600fc;

    public static int online = 0x7f0600fd;

    public static int purple_200 = 0x7f060107;

    public static int purple_500 = 0x7f060108;

    public static int purple_700 = 0x7f060109;

    public static int selected_comment_background = 0x7f060110;

    public static int teal_200 = 0x7f060117;

    public static int teal_700 = 0x7f060118;

    public static int tran_green = 0x7f06011b;

    public static int transparent = 0x7f06011c;

    public static int transparent_40 = 0x7f06011d;

    public static int waveform = 0x7f06011e;

    public static int waveformPast = 0x7f06011f;

    public static int white = 0x7f060120;

    public static int white1 = 0x7f060121;

    public static int white_50 = 0x7f060122;

    public static int yellow = 0x7f060123;

    private color() {}
  }

  public static final class dimen {
    public static int activity_default_margin = 0x7f070051;

    public static int activity_horizontal_margin = 0x7f070052;

    public static int activity_padding = 0x7f070053;

    public static int activity_vertical_margin = 0x7f070054;

    public static int app_bar_height = 0x7f070055;

    public static int avatar_size_large = 0x7f070056;

    public static int box_inset_layout_padding = 0x7f070057;

    public static int button_text = 0x7f070058;

    public static int cardview_corner_radius = 0x7f070059;

    public static int cardview_elevation = 0x7f07005a;

    public static int dialog_padding_left = 0x7f070062;

    public static int dialog_padding_right = 0x7f070063;

    public static int dp05 = 0x7f070066;

    public static int dp1 = 0x7f070067;

    public static int dp10 = 0x7f070068;

    public static int dp100 = 0x7f070069;

    public static int dp101 = 0x7f07006a;

    public static int dp102 = 0x7f07006b;

    public static int dp105 = 0x7f07006c;

    public static int dp107 = 0x7f07006d;

    public static int dp108 = 0x7f07006e;

    public static int dp109 = 0x7f07006f;

    public static int dp11 = 0x7f070070;

    public static int dp110 = 0x7f070071;

    public static int dp111 = 0x7f070072;

    public static int dp112 = 0x7f070073;

    public static int dp115 = 0x7f070074;

    public static int dp117 = 0x7f070075;

    public static int dp118 = 0x7f070076;

    public static int dp119 = 0x7f070077;

    public static int dp12 = 0x7f070078;

    public static int dp120 = 0x7f070079;

    public static int dp124 = 0x7f07007a;

    public static int dp125 = 0x7f07007b;

    public static int dp128 = 0x7f07007c;

    public static int dp13 = 0x7f07007d;

    public static int dp130 = 0x7f07007e;

    public static int dp131 = 0x7f07007f;

    public static int dp132 = 0x7f070080;

    public static int dp136 = 0x7f070081;

    public static int dp138 = 0x7f070082;

    public static int dp139 = 0x7f070083;

    public static int dp14 = 0x7f070084;

    public static int dp144 = 0x7f070085;

    public static int dp145 = 0x7f070086;

    public static int dp146 = 0x7f070087;

    public static int dp147 = 0x7f070088;

    public static int dp15 = 0x7f070089;

    public static int dp150 = 0x7f07008a;

    public static int dp153 = 0x7f07008b;

    public static int dp157 = 0x7f07008c;

    public static int dp158 = 0x7f07008d;

    public static int dp16 = 0x7f07008e;

    public static int dp160 = 0x7f070090;

    public static int dp162 = 0x7f070091;

    public static int dp165 = 0x7f070092;

    public static int dp166 = 0x7f070093;

    public static int dp16_5 = 0x7f07008f;

    public static int dp17 = 0x7f070094;

    public static int dp170 = 0x7f070095;

    public static int dp171 = 0x7f070096;

    public static int dp172 = 0x7f070097;

    public static int dp173 = 0x7f070098;

    public static int dp175 = 0x7f070099;

    public static int dp176 = 0x7f07009a;

    public static int dp18 = 0x7f07009b;

    public static int dp180 = 0x7f07009c;

    public static int dp182 = 0x7f07009d;

    public static int dp183 = 0x7f07009e;

    public static int dp185 = 0x7f07009f;

    public static int dp187 = 0x7f0700a0;

    public static int dp188 = 0x7f0700a1;

    public static int dp19 = 0x7f0700a2;

    public static int dp190 = 0x7f0700a3;

    public static int dp196 = 0x7f0700a4;

    public static int dp198 = 0x7f0700a5;

    public static int dp2 = 0x7f0700a6;

    public static int dp20 = 0x7f0700a7;

    public static int dp200 = 0x7f0700a8;

    public static int dp2000 = 0x7f0700a9;

    public static int dp204 = 0x7f0700aa;

    public static int dp206 = 0x7f0700ab;

    public static int dp21 = 0x7f0700ac;

    public static int dp213 = 0x7f0700ad;

    public static int dp216 = 0x7f0700ae;

    public static int dp219 = 0x7f0700af;

    public static int dp22 = 0x7f0700b0;

    public static int dp220 = 0x7f0700b1;

    public static int dp222 = 0x7f0700b2;

    public static int dp226 = 0x7f0700b3;

    public static int dp227 = 0x7f0700b4;

    public static int dp23 = 0x7f0700b5;

    public static int dp232 = 0x7f0700b6;

    public static int dp235 = 0x7f0700b7;

    public static int dp24 = 0x7f0700b8;

    public static int dp240 = 0x7f0700b9;

    public static int dp243 = 0x7f0700ba;

    public static int dp246 = 0x7f0700bb;

    public static int dp249 = 0x7f0700bc;

    public static int dp25 = 0x7f0700bd;

    public static int dp255 = 0x7f0700be;

    public static int dp257 = 0x7f0700bf;

    public static int dp26 = 0x7f0700c0;

    public static int dp260 = 0x7f0700c1;

    public static int dp263 = 0x7f0700c2;

    public static int dp268 = 0x7f0700c3;

    public static int dp269 = 0x7f0700c4;

    public static int dp27 = 0x7f0700c5;

    public static int dp28 = 0x7f0700c6;

    public static int dp280 = 0x7f0700c7;

    public static int dp285 = 0x7f0700c8;

    public static int dp29 = 0x7f0700c9;

    public static int dp291 = 0x7f0700ca;

    public static int dp3 = 0x7f0700cb;

    public static int dp30 = 0x7f0700cc;

    public static int dp300 = 0x7f0700cd;

    public static int dp304 = 0x7f0700ce;

    public static int dp306 = 0x7f0700cf;

    public static int dp31 = 0x7f0700d0;

    public static int dp32 = 0x7f0700d1;

    public static int dp320 = 0x7f0700d2;

    public static int dp327 = 0x7f0700d3;

    public static int dp33 = 0x7f0700d4;

    public static int dp330 = 0x7f0700d5;

    public static int dp335 = 0x7f0700d6;

    public static int dp34 = 0x7f0700d7;

    public static int dp35 = 0x7f0700d8;

    public static int dp36 = 0x7f0700d9;

    public static int dp37 = 0x7f0700da;

    public static int dp38 = 0x7f0700db;

    public static int dp39 = 0x7f0700dc;

    public static int dp4 = 0x7f0700dd;

    public static int dp40 = 0x7f0700de;

    public static int dp400 = 0x7f0700df;

    public static int dp410 = 0x7f0700e0;

    public static int dp42 = 0x7f0700e1;

    public static int dp43 = 0x7f0700e2;

    public static int dp44 = 0x7f0700e3;

    public static int dp443 = 0x7f0700e4;

    public static int dp445 = 0x7f0700e5;

    public static int dp45 = 0x7f0700e6;

    public static int dp46 = 0x7f0700e7;

    public static int dp463 = 0x7f0700e8;

    public static int dp47 = 0x7f0700e9;

    public static int dp470 = 0x7f0700ea;

    public static int dp48 = 0x7f0700eb;

    public static int dp49 = 0x7f0700ec;

    public static int dp5 = 0x7f0700ed;

    public static int dp50 = 0x7f0700ee;

    public static int dp500 = 0x7f0700ef;

    public static int dp51 = 0x7f0700f0;

    public static int dp52 = 0x7f0700f1;

    public static int dp53 = 0x7f0700f2;

    public static int dp54 = 0x7f0700f3;

    public static int dp541 = 0x7f0700f4;

    public static int dp55 = 0x7f0700f5;

    public static int dp56 = 0x7f0700f6;

    public static int dp57 = 0x7f0700f7;

    public static int dp58 = 0x7f0700f8;

    public static int dp59 = 0x7f0700f9;

    public static int dp6 = 0x7f0700fa;

    public static int dp60 = 0x7f0700fb;

    public static int dp61 = 0x7f0700fc;

    public static int dp62 = 0x7f0700fd;

    public static int dp63 = 0x7f0700fe;

    public static int dp64 = 0x7f0700ff;

    public static int dp65 = 0x7f070100;

    public static int dp66 = 0x7f070101;

    public static int dp68 = 0x7f070102;

    public static int dp69 = 0x7f070103;

    public static int dp7 = 0x7f070104;

    public static int dp70 = 0x7f070105;

    public static int dp72 = 0x7f070106;

    public static int dp73 = 0x7f070107;

    public static int dp74 = 0x7f070108;

    public static int dp75 = 0x7f070109;

    public static int dp76 = 0x7f07010a;

    public static int dp77 = 0x7f07010b;

    public static int dp78 = 0x7f07010c;

    public static int dp79 = 0x7f07010d;

    public static int dp8 = 0x7f07010e;

    public static int dp80 = 0x7f07010f;

    public static int dp81 = 0x7f070110;

    public static int dp82 = 0x7f070111;

    public static int dp83 = 0x7f070112;

    public static int dp84 = 0x7f070113;

    public static int dp85 = 0x7f070114;

    public static int dp86 = 0x7f070115;

    public static int dp88 = 0x7f070116;

    public static int dp9 = 0x7f070117;

    public static int dp90 = 0x7f070118;

    public static int dp91 = 0x7f070119;

    public static int dp92 = 0x7f07011a;

    public static int dp94 = 0x7f07011b;

    public static int dp95 = 0x7f07011c;

    public static int dp97 = 0x7f07011d;

    public static int dp98 = 0x7f07011e;

    public static int dp99 = 0x7f07011f;

    public static int dp_0 = 0x7f070120;

    public static int dp_36 = 0x7f070121;

    public static int dp_5 = 0x7f070122;

    public static int dp_80 = 0x7f070123;

    public static int fab_dpargin = 0x7f070124;

    public static int fab_elevation = 0x7f070125;

    public static int fab_margin = 0x7f070126;

    public static int fragment_horizontal_margin = 0x7f07012a;

    public static int fragment_vertical_margin = 0x7f07012b;

    public static int inner_frame_layout_padding = 0x7f070133;

    public static int label_h_padding = 0x7f070137;

    public static int label_margin = 0x7f070138;

    public static int list_item_spacing = 0x7f070139;

    public static int list_item_spacing_half = 0x7f07013a;

    public static int navigator_margin_top = 0x7f07013b;

    public static int settings_icon_size = 0x7f070152;

    public static int text_margin = 0x7f070153;

    public static int z_card = 0x7f07015c;

    private dimen() {}
  }

  public static final class drawable {
    public static int dialogcorner = 0x7f08006b;

    public static int green_line = 0x7f08006e;

    public static int green_radius_rect16 = 0x7f08006f;

    public static int green_radius_rect8 = 0x7f080070;

    public static int ic_join_logo = 0x7f080078;

    public static int ic_login_logo = 0x7f080079;

    public static int ic_one_login_bg = 0x7f08007a;

    public static int icon_apple = 0x7f080081;

    public static int icon_head_back = 0x7f080082;

    public static int icon_wechat = 0x7f080083;

    public static int launch_background = 0x7f080085;

    public static int login_btn_normal = 0x7f080086;

    public static int white_radius_rect = 0x7f0800ad;

    private drawable() {}
  }

  public static final class id {
    public static int agreeView = 0x7f09003f;

    public static int allLayout = 0x7f090042;

    public static int contentView = 0x7f09005b;

    public static int errorView = 0x7f090067;

    public static int error_net_view = 0x7f090068;

    public static int icon_iv = 0x7f090079;

    public static int left_image = 0x7f090081;

    public static int left_view = 0x7f090082;

    public static int ll_bottom = 0x7f090088;

    public static int main = 0x7f09008b;

    public static int progress_bar = 0x7f09009f;

    public static int refreshView = 0x7f0900a4;

    public static int title_bar = 0x7f0900e3;

    public static int title_view = 0x7f0900e5;

    public static int toast_text = 0x7f0900e6;

    public static int tv_cancle = 0x7f0900ef;

    public static int tv_upgrade = 0x7f0900f0;

    public static int tv_version = 0x7f0900f1;

    public static int webView = 0x7f0900fb;

    private id() {}
  }

  public static final class layout {
    public static int activity_web_view = 0x7f0c001d;

    public static int dialog_login_privacy = 0x7f0c001f;

    public static int dialog_upgrade_view = 0x7f0c0020;

    public static int toast_default = 0x7f0c0049;

    public static int toast_pic = 0x7f0c004a;

    public static int web_view_error = 0x7f0c004b;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_back_black = 0x7f0d0000;

    public static int ic_launcher = 0x7f0d0001;

    public static int ic_net_error = 0x7f0d0002;

    public static int ic_update_bg = 0x7f0d0003;

    public static int ic_update_close = 0x7f0d0004;

    public static int icon_toast_right = 0x7f0d0005;

    private mipmap() {}
  }

  public static final class style {
    public static int LaunchTheme = 0x7f0f00a5;

    public static int NormalTheme = 0x7f0f00a6;

    public static int customMainDialog = 0x7f0f0189;

    private style() {}
  }

  public static final class xml {
    public static int authenticator = 0x7f110000;

    public static int contacts_source = 0x7f110001;

    public static int file_paths = 0x7f110002;

    public static int jshare_file_provider_paths = 0x7f110005;

    public static int network_security_config = 0x7f110006;

    public static int provider_paths = 0x7f110007;

    public static int syncadapter = 0x7f110008;

    private xml() {}
  }
}
