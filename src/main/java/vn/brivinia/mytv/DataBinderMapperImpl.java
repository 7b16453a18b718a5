/*
 * Maps each layout resource id of the app to its generated binding class, so the data-binding
 * runtime can build a binding for an inflated view. A static table turns the layout id into a
 * small index. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string, and constructs the matching binding around the view. Layout
 * ids absent from the table yield null. The table is filled once when the class loads, before any
 * lookup can run, and nothing in this class writes to it after that.
 */
package vn.brivinia.mytv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityExpiredVersionBinding;
import unnamed.ActivityInvitationCodeBinding;
import unnamed.ActivityLoginB2cBinding;
import unnamed.ChannelPlayerControllerBinding;
import unnamed.DialogNotificationDetailBinding;
import unnamed.DialogSingleButtonBinding;
import unnamed.DialogTwoButtonBinding;
import unnamed.FragmentAccountInfo1Binding;
import unnamed.FragmentAccountUpdateVerifyEmailSuccessBinding;
import unnamed.FragmentAccountUpdateVerifyInfoInputDataBinding;
import unnamed.FragmentAccountUpdateVerifyInfoInputOtpBinding;
import unnamed.FragmentAccountUpdateVerifyPhoneSuccessBinding;
import unnamed.FragmentChangePassword1Binding;
import unnamed.FragmentDeviceDetailBinding;
import unnamed.FragmentDeviceInfo1Binding;
import unnamed.FragmentForgotPassByEmailSuccessBinding;
import unnamed.FragmentForgotPassByPhoneOtpBinding;
import unnamed.FragmentForgotPassNewPassBinding;
import unnamed.FragmentForgotPasswordEnterEmailBinding;
import unnamed.FragmentIntro1Binding;
import unnamed.FragmentInvitationCode1Binding;
import unnamed.FragmentInvitationSuccessBinding;
import unnamed.FragmentLogin1Binding;
import unnamed.FragmentLoginRegisterBinding;
import unnamed.FragmentManageDevice1Binding;
import unnamed.FragmentNotificationBinding;
import unnamed.FragmentNotificationListBinding;
import unnamed.FragmentPackageListBinding;
import unnamed.FragmentPaymentByMytvnetBinding;
import unnamed.FragmentPaymentByMytvnetSuccessBinding;
import unnamed.FragmentPaymentQrBinding;
import unnamed.FragmentRegisterBinding;
import unnamed.FragmentRegisterOtpBinding;
import unnamed.FragmentSelectMethodBinding;
import unnamed.FragmentSelectTariffBinding;
import unnamed.FragmentSettingAppBinding;
import unnamed.FragmentSettingB2cBinding;
import unnamed.FragmentTerm1Binding;
import unnamed.LayoutItemAccountInfoBinding;
import unnamed.LayoutItemDeviceInfo1Binding;
import unnamed.LayoutItemInfoOfDeviceBinding;
import unnamed.LayoutItemNotificationBinding;
import unnamed.LayoutItemNotificationSupportBinding;
import unnamed.LayoutItemPackageBinding;
import unnamed.LayoutItemTariffOptionBinding;
import unnamed.PlayerControllerBinding;

/**
 * Only the single-view overload of getDataBinder ever constructs a binding. The array overload
 * only validates a tag, and collectDependencies adds no further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each key is an R.layout id and each value is a case number from 1 to 46 in the switch below;
   * two keys share 27. SparseIntArray.get returns 0 for a missing key, so 0 means "not in the
   * table" and no entry may use it.
   */
  public static final SparseIntArray layoutIdToIndex;
  static {
    // 46 is only the starting capacity. The map holds 47 keys once the alias below is added and
    // grows as needed, so this number need not be kept in step with the entries.
    layoutIdToIndex = new SparseIntArray(46);
    // Each index must match the case label that builds the same layout's binding. The order of the
    // puts does not matter, because SparseIntArray keeps its keys sorted for lookup. To add a
    // layout, put a new index here and add a case with the same number.
    layoutIdToIndex.put(R.layout.activity_expired_version, 1);
    layoutIdToIndex.put(R.layout.activity_invitation_code, 2);
    layoutIdToIndex.put(R.layout.activity_login_b2c, 3);
    layoutIdToIndex.put(R.layout.channel_player_controller, 4);
    layoutIdToIndex.put(R.layout.dialog_notification_detail, 5);
    layoutIdToIndex.put(R.layout.dialog_single_button, 6);
    layoutIdToIndex.put(R.layout.dialog_two_button, 7);
    layoutIdToIndex.put(R.layout.fragment_account_info1, 8);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_email_success, 9);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_info_input_data, 10);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_info_input_otp, 11);
    layoutIdToIndex.put(R.layout.fragment_account_update_verify_phone_success, 12);
    layoutIdToIndex.put(R.layout.fragment_change_password1, 13);
    layoutIdToIndex.put(R.layout.fragment_device_detail, 14);
    layoutIdToIndex.put(R.layout.fragment_device_info1, 15);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_by_email_success, 16);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_by_phone_otp, 17);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_new_pass, 18);
    layoutIdToIndex.put(R.layout.fragment_forgot_password_enter_email, 19);
    layoutIdToIndex.put(R.layout.fragment_intro1, 20);
    layoutIdToIndex.put(R.layout.fragment_invatition_code1, 21);
    layoutIdToIndex.put(R.layout.fragment_invitation_success, 22);
    layoutIdToIndex.put(R.layout.fragment_login1, 23);
    layoutIdToIndex.put(R.layout.fragment_login_register, 24);
    layoutIdToIndex.put(R.layout.fragment_manage_device1, 25);
    layoutIdToIndex.put(R.layout.fragment_notification, 26);
    layoutIdToIndex.put(R.layout.fragment_notification_list, 27);
    layoutIdToIndex.put(R.layout.fragment_package_list, 28);
    layoutIdToIndex.put(R.layout.fragment_payment_by_mytvnet, 29);
    layoutIdToIndex.put(R.layout.fragment_payment_by_mytvnet_success, 30);
    layoutIdToIndex.put(R.layout.fragment_payment_qr, 31);
    layoutIdToIndex.put(R.layout.fragment_register, 32);
    layoutIdToIndex.put(R.layout.fragment_register_otp, 33);
    layoutIdToIndex.put(R.layout.fragment_select_method, 34);
    layoutIdToIndex.put(R.layout.fragment_select_tariff, 35);
    layoutIdToIndex.put(R.layout.fragment_setting_app, 36);
    layoutIdToIndex.put(R.layout.fragment_setting_b2c, 37);
    layoutIdToIndex.put(R.layout.fragment_term1, 38);
    layoutIdToIndex.put(R.layout.layout_item_account_info, 39);
    layoutIdToIndex.put(R.layout.layout_item_device_info1, 40);
    layoutIdToIndex.put(R.layout.layout_item_info_of_device, 41);
    layoutIdToIndex.put(R.layout.layout_item_notification, 42);
    layoutIdToIndex.put(R.layout.layout_item_notification_support, 43);
    layoutIdToIndex.put(R.layout.layout_item_package, 44);
    layoutIdToIndex.put(R.layout.layout_item_tariff_option, 45);
    // Last one-to-one entry; the next unused index is 47.
    layoutIdToIndex.put(R.layout.player_controller, 46);
    // The name the notification list inflates stands for fragment_notification_list (a layout
    // alias in res/values/public_layouts.xml) and builds the same binding.
    layoutIdToIndex.put(R.layout.notification_list, 27);
  }

  /**
   * Builds the binding for one inflated root view. It looks up the index, rejects an untagged
   * view, then requires the exact tag for that layout before calling the binding's constructor
   * with the given component and view. A layout id that is not in the table returns null without
   * the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key comes back as 0. For example, an id never put in the table gives 0 and goes
    // straight to the null return at the end.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so a view passed with an unknown layout id
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A null tag is reported as a plain RuntimeException. This is distinct from the
      // IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through to the next. Every index the
      // table can yield has a case here.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact and case-sensitive. The "layout/" prefix and "_0" suffix must
          // match as written, and this string must change along with the R.layout key if the
          // layout is renamed. Because equals is called on the constant, a tag of a non-String
          // type simply compares unequal and reaches the throw.
          if("layout/activity_expired_version_0".equals(tag)) {
            return new ActivityExpiredVersionBinding(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag. For example, a view
          // tagged "layout/dialog_single_button_0" passed with this layout's id gives "The tag for
          // activity_expired_version is invalid. Received: layout/dialog_single_button_0".
          throw new IllegalArgumentException("The tag for activity_expired_version is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_login_b2c_0".equals(tag)) {
            return new ActivityLoginB2cBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_b2c is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/channel_player_controller_0".equals(tag)) {
            return new ChannelPlayerControllerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for channel_player_controller is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_notification_detail_0".equals(tag)) {
            return new DialogNotificationDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_detail is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_single_button_0".equals(tag)) {
            return new DialogSingleButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_account_info1_0".equals(tag)) {
            return new FragmentAccountInfo1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info1 is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_account_update_verify_email_success_0".equals(tag)) {
            return new FragmentAccountUpdateVerifyEmailSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_update_verify_email_success is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_account_update_verify_info_input_data_0".equals(tag)) {
            return new FragmentAccountUpdateVerifyInfoInputDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_update_verify_info_input_data is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_account_update_verify_info_input_otp_0".equals(tag)) {
            return new FragmentAccountUpdateVerifyInfoInputOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_update_verify_info_input_otp is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_account_update_verify_phone_success_0".equals(tag)) {
            return new FragmentAccountUpdateVerifyPhoneSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_update_verify_phone_success is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_change_password1_0".equals(tag)) {
            return new FragmentChangePassword1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password1 is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_device_detail_0".equals(tag)) {
            return new FragmentDeviceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_device_info1_0".equals(tag)) {
            return new FragmentDeviceInfo1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info1 is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_forgot_pass_by_email_success_0".equals(tag)) {
            return new FragmentForgotPassByEmailSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pass_by_email_success is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_forgot_pass_by_phone_otp_0".equals(tag)) {
            return new FragmentForgotPassByPhoneOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pass_by_phone_otp is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_forgot_pass_new_pass_0".equals(tag)) {
            return new FragmentForgotPassNewPassBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pass_new_pass is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_forgot_password_enter_email_0".equals(tag)) {
            return new FragmentForgotPasswordEnterEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_enter_email is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_intro1_0".equals(tag)) {
            return new FragmentIntro1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro1 is invalid. Received: " + tag);
        }
        case  21: {
          // The tag uses the layout's own spelling, fragment_invatition_code1, while the class
          // built is FragmentInvitationCode1Binding. Both spellings must stay as they are for the
          // match to succeed.
          if("layout/fragment_invatition_code1_0".equals(tag)) {
            return new FragmentInvitationCode1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invatition_code1 is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_invitation_success_0".equals(tag)) {
            return new FragmentInvitationSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_success is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_login1_0".equals(tag)) {
            return new FragmentLogin1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login1 is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_manage_device1_0".equals(tag)) {
            return new FragmentManageDevice1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_device1 is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  27: {
          // Both fragment_notification_list and the notification_list alias reach this case. A
          // call with R.layout.notification_list goes to index 27, so the view must still be
          // tagged "layout/fragment_notification_list_0"; a tag spelled after the alias would
          // throw.
          if("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_package_list_0".equals(tag)) {
            return new FragmentPackageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_payment_by_mytvnet_0".equals(tag)) {
            return new FragmentPaymentByMytvnetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_by_mytvnet is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_payment_by_mytvnet_success_0".equals(tag)) {
            return new FragmentPaymentByMytvnetSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_by_mytvnet_success is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_payment_qr_0".equals(tag)) {
            return new FragmentPaymentQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_qr is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/fragment_register_otp_0".equals(tag)) {
            return new FragmentRegisterOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_otp is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_select_method_0".equals(tag)) {
            return new FragmentSelectMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_method is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fragment_select_tariff_0".equals(tag)) {
            return new FragmentSelectTariffBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_tariff is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/fragment_setting_app_0".equals(tag)) {
            return new FragmentSettingAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_app is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/fragment_setting_b2c_0".equals(tag)) {
            return new FragmentSettingB2cBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_b2c is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/fragment_term1_0".equals(tag)) {
            return new FragmentTerm1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term1 is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/layout_item_account_info_0".equals(tag)) {
            return new LayoutItemAccountInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_account_info is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/layout_item_device_info1_0".equals(tag)) {
            return new LayoutItemDeviceInfo1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_device_info1 is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/layout_item_info_of_device_0".equals(tag)) {
            return new LayoutItemInfoOfDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_info_of_device is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/layout_item_notification_0".equals(tag)) {
            return new LayoutItemNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_notification is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/layout_item_notification_support_0".equals(tag)) {
            return new LayoutItemNotificationSupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_notification_support is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/layout_item_package_0".equals(tag)) {
            return new LayoutItemPackageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_package is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/layout_item_tariff_option_0".equals(tag)) {
            return new LayoutItemTariffOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tariff_option is invalid. Received: " + tag);
        }
        // Last case. Case numbers carry no meaning beyond pairing each case with its table entry,
        // so they can be reassigned only together with the puts above.
        case  46: {
          if("layout/player_controller_0".equals(tag)) {
            return new PlayerControllerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every known index returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout built from several root views. It checks only the first view's tag for a
   * layout in the table, then returns null in every case, so no binding is built through this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before the table is consulted, so no exception is raised
    // here even for a known layout id.
    if(view == null || view.length == 0) {
      return null;
    }
    // The same 0-for-missing rule as the single-view overload applies, so unknown ids skip the tag
    // check entirely.
    if(layoutIdToIndex.get(layoutId) > 0) {
      // Only view[0] is examined; tags on the other views in the array are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view also ends here. Callers therefore get null from this
    // overload for every input that does not throw.
    return null;
  }
  /**
   * Lists the other mappers that are part of this binding setup. The base-adapters mapper of the
   * data-binding library binds no layout of this app, and that library is not served here, so
   * the list is empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is returned on each call, so a caller that adds to it changes nothing held by
    // this mapper.
    return new ArrayList<DataBinderMapper>(0);
  }
}
