/*
 * Turns an inflated root view and its R.layout id into the matching ViewDataBinding object. The
 * static block fills the shared layoutIdToIndex table when the class loads, so the table is
 * complete before any lookup can run. getDataBinder reads the table, checks that the root view has
 * a tag, and passes the index to one of two switch methods that split the indices at 50. Each
 * switch case compares the tag with one fixed string, then either constructs a binding class or
 * throws. An alias id shares its index with a primary layout, so both ids reach the same case and
 * face the same tag test. collectDependencies offers one more mapper alongside this one.
 */
package unnamed;

import vn.brivinia.mytv.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytv.DataBinderMapperImpl;

/**
 * Maps R.layout ids to generated binding instances in two steps. layoutIdToIndex turns a layout id
 * into a local index from 1 to 95. getDataBinder then picks a group method from that index, and
 * the method's switch builds the binding. A layout id that is not in the table yields null rather
 * than an exception.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats any value of 0 or less as an unknown layout, so a layout given index 0
   * could never be reached. The value also drives the group arithmetic: (1 - 1) / 50 = 0 sends
   * this index to createFirstGroupBinding.
   */
  final static int LAYOUT_ACTIVITYBASE = 1;

  final static int LAYOUT_ACTIVITYBASEHOMECONTENT = 2;

  final static int LAYOUT_ACTIVITYBASEMOVIELIST = 3;

  final static int LAYOUT_ACTIVITYBASEPLAYER2 = 4;

  final static int LAYOUT_ACTIVITYINTROPAYMENT = 5;

  final static int LAYOUT_ACTIVITYVIEWLOG = 6;

  final static int LAYOUT_CHANNELPLAYERCONTROLLER = 7;

  final static int LAYOUT_DIALOGCHANNELRELATED = 8;

  final static int LAYOUT_DIALOGEPISODESELECTION = 9;

  final static int LAYOUT_DIALOGNOTIFICATIONDETAIL = 10;

  final static int LAYOUT_DIALOGQUALITYSELECTION = 11;

  final static int LAYOUT_DIALOGSECURITY = 12;

  final static int LAYOUT_DIALOGSINGLEBUTTON = 13;

  final static int LAYOUT_DIALOGSINGLEBUTTONFULLSCREEN = 14;

  final static int LAYOUT_DIALOGSINGLEBUTTONWEBVIEW = 15;

  final static int LAYOUT_DIALOGSINGLEOPTION = 16;

  final static int LAYOUT_DIALOGTWOBUTTON = 17;

  final static int LAYOUT_DIALOGTWOBUTTONFULLSCREEN = 18;

  final static int LAYOUT_DIALOGTWOBUTTONWITHWEBVIEW = 19;

  final static int LAYOUT_FRAGMENTACCOUNTINFO = 20;

  final static int LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYEMAILSUCCESS = 21;

  final static int LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTDATA = 22;

  final static int LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTOTP = 23;

  final static int LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYPHONESUCCESS = 24;

  final static int LAYOUT_FRAGMENTBASE = 25;

  final static int LAYOUT_FRAGMENTBASEDETAIL2 = 26;

  final static int LAYOUT_FRAGMENTBASEGRID = 27;

  final static int LAYOUT_FRAGMENTBASESEARCH = 28;

  final static int LAYOUT_FRAGMENTCHANGEPASSWORD = 29;

  final static int LAYOUT_FRAGMENTCONFIGENVIRONMENT = 30;

  final static int LAYOUT_FRAGMENTDEVICEDETAIL = 31;

  final static int LAYOUT_FRAGMENTDEVICEINFO = 32;

  final static int LAYOUT_FRAGMENTFORGOTPASSBYEMAILSUCCESS = 33;

  final static int LAYOUT_FRAGMENTFORGOTPASSBYPHONEOTP = 34;

  final static int LAYOUT_FRAGMENTFORGOTPASSNEWPASS = 35;

  final static int LAYOUT_FRAGMENTFORGOTPASSWORDENTEREMAIL = 36;

  final static int LAYOUT_FRAGMENTHIDDENFEATURE = 37;

  final static int LAYOUT_FRAGMENTHOMEPAGE = 38;

  final static int LAYOUT_FRAGMENTINTRO = 39;

  final static int LAYOUT_FRAGMENTINVATITIONCODE = 40;

  final static int LAYOUT_FRAGMENTINVITATIONCODECONFIRM = 41;

  final static int LAYOUT_FRAGMENTINVITATIONCODEINPUTMAIL = 42;

  final static int LAYOUT_FRAGMENTINVITATIONCODEVNPTBONUSSUCCESS = 43;

  final static int LAYOUT_FRAGMENTINVITATIONSUCCESS = 44;

  final static int LAYOUT_FRAGMENTLOGIN = 45;

  final static int LAYOUT_FRAGMENTLOGINREGISTER = 46;

  final static int LAYOUT_FRAGMENTMANAGEDEVICE1 = 47;

  final static int LAYOUT_FRAGMENTPACKAGELIST = 48;

  final static int LAYOUT_FRAGMENTPAYMENTBYMYTVNET = 49;

  /**
   * This is the last index handled by createFirstGroupBinding. In getDataBinder, (50 - 1) / 50 =
   * 0, so it stays in the first group even though it is a multiple of 50.
   */
  final static int LAYOUT_FRAGMENTPAYMENTBYMYTVNETSUCCESS = 50;

  /**
   * This is the first index of the second group: (51 - 1) / 50 = 1, so getDataBinder hands it to
   * createSecondGroupBinding. If a constant moves across the 50/51 line and its case stays in the
   * old switch, that layout silently returns null.
   */
  final static int LAYOUT_FRAGMENTPAYMENTQR = 51;

  final static int LAYOUT_FRAGMENTPROMOTION = 52;

  final static int LAYOUT_FRAGMENTREGISTER = 53;

  final static int LAYOUT_FRAGMENTREGISTEROTP = 54;

  final static int LAYOUT_FRAGMENTREMOTEDEVICE = 55;

  final static int LAYOUT_FRAGMENTSELECTMETHOD = 56;

  final static int LAYOUT_FRAGMENTSELECTTARIFF = 57;

  final static int LAYOUT_FRAGMENTSETTINGAPP = 58;

  final static int LAYOUT_FRAGMENTSUPPORTNOTIFICATIONLIST = 59;

  final static int LAYOUT_FRAGMENTWEBVIEW = 60;

  final static int LAYOUT_LAYOUTHEADERCOMMON = 61;

  final static int LAYOUT_LAYOUTHEADERHOMEPAGE = 62;

  final static int LAYOUT_LAYOUTITEMACCOUNTINFO = 63;

  final static int LAYOUT_LAYOUTITEMCATE = 64;

  final static int LAYOUT_LAYOUTITEMCHANNEL = 65;

  final static int LAYOUT_LAYOUTITEMCHANNEL2 = 66;

  final static int LAYOUT_LAYOUTITEMCONTENT = 67;

  final static int LAYOUT_LAYOUTITEMCONTENTGRID = 68;

  final static int LAYOUT_LAYOUTITEMDEVICEINFO1 = 69;

  final static int LAYOUT_LAYOUTITEMEPISODE = 70;

  final static int LAYOUT_LAYOUTITEMHOMETVODROW = 71;

  final static int LAYOUT_LAYOUTITEMINFOOFDEVICE = 72;

  final static int LAYOUT_LAYOUTITEMMOVIE = 73;

  final static int LAYOUT_LAYOUTITEMMOVIEGRID = 74;

  final static int LAYOUT_LAYOUTITEMNOTIFICATION = 75;

  final static int LAYOUT_LAYOUTITEMNOTIFICATIONSUPPORT = 76;

  final static int LAYOUT_LAYOUTITEMPACKAGE = 77;

  final static int LAYOUT_LAYOUTITEMQUALITY = 78;

  final static int LAYOUT_LAYOUTITEMROW = 79;

  final static int LAYOUT_LAYOUTITEMSCHEDULE = 80;

  final static int LAYOUT_LAYOUTITEMTARIFFOPTION = 81;

  final static int LAYOUT_LAYOUTITEMVOUCHERSUCCESS = 82;

  final static int LAYOUT_LAYOUTMOVIESHORTDETAIL = 83;

  final static int LAYOUT_LAYOUTREYCLERITEMCHANNEL = 84;

  final static int LAYOUT_LAYOUTTITLEWITHICON = 85;

  final static int LAYOUT_LOADINGDIALOG = 86;

  final static int LAYOUT_NEWVIDEOPLAYERCONTROL = 87;

  /**
   * Last index of the first table. The layouts after it (89 to 95) came with the bindings written
   * for their callers; the SparseIntArray capacity below and the last case of
   * createSecondGroupBinding follow the highest index.
   */
  final static int LAYOUT_PLAYERCONTROLLER = 88;

  /**
   * From this index to 95, every case in createSecondGroupBinding constructs a class whose name
   * ends in Impl. Below this index, only the layout_item_channel case does.
   */
  final static int LAYOUT_CHANGEPASSWORDSUCCESS = 89;

  final static int LAYOUT_CLIPCATE = 90;

  final static int LAYOUT_CLIPDETAIL = 91;

  final static int LAYOUT_FORGOTPASSSUCCESS = 92;

  final static int LAYOUT_FRAGMENTTERM = 93;

  final static int LAYOUT_LAYOUTITEMMOVIECATE = 94;

  /**
   * This is the highest index in use, and createSecondGroupBinding has cases up to it.
   * getDataBinder would still route any index from 96 to 100 to that method, where it would find
   * no case. An index above 100 gives a method index of 2 or more, and getDataBinder has no branch
   * for that.
   */
  final static int LAYOUT_MOVIEDETAIL = 95;

  /**
   * The capacity of 95 matches the number of layouts; the alias puts in the static block make it
   * grow once. The map is public and mutable, so a put from anywhere else changes every later
   * lookup.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(95);

  static {
    // Each primary layout id gets its own index, in the same order as the constants.
    // SparseIntArray.put replaces the value when a key is already present. So if two puts in this
    // block ever shared a key, the later one would decide which binding that id builds, and that
    // includes any alias put further down.
    layoutIdToIndex.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    layoutIdToIndex.put(R.layout.activity_base_home_content, LAYOUT_ACTIVITYBASEHOMECONTENT);
    layoutIdToIndex.put(R.layout.activity_base_movie_list, LAYOUT_ACTIVITYBASEMOVIELIST);
    layoutIdToIndex.put(R.layout.activity_base_player2, LAYOUT_ACTIVITYBASEPLAYER2);
    layoutIdToIndex.put(R.layout.activity_intro_payment, LAYOUT_ACTIVITYINTROPAYMENT);
    layoutIdToIndex.put(R.layout.activity_view_log, LAYOUT_ACTIVITYVIEWLOG);
    layoutIdToIndex.put(R.layout.channel_player_controller, LAYOUT_CHANNELPLAYERCONTROLLER);
    layoutIdToIndex.put(R.layout.dialog_channel_related, LAYOUT_DIALOGCHANNELRELATED);
    layoutIdToIndex.put(R.layout.dialog_episode_selection, LAYOUT_DIALOGEPISODESELECTION);
    layoutIdToIndex.put(R.layout.dialog_notification_detail, LAYOUT_DIALOGNOTIFICATIONDETAIL);
    layoutIdToIndex.put(R.layout.dialog_quality_selection, LAYOUT_DIALOGQUALITYSELECTION);
    layoutIdToIndex.put(R.layout.dialog_security, LAYOUT_DIALOGSECURITY);
    layoutIdToIndex.put(R.layout.dialog_single_button, LAYOUT_DIALOGSINGLEBUTTON);
    layoutIdToIndex.put(R.layout.dialog_single_button_full_screen, LAYOUT_DIALOGSINGLEBUTTONFULLSCREEN);
    layoutIdToIndex.put(R.layout.dialog_single_button_webview, LAYOUT_DIALOGSINGLEBUTTONWEBVIEW);
    layoutIdToIndex.put(R.layout.dialog_single_option, LAYOUT_DIALOGSINGLEOPTION);
    layoutIdToIndex.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    layoutIdToIndex.put(R.layout.dialog_two_button_full_screen, LAYOUT_DIALOGTWOBUTTONFULLSCREEN);
    layoutIdToIndex.put(R.layout.dialog_two_button_with_webview, LAYOUT_DIALOGTWOBUTTONWITHWEBVIEW);
    layoutIdToIndex.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_email_success, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYEMAILSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_info_input_data, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTDATA);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_info_input_otp, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTOTP);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_phone_success, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYPHONESUCCESS);
    layoutIdToIndex.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    layoutIdToIndex.put(R.layout.fragment_base_detail2, LAYOUT_FRAGMENTBASEDETAIL2);
    layoutIdToIndex.put(R.layout.fragment_base_grid, LAYOUT_FRAGMENTBASEGRID);
    layoutIdToIndex.put(R.layout.fragment_base_search, LAYOUT_FRAGMENTBASESEARCH);
    layoutIdToIndex.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIdToIndex.put(R.layout.fragment_config_environment, LAYOUT_FRAGMENTCONFIGENVIRONMENT);
    layoutIdToIndex.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    layoutIdToIndex.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_by_email_success, LAYOUT_FRAGMENTFORGOTPASSBYEMAILSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_by_phone_otp, LAYOUT_FRAGMENTFORGOTPASSBYPHONEOTP);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_new_pass, LAYOUT_FRAGMENTFORGOTPASSNEWPASS);
    layoutIdToIndex.put(R.layout.fragment_forgot_password_enter_email, LAYOUT_FRAGMENTFORGOTPASSWORDENTEREMAIL);
    layoutIdToIndex.put(R.layout.fragment_hidden_feature, LAYOUT_FRAGMENTHIDDENFEATURE);
    layoutIdToIndex.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    layoutIdToIndex.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    layoutIdToIndex.put(R.layout.fragment_invatition_code, LAYOUT_FRAGMENTINVATITIONCODE);
    layoutIdToIndex.put(R.layout.fragment_invitation_code_confirm, LAYOUT_FRAGMENTINVITATIONCODECONFIRM);
    layoutIdToIndex.put(R.layout.fragment_invitation_code_input_mail, LAYOUT_FRAGMENTINVITATIONCODEINPUTMAIL);
    layoutIdToIndex.put(R.layout.fragment_invitation_code_vnpt_bonus_success, LAYOUT_FRAGMENTINVITATIONCODEVNPTBONUSSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_invitation_success, LAYOUT_FRAGMENTINVITATIONSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIdToIndex.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    layoutIdToIndex.put(R.layout.fragment_manage_device1, LAYOUT_FRAGMENTMANAGEDEVICE1);
    layoutIdToIndex.put(R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    layoutIdToIndex.put(R.layout.fragment_payment_by_mytvnet, LAYOUT_FRAGMENTPAYMENTBYMYTVNET);
    layoutIdToIndex.put(R.layout.fragment_payment_by_mytvnet_success, LAYOUT_FRAGMENTPAYMENTBYMYTVNETSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_payment_qr, LAYOUT_FRAGMENTPAYMENTQR);
    layoutIdToIndex.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    layoutIdToIndex.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutIdToIndex.put(R.layout.fragment_register_otp, LAYOUT_FRAGMENTREGISTEROTP);
    layoutIdToIndex.put(R.layout.fragment_remote_device, LAYOUT_FRAGMENTREMOTEDEVICE);
    layoutIdToIndex.put(R.layout.fragment_select_method, LAYOUT_FRAGMENTSELECTMETHOD);
    layoutIdToIndex.put(R.layout.fragment_select_tariff, LAYOUT_FRAGMENTSELECTTARIFF);
    layoutIdToIndex.put(R.layout.fragment_setting_app, LAYOUT_FRAGMENTSETTINGAPP);
    layoutIdToIndex.put(R.layout.fragment_support_notification_list, LAYOUT_FRAGMENTSUPPORTNOTIFICATIONLIST);
    layoutIdToIndex.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIdToIndex.put(R.layout.layout_header_common, LAYOUT_LAYOUTHEADERCOMMON);
    layoutIdToIndex.put(R.layout.layout_header_homepage, LAYOUT_LAYOUTHEADERHOMEPAGE);
    layoutIdToIndex.put(R.layout.layout_item_account_info, LAYOUT_LAYOUTITEMACCOUNTINFO);
    layoutIdToIndex.put(R.layout.layout_item_cate, LAYOUT_LAYOUTITEMCATE);
    layoutIdToIndex.put(R.layout.layout_item_channel, LAYOUT_LAYOUTITEMCHANNEL);
    layoutIdToIndex.put(R.layout.layout_item_channel_2, LAYOUT_LAYOUTITEMCHANNEL2);
    layoutIdToIndex.put(R.layout.layout_item_content, LAYOUT_LAYOUTITEMCONTENT);
    layoutIdToIndex.put(R.layout.layout_item_content_grid, LAYOUT_LAYOUTITEMCONTENTGRID);
    layoutIdToIndex.put(R.layout.layout_item_device_info1, LAYOUT_LAYOUTITEMDEVICEINFO1);
    layoutIdToIndex.put(R.layout.layout_item_episode, LAYOUT_LAYOUTITEMEPISODE);
    layoutIdToIndex.put(R.layout.layout_item_home_tvod_row, LAYOUT_LAYOUTITEMHOMETVODROW);
    layoutIdToIndex.put(R.layout.layout_item_info_of_device, LAYOUT_LAYOUTITEMINFOOFDEVICE);
    layoutIdToIndex.put(R.layout.layout_item_movie, LAYOUT_LAYOUTITEMMOVIE);
    layoutIdToIndex.put(R.layout.layout_item_movie_grid, LAYOUT_LAYOUTITEMMOVIEGRID);
    layoutIdToIndex.put(R.layout.layout_item_notification, LAYOUT_LAYOUTITEMNOTIFICATION);
    layoutIdToIndex.put(R.layout.layout_item_notification_support, LAYOUT_LAYOUTITEMNOTIFICATIONSUPPORT);
    layoutIdToIndex.put(R.layout.layout_item_package, LAYOUT_LAYOUTITEMPACKAGE);
    layoutIdToIndex.put(R.layout.layout_item_quality, LAYOUT_LAYOUTITEMQUALITY);
    layoutIdToIndex.put(R.layout.layout_item_row, LAYOUT_LAYOUTITEMROW);
    layoutIdToIndex.put(R.layout.layout_item_schedule, LAYOUT_LAYOUTITEMSCHEDULE);
    layoutIdToIndex.put(R.layout.layout_item_tariff_option, LAYOUT_LAYOUTITEMTARIFFOPTION);
    layoutIdToIndex.put(R.layout.layout_item_voucher_success, LAYOUT_LAYOUTITEMVOUCHERSUCCESS);
    layoutIdToIndex.put(R.layout.layout_movie_short_detail, LAYOUT_LAYOUTMOVIESHORTDETAIL);
    layoutIdToIndex.put(R.layout.layout_reycler_item_channel, LAYOUT_LAYOUTREYCLERITEMCHANNEL);
    layoutIdToIndex.put(R.layout.layout_title_with_icon, LAYOUT_LAYOUTTITLEWITHICON);
    layoutIdToIndex.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    layoutIdToIndex.put(R.layout.new_video_player_control, LAYOUT_NEWVIDEOPLAYERCONTROL);
    layoutIdToIndex.put(R.layout.player_controller, LAYOUT_PLAYERCONTROLLER);
    layoutIdToIndex.put(R.layout.change_password_success, LAYOUT_CHANGEPASSWORDSUCCESS);
    layoutIdToIndex.put(R.layout.clip_cate, LAYOUT_CLIPCATE);
    layoutIdToIndex.put(R.layout.clip_detail, LAYOUT_CLIPDETAIL);
    layoutIdToIndex.put(R.layout.forgot_pass_success, LAYOUT_FORGOTPASSSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_term, LAYOUT_FRAGMENTTERM);
    layoutIdToIndex.put(R.layout.layout_item_movie_cate, LAYOUT_LAYOUTITEMMOVIECATE);
    // This is the last primary entry, index 95. With the lines above it, each index from 1 to 95
    // has exactly one primary id. The aliases that follow only add keys and never introduce a new
    // index.
    layoutIdToIndex.put(R.layout.movie_detail, LAYOUT_MOVIEDETAIL);
    // Names the callers inflate that stand for a layout above (layout aliases in
    // res/values/public_layouts.xml): they build the same binding, whose root carries that
    // layout's tag.
    layoutIdToIndex.put(R.layout.channel_item, LAYOUT_ACTIVITYBASEHOMECONTENT);
    // Traced example: R.layout.rows_layout maps to 3, and (3 - 1) / 50 = 0, so
    // createFirstGroupBinding runs case 3. That case accepts only the tag
    // "layout/activity_base_movie_list_0". A root carrying any other tag produces an exception
    // that names activity_base_movie_list, not rows_layout, which matters when reading the error.
    layoutIdToIndex.put(R.layout.rows_layout, LAYOUT_ACTIVITYBASEMOVIELIST);
    layoutIdToIndex.put(R.layout.channel_player, LAYOUT_CHANNELPLAYERCONTROLLER);
    layoutIdToIndex.put(R.layout.dialog_episode, LAYOUT_DIALOGEPISODESELECTION);
    layoutIdToIndex.put(R.layout.account_update_verify_email_success, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYEMAILSUCCESS);
    layoutIdToIndex.put(R.layout.account_update_verify_info_input_data, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTDATA);
    layoutIdToIndex.put(R.layout.account_update_verify_otp, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTOTP);
    layoutIdToIndex.put(R.layout.account_update_verify_phone_success, LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYPHONESUCCESS);
    // An alias shares its index with a primary layout, as fragment_row does here with index 25. No
    // two aliases in this block share an index, so each index has at most two keys.
    layoutIdToIndex.put(R.layout.fragment_row, LAYOUT_FRAGMENTBASE);
    layoutIdToIndex.put(R.layout.detail, LAYOUT_FRAGMENTBASEDETAIL2);
    layoutIdToIndex.put(R.layout.fragment_grid, LAYOUT_FRAGMENTBASEGRID);
    layoutIdToIndex.put(R.layout.channel_list, LAYOUT_FRAGMENTBASESEARCH);
    layoutIdToIndex.put(R.layout.device_info, LAYOUT_FRAGMENTDEVICEINFO);
    layoutIdToIndex.put(R.layout.forgot_pass_by_email_success, LAYOUT_FRAGMENTFORGOTPASSBYEMAILSUCCESS);
    layoutIdToIndex.put(R.layout.fragment_forgot_password_by_phone_otp, LAYOUT_FRAGMENTFORGOTPASSBYPHONEOTP);
    layoutIdToIndex.put(R.layout.fragment_forgot_password_new_pass, LAYOUT_FRAGMENTFORGOTPASSNEWPASS);
    layoutIdToIndex.put(R.layout.forgot_pass_enter_phone_email, LAYOUT_FRAGMENTFORGOTPASSWORDENTEREMAIL);
    layoutIdToIndex.put(R.layout.invitation_code_vnpt_bous_success, LAYOUT_FRAGMENTINVITATIONCODEVNPTBONUSSUCCESS);
    layoutIdToIndex.put(R.layout.login_fragment, LAYOUT_FRAGMENTLOGIN);
    layoutIdToIndex.put(R.layout.login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    layoutIdToIndex.put(R.layout.manage_device, LAYOUT_FRAGMENTMANAGEDEVICE1);
    layoutIdToIndex.put(R.layout.package_list, LAYOUT_FRAGMENTPACKAGELIST);
    // This alias lands on the boundary index 50: (50 - 1) / 50 = 0, so createFirstGroupBinding
    // still handles it. Its root must carry the fragment_payment_by_mytvnet_success tag.
    layoutIdToIndex.put(R.layout.payment_by_my_tvnet_success, LAYOUT_FRAGMENTPAYMENTBYMYTVNETSUCCESS);
    // From here on, the aliases map to indices above 50 and so go through
    // createSecondGroupBinding. Index 53 requires the tag "layout/fragment_register_0".
    layoutIdToIndex.put(R.layout.fragment__register, LAYOUT_FRAGMENTREGISTER);
    // The alias name says login, but the index is 54, the register OTP layout. The root must carry
    // "layout/fragment_register_otp_0", and the result is a FragmentRegisterOtpBinding.
    layoutIdToIndex.put(R.layout.fragment_login_form, LAYOUT_FRAGMENTREGISTEROTP);
    layoutIdToIndex.put(R.layout.remote_device, LAYOUT_FRAGMENTREMOTEDEVICE);
    // Traced example: R.layout.notification maps to 59, and (59 - 1) / 50 = 1, so
    // createSecondGroupBinding runs case 59. It builds FragmentSupportNotificationListBinding only
    // when the tag is "layout/fragment_support_notification_list_0".
    layoutIdToIndex.put(R.layout.notification, LAYOUT_FRAGMENTSUPPORTNOTIFICATIONLIST);
  }

  /**
   * Builds the binding for local indices 1 to 50. Despite its name, viewId takes the index from
   * layoutIdToIndex, not a view id or an R.layout id. getDataBinder passes the index already
   * translated, along with a tag it has checked for null. A direct caller that passes a raw
   * R.layout id reaches no case, unless that id happens to equal an index, and gets null back.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int viewId, Object tag) {
    switch (viewId) {
      // Every case follows one pattern: compare the tag with the fixed string for that index's
      // layout, construct the binding on a match, and otherwise throw. No case falls through to
      // the next, since each one either returns or throws.
      case  LAYOUT_ACTIVITYBASE: {
        // The string literal is the receiver of equals, so a null tag or a non-String tag simply
        // fails the test. It does not throw a NullPointerException or ClassCastException here; the
        // throw below reports the mismatch instead.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(bindingComponent, view);
        }
        // The message concatenates the tag, so a null tag prints as "null" and any other object
        // prints through its toString. Nothing in this method touches the view before the throw.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEHOMECONTENT: {
        if ("layout/activity_base_home_content_0".equals(tag)) {
          return new ActivityBaseHomeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_home_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEMOVIELIST: {
        if ("layout/activity_base_movie_list_0".equals(tag)) {
          return new ActivityBaseMovieListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_movie_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEPLAYER2: {
        if ("layout/activity_base_player2_0".equals(tag)) {
          // activity_base_player2 builds VideoPlayerBinding, a class name not derived from the
          // layout name. In every case, the switch, not a naming rule, decides which class a
          // layout gets, so renaming a binding class means editing its case here.
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_player2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROPAYMENT: {
        if ("layout/activity_intro_payment_0".equals(tag)) {
          return new ActivityIntroPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWLOG: {
        if ("layout/activity_view_log_0".equals(tag)) {
          return new ActivityViewLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_log is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELPLAYERCONTROLLER: {
        if ("layout/channel_player_controller_0".equals(tag)) {
          return new ChannelPlayerControllerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_player_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANNELRELATED: {
        if ("layout/dialog_channel_related_0".equals(tag)) {
          return new DialogChannelRelatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_channel_related is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEPISODESELECTION: {
        if ("layout/dialog_episode_selection_0".equals(tag)) {
          return new DialogEpisodeSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_episode_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONDETAIL: {
        if ("layout/dialog_notification_detail_0".equals(tag)) {
          return new DialogNotificationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUALITYSELECTION: {
        if ("layout/dialog_quality_selection_0".equals(tag)) {
          return new DialogQualitySelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quality_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECURITY: {
        if ("layout/dialog_security_0".equals(tag)) {
          return new DialogSecurityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEBUTTON: {
        if ("layout/dialog_single_button_0".equals(tag)) {
          return new DialogSingleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEBUTTONFULLSCREEN: {
        if ("layout/dialog_single_button_full_screen_0".equals(tag)) {
          return new DialogSingleButtonFullScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_button_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEBUTTONWEBVIEW: {
        if ("layout/dialog_single_button_webview_0".equals(tag)) {
          return new DialogSingleButtonWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_button_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEOPTION: {
        if ("layout/dialog_single_option_0".equals(tag)) {
          return new DialogSingleOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          // Here too the class, FeatureHiddenBinding, does not follow the layout name
          // dialog_two_button.
          return new FeatureHiddenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTONFULLSCREEN: {
        if ("layout/dialog_two_button_full_screen_0".equals(tag)) {
          return new DialogTwoButtonFullScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTONWITHWEBVIEW: {
        if ("layout/dialog_two_button_with_webview_0".equals(tag)) {
          return new DialogTwoButtonWithWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button_with_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYEMAILSUCCESS: {
        if ("layout/fragment_account_update_verify_email_success_0".equals(tag)) {
          return new FragmentAccountUpdateVerifyEmailSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_verify_email_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTDATA: {
        if ("layout/fragment_account_update_verify_info_input_data_0".equals(tag)) {
          return new FragmentAccountUpdateVerifyInfoInputDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_verify_info_input_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYINFOINPUTOTP: {
        if ("layout/fragment_account_update_verify_info_input_otp_0".equals(tag)) {
          return new FragmentAccountUpdateVerifyInfoInputOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_verify_info_input_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUPDATEVERIFYPHONESUCCESS: {
        if ("layout/fragment_account_update_verify_phone_success_0".equals(tag)) {
          return new FragmentAccountUpdateVerifyPhoneSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_update_verify_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEDETAIL2: {
        if ("layout/fragment_base_detail2_0".equals(tag)) {
          return new FragmentBaseDetail2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEGRID: {
        if ("layout/fragment_base_grid_0".equals(tag)) {
          return new FragmentBaseGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASESEARCH: {
        if ("layout/fragment_base_search_0".equals(tag)) {
          return new FragmentBaseSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGENVIRONMENT: {
        if ("layout/fragment_config_environment_0".equals(tag)) {
          // fragment_config_environment builds SettingsFormBinding, so searching for a class named
          // after the layout will not find this case.
          return new SettingsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAIL: {
        if ("layout/fragment_device_detail_0".equals(tag)) {
          return new FragmentDeviceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINFO: {
        if ("layout/fragment_device_info_0".equals(tag)) {
          return new FragmentDeviceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSBYEMAILSUCCESS: {
        if ("layout/fragment_forgot_pass_by_email_success_0".equals(tag)) {
          return new FragmentForgotPassByEmailSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_by_email_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSBYPHONEOTP: {
        if ("layout/fragment_forgot_pass_by_phone_otp_0".equals(tag)) {
          return new FragmentForgotPassByPhoneOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_by_phone_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSNEWPASS: {
        if ("layout/fragment_forgot_pass_new_pass_0".equals(tag)) {
          return new FragmentForgotPassNewPassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_new_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDENTEREMAIL: {
        if ("layout/fragment_forgot_password_enter_email_0".equals(tag)) {
          return new FragmentForgotPasswordEnterEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_enter_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIDDENFEATURE: {
        if ("layout/fragment_hidden_feature_0".equals(tag)) {
          return new FragmentHiddenFeatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hidden_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVATITIONCODE: {
        // The tag keeps the layout's spelling, invatition, while the class built is
        // FragmentInvitationCodeBinding. The string must match the tag on the root exactly, so
        // changing the spelling in only one place would make this case throw.
        if ("layout/fragment_invatition_code_0".equals(tag)) {
          return new FragmentInvitationCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invatition_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCODECONFIRM: {
        if ("layout/fragment_invitation_code_confirm_0".equals(tag)) {
          return new FragmentInvitationCodeConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCODEINPUTMAIL: {
        if ("layout/fragment_invitation_code_input_mail_0".equals(tag)) {
          return new FragmentInvitationCodeInputMailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code_input_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCODEVNPTBONUSSUCCESS: {
        if ("layout/fragment_invitation_code_vnpt_bonus_success_0".equals(tag)) {
          return new FragmentInvitationCodeVnptBonusSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code_vnpt_bonus_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONSUCCESS: {
        if ("layout/fragment_invitation_success_0".equals(tag)) {
          return new FragmentInvitationSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGISTER: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEDEVICE1: {
        if ("layout/fragment_manage_device1_0".equals(tag)) {
          return new FragmentManageDevice1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_device1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGELIST: {
        if ("layout/fragment_package_list_0".equals(tag)) {
          return new FragmentPackageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTBYMYTVNET: {
        if ("layout/fragment_payment_by_mytvnet_0".equals(tag)) {
          return new FragmentPaymentByMytvnetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_by_mytvnet is invalid. Received: " + tag);
      }
      // This is the highest case of this switch; index 51 and above belong to
      // createSecondGroupBinding.
      case  LAYOUT_FRAGMENTPAYMENTBYMYTVNETSUCCESS: {
        if ("layout/fragment_payment_by_mytvnet_success_0".equals(tag)) {
          return new FragmentPaymentByMytvnetSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_by_mytvnet_success is invalid. Received: " + tag);
      }
    }
    // Only a direct caller can reach this line with an index outside 1 to 50. getDataBinder sends
    // only indices where (index - 1) / 50 is 0, and every one of those, 1 to 50, has a case above.
    return null;
  }

  /**
   * Builds the binding for local indices 51 to 95, with the same tag rule and exceptions as
   * createFirstGroupBinding. Any other index returns null.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int viewId, Object tag) {
    // The cases run from 51 to 95 in the order of the constants. getDataBinder never sends index
    // 50 or below to this method.
    switch (viewId) {
      case  LAYOUT_FRAGMENTPAYMENTQR: {
        // The null check on the tag lives only in getDataBinder. A direct call with a null tag
        // reaches the throw of whichever case matches viewId, with "Received: null" in the
        // message.
        if ("layout/fragment_payment_qr_0".equals(tag)) {
          return new FragmentPaymentQrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTION: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new FragmentPromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTEROTP: {
        if ("layout/fragment_register_otp_0".equals(tag)) {
          return new FragmentRegisterOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEDEVICE: {
        if ("layout/fragment_remote_device_0".equals(tag)) {
          return new FragmentRemoteDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMETHOD: {
        if ("layout/fragment_select_method_0".equals(tag)) {
          return new FragmentSelectMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTARIFF: {
        if ("layout/fragment_select_tariff_0".equals(tag)) {
          return new FragmentSelectTariffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_tariff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGAPP: {
        if ("layout/fragment_setting_app_0".equals(tag)) {
          return new FragmentSettingAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTNOTIFICATIONLIST: {
        if ("layout/fragment_support_notification_list_0".equals(tag)) {
          return new FragmentSupportNotificationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERCOMMON: {
        if ("layout/layout_header_common_0".equals(tag)) {
          return new LayoutHeaderCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERHOMEPAGE: {
        if ("layout/layout_header_homepage_0".equals(tag)) {
          return new LayoutHeaderHomepageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACCOUNTINFO: {
        if ("layout/layout_item_account_info_0".equals(tag)) {
          return new LayoutItemAccountInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCATE: {
        if ("layout/layout_item_cate_0".equals(tag)) {
          return new LayoutItemCateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCHANNEL: {
        if ("layout/layout_item_channel_0".equals(tag)) {
          // layout_item_channel builds LayoutItemChannelBindingImpl, while layout_item_channel_2
          // below builds LayoutItemChannel2Binding. The two near-identical class names are not
          // interchangeable.
          return new LayoutItemChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCHANNEL2: {
        if ("layout/layout_item_channel_2_0".equals(tag)) {
          return new LayoutItemChannel2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_channel_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCONTENT: {
        if ("layout/layout_item_content_0".equals(tag)) {
          return new LayoutItemContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCONTENTGRID: {
        if ("layout/layout_item_content_grid_0".equals(tag)) {
          return new LayoutItemContentGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_content_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDEVICEINFO1: {
        if ("layout/layout_item_device_info1_0".equals(tag)) {
          return new LayoutItemDeviceInfo1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_device_info1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMEPISODE: {
        if ("layout/layout_item_episode_0".equals(tag)) {
          return new LayoutItemEpisodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMHOMETVODROW: {
        if ("layout/layout_item_home_tvod_row_0".equals(tag)) {
          return new LayoutItemHomeTvodRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_home_tvod_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMINFOOFDEVICE: {
        if ("layout/layout_item_info_of_device_0".equals(tag)) {
          return new LayoutItemInfoOfDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_info_of_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMOVIE: {
        if ("layout/layout_item_movie_0".equals(tag)) {
          return new LayoutItemMovieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMOVIEGRID: {
        if ("layout/layout_item_movie_grid_0".equals(tag)) {
          return new LayoutItemMovieGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_movie_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMNOTIFICATION: {
        if ("layout/layout_item_notification_0".equals(tag)) {
          return new LayoutItemNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMNOTIFICATIONSUPPORT: {
        if ("layout/layout_item_notification_support_0".equals(tag)) {
          return new LayoutItemNotificationSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_notification_support is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPACKAGE: {
        if ("layout/layout_item_package_0".equals(tag)) {
          return new LayoutItemPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUALITY: {
        if ("layout/layout_item_quality_0".equals(tag)) {
          return new LayoutItemQualityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMROW: {
        if ("layout/layout_item_row_0".equals(tag)) {
          return new LayoutItemRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSCHEDULE: {
        if ("layout/layout_item_schedule_0".equals(tag)) {
          return new LayoutItemScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMTARIFFOPTION: {
        if ("layout/layout_item_tariff_option_0".equals(tag)) {
          return new LayoutItemTariffOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_tariff_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMVOUCHERSUCCESS: {
        if ("layout/layout_item_voucher_success_0".equals(tag)) {
          return new LayoutItemVoucherSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_voucher_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVIESHORTDETAIL: {
        if ("layout/layout_movie_short_detail_0".equals(tag)) {
          return new LayoutMovieShortDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_movie_short_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREYCLERITEMCHANNEL: {
        // As with invatition earlier, the tag keeps the spelling reycler, matching both the layout
        // and the class name LayoutReyclerItemChannelBinding.
        if ("layout/layout_reycler_item_channel_0".equals(tag)) {
          return new LayoutReyclerItemChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reycler_item_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEWITHICON: {
        if ("layout/layout_title_with_icon_0".equals(tag)) {
          return new LayoutTitleWithIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIDEOPLAYERCONTROL: {
        if ("layout/new_video_player_control_0".equals(tag)) {
          return new NewVideoPlayerControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_video_player_control is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCONTROLLER: {
        if ("layout/player_controller_0".equals(tag)) {
          return new PlayerControllerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDSUCCESS: {
        if ("layout/change_password_success_0".equals(tag)) {
          return new ChangePasswordSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIPCATE: {
        if ("layout/clip_cate_0".equals(tag)) {
          return new ClipCateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clip_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIPDETAIL: {
        if ("layout/clip_detail_0".equals(tag)) {
          return new ClipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for clip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSSUCCESS: {
        if ("layout/forgot_pass_success_0".equals(tag)) {
          return new ForgotPassSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forgot_pass_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERM: {
        if ("layout/fragment_term_0".equals(tag)) {
          return new FragmentTermBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_term is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMOVIECATE: {
        if ("layout/layout_item_movie_cate_0".equals(tag)) {
          // layout_item_movie_cate builds MovieCateItemBindingImpl, a class name that reorders the
          // layout's words, so searching by layout name will not find it.
          return new MovieCateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_movie_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVIEDETAIL: {
        if ("layout/movie_detail_0".equals(tag)) {
          // This is the last case, index 95, the largest value in layoutIdToIndex. getDataBinder
          // reaches it through (95 - 1) / 50 = 1.
          return new MovieDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for movie_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this method, for example 50 or anything above 95.
    return null;
  }

  /**
   * Each call returns a new one-element list holding a new DataBinderMapperImpl. Nothing is
   * cached, so a caller that stores or compares the result gets distinct instances every time. In
   * the androidx data-binding library, this list names further mappers to consult alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. Traced example: R.layout.fragment_payment_qr maps to 51, the tag is read
   * and checked, and (51 - 1) / 50 = 1, so createSecondGroupBinding builds
   * FragmentPaymentQrBinding if the tag is "layout/fragment_payment_qr_0". An id absent from the
   * table yields 0, and the method returns null without reading the tag. An untagged view
   * therefore fails only for layouts the table knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id with no entry, and the test below treats that as
    // unknown. A negative value could only come from an outside put into the public table, and is
    // treated the same way.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root's single tag object is read; keyed tags and child views are not consulted.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException, before any group method runs. A
        // tag that is present but wrong fails later, with IllegalArgumentException. A caller that
        // catches only one of the two will miss the other.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives 0, index 50 gives 49 / 50 = 0, index 51 gives 1, and index 95
      // gives 94 / 50 = 1. Integer division drops the remainder, so each group spans 50 indices.
      // An index of 101 or more gives 2 or more and matches no case here.
      switch(methodIndex) {
        case 0: {
          // The group method receives the local index, not layoutId, together with a tag already
          // known to be non-null.
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // This is the same hand-off for indices 51 to 100. Indices above 95 find no case there
          // and come back as null.
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown id, for a method index with no branch, or when a group method returns
    // null. A known id with a wrong tag never gets here, because the group method throws first.
    return null;
  }

  /**
   * Multi-root overload, taking the root views of one inflated layout as an array. It checks the
   * array, then the layout id, then the first view's tag, in that order, and ends in either null
   * or a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so the views[0] access below
    // never sees an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Despite the name, this holds the same local index that the other overload calls
    // localizedLayoutId; 0 means the id is absent.
    int indexInMethod = layoutIdToIndex.get(layoutId);
    if(indexInMethod <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; the other views in the array are never read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      // This is the same plain RuntimeException the single-view overload throws for an untagged
      // root, and here too it is thrown only for ids the table knows.
      throw new RuntimeException("view must have a tag");
    }
    // Even for a known id with a tagged first view, the result is null. Neither group method is
    // called from this overload, so the array form yields no binding object from this class.
    return null;
  }
}
