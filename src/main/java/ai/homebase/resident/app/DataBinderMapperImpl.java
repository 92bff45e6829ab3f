/*
 * Maps this module's data-binding layouts to their binding classes, working in both directions. A
 * static SparseIntArray turns each R.layout id into a private constant from 1 to 42. getDataBinder
 * switches on that constant, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching *BindingImpl. getLayoutId goes the other way, from a tag string
 * back to an R.layout id, through a separate holder map. convertBrIdToString resolves the one
 * binding-variable id it knows, and collectDependencies returns eight mappers from sibling
 * packages plus the library's base-adapters mapper.
 */
package ai.homebase.resident.app;

import ai.homebase.resident.app.databinding.ActivityMainBindingImpl;
import ai.homebase.resident.app.databinding.ActivitySplashBindingImpl;
import ai.homebase.resident.app.databinding.ContentControlsNoStayFooterBindingImpl;
import ai.homebase.resident.app.databinding.FragmentAccessEarlyBindingImpl;
import ai.homebase.resident.app.databinding.FragmentControlsBindingImpl;
import ai.homebase.resident.app.databinding.FragmentDeviceListBindingImpl;
import ai.homebase.resident.app.databinding.FragmentDeviceOrderBindingImpl;
import ai.homebase.resident.app.databinding.FragmentIntegrationListBindingImpl;
import ai.homebase.resident.app.databinding.FragmentIntegrationWalmartBindingImpl;
import ai.homebase.resident.app.databinding.FragmentLightListBindingImpl;
import ai.homebase.resident.app.databinding.FragmentLocationBindingImpl;
import ai.homebase.resident.app.databinding.FragmentLockListBindingImpl;
import ai.homebase.resident.app.databinding.FragmentMainBindingImpl;
import ai.homebase.resident.app.databinding.FragmentMoreBindingImpl;
import ai.homebase.resident.app.databinding.FragmentNotificationBindingImpl;
import ai.homebase.resident.app.databinding.FragmentSplitReorderDevicesBindingImpl;
import ai.homebase.resident.app.databinding.FragmentSsNoStayLearnMoreBindingImpl;
import ai.homebase.resident.app.databinding.FragmentSsWifiSelectPlanBindingImpl;
import ai.homebase.resident.app.databinding.FragmentStayInformationBindingImpl;
import ai.homebase.resident.app.databinding.FragmentUnitKeyfobsBindingImpl;
import ai.homebase.resident.app.databinding.FragmentWalmartIntegrationIntroBindingImpl;
import ai.homebase.resident.app.databinding.FragmentWifiPlanBindingImpl;
import ai.homebase.resident.app.databinding.FragmentWifiSelectionBindingImpl;
import ai.homebase.resident.app.databinding.FragmentWifiUpdatePasswordBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceApplianceItemBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceClimateBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceClimateHeaderBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceClimateItemBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceHeaderBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceHeaderOverflowBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLightBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLightHeaderBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLightItemBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLockBuildingItemBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLockHeaderBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLockItemBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceLockSchlageBindingImpl;
import ai.homebase.resident.app.databinding.ItemDeviceOrderBindingImpl;
import ai.homebase.resident.app.databinding.ItemWifiSelectPlanBindingImpl;
import ai.homebase.resident.app.databinding.SheetStayWelcomeDialogBindingImpl;
import ai.homebase.resident.app.databinding.SheetWelcomeWifiPlanDialogBindingImpl;
import ai.homebase.resident.app.databinding.WidgetToolbarBindingImpl;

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
 * Mapper for the layouts of this package only. Layout ids it does not know make getDataBinder
 * return null and getLayoutId return 0, rather than throw, so an unrecognised layout passes
 * through quietly instead of failing here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 42 with no gaps. Zero is deliberately left unused,
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of ours".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  /**
   * Every constant must have exactly one entry in INTERNAL_LAYOUT_ID_LOOKUP and exactly one case
   * in the first getDataBinder switch. A constant lacking either can never produce a binding.
   */
  private static final int LAYOUT_CONTENTCONTROLSNOSTAYFOOTER = 3;

  private static final int LAYOUT_FRAGMENTACCESSEARLY = 4;

  private static final int LAYOUT_FRAGMENTCONTROLS = 5;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 6;

  private static final int LAYOUT_FRAGMENTDEVICEORDER = 7;

  private static final int LAYOUT_FRAGMENTINTEGRATIONLIST = 8;

  private static final int LAYOUT_FRAGMENTINTEGRATIONWALMART = 9;

  private static final int LAYOUT_FRAGMENTLIGHTLIST = 10;

  private static final int LAYOUT_FRAGMENTLOCATION = 11;

  private static final int LAYOUT_FRAGMENTLOCKLIST = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTMORE = 14;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 15;

  private static final int LAYOUT_FRAGMENTSPLITREORDERDEVICES = 16;

  private static final int LAYOUT_FRAGMENTSSNOSTAYLEARNMORE = 17;

  private static final int LAYOUT_FRAGMENTSSWIFISELECTPLAN = 18;

  private static final int LAYOUT_FRAGMENTSTAYINFORMATION = 19;

  private static final int LAYOUT_FRAGMENTUNITKEYFOBS = 20;

  private static final int LAYOUT_FRAGMENTWALMARTINTEGRATIONINTRO = 21;

  private static final int LAYOUT_FRAGMENTWIFIPLAN = 22;

  private static final int LAYOUT_FRAGMENTWIFISELECTION = 23;

  private static final int LAYOUT_FRAGMENTWIFIUPDATEPASSWORD = 24;

  /**
   * Constants from here to 39 cover the item_* layouts. They are handled exactly like the activity
   * and fragment layouts; the mapper draws no distinction between list rows and screens.
   */
  private static final int LAYOUT_ITEMDEVICEAPPLIANCEITEM = 25;

  private static final int LAYOUT_ITEMDEVICECLIMATE = 26;

  private static final int LAYOUT_ITEMDEVICECLIMATEHEADER = 27;

  private static final int LAYOUT_ITEMDEVICECLIMATEITEM = 28;

  private static final int LAYOUT_ITEMDEVICEHEADER = 29;

  private static final int LAYOUT_ITEMDEVICEHEADEROVERFLOW = 30;

  private static final int LAYOUT_ITEMDEVICELIGHT = 31;

  private static final int LAYOUT_ITEMDEVICELIGHTHEADER = 32;

  private static final int LAYOUT_ITEMDEVICELIGHTITEM = 33;

  private static final int LAYOUT_ITEMDEVICELOCKBUILDINGITEM = 34;

  private static final int LAYOUT_ITEMDEVICELOCKHEADER = 35;

  private static final int LAYOUT_ITEMDEVICELOCKITEM = 36;

  private static final int LAYOUT_ITEMDEVICELOCKSCHLAGE = 37;

  private static final int LAYOUT_ITEMDEVICEORDER = 38;

  private static final int LAYOUT_ITEMWIFISELECTPLAN = 39;

  private static final int LAYOUT_SHEETSTAYWELCOMEDIALOG = 40;

  private static final int LAYOUT_SHEETWELCOMEWIFIPLANDIALOG = 41;

  /**
   * The highest constant, 42, equals the layout count and the initial capacity given to both
   * lookup tables. Adding a layout means bumping this sequence, both capacities, both static
   * blocks and the switch together.
   */
  private static final int LAYOUT_WIDGETTOOLBAR = 42;

  /**
   * Keyed by R.layout resource id, valued by the local constant above. The capacity of 42 matches
   * the 42 puts in the static block, so the initial array is not regrown while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Class initialisation fills the table once, before any getDataBinder call can read it. Each
    // R.layout id appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_controls_no_stay_footer, LAYOUT_CONTENTCONTROLSNOSTAYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_early, LAYOUT_FRAGMENTACCESSEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controls, LAYOUT_FRAGMENTCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_order, LAYOUT_FRAGMENTDEVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integration_list, LAYOUT_FRAGMENTINTEGRATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integration_walmart, LAYOUT_FRAGMENTINTEGRATIONWALMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_list, LAYOUT_FRAGMENTLIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_list, LAYOUT_FRAGMENTLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_reorder_devices, LAYOUT_FRAGMENTSPLITREORDERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ss_no_stay_learn_more, LAYOUT_FRAGMENTSSNOSTAYLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ss_wifi_select_plan, LAYOUT_FRAGMENTSSWIFISELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stay_information, LAYOUT_FRAGMENTSTAYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_keyfobs, LAYOUT_FRAGMENTUNITKEYFOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walmart_integration_intro, LAYOUT_FRAGMENTWALMARTINTEGRATIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_plan, LAYOUT_FRAGMENTWIFIPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_selection, LAYOUT_FRAGMENTWIFISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_update_password, LAYOUT_FRAGMENTWIFIUPDATEPASSWORD);
    // Item layouts are registered after the fragments. Order here only affects insertion;
    // SparseIntArray keeps keys sorted by resource id regardless, so lookup results do not depend
    // on this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_appliance_item, LAYOUT_ITEMDEVICEAPPLIANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_climate, LAYOUT_ITEMDEVICECLIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_climate_header, LAYOUT_ITEMDEVICECLIMATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_climate_item, LAYOUT_ITEMDEVICECLIMATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_header, LAYOUT_ITEMDEVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_header_overflow, LAYOUT_ITEMDEVICEHEADEROVERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_light, LAYOUT_ITEMDEVICELIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_light_header, LAYOUT_ITEMDEVICELIGHTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_light_item, LAYOUT_ITEMDEVICELIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_building_item, LAYOUT_ITEMDEVICELOCKBUILDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_header, LAYOUT_ITEMDEVICELOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_item, LAYOUT_ITEMDEVICELOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_schlage, LAYOUT_ITEMDEVICELOCKSCHLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_order, LAYOUT_ITEMDEVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_select_plan, LAYOUT_ITEMWIFISELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_stay_welcome_dialog, LAYOUT_SHEETSTAYWELCOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_welcome_wifi_plan_dialog, LAYOUT_SHEETWELCOMEWIFIPLANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_toolbar, LAYOUT_WIDGETTOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. It first converts the R.layout id into a
   * local constant, then requires the view's tag to match that layout's expected string before
   * constructing the binding. The result is null for foreign layouts, a new binding object on a
   * match, and an exception for a known layout whose view is untagged or tagged differently.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put into the table comes back as 0, for example a layout owned
    // by another module. It then skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign views with no
      // tag never trigger the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals called on the literal. A non-String tag,
      // such as an Integer, therefore simply fails the comparison and reaches the
      // IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_main maps to 1 and lands here. A view tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, while any other tag string
        // is reported in the exception message together with the received value.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The throw sits inside the case block, so a mismatched tag never falls through to the
          // next case or to the final return null.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCONTROLSNOSTAYFOOTER: {
          if ("layout/content_controls_no_stay_footer_0".equals(tag)) {
            return new ContentControlsNoStayFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_controls_no_stay_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSEARLY: {
          if ("layout/fragment_access_early_0".equals(tag)) {
            return new FragmentAccessEarlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_early is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLS: {
          if ("layout/fragment_controls_0".equals(tag)) {
            return new FragmentControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEORDER: {
          if ("layout/fragment_device_order_0".equals(tag)) {
            return new FragmentDeviceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRATIONLIST: {
          if ("layout/fragment_integration_list_0".equals(tag)) {
            return new FragmentIntegrationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integration_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRATIONWALMART: {
          if ("layout/fragment_integration_walmart_0".equals(tag)) {
            return new FragmentIntegrationWalmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integration_walmart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTLIST: {
          if ("layout/fragment_light_list_0".equals(tag)) {
            return new FragmentLightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKLIST: {
          if ("layout/fragment_lock_list_0".equals(tag)) {
            return new FragmentLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_list is invalid. Received: " + tag);
        }
        // For example, R.layout.fragment_main maps to 13. Only the tag "layout/fragment_main_0"
        // produces FragmentMainBindingImpl, and the same string is what getLayoutId maps back to
        // R.layout.fragment_main.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITREORDERDEVICES: {
          if ("layout/fragment_split_reorder_devices_0".equals(tag)) {
            return new FragmentSplitReorderDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_reorder_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSNOSTAYLEARNMORE: {
          if ("layout/fragment_ss_no_stay_learn_more_0".equals(tag)) {
            return new FragmentSsNoStayLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_no_stay_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSWIFISELECTPLAN: {
          if ("layout/fragment_ss_wifi_select_plan_0".equals(tag)) {
            return new FragmentSsWifiSelectPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_wifi_select_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAYINFORMATION: {
          if ("layout/fragment_stay_information_0".equals(tag)) {
            return new FragmentStayInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stay_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITKEYFOBS: {
          if ("layout/fragment_unit_keyfobs_0".equals(tag)) {
            return new FragmentUnitKeyfobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_keyfobs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALMARTINTEGRATIONINTRO: {
          if ("layout/fragment_walmart_integration_intro_0".equals(tag)) {
            return new FragmentWalmartIntegrationIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walmart_integration_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIPLAN: {
          if ("layout/fragment_wifi_plan_0".equals(tag)) {
            return new FragmentWifiPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISELECTION: {
          if ("layout/fragment_wifi_selection_0".equals(tag)) {
            return new FragmentWifiSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIUPDATEPASSWORD: {
          if ("layout/fragment_wifi_update_password_0".equals(tag)) {
            return new FragmentWifiUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_update_password is invalid. Received: " + tag);
        }
        // The first item_* case, constant 25. Tag checking is the same here as for screen layouts,
        // so a recycled row view must keep its original tag for a rebind to succeed.
        case  LAYOUT_ITEMDEVICEAPPLIANCEITEM: {
          if ("layout/item_device_appliance_item_0".equals(tag)) {
            return new ItemDeviceApplianceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_appliance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECLIMATE: {
          if ("layout/item_device_climate_0".equals(tag)) {
            return new ItemDeviceClimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_climate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECLIMATEHEADER: {
          if ("layout/item_device_climate_header_0".equals(tag)) {
            return new ItemDeviceClimateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_climate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECLIMATEITEM: {
          if ("layout/item_device_climate_item_0".equals(tag)) {
            return new ItemDeviceClimateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_climate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEHEADER: {
          if ("layout/item_device_header_0".equals(tag)) {
            return new ItemDeviceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEHEADEROVERFLOW: {
          if ("layout/item_device_header_overflow_0".equals(tag)) {
            return new ItemDeviceHeaderOverflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_header_overflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIGHT: {
          if ("layout/item_device_light_0".equals(tag)) {
            return new ItemDeviceLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIGHTHEADER: {
          if ("layout/item_device_light_header_0".equals(tag)) {
            return new ItemDeviceLightHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_light_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIGHTITEM: {
          if ("layout/item_device_light_item_0".equals(tag)) {
            return new ItemDeviceLightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_light_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCKBUILDINGITEM: {
          if ("layout/item_device_lock_building_item_0".equals(tag)) {
            return new ItemDeviceLockBuildingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock_building_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCKHEADER: {
          if ("layout/item_device_lock_header_0".equals(tag)) {
            return new ItemDeviceLockHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCKITEM: {
          if ("layout/item_device_lock_item_0".equals(tag)) {
            return new ItemDeviceLockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCKSCHLAGE: {
          if ("layout/item_device_lock_schlage_0".equals(tag)) {
            return new ItemDeviceLockSchlageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_lock_schlage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEORDER: {
          if ("layout/item_device_order_0".equals(tag)) {
            return new ItemDeviceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFISELECTPLAN: {
          if ("layout/item_wifi_select_plan_0".equals(tag)) {
            return new ItemWifiSelectPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_select_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSTAYWELCOMEDIALOG: {
          if ("layout/sheet_stay_welcome_dialog_0".equals(tag)) {
            return new SheetStayWelcomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_stay_welcome_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETWELCOMEWIFIPLANDIALOG: {
          if ("layout/sheet_welcome_wifi_plan_dialog_0".equals(tag)) {
            return new SheetWelcomeWifiPlanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_welcome_wifi_plan_dialog is invalid. Received: " + tag);
        }
        // The last case, constant 42. Every constant from 1 to 42 has a case that either returns
        // or throws, so no known layout can reach the return below.
        case  LAYOUT_WIDGETTOOLBAR: {
          if ("layout/widget_toolbar_0".equals(tag)) {
            return new WidgetToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup at the top gave 0, meaning the layout id is not registered in
    // this mapper.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It guards against a null or empty array,
   * then applies the same known-layout and tag-presence checks as the single-view version, using
   * only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id. It returns 0 both for a null tag and
   * for any string not registered here, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check avoids passing null into the holder map and also avoids triggering that
    // holder's class initialisation for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises the nested class, so that map is
    // built only when a tag lookup actually happens. Java runs that initialisation once, even with
    // concurrent first callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using the one-entry InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. A new ArrayList and new mapper instances are
   * created on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of add calls below: eight sibling-package mappers and
    // one library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.iot.DataBinderMapperImpl());
    result.add(new ai.homebase.lockwidget.DataBinderMapperImpl());
    result.add(new ai.homebase.login.DataBinderMapperImpl());
    result.add(new ai.homebase.payment.DataBinderMapperImpl());
    result.add(new ai.homebase.shared_access.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    // The library's base-adapters mapper is added last, after all the sibling-package mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable id table. It is initialised on first access from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered entry, named "_all"; every other id resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table. It is kept apart from INTERNAL_LAYOUT_ID_LOOKUP so
   * that this string-keyed HashMap is built only when getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Keys follow the form "layout/" + layout name + "_0". Each key must equal, character for
      // character, the literal its layout's case compares against in getDataBinder, or a tag
      // accepted here would be rejected there.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/content_controls_no_stay_footer_0", R.layout.content_controls_no_stay_footer);
      sKeys.put("layout/fragment_access_early_0", R.layout.fragment_access_early);
      sKeys.put("layout/fragment_controls_0", R.layout.fragment_controls);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_order_0", R.layout.fragment_device_order);
      sKeys.put("layout/fragment_integration_list_0", R.layout.fragment_integration_list);
      sKeys.put("layout/fragment_integration_walmart_0", R.layout.fragment_integration_walmart);
      sKeys.put("layout/fragment_light_list_0", R.layout.fragment_light_list);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_lock_list_0", R.layout.fragment_lock_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_split_reorder_devices_0", R.layout.fragment_split_reorder_devices);
      sKeys.put("layout/fragment_ss_no_stay_learn_more_0", R.layout.fragment_ss_no_stay_learn_more);
      sKeys.put("layout/fragment_ss_wifi_select_plan_0", R.layout.fragment_ss_wifi_select_plan);
      sKeys.put("layout/fragment_stay_information_0", R.layout.fragment_stay_information);
      sKeys.put("layout/fragment_unit_keyfobs_0", R.layout.fragment_unit_keyfobs);
      sKeys.put("layout/fragment_walmart_integration_intro_0", R.layout.fragment_walmart_integration_intro);
      sKeys.put("layout/fragment_wifi_plan_0", R.layout.fragment_wifi_plan);
      sKeys.put("layout/fragment_wifi_selection_0", R.layout.fragment_wifi_selection);
      sKeys.put("layout/fragment_wifi_update_password_0", R.layout.fragment_wifi_update_password);
      sKeys.put("layout/item_device_appliance_item_0", R.layout.item_device_appliance_item);
      sKeys.put("layout/item_device_climate_0", R.layout.item_device_climate);
      sKeys.put("layout/item_device_climate_header_0", R.layout.item_device_climate_header);
      sKeys.put("layout/item_device_climate_item_0", R.layout.item_device_climate_item);
      sKeys.put("layout/item_device_header_0", R.layout.item_device_header);
      sKeys.put("layout/item_device_header_overflow_0", R.layout.item_device_header_overflow);
      sKeys.put("layout/item_device_light_0", R.layout.item_device_light);
      sKeys.put("layout/item_device_light_header_0", R.layout.item_device_light_header);
      sKeys.put("layout/item_device_light_item_0", R.layout.item_device_light_item);
      sKeys.put("layout/item_device_lock_building_item_0", R.layout.item_device_lock_building_item);
      sKeys.put("layout/item_device_lock_header_0", R.layout.item_device_lock_header);
      sKeys.put("layout/item_device_lock_item_0", R.layout.item_device_lock_item);
      sKeys.put("layout/item_device_lock_schlage_0", R.layout.item_device_lock_schlage);
      sKeys.put("layout/item_device_order_0", R.layout.item_device_order);
      sKeys.put("layout/item_wifi_select_plan_0", R.layout.item_wifi_select_plan);
      sKeys.put("layout/sheet_stay_welcome_dialog_0", R.layout.sheet_stay_welcome_dialog);
      sKeys.put("layout/sheet_welcome_wifi_plan_dialog_0", R.layout.sheet_welcome_wifi_plan_dialog);
      // The 42nd entry, matching the 42 layout constants. A layout added to the switch but not
      // here can still be bound but gives 0 from getLayoutId.
      sKeys.put("layout/widget_toolbar_0", R.layout.widget_toolbar);
    }
  }
}
