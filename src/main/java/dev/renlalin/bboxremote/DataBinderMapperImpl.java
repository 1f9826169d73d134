/*
 * Maps layout resource ids and root-view tags to the generated binding classes for this module's
 * twelve layouts. getDataBinder turns a layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the tag stored on the root view, and builds the binding class
 * whose tag string matches exactly. Four layouts have both a portrait and a landscape variant,
 * told apart only by the tag's folder prefix. getLayoutId does the reverse lookup from tag string
 * to layout id, and convertBrIdToString turns binding variable ids into their names.
 * collectDependencies returns two further mappers.
 */
package dev.renlalin.bboxremote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityMainBinding;
import databinding.NavigationHeaderBinding;
import databinding.FragmentAndroidTvCodeBinding;
import databinding.CloudMessagingDialogBinding;
import databinding.GamepadBinding;
import databinding.GamepadLandBinding;
import databinding.PadViewBinding;
import databinding.RemoteLandBinding;
import databinding.SettingsBinding;
import databinding.SplashBinding;
import databinding.TouchpadBinding;
import databinding.TouchpadLandBinding;
import databinding.VoiceRecoBinding;
import databinding.VoiceRecoLandBinding;
import databinding.ChannelItemBinding;
import databinding.ProductDetailsItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds local indexes 1 to 12 that are the switch cases in getDataBinder. SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout id is not one of this module's layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_android_tv_code, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cloud_messaging, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamepad, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touchpad, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicereco, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_details, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.renlalin.boxremote.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this is 0, the whole switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout the view came from, for example
      // "layout-land/fragment_touchpad_0" for the landscape touchpad. A known layout whose root
      // has no tag throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against fixed strings. A known layout with a tag that matches
      // none of them throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_fragment_android_tv_code_0".equals(tag)) {
            return new FragmentAndroidTvCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_android_tv_code is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_fragment_cloud_messaging_0".equals(tag)) {
            return new CloudMessagingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_cloud_messaging is invalid. Received: " + tag);
        }
        // Gamepad has two variants. The landscape tag yields GamepadLandBinding and the plain
        // layout tag yields GamepadBinding. The two tags never overlap, so the order of the checks
        // does not change the result.
        case  4: {
          if("layout-land/fragment_gamepad_0".equals(tag)) {
            return new GamepadLandBinding(component, view);
          }
          if("layout/fragment_gamepad_0".equals(tag)) {
            return new GamepadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamepad is invalid. Received: " + tag);
        }
        // The portrait remote tag builds PadViewBinding, not a class named after the remote
        // layout. Only the landscape tag gives RemoteLandBinding.
        case  5: {
          if("layout/fragment_remote_0".equals(tag)) {
            return new PadViewBinding(component, view);
          }
          if("layout-land/fragment_remote_0".equals(tag)) {
            return new RemoteLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_touchpad_0".equals(tag)) {
            return new TouchpadBinding(component, view);
          }
          if("layout-land/fragment_touchpad_0".equals(tag)) {
            return new TouchpadLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touchpad is invalid. Received: " + tag);
        }
        // Voice recognition, like gamepad and touchpad, picks between a landscape and a portrait
        // binding using the tag prefix alone.
        case  9: {
          if("layout-land/fragment_voicereco_0".equals(tag)) {
            return new VoiceRecoLandBinding(component, view);
          }
          if("layout/fragment_voicereco_0".equals(tag)) {
            return new VoiceRecoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voicereco is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_channel_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_product_details_0".equals(tag)) {
            return new ProductDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/navigation_header_0".equals(tag)) {
            return new NavigationHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only check is that the first view has a tag, which throws when it is
    // missing. Every other path through this method returns null.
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
    // Both a null tag and an unknown tag give 0, the same value the SparseIntArray lookup above
    // uses for "not found".
    if (tag == null) {
      return 0;
    }
    // The map is many-to-one. Both "layout/fragment_gamepad_0" and
    // "layout-land/fragment_gamepad_0" return R.layout.fragment_gamepad.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 2, so callers receive null for an
    // unknown variable id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested holder class, its static map is built on first use, which is the first
   * getLayoutId call with a non-null tag. It holds sixteen entries: twelve layouts, four of which
   * have a second, landscape tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_fragment_android_tv_code_0", R.layout.dialog_fragment_android_tv_code);
      sKeys.put("layout/dialog_fragment_cloud_messaging_0", R.layout.dialog_fragment_cloud_messaging);
      sKeys.put("layout-land/fragment_gamepad_0", R.layout.fragment_gamepad);
      sKeys.put("layout/fragment_gamepad_0", R.layout.fragment_gamepad);
      sKeys.put("layout/fragment_remote_0", R.layout.fragment_remote);
      sKeys.put("layout-land/fragment_remote_0", R.layout.fragment_remote);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_touchpad_0", R.layout.fragment_touchpad);
      sKeys.put("layout-land/fragment_touchpad_0", R.layout.fragment_touchpad);
      sKeys.put("layout-land/fragment_voicereco_0", R.layout.fragment_voicereco);
      sKeys.put("layout/fragment_voicereco_0", R.layout.fragment_voicereco);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_product_details_0", R.layout.item_product_details);
      sKeys.put("layout/navigation_header_0", R.layout.navigation_header);
    }
  }

  /**
   * Variable id 0 is "_all", and 1 and 2 name the two bound variables, "channel" and "viewmodel".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "viewmodel");
    }
  }
}
