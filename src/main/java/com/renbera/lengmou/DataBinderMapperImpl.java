/*
 * Maps layout resource ids and view tags to binding classes for the app's 29 layouts. A caller
 * passes a layout resource id to getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns it into a local
 * number from 1 to 29, and the switch picks the case for that number. The root view's tag must
 * equal that layout's tag string before the matching binding object is built from the component
 * and view. getLayoutId works the other way, from tag string to layout resource id through
 * InnerLayoutIdLookup, while convertBrIdToString turns the ids declared in BR back into their
 * names through InnerBrLookup. All lookup tables are static, filled once at class initialization
 * and only read afterwards.
 */
package com.renbera.lengmou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.lengmou.databinding.ActivityAboutUsBindingImpl;
import com.renbera.lengmou.databinding.ActivityBreathingBindingImpl;
import com.renbera.lengmou.databinding.ActivityCalculatorBindingImpl;
import com.renbera.lengmou.databinding.ActivityContactBindingImpl;
import com.renbera.lengmou.databinding.ActivityHistoryBindingImpl;
import com.renbera.lengmou.databinding.ActivityMainBindingImpl;
import com.renbera.lengmou.databinding.ActivityNotebookBindingImpl;
import com.renbera.lengmou.databinding.ActivitySoftwareManagementBindingImpl;
import com.renbera.lengmou.databinding.ActivitySplashAdBindingImpl;
import com.renbera.lengmou.databinding.ActivitySplashBindingImpl;
import com.renbera.lengmou.databinding.ActivityTodoListBindingImpl;
import com.renbera.lengmou.databinding.ActivityTurntableBindingImpl;
import com.renbera.lengmou.databinding.ActivityUpgradeBindingImpl;
import com.renbera.lengmou.databinding.ActivityWebviewBindingImpl;
import com.renbera.lengmou.databinding.ActivityWoodenFishBindingImpl;
import com.renbera.lengmou.databinding.ActivityWordCountBindingImpl;
import com.renbera.lengmou.databinding.DialogEditNoteBindingImpl;
import com.renbera.lengmou.databinding.DialogEditOptionBindingImpl;
import com.renbera.lengmou.databinding.DialogNoteDetailsBindingImpl;
import com.renbera.lengmou.databinding.FragmentClassBindingImpl;
import com.renbera.lengmou.databinding.FragmentHomepageBindingImpl;
import com.renbera.lengmou.databinding.FragmentMineBindingImpl;
import com.renbera.lengmou.databinding.FragmentRatioBindingImpl;
import com.renbera.lengmou.databinding.ItemCompressionRecordBindingImpl;
import com.renbera.lengmou.databinding.ItemHistoryRecordBindingImpl;
import com.renbera.lengmou.databinding.ItemNoteBindingImpl;
import com.renbera.lengmou.databinding.ItemSoftwareBindingImpl;
import com.renbera.lengmou.databinding.ItemToolBindingImpl;
import com.renbera.lengmou.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout id or BR id gives null or 0 rather than an exception; only a known layout
 * whose view has a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 through 29 with no gaps and none is 0, because SparseIntArray.get returns
   * 0 for an absent key and getDataBinder treats 0 as not found. A new layout needs the next free
   * number, a put in both static tables and a switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBREATHING = 2;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYHISTORY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNOTEBOOK = 7;

  private static final int LAYOUT_ACTIVITYSOFTWAREMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 10;

  private static final int LAYOUT_ACTIVITYTODOLIST = 11;

  private static final int LAYOUT_ACTIVITYTURNTABLE = 12;

  private static final int LAYOUT_ACTIVITYUPGRADE = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYWOODENFISH = 15;

  private static final int LAYOUT_ACTIVITYWORDCOUNT = 16;

  private static final int LAYOUT_DIALOGEDITNOTE = 17;

  private static final int LAYOUT_DIALOGEDITOPTION = 18;

  private static final int LAYOUT_DIALOGNOTEDETAILS = 19;

  private static final int LAYOUT_FRAGMENTCLASS = 20;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTRATIO = 23;

  private static final int LAYOUT_ITEMCOMPRESSIONRECORD = 24;

  private static final int LAYOUT_ITEMHISTORYRECORD = 25;

  private static final int LAYOUT_ITEMNOTE = 26;

  private static final int LAYOUT_ITEMSOFTWARE = 27;

  private static final int LAYOUT_ITEMTOOL = 28;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 29;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 29 equals the number of entries put in the static block below; a further entry makes the array
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put ties one resource id to its local number. The same resource id also appears as the
    // value under its tag in InnerLayoutIdLookup, so the two tables must be kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breathing, LAYOUT_ACTIVITYBREATHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook, LAYOUT_ACTIVITYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_software_management, LAYOUT_ACTIVITYSOFTWAREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_list, LAYOUT_ACTIVITYTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turntable, LAYOUT_ACTIVITYTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wooden_fish, LAYOUT_ACTIVITYWOODENFISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_count, LAYOUT_ACTIVITYWORDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_note, LAYOUT_DIALOGEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_option, LAYOUT_DIALOGEDITOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note_details, LAYOUT_DIALOGNOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compression_record, LAYOUT_ITEMCOMPRESSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_record, LAYOUT_ITEMHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_software, LAYOUT_ITEMSOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Builds the binding for a single root view. For example, layout id R.layout.item_note gives
   * local number 26, the tag must then be exactly "layout/item_note_0", and an ItemNoteBindingImpl
   * is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0 from SparseIntArray.get, which skips the whole block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unknown layout may have any tag,
      // or none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 29 has a case, and each case either returns a new binding or
      // throws, so no known id falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal comes first in equals, so a tag that is not a String just fails the
          // match. The tag must equal the text exactly, with no prefix matching or case folding.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A wrong tag on a known layout is an error, not a null result. The message includes the
          // received tag to show which view was passed.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREATHING: {
          if ("layout/activity_breathing_0".equals(tag)) {
            return new ActivityBreathingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breathing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOK: {
          if ("layout/activity_notebook_0".equals(tag)) {
            return new ActivityNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOFTWAREMANAGEMENT: {
          if ("layout/activity_software_management_0".equals(tag)) {
            return new ActivitySoftwareManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_software_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_splash (9) and activity_splash_ad (10) have separate numbers and tags, and the
        // match is exact. A view tagged "layout/activity_splash_0" that reaches this case throws
        // instead of binding as the splash layout.
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOLIST: {
          if ("layout/activity_todo_list_0".equals(tag)) {
            return new ActivityTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTURNTABLE: {
          if ("layout/activity_turntable_0".equals(tag)) {
            return new ActivityTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOODENFISH: {
          if ("layout/activity_wooden_fish_0".equals(tag)) {
            return new ActivityWoodenFishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wooden_fish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDCOUNT: {
          if ("layout/activity_word_count_0".equals(tag)) {
            return new ActivityWordCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNOTE: {
          if ("layout/dialog_edit_note_0".equals(tag)) {
            return new DialogEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITOPTION: {
          if ("layout/dialog_edit_option_0".equals(tag)) {
            return new DialogEditOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTEDETAILS: {
          if ("layout/dialog_note_details_0".equals(tag)) {
            return new DialogNoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIO: {
          if ("layout/fragment_ratio_0".equals(tag)) {
            return new FragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPRESSIONRECORD: {
          if ("layout/item_compression_record_0".equals(tag)) {
            return new ItemCompressionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compression_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRECORD: {
          if ("layout/item_history_record_0".equals(tag)) {
            return new ItemHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record is invalid. Received: " + tag);
        }
        // Case 26: R.layout.item_note passes only with the tag "layout/item_note_0" and yields an
        // ItemNoteBindingImpl.
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOFTWARE: {
          if ("layout/item_software_0".equals(tag)) {
            return new ItemSoftwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_software is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOL: {
          if ("layout/item_tool_0".equals(tag)) {
            return new ItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
        }
        // This is the last case, number 29. A new layout would take 30 and need its own case after
        // this one.
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Handles a layout given as several root views, checking the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 means the id is not in the table, and the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so even a known id with a tag ends in
    // null. The only other outcome is the RuntimeException for a missing tag.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. "layout/fragment_mine_0" gives
   * R.layout.fragment_mine, while null or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for a null tag without referencing InnerLayoutIdLookup, so that
    // holder class is not initialized on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block. The
    // Integer is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name: 3 gives "m" and 0 gives "_all". SparseArray.get returns null
   * for ids outside 0 to 4, so this method can return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one other mapper, the data binding library's base adapters mapper, alongside this one.
   * A new list and a new mapper instance are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to name in a nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The keys and names mirror the five constants in BR. A new BR constant needs a matching put
      // here, or its name lookup returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "appInfo");
      sKeys.put(3, "m");
      sKeys.put(4, "record");
    }
  }

  /**
   * Holds the table from tag to layout resource id used by getLayoutId. It is built on first use,
   * independently of the tables above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 29 matches the 29 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against,
      // so a tag changed in one place must be changed in the other.
      sKeys.put("layout/activity_about_us_0", com.renbera.lengmou.R.layout.activity_about_us);
      sKeys.put("layout/activity_breathing_0", com.renbera.lengmou.R.layout.activity_breathing);
      sKeys.put("layout/activity_calculator_0", com.renbera.lengmou.R.layout.activity_calculator);
      sKeys.put("layout/activity_contact_0", com.renbera.lengmou.R.layout.activity_contact);
      sKeys.put("layout/activity_history_0", com.renbera.lengmou.R.layout.activity_history);
      sKeys.put("layout/activity_main_0", com.renbera.lengmou.R.layout.activity_main);
      sKeys.put("layout/activity_notebook_0", com.renbera.lengmou.R.layout.activity_notebook);
      sKeys.put("layout/activity_software_management_0", com.renbera.lengmou.R.layout.activity_software_management);
      sKeys.put("layout/activity_splash_0", com.renbera.lengmou.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.renbera.lengmou.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_todo_list_0", com.renbera.lengmou.R.layout.activity_todo_list);
      sKeys.put("layout/activity_turntable_0", com.renbera.lengmou.R.layout.activity_turntable);
      sKeys.put("layout/activity_upgrade_0", com.renbera.lengmou.R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", com.renbera.lengmou.R.layout.activity_webview);
      sKeys.put("layout/activity_wooden_fish_0", com.renbera.lengmou.R.layout.activity_wooden_fish);
      sKeys.put("layout/activity_word_count_0", com.renbera.lengmou.R.layout.activity_word_count);
      sKeys.put("layout/dialog_edit_note_0", com.renbera.lengmou.R.layout.dialog_edit_note);
      sKeys.put("layout/dialog_edit_option_0", com.renbera.lengmou.R.layout.dialog_edit_option);
      sKeys.put("layout/dialog_note_details_0", com.renbera.lengmou.R.layout.dialog_note_details);
      sKeys.put("layout/fragment_class_0", com.renbera.lengmou.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.renbera.lengmou.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.renbera.lengmou.R.layout.fragment_mine);
      sKeys.put("layout/fragment_ratio_0", com.renbera.lengmou.R.layout.fragment_ratio);
      sKeys.put("layout/item_compression_record_0", com.renbera.lengmou.R.layout.item_compression_record);
      sKeys.put("layout/item_history_record_0", com.renbera.lengmou.R.layout.item_history_record);
      sKeys.put("layout/item_note_0", com.renbera.lengmou.R.layout.item_note);
      sKeys.put("layout/item_software_0", com.renbera.lengmou.R.layout.item_software);
      sKeys.put("layout/item_tool_0", com.renbera.lengmou.R.layout.item_tool);
      // This is the last entry. Its tag and resource id match case 29 and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_engine_toolbar_0", com.renbera.lengmou.R.layout.layout_engine_toolbar);
    }
  }
}
