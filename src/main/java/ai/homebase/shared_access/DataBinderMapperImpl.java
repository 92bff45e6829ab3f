/*
 * Resolves this module's layout resources to their binding classes for the androidx data binding
 * library. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local id. That
 * local id selects a switch case, which checks the root view's tag and builds the matching
 * BindingImpl. Reverse lookups, from a tag string to a layout id and from a BR id to its name, go
 * through two nested holder classes whose tables fill on first use. collectDependencies returns
 * the mappers of other modules, so layouts outside this table can be resolved too.
 */
package ai.homebase.shared_access;

import ai.homebase.shared_access.databinding.DialogNameInputBindingImpl;
import ai.homebase.shared_access.databinding.FragmentAccessCodeErrorPromptBindingImpl;
import ai.homebase.shared_access.databinding.FragmentAccessInfoBindingImpl;
import ai.homebase.shared_access.databinding.FragmentAccessListBindingImpl;
import ai.homebase.shared_access.databinding.FragmentBookingBindingImpl;
import ai.homebase.shared_access.databinding.FragmentBookingInfoBindingImpl;
import ai.homebase.shared_access.databinding.FragmentDialogAccessCodeInputBindingImpl;
import ai.homebase.shared_access.databinding.FragmentDirectoryBindingImpl;
import ai.homebase.shared_access.databinding.FragmentEnterNameBindingImpl;
import ai.homebase.shared_access.databinding.FragmentInternetInfoBindingImpl;
import ai.homebase.shared_access.databinding.FragmentPinBindingImpl;
import ai.homebase.shared_access.databinding.FragmentRequestAccessActionBindingImpl;
import ai.homebase.shared_access.databinding.FragmentSsEngageBindingImpl;
import ai.homebase.shared_access.databinding.FragmentSsInstallPromptBindingImpl;
import ai.homebase.shared_access.databinding.FragmentSsIntroBindingImpl;
import ai.homebase.shared_access.databinding.FragmentSsRequestAccessPromptBindingImpl;
import ai.homebase.shared_access.databinding.FragmentSsStarIntroBindingImpl;
import ai.homebase.shared_access.databinding.ItemBookingBindingImpl;
import ai.homebase.shared_access.databinding.ItemDeviceAccessBindingImpl;
import ai.homebase.shared_access.databinding.ItemDirectoryBindingImpl;
import ai.homebase.shared_access.databinding.ItemDirectoryHeaderBindingImpl;
import ai.homebase.shared_access.databinding.ToolbarBindingImpl;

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
 * Each supported layout needs a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case in getDataBinder and an InnerLayoutIdLookup entry, all kept in step. A layout left out of a
 * lookup or the switch resolves to null or 0 instead of its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 with no gaps. 0 stays free because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as a layout that is not in this table.
   */
  private static final int LAYOUT_DIALOGNAMEINPUT = 1;

  private static final int LAYOUT_FRAGMENTACCESSCODEERRORPROMPT = 2;

  private static final int LAYOUT_FRAGMENTACCESSINFO = 3;

  private static final int LAYOUT_FRAGMENTACCESSLIST = 4;

  private static final int LAYOUT_FRAGMENTBOOKING = 5;

  private static final int LAYOUT_FRAGMENTBOOKINGINFO = 6;

  private static final int LAYOUT_FRAGMENTDIALOGACCESSCODEINPUT = 7;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 8;

  private static final int LAYOUT_FRAGMENTENTERNAME = 9;

  private static final int LAYOUT_FRAGMENTINTERNETINFO = 10;

  private static final int LAYOUT_FRAGMENTPIN = 11;

  private static final int LAYOUT_FRAGMENTREQUESTACCESSACTION = 12;

  private static final int LAYOUT_FRAGMENTSSENGAGE = 13;

  private static final int LAYOUT_FRAGMENTSSINSTALLPROMPT = 14;

  private static final int LAYOUT_FRAGMENTSSINTRO = 15;

  private static final int LAYOUT_FRAGMENTSSREQUESTACCESSPROMPT = 16;

  private static final int LAYOUT_FRAGMENTSSSTARINTRO = 17;

  private static final int LAYOUT_ITEMBOOKING = 18;

  private static final int LAYOUT_ITEMDEVICEACCESS = 19;

  private static final int LAYOUT_ITEMDIRECTORY = 20;

  private static final int LAYOUT_ITEMDIRECTORYHEADER = 21;

  private static final int LAYOUT_TOOLBAR = 22;

  /**
   * Capacity 22 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // R.layout ids are large, scattered ints that cannot index an array or switch compactly, so
    // this table folds them to the dense local ids used by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.dialog_name_input, LAYOUT_DIALOGNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_access_code_error_prompt, LAYOUT_FRAGMENTACCESSCODEERRORPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_access_info, LAYOUT_FRAGMENTACCESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_access_list, LAYOUT_FRAGMENTACCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_booking_info, LAYOUT_FRAGMENTBOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_dialog_access_code_input, LAYOUT_FRAGMENTDIALOGACCESSCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_enter_name, LAYOUT_FRAGMENTENTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_internet_info, LAYOUT_FRAGMENTINTERNETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_request_access_action, LAYOUT_FRAGMENTREQUESTACCESSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_ss_engage, LAYOUT_FRAGMENTSSENGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_ss_install_prompt, LAYOUT_FRAGMENTSSINSTALLPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_ss_intro, LAYOUT_FRAGMENTSSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_ss_request_access_prompt, LAYOUT_FRAGMENTSSREQUESTACCESSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.fragment_ss_star_intro, LAYOUT_FRAGMENTSSSTARINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.item_device_access, LAYOUT_ITEMDEVICEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.item_directory, LAYOUT_ITEMDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.item_directory_header, LAYOUT_ITEMDIRECTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.shared_access.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. For example, a view inflated from
   * R.layout.toolbar maps to LAYOUT_TOOLBAR (22), its tag must equal "layout/toolbar_0", and a
   * ToolbarBindingImpl is returned. A layout id not in the table yields null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_pin maps to 11 and selects the LAYOUT_FRAGMENTPIN case, while
    // any id absent from the table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole switch and drops to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and is needed to confirm which layout variant was
      // inflated, so a known layout without a tag is treated as an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0. Any other tag on a matching layout id
      // throws IllegalArgumentException naming the layout and the tag received, instead of binding
      // a class to the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNAMEINPUT: {
          if ("layout/dialog_name_input_0".equals(tag)) {
            return new DialogNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_name_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSCODEERRORPROMPT: {
          if ("layout/fragment_access_code_error_prompt_0".equals(tag)) {
            return new FragmentAccessCodeErrorPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_code_error_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSINFO: {
          if ("layout/fragment_access_info_0".equals(tag)) {
            return new FragmentAccessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSLIST: {
          if ("layout/fragment_access_list_0".equals(tag)) {
            return new FragmentAccessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new FragmentBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGINFO: {
          if ("layout/fragment_booking_info_0".equals(tag)) {
            return new FragmentBookingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGACCESSCODEINPUT: {
          if ("layout/fragment_dialog_access_code_input_0".equals(tag)) {
            return new FragmentDialogAccessCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_access_code_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new FragmentDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERNAME: {
          if ("layout/fragment_enter_name_0".equals(tag)) {
            return new FragmentEnterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETINFO: {
          if ("layout/fragment_internet_info_0".equals(tag)) {
            return new FragmentInternetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTACCESSACTION: {
          if ("layout/fragment_request_access_action_0".equals(tag)) {
            return new FragmentRequestAccessActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_access_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSENGAGE: {
          if ("layout/fragment_ss_engage_0".equals(tag)) {
            return new FragmentSsEngageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_engage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSINSTALLPROMPT: {
          if ("layout/fragment_ss_install_prompt_0".equals(tag)) {
            return new FragmentSsInstallPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_install_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSINTRO: {
          if ("layout/fragment_ss_intro_0".equals(tag)) {
            return new FragmentSsIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSREQUESTACCESSPROMPT: {
          if ("layout/fragment_ss_request_access_prompt_0".equals(tag)) {
            return new FragmentSsRequestAccessPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_request_access_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSSTARINTRO: {
          if ("layout/fragment_ss_star_intro_0".equals(tag)) {
            return new FragmentSsStarIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_star_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKING: {
          if ("layout/item_booking_0".equals(tag)) {
            return new ItemBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEACCESS: {
          if ("layout/item_device_access_0".equals(tag)) {
            return new ItemDeviceAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORY: {
          if ("layout/item_directory_0".equals(tag)) {
            return new ItemDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORYHEADER: {
          if ("layout/item_directory_header_0".equals(tag)) {
            return new ItemDirectoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directory_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every known case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: null or empty input returns null at once. For a known layout, only the
   * presence of the first view's tag is checked, and no case builds a binding, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view version, where 0 means the layout is not in this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id; for example, "layout/item_booking_0" gives
   * R.layout.item_booking. A null tag, or one not in InnerLayoutIdLookup, gives 0, the same
   * not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup loads that class, so its map is filled on the first
    // call, not when this mapper loads. The Integer is unboxed only after the null check, which
    // avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id: 0 gives "_all", matching BR._all, and any other id gives null
   * because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other homebase modules plus the library's base adapters; each call
   * creates fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.iot.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table the JVM builds only when convertBrIdToString first reads it, under
   * class-initialization rules that also run it just once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry mirrors BR._all; a new BR id needs a matching entry here, or its name
      // lookup returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table; like InnerBrLookup, it is initialized once, on first
   * access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 22 equals the entry count. HashMap rounds it up to 32 buckets, so all 22
     * entries stay under the default 0.75 load-factor threshold of 24.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the exact tag accepted by the matching switch case in getDataBinder, so a
      // renamed tag must change in both places.
      sKeys.put("layout/dialog_name_input_0", ai.homebase.shared_access.R.layout.dialog_name_input);
      sKeys.put("layout/fragment_access_code_error_prompt_0", ai.homebase.shared_access.R.layout.fragment_access_code_error_prompt);
      sKeys.put("layout/fragment_access_info_0", ai.homebase.shared_access.R.layout.fragment_access_info);
      sKeys.put("layout/fragment_access_list_0", ai.homebase.shared_access.R.layout.fragment_access_list);
      sKeys.put("layout/fragment_booking_0", ai.homebase.shared_access.R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_info_0", ai.homebase.shared_access.R.layout.fragment_booking_info);
      sKeys.put("layout/fragment_dialog_access_code_input_0", ai.homebase.shared_access.R.layout.fragment_dialog_access_code_input);
      sKeys.put("layout/fragment_directory_0", ai.homebase.shared_access.R.layout.fragment_directory);
      sKeys.put("layout/fragment_enter_name_0", ai.homebase.shared_access.R.layout.fragment_enter_name);
      sKeys.put("layout/fragment_internet_info_0", ai.homebase.shared_access.R.layout.fragment_internet_info);
      sKeys.put("layout/fragment_pin_0", ai.homebase.shared_access.R.layout.fragment_pin);
      sKeys.put("layout/fragment_request_access_action_0", ai.homebase.shared_access.R.layout.fragment_request_access_action);
      sKeys.put("layout/fragment_ss_engage_0", ai.homebase.shared_access.R.layout.fragment_ss_engage);
      sKeys.put("layout/fragment_ss_install_prompt_0", ai.homebase.shared_access.R.layout.fragment_ss_install_prompt);
      sKeys.put("layout/fragment_ss_intro_0", ai.homebase.shared_access.R.layout.fragment_ss_intro);
      sKeys.put("layout/fragment_ss_request_access_prompt_0", ai.homebase.shared_access.R.layout.fragment_ss_request_access_prompt);
      sKeys.put("layout/fragment_ss_star_intro_0", ai.homebase.shared_access.R.layout.fragment_ss_star_intro);
      sKeys.put("layout/item_booking_0", ai.homebase.shared_access.R.layout.item_booking);
      sKeys.put("layout/item_device_access_0", ai.homebase.shared_access.R.layout.item_device_access);
      sKeys.put("layout/item_directory_0", ai.homebase.shared_access.R.layout.item_directory);
      sKeys.put("layout/item_directory_header_0", ai.homebase.shared_access.R.layout.item_directory_header);
      sKeys.put("layout/toolbar_0", ai.homebase.shared_access.R.layout.toolbar);
    }
  }
}
