/*
 * Turns an Android layout resource ID plus an inflated root view into the matching binding object
 * for this package's 32 data-bound layouts, and answers the reverse lookups the data binding
 * library asks of a mapper. A resource ID is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local constant, which selects a switch case. That case checks the root view's tag
 * string and constructs the binding class. getLayoutId goes the other way, from a tag string to
 * the resource ID, through InnerLayoutIdLookup. All tables are static and filled once in static
 * initializers, so instances hold no state of their own, and collectDependencies returns mappers
 * from three sibling packages plus the androidx base adapters.
 */
package ai.homebase.iot;

import ai.homebase.iot.databinding.FragmentTelmetiaSyncBindingImpl;
import ai.homebase.iot.databinding.FragmentClimateBindingImpl;
import ai.homebase.iot.databinding.FragmentClimateShortcutBindingImpl;
import ai.homebase.iot.databinding.FragmentClimateShortcutSetupBindingImpl;
import ai.homebase.iot.databinding.FragmentDeviceLogBindingImpl;
import ai.homebase.iot.databinding.FragmentDialogRenameDeviceBindingImpl;
import ai.homebase.iot.databinding.FragmentDialogTemperaturePickerBindingImpl;
import ai.homebase.iot.databinding.FragmentDishwasherControlBindingImpl;
import ai.homebase.iot.databinding.FragmentDryerControlBindingImpl;
import ai.homebase.iot.databinding.FragmentLgRemoteBottomBindingImpl;
import ai.homebase.iot.databinding.FragmentLightControlBindingImpl;
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBindingImpl;
import ai.homebase.iot.databinding.FragmentLockControlBindingImpl;
import ai.homebase.iot.databinding.FragmentLockControlSchlageBindingImpl;
import ai.homebase.iot.databinding.FragmentMultiShowHideDevicesBindingImpl;
import ai.homebase.iot.databinding.FragmentMultiSyncBindingImpl;
import ai.homebase.iot.databinding.FragmentRefrigeratorControlBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitBleCredentialRefreshBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthFlowBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthInfoBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthLoginBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthResultBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitDeviceNameConfigBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitDishwasherOperationBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitLockSyncOptionalBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitMultiSyncSettingsBindingImpl;
import ai.homebase.iot.databinding.FragmentWasherControlBindingImpl;
import ai.homebase.iot.databinding.ItemDeviceNameConfigBindingImpl;
import ai.homebase.iot.databinding.ItemMultiSyncBindingImpl;
import ai.homebase.iot.databinding.ItemMultiSyncNewBindingImpl;
import ai.homebase.iot.databinding.LayoutPickerBindingImpl;
import ai.homebase.iot.databinding.SheetLockSupportBindingImpl;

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
 * Four tables must stay in step when a layout is added or removed: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in the single-view getDataBinder, and InnerLayoutIdLookup.
 * A layout left out of the first table or out of the switch makes getDataBinder return null, and
 * one left out of InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run 1 through 32 without gaps. They must stay positive and distinct,
   * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats any value not
   * greater than 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTALLEGIONSYNC = 1;

  private static final int LAYOUT_FRAGMENTCLIMATE = 2;

  private static final int LAYOUT_FRAGMENTCLIMATESHORTCUT = 3;

  private static final int LAYOUT_FRAGMENTCLIMATESHORTCUTSETUP = 4;

  private static final int LAYOUT_FRAGMENTDEVICELOG = 5;

  private static final int LAYOUT_FRAGMENTDIALOGRENAMEDEVICE = 6;

  private static final int LAYOUT_FRAGMENTDIALOGTEMPERATUREPICKER = 7;

  private static final int LAYOUT_FRAGMENTDISHWASHERCONTROL = 8;

  private static final int LAYOUT_FRAGMENTDRYERCONTROL = 9;

  private static final int LAYOUT_FRAGMENTLGREMOTEBOTTOM = 10;

  private static final int LAYOUT_FRAGMENTLIGHTCONTROL = 11;

  private static final int LAYOUT_FRAGMENTLOCKALLEGIONBOTTOM = 12;

  private static final int LAYOUT_FRAGMENTLOCKCONTROL = 13;

  private static final int LAYOUT_FRAGMENTLOCKCONTROLSCHLAGE = 14;

  private static final int LAYOUT_FRAGMENTMULTISHOWHIDEDEVICES = 15;

  private static final int LAYOUT_FRAGMENTMULTISYNC = 16;

  private static final int LAYOUT_FRAGMENTREFRIGERATORCONTROL = 17;

  private static final int LAYOUT_FRAGMENTSPLITBLECREDENTIALREFRESH = 18;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHFLOW = 19;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHINFO = 20;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHLOGIN = 21;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHRESULT = 22;

  private static final int LAYOUT_FRAGMENTSPLITDEVICENAMECONFIG = 23;

  private static final int LAYOUT_FRAGMENTSPLITDISHWASHEROPERATION = 24;

  private static final int LAYOUT_FRAGMENTSPLITLOCKSYNCOPTIONAL = 25;

  private static final int LAYOUT_FRAGMENTSPLITMULTISYNCSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTWASHERCONTROL = 27;

  private static final int LAYOUT_ITEMDEVICENAMECONFIG = 28;

  private static final int LAYOUT_ITEMMULTISYNC = 29;

  private static final int LAYOUT_ITEMMULTISYNCNEW = 30;

  private static final int LAYOUT_LAYOUTPICKER = 31;

  private static final int LAYOUT_SHEETLOCKSUPPORT = 32;

  /**
   * Maps each R.layout resource ID to its local constant; the initial capacity of 32 matches the
   * number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are R.layout resource IDs and values are the local constants. Putting the same resource
    // ID twice would silently keep only the later constant, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_telmetia_sync, LAYOUT_FRAGMENTALLEGIONSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_climate, LAYOUT_FRAGMENTCLIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_climate_shortcut, LAYOUT_FRAGMENTCLIMATESHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_climate_shortcut_setup, LAYOUT_FRAGMENTCLIMATESHORTCUTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_device_log, LAYOUT_FRAGMENTDEVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_dialog_rename_device, LAYOUT_FRAGMENTDIALOGRENAMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_dialog_temperature_picker, LAYOUT_FRAGMENTDIALOGTEMPERATUREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_dishwasher_control, LAYOUT_FRAGMENTDISHWASHERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_dryer_control, LAYOUT_FRAGMENTDRYERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_lg_remote_bottom, LAYOUT_FRAGMENTLGREMOTEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_light_control, LAYOUT_FRAGMENTLIGHTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_lock_telmetia_bottom, LAYOUT_FRAGMENTLOCKALLEGIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_lock_control, LAYOUT_FRAGMENTLOCKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_lock_control_schlage, LAYOUT_FRAGMENTLOCKCONTROLSCHLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_multi_show_hide_devices, LAYOUT_FRAGMENTMULTISHOWHIDEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_multi_sync, LAYOUT_FRAGMENTMULTISYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_refrigerator_control, LAYOUT_FRAGMENTREFRIGERATORCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_ble_credential_refresh, LAYOUT_FRAGMENTSPLITBLECREDENTIALREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_butterfly_auth_flow, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_butterfly_auth_info, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_butterfly_auth_login, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_butterfly_auth_result, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_device_name_config, LAYOUT_FRAGMENTSPLITDEVICENAMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_dishwasher_operation, LAYOUT_FRAGMENTSPLITDISHWASHEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_lock_sync_optional, LAYOUT_FRAGMENTSPLITLOCKSYNCOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_split_multi_sync_settings, LAYOUT_FRAGMENTSPLITMULTISYNCSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.fragment_washer_control, LAYOUT_FRAGMENTWASHERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.item_device_name_config, LAYOUT_ITEMDEVICENAMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.item_multi_sync, LAYOUT_ITEMMULTISYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.item_multi_sync_new, LAYOUT_ITEMMULTISYNCNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.layout_picker, LAYOUT_LAYOUTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.iot.R.layout.sheet_lock_support, LAYOUT_SHEETLOCKSUPPORT);
  }

  /**
   * Single-root lookup. For an unknown layout ID it returns null without touching the view. For a
   * known one it requires a tag on the root view and builds the binding only when the tag equals
   * the expected string, so a root inflated from a different layout fails loudly instead of being
   * bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource IDs are large, sparse ints, so they are folded to 1..32 here; a missing key yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: the resource ID of fragment_climate maps to 2 and enters the block. An ID that is
    // not in the table maps to 0, skips the block and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and the binding class is confirmed by this
      // string, not by the resource ID alone.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so this is treated as a hard
      // error rather than as "not found".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with "layout/<name>_0", construct that
      // layout's binding class on a match, and otherwise throw IllegalArgumentException naming the
      // layout and the tag received. No case falls through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALLEGIONSYNC: {
          // equals is called on the literal, so a tag of any non-String type simply fails the
          // match and reaches the throw below rather than raising a ClassCastException.
          if ("layout/fragment_telmetia_sync_0".equals(tag)) {
            return new FragmentTelmetiaSyncBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, i.e. its toString, so the
          // exception shows exactly what tag the root view carried.
          throw new IllegalArgumentException("The tag for fragment_telmetia_sync is invalid. Received: " + tag);
        }
        // Example: the layoutId of fragment_climate gives local 2, the tag
        // "layout/fragment_climate_0" matches, and new FragmentClimateBindingImpl(component, view)
        // is returned. A tag of "layout/fragment_dryer_control_0" reaching this case would throw
        // instead.
        case  LAYOUT_FRAGMENTCLIMATE: {
          if ("layout/fragment_climate_0".equals(tag)) {
            return new FragmentClimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMATESHORTCUT: {
          if ("layout/fragment_climate_shortcut_0".equals(tag)) {
            return new FragmentClimateShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMATESHORTCUTSETUP: {
          if ("layout/fragment_climate_shortcut_setup_0".equals(tag)) {
            return new FragmentClimateShortcutSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate_shortcut_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELOG: {
          if ("layout/fragment_device_log_0".equals(tag)) {
            return new FragmentDeviceLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRENAMEDEVICE: {
          if ("layout/fragment_dialog_rename_device_0".equals(tag)) {
            return new FragmentDialogRenameDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rename_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGTEMPERATUREPICKER: {
          if ("layout/fragment_dialog_temperature_picker_0".equals(tag)) {
            return new FragmentDialogTemperaturePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_temperature_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISHWASHERCONTROL: {
          if ("layout/fragment_dishwasher_control_0".equals(tag)) {
            return new FragmentDishwasherControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dishwasher_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRYERCONTROL: {
          if ("layout/fragment_dryer_control_0".equals(tag)) {
            return new FragmentDryerControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dryer_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLGREMOTEBOTTOM: {
          if ("layout/fragment_lg_remote_bottom_0".equals(tag)) {
            return new FragmentLgRemoteBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lg_remote_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTCONTROL: {
          if ("layout/fragment_light_control_0".equals(tag)) {
            return new FragmentLightControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKALLEGIONBOTTOM: {
          if ("layout/fragment_lock_telmetia_bottom_0".equals(tag)) {
            return new FragmentLockTelmetiaBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_telmetia_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKCONTROL: {
          if ("layout/fragment_lock_control_0".equals(tag)) {
            return new FragmentLockControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKCONTROLSCHLAGE: {
          if ("layout/fragment_lock_control_schlage_0".equals(tag)) {
            return new FragmentLockControlSchlageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_control_schlage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISHOWHIDEDEVICES: {
          if ("layout/fragment_multi_show_hide_devices_0".equals(tag)) {
            return new FragmentMultiShowHideDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_show_hide_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISYNC: {
          if ("layout/fragment_multi_sync_0".equals(tag)) {
            return new FragmentMultiSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRIGERATORCONTROL: {
          if ("layout/fragment_refrigerator_control_0".equals(tag)) {
            return new FragmentRefrigeratorControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refrigerator_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBLECREDENTIALREFRESH: {
          if ("layout/fragment_split_ble_credential_refresh_0".equals(tag)) {
            return new FragmentSplitBleCredentialRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_ble_credential_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHFLOW: {
          if ("layout/fragment_split_butterfly_auth_flow_0".equals(tag)) {
            return new FragmentSplitButterflyAuthFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHINFO: {
          if ("layout/fragment_split_butterfly_auth_info_0".equals(tag)) {
            return new FragmentSplitButterflyAuthInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHLOGIN: {
          if ("layout/fragment_split_butterfly_auth_login_0".equals(tag)) {
            return new FragmentSplitButterflyAuthLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHRESULT: {
          if ("layout/fragment_split_butterfly_auth_result_0".equals(tag)) {
            return new FragmentSplitButterflyAuthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITDEVICENAMECONFIG: {
          if ("layout/fragment_split_device_name_config_0".equals(tag)) {
            return new FragmentSplitDeviceNameConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_device_name_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITDISHWASHEROPERATION: {
          if ("layout/fragment_split_dishwasher_operation_0".equals(tag)) {
            return new FragmentSplitDishwasherOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_dishwasher_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITLOCKSYNCOPTIONAL: {
          if ("layout/fragment_split_lock_sync_optional_0".equals(tag)) {
            return new FragmentSplitLockSyncOptionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_lock_sync_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITMULTISYNCSETTINGS: {
          if ("layout/fragment_split_multi_sync_settings_0".equals(tag)) {
            return new FragmentSplitMultiSyncSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_multi_sync_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHERCONTROL: {
          if ("layout/fragment_washer_control_0".equals(tag)) {
            return new FragmentWasherControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_washer_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICENAMECONFIG: {
          if ("layout/item_device_name_config_0".equals(tag)) {
            return new ItemDeviceNameConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_name_config is invalid. Received: " + tag);
        }
        // item_multi_sync and item_multi_sync_new are separate layouts with their own tags and
        // binding classes. Each tag matches only its own case, so one cannot be bound as the
        // other.
        case  LAYOUT_ITEMMULTISYNC: {
          if ("layout/item_multi_sync_0".equals(tag)) {
            return new ItemMultiSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISYNCNEW: {
          if ("layout/item_multi_sync_new_0".equals(tag)) {
            return new ItemMultiSyncNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_sync_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKER: {
          if ("layout/layout_picker_0".equals(tag)) {
            return new LayoutPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picker is invalid. Received: " + tag);
        }
        // Last of the 32 cases; adding a layout means adding a case here with the same tag string
        // as its InnerLayoutIdLookup key.
        case  LAYOUT_SHEETLOCKSUPPORT: {
          if ("layout/sheet_lock_support_0".equals(tag)) {
            return new SheetLockSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_lock_support is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every case inside
    // the block either returns or throws, and each of the 32 constants has a case.
    return null;
  }

  /**
   * Multi-root lookup. Null or empty arrays give null. For a known layout the first view must
   * carry a tag, but after that check the method returns null for every layout, so none of the 32
   * layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a NullPointerException or an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known ones once their tag check passes.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/fragment_climate_0" into the R.layout resource ID of fragment_climate, with 0 meaning
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would only miss in the lookup. Returning 0 here
    // gives the same answer and keeps InnerLayoutIdLookup from being loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids a NullPointerException from unboxing when the tag is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a local BR field ID back to its name. Only ID 0 ("_all") is registered, so any
   * other ID yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call; the capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a newly constructed mapper for another package, handed to the data binding
    // library alongside this one.
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    // The androidx base-adapters mapper is listed next to the three application packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR-ID-to-name table in a nested class, so it is initialized the first time
   * convertBrIdToString reads sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the "_all" entry, and no other BR IDs are put into this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-ID table read only by getLayoutId. As a nested class it is loaded lazily, on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must equal, character for character, the tag literal tested in the matching
      // getDataBinder case. Otherwise getLayoutId and getDataBinder disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/fragment_telmetia_sync_0", ai.homebase.iot.R.layout.fragment_telmetia_sync);
      sKeys.put("layout/fragment_climate_0", ai.homebase.iot.R.layout.fragment_climate);
      sKeys.put("layout/fragment_climate_shortcut_0", ai.homebase.iot.R.layout.fragment_climate_shortcut);
      sKeys.put("layout/fragment_climate_shortcut_setup_0", ai.homebase.iot.R.layout.fragment_climate_shortcut_setup);
      sKeys.put("layout/fragment_device_log_0", ai.homebase.iot.R.layout.fragment_device_log);
      sKeys.put("layout/fragment_dialog_rename_device_0", ai.homebase.iot.R.layout.fragment_dialog_rename_device);
      sKeys.put("layout/fragment_dialog_temperature_picker_0", ai.homebase.iot.R.layout.fragment_dialog_temperature_picker);
      sKeys.put("layout/fragment_dishwasher_control_0", ai.homebase.iot.R.layout.fragment_dishwasher_control);
      sKeys.put("layout/fragment_dryer_control_0", ai.homebase.iot.R.layout.fragment_dryer_control);
      sKeys.put("layout/fragment_lg_remote_bottom_0", ai.homebase.iot.R.layout.fragment_lg_remote_bottom);
      sKeys.put("layout/fragment_light_control_0", ai.homebase.iot.R.layout.fragment_light_control);
      sKeys.put("layout/fragment_lock_telmetia_bottom_0", ai.homebase.iot.R.layout.fragment_lock_telmetia_bottom);
      sKeys.put("layout/fragment_lock_control_0", ai.homebase.iot.R.layout.fragment_lock_control);
      sKeys.put("layout/fragment_lock_control_schlage_0", ai.homebase.iot.R.layout.fragment_lock_control_schlage);
      sKeys.put("layout/fragment_multi_show_hide_devices_0", ai.homebase.iot.R.layout.fragment_multi_show_hide_devices);
      sKeys.put("layout/fragment_multi_sync_0", ai.homebase.iot.R.layout.fragment_multi_sync);
      sKeys.put("layout/fragment_refrigerator_control_0", ai.homebase.iot.R.layout.fragment_refrigerator_control);
      sKeys.put("layout/fragment_split_ble_credential_refresh_0", ai.homebase.iot.R.layout.fragment_split_ble_credential_refresh);
      sKeys.put("layout/fragment_split_butterfly_auth_flow_0", ai.homebase.iot.R.layout.fragment_split_butterfly_auth_flow);
      sKeys.put("layout/fragment_split_butterfly_auth_info_0", ai.homebase.iot.R.layout.fragment_split_butterfly_auth_info);
      sKeys.put("layout/fragment_split_butterfly_auth_login_0", ai.homebase.iot.R.layout.fragment_split_butterfly_auth_login);
      sKeys.put("layout/fragment_split_butterfly_auth_result_0", ai.homebase.iot.R.layout.fragment_split_butterfly_auth_result);
      sKeys.put("layout/fragment_split_device_name_config_0", ai.homebase.iot.R.layout.fragment_split_device_name_config);
      sKeys.put("layout/fragment_split_dishwasher_operation_0", ai.homebase.iot.R.layout.fragment_split_dishwasher_operation);
      sKeys.put("layout/fragment_split_lock_sync_optional_0", ai.homebase.iot.R.layout.fragment_split_lock_sync_optional);
      sKeys.put("layout/fragment_split_multi_sync_settings_0", ai.homebase.iot.R.layout.fragment_split_multi_sync_settings);
      sKeys.put("layout/fragment_washer_control_0", ai.homebase.iot.R.layout.fragment_washer_control);
      sKeys.put("layout/item_device_name_config_0", ai.homebase.iot.R.layout.item_device_name_config);
      sKeys.put("layout/item_multi_sync_0", ai.homebase.iot.R.layout.item_multi_sync);
      sKeys.put("layout/item_multi_sync_new_0", ai.homebase.iot.R.layout.item_multi_sync_new);
      sKeys.put("layout/layout_picker_0", ai.homebase.iot.R.layout.layout_picker);
      // Last of the 32 entries. The HashMap's initial capacity of 32 is only a starting size and
      // grows as needed, so it does not limit how many layouts can be listed.
      sKeys.put("layout/sheet_lock_support_0", ai.homebase.iot.R.layout.sheet_lock_support);
    }
  }
}
