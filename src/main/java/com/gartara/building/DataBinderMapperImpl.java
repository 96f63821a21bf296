/*
 * Connects layout resources and their root-view tags to the generated binding classes for this
 * module, and hands back three further mappers as dependencies. getDataBinder turns an R.layout id
 * into a local constant from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag is the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId runs the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name. All tables are static, filled once in
 * static initializers and only read afterwards, so the three places that list the 26 layouts must
 * stay in step.
 */
package com.gartara.building;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartara.building.databinding.ActivityBigImageViewBindingImpl;
import com.gartara.building.databinding.ActivityChangeUserBindingImpl;
import com.gartara.building.databinding.ActivityCheckPwdBindingImpl;
import com.gartara.building.databinding.ActivityCreateLogBindingImpl;
import com.gartara.building.databinding.ActivityFeedBackBindingImpl;
import com.gartara.building.databinding.ActivityJianNangType1BindingImpl;
import com.gartara.building.databinding.ActivityLoginBindingImpl;
import com.gartara.building.databinding.ActivityMainBindingImpl;
import com.gartara.building.databinding.ActivityMyCollBindingImpl;
import com.gartara.building.databinding.ActivityRegisterBindingImpl;
import com.gartara.building.databinding.ActivityResetPwdBindingImpl;
import com.gartara.building.databinding.ActivitySearchBindingImpl;
import com.gartara.building.databinding.ActivitySettingBindingImpl;
import com.gartara.building.databinding.ActivitySimplePalyerBindingImpl;
import com.gartara.building.databinding.ActivitySplashBindingImpl;
import com.gartara.building.databinding.ActivityVideoPlayBindingImpl;
import com.gartara.building.databinding.FragmentBigImageBindingImpl;
import com.gartara.building.databinding.FragmentChildBindingImpl;
import com.gartara.building.databinding.FragmentLogBindingImpl;
import com.gartara.building.databinding.FragmentMainBindingImpl;
import com.gartara.building.databinding.FragmentMyBindingImpl;
import com.gartara.building.databinding.FragmentVideoBindingImpl;
import com.gartara.building.databinding.LayoutHomeChildItemBindingImpl;
import com.gartara.building.databinding.LayoutHomeVideoItemBindingImpl;
import com.gartara.building.databinding.LayoutMyCollItemBindingImpl;
import com.gartara.building.databinding.LayoutMyThinkItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 26 and must stay positive: SparseIntArray.get returns 0 for a
   * missing key, so 0 is what marks a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYBIGIMAGEVIEW = 1;

  private static final int LAYOUT_ACTIVITYCHANGEUSER = 2;

  private static final int LAYOUT_ACTIVITYCHECKPWD = 3;

  private static final int LAYOUT_ACTIVITYCREATELOG = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYJIANNANGTYPE1 = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYCOLL = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYRESETPWD = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSIMPLEPALYER = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 16;

  private static final int LAYOUT_FRAGMENTBIGIMAGE = 17;

  private static final int LAYOUT_FRAGMENTCHILD = 18;

  private static final int LAYOUT_FRAGMENTLOG = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTMY = 21;

  private static final int LAYOUT_FRAGMENTVIDEO = 22;

  private static final int LAYOUT_LAYOUTHOMECHILDITEM = 23;

  private static final int LAYOUT_LAYOUTHOMEVIDEOITEM = 24;

  private static final int LAYOUT_LAYOUTMYCOLLITEM = 25;

  private static final int LAYOUT_LAYOUTMYTHINKITEM = 26;

  /**
   * The initial capacity of 26 equals the number of put calls below, so the array does not need to
   * grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in getDataBinder, and a
    // tag key in InnerLayoutIdLookup. Missing the case makes a known id fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image_view, LAYOUT_ACTIVITYBIGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user, LAYOUT_ACTIVITYCHANGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_pwd, LAYOUT_ACTIVITYCHECKPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_log, LAYOUT_ACTIVITYCREATELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jian_nang_type1, LAYOUT_ACTIVITYJIANNANGTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coll, LAYOUT_ACTIVITYMYCOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_palyer, LAYOUT_ACTIVITYSIMPLEPALYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_image, LAYOUT_FRAGMENTBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log, LAYOUT_FRAGMENTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_child_item, LAYOUT_LAYOUTHOMECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video_item, LAYOUT_LAYOUTHOMEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_coll_item, LAYOUT_LAYOUTMYCOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_think_item, LAYOUT_LAYOUTMYTHINKITEM);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown layoutId yields null without
   * looking at the view, while a known id with a missing or wrong tag throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 7, and any id not put above maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a RuntimeException before the switch, so no case ever sees null.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 26 has a case, and each case either returns or throws. The switch
      // therefore never falls out to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGIMAGEVIEW: {
          // Traced example: layoutId R.layout.activity_big_image_view maps to 1. A tag equal to
          // "layout/activity_big_image_view_0" then returns a new ActivityBigImageViewBindingImpl,
          // and any other tag throws.
          if ("layout/activity_big_image_view_0".equals(tag)) {
            return new ActivityBigImageViewBindingImpl(component, view);
          }
          // The message carries the received tag, so a root view inflated from another layout can
          // be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_big_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSER: {
          if ("layout/activity_change_user_0".equals(tag)) {
            return new ActivityChangeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPWD: {
          if ("layout/activity_check_pwd_0".equals(tag)) {
            return new ActivityCheckPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATELOG: {
          if ("layout/activity_create_log_0".equals(tag)) {
            return new ActivityCreateLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        // Calling equals on the literal, not on the tag, means a tag that is not a String just
        // fails the test. The result is this case's IllegalArgumentException, not a
        // ClassCastException.
        case  LAYOUT_ACTIVITYJIANNANGTYPE1: {
          if ("layout/activity_jian_nang_type1_0".equals(tag)) {
            return new ActivityJianNangType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jian_nang_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLL: {
          if ("layout/activity_my_coll_0".equals(tag)) {
            return new ActivityMyCollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The tag literal here, the layout name in the message and the InnerLayoutIdLookup key are
        // the same text and must stay identical for the round trip through getLayoutId to work.
        case  LAYOUT_ACTIVITYSIMPLEPALYER: {
          if ("layout/activity_simple_palyer_0".equals(tag)) {
            return new ActivitySimplePalyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_palyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // Fragment layouts go through exactly the same tag check as activity layouts; the mapper
        // does not tell the two kinds of root view apart.
        case  LAYOUT_FRAGMENTBIGIMAGE: {
          if ("layout/fragment_big_image_0".equals(tag)) {
            return new FragmentBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILD: {
          if ("layout/fragment_child_0".equals(tag)) {
            return new FragmentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOG: {
          if ("layout/fragment_log_0".equals(tag)) {
            return new FragmentLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // List item layouts are also bound one root view at a time, so each new item view inflated
        // from this layout passes through this case.
        case  LAYOUT_LAYOUTHOMECHILDITEM: {
          if ("layout/layout_home_child_item_0".equals(tag)) {
            return new LayoutHomeChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIDEOITEM: {
          if ("layout/layout_home_video_item_0".equals(tag)) {
            return new LayoutHomeVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYCOLLITEM: {
          if ("layout/layout_my_coll_item_0".equals(tag)) {
            return new LayoutMyCollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_coll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYTHINKITEM: {
          if ("layout/layout_my_think_item_0".equals(tag)) {
            return new LayoutMyThinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_think_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the layout id is not one of this module's
    // 26 layouts.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. A null or empty array returns null. For a
   * known layout only the first view's tag is checked, and a null tag throws; in every other case
   * the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as the single-view method, so an unknown id skips the tag check
    // completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Null or unknown tags return 0, the
   * same value INTERNAL_LAYOUT_ID_LOOKUP uses for a layout it does not own.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_my_0" gives R.layout.fragment_my, and feeding that id to
    // getDataBinder with a view carrying the same tag builds FragmentMyBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for a missing key would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name: 2 gives "jn" and 0 gives "_all". Any id outside 0 to 4
   * makes SparseArray.get return null, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding new instances of three other mappers, in the order
   * added. Capacity 3 matches the add calls exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gartara.mv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder whose table is built by Java class initialization the first time
   * convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids and names here repeat the constants in com.gartara.building.BR; a variable added
     * there needs a matching put here, or its id converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coll");
      sKeys.put(2, "jn");
      sKeys.put(3, "think");
      sKeys.put(4, "video");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; it is built on first use in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact string that a getDataBinder case compares against, and each value is
     * an id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // The "_0" suffix matches the only tag form that getDataBinder accepts, so these are the
      // only tags that resolve to a layout here.
      sKeys.put("layout/activity_big_image_view_0", R.layout.activity_big_image_view);
      sKeys.put("layout/activity_change_user_0", R.layout.activity_change_user);
      sKeys.put("layout/activity_check_pwd_0", R.layout.activity_check_pwd);
      sKeys.put("layout/activity_create_log_0", R.layout.activity_create_log);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_jian_nang_type1_0", R.layout.activity_jian_nang_type1);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_coll_0", R.layout.activity_my_coll);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simple_palyer_0", R.layout.activity_simple_palyer);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/fragment_big_image_0", R.layout.fragment_big_image);
      sKeys.put("layout/fragment_child_0", R.layout.fragment_child);
      sKeys.put("layout/fragment_log_0", R.layout.fragment_log);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/layout_home_child_item_0", R.layout.layout_home_child_item);
      sKeys.put("layout/layout_home_video_item_0", R.layout.layout_home_video_item);
      sKeys.put("layout/layout_my_coll_item_0", R.layout.layout_my_coll_item);
      sKeys.put("layout/layout_my_think_item_0", R.layout.layout_my_think_item);
    }
  }
}
