/*
 * Maps this module's layout resource ids and view tags to their binding classes, so the
 * data-binding runtime can turn an inflated view into its typed binding. A static table first
 * converts a resource id to a local index from 1 to 15. getDataBinder switches on that index and
 * checks the root view's tag before it constructs a binding. getLayoutId runs the reverse route
 * from tag to resource id, convertBrIdToString names bindable ids, and collectDependencies lists
 * three other mappers for layouts this one does not know.
 */
package com.prisanex.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisanex.gallery.databinding.ActivityCollectionBindingImpl;
import com.prisanex.gallery.databinding.ActivityLauncherBindingImpl;
import com.prisanex.gallery.databinding.ActivityMainBindingImpl;
import com.prisanex.gallery.databinding.ActivityMoreAllBindingImpl;
import com.prisanex.gallery.databinding.ActivityMoreClassBindingImpl;
import com.prisanex.gallery.databinding.ActivityPopularAvatarBindingImpl;
import com.prisanex.gallery.databinding.ActivityWallpaperDetailsBindingImpl;
import com.prisanex.gallery.databinding.FraMainMyBindingImpl;
import com.prisanex.gallery.databinding.FraMainOneBindingImpl;
import com.prisanex.gallery.databinding.FraMainThreeBindingImpl;
import com.prisanex.gallery.databinding.FraMainTwoBindingImpl;
import com.prisanex.gallery.databinding.FraWallpaperBindingImpl;
import com.prisanex.gallery.databinding.VbpActivityImageBeautyBindingImpl;
import com.prisanex.gallery.databinding.VbpActivityJigsawLayoutBindingImpl;
import com.prisanex.gallery.databinding.VbpFraLongBitmapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so all instances share every lookup and differ in nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these fifteen.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMOREALL = 4;

  private static final int LAYOUT_ACTIVITYMORECLASS = 5;

  private static final int LAYOUT_ACTIVITYPOPULARAVATAR = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTHREE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_FRAWALLPAPER = 12;

  private static final int LAYOUT_VBPACTIVITYIMAGEBEAUTY = 13;

  private static final int LAYOUT_VBPACTIVITYJIGSAWLAYOUT = 14;

  private static final int LAYOUT_VBPFRALONGBITMAP = 15;

  /**
   * Maps resource id to local index. It is sized for the fifteen entries put below and filled once
   * when the class loads, before any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each key is a resource id and each value is one of the constants above; these pairs must
    // stay in step with the cases in getDataBinder and the tags in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_more_all, LAYOUT_ACTIVITYMOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_more_class, LAYOUT_ACTIVITYMORECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_popular_avatar, LAYOUT_ACTIVITYPOPULARAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.vbp_activity_image_beauty, LAYOUT_VBPACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.vbp_activity_jigsaw_layout, LAYOUT_VBPACTIVITYJIGSAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prisanex.gallery.R.layout.vbp_fra_long_bitmap, LAYOUT_VBPFRALONGBITMAP);
  }

  /**
   * Returns a fresh list on each call, holding one mapper from the base adapters library and two
   * from other modules, so bindings for their layouts and ids are resolved outside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.board.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fra_main_one yields 9 here, while a resource id not in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout outside this module goes straight to the null return, which leaves the caller to
    // try other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its variant, so it fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTION: {
          // Each case accepts only the tag string written for its layout, with the _0 suffix.
          // Calling equals on the literal also means a non-String tag never matches.
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          // A tag from another layout or variant on this resource id is treated as an error, not
          // as a null result.
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREALL: {
          if ("layout/activity_more_all_0".equals(tag)) {
            return new ActivityMoreAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECLASS: {
          if ("layout/activity_more_class_0".equals(tag)) {
            return new ActivityMoreClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARAVATAR: {
          if ("layout/activity_popular_avatar_0".equals(tag)) {
            return new ActivityPopularAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popular_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEBEAUTY: {
          if ("layout/vbp_activity_image_beauty_0".equals(tag)) {
            return new VbpActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYJIGSAWLAYOUT: {
          if ("layout/vbp_activity_jigsaw_layout_0".equals(tag)) {
            return new VbpActivityJigsawLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_jigsaw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRALONGBITMAP: {
          if ("layout/vbp_fra_long_bitmap_0".equals(tag)) {
            return new VbpFraLongBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_long_bitmap is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input has no root to read a tag from, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every known layout with a tagged root falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    // For unknown layouts, and for known ones with a tag, the result is null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same as an unknown tag, so callers test one value.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fra_wallpaper_0" gives R.layout.fra_wallpaper, while any string not put
    // in the table gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 6, so an unknown id gives null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Maps bindable id to property name; ids run from 0 to 6, and id 0 is the "_all" entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedIndex");
      sKeys.put(2, "onCLickListener");
      sKeys.put(3, "onCheckedChangeListener");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "titleRight");
      sKeys.put(6, "titleStr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag string to layout resource id, the inverse of the tag checks in getDataBinder. Being
     * a nested class, it is built only on its first use by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must match the tag literals in getDataBinder exactly, or a view accepted there maps
      // back to 0 here.
      sKeys.put("layout/activity_collection_0", com.prisanex.gallery.R.layout.activity_collection);
      sKeys.put("layout/activity_launcher_0", com.prisanex.gallery.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.prisanex.gallery.R.layout.activity_main);
      sKeys.put("layout/activity_more_all_0", com.prisanex.gallery.R.layout.activity_more_all);
      sKeys.put("layout/activity_more_class_0", com.prisanex.gallery.R.layout.activity_more_class);
      sKeys.put("layout/activity_popular_avatar_0", com.prisanex.gallery.R.layout.activity_popular_avatar);
      sKeys.put("layout/activity_wallpaper_details_0", com.prisanex.gallery.R.layout.activity_wallpaper_details);
      sKeys.put("layout/fra_main_my_0", com.prisanex.gallery.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.prisanex.gallery.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.prisanex.gallery.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.prisanex.gallery.R.layout.fra_main_two);
      sKeys.put("layout/fra_wallpaper_0", com.prisanex.gallery.R.layout.fra_wallpaper);
      sKeys.put("layout/vbp_activity_image_beauty_0", com.prisanex.gallery.R.layout.vbp_activity_image_beauty);
      sKeys.put("layout/vbp_activity_jigsaw_layout_0", com.prisanex.gallery.R.layout.vbp_activity_jigsaw_layout);
      sKeys.put("layout/vbp_fra_long_bitmap_0", com.prisanex.gallery.R.layout.vbp_fra_long_bitmap);
    }
  }
}
