/*
 * Resolves data binding objects for this module's three bound layouts. A layout resource id is
 * first turned into a local constant, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching Impl class is built. getLayoutId runs the reverse
 * direction from tag to layout id, convertBrIdToString turns BR variable ids into names, and
 * collectDependencies adds the base adapters mapper.
 */
package com.cloud.oa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.oa.databinding.AcApplyMeetBindingImpl;
import com.cloud.oa.databinding.AcPrivateBindingImpl;
import com.cloud.oa.databinding.AcSelectPeopleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACAPPLYMEET = 1;

  private static final int LAYOUT_ACPRIVATE = 2;

  private static final int LAYOUT_ACSELECTPEOPLE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_apply_meet, LAYOUT_ACAPPLYMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_private, LAYOUT_ACPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_select_people, LAYOUT_ACSELECTPEOPLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACAPPLYMEET: {
          // A view built from a different layout fails here even when the id matched; for example
          // a view tagged "layout/ac_private_0" passed with ac_apply_meet's id throws
          // IllegalArgumentException.
          if ("layout/ac_apply_meet_0".equals(tag)) {
            return new AcApplyMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_apply_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPRIVATE: {
          if ("layout/ac_private_0".equals(tag)) {
            return new AcPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSELECTPEOPLE: {
          if ("layout/ac_select_people_0".equals(tag)) {
            return new AcSelectPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_select_people is invalid. Received: " + tag);
        }
      }
    }
    // Layouts outside the lookup, such as R.layout.ac_about_us, fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ac_select_people_0" gives R.layout.ac_select_people, while any string not
    // in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0, 1 and 2, since SparseArray.get has no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror the constants in BR, so a new BR id needs a matching entry here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ac_apply_meet_0", R.layout.ac_apply_meet);
      sKeys.put("layout/ac_private_0", R.layout.ac_private);
      sKeys.put("layout/ac_select_people_0", R.layout.ac_select_people);
    }
  }
}
