/*
 * Gives 751 view ids fixed int values, so other code can refer to each id by name rather than by
 * its number. Every value has the upper half 0x7f09. The lower half counts up by one, from 0x0000
 * at ALT to 0x02ee at zoom, in the order of the names' character codes: uppercase letters sort
 * before lowercase ones, and digits compare as text, not as numbers. The fields are static final
 * ints with constant initializers, so Java copies each value into any class that reads it when
 * that class is compiled. A changed number therefore reaches a caller only after the caller is
 * recompiled as well. The class holds no state and has no methods, and it declares no constructor,
 * so Java supplies a public no-argument one.
 */
package unnamed;

/**
 * View id resource constants.
 */
public final class ViewIds {
    /**
     * Position 0 of the run. Subtracting 0x7f090000 (or ALT) from any constant in this class gives
     * its place in declaration order. For example, Wave is 0x7f090019, and 0x19 is 25, so Wave is
     * the twenty-sixth field.
     */
    public static final int ALT = 0x7f090000;
    /**
     * CTRL comes before ChasingDots because the comparison is by character code: 'T' (0x54) is
     * lower than 'h' (0x68). A lookup that assumes dictionary order, ignoring case, would expect
     * these two the other way round.
     */
    public static final int CTRL = 0x7f090001;
    public static final int ChasingDots = 0x7f090002;
    public static final int Circle = 0x7f090003;
    /**
     * Content (0x7f090004) and the lowercase content further down (0x7f090103) are separate
     * constants with separate values. Java names are case-sensitive, so mixing them up compiles
     * but refers to a different id.
     */
    public static final int Content = 0x7f090004;
    public static final int CubeGrid = 0x7f090005;
    public static final int DoubleBounce = 0x7f090006;
    public static final int FUNCTION = 0x7f090007;
    public static final int FadingCircle = 0x7f090008;
    public static final int FoldingCube = 0x7f090009;
    public static final int IconOnLeft = 0x7f09000a;
    public static final int IconOnRight = 0x7f09000b;
    public static final int ImageOnly = 0x7f09000c;
    /**
     * META sits at offset 0x0d, between ImageOnly and MultiplePulse. This shows that all-caps and
     * mixed-case names share one ordering by leading characters and are not grouped apart.
     */
    public static final int META = 0x7f09000d;
    public static final int MultiplePulse = 0x7f09000e;
    public static final int MultiplePulseRing = 0x7f09000f;
    public static final int Pulse = 0x7f090010;
    public static final int PulseRing = 0x7f090011;
    public static final int RotatingCircle = 0x7f090012;
    public static final int RotatingPlane = 0x7f090013;
    /**
     * SHIFT is offset 0x14 and SYM is 0x15. Like ALT, CTRL, FUNCTION and META above, they are
     * ordinary ints, so combining them with bitwise OR gives a number that matches none of them
     * rather than a set of flags.
     */
    public static final int SHIFT = 0x7f090014;
    public static final int SYM = 0x7f090015;
    public static final int ThreeBounce = 0x7f090016;
    public static final int Title = 0x7f090017;
    public static final int WanderingCubes = 0x7f090018;
    public static final int Wave = 0x7f090019;
    /**
     * This is the first name starting with a lowercase letter, at offset 0x1a (26). All 26 fields
     * above it start with an uppercase letter, because 'A' to 'Z' (0x41 to 0x5a) sort before 'a'
     * (0x61).
     */
    public static final int accessibility_action_clickable_span = 0x7f09001a;
    /**
     * The 32 accessibility_custom_action constants fill offsets 0x1b to 0x3a in text order, not
     * numeric order. Adding n to this base gives action n only for n of 0 or 1. For example,
     * accessibility_custom_action_0 + 2 is 0x7f09001d, which is accessibility_custom_action_10,
     * not _2. Mapping an index to an id needs an explicit table.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001b;
    public static final int accessibility_custom_action_1 = 0x7f09001c;
    public static final int accessibility_custom_action_10 = 0x7f09001d;
    public static final int accessibility_custom_action_11 = 0x7f09001e;
    public static final int accessibility_custom_action_12 = 0x7f09001f;
    public static final int accessibility_custom_action_13 = 0x7f090020;
    public static final int accessibility_custom_action_14 = 0x7f090021;
    public static final int accessibility_custom_action_15 = 0x7f090022;
    public static final int accessibility_custom_action_16 = 0x7f090023;
    public static final int accessibility_custom_action_17 = 0x7f090024;
    public static final int accessibility_custom_action_18 = 0x7f090025;
    public static final int accessibility_custom_action_19 = 0x7f090026;
    /**
     * The suffix 2 lands at offset 0x27, right after _19 (0x26), because the string "2" compares
     * greater than "19" on its first character.
     */
    public static final int accessibility_custom_action_2 = 0x7f090027;
    public static final int accessibility_custom_action_20 = 0x7f090028;
    public static final int accessibility_custom_action_21 = 0x7f090029;
    public static final int accessibility_custom_action_22 = 0x7f09002a;
    public static final int accessibility_custom_action_23 = 0x7f09002b;
    public static final int accessibility_custom_action_24 = 0x7f09002c;
    public static final int accessibility_custom_action_25 = 0x7f09002d;
    public static final int accessibility_custom_action_26 = 0x7f09002e;
    public static final int accessibility_custom_action_27 = 0x7f09002f;
    public static final int accessibility_custom_action_28 = 0x7f090030;
    public static final int accessibility_custom_action_29 = 0x7f090031;
    public static final int accessibility_custom_action_3 = 0x7f090032;
    /**
     * The suffix 30 follows _3 and precedes _31, again by character comparison. The values here
     * therefore do not rise with the number in the name.
     */
    public static final int accessibility_custom_action_30 = 0x7f090033;
    public static final int accessibility_custom_action_31 = 0x7f090034;
    public static final int accessibility_custom_action_4 = 0x7f090035;
    public static final int accessibility_custom_action_5 = 0x7f090036;
    public static final int accessibility_custom_action_6 = 0x7f090037;
    public static final int accessibility_custom_action_7 = 0x7f090038;
    public static final int accessibility_custom_action_8 = 0x7f090039;
    /**
     * This is the highest of the custom-action block. A range test from
     * accessibility_custom_action_0 (0x7f09001b) up to this value (0x7f09003a) covers all 32 of
     * them and no other constant in the class.
     */
    public static final int accessibility_custom_action_9 = 0x7f09003a;
    /**
     * action0 to action4 are contiguous at 0x7f09003b to 0x7f09003f, so action0 + k equals action
     * k for k from 0 to 4. For k = 5 the sum is 0x7f090040, which is actionIcon, so callers must
     * bound k themselves.
     */
    public static final int action0 = 0x7f09003b;
    public static final int action1 = 0x7f09003c;
    public static final int action2 = 0x7f09003d;
    public static final int action3 = 0x7f09003e;
    public static final int action4 = 0x7f09003f;
    /**
     * actionIcon sorts before action_bar because 'I' (0x49) is below '_' (0x5f). The camel-case
     * and underscore forms of one prefix are therefore not adjacent in general.
     */
    public static final int actionIcon = 0x7f090040;
    public static final int action_bar = 0x7f090041;
    public static final int action_bar_activity_content = 0x7f090042;
    public static final int action_bar_container = 0x7f090043;
    public static final int action_bar_root = 0x7f090044;
    public static final int action_bar_spinner = 0x7f090045;
    public static final int action_bar_subtitle = 0x7f090046;
    public static final int action_bar_title = 0x7f090047;
    public static final int action_container = 0x7f090048;
    public static final int action_context_bar = 0x7f090049;
    public static final int action_divider = 0x7f09004a;
    public static final int action_fragment = 0x7f09004b;
    public static final int action_fragment_background = 0x7f09004c;
    public static final int action_fragment_root = 0x7f09004d;
    public static final int action_image = 0x7f09004e;
    public static final int action_menu_divider = 0x7f09004f;
    public static final int action_menu_presenter = 0x7f090050;
    public static final int action_mode_bar = 0x7f090051;
    public static final int action_mode_bar_stub = 0x7f090052;
    public static final int action_mode_close_button = 0x7f090053;
    public static final int action_text = 0x7f090054;
    /**
     * actions follows action_text because at the seventh character '_' (0x5f) is below 's' (0x73).
     * This means every action_ name comes before it.
     */
    public static final int actions = 0x7f090055;
    public static final int activated = 0x7f090056;
    public static final int activity_chooser_view_content = 0x7f090057;
    public static final int activity_welcome = 0x7f090058;
    public static final int actor_view = 0x7f090059;
    public static final int add = 0x7f09005a;
    public static final int alertTitle = 0x7f09005b;
    public static final int alignScroll = 0x7f09005c;
    public static final int align_gradient_left = 0x7f09005d;
    public static final int align_gradient_right = 0x7f09005e;
    public static final int align_mask_poster = 0x7f09005f;
    public static final int all = 0x7f090060;
    public static final int always = 0x7f090061;
    public static final int api_name = 0x7f090062;
    public static final int async = 0x7f090063;
    public static final int auto = 0x7f090064;
    /**
     * background, background_1 and background_2 take 0x65, 0x66 and 0x67: a bare prefix always
     * sorts before its longer forms. For background_1, the base + 1 holds here, but only because
     * no other name falls between them.
     */
    public static final int background = 0x7f090065;
    public static final int background_1 = 0x7f090066;
    public static final int background_2 = 0x7f090067;
    public static final int background_container = 0x7f090068;
    public static final int background_imagein = 0x7f090069;
    public static final int background_imageout = 0x7f09006a;
    public static final int background_player_button = 0x7f09006b;
    /**
     * bar1 to bar3 run contiguously from 0x6c to 0x6e. bar1 + 3 is 0x7f09006f, the next field, so
     * a loop over these three must stop at an offset of 2.
     */
    public static final int bar1 = 0x7f09006c;
    public static final int bar2 = 0x7f09006d;
    public static final int bar3 = 0x7f09006e;
    public static final int barrie_top = 0x7f09006f;
    public static final int barrier = 0x7f090070;
    public static final int barrier_bottom = 0x7f090071;
    public static final int beginning = 0x7f090072;
    public static final int blocking = 0x7f090073;
    public static final int bottom = 0x7f090074;
    public static final int bottom_button = 0x7f090075;
    public static final int bottom_login = 0x7f090076;
    public static final int bottom_register = 0x7f090077;
    public static final int bottom_spacer = 0x7f090078;
    public static final int browse_container_dock = 0x7f090079;
    public static final int browse_dummy = 0x7f09007a;
    public static final int browse_frame = 0x7f09007b;
    public static final int browse_grid = 0x7f09007c;
    public static final int browse_grid_dock = 0x7f09007d;
    public static final int browse_headers = 0x7f09007e;
    public static final int browse_headers_dock = 0x7f09007f;
    public static final int browse_headers_root = 0x7f090080;
    public static final int browse_title_group = 0x7f090081;
    /**
     * Names starting with bt_ come before all btn names because '_' (0x5f) is below 'n' (0x6e).
     * bt_cancel (0x7f090082) and bt_connect (0x7f090084) are distinct from any btn or button id
     * with a similar word.
     */
    public static final int bt_cancel = 0x7f090082;
    public static final int bt_choose = 0x7f090083;
    public static final int bt_connect = 0x7f090084;
    /**
     * btn at 0x85 precedes btn0 because a string that is a prefix of another sorts first.
     */
    public static final int btn = 0x7f090085;
    /**
     * btn0 to btn9 are contiguous from 0x86 to 0x8f, so btn0 + d gives the field for digit d. For
     * example, btn0 + 7 = 0x7f09008d = btn7. Like every field here, these are constant
     * expressions, so they can be used directly as case labels in a switch.
     */
    public static final int btn0 = 0x7f090086;
    public static final int btn1 = 0x7f090087;
    public static final int btn2 = 0x7f090088;
    public static final int btn3 = 0x7f090089;
    public static final int btn4 = 0x7f09008a;
    public static final int btn5 = 0x7f09008b;
    public static final int btn6 = 0x7f09008c;
    public static final int btn7 = 0x7f09008d;
    public static final int btn8 = 0x7f09008e;
    public static final int btn9 = 0x7f09008f;
    /**
     * The single-letter buttons are not contiguous. btnA is 0x90, but btnB is 0x94, because
     * btnAmpersand, btnAsterisk and btnAtSign sort between them. btnA + 1 therefore names
     * btnAmpersand, and letter ids must be looked up by name or through a table.
     */
    public static final int btnA = 0x7f090090;
    public static final int btnAmpersand = 0x7f090091;
    public static final int btnAsterisk = 0x7f090092;
    public static final int btnAtSign = 0x7f090093;
    public static final int btnB = 0x7f090094;
    public static final int btnC = 0x7f090095;
    /**
     * btnCancel (0x96) falls between btnC and btnCaret because "Can" sorts before "Car". It is a
     * different value from bt_cancel, btn_cancel and button_cancel.
     */
    public static final int btnCancel = 0x7f090096;
    public static final int btnCaret = 0x7f090097;
    public static final int btnD = 0x7f090098;
    /**
     * btnDelete and btnDeleteAll sit at 0x99 and 0x9a. The shorter name comes first because it is
     * a prefix of the longer one.
     */
    public static final int btnDelete = 0x7f090099;
    public static final int btnDeleteAll = 0x7f09009a;
    public static final int btnDollar = 0x7f09009b;
    public static final int btnDot = 0x7f09009c;
    public static final int btnE = 0x7f09009d;
    public static final int btnExclamationMark = 0x7f09009e;
    public static final int btnF = 0x7f09009f;
    public static final int btnG = 0x7f0900a0;
    public static final int btnGmail = 0x7f0900a1;
    /**
     * btnGo (0xa2) sorts after btnGmail (0xa1) because 'm' (0x6d) is below 'o' (0x6f). So btnG + 1
     * is btnGmail, not btnGo.
     */
    public static final int btnGo = 0x7f0900a2;
    public static final int btnH = 0x7f0900a3;
    public static final int btnHash = 0x7f0900a4;
    public static final int btnHotmail = 0x7f0900a5;
    /**
     * btnHypenMinus (0xa6) comes just before btnHyphen (0xa7). These are two separate ids, so code
     * that handles one key must name the exact constant it expects.
     */
    public static final int btnHypenMinus = 0x7f0900a6;
    public static final int btnHyphen = 0x7f0900a7;
    public static final int btnI = 0x7f0900a8;
    public static final int btnJ = 0x7f0900a9;
    public static final int btnK = 0x7f0900aa;
    public static final int btnL = 0x7f0900ab;
    public static final int btnM = 0x7f0900ac;
    public static final int btnN = 0x7f0900ad;
    public static final int btnO = 0x7f0900ae;
    public static final int btnOk = 0x7f0900af;
    public static final int btnOutlook = 0x7f0900b0;
    public static final int btnP = 0x7f0900b1;
    public static final int btnPercent = 0x7f0900b2;
    public static final int btnPlus = 0x7f0900b3;
    public static final int btnQ = 0x7f0900b4;
    public static final int btnR = 0x7f0900b5;
    public static final int btnS = 0x7f0900b6;
    /**
     * btnShift (0xb7) follows btnS and precedes btnShowHideText because "Shi" sorts before "Sho".
     * btnShift is unrelated in value to the SHIFT constant at 0x14.
     */
    public static final int btnShift = 0x7f0900b7;
    public static final int btnShowHideText = 0x7f0900b8;
    public static final int btnSpace = 0x7f0900b9;
    public static final int btnT = 0x7f0900ba;
    public static final int btnU = 0x7f0900bb;
    public static final int btnV = 0x7f0900bc;
    public static final int btnW = 0x7f0900bd;
    public static final int btnX = 0x7f0900be;
    public static final int btnY = 0x7f0900bf;
    public static final int btnYahoo = 0x7f0900c0;
    /**
     * btnZ (0xc1) is the last btn name followed by an uppercase letter. btn_add_first comes next
     * at 0xc2 because '_' (0x5f) sorts after 'Z' (0x5a).
     */
    public static final int btnZ = 0x7f0900c1;
    public static final int btn_add_first = 0x7f0900c2;
    public static final int btn_add_first_icon = 0x7f0900c3;
    public static final int btn_add_last = 0x7f0900c4;
    public static final int btn_add_last_icon = 0x7f0900c5;
    /**
     * btn_cancel (0x7f0900c6) is one of five cancel-like ids in this class, alongside bt_cancel,
     * btnCancel, button_cancel and cancel_action. Each has its own value, so a view found with one
     * of them is never matched by the others.
     */
    public static final int btn_cancel = 0x7f0900c6;
    public static final int btn_caption = 0x7f0900c7;
    public static final int btn_continue = 0x7f0900c8;
    public static final int btn_delete = 0x7f0900c9;
    public static final int btn_fav = 0x7f0900ca;
    public static final int btn_favorite = 0x7f0900cb;
    public static final int btn_group = 0x7f0900cc;
    public static final int btn_next = 0x7f0900cd;
    public static final int btn_ok = 0x7f0900ce;
    public static final int btn_play = 0x7f0900cf;
    public static final int btn_play_list = 0x7f0900d0;
    public static final int btn_quality = 0x7f0900d1;
    public static final int btn_reset = 0x7f0900d2;
    public static final int btn_save = 0x7f0900d3;
    public static final int btn_seek = 0x7f0900d4;
    public static final int btn_speed = 0x7f0900d5;
    /**
     * button follows all btn names because at the second character 't' (0x74) is below 'u' (0x75).
     * This is why the btn and button families form two separate blocks.
     */
    public static final int button = 0x7f0900d6;
    /**
     * buttonPanel (0xd7) precedes button_action (0xd8) because 'P' (0x50) is below '_' (0x5f).
     */
    public static final int buttonPanel = 0x7f0900d7;
    public static final int button_action = 0x7f0900d8;
    public static final int button_agree = 0x7f0900d9;
    public static final int button_back = 0x7f0900da;
    public static final int button_cancel = 0x7f0900db;
    public static final int button_change_pass = 0x7f0900dc;
    public static final int button_confirm = 0x7f0900dd;
    public static final int button_continue = 0x7f0900de;
    public static final int button_delete = 0x7f0900df;
    public static final int button_edit_email = 0x7f0900e0;
    public static final int button_edit_phone = 0x7f0900e1;
    public static final int button_finish = 0x7f0900e2;
    public static final int button_forgot_pass = 0x7f0900e3;
    /**
     * button_get_otp (0xe4) and button_resend_otp (0xed) are not adjacent, so no arithmetic links
     * them. Each must be referenced by name.
     */
    public static final int button_get_otp = 0x7f0900e4;
    public static final int button_home_page = 0x7f0900e5;
    public static final int button_login = 0x7f0900e6;
    public static final int button_next = 0x7f0900e7;
    public static final int button_next_promotion = 0x7f0900e8;
    public static final int button_no = 0x7f0900e9;
    public static final int button_ok = 0x7f0900ea;
    public static final int button_register = 0x7f0900eb;
    public static final int button_resend_email = 0x7f0900ec;
    public static final int button_resend_otp = 0x7f0900ed;
    public static final int button_reset = 0x7f0900ee;
    public static final int button_save = 0x7f0900ef;
    public static final int button_start = 0x7f0900f0;
    public static final int cancel_action = 0x7f0900f1;
    /**
     * center, center_horizontal and center_vertical take 0xf2, 0xf3 and 0xf4. The bare word sorts
     * first because it is a prefix of the others.
     */
    public static final int center = 0x7f0900f2;
    public static final int center_horizontal = 0x7f0900f3;
    public static final int center_vertical = 0x7f0900f4;
    public static final int chains = 0x7f0900f5;
    public static final int checkbox = 0x7f0900f6;
    public static final int chronometer = 0x7f0900f7;
    public static final int clip_horizontal = 0x7f0900f8;
    public static final int clip_vertical = 0x7f0900f9;
    public static final int clockView = 0x7f0900fa;
    public static final int collapseActionView = 0x7f0900fb;
    public static final int column = 0x7f0900fc;
    public static final int contain_fragment = 0x7f0900fd;
    public static final int contain_player = 0x7f0900fe;
    public static final int contain_player_button = 0x7f0900ff;
    public static final int contain_top = 0x7f090100;
    /**
     * container (0x101) sorts before content (0x103) because at the sixth character 'a' is below
     * 'e'. container_list sits between them at 0x102.
     */
    public static final int container = 0x7f090101;
    public static final int container_list = 0x7f090102;
    public static final int content = 0x7f090103;
    public static final int contentPanel = 0x7f090104;
    public static final int contentTitle = 0x7f090105;
    public static final int content_container = 0x7f090106;
    public static final int content_fragment = 0x7f090107;
    public static final int content_frame = 0x7f090108;
    public static final int content_text = 0x7f090109;
    public static final int control_bar = 0x7f09010a;
    public static final int control_feature = 0x7f09010b;
    public static final int control_title = 0x7f09010c;
    public static final int controls_card = 0x7f09010d;
    public static final int controls_card_right_panel = 0x7f09010e;
    public static final int controls_container = 0x7f09010f;
    public static final int controls_dock = 0x7f090110;
    public static final int count_down = 0x7f090111;
    public static final int count_view = 0x7f090112;
    public static final int current_time = 0x7f090113;
    public static final int custom = 0x7f090114;
    public static final int customPanel = 0x7f090115;
    /**
     * data (0x116), dataBinding (0x117) and date (0x118) show that 'B' in a longer name still
     * sorts before a different later letter such as 'e'.
     */
    public static final int data = 0x7f090116;
    public static final int dataBinding = 0x7f090117;
    public static final int date = 0x7f090118;
    public static final int dateView = 0x7f090119;
    public static final int date_expire = 0x7f09011a;
    public static final int decor_content_parent = 0x7f09011b;
    public static final int decor_title = 0x7f09011c;
    public static final int decor_title_container = 0x7f09011d;
    public static final int default_activity_button = 0x7f09011e;
    public static final int desc_view = 0x7f09011f;
    public static final int description = 0x7f090120;
    public static final int description_dock = 0x7f090121;
    public static final int details_background_view = 0x7f090122;
    public static final int details_fragment_root = 0x7f090123;
    public static final int details_frame = 0x7f090124;
    public static final int details_overview = 0x7f090125;
    public static final int details_overview_actions = 0x7f090126;
    public static final int details_overview_actions_background = 0x7f090127;
    public static final int details_overview_description = 0x7f090128;
    public static final int details_overview_image = 0x7f090129;
    public static final int details_overview_right_panel = 0x7f09012a;
    /**
     * details_root (0x12b) comes after the details_overview names because 'r' (0x72) is above 'o'
     * (0x6f). It is not grouped with details_fragment_root, which is at 0x123.
     */
    public static final int details_root = 0x7f09012b;
    public static final int details_rows_dock = 0x7f09012c;
    public static final int device_id = 0x7f09012d;
    public static final int device_name = 0x7f09012e;
    public static final int dialog_button = 0x7f09012f;
    public static final int dimensions = 0x7f090130;
    public static final int direct = 0x7f090131;
    public static final int director_view = 0x7f090132;
    public static final int disableHome = 0x7f090133;
    public static final int divider = 0x7f090134;
    public static final int dummy = 0x7f090135;
    public static final int duration_value = 0x7f090136;
    public static final int edit_query = 0x7f090137;
    public static final int end = 0x7f090138;
    public static final int end_padder = 0x7f090139;
    public static final int error_frame = 0x7f09013a;
    /**
     * The exo_ names form a contiguous block of 23 from 0x13b to 0x151. A range test between
     * exo_ad_overlay and exo_vr covers exactly these and no other field.
     */
    public static final int exo_ad_overlay = 0x7f09013b;
    public static final int exo_artwork = 0x7f09013c;
    public static final int exo_buffering = 0x7f09013d;
    public static final int exo_content_frame = 0x7f09013e;
    public static final int exo_controller = 0x7f09013f;
    public static final int exo_controller_placeholder = 0x7f090140;
    public static final int exo_duration = 0x7f090141;
    public static final int exo_error_message = 0x7f090142;
    public static final int exo_ffwd = 0x7f090143;
    public static final int exo_next = 0x7f090144;
    public static final int exo_overlay = 0x7f090145;
    public static final int exo_pause = 0x7f090146;
    public static final int exo_play = 0x7f090147;
    public static final int exo_position = 0x7f090148;
    public static final int exo_prev = 0x7f090149;
    /**
     * exo_progress (0x14a) and playback_progress (0x237) are unrelated values despite the shared
     * word. Only prefixes cluster, not suffixes.
     */
    public static final int exo_progress = 0x7f09014a;
    public static final int exo_repeat_toggle = 0x7f09014b;
    public static final int exo_rew = 0x7f09014c;
    public static final int exo_shuffle = 0x7f09014d;
    public static final int exo_shutter = 0x7f09014e;
    public static final int exo_subtitles = 0x7f09014f;
    public static final int exo_track_selection_view = 0x7f090150;
    public static final int exo_vr = 0x7f090151;
    public static final int expand_activities_button = 0x7f090152;
    public static final int expanded_menu = 0x7f090153;
    public static final int extra = 0x7f090154;
    public static final int extra_badge = 0x7f090155;
    public static final int fade_out_edge = 0x7f090156;
    public static final int field_keyboard = 0x7f090157;
    public static final int field_msg_error = 0x7f090158;
    public static final int field_text = 0x7f090159;
    public static final int field_title = 0x7f09015a;
    /**
     * fill, fill_horizontal and fill_vertical are 0x15b to 0x15d, in the same prefix-first pattern
     * as center above.
     */
    public static final int fill = 0x7f09015b;
    public static final int fill_horizontal = 0x7f09015c;
    public static final int fill_vertical = 0x7f09015d;
    public static final int fimplus_icon = 0x7f09015e;
    public static final int fit = 0x7f09015f;
    public static final int fixed_height = 0x7f090160;
    public static final int fixed_width = 0x7f090161;
    public static final int focus_view = 0x7f090162;
    public static final int followScroll = 0x7f090163;
    public static final int foreground_container = 0x7f090164;
    /**
     * forever sits at 0x165, after foreground_container, because "fore" + 'v' sorts after "fore" +
     * 'g'.
     */
    public static final int forever = 0x7f090165;
    public static final int fragment_content = 0x7f090166;
    public static final int frame_item = 0x7f090167;
    public static final int give_us_a_review_landmine_button = 0x7f090168;
    public static final int give_us_a_review_landmine_main_layout = 0x7f090169;
    public static final int give_us_a_review_landmine_text_1 = 0x7f09016a;
    public static final int give_us_a_review_landmine_text_2 = 0x7f09016b;
    public static final int glide_custom_view_target_tag = 0x7f09016c;
    public static final int gone = 0x7f09016d;
    public static final int gradient = 0x7f09016e;
    public static final int grid_frame = 0x7f09016f;
    /**
     * The group_ names run from 0x170 to 0x17b. groups at 0x17c follows them because '_' (0x5f) is
     * below 's' (0x73).
     */
    public static final int group_content = 0x7f090170;
    public static final int group_count_down = 0x7f090171;
    public static final int group_detail = 0x7f090172;
    public static final int group_divider = 0x7f090173;
    public static final int group_favorite = 0x7f090174;
    public static final int group_icon = 0x7f090175;
    public static final int group_play_movie = 0x7f090176;
    public static final int group_rating = 0x7f090177;
    public static final int group_result_view = 0x7f090178;
    public static final int group_status = 0x7f090179;
    public static final int group_step = 0x7f09017a;
    public static final int group_title = 0x7f09017b;
    public static final int groups = 0x7f09017c;
    /**
     * guidance_ names (0x17d to 0x182) precede guidedactions_ names because at the fifth character
     * 'a' is below 'e'. Both blocks are contiguous within themselves.
     */
    public static final int guidance_breadcrumb = 0x7f09017d;
    public static final int guidance_container = 0x7f09017e;
    public static final int guidance_description = 0x7f09017f;
    public static final int guidance_icon = 0x7f090180;
    public static final int guidance_main = 0x7f090181;
    public static final int guidance_title = 0x7f090182;
    /**
     * The 17 guidedactions_ names fill 0x183 to 0x193. Names ending in 2 sit right after their
     * base form, for example guidedactions_list at 0x18c and guidedactions_list2 at 0x18d.
     */
    public static final int guidedactions_activator_item = 0x7f090183;
    public static final int guidedactions_content = 0x7f090184;
    public static final int guidedactions_content2 = 0x7f090185;
    public static final int guidedactions_item_checkmark = 0x7f090186;
    public static final int guidedactions_item_chevron = 0x7f090187;
    public static final int guidedactions_item_content = 0x7f090188;
    public static final int guidedactions_item_description = 0x7f090189;
    public static final int guidedactions_item_icon = 0x7f09018a;
    public static final int guidedactions_item_title = 0x7f09018b;
    public static final int guidedactions_list = 0x7f09018c;
    public static final int guidedactions_list2 = 0x7f09018d;
    public static final int guidedactions_list_background = 0x7f09018e;
    public static final int guidedactions_list_background2 = 0x7f09018f;
    public static final int guidedactions_root = 0x7f090190;
    public static final int guidedactions_root2 = 0x7f090191;
    public static final int guidedactions_sub_list = 0x7f090192;
    public static final int guidedactions_sub_list_background = 0x7f090193;
    /**
     * guidedstep_background, guidedstep_background_view_root and guidedstep_root run from 0x194 to
     * 0x196. lb_guidedstep_background is a separate id at 0x1dc.
     */
    public static final int guidedstep_background = 0x7f090194;
    public static final int guidedstep_background_view_root = 0x7f090195;
    public static final int guidedstep_root = 0x7f090196;
    /**
     * home (0x197) and homeAsUp (0x198) are adjacent, but that follows only from sorting and is no
     * link between the two.
     */
    public static final int home = 0x7f090197;
    public static final int homeAsUp = 0x7f090198;
    public static final int hovercard_panel = 0x7f090199;
    public static final int ic_check = 0x7f09019a;
    public static final int ic_play = 0x7f09019b;
    public static final int icon = 0x7f09019c;
    public static final int icon_cate = 0x7f09019d;
    public static final int icon_check = 0x7f09019e;
    public static final int icon_frame = 0x7f09019f;
    public static final int icon_group = 0x7f0901a0;
    public static final int icon_next = 0x7f0901a1;
    public static final int icon_status = 0x7f0901a2;
    public static final int icon_status_account = 0x7f0901a3;
    public static final int icon_status_qrcode = 0x7f0901a4;
    public static final int icon_step = 0x7f0901a5;
    public static final int icon_view = 0x7f0901a6;
    public static final int ifRoom = 0x7f0901a7;
    public static final int image = 0x7f0901a8;
    public static final int img_channel_thumb = 0x7f0901a9;
    public static final int info = 0x7f0901aa;
    public static final int infoOver = 0x7f0901ab;
    public static final int infoUnder = 0x7f0901ac;
    public static final int infoUnderWithExtra = 0x7f0901ad;
    public static final int info_field = 0x7f0901ae;
    public static final int initial = 0x7f0901af;
    /**
     * The 14 input_ names fill 0x1b0 to 0x1bd. input_new_pass and input_new_pass_1 are adjacent at
     * 0x1b4 and 0x1b5, as are input_pass and input_pass_1 at 0x1b8 and 0x1b9.
     */
    public static final int input_data = 0x7f0901b0;
    public static final int input_field = 0x7f0901b1;
    public static final int input_link = 0x7f0901b2;
    public static final int input_max_quit = 0x7f0901b3;
    public static final int input_new_pass = 0x7f0901b4;
    public static final int input_new_pass_1 = 0x7f0901b5;
    public static final int input_old_pass = 0x7f0901b6;
    public static final int input_otp = 0x7f0901b7;
    public static final int input_pass = 0x7f0901b8;
    public static final int input_pass_1 = 0x7f0901b9;
    public static final int input_password = 0x7f0901ba;
    public static final int input_phone = 0x7f0901bb;
    public static final int input_remain_quit = 0x7f0901bc;
    public static final int input_username = 0x7f0901bd;
    public static final int invisible = 0x7f0901be;
    public static final int italic = 0x7f0901bf;
    public static final int item = 0x7f0901c0;
    public static final int item_touch_helper_previous_elevation = 0x7f0901c1;
    public static final int iv_arrow_detail = 0x7f0901c2;
    public static final int iv_login = 0x7f0901c3;
    public static final int iv_promotion = 0x7f0901c4;
    public static final int iv_register = 0x7f0901c5;
    public static final int iv_setting = 0x7f0901c6;
    public static final int label = 0x7f0901c7;
    public static final int label_cate = 0x7f0901c8;
    public static final int layout_seek_bar = 0x7f0901c9;
    /**
     * The lb_ names are a contiguous block of 32 from 0x1ca to 0x1e9. Within it, the 13
     * lb_control_ names take 0x1cb to 0x1d7.
     */
    public static final int lb_action_button = 0x7f0901ca;
    public static final int lb_control_closed_captioning = 0x7f0901cb;
    public static final int lb_control_fast_forward = 0x7f0901cc;
    public static final int lb_control_fast_rewind = 0x7f0901cd;
    public static final int lb_control_high_quality = 0x7f0901ce;
    public static final int lb_control_more_actions = 0x7f0901cf;
    public static final int lb_control_picture_in_picture = 0x7f0901d0;
    public static final int lb_control_play_pause = 0x7f0901d1;
    public static final int lb_control_repeat = 0x7f0901d2;
    public static final int lb_control_shuffle = 0x7f0901d3;
    public static final int lb_control_skip_next = 0x7f0901d4;
    public static final int lb_control_skip_previous = 0x7f0901d5;
    public static final int lb_control_thumbs_down = 0x7f0901d6;
    public static final int lb_control_thumbs_up = 0x7f0901d7;
    public static final int lb_details_description_body = 0x7f0901d8;
    public static final int lb_details_description_subtitle = 0x7f0901d9;
    public static final int lb_details_description_title = 0x7f0901da;
    public static final int lb_focus_animator = 0x7f0901db;
    public static final int lb_guidedstep_background = 0x7f0901dc;
    public static final int lb_parallax_source = 0x7f0901dd;
    public static final int lb_results_frame = 0x7f0901de;
    public static final int lb_row_container_header_dock = 0x7f0901df;
    public static final int lb_search_bar = 0x7f0901e0;
    public static final int lb_search_bar_badge = 0x7f0901e1;
    public static final int lb_search_bar_items = 0x7f0901e2;
    public static final int lb_search_bar_speech_orb = 0x7f0901e3;
    public static final int lb_search_frame = 0x7f0901e4;
    public static final int lb_search_text_editor = 0x7f0901e5;
    public static final int lb_shadow_focused = 0x7f0901e6;
    public static final int lb_shadow_impl = 0x7f0901e7;
    public static final int lb_shadow_normal = 0x7f0901e8;
    public static final int lb_slide_transition_value = 0x7f0901e9;
    /**
     * left is 0x1ea and right is 0x250. Directional names are spread by their spelling, so no
     * offset relates opposite sides.
     */
    public static final int left = 0x7f0901ea;
    public static final int line = 0x7f0901eb;
    /**
     * line1 is 0x1ec and line3 is 0x1ed, with no field between them. line1 + 1 therefore names
     * line3.
     */
    public static final int line1 = 0x7f0901ec;
    public static final int line3 = 0x7f0901ed;
    public static final int line_70_percemnt = 0x7f0901ee;
    public static final int line_bottom = 0x7f0901ef;
    public static final int line_button = 0x7f0901f0;
    public static final int line_center_horizontal = 0x7f0901f1;
    public static final int line_number2 = 0x7f0901f2;
    public static final int line_poster = 0x7f0901f3;
    public static final int line_top = 0x7f0901f4;
    public static final int list = 0x7f0901f5;
    public static final int listMode = 0x7f0901f6;
    public static final int list_item = 0x7f0901f7;
    public static final int ll1 = 0x7f0901f8;
    public static final int ll_connect = 0x7f0901f9;
    public static final int loading_view = 0x7f0901fa;
    public static final int logo = 0x7f0901fb;
    /**
     * mWebview (0x1fc), web (0x2e7) and webview (0x2e8) are three distinct ids. Case and spelling
     * both matter.
     */
    public static final int mWebview = 0x7f0901fc;
    public static final int main = 0x7f0901fd;
    public static final int mainOnly = 0x7f0901fe;
    public static final int main_frame = 0x7f0901ff;
    public static final int main_icon = 0x7f090200;
    public static final int main_image = 0x7f090201;
    public static final int main_poster = 0x7f090202;
    public static final int main_view = 0x7f090203;
    public static final int manipulation = 0x7f090204;
    public static final int mask_poster = 0x7f090205;
    public static final int maxLines = 0x7f090206;
    /**
     * The mediaItem names run from 0x207 to 0x20c. mediaListHeader, mediaRowSelector and
     * mediaRowSeparator follow at 0x20d to 0x20f, and media_actions at 0x210 comes after all
     * camel-case media names.
     */
    public static final int mediaItemActionsContainer = 0x7f090207;
    public static final int mediaItemDetails = 0x7f090208;
    public static final int mediaItemDuration = 0x7f090209;
    public static final int mediaItemName = 0x7f09020a;
    public static final int mediaItemNumberViewFlipper = 0x7f09020b;
    public static final int mediaItemRow = 0x7f09020c;
    public static final int mediaListHeader = 0x7f09020d;
    public static final int mediaRowSelector = 0x7f09020e;
    public static final int mediaRowSeparator = 0x7f09020f;
    public static final int media_actions = 0x7f090210;
    public static final int message = 0x7f090211;
    public static final int middle = 0x7f090212;
    public static final int more_actions_dock = 0x7f090213;
    public static final int movie_actor = 0x7f090214;
    public static final int movie_desc = 0x7f090215;
    public static final int movie_name = 0x7f090216;
    public static final int movie_short_detail = 0x7f090217;
    public static final int movie_year = 0x7f090218;
    public static final int multiply = 0x7f090219;
    public static final int name_view = 0x7f09021a;
    public static final int navigator_container = 0x7f09021b;
    /**
     * never, none and normal take 0x21c to 0x21e. never precedes none because 'e' is below 'o'.
     */
    public static final int never = 0x7f09021c;
    public static final int none = 0x7f09021d;
    public static final int normal = 0x7f09021e;
    public static final int normalScroll = 0x7f09021f;
    public static final int notification_background = 0x7f090220;
    public static final int notification_icon = 0x7f090221;
    public static final int notification_main_column = 0x7f090222;
    public static final int notification_main_column_container = 0x7f090223;
    public static final int notification_text = 0x7f090224;
    public static final int onAttachStateChangeListener = 0x7f090225;
    public static final int onDateChanged = 0x7f090226;
    public static final int onboarding_fragment_root = 0x7f090227;
    public static final int one = 0x7f090228;
    public static final int packed = 0x7f090229;
    public static final int page_container = 0x7f09022a;
    public static final int page_indicator = 0x7f09022b;
    /**
     * parent (0x22c) and parentPanel (0x22d) are adjacent, with the bare word first as a prefix.
     */
    public static final int parent = 0x7f09022c;
    public static final int parentPanel = 0x7f09022d;
    public static final int partition_list = 0x7f09022e;
    public static final int password = 0x7f09022f;
    public static final int paused = 0x7f090230;
    public static final int percent = 0x7f090231;
    public static final int picker = 0x7f090232;
    public static final int play_movie = 0x7f090233;
    public static final int playback_controls_dock = 0x7f090234;
    public static final int playback_fragment_background = 0x7f090235;
    public static final int playback_fragment_root = 0x7f090236;
    public static final int playback_progress = 0x7f090237;
    public static final int playerView = 0x7f090238;
    public static final int playing = 0x7f090239;
    public static final int poster_large_container = 0x7f09023a;
    public static final int poster_view = 0x7f09023b;
    public static final int price = 0x7f09023c;
    /**
     * progress, progressBar, progressBar1, progress_circular and progress_horizontal run from
     * 0x23d to 0x241. Uppercase 'B' sorts before '_', so both progressBar forms come before the
     * underscore forms.
     */
    public static final int progress = 0x7f09023d;
    public static final int progressBar = 0x7f09023e;
    public static final int progressBar1 = 0x7f09023f;
    public static final int progress_circular = 0x7f090240;
    public static final int progress_horizontal = 0x7f090241;
    public static final int qr_code = 0x7f090242;
    /**
     * radio, radioGroup, radioGroupPlayer and radio_group are four separate ids from 0x243 to
     * 0x246. radioGroup and radio_group differ in value by 2.
     */
    public static final int radio = 0x7f090243;
    public static final int radioGroup = 0x7f090244;
    public static final int radioGroupPlayer = 0x7f090245;
    public static final int radio_group = 0x7f090246;
    public static final int rating = 0x7f090247;
    public static final int rating_bar = 0x7f090248;
    public static final int rating_value = 0x7f090249;
    /**
     * recycler, recycler_item, recycler_step and recycler_view are contiguous from 0x24a to 0x24d.
     */
    public static final int recycler = 0x7f09024a;
    public static final int recycler_item = 0x7f09024b;
    public static final int recycler_step = 0x7f09024c;
    public static final int recycler_view = 0x7f09024d;
    public static final int relatedView = 0x7f09024e;
    public static final int related_list = 0x7f09024f;
    public static final int right = 0x7f090250;
    public static final int right_icon = 0x7f090251;
    public static final int right_side = 0x7f090252;
    public static final int root = 0x7f090253;
    public static final int row_content = 0x7f090254;
    public static final int row_header = 0x7f090255;
    public static final int row_header_description = 0x7f090256;
    public static final int scale_frame = 0x7f090257;
    public static final int screen = 0x7f090258;
    public static final int scrollIndicatorDown = 0x7f090259;
    public static final int scrollIndicatorUp = 0x7f09025a;
    public static final int scrollView = 0x7f09025b;
    /**
     * The search_ names are a contiguous block of 13 from 0x25c to 0x268. search_bar here (0x25d)
     * is distinct from lb_search_bar (0x1e0).
     */
    public static final int search_badge = 0x7f09025c;
    public static final int search_bar = 0x7f09025d;
    public static final int search_button = 0x7f09025e;
    public static final int search_close_btn = 0x7f09025f;
    public static final int search_edit_frame = 0x7f090260;
    public static final int search_go_btn = 0x7f090261;
    public static final int search_mag_icon = 0x7f090262;
    public static final int search_orb = 0x7f090263;
    public static final int search_plate = 0x7f090264;
    public static final int search_src_text = 0x7f090265;
    public static final int search_text = 0x7f090266;
    public static final int search_view = 0x7f090267;
    public static final int search_voice_btn = 0x7f090268;
    public static final int secondary_controls_dock = 0x7f090269;
    public static final int seekbar = 0x7f09026a;
    public static final int seekbar_value = 0x7f09026b;
    public static final int select_dialog_listview = 0x7f09026c;
    public static final int selected = 0x7f09026d;
    public static final int separate_time = 0x7f09026e;
    public static final int separator = 0x7f09026f;
    /**
     * Each setting_ id is followed directly by its _value partner: homepage 0x270 and 0x271,
     * quality 0x272 and 0x273, startup 0x274 and 0x275. So setting_x + 1 equals setting_x_value
     * for these three.
     */
    public static final int setting_homepage = 0x7f090270;
    public static final int setting_homepage_value = 0x7f090271;
    public static final int setting_quality = 0x7f090272;
    public static final int setting_quality_value = 0x7f090273;
    public static final int setting_startup = 0x7f090274;
    public static final int setting_startup_value = 0x7f090275;
    public static final int settings_dialog_container = 0x7f090276;
    public static final int settings_preference_fragment_container = 0x7f090277;
    public static final int shortcut = 0x7f090278;
    public static final int showCustom = 0x7f090279;
    public static final int showHome = 0x7f09027a;
    public static final int showTitle = 0x7f09027b;
    public static final int sortOther = 0x7f09027c;
    public static final int spacer = 0x7f09027d;
    public static final int spherical_view = 0x7f09027e;
    public static final int spinner = 0x7f09027f;
    public static final int split_action_bar = 0x7f090280;
    public static final int spread = 0x7f090281;
    public static final int spread_inside = 0x7f090282;
    public static final int src_atop = 0x7f090283;
    public static final int src_in = 0x7f090284;
    public static final int src_over = 0x7f090285;
    public static final int standard = 0x7f090286;
    public static final int start = 0x7f090287;
    /**
     * status_bar_latest_event_content (0x288) and status_value (0x289) are adjacent because
     * "status_b" sorts before "status_v".
     */
    public static final int status_bar_latest_event_content = 0x7f090288;
    public static final int status_value = 0x7f090289;
    public static final int submenuarrow = 0x7f09028a;
    public static final int submit_area = 0x7f09028b;
    public static final int support_icon = 0x7f09028c;
    public static final int support_text = 0x7f09028d;
    public static final int surface_view = 0x7f09028e;
    public static final int switchWidget = 0x7f09028f;
    public static final int tabMode = 0x7f090290;
    /**
     * The tag_ names are 8 contiguous values from 0x291 to 0x298. A range test from
     * tag_accessibility_actions to tag_unhandled_key_listeners covers exactly these.
     */
    public static final int tag_accessibility_actions = 0x7f090291;
    public static final int tag_accessibility_clickable_spans = 0x7f090292;
    public static final int tag_accessibility_heading = 0x7f090293;
    public static final int tag_accessibility_pane_title = 0x7f090294;
    public static final int tag_screen_reader_focusable = 0x7f090295;
    public static final int tag_transition_group = 0x7f090296;
    public static final int tag_unhandled_key_event_manager = 0x7f090297;
    public static final int tag_unhandled_key_listeners = 0x7f090298;
    public static final int tempView = 0x7f090299;
    /**
     * text and text2 are 0x29a and 0x29b. The camel-case text names come before the text_ names
     * because uppercase letters are below '_'.
     */
    public static final int text = 0x7f09029a;
    public static final int text2 = 0x7f09029b;
    public static final int textSpacerNoButtons = 0x7f09029c;
    public static final int textSpacerNoTitle = 0x7f09029d;
    public static final int textWatcher = 0x7f09029e;
    public static final int text_alert = 0x7f09029f;
    public static final int text_fav = 0x7f0902a0;
    public static final int text_no_data = 0x7f0902a1;
    public static final int text_play = 0x7f0902a2;
    public static final int text_version = 0x7f0902a3;
    public static final int text_view_no_data = 0x7f0902a4;
    public static final int texture_view = 0x7f0902a5;
    public static final int thumbs_row = 0x7f0902a6;
    public static final int time = 0x7f0902a7;
    /**
     * title (0x2a8) and title2 (0x2a9) come first. title2 precedes titleDividerNoCustom because
     * '2' (0x32) is below 'D' (0x44), and the title_ names follow through 0x2bf.
     */
    public static final int title = 0x7f0902a8;
    public static final int title2 = 0x7f0902a9;
    public static final int titleDividerNoCustom = 0x7f0902aa;
    public static final int title_badge = 0x7f0902ab;
    public static final int title_cate = 0x7f0902ac;
    public static final int title_check = 0x7f0902ad;
    public static final int title_device_id = 0x7f0902ae;
    public static final int title_device_name = 0x7f0902af;
    public static final int title_forgot_pass = 0x7f0902b0;
    public static final int title_icon = 0x7f0902b1;
    public static final int title_item = 0x7f0902b2;
    public static final int title_login = 0x7f0902b3;
    public static final int title_message = 0x7f0902b4;
    public static final int title_orb = 0x7f0902b5;
    public static final int title_payment_by_account = 0x7f0902b6;
    public static final int title_qr_code = 0x7f0902b7;
    public static final int title_rating = 0x7f0902b8;
    public static final int title_register = 0x7f0902b9;
    public static final int title_related = 0x7f0902ba;
    public static final int title_search_result = 0x7f0902bb;
    public static final int title_step = 0x7f0902bc;
    public static final int title_template = 0x7f0902bd;
    public static final int title_text = 0x7f0902be;
    public static final int title_view = 0x7f0902bf;
    /**
     * top (0x2c0), topPanel (0x2c1) and top_button (0x2c2) follow the same prefix, then uppercase,
     * then underscore order seen above.
     */
    public static final int top = 0x7f0902c0;
    public static final int topPanel = 0x7f0902c1;
    public static final int top_button = 0x7f0902c2;
    public static final int total_time = 0x7f0902c3;
    public static final int transitionPosition = 0x7f0902c4;
    public static final int transport_row = 0x7f0902c5;
    public static final int tv_name_device = 0x7f0902c6;
    /**
     * tv_pair_1 to tv_pair_6 are contiguous from 0x2c7 to 0x2cc, so tv_pair_1 + (n - 1) gives
     * tv_pair_n for n from 1 to 6. tv_pair_1 + 6 is tv_pair_detail at 0x2cd.
     */
    public static final int tv_pair_1 = 0x7f0902c7;
    public static final int tv_pair_2 = 0x7f0902c8;
    public static final int tv_pair_3 = 0x7f0902c9;
    public static final int tv_pair_4 = 0x7f0902ca;
    public static final int tv_pair_5 = 0x7f0902cb;
    public static final int tv_pair_6 = 0x7f0902cc;
    public static final int tv_pair_detail = 0x7f0902cd;
    /**
     * tv_pair_detail_1 to tv_pair_detail_3 run from 0x2ce to 0x2d0, immediately after the bare
     * tv_pair_detail.
     */
    public static final int tv_pair_detail_1 = 0x7f0902ce;
    public static final int tv_pair_detail_2 = 0x7f0902cf;
    public static final int tv_pair_detail_3 = 0x7f0902d0;
    public static final int tv_status = 0x7f0902d1;
    public static final int tv_title = 0x7f0902d2;
    /**
     * tvod_icon, tvod_time and tvod_title are 0x2d3 to 0x2d5. They sort after every tv_ name
     * because 'o' (0x6f) is above '_' (0x5f).
     */
    public static final int tvod_icon = 0x7f0902d3;
    public static final int tvod_time = 0x7f0902d4;
    public static final int tvod_title = 0x7f0902d5;
    public static final int txt_channel_num = 0x7f0902d6;
    public static final int type = 0x7f0902d7;
    public static final int uniform = 0x7f0902d8;
    public static final int up = 0x7f0902d9;
    public static final int url_auto_completed = 0x7f0902da;
    public static final int useLogo = 0x7f0902db;
    public static final int value = 0x7f0902dc;
    public static final int video_surface = 0x7f0902dd;
    public static final int video_surface_container = 0x7f0902de;
    public static final int view = 0x7f0902df;
    public static final int view_center = 0x7f0902e0;
    /**
     * The vp_ names run contiguously from 0x2e1 to 0x2e6, so a range test from vp_seek_speed to
     * vp_time_shift covers all six.
     */
    public static final int vp_seek_speed = 0x7f0902e1;
    public static final int vp_seek_thumb_list = 0x7f0902e2;
    public static final int vp_text_elapsed_time = 0x7f0902e3;
    public static final int vp_text_title = 0x7f0902e4;
    public static final int vp_text_total_time = 0x7f0902e5;
    public static final int vp_time_shift = 0x7f0902e6;
    public static final int web = 0x7f0902e7;
    public static final int webview = 0x7f0902e8;
    public static final int when_playing = 0x7f0902e9;
    public static final int withText = 0x7f0902ea;
    /**
     * wrap (0x2eb) and wrap_content (0x2ec) are adjacent, with the shorter name first.
     */
    public static final int wrap = 0x7f0902eb;
    public static final int wrap_content = 0x7f0902ec;
    public static final int year_view = 0x7f0902ed;
    /**
     * This is the last value, offset 0x2ee (750). A table indexed by id minus 0x7f090000 needs 751
     * slots, 0 through 750, and any id outside 0x7f090000 to 0x7f0902ee is not one of these
     * constants.
     */
    public static final int zoom = 0x7f0902ee;
}
