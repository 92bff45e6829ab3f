/*
 * Turns a layout resource id plus an inflated view into the matching binding object for the 24
 * layouts of this package, and turns a view's tag string back into a layout id. getDataBinder
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 24. It
 * then requires the view's tag to equal that layout's "layout/<name>_0" string before constructing
 * the binding, and unknown ids give null. getLayoutId reads InnerLayoutIdLookup, the reverse table
 * keyed by those same tag strings, and collectDependencies hands back three further mappers. The
 * index constants, both tables and the switch cases must stay in step: a layout added to one but
 * not the others is either ignored or rejected.
 */
package ai.homebase.auxiliary;

import ai.homebase.auxiliary.databinding.ChatBadgeLayoutBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentAccountBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentAccountDeleteBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentApplicationSettingsBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentMenuNotificationEditAllBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentNotificationSettingsBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentPasswordResetBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentRecyclerviewBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentSplitDeviceOptionsBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentSplitLoginHelpMenuBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserDebugBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserDebugBleCredBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserInfoEditBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserSessionsBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationBubbleBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationHeaderBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationLoadingBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationSettingBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationSettingConfigureBindingImpl;
import ai.homebase.auxiliary.databinding.ItemSessionBindingImpl;
import ai.homebase.auxiliary.databinding.ItemSessionHeaderBindingImpl;
import ai.homebase.auxiliary.databinding.ItemThermostatValueBindingImpl;
import ai.homebase.auxiliary.databinding.SelectImageOrCameraDialogBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every lookup goes through static tables that are filled
 * once, when this class or its nested holder classes are initialized, so any instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on 0 meaning "not one of these layouts", so no constant here may be
   * 0, and each must be distinct so that each switch case stays reachable.
   */
  private static final int LAYOUT_CHATBADGELAYOUT = 1;

  private static final int LAYOUT_FRAGMENTACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETE = 3;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTMENUNOTIFICATIONEDITALL = 5;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 7;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 8;

  private static final int LAYOUT_FRAGMENTSPLITDEVICEOPTIONS = 9;

  private static final int LAYOUT_FRAGMENTSPLITLOGINHELPMENU = 10;

  private static final int LAYOUT_FRAGMENTUSERDEBUG = 11;

  private static final int LAYOUT_FRAGMENTUSERDEBUGBLECRED = 12;

  private static final int LAYOUT_FRAGMENTUSERINFOEDIT = 13;

  private static final int LAYOUT_FRAGMENTUSERSESSIONS = 14;

  private static final int LAYOUT_ITEMNOTIFICATION = 15;

  private static final int LAYOUT_ITEMNOTIFICATIONBUBBLE = 16;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 17;

  private static final int LAYOUT_ITEMNOTIFICATIONLOADING = 18;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 19;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGCONFIGURE = 20;

  private static final int LAYOUT_ITEMSESSION = 21;

  private static final int LAYOUT_ITEMSESSIONHEADER = 22;

  private static final int LAYOUT_ITEMTHERMOSTATVALUE = 23;

  private static final int LAYOUT_SELECTIMAGEORCAMERADIALOG = 24;

  /**
   * Maps R.layout resource ids to the local indices above. The 24 is only the starting capacity,
   * and it matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout needs exactly one entry here. A layout listed in InnerLayoutIdLookup but missing
    // here makes getDataBinder return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_badge_layout, LAYOUT_CHATBADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete, LAYOUT_FRAGMENTACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_settings, LAYOUT_FRAGMENTAPPLICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_notification_edit_all, LAYOUT_FRAGMENTMENUNOTIFICATIONEDITALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_device_options, LAYOUT_FRAGMENTSPLITDEVICEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_login_help_menu, LAYOUT_FRAGMENTSPLITLOGINHELPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_debug, LAYOUT_FRAGMENTUSERDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_debug_ble_cred, LAYOUT_FRAGMENTUSERDEBUGBLECRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_edit, LAYOUT_FRAGMENTUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_sessions, LAYOUT_FRAGMENTUSERSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_bubble, LAYOUT_ITEMNOTIFICATIONBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_loading, LAYOUT_ITEMNOTIFICATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting_configure, LAYOUT_ITEMNOTIFICATIONSETTINGCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_header, LAYOUT_ITEMSESSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thermostat_value, LAYOUT_ITEMTHERMOSTATVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_image_or_camera_dialog, LAYOUT_SELECTIMAGEORCAMERADIALOG);
  }

  /**
   * Returns null for a layout id not in the table, and otherwise either a new binding or an
   * exception. A fresh binding object is constructed on every successful call and nothing is
   * cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table reads back as 0, so the check below fails and the
    // method ends at the final return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper. A known layout whose view
      // has no tag fails with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table only yields the values 1 through 24 and each has a
      // case, so every known layout either returns or throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATBADGELAYOUT: {
          // Because the literal's equals is used, a tag that is not a String, or that is the
          // string of another layout, never matches, and the case falls to the throw below.
          if ("layout/chat_badge_layout_0".equals(tag)) {
            return new ChatBadgeLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually received, which
          // shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for chat_badge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          // Example: a view tagged "layout/fragment_account_delete_0" passed with
          // R.layout.fragment_account maps to index 2, fails this comparison, and throws with that
          // tag in the message.
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETE: {
          if ("layout/fragment_account_delete_0".equals(tag)) {
            return new FragmentAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICATIONSETTINGS: {
          if ("layout/fragment_application_settings_0".equals(tag)) {
            return new FragmentApplicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUNOTIFICATIONEDITALL: {
          if ("layout/fragment_menu_notification_edit_all_0".equals(tag)) {
            return new FragmentMenuNotificationEditAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_notification_edit_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recyclerview_0".equals(tag)) {
            return new FragmentRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITDEVICEOPTIONS: {
          if ("layout/fragment_split_device_options_0".equals(tag)) {
            return new FragmentSplitDeviceOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_device_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITLOGINHELPMENU: {
          if ("layout/fragment_split_login_help_menu_0".equals(tag)) {
            return new FragmentSplitLoginHelpMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_login_help_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDEBUG: {
          if ("layout/fragment_user_debug_0".equals(tag)) {
            return new FragmentUserDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDEBUGBLECRED: {
          if ("layout/fragment_user_debug_ble_cred_0".equals(tag)) {
            return new FragmentUserDebugBleCredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_debug_ble_cred is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOEDIT: {
          if ("layout/fragment_user_info_edit_0".equals(tag)) {
            return new FragmentUserInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSESSIONS: {
          if ("layout/fragment_user_sessions_0".equals(tag)) {
            return new FragmentUserSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONBUBBLE: {
          if ("layout/item_notification_bubble_0".equals(tag)) {
            return new ItemNotificationBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHEADER: {
          if ("layout/item_notification_header_0".equals(tag)) {
            return new ItemNotificationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLOADING: {
          if ("layout/item_notification_loading_0".equals(tag)) {
            return new ItemNotificationLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTING: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTINGCONFIGURE: {
          if ("layout/item_notification_setting_configure_0".equals(tag)) {
            return new ItemNotificationSettingConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSION: {
          if ("layout/item_session_0".equals(tag)) {
            return new ItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONHEADER: {
          if ("layout/item_session_header_0".equals(tag)) {
            return new ItemSessionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMOSTATVALUE: {
          if ("layout/item_thermostat_value_0".equals(tag)) {
            return new ItemThermostatValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermostat_value is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIMAGEORCAMERADIALOG: {
          if ("layout/select_image_or_camera_dialog_0".equals(tag)) {
            return new SelectImageOrCameraDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_or_camera_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant. Its switch has no cases, so every call returns null. Before that, it still
   * throws when the layout is known and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the table is consulted, so views[0] below is only
    // read when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example, the tag "layout/item_session_0" yields
   * R.layout.item_session. Null and unknown tags both give 0, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // map is built only when a tag lookup is first needed. A missing key gives null, which the
    // next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapped to "_all". Any other id returns null, because SparseArray.get
    // returns null for keys it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three mappers on every call, in a fixed order: the essential mapper, then
   * the view mapper, then the androidx baseAdapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. The JVM initializes it on first access to sKeys rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match, character for character, the tag literals tested in getDataBinder. Values are
   * the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, and 24 is the starting
   * capacity for the 24 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/chat_badge_layout_0", R.layout.chat_badge_layout);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_delete_0", R.layout.fragment_account_delete);
      sKeys.put("layout/fragment_application_settings_0", R.layout.fragment_application_settings);
      sKeys.put("layout/fragment_menu_notification_edit_all_0", R.layout.fragment_menu_notification_edit_all);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_recyclerview_0", R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_split_device_options_0", R.layout.fragment_split_device_options);
      sKeys.put("layout/fragment_split_login_help_menu_0", R.layout.fragment_split_login_help_menu);
      sKeys.put("layout/fragment_user_debug_0", R.layout.fragment_user_debug);
      sKeys.put("layout/fragment_user_debug_ble_cred_0", R.layout.fragment_user_debug_ble_cred);
      sKeys.put("layout/fragment_user_info_edit_0", R.layout.fragment_user_info_edit);
      sKeys.put("layout/fragment_user_sessions_0", R.layout.fragment_user_sessions);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_bubble_0", R.layout.item_notification_bubble);
      sKeys.put("layout/item_notification_header_0", R.layout.item_notification_header);
      sKeys.put("layout/item_notification_loading_0", R.layout.item_notification_loading);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
      sKeys.put("layout/item_notification_setting_configure_0", R.layout.item_notification_setting_configure);
      sKeys.put("layout/item_session_0", R.layout.item_session);
      sKeys.put("layout/item_session_header_0", R.layout.item_session_header);
      sKeys.put("layout/item_thermostat_value_0", R.layout.item_thermostat_value);
      sKeys.put("layout/select_image_or_camera_dialog_0", R.layout.select_image_or_camera_dialog);
    }
  }
}
