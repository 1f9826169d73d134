/*
 * Turns an inflated layout root into the binding class for this module's three layouts.
 * getDataBinder first maps the layout resource id to a local number 1 to 3, then checks the root's
 * tag against the expected layout/…_0 string before constructing the binding; getLayoutId goes the
 * other way, from that tag to the resource id. Layouts not listed give null or 0, and the single
 * base-adapters mapper is reported as a dependency.
 */
package dev.renlalin.boxremote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.FragmentChannelsBinding;
import databinding.FragmentPurchaseBinding;
import o8.WebViewBinding;

/**
 * Maps this module's layouts (the TV guide, the purchase screen and the web pages) and their root
 * tags to their binding classes. The app's mapper names it among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the root came from; without it no class can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A fragment_epg root tagged layout/fragment_epg_0 yields a FragmentChannelsBinding; any
          // other tag throws instead of falling back to null.
          if("layout/fragment_epg_0".equals(tag)) {
            return new FragmentChannelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the table.
    return null;
  }

  /** No layout here has a multi-root view. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags not in the map, such as other modules' layouts, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_epg_0", R.layout.fragment_epg);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
    }
  }

  /** The variable ids of databinding.BR that these layouts use. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(databinding.BR._all, "_all");
      sKeys.put(databinding.BR.viewModel, "viewModel");
    }
  }
}
