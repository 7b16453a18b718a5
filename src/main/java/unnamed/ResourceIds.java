/*
 * Holds integer view ids as compile-time constants for code such as LeanbackTransitions, which
 * passes browse_title_group to a transition's addTarget. Each value is distinct, every one shares
 * the upper half 0x7f09, and the values rise strictly from top to bottom in the same order as the
 * names.
 */
package unnamed;

/**
 * Holds only static constants. Because each one is a static final int with a constant initializer,
 * Java copies its value into every class that uses it at compile time. If a value here changes,
 * those classes must be recompiled or they keep the old number.
 */
public final class ResourceIds
{
	public static final int action0 = 0x7f09003b;

	public static final int actionIcon = 0x7f090040;

	public static final int action_container = 0x7f090048;

	public static final int action_divider = 0x7f09004a;

	public static final int action_fragment = 0x7f09004b;

	public static final int action_fragment_background = 0x7f09004c;

	public static final int action_fragment_root = 0x7f09004d;

	public static final int action_image = 0x7f09004e;

	public static final int action_text = 0x7f090054;

	public static final int actions = 0x7f090055;

	public static final int activated = 0x7f090056;

	public static final int always = 0x7f090061;

	public static final int async = 0x7f090063;

	public static final int background = 0x7f090065;

	public static final int background_container = 0x7f090068;

	public static final int background_imagein = 0x7f090069;

	public static final int background_imageout = 0x7f09006a;

	public static final int bar1 = 0x7f09006c;

	public static final int bar2 = 0x7f09006d;

	public static final int bar3 = 0x7f09006e;

	public static final int blocking = 0x7f090073;

	public static final int bottom = 0x7f090074;

	public static final int bottom_spacer = 0x7f090078;

	public static final int browse_container_dock = 0x7f090079;

	public static final int browse_dummy = 0x7f09007a;

	public static final int browse_frame = 0x7f09007b;

	public static final int browse_grid = 0x7f09007c;

	public static final int browse_grid_dock = 0x7f09007d;

	public static final int browse_headers = 0x7f09007e;

	public static final int browse_headers_dock = 0x7f09007f;

	public static final int browse_headers_root = 0x7f090080;

	/**
	 * LeanbackTransitions uses this as the target of both title slides, so it has to equal the id
	 * of the title group view in the inflated layout for the slides to move anything.
	 */
	public static final int browse_title_group = 0x7f090081;

	public static final int button = 0x7f0900d6;

	public static final int button_start = 0x7f0900f0;

	public static final int cancel_action = 0x7f0900f1;

	public static final int chronometer = 0x7f0900f7;

	public static final int column = 0x7f0900fc;

	public static final int container_list = 0x7f090102;

	public static final int content_container = 0x7f090106;

	public static final int content_fragment = 0x7f090107;

	public static final int content_frame = 0x7f090108;

	public static final int content_text = 0x7f090109;

	public static final int control_bar = 0x7f09010a;

	public static final int controls_card = 0x7f09010d;

	public static final int controls_card_right_panel = 0x7f09010e;

	public static final int controls_container = 0x7f09010f;

	public static final int controls_dock = 0x7f090110;

	public static final int current_time = 0x7f090113;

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

	public static final int details_root = 0x7f09012b;

	public static final int details_rows_dock = 0x7f09012c;

	public static final int dummy = 0x7f090135;

	public static final int end = 0x7f090138;

	public static final int end_padder = 0x7f090139;

	public static final int error_frame = 0x7f09013a;

	public static final int extra = 0x7f090154;

	public static final int extra_badge = 0x7f090155;

	public static final int fade_out_edge = 0x7f090156;

	public static final int foreground_container = 0x7f090164;

	public static final int forever = 0x7f090165;

	public static final int grid_frame = 0x7f09016f;

	public static final int guidance_breadcrumb = 0x7f09017d;

	public static final int guidance_container = 0x7f09017e;

	public static final int guidance_description = 0x7f09017f;

	public static final int guidance_icon = 0x7f090180;

	public static final int guidance_title = 0x7f090182;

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

	public static final int guidedstep_background = 0x7f090194;

	public static final int guidedstep_background_view_root = 0x7f090195;

	public static final int guidedstep_root = 0x7f090196;

	public static final int hovercard_panel = 0x7f090199;

	public static final int icon = 0x7f09019c;

	public static final int icon_group = 0x7f0901a0;

	public static final int image = 0x7f0901a8;

	public static final int info = 0x7f0901aa;

	public static final int infoOver = 0x7f0901ab;

	public static final int infoUnder = 0x7f0901ac;

	public static final int infoUnderWithExtra = 0x7f0901ad;

	public static final int info_field = 0x7f0901ae;

	public static final int initial = 0x7f0901af;

	public static final int italic = 0x7f0901bf;

	public static final int item_touch_helper_previous_elevation = 0x7f0901c1;

	public static final int label = 0x7f0901c7;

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

	public static final int left = 0x7f0901ea;

	public static final int line1 = 0x7f0901ec;

	public static final int line3 = 0x7f0901ed;

	public static final int list_item = 0x7f0901f7;

	public static final int logo = 0x7f0901fb;

	public static final int main = 0x7f0901fd;

	public static final int mainOnly = 0x7f0901fe;

	public static final int main_icon = 0x7f090200;

	public static final int main_image = 0x7f090201;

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

	/**
	 * Nothing in this class links it to the R.id.message used by the binding classes; they read
	 * ids from R, not from here.
	 */
	public static final int message = 0x7f090211;

	public static final int more_actions_dock = 0x7f090213;

	public static final int navigator_container = 0x7f09021b;

	public static final int none = 0x7f09021d;

	public static final int normal = 0x7f09021e;

	public static final int notification_background = 0x7f090220;

	public static final int notification_main_column = 0x7f090222;

	public static final int notification_main_column_container = 0x7f090223;

	public static final int onboarding_fragment_root = 0x7f090227;

	public static final int page_container = 0x7f09022a;

	public static final int page_indicator = 0x7f09022b;

	public static final int paused = 0x7f090230;

	public static final int picker = 0x7f090232;

	public static final int playback_controls_dock = 0x7f090234;

	public static final int playback_fragment_background = 0x7f090235;

	public static final int playback_fragment_root = 0x7f090236;

	public static final int playback_progress = 0x7f090237;

	public static final int playing = 0x7f090239;

	public static final int right = 0x7f090250;

	public static final int right_icon = 0x7f090251;

	public static final int right_side = 0x7f090252;

	public static final int row_content = 0x7f090254;

	public static final int row_header = 0x7f090255;

	public static final int row_header_description = 0x7f090256;

	public static final int scale_frame = 0x7f090257;

	public static final int search_orb = 0x7f090263;

	public static final int secondary_controls_dock = 0x7f090269;

	public static final int selected = 0x7f09026d;

	public static final int separate_time = 0x7f09026e;

	public static final int separator = 0x7f09026f;

	public static final int spacer = 0x7f09027d;

	public static final int start = 0x7f090287;

	public static final int status_bar_latest_event_content = 0x7f090288;

	public static final int tag_transition_group = 0x7f090296;

	public static final int tag_unhandled_key_event_manager = 0x7f090297;

	public static final int tag_unhandled_key_listeners = 0x7f090298;

	public static final int text = 0x7f09029a;

	public static final int text2 = 0x7f09029b;

	public static final int thumbs_row = 0x7f0902a6;

	public static final int time = 0x7f0902a7;

	public static final int title = 0x7f0902a8;

	public static final int title_badge = 0x7f0902ab;

	public static final int title_orb = 0x7f0902b5;

	public static final int title_text = 0x7f0902be;

	public static final int top = 0x7f0902c0;

	public static final int total_time = 0x7f0902c3;

	public static final int transitionPosition = 0x7f0902c4;

	public static final int transport_row = 0x7f0902c5;

	public static final int video_surface = 0x7f0902dd;

	public static final int video_surface_container = 0x7f0902de;

	/**
	 * The list ends at the largest value; a new entry should keep its value distinct from every
	 * other entry, or two names would match the same view.
	 */
	public static final int wrap_content = 0x7f0902ec;
}
