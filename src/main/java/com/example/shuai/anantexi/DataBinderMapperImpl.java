/*
 * Maps Android layout resource ids and view tags to the data-binding classes of 74 layouts, under
 * the data binding library's DataBinderMapper contract. getDataBinder turns an R.layout id into a
 * private index from 1 to 74 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch
 * methods by that index's block of 50, and the chosen method checks the root view's tag before
 * constructing the matching binding. getLayoutId goes the other way, from tag string to R.layout
 * id, and convertBrIdToString names three variable ids. All tables are static and filled once in
 * static initializers, so instances hold no state of their own.
 */
package com.example.shuai.anantexi;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.shuai.anantexi.databinding.ActivityAddCarBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityChangephoneBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityCityListBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityComplaintBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityEvaluateBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityForceOrderBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityLicenseBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityMainBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityMessageBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityNavigationBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityNoDestinationBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityPerfectInfoBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityPickPassengersBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityPwdLoginBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityRegisterBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityRewardactivityBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityStrategyBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityTodayBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityUserCenterBindingImpl;
import com.example.shuai.anantexi.databinding.ActivityWaitPassengersBindingImpl;
import com.example.shuai.anantexi.databinding.ActvityLoginBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentAboutusBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentAdviceBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentBalanceDailyBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentCarTypeBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentCashWithdrawalBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentChangPhone01BindingImpl;
import com.example.shuai.anantexi.databinding.FragmentChangepsdBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentDistanceSettingBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentEditorUserinfoBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentFirsttimeBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentLinkusBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentMycarBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentMyrewardBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentNeworderBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentOrderDetailsBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentOrdercancleBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentQrcodeBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentReceivedMoneyBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentRecommendRewardBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentRewardBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentRewardDetailsBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentSelectDateBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentSetNewPhoneBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentSetNewPhoneCodeBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentSettingBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentTodayDetailBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentTripBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentTripDoneBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentUserPhotoBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentValuationRulesBindingImpl;
import com.example.shuai.anantexi.databinding.FragmentWalletBindingImpl;
import com.example.shuai.anantexi.databinding.ItemActivityHistoryBindingImpl;
import com.example.shuai.anantexi.databinding.ItemActivityHistoryItemBindingImpl;
import com.example.shuai.anantexi.databinding.ItemActivityTodayBindingImpl;
import com.example.shuai.anantexi.databinding.ItemActivityTodayItemBindingImpl;
import com.example.shuai.anantexi.databinding.ItemBalanceDailyBindingImpl;
import com.example.shuai.anantexi.databinding.ItemCarType0BindingImpl;
import com.example.shuai.anantexi.databinding.ItemCarType1BindingImpl;
import com.example.shuai.anantexi.databinding.ItemCityList0BindingImpl;
import com.example.shuai.anantexi.databinding.ItemCityList1BindingImpl;
import com.example.shuai.anantexi.databinding.ItemComplaintBindingImpl;
import com.example.shuai.anantexi.databinding.ItemDistanceSettingBindingImpl;
import com.example.shuai.anantexi.databinding.ItemEvaluateBindingImpl;
import com.example.shuai.anantexi.databinding.ItemMainWorkBindingImpl;
import com.example.shuai.anantexi.databinding.ItemRecommendDriverBindingImpl;
import com.example.shuai.anantexi.databinding.ItemTodayItemBindingImpl;
import com.example.shuai.anantexi.databinding.ItemTrip01BindingImpl;
import com.example.shuai.anantexi.databinding.ItemTrip02BindingImpl;
import com.example.shuai.anantexi.databinding.ItemWallet01BindingImpl;
import com.example.shuai.anantexi.databinding.ItemWallet02BindingImpl;
import com.example.shuai.anantexi.databinding.MainAskItemBindingImpl;
import com.example.shuai.anantexi.databinding.MainDriverMsgItemBindingImpl;
import com.example.shuai.anantexi.databinding.MessageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in three places that must stay in step: a LAYOUT_ constant
 * with its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in one of the two internalGetViewDataBinding
 * methods, and a tag key in InnerLayoutIdLookup. If the first two are missing, getDataBinder
 * returns null for that layout. If the last is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 and run without gaps to 74, in alphabetical order of the layout names.
   * Index 0 is kept free because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 2;

  private static final int LAYOUT_ACTIVITYCITYLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 4;

  private static final int LAYOUT_ACTIVITYEVALUATE = 5;

  private static final int LAYOUT_ACTIVITYFORCEORDER = 6;

  private static final int LAYOUT_ACTIVITYLICENSE = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 10;

  private static final int LAYOUT_ACTIVITYNODESTINATION = 11;

  private static final int LAYOUT_ACTIVITYPERFECTINFO = 12;

  private static final int LAYOUT_ACTIVITYPICKPASSENGERS = 13;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYREWARDACTIVITY = 16;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 17;

  private static final int LAYOUT_ACTIVITYTODAY = 18;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 19;

  private static final int LAYOUT_ACTIVITYWAITPASSENGERS = 20;

  /**
   * Its value 21 places it after the activity_ layouts because the resource name actvity_login
   * sorts after activity_wait_passengers.
   */
  private static final int LAYOUT_ACTVITYLOGIN = 21;

  /**
   * Fragment layouts take indexes 22 to 52. The block boundary of 50 falls inside this run, so
   * fragment_user_photo (50) is served by internalGetViewDataBinding0 and fragment_valuation_rules
   * (51) by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 22;

  private static final int LAYOUT_FRAGMENTADVICE = 23;

  private static final int LAYOUT_FRAGMENTBALANCEDAILY = 24;

  private static final int LAYOUT_FRAGMENTCARTYPE = 25;

  private static final int LAYOUT_FRAGMENTCASHWITHDRAWAL = 26;

  private static final int LAYOUT_FRAGMENTCHANGPHONE01 = 27;

  private static final int LAYOUT_FRAGMENTCHANGEPSD = 28;

  private static final int LAYOUT_FRAGMENTDISTANCESETTING = 29;

  private static final int LAYOUT_FRAGMENTEDITORUSERINFO = 30;

  private static final int LAYOUT_FRAGMENTFIRSTTIME = 31;

  private static final int LAYOUT_FRAGMENTLINKUS = 32;

  private static final int LAYOUT_FRAGMENTMYCAR = 33;

  private static final int LAYOUT_FRAGMENTMYREWARD = 34;

  private static final int LAYOUT_FRAGMENTNEWORDER = 35;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 36;

  private static final int LAYOUT_FRAGMENTORDERCANCLE = 37;

  private static final int LAYOUT_FRAGMENTQRCODE = 38;

  private static final int LAYOUT_FRAGMENTRECEIVEDMONEY = 39;

  private static final int LAYOUT_FRAGMENTRECOMMENDREWARD = 40;

  private static final int LAYOUT_FRAGMENTREWARD = 41;

  private static final int LAYOUT_FRAGMENTREWARDDETAILS = 42;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 43;

  private static final int LAYOUT_FRAGMENTSETNEWPHONE = 44;

  private static final int LAYOUT_FRAGMENTSETNEWPHONECODE = 45;

  private static final int LAYOUT_FRAGMENTSETTING = 46;

  private static final int LAYOUT_FRAGMENTTODAYDETAIL = 47;

  private static final int LAYOUT_FRAGMENTTRIP = 48;

  private static final int LAYOUT_FRAGMENTTRIPDONE = 49;

  /**
   * 50 is the last index of the first block: (50 - 1) / 50 is 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTUSERPHOTO = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, so this layout's case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTVALUATIONRULES = 51;

  private static final int LAYOUT_FRAGMENTWALLET = 52;

  /**
   * Row layouts named item_ take indexes 53 to 71, all inside the second block.
   */
  private static final int LAYOUT_ITEMACTIVITYHISTORY = 53;

  private static final int LAYOUT_ITEMACTIVITYHISTORYITEM = 54;

  private static final int LAYOUT_ITEMACTIVITYTODAY = 55;

  private static final int LAYOUT_ITEMACTIVITYTODAYITEM = 56;

  private static final int LAYOUT_ITEMBALANCEDAILY = 57;

  private static final int LAYOUT_ITEMCARTYPE0 = 58;

  private static final int LAYOUT_ITEMCARTYPE1 = 59;

  private static final int LAYOUT_ITEMCITYLIST0 = 60;

  private static final int LAYOUT_ITEMCITYLIST1 = 61;

  private static final int LAYOUT_ITEMCOMPLAINT = 62;

  private static final int LAYOUT_ITEMDISTANCESETTING = 63;

  private static final int LAYOUT_ITEMEVALUATE = 64;

  private static final int LAYOUT_ITEMMAINWORK = 65;

  private static final int LAYOUT_ITEMRECOMMENDDRIVER = 66;

  private static final int LAYOUT_ITEMTODAYITEM = 67;

  private static final int LAYOUT_ITEMTRIP01 = 68;

  private static final int LAYOUT_ITEMTRIP02 = 69;

  private static final int LAYOUT_ITEMWALLET01 = 70;

  private static final int LAYOUT_ITEMWALLET02 = 71;

  /**
   * Indexes 72 to 74 cover the remaining row layouts. A new layout given 75 up to 100 would still
   * fall in block 1, but 101 gives (101 - 1) / 50 = 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_MAINASKITEM = 72;

  private static final int LAYOUT_MAINDRIVERMSGITEM = 73;

  /**
   * 74 is the highest index and equals the entry count of both lookup tables, matching the
   * capacity 74 passed to the SparseIntArray below and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MESSAGEITEM = 74;

  /**
   * Keyed by R.layout id and valued by LAYOUT_ index. SparseIntArray finds keys by binary search
   * over its sorted keys, so the put order in the static block does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. A layout left out here makes get return 0, so a binding request for it ends
    // in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changephone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_order, LAYOUT_ACTIVITYFORCEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_destination, LAYOUT_ACTIVITYNODESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_info, LAYOUT_ACTIVITYPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_passengers, LAYOUT_ACTIVITYPICKPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewardactivity, LAYOUT_ACTIVITYREWARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy, LAYOUT_ACTIVITYSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today, LAYOUT_ACTIVITYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_passengers, LAYOUT_ACTIVITYWAITPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_login, LAYOUT_ACTVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advice, LAYOUT_FRAGMENTADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_daily, LAYOUT_FRAGMENTBALANCEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_type, LAYOUT_FRAGMENTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_withdrawal, LAYOUT_FRAGMENTCASHWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chang_phone_01, LAYOUT_FRAGMENTCHANGPHONE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changepsd, LAYOUT_FRAGMENTCHANGEPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_setting, LAYOUT_FRAGMENTDISTANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_userinfo, LAYOUT_FRAGMENTEDITORUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firsttime, LAYOUT_FRAGMENTFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkus, LAYOUT_FRAGMENTLINKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycar, LAYOUT_FRAGMENTMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myreward, LAYOUT_FRAGMENTMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neworder, LAYOUT_FRAGMENTNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ordercancle, LAYOUT_FRAGMENTORDERCANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_money, LAYOUT_FRAGMENTRECEIVEDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_reward, LAYOUT_FRAGMENTRECOMMENDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_details, LAYOUT_FRAGMENTREWARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_new_phone, LAYOUT_FRAGMENTSETNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_new_phone_code, LAYOUT_FRAGMENTSETNEWPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_detail, LAYOUT_FRAGMENTTODAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_done, LAYOUT_FRAGMENTTRIPDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_photo, LAYOUT_FRAGMENTUSERPHOTO);
    // From fragment_valuation_rules (51) through message_item (74), every entry lands in the
    // second block, which getDataBinder hands to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valuation_rules, LAYOUT_FRAGMENTVALUATIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_history, LAYOUT_ITEMACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_history_item, LAYOUT_ITEMACTIVITYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_today, LAYOUT_ITEMACTIVITYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_today_item, LAYOUT_ITEMACTIVITYTODAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_daily, LAYOUT_ITEMBALANCEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type_0, LAYOUT_ITEMCARTYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type_1, LAYOUT_ITEMCARTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list_0, LAYOUT_ITEMCITYLIST0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list_1, LAYOUT_ITEMCITYLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distance_setting, LAYOUT_ITEMDISTANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_work, LAYOUT_ITEMMAINWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_driver, LAYOUT_ITEMRECOMMENDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_item, LAYOUT_ITEMTODAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_01, LAYOUT_ITEMTRIP01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_02, LAYOUT_ITEMTRIP02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_01, LAYOUT_ITEMWALLET01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_02, LAYOUT_ITEMWALLET02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ask_item, LAYOUT_MAINASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_driver_msg_item, LAYOUT_MAINDRIVERMSGITEM);
    // Last entry, index 74; after this line the table holds 74 pairs, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
  }

  /**
   * Builds the binding for indexes 1 to 50. Each case compares the view's tag with the one string
   * its layout carries. It then either constructs that layout's binding from bindingComponent and
   * the root view, or throws IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder with R.layout.activity_add_car finds index 1, and (1 - 1) / 50 = 0
      // sends it here. A root tagged layout/activity_add_car_0 then yields an
      // ActivityAddCarBindingImpl.
      case LAYOUT_ACTIVITYADDCAR: {
        // Calling equals on the literal rather than on tag means a null tag could not raise
        // NullPointerException here, though getDataBinder already rejects a null tag before this
        // point.
        if ("layout/activity_add_car_0".equals(tag)) {
          return new ActivityAddCarBindingImpl(bindingComponent, view);
        }
        // A tag from another layout is reported here rather than bound to the wrong class. For
        // example, layout/activity_main_0 arriving under index 1 throws instead of producing an
        // ActivityAddCarBindingImpl.
        throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_changephone_0".equals(tag)) {
          return new ActivityChangephoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_changephone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCITYLIST: {
        if ("layout/activity_city_list_0".equals(tag)) {
          return new ActivityCityListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORCEORDER: {
        if ("layout/activity_force_order_0".equals(tag)) {
          return new ActivityForceOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLICENSE: {
        if ("layout/activity_license_0".equals(tag)) {
          return new ActivityLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_message (9) and message_item (74) are separate layouts with separate tags. A root
      // tagged layout/message_item_0 passed with R.layout.activity_message therefore fails this
      // check and throws.
      case LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNODESTINATION: {
        if ("layout/activity_no_destination_0".equals(tag)) {
          return new ActivityNoDestinationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_destination is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERFECTINFO: {
        if ("layout/activity_perfect_info_0".equals(tag)) {
          return new ActivityPerfectInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPICKPASSENGERS: {
        if ("layout/activity_pick_passengers_0".equals(tag)) {
          return new ActivityPickPassengersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_passengers is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPWDLOGIN: {
        if ("layout/activity_pwd_login_0".equals(tag)) {
          return new ActivityPwdLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREWARDACTIVITY: {
        if ("layout/activity_rewardactivity_0".equals(tag)) {
          return new ActivityRewardactivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewardactivity is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTRATEGY: {
        if ("layout/activity_strategy_0".equals(tag)) {
          return new ActivityStrategyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTODAY: {
        if ("layout/activity_today_0".equals(tag)) {
          return new ActivityTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_today is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWAITPASSENGERS: {
        if ("layout/activity_wait_passengers_0".equals(tag)) {
          return new ActivityWaitPassengersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_passengers is invalid. Received: " + tag);
      }
      // The expected tag is spelled exactly like the resource name actvity_login; a tag with any
      // other spelling throws instead of binding.
      case LAYOUT_ACTVITYLOGIN: {
        if ("layout/actvity_login_0".equals(tag)) {
          return new ActvityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for actvity_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_aboutus_0".equals(tag)) {
          return new FragmentAboutusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADVICE: {
        if ("layout/fragment_advice_0".equals(tag)) {
          return new FragmentAdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advice is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBALANCEDAILY: {
        if ("layout/fragment_balance_daily_0".equals(tag)) {
          return new FragmentBalanceDailyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_daily is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARTYPE: {
        if ("layout/fragment_car_type_0".equals(tag)) {
          return new FragmentCarTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCASHWITHDRAWAL: {
        if ("layout/fragment_cash_withdrawal_0".equals(tag)) {
          return new FragmentCashWithdrawalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_withdrawal is invalid. Received: " + tag);
      }
      // The trailing _0 is appended after the 01 in the layout name, giving
      // fragment_chang_phone_01_0 as the full name part of the tag.
      case LAYOUT_FRAGMENTCHANGPHONE01: {
        if ("layout/fragment_chang_phone_01_0".equals(tag)) {
          return new FragmentChangPhone01BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chang_phone_01 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPSD: {
        if ("layout/fragment_changepsd_0".equals(tag)) {
          return new FragmentChangepsdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changepsd is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISTANCESETTING: {
        if ("layout/fragment_distance_setting_0".equals(tag)) {
          return new FragmentDistanceSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_setting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITORUSERINFO: {
        if ("layout/fragment_editor_userinfo_0".equals(tag)) {
          return new FragmentEditorUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_userinfo is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIRSTTIME: {
        if ("layout/fragment_firsttime_0".equals(tag)) {
          return new FragmentFirsttimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firsttime is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLINKUS: {
        if ("layout/fragment_linkus_0".equals(tag)) {
          return new FragmentLinkusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linkus is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCAR: {
        if ("layout/fragment_mycar_0".equals(tag)) {
          return new FragmentMycarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mycar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYREWARD: {
        if ("layout/fragment_myreward_0".equals(tag)) {
          return new FragmentMyrewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myreward is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWORDER: {
        if ("layout/fragment_neworder_0".equals(tag)) {
          return new FragmentNeworderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neworder is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERCANCLE: {
        if ("layout/fragment_ordercancle_0".equals(tag)) {
          return new FragmentOrdercancleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordercancle is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qrcode_0".equals(tag)) {
          return new FragmentQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECEIVEDMONEY: {
        if ("layout/fragment_received_money_0".equals(tag)) {
          return new FragmentReceivedMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_money is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMENDREWARD: {
        if ("layout/fragment_recommend_reward_0".equals(tag)) {
          return new FragmentRecommendRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_reward is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREWARDDETAILS: {
        if ("layout/fragment_reward_details_0".equals(tag)) {
          return new FragmentRewardDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTDATE: {
        if ("layout/fragment_select_date_0".equals(tag)) {
          return new FragmentSelectDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETNEWPHONE: {
        if ("layout/fragment_set_new_phone_0".equals(tag)) {
          return new FragmentSetNewPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_phone is invalid. Received: " + tag);
      }
      // equals needs the whole string, so layout/fragment_set_new_phone_0 never satisfies this
      // case even though it shares its start with the expected tag; it matches only case 44.
      case LAYOUT_FRAGMENTSETNEWPHONECODE: {
        if ("layout/fragment_set_new_phone_code_0".equals(tag)) {
          return new FragmentSetNewPhoneCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_phone_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTODAYDETAIL: {
        if ("layout/fragment_today_detail_0".equals(tag)) {
          return new FragmentTodayDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRIP: {
        if ("layout/fragment_trip_0".equals(tag)) {
          return new FragmentTripBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRIPDONE: {
        if ("layout/fragment_trip_done_0".equals(tag)) {
          return new FragmentTripDoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_done is invalid. Received: " + tag);
      }
      // Index 50 is the last case this method handles; index 51 and above are answered by
      // internalGetViewDataBinding1.
      case LAYOUT_FRAGMENTUSERPHOTO: {
        if ("layout/fragment_user_photo_0".equals(tag)) {
          return new FragmentUserPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_photo is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only indexes 1 to 50
    // here and each of them has a case, so those calls return or throw before this line.
    return null;
  }

  /**
   * Same check-and-construct pattern for indexes 51 to 74. A matching tag yields the layout's
   * binding, any other tag throws IllegalArgumentException, and an index without a case returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51 is routed here by (51 - 1) / 50 = 1, even though it is a fragment layout like
      // those handled in the first method.
      case LAYOUT_FRAGMENTVALUATIONRULES: {
        if ("layout/fragment_valuation_rules_0".equals(tag)) {
          return new FragmentValuationRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valuation_rules is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYHISTORY: {
        if ("layout/item_activity_history_0".equals(tag)) {
          return new ItemActivityHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYHISTORYITEM: {
        if ("layout/item_activity_history_item_0".equals(tag)) {
          return new ItemActivityHistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYTODAY: {
        if ("layout/item_activity_today_0".equals(tag)) {
          return new ItemActivityTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYTODAYITEM: {
        if ("layout/item_activity_today_item_0".equals(tag)) {
          return new ItemActivityTodayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_today_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEDAILY: {
        if ("layout/item_balance_daily_0".equals(tag)) {
          return new ItemBalanceDailyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPE0: {
        // item_car_type_0 already ends in _0, and the _0 suffix is added to every layout name, so
        // the expected tag is layout/item_car_type_0_0.
        if ("layout/item_car_type_0_0".equals(tag)) {
          return new ItemCarType0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPE1: {
        if ("layout/item_car_type_1_0".equals(tag)) {
          return new ItemCarType1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type_1 is invalid. Received: " + tag);
      }
      // item_city_list_0 and item_city_list_1 differ only in the digit before the final _0. A root
      // tagged layout/item_city_list_1_0 arriving with index 60 therefore throws instead of
      // binding ItemCityList0BindingImpl.
      case  LAYOUT_ITEMCITYLIST0: {
        if ("layout/item_city_list_0_0".equals(tag)) {
          return new ItemCityList0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLIST1: {
        if ("layout/item_city_list_1_0".equals(tag)) {
          return new ItemCityList1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINT: {
        if ("layout/item_complaint_0".equals(tag)) {
          return new ItemComplaintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTANCESETTING: {
        if ("layout/item_distance_setting_0".equals(tag)) {
          return new ItemDistanceSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_distance_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATE: {
        if ("layout/item_evaluate_0".equals(tag)) {
          return new ItemEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINWORK: {
        if ("layout/item_main_work_0".equals(tag)) {
          return new ItemMainWorkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDRIVER: {
        if ("layout/item_recommend_driver_0".equals(tag)) {
          return new ItemRecommendDriverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYITEM: {
        if ("layout/item_today_item_0".equals(tag)) {
          return new ItemTodayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_today_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIP01: {
        if ("layout/item_trip_01_0".equals(tag)) {
          return new ItemTrip01BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIP02: {
        if ("layout/item_trip_02_0".equals(tag)) {
          return new ItemTrip02BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLET01: {
        if ("layout/item_wallet_01_0".equals(tag)) {
          return new ItemWallet01BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLET02: {
        if ("layout/item_wallet_02_0".equals(tag)) {
          return new ItemWallet02BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINASKITEM: {
        if ("layout/main_ask_item_0".equals(tag)) {
          return new MainAskItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_ask_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDRIVERMSGITEM: {
        if ("layout/main_driver_msg_item_0".equals(tag)) {
          return new MainDriverMsgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_driver_msg_item is invalid. Received: " + tag);
      }
      // Index 74 is the highest assigned. A layout added with index 75 would belong in this
      // switch, since (75 - 1) / 50 is still 1.
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId without a case in this switch; getDataBinder passes the null on
    // to its own caller.
    return null;
  }

  /**
   * Resolves a binding for a single root view. An unknown layoutId maps to 0 and gives null. A
   * known id with an untagged view throws RuntimeException. A known id with a tag is handed to the
   * switch method for its block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no LAYOUT_ constant is 0, so a result of
    // 0 means this mapper has no binding for the layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The root's tag carries the layout/<name>_0 string that the switch cases compare against.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups indexes in blocks of 50: 1 to 50 give 0, and 51 to 100 give 1. For
      // example, index 64 (item_evaluate) gives 63 / 50 = 1 and goes to the second method.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block number other than 0 or 1.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array gives null. For a known
   * layout only the first view's tag is checked, and a null tag throws. No binding is constructed
   * on any path, so the result is null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the layout is unknown to this mapper.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is inspected; the remaining views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as layout/fragment_wallet_0 back to R.layout.fragment_wallet, the
   * reverse of the strings tested in the switch cases. Null and unknown tags both yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized on its first use here, because a nested class's static
    // block runs only when one of its static fields is first read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case becomes 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives _all, 1 gives adapter, 2 gives viewModel.
   * SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh mapper from the
   * com.android.databinding.library.baseAdapters package for the caller to consult alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id-to-name table, filled on the first read of sKeys from
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4 covers the three entries put below without the array growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-string to R.layout id table, read only by getLayoutId. Each key is the same literal its
   * switch case compares, so a renamed layout must change in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(74) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * 0.75 load factor, so the 74 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys follow the pattern layout/<layout name>_0, and getLayoutId finds a layout only by
      // this exact string, with case and every underscore included.
      sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
      sKeys.put("layout/activity_changephone_0", R.layout.activity_changephone);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_force_order_0", R.layout.activity_force_order);
      sKeys.put("layout/activity_license_0", R.layout.activity_license);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_no_destination_0", R.layout.activity_no_destination);
      sKeys.put("layout/activity_perfect_info_0", R.layout.activity_perfect_info);
      sKeys.put("layout/activity_pick_passengers_0", R.layout.activity_pick_passengers);
      sKeys.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rewardactivity_0", R.layout.activity_rewardactivity);
      sKeys.put("layout/activity_strategy_0", R.layout.activity_strategy);
      sKeys.put("layout/activity_today_0", R.layout.activity_today);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_wait_passengers_0", R.layout.activity_wait_passengers);
      sKeys.put("layout/actvity_login_0", R.layout.actvity_login);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_advice_0", R.layout.fragment_advice);
      sKeys.put("layout/fragment_balance_daily_0", R.layout.fragment_balance_daily);
      sKeys.put("layout/fragment_car_type_0", R.layout.fragment_car_type);
      sKeys.put("layout/fragment_cash_withdrawal_0", R.layout.fragment_cash_withdrawal);
      sKeys.put("layout/fragment_chang_phone_01_0", R.layout.fragment_chang_phone_01);
      sKeys.put("layout/fragment_changepsd_0", R.layout.fragment_changepsd);
      sKeys.put("layout/fragment_distance_setting_0", R.layout.fragment_distance_setting);
      sKeys.put("layout/fragment_editor_userinfo_0", R.layout.fragment_editor_userinfo);
      sKeys.put("layout/fragment_firsttime_0", R.layout.fragment_firsttime);
      sKeys.put("layout/fragment_linkus_0", R.layout.fragment_linkus);
      sKeys.put("layout/fragment_mycar_0", R.layout.fragment_mycar);
      sKeys.put("layout/fragment_myreward_0", R.layout.fragment_myreward);
      sKeys.put("layout/fragment_neworder_0", R.layout.fragment_neworder);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_ordercancle_0", R.layout.fragment_ordercancle);
      sKeys.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
      sKeys.put("layout/fragment_received_money_0", R.layout.fragment_received_money);
      sKeys.put("layout/fragment_recommend_reward_0", R.layout.fragment_recommend_reward);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_reward_details_0", R.layout.fragment_reward_details);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_set_new_phone_0", R.layout.fragment_set_new_phone);
      sKeys.put("layout/fragment_set_new_phone_code_0", R.layout.fragment_set_new_phone_code);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_today_detail_0", R.layout.fragment_today_detail);
      sKeys.put("layout/fragment_trip_0", R.layout.fragment_trip);
      sKeys.put("layout/fragment_trip_done_0", R.layout.fragment_trip_done);
      sKeys.put("layout/fragment_user_photo_0", R.layout.fragment_user_photo);
      sKeys.put("layout/fragment_valuation_rules_0", R.layout.fragment_valuation_rules);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/item_activity_history_0", R.layout.item_activity_history);
      sKeys.put("layout/item_activity_history_item_0", R.layout.item_activity_history_item);
      sKeys.put("layout/item_activity_today_0", R.layout.item_activity_today);
      sKeys.put("layout/item_activity_today_item_0", R.layout.item_activity_today_item);
      sKeys.put("layout/item_balance_daily_0", R.layout.item_balance_daily);
      // As in internalGetViewDataBinding1, item_car_type_0 carries the doubled suffix, so
      // layout/item_car_type_0_0 is the key that getLayoutId resolves to R.layout.item_car_type_0.
      sKeys.put("layout/item_car_type_0_0", R.layout.item_car_type_0);
      sKeys.put("layout/item_car_type_1_0", R.layout.item_car_type_1);
      sKeys.put("layout/item_city_list_0_0", R.layout.item_city_list_0);
      sKeys.put("layout/item_city_list_1_0", R.layout.item_city_list_1);
      sKeys.put("layout/item_complaint_0", R.layout.item_complaint);
      sKeys.put("layout/item_distance_setting_0", R.layout.item_distance_setting);
      sKeys.put("layout/item_evaluate_0", R.layout.item_evaluate);
      sKeys.put("layout/item_main_work_0", R.layout.item_main_work);
      sKeys.put("layout/item_recommend_driver_0", R.layout.item_recommend_driver);
      sKeys.put("layout/item_today_item_0", R.layout.item_today_item);
      sKeys.put("layout/item_trip_01_0", R.layout.item_trip_01);
      sKeys.put("layout/item_trip_02_0", R.layout.item_trip_02);
      sKeys.put("layout/item_wallet_01_0", R.layout.item_wallet_01);
      sKeys.put("layout/item_wallet_02_0", R.layout.item_wallet_02);
      sKeys.put("layout/main_ask_item_0", R.layout.main_ask_item);
      sKeys.put("layout/main_driver_msg_item_0", R.layout.main_driver_msg_item);
      // Last of the 74 tag keys. If a key here drifts from the literal in its switch case,
      // getLayoutId and getDataBinder disagree about which tag belongs to that layout.
      sKeys.put("layout/message_item_0", R.layout.message_item);
    }
  }
}
