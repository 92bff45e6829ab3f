/*
 * Connects this module's ten data-binding layouts to their binding classes. getDataBinder() turns
 * an R.layout ID into a local code 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag is the expected string, and constructs the matching BindingImpl. getLayoutId() goes
 * the other way, from tag string to R.layout ID through InnerLayoutIdLookup, and
 * convertBrIdToString() names variable IDs through InnerBrLookup. collectDependencies() returns
 * the mappers of five other modules for the data binding library to consult as well. All tables
 * are static and filled in static initializers, so instances hold no state.
 */
package ai.homebase.lockwidget;

import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep0BindingImpl;
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep1BindingImpl;
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep2BindingImpl;
import ai.homebase.lockwidget.databinding.FragmentWidgetTutorialVideoBindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep0BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep0HeaderBindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep1BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep1HeaderBindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep2BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep2HeaderBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get() returns 0 for a missing key; 0 therefore
   * means the layout does not belong to this module, and the switch below relies on that.
   */
  private static final int LAYOUT_FRAGMENTWIDGETSETUPSTEP0 = 1;

  private static final int LAYOUT_FRAGMENTWIDGETSETUPSTEP1 = 2;

  private static final int LAYOUT_FRAGMENTWIDGETSETUPSTEP2 = 3;

  private static final int LAYOUT_FRAGMENTWIDGETTUTORIALVIDEO = 4;

  private static final int LAYOUT_ITEMSETUPSTEP0 = 5;

  private static final int LAYOUT_ITEMSETUPSTEP0HEADER = 6;

  private static final int LAYOUT_ITEMSETUPSTEP1 = 7;

  private static final int LAYOUT_ITEMSETUPSTEP1HEADER = 8;

  private static final int LAYOUT_ITEMSETUPSTEP2 = 9;

  private static final int LAYOUT_ITEMSETUPSTEP2HEADER = 10;

  /**
   * Keys are R.layout values and values are the local codes above; initial capacity 10 matches the
   * ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.fragment_widget_setup_step0, LAYOUT_FRAGMENTWIDGETSETUPSTEP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.fragment_widget_setup_step1, LAYOUT_FRAGMENTWIDGETSETUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.fragment_widget_setup_step2, LAYOUT_FRAGMENTWIDGETSETUPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.fragment_widget_tutorial_video, LAYOUT_FRAGMENTWIDGETTUTORIALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.item_setup_step0, LAYOUT_ITEMSETUPSTEP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.item_setup_step0_header, LAYOUT_ITEMSETUPSTEP0HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.item_setup_step1, LAYOUT_ITEMSETUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.item_setup_step1_header, LAYOUT_ITEMSETUPSTEP1HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.item_setup_step2, LAYOUT_ITEMSETUPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.lockwidget.R.layout.item_setup_step2_header, LAYOUT_ITEMSETUPSTEP2HEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout ID outside this module the lookup yields 0, the if below is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout requires a tag on its root view; a missing tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the string "layout/<layout name>_0". Calling equals on
      // the literal means a non-String or mismatched tag simply fails the test rather than
      // throwing a cast error. Example: a view inflated from item_setup_step1 carries tag
      // "layout/item_setup_step1_0", the lookup gives code 7, and ItemSetupStep1BindingImpl is
      // created.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWIDGETSETUPSTEP0: {
          if("layout/fragment_widget_setup_step0_0".equals(tag)) {
            return new FragmentWidgetSetupStep0BindingImpl(component, view);
          }
          // A tag that does not match its layout's expected string throws IllegalArgumentException
          // naming the received value; the same pattern repeats in every case below.
          throw new IllegalArgumentException("The tag for fragment_widget_setup_step0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSETUPSTEP1: {
          if("layout/fragment_widget_setup_step1_0".equals(tag)) {
            return new FragmentWidgetSetupStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSETUPSTEP2: {
          if("layout/fragment_widget_setup_step2_0".equals(tag)) {
            return new FragmentWidgetSetupStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETTUTORIALVIDEO: {
          if("layout/fragment_widget_tutorial_video_0".equals(tag)) {
            return new FragmentWidgetTutorialVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_tutorial_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP0: {
          if("layout/item_setup_step0_0".equals(tag)) {
            return new ItemSetupStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP0HEADER: {
          if("layout/item_setup_step0_header_0".equals(tag)) {
            return new ItemSetupStep0HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step0_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP1: {
          if("layout/item_setup_step1_0".equals(tag)) {
            return new ItemSetupStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP1HEADER: {
          if("layout/item_setup_step1_header_0".equals(tag)) {
            return new ItemSetupStep1HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step1_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP2: {
          if("layout/item_setup_step2_0".equals(tag)) {
            return new ItemSetupStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP2HEADER: {
          if("layout/item_setup_step2_header_0".equals(tag)) {
            return new ItemSetupStep2HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step2_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not one of this module's ten layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view form, this one builds nothing. For a mapped layout it throws if the
    // first view has no tag; every other path returns null.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags yield null from the map and are reported as 0; a found Integer is unboxed into
    // the result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get() returns null for absent keys, so every ID except BR._all (0) converts to
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on each call; capacity 5 matches the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.iot.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is built on first use of convertBrIdToString().
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; these strings must stay identical
   * to the ones checked in getDataBinder() or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Example: getLayoutId("layout/fragment_widget_setup_step0_0") returns
      // R.layout.fragment_widget_setup_step0, which INTERNAL_LAYOUT_ID_LOOKUP then maps to code 1.
      sKeys.put("layout/fragment_widget_setup_step0_0", ai.homebase.lockwidget.R.layout.fragment_widget_setup_step0);
      sKeys.put("layout/fragment_widget_setup_step1_0", ai.homebase.lockwidget.R.layout.fragment_widget_setup_step1);
      sKeys.put("layout/fragment_widget_setup_step2_0", ai.homebase.lockwidget.R.layout.fragment_widget_setup_step2);
      sKeys.put("layout/fragment_widget_tutorial_video_0", ai.homebase.lockwidget.R.layout.fragment_widget_tutorial_video);
      sKeys.put("layout/item_setup_step0_0", ai.homebase.lockwidget.R.layout.item_setup_step0);
      sKeys.put("layout/item_setup_step0_header_0", ai.homebase.lockwidget.R.layout.item_setup_step0_header);
      sKeys.put("layout/item_setup_step1_0", ai.homebase.lockwidget.R.layout.item_setup_step1);
      sKeys.put("layout/item_setup_step1_header_0", ai.homebase.lockwidget.R.layout.item_setup_step1_header);
      sKeys.put("layout/item_setup_step2_0", ai.homebase.lockwidget.R.layout.item_setup_step2);
      sKeys.put("layout/item_setup_step2_header_0", ai.homebase.lockwidget.R.layout.item_setup_step2_header);
    }
  }
}
