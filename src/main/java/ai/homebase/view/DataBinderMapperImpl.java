/*
 * Maps Android layout resource ids and root-view tags to binding classes for sixteen layouts, for
 * use by the androidx data binding runtime. A layout id passed to getDataBinder is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. The view's tag must then
 * equal the fixed string for that layout, and only then is the matching binding built. getLayoutId
 * works in the other direction, from a tag string back to a layout resource id, through
 * InnerLayoutIdLookup. collectDependencies returns two further mappers, one from the essential
 * package and one from the base adapters library.
 */
package ai.homebase.view;

import ai.homebase.view.databinding.CvHbButtonBindingImpl;
import ai.homebase.view.databinding.CvHbDeviceLineBindingImpl;
import ai.homebase.view.databinding.CvHbEmptyBindingImpl;
import ai.homebase.view.databinding.CvHbEmptyStateBindingImpl;
import ai.homebase.view.databinding.CvHbImageLabelBindingImpl;
import ai.homebase.view.databinding.CvHbInfoLineHorizontalBindingImpl;
import ai.homebase.view.databinding.CvHbInputLineBindingImpl;
import ai.homebase.view.databinding.CvHbIvTvLineItemBindingImpl;
import ai.homebase.view.databinding.CvHbLoadingBindingImpl;
import ai.homebase.view.databinding.CvHbModalItemBindingImpl;
import ai.homebase.view.databinding.CvHbPillBindingImpl;
import ai.homebase.view.databinding.CvHbPinLayoutBindingImpl;
import ai.homebase.view.databinding.CvHbProgressbarBindingImpl;
import ai.homebase.view.databinding.CvHbSelectionLineBindingImpl;
import ai.homebase.view.databinding.CvHbcUserAvatarBindingImpl;
import ai.homebase.view.databinding.CvSegmentedProgressbarBindingImpl;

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
 * Holds no instance state; the static tables below are filled once when each class is loaded and
 * are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, the value SparseIntArray.get returns for a missing key, can
   * stand for "not one of these layouts".
   */
  private static final int LAYOUT_CVHBBUTTON = 1;

  private static final int LAYOUT_CVHBDEVICELINE = 2;

  private static final int LAYOUT_CVHBEMPTY = 3;

  private static final int LAYOUT_CVHBEMPTYSTATE = 4;

  private static final int LAYOUT_CVHBIMAGELABEL = 5;

  private static final int LAYOUT_CVHBINFOLINEHORIZONTAL = 6;

  private static final int LAYOUT_CVHBINPUTLINE = 7;

  private static final int LAYOUT_CVHBIVTVLINEITEM = 8;

  private static final int LAYOUT_CVHBLOADING = 9;

  private static final int LAYOUT_CVHBMODALITEM = 10;

  private static final int LAYOUT_CVHBPILL = 11;

  private static final int LAYOUT_CVHBPINLAYOUT = 12;

  private static final int LAYOUT_CVHBPROGRESSBAR = 13;

  private static final int LAYOUT_CVHBSELECTIONLINE = 14;

  private static final int LAYOUT_CVHBCUSERAVATAR = 15;

  private static final int LAYOUT_CVSEGMENTEDPROGRESSBAR = 16;

  /**
   * Keyed by R.layout resource id, valued by the local codes above, and sized for the sixteen
   * entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout takes an entry here, a new code constant, a switch case and a tag entry in
    // InnerLayoutIdLookup; without the entry here, getDataBinder returns null for that layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_button, LAYOUT_CVHBBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_device_line, LAYOUT_CVHBDEVICELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_empty, LAYOUT_CVHBEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_empty_state, LAYOUT_CVHBEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_image_label, LAYOUT_CVHBIMAGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_info_line_horizontal, LAYOUT_CVHBINFOLINEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_input_line, LAYOUT_CVHBINPUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_iv_tv_line_item, LAYOUT_CVHBIVTVLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_loading, LAYOUT_CVHBLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_modal_item, LAYOUT_CVHBMODALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_pill, LAYOUT_CVHBPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_pin_layout, LAYOUT_CVHBPINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_progressbar, LAYOUT_CVHBPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_selection_line, LAYOUT_CVHBSELECTIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hbc_user_avatar, LAYOUT_CVHBCUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_segmented_progressbar, LAYOUT_CVSEGMENTEDPROGRESSBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the whole block and returns null at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A null tag throws RuntimeException, while an unknown
      // layout id only returns null, so the two cases fail differently.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form "layout/<name>_0". equals is
      // called on the literal, so a tag of any object type can be compared. Example: cv_hb_pill
      // maps to 11, a tag of "layout/cv_hb_pill_0" builds CvHbPillBindingImpl, and any other tag
      // throws IllegalArgumentException that includes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_CVHBBUTTON: {
          if ("layout/cv_hb_button_0".equals(tag)) {
            return new CvHbButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBDEVICELINE: {
          if ("layout/cv_hb_device_line_0".equals(tag)) {
            return new CvHbDeviceLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_device_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBEMPTY: {
          if ("layout/cv_hb_empty_0".equals(tag)) {
            return new CvHbEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBEMPTYSTATE: {
          if ("layout/cv_hb_empty_state_0".equals(tag)) {
            return new CvHbEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBIMAGELABEL: {
          if ("layout/cv_hb_image_label_0".equals(tag)) {
            return new CvHbImageLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_image_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBINFOLINEHORIZONTAL: {
          if ("layout/cv_hb_info_line_horizontal_0".equals(tag)) {
            return new CvHbInfoLineHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_info_line_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBINPUTLINE: {
          if ("layout/cv_hb_input_line_0".equals(tag)) {
            return new CvHbInputLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_input_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBIVTVLINEITEM: {
          if ("layout/cv_hb_iv_tv_line_item_0".equals(tag)) {
            return new CvHbIvTvLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_iv_tv_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBLOADING: {
          if ("layout/cv_hb_loading_0".equals(tag)) {
            return new CvHbLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBMODALITEM: {
          if ("layout/cv_hb_modal_item_0".equals(tag)) {
            return new CvHbModalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_modal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBPILL: {
          if ("layout/cv_hb_pill_0".equals(tag)) {
            return new CvHbPillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_pill is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBPINLAYOUT: {
          if ("layout/cv_hb_pin_layout_0".equals(tag)) {
            return new CvHbPinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_pin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBPROGRESSBAR: {
          if ("layout/cv_hb_progressbar_0".equals(tag)) {
            return new CvHbProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBSELECTIONLINE: {
          if ("layout/cv_hb_selection_line_0".equals(tag)) {
            return new CvHbSelectionLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_selection_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CVHBCUSERAVATAR: {
          if ("layout/cv_hbc_user_avatar_0".equals(tag)) {
            return new CvHbcUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hbc_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_CVSEGMENTEDPROGRESSBAR: {
          if ("layout/cv_segmented_progressbar_0".equals(tag)) {
            return new CvSegmentedProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_segmented_progressbar is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids not in the table. Every case either returns or throws, and the
    // table holds only the sixteen codes, so no known id falls through to here.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array returns null before any
   * lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout a null tag throws. There is no case
    // here that builds a binding from several views, so every path that does not throw returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string. For example, "layout/cv_hb_loading_0" gives
    // R.layout.cv_hb_loading. The Integer is unboxed only after the null check, which avoids a
    // NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 is the only key, and it maps to "_all", the same name as BR._all. SparseArray.get returns
    // null for any other id, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below. The list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when sKeys is first accessed, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Keys are the same tag strings and values are the
   * R.layout ids, so this table and the switch must be edited together. A tag missing here makes
   * getLayoutId return 0 even when getDataBinder accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/cv_hb_button_0", ai.homebase.view.R.layout.cv_hb_button);
      sKeys.put("layout/cv_hb_device_line_0", ai.homebase.view.R.layout.cv_hb_device_line);
      sKeys.put("layout/cv_hb_empty_0", ai.homebase.view.R.layout.cv_hb_empty);
      sKeys.put("layout/cv_hb_empty_state_0", ai.homebase.view.R.layout.cv_hb_empty_state);
      sKeys.put("layout/cv_hb_image_label_0", ai.homebase.view.R.layout.cv_hb_image_label);
      sKeys.put("layout/cv_hb_info_line_horizontal_0", ai.homebase.view.R.layout.cv_hb_info_line_horizontal);
      sKeys.put("layout/cv_hb_input_line_0", ai.homebase.view.R.layout.cv_hb_input_line);
      sKeys.put("layout/cv_hb_iv_tv_line_item_0", ai.homebase.view.R.layout.cv_hb_iv_tv_line_item);
      sKeys.put("layout/cv_hb_loading_0", ai.homebase.view.R.layout.cv_hb_loading);
      sKeys.put("layout/cv_hb_modal_item_0", ai.homebase.view.R.layout.cv_hb_modal_item);
      sKeys.put("layout/cv_hb_pill_0", ai.homebase.view.R.layout.cv_hb_pill);
      sKeys.put("layout/cv_hb_pin_layout_0", ai.homebase.view.R.layout.cv_hb_pin_layout);
      sKeys.put("layout/cv_hb_progressbar_0", ai.homebase.view.R.layout.cv_hb_progressbar);
      sKeys.put("layout/cv_hb_selection_line_0", ai.homebase.view.R.layout.cv_hb_selection_line);
      sKeys.put("layout/cv_hbc_user_avatar_0", ai.homebase.view.R.layout.cv_hbc_user_avatar);
      sKeys.put("layout/cv_segmented_progressbar_0", ai.homebase.view.R.layout.cv_segmented_progressbar);
    }
  }
}
