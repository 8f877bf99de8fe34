/*
 * Maps layout resource IDs and view tag strings to the binding classes for this app's data-bound
 * layouts, as a subclass of the data binding library's DataBinderMapper. A static SparseIntArray
 * turns each R.layout ID into a dense internal number from 1 to 61. getDataBinder reads the root
 * view's tag, picks one of two helper methods by that number in blocks of 50, and the helper
 * checks the exact tag string before constructing the matching binding class. getLayoutId runs the
 * reverse lookup from tag string to R.layout ID through a nested HashMap, and convertBrIdToString
 * reads a one-entry table of binding-variable names. All tables are filled in static initializers
 * and only read afterwards.
 */
package com.zenroro.families;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.databinding.ActivityAddAddressBindingImpl;
import com.zenroro.families.databinding.ActivityAddressListBindingImpl;
import com.zenroro.families.databinding.ActivityAfterSaleBindingImpl;
import com.zenroro.families.databinding.ActivityCommitCarOrderBindingImpl;
import com.zenroro.families.databinding.ActivityCommitOrderBindingImpl;
import com.zenroro.families.databinding.ActivityConversionBindingImpl;
import com.zenroro.families.databinding.ActivityDemoBindingImpl;
import com.zenroro.families.databinding.ActivityGiftListBindingImpl;
import com.zenroro.families.databinding.ActivityGoodsCarBindingImpl;
import com.zenroro.families.databinding.ActivityGoodsDetailsBindingImpl;
import com.zenroro.families.databinding.ActivityIntegralBindingImpl;
import com.zenroro.families.databinding.ActivityMain1BindingImpl;
import com.zenroro.families.databinding.ActivityMoreGoodsBindingImpl;
import com.zenroro.families.databinding.ActivityOrderDetailsBindingImpl;
import com.zenroro.families.databinding.ActivityOrderListBindingImpl;
import com.zenroro.families.databinding.ActivityQingqinBindingImpl;
import com.zenroro.families.databinding.ActivityRegisterStautsBindingImpl;
import com.zenroro.families.databinding.ActivityRollBindingImpl;
import com.zenroro.families.databinding.ActivitySeachBindingImpl;
import com.zenroro.families.databinding.ActivityTextCardBindingImpl;
import com.zenroro.families.databinding.ActivityTextCardDetailsBindingImpl;
import com.zenroro.families.databinding.ActivityVideoDetailsBindingImpl;
import com.zenroro.families.databinding.ActivityVideoRecord1BindingImpl;
import com.zenroro.families.databinding.ActivityVideoShowBindingImpl;
import com.zenroro.families.databinding.ActivityVoideCardBindingImpl;
import com.zenroro.families.databinding.ActivityWuliuDetailsBindingImpl;
import com.zenroro.families.databinding.ActivityYuWuBindingImpl;
import com.zenroro.families.databinding.ActivityYuWuDetailsBindingImpl;
import com.zenroro.families.databinding.DialogAgmentBindingImpl;
import com.zenroro.families.databinding.DialogAuthBindingImpl;
import com.zenroro.families.databinding.DialogDuiBindingImpl;
import com.zenroro.families.databinding.DialogGoodsBindingImpl;
import com.zenroro.families.databinding.DialogPermissionCauseBindingImpl;
import com.zenroro.families.databinding.DialogRollBindingImpl;
import com.zenroro.families.databinding.DialogTipBindingImpl;
import com.zenroro.families.databinding.DialogTipPayBindingImpl;
import com.zenroro.families.databinding.DialogWhyBindingImpl;
import com.zenroro.families.databinding.FragmentFictionBindingImpl;
import com.zenroro.families.databinding.FragmentGiftTypeBindingImpl;
import com.zenroro.families.databinding.FragmentH5BindingImpl;
import com.zenroro.families.databinding.FragmentHomeBindingImpl;
import com.zenroro.families.databinding.FragmentKepuBindingImpl;
import com.zenroro.families.databinding.FragmentLetterBindingImpl;
import com.zenroro.families.databinding.FragmentLoveBindingImpl;
import com.zenroro.families.databinding.FragmentMineBindingImpl;
import com.zenroro.families.databinding.FragmentOneGoodsBindingImpl;
import com.zenroro.families.databinding.FragmentOrderTypeBindingImpl;
import com.zenroro.families.databinding.FragmentPublicGoodsBindingImpl;
import com.zenroro.families.databinding.ItemClass1BindingImpl;
import com.zenroro.families.databinding.ItemClass2BindingImpl;
import com.zenroro.families.databinding.ItemGiftLayoutBindingImpl;
import com.zenroro.families.databinding.ItemOrderLayoutBindingImpl;
import com.zenroro.families.databinding.ItemQingqinBindingImpl;
import com.zenroro.families.databinding.ItemTextCardBindingImpl;
import com.zenroro.families.databinding.ItemTextCardDetailsBindingImpl;
import com.zenroro.families.databinding.LayToolbarBindingImpl;
import com.zenroro.families.databinding.LayToolbarTranBindingImpl;
import com.zenroro.families.databinding.LayoutListBindingImpl;
import com.zenroro.families.databinding.LayoutMineBindingImpl;
import com.zenroro.families.databinding.TabHomeBindingImpl;
import com.zenroro.families.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static, so all instances behave the same. A layout appears in four
 * places: a LAYOUT_ constant, a put in the static block, a case in one switch helper, and a key in
 * InnerLayoutIdLookup. If the static put is missing, getDataBinder returns null for that layout.
 * If the case is missing, the helper falls through to null. If the key is missing, getLayoutId
 * returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 and run without gaps to 61. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * not above 0 as an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALE = 3;

  private static final int LAYOUT_ACTIVITYCOMMITCARORDER = 4;

  private static final int LAYOUT_ACTIVITYCOMMITORDER = 5;

  private static final int LAYOUT_ACTIVITYCONVERSION = 6;

  private static final int LAYOUT_ACTIVITYDEMO = 7;

  private static final int LAYOUT_ACTIVITYGIFTLIST = 8;

  private static final int LAYOUT_ACTIVITYGOODSCAR = 9;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 10;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 11;

  private static final int LAYOUT_ACTIVITYMAIN1 = 12;

  private static final int LAYOUT_ACTIVITYMOREGOODS = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYORDERLIST = 15;

  private static final int LAYOUT_ACTIVITYQINGQIN = 16;

  private static final int LAYOUT_ACTIVITYREGISTERSTAUTS = 17;

  private static final int LAYOUT_ACTIVITYROLL = 18;

  private static final int LAYOUT_ACTIVITYSEACH = 19;

  private static final int LAYOUT_ACTIVITYTEXTCARD = 20;

  private static final int LAYOUT_ACTIVITYTEXTCARDDETAILS = 21;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 22;

  private static final int LAYOUT_ACTIVITYVIDEORECORD1 = 23;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 24;

  private static final int LAYOUT_ACTIVITYVOIDECARD = 25;

  private static final int LAYOUT_ACTIVITYWULIUDETAILS = 26;

  private static final int LAYOUT_ACTIVITYYUWU = 27;

  private static final int LAYOUT_ACTIVITYYUWUDETAILS = 28;

  private static final int LAYOUT_DIALOGAGMENT = 29;

  private static final int LAYOUT_DIALOGAUTH = 30;

  private static final int LAYOUT_DIALOGDUI = 31;

  private static final int LAYOUT_DIALOGGOODS = 32;

  private static final int LAYOUT_DIALOGPERMISSIONCAUSE = 33;

  private static final int LAYOUT_DIALOGROLL = 34;

  private static final int LAYOUT_DIALOGTIP = 35;

  private static final int LAYOUT_DIALOGTIPPAY = 36;

  private static final int LAYOUT_DIALOGWHY = 37;

  private static final int LAYOUT_FRAGMENTFICTION = 38;

  private static final int LAYOUT_FRAGMENTGIFTTYPE = 39;

  private static final int LAYOUT_FRAGMENTH5 = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTKEPU = 42;

  private static final int LAYOUT_FRAGMENTLETTER = 43;

  private static final int LAYOUT_FRAGMENTLOVE = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTONEGOODS = 46;

  private static final int LAYOUT_FRAGMENTORDERTYPE = 47;

  private static final int LAYOUT_FRAGMENTPUBLICGOODS = 48;

  /**
   * LAYOUT_ITEMCLASS1 and LAYOUT_ITEMCLASS2 (49 and 50) are the last numbers of the first block:
   * (50 - 1) / 50 = 0, so their cases live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMCLASS1 = 49;

  private static final int LAYOUT_ITEMCLASS2 = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it, and every number up to 61, to
   * internalGetViewDataBinding1. Giving a constant a number on the other side of the 50/51
   * boundary means its case has to sit in the other helper.
   */
  private static final int LAYOUT_ITEMGIFTLAYOUT = 51;

  private static final int LAYOUT_ITEMORDERLAYOUT = 52;

  private static final int LAYOUT_ITEMQINGQIN = 53;

  private static final int LAYOUT_ITEMTEXTCARD = 54;

  private static final int LAYOUT_ITEMTEXTCARDDETAILS = 55;

  private static final int LAYOUT_LAYTOOLBAR = 56;

  private static final int LAYOUT_LAYTOOLBARTRAN = 57;

  private static final int LAYOUT_LAYOUTLIST = 58;

  private static final int LAYOUT_LAYOUTMINE = 59;

  private static final int LAYOUT_TABHOME = 60;

  /**
   * 61 is the highest internal number and equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWEMPTY = 61;

  /**
   * Translates an R.layout resource ID into the small internal number that the switch helpers use.
   * Keys are resource IDs and values are the LAYOUT_ constants above. The capacity of 61 matches
   * the 61 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. SparseIntArray.put overwrites an existing key, so if two puts used the same
    // resource ID, the later one would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale, LAYOUT_ACTIVITYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_car_order, LAYOUT_ACTIVITYCOMMITCARORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_order, LAYOUT_ACTIVITYCOMMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_list, LAYOUT_ACTIVITYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_car, LAYOUT_ACTIVITYGOODSCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main1, LAYOUT_ACTIVITYMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_goods, LAYOUT_ACTIVITYMOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qingqin, LAYOUT_ACTIVITYQINGQIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_stauts, LAYOUT_ACTIVITYREGISTERSTAUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll, LAYOUT_ACTIVITYROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach, LAYOUT_ACTIVITYSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_card, LAYOUT_ACTIVITYTEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_card_details, LAYOUT_ACTIVITYTEXTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record1, LAYOUT_ACTIVITYVIDEORECORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voide_card, LAYOUT_ACTIVITYVOIDECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wuliu_details, LAYOUT_ACTIVITYWULIUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yu_wu, LAYOUT_ACTIVITYYUWU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yu_wu_details, LAYOUT_ACTIVITYYUWUDETAILS);
    // The order of the puts does not affect lookups: SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agment, LAYOUT_DIALOGAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dui, LAYOUT_DIALOGDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods, LAYOUT_DIALOGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_cause, LAYOUT_DIALOGPERMISSIONCAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_roll, LAYOUT_DIALOGROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_pay, LAYOUT_DIALOGTIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_why, LAYOUT_DIALOGWHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fiction, LAYOUT_FRAGMENTFICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_type, LAYOUT_FRAGMENTGIFTTYPE);
    // fragment_h5 maps to 40, which stays in the first block because (40 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_h5, LAYOUT_FRAGMENTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kepu, LAYOUT_FRAGMENTKEPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_letter, LAYOUT_FRAGMENTLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love, LAYOUT_FRAGMENTLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_goods, LAYOUT_FRAGMENTONEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_type, LAYOUT_FRAGMENTORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_goods, LAYOUT_FRAGMENTPUBLICGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class1, LAYOUT_ITEMCLASS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class2, LAYOUT_ITEMCLASS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_layout, LAYOUT_ITEMGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_layout, LAYOUT_ITEMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qingqin, LAYOUT_ITEMQINGQIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_card, LAYOUT_ITEMTEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_card_details, LAYOUT_ITEMTEXTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_toolbar, LAYOUT_LAYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_toolbar_tran, LAYOUT_LAYTOOLBARTRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine, LAYOUT_LAYOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_home, LAYOUT_TABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
  }

  /**
   * Builds the binding object for a view inflated from one of the registered layouts. The steps
   * are: resource ID to internal number, null-tag check, block selection, then the helper's exact
   * tag comparison and constructor call. Returns null when layoutId is not one of the 61
   * registered layouts. Throws when the layout is registered but the view's tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any ID not put in the static block yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for registered layouts. An unregistered ID goes straight to the null
    // return without touching the view's tag.
    if(localizedLayoutId > 0) {
      // The helpers compare this tag with a layout-specific string, e.g. "layout/fragment_home_0"
      // for fragment_home.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException, so the helpers can assume a non-null
      // tag and print it in their own error messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_home maps to 41, (41 - 1) / 50 = 0, so case 0; item_gift_layout
      // maps to 51, (51 - 1) / 50 = 1, so case 1; view_empty maps to 61, (61 - 1) / 50 = 1.
      // Subtracting 1 first keeps 50 in block 0, since 50 / 50 would be 1. With 61 layouts only
      // indices 0 and 1 occur. An index of 2 or more would match no case and fall through to the
      // null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout IDs, and for a block index that has no case in the switch.
    return null;
  }

  /**
   * Array overload of getDataBinder. It takes several views but examines only views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither input throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-internal-number lookup as the single-view overload; 0 means not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for registered layouts. A null tag throws
      // the same RuntimeException as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload constructs no binding: every call that does not throw returns null, for
    // registered and unregistered layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout resource ID, with 0 meaning not found.
   * For example, "layout/dialog_tip_0" returns R.layout.dialog_tip. "layout/dialog_tip" without
   * the suffix returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested first, so a null tag returns 0 without initializing InnerLayoutIdLookup.
    // HashMap.get(null) would also find no entry, since no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which fills the 61 entries once. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the explicit null test turns a
    // missing key into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable ID into its name using InnerBrLookup. Only ID 0 is registered, mapped
   * to "_all". Any other ID gives null, because SparseArray.get returns null for absent keys. The
   * table is built the first time this method runs.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new instance of the base-adapters
   * DataBinderMapperImpl from the data binding library. The capacity of 1 matches that single add.
   * A caller that modifies the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, so importing the other one would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable IDs to names, read only by convertBrIdToString. As a nested static
   * class, it is initialized on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, ID 0 named "_all"; the capacity of 1 passed above matches this single put.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Handles internal numbers 1 to 50, the first block chosen in getDataBinder. Each case compares
   * the tag with one exact string. On a match it constructs that layout's binding from the given
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the
   * received tag. Precondition: the tag is non-null, which the caller has already enforced.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by the LAYOUT_ constants, so a constant's value decides which helper must
    // hold its case. Each constant from 1 through 50 has a case here.
    switch(internalId) {
      case LAYOUT_ACTIVITYADDADDRESS: {
        // Calling equals on the string literal keeps the comparison defined for any tag object. A
        // tag that is not a String, or a String with different text, is not equal and reaches the
        // throw.
        if ("layout/activity_add_address_0".equals(tag)) {
          // component and view go unchanged to the binding's constructor; this class adds nothing
          // to them.
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows what was actually
        // set. For example, it reads "Received: layout/activity_address_list_0" if a view of that
        // layout was passed with the ID of activity_add_address.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAFTERSALE: {
        if ("layout/activity_after_sale_0".equals(tag)) {
          return new ActivityAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMITCARORDER: {
        if ("layout/activity_commit_car_order_0".equals(tag)) {
          return new ActivityCommitCarOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_car_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMITORDER: {
        if ("layout/activity_commit_order_0".equals(tag)) {
          return new ActivityCommitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONVERSION: {
        if ("layout/activity_conversion_0".equals(tag)) {
          return new ActivityConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGIFTLIST: {
        if ("layout/activity_gift_list_0".equals(tag)) {
          return new ActivityGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGOODSCAR: {
        if ("layout/activity_goods_car_0".equals(tag)) {
          return new ActivityGoodsCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_car is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGOODSDETAILS: {
        if ("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      // Digits in a layout name appear in the constant, the tag and the binding class alike:
      // activity_main1, LAYOUT_ACTIVITYMAIN1, "layout/activity_main1_0", ActivityMain1BindingImpl.
      case LAYOUT_ACTIVITYMAIN1: {
        if ("layout/activity_main1_0".equals(tag)) {
          return new ActivityMain1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main1 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMOREGOODS: {
        if ("layout/activity_more_goods_0".equals(tag)) {
          return new ActivityMoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_goods is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQINGQIN: {
        if ("layout/activity_qingqin_0".equals(tag)) {
          return new ActivityQingqinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qingqin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERSTAUTS: {
        if ("layout/activity_register_stauts_0".equals(tag)) {
          return new ActivityRegisterStautsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_stauts is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYROLL: {
        if ("layout/activity_roll_0".equals(tag)) {
          return new ActivityRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roll is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEACH: {
        if ("layout/activity_seach_0".equals(tag)) {
          return new ActivitySeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seach is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEXTCARD: {
        if ("layout/activity_text_card_0".equals(tag)) {
          return new ActivityTextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEXTCARDDETAILS: {
        if ("layout/activity_text_card_details_0".equals(tag)) {
          return new ActivityTextCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_card_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEORECORD1: {
        if ("layout/activity_video_record1_0".equals(tag)) {
          return new ActivityVideoRecord1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record1 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEOSHOW: {
        if ("layout/activity_video_show_0".equals(tag)) {
          return new ActivityVideoShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVOIDECARD: {
        if ("layout/activity_voide_card_0".equals(tag)) {
          return new ActivityVoideCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voide_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWULIUDETAILS: {
        if ("layout/activity_wuliu_details_0".equals(tag)) {
          return new ActivityWuliuDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wuliu_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYUWU: {
        if ("layout/activity_yu_wu_0".equals(tag)) {
          return new ActivityYuWuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yu_wu is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYUWUDETAILS: {
        if ("layout/activity_yu_wu_details_0".equals(tag)) {
          return new ActivityYuWuDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yu_wu_details is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAGMENT: {
        if ("layout/dialog_agment_0".equals(tag)) {
          return new DialogAgmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agment is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAUTH: {
        if ("layout/dialog_auth_0".equals(tag)) {
          return new DialogAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDUI: {
        if ("layout/dialog_dui_0".equals(tag)) {
          return new DialogDuiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dui is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGGOODS: {
        if ("layout/dialog_goods_0".equals(tag)) {
          return new DialogGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPERMISSIONCAUSE: {
        if ("layout/dialog_permission_cause_0".equals(tag)) {
          return new DialogPermissionCauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_cause is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROLL: {
        if ("layout/dialog_roll_0".equals(tag)) {
          return new DialogRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roll is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTIPPAY: {
        if ("layout/dialog_tip_pay_0".equals(tag)) {
          return new DialogTipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_pay is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWHY: {
        if ("layout/dialog_why_0".equals(tag)) {
          return new DialogWhyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_why is invalid. Received: " + tag);
      }
      // Cases 38 to 48 cover the fragment_ layouts. Their order follows the numbering, but a Java
      // switch on int does not depend on the order of its cases.
      case LAYOUT_FRAGMENTFICTION: {
        if ("layout/fragment_fiction_0".equals(tag)) {
          return new FragmentFictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fiction is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGIFTTYPE: {
        if ("layout/fragment_gift_type_0".equals(tag)) {
          return new FragmentGiftTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTH5: {
        if ("layout/fragment_h5_0".equals(tag)) {
          return new FragmentH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_h5 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTKEPU: {
        if ("layout/fragment_kepu_0".equals(tag)) {
          return new FragmentKepuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kepu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLETTER: {
        if ("layout/fragment_letter_0".equals(tag)) {
          return new FragmentLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_letter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOVE: {
        if ("layout/fragment_love_0".equals(tag)) {
          return new FragmentLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_love is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONEGOODS: {
        if ("layout/fragment_one_goods_0".equals(tag)) {
          return new FragmentOneGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_goods is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERTYPE: {
        if ("layout/fragment_order_type_0".equals(tag)) {
          return new FragmentOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPUBLICGOODS: {
        if ("layout/fragment_public_goods_0".equals(tag)) {
          return new FragmentPublicGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_goods is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASS1: {
        if ("layout/item_class1_0".equals(tag)) {
          return new ItemClass1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class1 is invalid. Received: " + tag);
      }
      // Last case of this block, number 50. A layout numbered 50 or below gets its case here;
      // numbers from 51 belong in internalGetViewDataBinding1.
      case LAYOUT_ITEMCLASS2: {
        if ("layout/item_class2_0".equals(tag)) {
          return new ItemClass2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class2 is invalid. Received: " + tag);
      }
    }
    // Reached when the number has no case above. Each number from 1 to 50 has one, so with
    // getDataBinder's dispatch this return is the switch's fallback.
    return null;
  }

  /**
   * Second block: internal numbers 51 to 61, reached when (number - 1) / 50 is 1. The contract is
   * the same as internalGetViewDataBinding0: an exact tag match constructs the binding, a mismatch
   * throws IllegalArgumentException, and the tag is assumed non-null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The block index stays 1 up to number 100, since (100 - 1) / 50 = 1 while (101 - 1) / 50 = 2.
    // getDataBinder has no case for index 2.
    switch(internalId) {
      // A tag from another layout, such as "layout/item_order_layout_0", fails this comparison and
      // throws instead of building the wrong binding class.
      case LAYOUT_ITEMGIFTLAYOUT: {
        if ("layout/item_gift_layout_0".equals(tag)) {
          return new ItemGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERLAYOUT: {
        if ("layout/item_order_layout_0".equals(tag)) {
          return new ItemOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQINGQIN: {
        if ("layout/item_qingqin_0".equals(tag)) {
          return new ItemQingqinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qingqin is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTEXTCARD: {
        if ("layout/item_text_card_0".equals(tag)) {
          return new ItemTextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTEXTCARDDETAILS: {
        if ("layout/item_text_card_details_0".equals(tag)) {
          return new ItemTextCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_card_details is invalid. Received: " + tag);
      }
      // The lay_toolbar and lay_toolbar_tran tags share a prefix, but equals compares the full
      // string, so a lay_toolbar_tran tag never matches this case.
      case LAYOUT_LAYTOOLBAR: {
        if ("layout/lay_toolbar_0".equals(tag)) {
          return new LayToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_LAYTOOLBARTRAN: {
        if ("layout/lay_toolbar_tran_0".equals(tag)) {
          return new LayToolbarTranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_toolbar_tran is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new LayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINE: {
        if ("layout/layout_mine_0".equals(tag)) {
          return new LayoutMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine is invalid. Received: " + tag);
      }
      case LAYOUT_TABHOME: {
        if ("layout/tab_home_0".equals(tag)) {
          return new TabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_home is invalid. Received: " + tag);
      }
      // Number 61, the highest registered: the last constant and the last case.
      case LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
    }
    // Fallback when the switch finds no case for the number passed in.
    return null;
  }

  /**
   * Reverse table from tag string to R.layout ID, read only by getLayoutId. As a nested class, it
   * is filled on the first access to sKeys, not when the outer class loads. If getLayoutId is
   * never called with a non-null tag, the map is never built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same 61 tag strings that the switch helpers compare against; the capacity
     * argument is 61.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must equal, character for character, the string checked in the matching switch
      // case. Otherwise getLayoutId and getDataBinder disagree about which tag belongs to which
      // layout.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_after_sale_0", R.layout.activity_after_sale);
      sKeys.put("layout/activity_commit_car_order_0", R.layout.activity_commit_car_order);
      sKeys.put("layout/activity_commit_order_0", R.layout.activity_commit_order);
      sKeys.put("layout/activity_conversion_0", R.layout.activity_conversion);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_gift_list_0", R.layout.activity_gift_list);
      sKeys.put("layout/activity_goods_car_0", R.layout.activity_goods_car);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_main1_0", R.layout.activity_main1);
      sKeys.put("layout/activity_more_goods_0", R.layout.activity_more_goods);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_qingqin_0", R.layout.activity_qingqin);
      sKeys.put("layout/activity_register_stauts_0", R.layout.activity_register_stauts);
      sKeys.put("layout/activity_roll_0", R.layout.activity_roll);
      sKeys.put("layout/activity_seach_0", R.layout.activity_seach);
      sKeys.put("layout/activity_text_card_0", R.layout.activity_text_card);
      sKeys.put("layout/activity_text_card_details_0", R.layout.activity_text_card_details);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_video_record1_0", R.layout.activity_video_record1);
      sKeys.put("layout/activity_video_show_0", R.layout.activity_video_show);
      sKeys.put("layout/activity_voide_card_0", R.layout.activity_voide_card);
      sKeys.put("layout/activity_wuliu_details_0", R.layout.activity_wuliu_details);
      sKeys.put("layout/activity_yu_wu_0", R.layout.activity_yu_wu);
      sKeys.put("layout/activity_yu_wu_details_0", R.layout.activity_yu_wu_details);
      // Values are the same R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId's result can go straight into getDataBinder. For example,
      // "layout/dialog_agment_0" gives R.layout.dialog_agment, which maps to 29 and is handled by
      // the first helper.
      sKeys.put("layout/dialog_agment_0", R.layout.dialog_agment);
      sKeys.put("layout/dialog_auth_0", R.layout.dialog_auth);
      sKeys.put("layout/dialog_dui_0", R.layout.dialog_dui);
      sKeys.put("layout/dialog_goods_0", R.layout.dialog_goods);
      sKeys.put("layout/dialog_permission_cause_0", R.layout.dialog_permission_cause);
      sKeys.put("layout/dialog_roll_0", R.layout.dialog_roll);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_pay_0", R.layout.dialog_tip_pay);
      sKeys.put("layout/dialog_why_0", R.layout.dialog_why);
      sKeys.put("layout/fragment_fiction_0", R.layout.fragment_fiction);
      sKeys.put("layout/fragment_gift_type_0", R.layout.fragment_gift_type);
      sKeys.put("layout/fragment_h5_0", R.layout.fragment_h5);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_kepu_0", R.layout.fragment_kepu);
      sKeys.put("layout/fragment_letter_0", R.layout.fragment_letter);
      sKeys.put("layout/fragment_love_0", R.layout.fragment_love);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_one_goods_0", R.layout.fragment_one_goods);
      sKeys.put("layout/fragment_order_type_0", R.layout.fragment_order_type);
      sKeys.put("layout/fragment_public_goods_0", R.layout.fragment_public_goods);
      sKeys.put("layout/item_class1_0", R.layout.item_class1);
      sKeys.put("layout/item_class2_0", R.layout.item_class2);
      sKeys.put("layout/item_gift_layout_0", R.layout.item_gift_layout);
      sKeys.put("layout/item_order_layout_0", R.layout.item_order_layout);
      sKeys.put("layout/item_qingqin_0", R.layout.item_qingqin);
      sKeys.put("layout/item_text_card_0", R.layout.item_text_card);
      sKeys.put("layout/item_text_card_details_0", R.layout.item_text_card_details);
      sKeys.put("layout/lay_toolbar_0", R.layout.lay_toolbar);
      sKeys.put("layout/lay_toolbar_tran_0", R.layout.lay_toolbar_tran);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/layout_mine_0", R.layout.layout_mine);
      sKeys.put("layout/tab_home_0", R.layout.tab_home);
      // Final entry, view_empty. After this put the map holds 61 keys, one per registered layout.
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
    }
  }
}
