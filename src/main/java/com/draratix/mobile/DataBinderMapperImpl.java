/*
 * Resolves a layout resource id plus an inflated root view to a data binding object, and resolves
 * a root tag string back to a layout resource id. getDataBinder() turns the R.layout id into a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, throws if the root has no tag, picks one of three
 * groups of 50 local ids, and requires the root tag to equal that layout's literal before building
 * anything. Most cases pass component and view straight to a binding constructor. The rest map
 * child views with ViewDataBinding.mapBindings, clear tags, attach the binding to the root and
 * invalidate it. getLayoutId() reads the separate tag table in InnerLayoutIdLookup.
 */
package com.draratix.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import binding.AccountActivityAutoPayListItemBindingImpl;
import binding.AccountActivitySpaceListItemBindingImpl;
import binding.AccountActivityViewMoreListItemBindingImpl;
import binding.AccountPresenter;
import binding.ActivityAdjustThermostatBindingImpl;
import binding.ActivityAppointmentBindingImpl;
import binding.ActivityAutoPayBindingImpl;
import binding.ActivityAutoPayChangeBankBindingImpl;
import binding.ActivityAutoPaySettingsBindingImpl;
import binding.ActivityBillBreakdownBindingImpl;
import binding.ActivityBudgetBillingBindingImpl;
import binding.ActivityEnergyWiseRewardsBindingImpl;
import binding.ActivityHomeEditBindingImpl;
import binding.ActivityHomeProfileBindingImpl;
import binding.ActivityIframeBindingImpl;
import binding.ActivityMoveServiceBindingImpl;
import binding.ActivityMyWalletBindingImpl;
import binding.ActivityOutageMapBindingImpl;
import binding.ActivityPaymentConfirmationBindingImpl;
import binding.ActivityPaymentNewBindingImpl;
import binding.ActivityPaymentReviewBindingImpl;
import binding.ActivityPeakEnergySavingsCreditBindingImpl;
import binding.ActivityPeakRewardsBindingImpl;
import binding.ActivityRegistrationConfirmationBindingImpl;
import binding.ActivityReleaseinformationBindingImpl;
import binding.ActivityScheduleBindingImpl;
import binding.ActivitySelectDeviceBindingImpl;
import binding.ActivitySerPtsBindingImpl;
import binding.ActivityStopServiceBindingImpl;
import binding.ActivityThermostatBindingImpl;
import binding.ActivityUpdateBindingImpl;
import binding.ActivityViewModel;
import binding.ActivityViewSavingsBindingImpl;
import binding.ActivityWebviewBindingImpl;
import binding.ActivityWebviewPkceBindingImpl;
import binding.AdapterCyclingStatusBindingImpl;
import binding.AdapterSelectDeviceBindingImpl;
import binding.AdapterUnauthAddresSelectionBindingImpl;
import binding.BarViewBindingImpl;
import binding.EstimateHandler;
import binding.FragmentAccountActivityBindingImpl;
import binding.FragmentAccountActivityDetailsBindingImpl;
import binding.FragmentAccountLookupBindingImpl;
import binding.FragmentAccountMoreActivityBindingImpl;
import binding.FragmentAccountSelectionBindingImpl;
import binding.FragmentAlertsBindingImpl;
import binding.FragmentAppointmentDetailsBindingImpl;
import binding.FragmentAppointmentsBindingImpl;
import binding.FragmentBgeOutageBindingImpl;
import binding.FragmentBgeStormBindingImpl;
import binding.FragmentBillTrendsBindingImpl;
import binding.FragmentBillingBindingImpl;
import binding.FragmentChoiceIdBindingImpl;
import binding.FragmentEditAccountNicknameBindingImpl;
import binding.FragmentHomeBindingImpl;
import binding.FragmentLookupValidateCodeBindingImpl;
import binding.FragmentMakeCredentialsBindingImpl;
import binding.FragmentMoreBindingImpl;
import binding.FragmentMoveAddressAutoPopulateBindingImpl;
import binding.FragmentMoveIdVerificationBindingImpl;
import binding.FragmentMoveNewAddressBindingImpl;
import binding.FragmentMoveServiceAptNoBindingImpl;
import binding.FragmentMoveServiceCompleteBindingImpl;
import binding.FragmentMovingAgreementUpdateBindingImpl;
import binding.FragmentMovingMoveMailAddressBindingImpl;
import binding.FragmentMovingMoveReviewBindingImpl;
import binding.FragmentMovingMoveReviewSubmitBindingImpl;
import binding.FragmentMovingMoveStopDateBindingImpl;
import binding.FragmentMovingMoveSummaryBindingImpl;
import binding.FragmentMovingStartServiceBindingImpl;
import binding.FragmentMovingStopAddressBindingImpl;
import binding.FragmentMovingStopCompleteBindingImpl;
import binding.FragmentMovingStopDateBindingImpl;
import binding.FragmentMovingStopReviewBindingImpl;
import binding.FragmentMovingStopSummaryBindingImpl;
import binding.FragmentMovingTerminateAgreementBindingImpl;
import binding.FragmentMultipleAccountsBindingImpl;
import binding.FragmentOpowerWidgetBindingImpl;
import binding.FragmentOutageBindingImpl;
import binding.FragmentRegistrationAccountNumberBindingImpl;
import binding.FragmentRegistrationSecurityQuestionsBindingImpl;
import binding.FragmentRegistrationValidateAccountBindingImpl;
import binding.FragmentRegistrationValidateAccountNewBindingImpl;
import binding.FragmentReportOutageBindingImpl;
import binding.FragmentSecurityQuestionBindingImpl;
import binding.FragmentStormBindingImpl;
import binding.FragmentStormPayBillBindingImpl;
import binding.FragmentUnauthenticatedMoveIdentityBindingImpl;
import binding.FragmentUsageBindingImpl;
import binding.FragmentValidateAccountBindingImpl;
import binding.FragmentValidateMultiAccountBindingImpl;
import binding.FragmentValidationResultBindingImpl;
import binding.HomeCardAccountInformationBindingImpl;
import binding.HomeCardAppointmentBindingImpl;
import binding.HomeCardBillingBindingImpl;
import binding.HomeCardDiscoverBindingImpl;
import binding.HomeCardOutageBindingImpl;
import binding.HomeCardPrepaidBindingImpl;
import binding.HomeCardProjectedBindingImpl;
import binding.HomeCardSmartRewardsBindingImpl;
import binding.HomeCardTeachEditBindingImpl;
import binding.HomeCardTemplateBindingImpl;
import binding.HomeCardUrgentBindingImpl;
import binding.HomeCardUsageBindingImpl;
import binding.HomeCardWeatherBindingImpl;
import binding.LandingAuthEffect;
import binding.LandingEvent;
import binding.LandingScreen;
import binding.LandingUiState;
import binding.LayoutAccountLookupListItemBindingImpl;
import binding.LayoutAccountLookupListItemHeaderBindingImpl;
import binding.LayoutCustomerAccountListItemBindingImpl;
import binding.LayoutDefaultAccountListItemBindingImpl;
import binding.LayoutHomeEditListHeaderBindingImpl;
import binding.LayoutHomeEditListItemBindingImpl;
import binding.LayoutMaintenanceBillBindingImpl;
import binding.LayoutMaintenanceHomeBindingImpl;
import binding.LayoutMaintenanceOutageBindingImpl;
import binding.LayoutMaintenanceUsageBindingImpl;
import binding.LayoutNoNetworkBindingImpl;
import binding.LayoutNoNetworkLightBindingImpl;
import binding.LayoutNotificationMessageListItemBindingImpl;
import binding.LayoutOutageTrackerBindingImpl;
import binding.LayoutPasswordProtectedLightBindingImpl;
import binding.LayoutPaymentDetailsListItemBindingImpl;
import binding.LayoutSecurityQuestionListItemBindingImpl;
import binding.LayoutUsageToolListItemBindingImpl;
import binding.LayoutUsernameRecoveryListItemBindingImpl;
import binding.LayoutWalletListItemBindingImpl;
import binding.ModalPaperlessMicrositeBindingImpl;
import binding.ModalTopFiveTipsBindingImpl;
import binding.PaymentCancelHandler;
import binding.PaymentEndpoints;
import binding.ReviewOptions;
import binding.SheetAccountListBindingImpl;
import binding.SheetPaymentAmountBindingImpl;
import binding.SheetPremiseTypeBindingImpl;
import binding.StopServiceViewModel;
import binding.ThermostatCellBindingImpl;
import binding.TimePickerFragmentBindingImpl;
import binding.ViewAccountRowBindingImpl;
import binding.ViewPremiseRowBindingImpl;
import binding.ViewPrepaidOverlayBindingImpl;
import binding.ViewWalletSheetAddRowBindingImpl;
import binding.ViewWalletSheetItemRowBindingImpl;
import binding.WalletItem;

import com.draratix.mobile.ui.common.container.AccessibleTabLayout;
import com.draratix.mobile.ui.common.container.DraratixCollapsingToolbarLayout;
import com.draratix.mobile.ui.common.control.AnimatedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding objects, and tag strings back to resource ids.
 * Four tables must agree for every layout: its LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch for its group of 50, and its tag in
 * InnerLayoutIdLookup.sKeys. If the lookup put or the case is missing, getDataBinder() returns null. If the
 * sKeys entry is missing, getLayoutId() returns 0. Every case accepts only the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 146 with no gaps. 0 is never used because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder() and getDataBinder(View[]) read 0 as "not a layout of this class". The value
   * also picks the dispatch group through (id - 1) / 50, so renumbering can move a layout into a
   * switch that has no case for it.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYACTIVITYLISTITEM = 1;
  private static final int LAYOUT_ACCOUNTACTIVITYAUTOPAYLISTITEM = 2;
  private static final int LAYOUT_ACCOUNTACTIVITYBGEAUTOPAYLISTITEM = 3;
  /**
   * Local id 4 is the lowest id whose case maps child views inside this file instead of only
   * calling a constructor; ids 1 to 3 are constructor-only.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYHEADERLISTITEM = 4;
  private static final int LAYOUT_ACCOUNTACTIVITYSPACELISTITEM = 5;
  private static final int LAYOUT_ACCOUNTACTIVITYVIEWMORELISTITEM = 6;
  private static final int LAYOUT_ACCOUNTPICKER = 7;
  private static final int LAYOUT_ACTIVITYADJUSTTHERMOSTAT = 8;
  private static final int LAYOUT_ACTIVITYALERTPREFERENCES = 9;
  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 10;
  private static final int LAYOUT_ACTIVITYAUTOPAY = 11;
  private static final int LAYOUT_ACTIVITYAUTOPAYCHANGEBANK = 12;
  private static final int LAYOUT_ACTIVITYAUTOPAYSETTINGS = 13;
  private static final int LAYOUT_ACTIVITYBILLBREAKDOWN = 14;
  private static final int LAYOUT_ACTIVITYBUDGETBILLING = 15;
  private static final int LAYOUT_ACTIVITYENERGYWISEREWARDS = 16;
  private static final int LAYOUT_ACTIVITYHOMEEDIT = 17;
  /**
   * The name reads like an activity layout, but the put and the tag check pair this id with the
   * home_profile_content resource. When tracing it, search by that resource name rather than by
   * this constant's name.
   */
  private static final int LAYOUT_ACTIVITYHOMEPROFILE = 18;
  private static final int LAYOUT_ACTIVITYIFRAME = 19;
  /**
   * Local id 20 is one of two inline cases, with 128, whose root view bindings[0] is also passed
   * to the binding constructor as a named field, so clearing that field's tag clears the root's
   * plain tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;
  private static final int LAYOUT_ACTIVITYMAINTENANCE = 21;
  private static final int LAYOUT_ACTIVITYMODAL = 22;
  private static final int LAYOUT_ACTIVITYMOVESERVICE = 23;
  private static final int LAYOUT_ACTIVITYMYWALLET = 24;
  private static final int LAYOUT_ACTIVITYOUTAGEMAP = 25;
  private static final int LAYOUT_ACTIVITYOVERRIDE = 26;
  private static final int LAYOUT_ACTIVITYPAPERLESSBILLING = 27;
  private static final int LAYOUT_ACTIVITYPAYMENT = 28;
  private static final int LAYOUT_ACTIVITYPAYMENTCONFIRMATION = 29;
  private static final int LAYOUT_ACTIVITYPAYMENTNEW = 30;
  private static final int LAYOUT_ACTIVITYPAYMENTREVIEW = 31;
  private static final int LAYOUT_ACTIVITYPEAKENERGYSAVINGSCREDIT = 32;
  private static final int LAYOUT_ACTIVITYPEAKREWARDS = 33;
  private static final int LAYOUT_ACTIVITYREGISTRATIONCONFIRMATION = 34;
  private static final int LAYOUT_ACTIVITYRELEASEINFORMATION = 35;
  private static final int LAYOUT_ACTIVITYSCHEDULE = 36;
  private static final int LAYOUT_ACTIVITYSELECTDEVICE = 37;
  private static final int LAYOUT_ACTIVITYSERPTS = 38;
  private static final int LAYOUT_ACTIVITYSTOPSERVICE = 39;
  private static final int LAYOUT_ACTIVITYTHERMOSTAT = 40;
  private static final int LAYOUT_ACTIVITYUNAUTHMOVESERVICE = 41;
  private static final int LAYOUT_ACTIVITYUPDATE = 42;
  private static final int LAYOUT_ACTIVITYVIEWSAVINGS = 43;
  /**
   * Ids 44 and 45 are adjacent but built differently: 44 (activity_webview) maps its views inline,
   * while 45 (activity_webview_pkce) is built by its constructor alone.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 44;
  private static final int LAYOUT_ACTIVITYWEBVIEWPKCE = 45;
  private static final int LAYOUT_ADAPTERCYCLINGSTATUS = 46;
  private static final int LAYOUT_ADAPTERSELECTDEVICE = 47;
  private static final int LAYOUT_ADAPTERUNAUTHADDRESSELECTION = 48;
  private static final int LAYOUT_BARVIEW = 49;
  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so its case is in createFirstGroupBinding. The
   * next constant, 51, gives (51 - 1) / 50 = 1 and is handled inline in getDataBinder().
   */
  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 50;
  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 51;
  private static final int LAYOUT_FRAGMENTACCOUNTLOOKUP = 52;
  private static final int LAYOUT_FRAGMENTACCOUNTMOREACTIVITY = 53;
  private static final int LAYOUT_FRAGMENTACCOUNTSELECTION = 54;
  private static final int LAYOUT_FRAGMENTALERTS = 55;
  private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAILS = 56;
  private static final int LAYOUT_FRAGMENTAPPOINTMENTS = 57;
  private static final int LAYOUT_FRAGMENTBGEOUTAGE = 58;
  private static final int LAYOUT_FRAGMENTBGESTORM = 59;
  private static final int LAYOUT_FRAGMENTBILLTRENDS = 60;
  private static final int LAYOUT_FRAGMENTBILLING = 61;
  private static final int LAYOUT_FRAGMENTCHOICEID = 62;
  private static final int LAYOUT_FRAGMENTEDITACCOUNTNICKNAME = 63;
  /**
   * Routing example: R.layout.fragment_home maps to 64, (64 - 1) / 50 = 1, so getDataBinder()
   * handles it in its index == 1 switch and requires the tag "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 64;
  private static final int LAYOUT_FRAGMENTLOOKUPVALIDATECODE = 65;
  private static final int LAYOUT_FRAGMENTMAKECREDENTIALS = 66;
  private static final int LAYOUT_FRAGMENTMORE = 67;
  private static final int LAYOUT_FRAGMENTMOVEADDRESSAUTOPOPULATE = 68;
  private static final int LAYOUT_FRAGMENTMOVEIDVERIFICATION = 69;
  private static final int LAYOUT_FRAGMENTMOVENEWADDRESS = 70;
  private static final int LAYOUT_FRAGMENTMOVESERVICEAPTNO = 71;
  private static final int LAYOUT_FRAGMENTMOVESERVICECOMPLETE = 72;
  private static final int LAYOUT_FRAGMENTMOVINGAGREEMENTUPDATE = 73;
  private static final int LAYOUT_FRAGMENTMOVINGMOVEMAILADDRESS = 74;
  private static final int LAYOUT_FRAGMENTMOVINGMOVEREVIEW = 75;
  private static final int LAYOUT_FRAGMENTMOVINGMOVEREVIEWSUBMIT = 76;
  private static final int LAYOUT_FRAGMENTMOVINGMOVESTOPDATE = 77;
  private static final int LAYOUT_FRAGMENTMOVINGMOVESUMMARY = 78;
  private static final int LAYOUT_FRAGMENTMOVINGSTARTSERVICE = 79;
  private static final int LAYOUT_FRAGMENTMOVINGSTOPADDRESS = 80;
  private static final int LAYOUT_FRAGMENTMOVINGSTOPCOMPLETE = 81;
  private static final int LAYOUT_FRAGMENTMOVINGSTOPDATE = 82;
  private static final int LAYOUT_FRAGMENTMOVINGSTOPREVIEW = 83;
  private static final int LAYOUT_FRAGMENTMOVINGSTOPSUMMARY = 84;
  private static final int LAYOUT_FRAGMENTMOVINGTERMINATEAGREEMENT = 85;
  private static final int LAYOUT_FRAGMENTMULTIPLEACCOUNTS = 86;
  private static final int LAYOUT_FRAGMENTOPOWERWIDGET = 87;
  private static final int LAYOUT_FRAGMENTOUTAGE = 88;
  private static final int LAYOUT_FRAGMENTREGISTRATIONACCOUNTNUMBER = 89;
  private static final int LAYOUT_FRAGMENTREGISTRATIONSECURITYQUESTIONS = 90;
  private static final int LAYOUT_FRAGMENTREGISTRATIONVALIDATEACCOUNT = 91;
  private static final int LAYOUT_FRAGMENTREGISTRATIONVALIDATEACCOUNTNEW = 92;
  private static final int LAYOUT_FRAGMENTREPORTOUTAGE = 93;
  private static final int LAYOUT_FRAGMENTSECURITYQUESTION = 94;
  private static final int LAYOUT_FRAGMENTSTORM = 95;
  private static final int LAYOUT_FRAGMENTSTORMPAYBILL = 96;
  private static final int LAYOUT_FRAGMENTUNAUTHENTICATEDMOVEIDENTITY = 97;
  private static final int LAYOUT_FRAGMENTUSAGE = 98;
  private static final int LAYOUT_FRAGMENTVALIDATEACCOUNT = 99;
  /**
   * (100 - 1) / 50 = 1, so 100 is the last id served by the index == 1 switch in getDataBinder();
   * every id from 51 to 100 has a case there.
   */
  private static final int LAYOUT_FRAGMENTVALIDATEMULTIACCOUNT = 100;
  /**
   * First id of the third group: (101 - 1) / 50 = 2, so ids 101 to 146 are all handled in
   * getDataBinder()'s index == 2 branch.
   */
  private static final int LAYOUT_FRAGMENTVALIDATIONRESULT = 101;
  private static final int LAYOUT_HOMECARDACCOUNTINFORMATION = 102;
  private static final int LAYOUT_HOMECARDAPPOINTMENT = 103;
  private static final int LAYOUT_HOMECARDBILLING = 104;
  private static final int LAYOUT_HOMECARDDISCOVER = 105;
  private static final int LAYOUT_HOMECARDOUTAGE = 106;
  private static final int LAYOUT_HOMECARDPREPAID = 107;
  private static final int LAYOUT_HOMECARDPROJECTED = 108;
  private static final int LAYOUT_HOMECARDSMARTREWARDS = 109;
  private static final int LAYOUT_HOMECARDTEACHEDIT = 110;
  private static final int LAYOUT_HOMECARDTEMPLATE = 111;
  private static final int LAYOUT_HOMECARDURGENT = 112;
  private static final int LAYOUT_HOMECARDUSAGE = 113;
  private static final int LAYOUT_HOMECARDWEATHER = 114;
  private static final int LAYOUT_LAYOUTACCOUNTLOOKUPLISTITEM = 115;
  private static final int LAYOUT_LAYOUTACCOUNTLOOKUPLISTITEMHEADER = 116;
  private static final int LAYOUT_LAYOUTCUSTOMERACCOUNTLISTITEM = 117;
  private static final int LAYOUT_LAYOUTDEFAULTACCOUNTLISTITEM = 118;
  private static final int LAYOUT_LAYOUTHOMEEDITLISTHEADER = 119;
  private static final int LAYOUT_LAYOUTHOMEEDITLISTITEM = 120;
  private static final int LAYOUT_LAYOUTMAINTENANCEBILL = 121;
  private static final int LAYOUT_LAYOUTMAINTENANCEHOME = 122;
  private static final int LAYOUT_LAYOUTMAINTENANCEOUTAGE = 123;
  private static final int LAYOUT_LAYOUTMAINTENANCEUSAGE = 124;
  private static final int LAYOUT_LAYOUTNONETWORK = 125;
  private static final int LAYOUT_LAYOUTNONETWORKLIGHT = 126;
  private static final int LAYOUT_LAYOUTNOTIFICATIONMESSAGELISTITEM = 127;
  /**
   * Local id 128 has the largest inline case in this file: 44 mapped slots, 37 views passed to the
   * constructor and two flag words set before binding.
   */
  private static final int LAYOUT_LAYOUTOUTAGETRACKER = 128;
  private static final int LAYOUT_LAYOUTPASSWORDPROTECTEDLIGHT = 129;
  private static final int LAYOUT_LAYOUTPAYMENTDETAILSLISTITEM = 130;
  private static final int LAYOUT_LAYOUTSECURITYQUESTIONLISTITEM = 131;
  private static final int LAYOUT_LAYOUTUSAGETOOLLISTITEM = 132;
  private static final int LAYOUT_LAYOUTUSERNAMERECOVERYLISTITEM = 133;
  private static final int LAYOUT_LAYOUTWALLETLISTITEM = 134;
  private static final int LAYOUT_MODALPAPERLESSMICROSITE = 135;
  private static final int LAYOUT_MODALTOPFIVETIPS = 136;
  private static final int LAYOUT_SHEETACCOUNTLIST = 137;
  private static final int LAYOUT_SHEETPAYMENTAMOUNT = 138;
  private static final int LAYOUT_SHEETPREMISETYPE = 139;
  private static final int LAYOUT_THERMOSTATCELL = 140;
  private static final int LAYOUT_TIMEPICKERFRAGMENT = 141;
  private static final int LAYOUT_VIEWACCOUNTROW = 142;
  private static final int LAYOUT_VIEWPREMISEROW = 143;
  private static final int LAYOUT_VIEWPREPAIDOVERLAY = 144;
  private static final int LAYOUT_VIEWWALLETSHEETADDROW = 145;
  /**
   * Highest local id. 147 to 150 still fall in the last group. 151 gives (151 - 1) / 50 = 3, which
   * getDataBinder() has no branch for.
   */
  private static final int LAYOUT_VIEWWALLETSHEETITEMROW = 146;

  /**
   * Keys are R.layout resource ids and values are the local ids above. It is sized for exactly the
   * 146 puts below, so filling it never grows its arrays. SparseIntArray keeps keys sorted and
   * finds them by binary search, so the order of the puts has no effect. The field is public and
   * mutable; a put from anywhere else changes what getDataBinder() and getDataBinder(View[]) accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Each put pairs a resource id with the constant of the same name. put replaces the value of
    // an existing key, so two layouts sharing a key would leave the first unreachable through getDataBinder().
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_activity_activity_list_item, LAYOUT_ACCOUNTACTIVITYACTIVITYLISTITEM);
    // These puts run in the static initializer. The JVM finishes it before any instance exists, so
    // getDataBinder() on an instance never sees a half-filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_activity_auto_pay_list_item, LAYOUT_ACCOUNTACTIVITYAUTOPAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_activity_bge_auto_pay_list_item, LAYOUT_ACCOUNTACTIVITYBGEAUTOPAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_activity_header_list_item, LAYOUT_ACCOUNTACTIVITYHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_activity_space_list_item, LAYOUT_ACCOUNTACTIVITYSPACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_activity_view_more_list_item, LAYOUT_ACCOUNTACTIVITYVIEWMORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.account_picker, LAYOUT_ACCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_adjust_thermostat, LAYOUT_ACTIVITYADJUSTTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_alert_preferences, LAYOUT_ACTIVITYALERTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_auto_pay, LAYOUT_ACTIVITYAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_auto_pay_change_bank, LAYOUT_ACTIVITYAUTOPAYCHANGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_auto_pay_settings, LAYOUT_ACTIVITYAUTOPAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_bill_breakdown, LAYOUT_ACTIVITYBILLBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_budget_billing, LAYOUT_ACTIVITYBUDGETBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_energy_wise_rewards, LAYOUT_ACTIVITYENERGYWISEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_home_edit, LAYOUT_ACTIVITYHOMEEDIT);
    // Here the resource and the constant differ in name: home_profile_content is paired with
    // LAYOUT_ACTIVITYHOMEPROFILE (18), and the case for 18 tests a tag built from the resource
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_profile_content, LAYOUT_ACTIVITYHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_iframe, LAYOUT_ACTIVITYIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_modal, LAYOUT_ACTIVITYMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_move_service, LAYOUT_ACTIVITYMOVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_outage_map, LAYOUT_ACTIVITYOUTAGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_override, LAYOUT_ACTIVITYOVERRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_paperless_billing, LAYOUT_ACTIVITYPAPERLESSBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_payment_confirmation, LAYOUT_ACTIVITYPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_payment_new, LAYOUT_ACTIVITYPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_payment_review, LAYOUT_ACTIVITYPAYMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_peak_energy_savings_credit, LAYOUT_ACTIVITYPEAKENERGYSAVINGSCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_peak_rewards, LAYOUT_ACTIVITYPEAKREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_registration_confirmation, LAYOUT_ACTIVITYREGISTRATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_releaseinformation, LAYOUT_ACTIVITYRELEASEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_select_device, LAYOUT_ACTIVITYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_ser_pts, LAYOUT_ACTIVITYSERPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_stop_service, LAYOUT_ACTIVITYSTOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_thermostat, LAYOUT_ACTIVITYTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_unauth_move_service, LAYOUT_ACTIVITYUNAUTHMOVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_view_savings, LAYOUT_ACTIVITYVIEWSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.activity_webview_pkce, LAYOUT_ACTIVITYWEBVIEWPKCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.adapter_cycling_status, LAYOUT_ADAPTERCYCLINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.adapter_select_device, LAYOUT_ADAPTERSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.adapter_unauth_addres_selection, LAYOUT_ADAPTERUNAUTHADDRESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.bar_view, LAYOUT_BARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_account_activity, LAYOUT_FRAGMENTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_account_activity_details, LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_account_lookup, LAYOUT_FRAGMENTACCOUNTLOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_account_more_activity, LAYOUT_FRAGMENTACCOUNTMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_account_selection, LAYOUT_FRAGMENTACCOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_alerts, LAYOUT_FRAGMENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_appointment_details, LAYOUT_FRAGMENTAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_appointments, LAYOUT_FRAGMENTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_bge_outage, LAYOUT_FRAGMENTBGEOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_bge_storm, LAYOUT_FRAGMENTBGESTORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_bill_trends, LAYOUT_FRAGMENTBILLTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_choice_id, LAYOUT_FRAGMENTCHOICEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_edit_account_nickname, LAYOUT_FRAGMENTEDITACCOUNTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_lookup_validate_code, LAYOUT_FRAGMENTLOOKUPVALIDATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_make_credentials, LAYOUT_FRAGMENTMAKECREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_move_address_auto_populate, LAYOUT_FRAGMENTMOVEADDRESSAUTOPOPULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_move_id_verification, LAYOUT_FRAGMENTMOVEIDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_move_new_address, LAYOUT_FRAGMENTMOVENEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_move_service_apt_no, LAYOUT_FRAGMENTMOVESERVICEAPTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_move_service_complete, LAYOUT_FRAGMENTMOVESERVICECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_agreement_update, LAYOUT_FRAGMENTMOVINGAGREEMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_move_mail_address, LAYOUT_FRAGMENTMOVINGMOVEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_move_review, LAYOUT_FRAGMENTMOVINGMOVEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_move_review_submit, LAYOUT_FRAGMENTMOVINGMOVEREVIEWSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_move_stop_date, LAYOUT_FRAGMENTMOVINGMOVESTOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_move_summary, LAYOUT_FRAGMENTMOVINGMOVESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_start_service, LAYOUT_FRAGMENTMOVINGSTARTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_stop_address, LAYOUT_FRAGMENTMOVINGSTOPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_stop_complete, LAYOUT_FRAGMENTMOVINGSTOPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_stop_date, LAYOUT_FRAGMENTMOVINGSTOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_stop_review, LAYOUT_FRAGMENTMOVINGSTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_stop_summary, LAYOUT_FRAGMENTMOVINGSTOPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_moving_terminate_agreement, LAYOUT_FRAGMENTMOVINGTERMINATEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_multiple_accounts, LAYOUT_FRAGMENTMULTIPLEACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_opower_widget, LAYOUT_FRAGMENTOPOWERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_outage, LAYOUT_FRAGMENTOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_registration_account_number, LAYOUT_FRAGMENTREGISTRATIONACCOUNTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_registration_security_questions, LAYOUT_FRAGMENTREGISTRATIONSECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_registration_validate_account, LAYOUT_FRAGMENTREGISTRATIONVALIDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_registration_validate_account_new, LAYOUT_FRAGMENTREGISTRATIONVALIDATEACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_report_outage, LAYOUT_FRAGMENTREPORTOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_security_question, LAYOUT_FRAGMENTSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_storm, LAYOUT_FRAGMENTSTORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_storm_pay_bill, LAYOUT_FRAGMENTSTORMPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_unauthenticated_move_identity, LAYOUT_FRAGMENTUNAUTHENTICATEDMOVEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_validate_account, LAYOUT_FRAGMENTVALIDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_validate_multi_account, LAYOUT_FRAGMENTVALIDATEMULTIACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.fragment_validation_result, LAYOUT_FRAGMENTVALIDATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_account_information, LAYOUT_HOMECARDACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_appointment, LAYOUT_HOMECARDAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_billing, LAYOUT_HOMECARDBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_discover, LAYOUT_HOMECARDDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_outage, LAYOUT_HOMECARDOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_prepaid, LAYOUT_HOMECARDPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_projected, LAYOUT_HOMECARDPROJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_smart_rewards, LAYOUT_HOMECARDSMARTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_teach_edit, LAYOUT_HOMECARDTEACHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_template, LAYOUT_HOMECARDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_urgent, LAYOUT_HOMECARDURGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_usage, LAYOUT_HOMECARDUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.home_card_weather, LAYOUT_HOMECARDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_account_lookup_list_item, LAYOUT_LAYOUTACCOUNTLOOKUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_account_lookup_list_item_header, LAYOUT_LAYOUTACCOUNTLOOKUPLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_customer_account_list_item, LAYOUT_LAYOUTCUSTOMERACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_default_account_list_item, LAYOUT_LAYOUTDEFAULTACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_home_edit_list_header, LAYOUT_LAYOUTHOMEEDITLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_home_edit_list_item, LAYOUT_LAYOUTHOMEEDITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_maintenance_bill, LAYOUT_LAYOUTMAINTENANCEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_maintenance_home, LAYOUT_LAYOUTMAINTENANCEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_maintenance_outage, LAYOUT_LAYOUTMAINTENANCEOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_maintenance_usage, LAYOUT_LAYOUTMAINTENANCEUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_no_network_light, LAYOUT_LAYOUTNONETWORKLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_notification_message_list_item, LAYOUT_LAYOUTNOTIFICATIONMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_outage_tracker, LAYOUT_LAYOUTOUTAGETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_password_protected_light, LAYOUT_LAYOUTPASSWORDPROTECTEDLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_payment_details_list_item, LAYOUT_LAYOUTPAYMENTDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_security_question_list_item, LAYOUT_LAYOUTSECURITYQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_usage_tool_list_item, LAYOUT_LAYOUTUSAGETOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_username_recovery_list_item, LAYOUT_LAYOUTUSERNAMERECOVERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.layout_wallet_list_item, LAYOUT_LAYOUTWALLETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.modal_paperless_microsite, LAYOUT_MODALPAPERLESSMICROSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.modal_top_five_tips, LAYOUT_MODALTOPFIVETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.sheet_account_list, LAYOUT_SHEETACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.sheet_payment_amount, LAYOUT_SHEETPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.sheet_premise_type, LAYOUT_SHEETPREMISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.thermostat_cell, LAYOUT_THERMOSTATCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.time_picker_fragment, LAYOUT_TIMEPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.view_account_row, LAYOUT_VIEWACCOUNTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.view_premise_row, LAYOUT_VIEWPREMISEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.view_prepaid_overlay, LAYOUT_VIEWPREPAIDOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.view_wallet_sheet_add_row, LAYOUT_VIEWWALLETSHEETADDROW);
    // Because each R.layout id is distinct, the table holds 146 keys after this put, which is
    // exactly the capacity passed to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratix.mobile.R.layout.view_wallet_sheet_item_row, LAYOUT_VIEWWALLETSHEETITEMROW);
  }

  // Creates the bindings for the first group of layouts (ids 1 to 50)
  public static ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only local ids 1 to 50 have cases here; any other value, 0 included, falls through to the
    // final return null. The method is public, so a caller can reach it without the null-tag check
    // in getDataBinder(). A null tag then fails every equals test and ends in that case's
    // IllegalArgumentException with "Received: null".
    switch(localizedLayoutId) {
      case  LAYOUT_ACCOUNTACTIVITYACTIVITYLISTITEM: {
        // The literal is the receiver of equals, so a tag that is not a String, an Integer for
        // example, fails the test without a ClassCastException and is shown through its string
        // form in the message below. The same holds in every case.
        if ("layout/account_activity_activity_list_item_0".equals(tag)) {
          // The compiler accepts this return only because LandingEvent extends ViewDataBinding.
          // Binding classes here need not follow the *BindingImpl naming, so find a layout's
          // binding class through its case, not by guessing from the layout name.
          return new LandingEvent(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the tag actually received. For a root tagged "layout/account_picker_0" it reads "The tag
        // for account_activity_activity_list_item is invalid. Received: layout/account_picker_0".
        throw new IllegalArgumentException("The tag for account_activity_activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYAUTOPAYLISTITEM: {
        if ("layout/account_activity_auto_pay_list_item_0".equals(tag)) {
          // For constructor-only cases this file does nothing but the tag check. It sets no flags,
          // clears no tags and calls neither setRootTag nor invalidateAll, so any such setup is
          // left to the constructor.
          return new AccountActivityAutoPayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_auto_pay_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYBGEAUTOPAYLISTITEM: {
        if ("layout/account_activity_bge_auto_pay_list_item_0".equals(tag)) {
          return new StopServiceViewModel(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_bge_auto_pay_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYHEADERLISTITEM: {
        if ("layout/account_activity_header_list_item_0".equals(tag)) {
          Object viewsWithIds = LandingScreen.viewsWithIds;
          // mapBindings walks the tree under view and returns an array of length 4. It reads the
          // digits after the last underscore of the root's tag, 0 here, as the root's slot. It
          // places other views by their binding tags or through the id table passed last. A slot
          // the walk does not fill stays null.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LandingScreen.viewsWithIds);
          // Each cast checks the slot's view type. If the layout's view in slot 2 stops being a
          // TextView, this line throws ClassCastException before any binding object exists.
          TextView headerText = (TextView) bindings[2];
          Space space = (Space) bindings[3];
          TextView titleText = (TextView) bindings[1];
          // Only slots 2 and 1 reach the constructor, headerText first and titleText second. Both
          // are TextViews, so swapping the two arguments would still compile and would swap the
          // fields silently.
          LandingScreen headerBinding = new LandingScreen(component, view, headerText, titleText);
          // -1L sets all 64 bits of dirtyFlags. Every case built inline in this file sets it
          // before setRootTag(view) and invalidateAll() run.
          headerBinding.dirtyFlags = -1L;
          // Of all the views this file touches, headerText is the only one given a non-null value,
          // the string "HEADER", so it keeps a plain tag after binding while the others lose
          // theirs.
          headerBinding.headerText.setTag("HEADER");
          ((ConstraintLayout) bindings[0]).setTag(null);
          headerBinding.titleText.setTag(null);
          // Every inline case uses the same order: set the flags, set or clear the tags, call
          // setRootTag(view), call invalidateAll(), return. Keep that order when adding a case.
          headerBinding.setRootTag(view);
          headerBinding.invalidateAll();
          return headerBinding;
        }
        throw new IllegalArgumentException("The tag for account_activity_header_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYSPACELISTITEM: {
        if ("layout/account_activity_space_list_item_0".equals(tag)) {
          // No id table is passed, so only tagged views are placed; with a length of 1 the array
          // has room only for the root in slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          // This constructor receives no child views. The root's plain tag is cleared below
          // through bindings[0].
          AccountActivitySpaceListItemBindingImpl spaceBinding = new AccountActivitySpaceListItemBindingImpl(component, view, 1);
          spaceBinding.dirtyFlags = -1L;
          ((View) bindings[0]).setTag(null);
          spaceBinding.setRootTag(view);
          spaceBinding.invalidateAll();
          return spaceBinding;
        }
        throw new IllegalArgumentException("The tag for account_activity_space_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYVIEWMORELISTITEM: {
        if ("layout/account_activity_view_more_list_item_0".equals(tag)) {
          return new AccountActivityViewMoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_view_more_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTPICKER: {
        if ("layout/account_picker_0".equals(tag)) {
          // The classes returned for local ids 1, 3, 7, 9, 26, 27 and 28 (LandingEvent,
          // StopServiceViewModel, ActivityViewModel, AccountPresenter, EstimateHandler,
          // PaymentCancelHandler, WalletItem) are not named after their layouts. Each still has to
          // extend ViewDataBinding.
          return new ActivityViewModel(component, view);
        }
        throw new IllegalArgumentException("The tag for account_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADJUSTTHERMOSTAT: {
        if ("layout/activity_adjust_thermostat_0".equals(tag)) {
          return new ActivityAdjustThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust_thermostat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTPREFERENCES: {
        if ("layout/activity_alert_preferences_0".equals(tag)) {
          return new AccountPresenter(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENT: {
        if ("layout/activity_appointment_0".equals(tag)) {
          Object viewsWithIds = ActivityAppointmentBindingImpl.viewsWithIds;
          // Eight slots: root 0, tabLayout 1, appBarLayout 2, toolbar 3, titleText 4, the two
          // TabItems 5 and 6, viewPager 7. The indices come from the layout's tags and
          // ActivityAppointmentBindingImpl.viewsWithIds, so the casts below must change with them.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityAppointmentBindingImpl.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          AccessibleTabLayout tabLayout = (AccessibleTabLayout) bindings[1];
          ViewPager viewPager = (ViewPager) bindings[7];
          TabItem firstTab = (TabItem) bindings[5];
          TabItem secondTab = (TabItem) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[3];
          TextView titleText = (TextView) bindings[4];
          // Only tabLayout is stored through the constructor. The six other child casts above
          // still run, so a type change in any of those slots throws ClassCastException here.
          ActivityAppointmentBindingImpl appointmentBinding = new ActivityAppointmentBindingImpl(component, view, tabLayout);
          appointmentBinding.dirtyFlags = -1L;
          appointmentBinding.tabLayout.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          appointmentBinding.setRootTag(view);
          appointmentBinding.invalidateAll();
          return appointmentBinding;
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPAY: {
        if ("layout/activity_auto_pay_0".equals(tag)) {
          return new ActivityAutoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPAYCHANGEBANK: {
        if ("layout/activity_auto_pay_change_bank_0".equals(tag)) {
          return new ActivityAutoPayChangeBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pay_change_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPAYSETTINGS: {
        if ("layout/activity_auto_pay_settings_0".equals(tag)) {
          return new ActivityAutoPaySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pay_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBREAKDOWN: {
        if ("layout/activity_bill_breakdown_0".equals(tag)) {
          return new ActivityBillBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETBILLING: {
        if ("layout/activity_budget_billing_0".equals(tag)) {
          return new ActivityBudgetBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENERGYWISEREWARDS: {
        if ("layout/activity_energy_wise_rewards_0".equals(tag)) {
          // Passing null as the id table means slots 1 to 3 are filled only from binding tags on
          // the views; nothing is placed by view id for this layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          TextView bodyText = (TextView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          TextView linkText = (TextView) bindings[3];
          // The constructor order is bodyText (slot 2), titleText (slot 1), linkText (slot 3), not
          // slot order, and all three are TextViews, so a wrong order compiles. All three views
          // and the root have their plain tags cleared.
          ActivityEnergyWiseRewardsBindingImpl rewardsBinding = new ActivityEnergyWiseRewardsBindingImpl(component, view, bodyText, titleText, linkText);
          rewardsBinding.dirtyFlags = -1L;
          rewardsBinding.bodyText.setTag(null);
          rewardsBinding.titleText.setTag(null);
          rewardsBinding.linkText.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          rewardsBinding.setRootTag(view);
          rewardsBinding.invalidateAll();
          return rewardsBinding;
        }
        throw new IllegalArgumentException("The tag for activity_energy_wise_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEEDIT: {
        if ("layout/activity_home_edit_0".equals(tag)) {
          Object viewsWithIds = ActivityHomeEditBindingImpl.viewsWithIds;
          // Slot 1 is doneButton, slot 2 titleText and slot 3 recyclerView; the constructor takes
          // doneButton and then recyclerView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityHomeEditBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView titleText = (TextView) bindings[2];
          Button doneButton = (Button) bindings[1];
          ActivityHomeEditBindingImpl homeEditBinding = new ActivityHomeEditBindingImpl(component, view, doneButton, recyclerView);
          homeEditBinding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Of the mapped views only the root and recyclerView are cleared in this case;
          // doneButton and titleText keep their plain tags.
          homeEditBinding.recyclerView.setTag(null);
          homeEditBinding.setRootTag(view);
          homeEditBinding.invalidateAll();
          return homeEditBinding;
        }
        throw new IllegalArgumentException("The tag for activity_home_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPROFILE: {
        // The literal and the message use home_profile_content, the resource that local id 18 is
        // paired with. A tag built from the constant's activity-style name fails this check and
        // throws.
        if ("layout/home_profile_content_0".equals(tag)) {
          return new ActivityHomeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_profile_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIFRAME: {
        if ("layout/activity_iframe_0".equals(tag)) {
          return new ActivityIframeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iframe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = LandingAuthEffect.viewsWithIds;
          // Three slots: root 0, which is also passed as mainLayout, contentFrame 1 and
          // bottomNavigation 2. The id table is LandingAuthEffect.viewsWithIds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LandingAuthEffect.viewsWithIds);
          RelativeLayout mainLayout = (RelativeLayout) bindings[0];
          BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[2];
          FrameLayout contentFrame = (FrameLayout) bindings[1];
          LandingAuthEffect mainBinding = new LandingAuthEffect(component, view, mainLayout, bottomNavigation);
          mainBinding.dirtyFlags = -1L;
          // mainLayout is bindings[0], the root itself, so this call is the root's tag clear; this
          // case has no separate root setTag(null) line.
          mainBinding.mainLayout.setTag(null);
          mainBinding.setRootTag(view);
          mainBinding.invalidateAll();
          return mainBinding;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          Object viewsWithIds = PaymentEndpoints.viewsWithIds;
          // Eight slots: root 0, titleText 1, contentLayout 2, subtitleText 3, messageText 4,
          // detailText 5, footerFrame 6, actionButton 7.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, PaymentEndpoints.viewsWithIds);
          LinearLayout contentLayout = (LinearLayout) bindings[2];
          TextView messageText = (TextView) bindings[4];
          TextView detailText = (TextView) bindings[5];
          Button actionButton = (Button) bindings[7];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[3];
          FrameLayout footerFrame = (FrameLayout) bindings[6];
          // Five views go to the PaymentEndpoints constructor in the order messageText,
          // detailText, actionButton, titleText, subtitleText. Of these only titleText has its
          // plain tag cleared, together with the root.
          PaymentEndpoints maintenanceBinding = new PaymentEndpoints(component, view, messageText, detailText, actionButton, titleText, subtitleText);
          maintenanceBinding.dirtyFlags = -1L;
          maintenanceBinding.titleText.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          maintenanceBinding.setRootTag(view);
          maintenanceBinding.invalidateAll();
          return maintenanceBinding;
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODAL: {
        if ("layout/activity_modal_0".equals(tag)) {
          Object viewsWithIds = LandingUiState.viewsWithIds;
          // Seven slots, 0 to 6: root, titleText, closeButton, contentFrame, appBarLayout,
          // collapsingToolbar, toolbar, placed through LandingUiState.viewsWithIds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, LandingUiState.viewsWithIds);
          DraratixCollapsingToolbarLayout collapsingToolbar = (DraratixCollapsingToolbarLayout) bindings[5];
          FrameLayout contentFrame = (FrameLayout) bindings[3];
          Button closeButton = (Button) bindings[2];
          TextView titleText = (TextView) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[6];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
          // LandingUiState receives contentFrame, closeButton and titleText. In this case only the
          // root's plain tag is cleared.
          LandingUiState modalBinding = new LandingUiState(component, view, contentFrame, closeButton, titleText);
          modalBinding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          modalBinding.setRootTag(view);
          modalBinding.invalidateAll();
          return modalBinding;
        }
        throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVESERVICE: {
        if ("layout/activity_move_service_0".equals(tag)) {
          Object viewsWithIds = ActivityMoveServiceBindingImpl.viewsWithIds;
          // activity_move_service, activity_stop_service and activity_unauth_move_service map the
          // same eight slots: fragmentContainer 1, appBarLayout 2, collapsingToolbar 3, toolbar 4,
          // headerImage 5, bottomLayout 6, actionButton 7. Each reads its own class's
          // viewsWithIds, so changing one layout's ids leaves the other two cases unaffected.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityMoveServiceBindingImpl.viewsWithIds);
          DraratixCollapsingToolbarLayout collapsingToolbar = (DraratixCollapsingToolbarLayout) bindings[3];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          Button actionButton = (Button) bindings[7];
          ConstraintLayout bottomLayout = (ConstraintLayout) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[4];
          ImageView headerImage = (ImageView) bindings[5];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          // The constructor gets collapsingToolbar, toolbar and headerImage in that order; the
          // root is the only view whose plain tag is cleared.
          ActivityMoveServiceBindingImpl moveBinding = new ActivityMoveServiceBindingImpl(component, view, collapsingToolbar, toolbar, headerImage);
          moveBinding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          moveBinding.setRootTag(view);
          moveBinding.invalidateAll();
          return moveBinding;
        }
        throw new IllegalArgumentException("The tag for activity_move_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTAGEMAP: {
        if ("layout/activity_outage_map_0".equals(tag)) {
          Object viewsWithIds = ActivityOutageMapBindingImpl.viewsWithIds;
          // Five slots: root 0, contentLayout 1, appBarLayout 2, toolbar 3, webView 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityOutageMapBindingImpl.viewsWithIds);
          LinearLayout contentLayout = (LinearLayout) bindings[1];
          WebView webView = (WebView) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[3];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          // contentLayout and webView go to the constructor. contentLayout and the root are
          // cleared below, and webView keeps its plain tag.
          ActivityOutageMapBindingImpl outageMapBinding = new ActivityOutageMapBindingImpl(component, view, contentLayout, webView);
          outageMapBinding.dirtyFlags = -1L;
          outageMapBinding.contentLayout.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          outageMapBinding.setRootTag(view);
          outageMapBinding.invalidateAll();
          return outageMapBinding;
        }
        throw new IllegalArgumentException("The tag for activity_outage_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERRIDE: {
        if ("layout/activity_override_0".equals(tag)) {
          return new EstimateHandler(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_override is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERLESSBILLING: {
        if ("layout/activity_paperless_billing_0".equals(tag)) {
          return new PaymentCancelHandler(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paperless_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new WalletItem(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCONFIRMATION: {
        if ("layout/activity_payment_confirmation_0".equals(tag)) {
          return new ActivityPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTNEW: {
        if ("layout/activity_payment_new_0".equals(tag)) {
          return new ActivityPaymentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTREVIEW: {
        if ("layout/activity_payment_review_0".equals(tag)) {
          return new ActivityPaymentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEAKENERGYSAVINGSCREDIT: {
        if ("layout/activity_peak_energy_savings_credit_0".equals(tag)) {
          return new ActivityPeakEnergySavingsCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peak_energy_savings_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEAKREWARDS: {
        if ("layout/activity_peak_rewards_0".equals(tag)) {
          return new ActivityPeakRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peak_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONCONFIRMATION: {
        if ("layout/activity_registration_confirmation_0".equals(tag)) {
          Object viewsWithIds = ActivityRegistrationConfirmationBindingImpl.viewsWithIds;
          // Eight slots: root 0, titleText 1, subtitleText 2, logoImage 3, iconLayout 4,
          // checkImage 5, detailText 6, continueButton 7.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityRegistrationConfirmationBindingImpl.viewsWithIds);
          ImageView logoImage = (ImageView) bindings[3];
          RelativeLayout iconLayout = (RelativeLayout) bindings[4];
          ImageView checkImage = (ImageView) bindings[5];
          TextView detailText = (TextView) bindings[6];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          Button continueButton = (Button) bindings[7];
          // Argument order is continueButton, logoImage, detailText, titleText, subtitleText,
          // unrelated to slot order. The three TextViews are interchangeable to the compiler, so
          // keep this order in step with the constructor's parameters by hand.
          ActivityRegistrationConfirmationBindingImpl confirmationBinding = new ActivityRegistrationConfirmationBindingImpl(component, view, continueButton, logoImage, detailText, titleText, subtitleText);
          confirmationBinding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          confirmationBinding.detailText.setTag(null);
          confirmationBinding.titleText.setTag(null);
          confirmationBinding.setRootTag(view);
          confirmationBinding.invalidateAll();
          return confirmationBinding;
        }
        throw new IllegalArgumentException("The tag for activity_registration_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEINFORMATION: {
        if ("layout/activity_releaseinformation_0".equals(tag)) {
          return new ActivityReleaseinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_releaseinformation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDEVICE: {
        if ("layout/activity_select_device_0".equals(tag)) {
          // Two slots from binding tags alone: root 0 and deviceList 1. Both are cleared before
          // setRootTag.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          RecyclerView deviceList = (RecyclerView) bindings[1];
          ActivitySelectDeviceBindingImpl selectDeviceBinding = new ActivitySelectDeviceBindingImpl(component, view, deviceList);
          selectDeviceBinding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          selectDeviceBinding.deviceList.setTag(null);
          selectDeviceBinding.setRootTag(view);
          selectDeviceBinding.invalidateAll();
          return selectDeviceBinding;
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERPTS: {
        if ("layout/activity_ser_pts_0".equals(tag)) {
          return new ActivitySerPtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ser_pts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOPSERVICE: {
        if ("layout/activity_stop_service_0".equals(tag)) {
          Object viewsWithIds = ActivityStopServiceBindingImpl.viewsWithIds;
          // Same slot layout as local id 23, read through
          // ActivityStopServiceBindingImpl.viewsWithIds, with the same three views passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityStopServiceBindingImpl.viewsWithIds);
          DraratixCollapsingToolbarLayout collapsingToolbar = (DraratixCollapsingToolbarLayout) bindings[3];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          Button actionButton = (Button) bindings[7];
          ConstraintLayout bottomLayout = (ConstraintLayout) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[4];
          ImageView headerImage = (ImageView) bindings[5];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          ActivityStopServiceBindingImpl stopBinding = new ActivityStopServiceBindingImpl(component, view, collapsingToolbar, toolbar, headerImage);
          stopBinding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          stopBinding.setRootTag(view);
          stopBinding.invalidateAll();
          return stopBinding;
        }
        throw new IllegalArgumentException("The tag for activity_stop_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHERMOSTAT: {
        if ("layout/activity_thermostat_0".equals(tag)) {
          return new ActivityThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thermostat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNAUTHMOVESERVICE: {
        if ("layout/activity_unauth_move_service_0".equals(tag)) {
          Object viewsWithIds = ReviewOptions.viewsWithIds;
          // Third case with that eight-slot shape. ReviewOptions supplies both the id table and
          // the binding class for activity_unauth_move_service.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ReviewOptions.viewsWithIds);
          DraratixCollapsingToolbarLayout collapsingToolbar = (DraratixCollapsingToolbarLayout) bindings[3];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          Button actionButton = (Button) bindings[7];
          ConstraintLayout bottomLayout = (ConstraintLayout) bindings[6];
          Toolbar toolbar = (Toolbar) bindings[4];
          ImageView headerImage = (ImageView) bindings[5];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          ReviewOptions unauthMoveBinding = new ReviewOptions(component, view, collapsingToolbar, toolbar, headerImage);
          unauthMoveBinding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          unauthMoveBinding.setRootTag(view);
          unauthMoveBinding.invalidateAll();
          return unauthMoveBinding;
        }
        throw new IllegalArgumentException("The tag for activity_unauth_move_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSAVINGS: {
        if ("layout/activity_view_savings_0".equals(tag)) {
          return new ActivityViewSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          Object viewsWithIds = ActivityWebviewBindingImpl.viewsWithIds;
          // Four slots: root 0, appBarLayout 1, toolbar 2, webView 3. Only webView reaches the
          // constructor, and only the root is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityWebviewBindingImpl.viewsWithIds);
          Toolbar toolbar = (Toolbar) bindings[2];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          WebView webView = (WebView) bindings[3];
          ActivityWebviewBindingImpl webviewBinding = new ActivityWebviewBindingImpl(component, view, webView);
          webviewBinding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          webviewBinding.setRootTag(view);
          webviewBinding.invalidateAll();
          return webviewBinding;
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPKCE: {
        if ("layout/activity_webview_pkce_0".equals(tag)) {
          // A root tagged "layout/activity_webview_0" fails this test, and this layout's tag fails
          // id 44's test. Each of the two webview layouts is accepted only by its own exact
          // literal.
          return new ActivityWebviewPkceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_pkce is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCYCLINGSTATUS: {
        if ("layout/adapter_cycling_status_0".equals(tag)) {
          return new AdapterCyclingStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cycling_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTDEVICE: {
        if ("layout/adapter_select_device_0".equals(tag)) {
          return new AdapterSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUNAUTHADDRESSELECTION: {
        if ("layout/adapter_unauth_addres_selection_0".equals(tag)) {
          return new AdapterUnauthAddresSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_unauth_addres_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BARVIEW: {
        if ("layout/bar_view_0".equals(tag)) {
          return new BarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
        // Local id 50, the last case that getDataBinder()'s index == 0 branch can reach.
        if ("layout/fragment_account_activity_0".equals(tag)) {
          return new FragmentAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId lies outside 1 to 50. getDataBinder() sends only 1 to 50
    // here, so from that path this line is not reached.
    return null;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the data binding
   * library's base adapters mapper, so that mapper's bindings are available alongside this
   * class's.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null, not an exception, for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, and
   * throws for a known layout whose root tag is missing or wrong. Example: layout_outage_tracker
   * maps to 128, (128 - 1) / 50 = 2, so the index == 2 switch requires
   * "layout/layout_outage_tracker_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Any resource id not put into the table above yields a local id of 0, skips the whole block
    // and ends in the null at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once; the same object is tested in whichever case runs and is printed in
      // its message.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the group is chosen, so a tagless root fails this way for every layout in
        // the table, constructor-only ones included.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Integer division truncates: id 4 gives 3 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
      // / 50 = 1, id 146 gives 145 / 50 = 2. So 1 to 50, 51 to 100 and 101 to 150 each share one
      // index.
      if (index == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local ids 51 to 100. Every case in this switch only tests the tag and calls
      // a constructor; none maps views here.
      if (index == 1) {
        switch(localizedLayoutId) {
          // Local id 51, the first id past the createFirstGroupBinding range.
          case  LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
            if ("layout/fragment_account_activity_details_0".equals(tag)) {
              // Constructor-only layouts get the same exact equals test as inline ones. No case
              // falls back to building a binding when the tag differs.
              return new FragmentAccountActivityDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTLOOKUP: {
            if ("layout/fragment_account_lookup_0".equals(tag)) {
              return new FragmentAccountLookupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_lookup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTMOREACTIVITY: {
            if ("layout/fragment_account_more_activity_0".equals(tag)) {
              return new FragmentAccountMoreActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_more_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTSELECTION: {
            if ("layout/fragment_account_selection_0".equals(tag)) {
              return new FragmentAccountSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALERTS: {
            if ("layout/fragment_alerts_0".equals(tag)) {
              return new FragmentAlertsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTDETAILS: {
            if ("layout/fragment_appointment_details_0".equals(tag)) {
              return new FragmentAppointmentDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
          }
          // fragment_appointments (57) and fragment_appointment_details (56) are separate layouts.
          // Each literal must match its own layout's tag character for character, plural included.
          case  LAYOUT_FRAGMENTAPPOINTMENTS: {
            if ("layout/fragment_appointments_0".equals(tag)) {
              return new FragmentAppointmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBGEOUTAGE: {
            if ("layout/fragment_bge_outage_0".equals(tag)) {
              return new FragmentBgeOutageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bge_outage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBGESTORM: {
            if ("layout/fragment_bge_storm_0".equals(tag)) {
              return new FragmentBgeStormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bge_storm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBILLTRENDS: {
            if ("layout/fragment_bill_trends_0".equals(tag)) {
              return new FragmentBillTrendsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_trends is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBILLING: {
            if ("layout/fragment_billing_0".equals(tag)) {
              return new FragmentBillingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHOICEID: {
            if ("layout/fragment_choice_id_0".equals(tag)) {
              return new FragmentChoiceIdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choice_id is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITACCOUNTNICKNAME: {
            if ("layout/fragment_edit_account_nickname_0".equals(tag)) {
              return new FragmentEditAccountNicknameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_account_nickname is invalid. Received: " + tag);
          }
          // Only this exact string is accepted. A root tagged, for example,
          // "layout-land/fragment_home_0" names the same layout but reaches the throw below.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOOKUPVALIDATECODE: {
            if ("layout/fragment_lookup_validate_code_0".equals(tag)) {
              return new FragmentLookupValidateCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_lookup_validate_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAKECREDENTIALS: {
            if ("layout/fragment_make_credentials_0".equals(tag)) {
              return new FragmentMakeCredentialsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_make_credentials is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMORE: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVEADDRESSAUTOPOPULATE: {
            if ("layout/fragment_move_address_auto_populate_0".equals(tag)) {
              return new FragmentMoveAddressAutoPopulateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_address_auto_populate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVEIDVERIFICATION: {
            if ("layout/fragment_move_id_verification_0".equals(tag)) {
              return new FragmentMoveIdVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_id_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVENEWADDRESS: {
            if ("layout/fragment_move_new_address_0".equals(tag)) {
              return new FragmentMoveNewAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_new_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVESERVICEAPTNO: {
            if ("layout/fragment_move_service_apt_no_0".equals(tag)) {
              return new FragmentMoveServiceAptNoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_service_apt_no is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVESERVICECOMPLETE: {
            if ("layout/fragment_move_service_complete_0".equals(tag)) {
              return new FragmentMoveServiceCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_service_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGAGREEMENTUPDATE: {
            if ("layout/fragment_moving_agreement_update_0".equals(tag)) {
              return new FragmentMovingAgreementUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_agreement_update is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGMOVEMAILADDRESS: {
            if ("layout/fragment_moving_move_mail_address_0".equals(tag)) {
              return new FragmentMovingMoveMailAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_move_mail_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGMOVEREVIEW: {
            if ("layout/fragment_moving_move_review_0".equals(tag)) {
              return new FragmentMovingMoveReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_move_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGMOVEREVIEWSUBMIT: {
            if ("layout/fragment_moving_move_review_submit_0".equals(tag)) {
              return new FragmentMovingMoveReviewSubmitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_move_review_submit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGMOVESTOPDATE: {
            if ("layout/fragment_moving_move_stop_date_0".equals(tag)) {
              return new FragmentMovingMoveStopDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_move_stop_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGMOVESUMMARY: {
            if ("layout/fragment_moving_move_summary_0".equals(tag)) {
              return new FragmentMovingMoveSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_move_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGSTARTSERVICE: {
            if ("layout/fragment_moving_start_service_0".equals(tag)) {
              return new FragmentMovingStartServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_start_service is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGSTOPADDRESS: {
            if ("layout/fragment_moving_stop_address_0".equals(tag)) {
              return new FragmentMovingStopAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_stop_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGSTOPCOMPLETE: {
            if ("layout/fragment_moving_stop_complete_0".equals(tag)) {
              return new FragmentMovingStopCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_stop_complete is invalid. Received: " + tag);
          }
          // fragment_moving_stop_date (82) and fragment_moving_move_stop_date (77) are different
          // layouts. The "_move" infix alone decides which case accepts a root.
          case  LAYOUT_FRAGMENTMOVINGSTOPDATE: {
            if ("layout/fragment_moving_stop_date_0".equals(tag)) {
              return new FragmentMovingStopDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_stop_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGSTOPREVIEW: {
            if ("layout/fragment_moving_stop_review_0".equals(tag)) {
              return new FragmentMovingStopReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_stop_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGSTOPSUMMARY: {
            if ("layout/fragment_moving_stop_summary_0".equals(tag)) {
              return new FragmentMovingStopSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_stop_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOVINGTERMINATEAGREEMENT: {
            if ("layout/fragment_moving_terminate_agreement_0".equals(tag)) {
              return new FragmentMovingTerminateAgreementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moving_terminate_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMULTIPLEACCOUNTS: {
            if ("layout/fragment_multiple_accounts_0".equals(tag)) {
              return new FragmentMultipleAccountsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_multiple_accounts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPOWERWIDGET: {
            if ("layout/fragment_opower_widget_0".equals(tag)) {
              return new FragmentOpowerWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_opower_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOUTAGE: {
            if ("layout/fragment_outage_0".equals(tag)) {
              return new FragmentOutageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_outage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTRATIONACCOUNTNUMBER: {
            if ("layout/fragment_registration_account_number_0".equals(tag)) {
              return new FragmentRegistrationAccountNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_account_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTRATIONSECURITYQUESTIONS: {
            if ("layout/fragment_registration_security_questions_0".equals(tag)) {
              return new FragmentRegistrationSecurityQuestionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_security_questions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTRATIONVALIDATEACCOUNT: {
            if ("layout/fragment_registration_validate_account_0".equals(tag)) {
              return new FragmentRegistrationValidateAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_validate_account is invalid. Received: " + tag);
          }
          // The "_new" suffix sits before "_0", so this literal and the one for id 91 differ.
          // Neither case accepts the other layout's root.
          case  LAYOUT_FRAGMENTREGISTRATIONVALIDATEACCOUNTNEW: {
            if ("layout/fragment_registration_validate_account_new_0".equals(tag)) {
              return new FragmentRegistrationValidateAccountNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_validate_account_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREPORTOUTAGE: {
            if ("layout/fragment_report_outage_0".equals(tag)) {
              return new FragmentReportOutageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_report_outage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSECURITYQUESTION: {
            if ("layout/fragment_security_question_0".equals(tag)) {
              return new FragmentSecurityQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_security_question is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORM: {
            if ("layout/fragment_storm_0".equals(tag)) {
              return new FragmentStormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_storm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORMPAYBILL: {
            if ("layout/fragment_storm_pay_bill_0".equals(tag)) {
              return new FragmentStormPayBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_storm_pay_bill is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUNAUTHENTICATEDMOVEIDENTITY: {
            if ("layout/fragment_unauthenticated_move_identity_0".equals(tag)) {
              return new FragmentUnauthenticatedMoveIdentityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unauthenticated_move_identity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSAGE: {
            if ("layout/fragment_usage_0".equals(tag)) {
              return new FragmentUsageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVALIDATEACCOUNT: {
            if ("layout/fragment_validate_account_0".equals(tag)) {
              return new FragmentValidateAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_validate_account is invalid. Received: " + tag);
          }
          // Local id 100, the last case of this switch; 101 onward goes to the index == 2 branch.
          case  LAYOUT_FRAGMENTVALIDATEMULTIACCOUNT: {
            if ("layout/fragment_validate_multi_account_0".equals(tag)) {
              return new FragmentValidateMultiAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_validate_multi_account is invalid. Received: " + tag);
          }
        }
        // Reached only for an id from 51 to 100 that has no case. Every id in that range has one,
        // so only a new constant in the range without a matching case would arrive here.
        return null;
      }
      // Index 2 spans 101 to 150, but constants stop at 146, so ids 147 to 150 fall through this
      // switch.
      if (index == 2) {
        switch(localizedLayoutId) {
          // Local id 101, the first case of the third group.
          case  LAYOUT_FRAGMENTVALIDATIONRESULT: {
            if ("layout/fragment_validation_result_0".equals(tag)) {
              return new FragmentValidationResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_validation_result is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDACCOUNTINFORMATION: {
            if ("layout/home_card_account_information_0".equals(tag)) {
              return new HomeCardAccountInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_account_information is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDAPPOINTMENT: {
            if ("layout/home_card_appointment_0".equals(tag)) {
              return new HomeCardAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDBILLING: {
            if ("layout/home_card_billing_0".equals(tag)) {
              return new HomeCardBillingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_billing is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDDISCOVER: {
            if ("layout/home_card_discover_0".equals(tag)) {
              return new HomeCardDiscoverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_discover is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDOUTAGE: {
            if ("layout/home_card_outage_0".equals(tag)) {
              return new HomeCardOutageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_outage is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDPREPAID: {
            if ("layout/home_card_prepaid_0".equals(tag)) {
              return new HomeCardPrepaidBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_prepaid is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDPROJECTED: {
            if ("layout/home_card_projected_0".equals(tag)) {
              return new HomeCardProjectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_projected is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDSMARTREWARDS: {
            if ("layout/home_card_smart_rewards_0".equals(tag)) {
              return new HomeCardSmartRewardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_smart_rewards is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDTEACHEDIT: {
            if ("layout/home_card_teach_edit_0".equals(tag)) {
              return new HomeCardTeachEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_teach_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDTEMPLATE: {
            if ("layout/home_card_template_0".equals(tag)) {
              return new HomeCardTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_template is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDURGENT: {
            if ("layout/home_card_urgent_0".equals(tag)) {
              return new HomeCardUrgentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_urgent is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDUSAGE: {
            if ("layout/home_card_usage_0".equals(tag)) {
              return new HomeCardUsageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_usage is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARDWEATHER: {
            if ("layout/home_card_weather_0".equals(tag)) {
              return new HomeCardWeatherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_card_weather is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACCOUNTLOOKUPLISTITEM: {
            if ("layout/layout_account_lookup_list_item_0".equals(tag)) {
              return new LayoutAccountLookupListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_account_lookup_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACCOUNTLOOKUPLISTITEMHEADER: {
            if ("layout/layout_account_lookup_list_item_header_0".equals(tag)) {
              return new LayoutAccountLookupListItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_account_lookup_list_item_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCUSTOMERACCOUNTLISTITEM: {
            if ("layout/layout_customer_account_list_item_0".equals(tag)) {
              return new LayoutCustomerAccountListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_customer_account_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDEFAULTACCOUNTLISTITEM: {
            if ("layout/layout_default_account_list_item_0".equals(tag)) {
              return new LayoutDefaultAccountListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_default_account_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOMEEDITLISTHEADER: {
            if ("layout/layout_home_edit_list_header_0".equals(tag)) {
              return new LayoutHomeEditListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_home_edit_list_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOMEEDITLISTITEM: {
            if ("layout/layout_home_edit_list_item_0".equals(tag)) {
              return new LayoutHomeEditListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_home_edit_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTENANCEBILL: {
            if ("layout/layout_maintenance_bill_0".equals(tag)) {
              return new LayoutMaintenanceBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_maintenance_bill is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTENANCEHOME: {
            if ("layout/layout_maintenance_home_0".equals(tag)) {
              Object viewsWithIds = LayoutMaintenanceHomeBindingImpl.viewsWithIds;
              // Two slots, root 0 and messageText 1, placed through
              // LayoutMaintenanceHomeBindingImpl.viewsWithIds.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutMaintenanceHomeBindingImpl.viewsWithIds);
              TextView messageText = (TextView) bindings[1];
              // messageText is passed to the constructor but keeps its plain tag; only the root's
              // is cleared in this case.
              LayoutMaintenanceHomeBindingImpl maintenanceHomeBinding = new LayoutMaintenanceHomeBindingImpl(component, view, messageText);
              maintenanceHomeBinding.dirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              maintenanceHomeBinding.setRootTag(view);
              maintenanceHomeBinding.invalidateAll();
              return maintenanceHomeBinding;
            }
            throw new IllegalArgumentException("The tag for layout_maintenance_home is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTENANCEOUTAGE: {
            if ("layout/layout_maintenance_outage_0".equals(tag)) {
              return new LayoutMaintenanceOutageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_maintenance_outage is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTENANCEUSAGE: {
            if ("layout/layout_maintenance_usage_0".equals(tag)) {
              Object viewsWithIds = LayoutMaintenanceUsageBindingImpl.viewsWithIds;
              // Same two-slot shape as local id 122, but read through this class's own id table,
              // so the two cases share no slot data.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutMaintenanceUsageBindingImpl.viewsWithIds);
              TextView messageText = (TextView) bindings[1];
              LayoutMaintenanceUsageBindingImpl maintenanceUsageBinding = new LayoutMaintenanceUsageBindingImpl(component, view, messageText);
              maintenanceUsageBinding.dirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              maintenanceUsageBinding.setRootTag(view);
              maintenanceUsageBinding.invalidateAll();
              return maintenanceUsageBinding;
            }
            throw new IllegalArgumentException("The tag for layout_maintenance_usage is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNONETWORK: {
            if ("layout/layout_no_network_0".equals(tag)) {
              return new LayoutNoNetworkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
          }
          // layout_no_network_light (126) and layout_no_network (125) need distinct literals, and
          // both are built by their constructors alone.
          case  LAYOUT_LAYOUTNONETWORKLIGHT: {
            if ("layout/layout_no_network_light_0".equals(tag)) {
              return new LayoutNoNetworkLightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_network_light is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNOTIFICATIONMESSAGELISTITEM: {
            if ("layout/layout_notification_message_list_item_0".equals(tag)) {
              Object viewsWithIds = LayoutNotificationMessageListItemBindingImpl.viewsWithIds;
              // Three slots: root 0, messageText 1, divider 2. The divider is cast to plain View,
              // so any View subclass passes that cast.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutNotificationMessageListItemBindingImpl.viewsWithIds);
              TextView messageText = (TextView) bindings[1];
              View divider = (View) bindings[2];
              LayoutNotificationMessageListItemBindingImpl notificationBinding = new LayoutNotificationMessageListItemBindingImpl(component, view, messageText);
              notificationBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              notificationBinding.messageText.setTag(null);
              notificationBinding.setRootTag(view);
              notificationBinding.invalidateAll();
              return notificationBinding;
            }
            throw new IllegalArgumentException("The tag for layout_notification_message_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOUTAGETRACKER: {
            if ("layout/layout_outage_tracker_0".equals(tag)) {
              Object viewsWithIds = LayoutOutageTrackerBindingImpl.viewsWithIds;
              // 44 slots, 0 to 43, the largest array in this file. The four step rows follow one
              // pattern: line, icon, title and subtitle at slots 18 + 4k for k = 0 to 3. Step two,
              // for example, uses 22, 23, 24, 25.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 44, null, LayoutOutageTrackerBindingImpl.viewsWithIds);
              // bottomText is slot 43, the last slot. It is the first constructor argument but not
              // one of the views whose tags are cleared below.
              TextView bottomText = (TextView) bindings[43];
              // Slots 36 to 42 (loadingAnimation, loadingText, mapImage, mapLayout and the three
              // legend TextViews) are cast but not passed on. The 37 passed views plus these 7
              // account for all 44 slots.
              ConstraintLayout mapLayout = (ConstraintLayout) bindings[39];
              ImageView mapImage = (ImageView) bindings[38];
              TextView stepOneTitle = (TextView) bindings[20];
              AppCompatImageView stepOneIcon = (AppCompatImageView) bindings[19];
              TextView stepOneSubtitle = (TextView) bindings[21];
              TextView stepTwoTitle = (TextView) bindings[24];
              AppCompatImageView stepTwoIcon = (AppCompatImageView) bindings[23];
              TextView stepTwoSubtitle = (TextView) bindings[25];
              TextView stepThreeTitle = (TextView) bindings[28];
              AppCompatImageView stepThreeIcon = (AppCompatImageView) bindings[27];
              TextView stepThreeSubtitle = (TextView) bindings[29];
              View statusDivider = (View) bindings[35];
              AnimatedImageView loadingAnimation = (AnimatedImageView) bindings[36];
              CardView trackerCard = (CardView) bindings[1];
              TextView loadingText = (TextView) bindings[37];
              ImageView alertIcon = (ImageView) bindings[9];
              AppCompatImageView causeIcon = (AppCompatImageView) bindings[15];
              TextView causeTitle = (TextView) bindings[16];
              TextView causeSubtitle = (TextView) bindings[17];
              // rootLayout is bindings[0], the root. Its setTag(null) further down is this case's
              // root tag clear, as mainLayout's is for local id 20.
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              Button actionButton = (Button) bindings[5];
              TextView etaTitle = (TextView) bindings[10];
              TextView etaSubtitle = (TextView) bindings[11];
              TextView detailText = (TextView) bindings[7];
              TextView messageText = (TextView) bindings[6];
              TextView statusTitle = (TextView) bindings[3];
              AnimatedImageView statusAnimation = (AnimatedImageView) bindings[2];
              TextView statusSubtitle = (TextView) bindings[4];
              TextView stepFourTitle = (TextView) bindings[32];
              AppCompatImageView stepFourIcon = (AppCompatImageView) bindings[31];
              TextView stepFourSubtitle = (TextView) bindings[33];
              TextView crewTitle = (TextView) bindings[14];
              TextView legendTitle = (TextView) bindings[41];
              ConstraintLayout crewLayout = (ConstraintLayout) bindings[12];
              TextView crewSubtitle = (TextView) bindings[13];
              TextView legendHeader = (TextView) bindings[40];
              TextView legendDetail = (TextView) bindings[42];
              TextView footerText = (TextView) bindings[34];
              TextView infoText = (TextView) bindings[8];
              View stepOneLine = (View) bindings[18];
              View stepTwoLine = (View) bindings[22];
              View stepThreeLine = (View) bindings[26];
              View stepFourLine = (View) bindings[30];
              // 37 views are passed by position, and many neighbours share a type (TextView,
              // AppCompatImageView, View), so a swapped pair still compiles. Keep this list in the
              // constructor's parameter order, which is not slot order.
              LayoutOutageTrackerBindingImpl trackerBinding = new LayoutOutageTrackerBindingImpl(component, view, bottomText, stepOneTitle, stepOneIcon, stepOneSubtitle, stepTwoTitle, stepTwoIcon, stepTwoSubtitle, stepThreeTitle,
                  stepThreeIcon, stepThreeSubtitle, statusDivider, trackerCard, alertIcon, causeIcon, causeTitle, causeSubtitle, rootLayout, actionButton,
                  etaTitle, etaSubtitle, detailText, messageText, statusTitle, statusAnimation, statusSubtitle, stepFourTitle, stepFourIcon, stepFourSubtitle,
                  crewTitle, crewLayout, crewSubtitle, footerText, infoText, stepOneLine, stepTwoLine, stepThreeLine, stepFourLine);
              trackerBinding.dirtyFlags = -1L;
              // This binding keeps a second long of flags. Setting both to -1L marks all 128 bits
              // before the first invalidateAll().
              trackerBinding.moreDirtyFlags = -1L;
              // The 36 clears that follow cover every passed view except bottomText.
              trackerBinding.stepOneTitle.setTag(null);
              trackerBinding.stepOneIcon.setTag(null);
              trackerBinding.stepOneSubtitle.setTag(null);
              trackerBinding.stepTwoTitle.setTag(null);
              trackerBinding.stepTwoIcon.setTag(null);
              trackerBinding.stepTwoSubtitle.setTag(null);
              trackerBinding.stepThreeTitle.setTag(null);
              trackerBinding.stepThreeIcon.setTag(null);
              trackerBinding.stepThreeSubtitle.setTag(null);
              trackerBinding.statusDivider.setTag(null);
              trackerBinding.trackerCard.setTag(null);
              trackerBinding.alertIcon.setTag(null);
              trackerBinding.causeIcon.setTag(null);
              trackerBinding.causeTitle.setTag(null);
              trackerBinding.causeSubtitle.setTag(null);
              trackerBinding.rootLayout.setTag(null);
              trackerBinding.actionButton.setTag(null);
              trackerBinding.etaTitle.setTag(null);
              trackerBinding.etaSubtitle.setTag(null);
              trackerBinding.detailText.setTag(null);
              trackerBinding.messageText.setTag(null);
              trackerBinding.statusTitle.setTag(null);
              trackerBinding.statusAnimation.setTag(null);
              trackerBinding.statusSubtitle.setTag(null);
              trackerBinding.stepFourTitle.setTag(null);
              trackerBinding.stepFourIcon.setTag(null);
              trackerBinding.stepFourSubtitle.setTag(null);
              trackerBinding.crewTitle.setTag(null);
              trackerBinding.crewLayout.setTag(null);
              trackerBinding.crewSubtitle.setTag(null);
              trackerBinding.footerText.setTag(null);
              trackerBinding.infoText.setTag(null);
              trackerBinding.stepOneLine.setTag(null);
              trackerBinding.stepTwoLine.setTag(null);
              trackerBinding.stepThreeLine.setTag(null);
              trackerBinding.stepFourLine.setTag(null);
              // setRootTag(view) and invalidateAll() run only after all 36 tag clears, the same order as every other
              // inline case.
              trackerBinding.setRootTag(view);
              trackerBinding.invalidateAll();
              return trackerBinding;
            }
            throw new IllegalArgumentException("The tag for layout_outage_tracker is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPASSWORDPROTECTEDLIGHT: {
            if ("layout/layout_password_protected_light_0".equals(tag)) {
              return new LayoutPasswordProtectedLightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_password_protected_light is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPAYMENTDETAILSLISTITEM: {
            if ("layout/layout_payment_details_list_item_0".equals(tag)) {
              return new LayoutPaymentDetailsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_payment_details_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSECURITYQUESTIONLISTITEM: {
            if ("layout/layout_security_question_list_item_0".equals(tag)) {
              return new LayoutSecurityQuestionListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_security_question_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTUSAGETOOLLISTITEM: {
            if ("layout/layout_usage_tool_list_item_0".equals(tag)) {
              Object viewsWithIds = LayoutUsageToolListItemBindingImpl.viewsWithIds;
              // Four slots: root 0, toolTitle 1, toolIcon 2, divider 3.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutUsageToolListItemBindingImpl.viewsWithIds);
              ImageView toolIcon = (ImageView) bindings[2];
              View divider = (View) bindings[3];
              TextView toolTitle = (TextView) bindings[1];
              // toolIcon and toolTitle reach the constructor and are cleared along with the root;
              // the divider is only cast.
              LayoutUsageToolListItemBindingImpl usageToolBinding = new LayoutUsageToolListItemBindingImpl(component, view, toolIcon, toolTitle);
              usageToolBinding.dirtyFlags = -1L;
              usageToolBinding.toolIcon.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              usageToolBinding.toolTitle.setTag(null);
              usageToolBinding.setRootTag(view);
              usageToolBinding.invalidateAll();
              return usageToolBinding;
            }
            throw new IllegalArgumentException("The tag for layout_usage_tool_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTUSERNAMERECOVERYLISTITEM: {
            if ("layout/layout_username_recovery_list_item_0".equals(tag)) {
              // No id table: the three slots, root 0, checkIcon 1 and usernameText 2, come from
              // binding tags alone.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
              TextView usernameText = (TextView) bindings[2];
              ImageView checkIcon = (ImageView) bindings[1];
              // Argument order is checkIcon then usernameText, matching slots 1 then 2. Both views
              // and the root are cleared.
              LayoutUsernameRecoveryListItemBindingImpl usernameBinding = new LayoutUsernameRecoveryListItemBindingImpl(component, view, checkIcon, usernameText);
              usernameBinding.dirtyFlags = -1L;
              usernameBinding.checkIcon.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              usernameBinding.usernameText.setTag(null);
              usernameBinding.setRootTag(view);
              usernameBinding.invalidateAll();
              return usernameBinding;
            }
            throw new IllegalArgumentException("The tag for layout_username_recovery_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWALLETLISTITEM: {
            if ("layout/layout_wallet_list_item_0".equals(tag)) {
              Object viewsWithIds = LayoutWalletListItemBindingImpl.viewsWithIds;
              // Nine slots: root 0, cardIcon 1, cardNumberText 2, cardTypeText 3, nicknameText 4,
              // expirationText 5, defaultText 6, editIcon 7, deleteIcon 8.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, LayoutWalletListItemBindingImpl.viewsWithIds);
              TextView nicknameText = (TextView) bindings[4];
              ImageView deleteIcon = (ImageView) bindings[8];
              ImageView editIcon = (ImageView) bindings[7];
              TextView expirationText = (TextView) bindings[5];
              TextView defaultText = (TextView) bindings[6];
              ImageView cardIcon = (ImageView) bindings[1];
              TextView cardNumberText = (TextView) bindings[2];
              TextView cardTypeText = (TextView) bindings[3];
              // Eight views go to the constructor. Seven of them and the root are cleared below,
              // while deleteIcon keeps its plain tag.
              LayoutWalletListItemBindingImpl walletBinding = new LayoutWalletListItemBindingImpl(component, view, nicknameText, deleteIcon, editIcon, expirationText, defaultText, cardIcon, cardNumberText, cardTypeText);
              walletBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              walletBinding.nicknameText.setTag(null);
              walletBinding.editIcon.setTag(null);
              walletBinding.expirationText.setTag(null);
              walletBinding.defaultText.setTag(null);
              walletBinding.cardIcon.setTag(null);
              walletBinding.cardNumberText.setTag(null);
              walletBinding.cardTypeText.setTag(null);
              walletBinding.setRootTag(view);
              walletBinding.invalidateAll();
              return walletBinding;
            }
            throw new IllegalArgumentException("The tag for layout_wallet_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MODALPAPERLESSMICROSITE: {
            if ("layout/modal_paperless_microsite_0".equals(tag)) {
              Object viewsWithIds = ModalPaperlessMicrositeBindingImpl.viewsWithIds;
              // Four slots: root 0, headerImage 1, descriptionText 2, enrollText 3. Only
              // enrollText is passed on, and only the root is cleared.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ModalPaperlessMicrositeBindingImpl.viewsWithIds);
              TextView enrollText = (TextView) bindings[3];
              TextView descriptionText = (TextView) bindings[2];
              ImageView headerImage = (ImageView) bindings[1];
              ModalPaperlessMicrositeBindingImpl micrositeBinding = new ModalPaperlessMicrositeBindingImpl(component, view, enrollText);
              micrositeBinding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              micrositeBinding.setRootTag(view);
              micrositeBinding.invalidateAll();
              return micrositeBinding;
            }
            throw new IllegalArgumentException("The tag for modal_paperless_microsite is invalid. Received: " + tag);
          }
          case  LAYOUT_MODALTOPFIVETIPS: {
            if ("layout/modal_top_five_tips_0".equals(tag)) {
              return new ModalTopFiveTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for modal_top_five_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_SHEETACCOUNTLIST: {
            if ("layout/sheet_account_list_0".equals(tag)) {
              Object viewsWithIds = SheetAccountListBindingImpl.viewsWithIds;
              // Four slots: root 0, accountList 1, closeIcon 2, titleText 3.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, SheetAccountListBindingImpl.viewsWithIds);
              ImageView closeIcon = (ImageView) bindings[2];
              RecyclerView accountList = (RecyclerView) bindings[1];
              TextView titleText = (TextView) bindings[3];
              // Only accountList reaches the constructor; it and the root are the views cleared.
              SheetAccountListBindingImpl accountListBinding = new SheetAccountListBindingImpl(component, view, accountList);
              accountListBinding.dirtyFlags = -1L;
              accountListBinding.accountList.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              accountListBinding.setRootTag(view);
              accountListBinding.invalidateAll();
              return accountListBinding;
            }
            throw new IllegalArgumentException("The tag for sheet_account_list is invalid. Received: " + tag);
          }
          case  LAYOUT_SHEETPAYMENTAMOUNT: {
            if ("layout/sheet_payment_amount_0".equals(tag)) {
              return new SheetPaymentAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_payment_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_SHEETPREMISETYPE: {
            if ("layout/sheet_premise_type_0".equals(tag)) {
              return new SheetPremiseTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_premise_type is invalid. Received: " + tag);
          }
          case  LAYOUT_THERMOSTATCELL: {
            if ("layout/thermostat_cell_0".equals(tag)) {
              return new ThermostatCellBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for thermostat_cell is invalid. Received: " + tag);
          }
          case  LAYOUT_TIMEPICKERFRAGMENT: {
            if ("layout/time_picker_fragment_0".equals(tag)) {
              return new TimePickerFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for time_picker_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWACCOUNTROW: {
            if ("layout/view_account_row_0".equals(tag)) {
              return new ViewAccountRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_account_row is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPREMISEROW: {
            if ("layout/view_premise_row_0".equals(tag)) {
              return new ViewPremiseRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_premise_row is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPREPAIDOVERLAY: {
            if ("layout/view_prepaid_overlay_0".equals(tag)) {
              return new ViewPrepaidOverlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_prepaid_overlay is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWWALLETSHEETADDROW: {
            if ("layout/view_wallet_sheet_add_row_0".equals(tag)) {
              return new ViewWalletSheetAddRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_wallet_sheet_add_row is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWWALLETSHEETITEMROW: {
            // Local id 146, the highest constant and the last id the table can produce.
            if ("layout/view_wallet_sheet_item_row_0".equals(tag)) {
              return new ViewWalletSheetItemRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_wallet_sheet_item_row is invalid. Received: " + tag);
          }
        }
        // Reached for ids 147 to 150, which (id - 1) / 50 sends to index 2 but which have no case.
        // Only a put into the public table from outside this class can produce them.
        return null;
      }
    }
    // Reached when the table gives 0 or less, or when the index is 3 or more, that is local id 151
    // and up.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It never builds a binding and returns null
   * for every input. Its only effect is the RuntimeException for a listed layout whose first root
   * has no tag, the same check getDataBinder() makes. Roots after the first are not checked.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so views[0] below is never read from an empty array. A null array fails on
    // this line with NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // && short-circuits, so the first root's tag is read only for a layout in the table. An
    // unknown layout with untagged roots therefore returns null instead of throwing.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag checks in getDataBinder(). It returns 0
   * for a null tag and for any tag not in sKeys. For example "layout/fragment_home_1" gives 0,
   * because only the _0 form is stored.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first getLayoutId() call triggers InnerLayoutIdLookup's own class initialization, which
    // runs its puts; loading DataBinderMapperImpl does not fill sKeys. The match is exact and
    // case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null, which is turned into 0 before unboxing, so no NullPointerException
    // can occur here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId(). Each key must match the literal compared in the
   * layout's case in getDataBinder() or createFirstGroupBinding character for character. Otherwise getLayoutId() and getDataBinder()
   * disagree about that layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 146 at HashMap's default load factor of 0.75 gives 256 buckets and a resize
     * threshold of 192, so the 146 puts below never resize the map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Each value is the same R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP for that layout. So
      // getLayoutId(tag) followed by getDataBinder with the result lands on the case that accepts
      // that tag.
      sKeys.put("layout/account_activity_activity_list_item_0", com.draratix.mobile.R.layout.account_activity_activity_list_item);
      sKeys.put("layout/account_activity_auto_pay_list_item_0", com.draratix.mobile.R.layout.account_activity_auto_pay_list_item);
      sKeys.put("layout/account_activity_bge_auto_pay_list_item_0", com.draratix.mobile.R.layout.account_activity_bge_auto_pay_list_item);
      sKeys.put("layout/account_activity_header_list_item_0", com.draratix.mobile.R.layout.account_activity_header_list_item);
      sKeys.put("layout/account_activity_space_list_item_0", com.draratix.mobile.R.layout.account_activity_space_list_item);
      sKeys.put("layout/account_activity_view_more_list_item_0", com.draratix.mobile.R.layout.account_activity_view_more_list_item);
      sKeys.put("layout/account_picker_0", com.draratix.mobile.R.layout.account_picker);
      sKeys.put("layout/activity_adjust_thermostat_0", com.draratix.mobile.R.layout.activity_adjust_thermostat);
      sKeys.put("layout/activity_alert_preferences_0", com.draratix.mobile.R.layout.activity_alert_preferences);
      sKeys.put("layout/activity_appointment_0", com.draratix.mobile.R.layout.activity_appointment);
      sKeys.put("layout/activity_auto_pay_0", com.draratix.mobile.R.layout.activity_auto_pay);
      sKeys.put("layout/activity_auto_pay_change_bank_0", com.draratix.mobile.R.layout.activity_auto_pay_change_bank);
      sKeys.put("layout/activity_auto_pay_settings_0", com.draratix.mobile.R.layout.activity_auto_pay_settings);
      sKeys.put("layout/activity_bill_breakdown_0", com.draratix.mobile.R.layout.activity_bill_breakdown);
      sKeys.put("layout/activity_budget_billing_0", com.draratix.mobile.R.layout.activity_budget_billing);
      sKeys.put("layout/activity_energy_wise_rewards_0", com.draratix.mobile.R.layout.activity_energy_wise_rewards);
      sKeys.put("layout/activity_home_edit_0", com.draratix.mobile.R.layout.activity_home_edit);
      // Key and value both use home_profile_content, matching the literal tested for local id 18.
      sKeys.put("layout/home_profile_content_0", com.draratix.mobile.R.layout.home_profile_content);
      sKeys.put("layout/activity_iframe_0", com.draratix.mobile.R.layout.activity_iframe);
      sKeys.put("layout/activity_main_0", com.draratix.mobile.R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", com.draratix.mobile.R.layout.activity_maintenance);
      sKeys.put("layout/activity_modal_0", com.draratix.mobile.R.layout.activity_modal);
      sKeys.put("layout/activity_move_service_0", com.draratix.mobile.R.layout.activity_move_service);
      sKeys.put("layout/activity_my_wallet_0", com.draratix.mobile.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_outage_map_0", com.draratix.mobile.R.layout.activity_outage_map);
      sKeys.put("layout/activity_override_0", com.draratix.mobile.R.layout.activity_override);
      sKeys.put("layout/activity_paperless_billing_0", com.draratix.mobile.R.layout.activity_paperless_billing);
      sKeys.put("layout/activity_payment_0", com.draratix.mobile.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_confirmation_0", com.draratix.mobile.R.layout.activity_payment_confirmation);
      sKeys.put("layout/activity_payment_new_0", com.draratix.mobile.R.layout.activity_payment_new);
      sKeys.put("layout/activity_payment_review_0", com.draratix.mobile.R.layout.activity_payment_review);
      sKeys.put("layout/activity_peak_energy_savings_credit_0", com.draratix.mobile.R.layout.activity_peak_energy_savings_credit);
      sKeys.put("layout/activity_peak_rewards_0", com.draratix.mobile.R.layout.activity_peak_rewards);
      sKeys.put("layout/activity_registration_confirmation_0", com.draratix.mobile.R.layout.activity_registration_confirmation);
      sKeys.put("layout/activity_releaseinformation_0", com.draratix.mobile.R.layout.activity_releaseinformation);
      sKeys.put("layout/activity_schedule_0", com.draratix.mobile.R.layout.activity_schedule);
      sKeys.put("layout/activity_select_device_0", com.draratix.mobile.R.layout.activity_select_device);
      sKeys.put("layout/activity_ser_pts_0", com.draratix.mobile.R.layout.activity_ser_pts);
      sKeys.put("layout/activity_stop_service_0", com.draratix.mobile.R.layout.activity_stop_service);
      sKeys.put("layout/activity_thermostat_0", com.draratix.mobile.R.layout.activity_thermostat);
      sKeys.put("layout/activity_unauth_move_service_0", com.draratix.mobile.R.layout.activity_unauth_move_service);
      sKeys.put("layout/activity_update_0", com.draratix.mobile.R.layout.activity_update);
      sKeys.put("layout/activity_view_savings_0", com.draratix.mobile.R.layout.activity_view_savings);
      sKeys.put("layout/activity_webview_0", com.draratix.mobile.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_pkce_0", com.draratix.mobile.R.layout.activity_webview_pkce);
      sKeys.put("layout/adapter_cycling_status_0", com.draratix.mobile.R.layout.adapter_cycling_status);
      sKeys.put("layout/adapter_select_device_0", com.draratix.mobile.R.layout.adapter_select_device);
      sKeys.put("layout/adapter_unauth_addres_selection_0", com.draratix.mobile.R.layout.adapter_unauth_addres_selection);
      sKeys.put("layout/bar_view_0", com.draratix.mobile.R.layout.bar_view);
      // Unlike INTERNAL_LAYOUT_ID_LOOKUP, this table's values are resource ids, not local ids, so
      // the group arithmetic in getDataBinder() never applies to them.
      sKeys.put("layout/fragment_account_activity_0", com.draratix.mobile.R.layout.fragment_account_activity);
      sKeys.put("layout/fragment_account_activity_details_0", com.draratix.mobile.R.layout.fragment_account_activity_details);
      sKeys.put("layout/fragment_account_lookup_0", com.draratix.mobile.R.layout.fragment_account_lookup);
      sKeys.put("layout/fragment_account_more_activity_0", com.draratix.mobile.R.layout.fragment_account_more_activity);
      sKeys.put("layout/fragment_account_selection_0", com.draratix.mobile.R.layout.fragment_account_selection);
      sKeys.put("layout/fragment_alerts_0", com.draratix.mobile.R.layout.fragment_alerts);
      sKeys.put("layout/fragment_appointment_details_0", com.draratix.mobile.R.layout.fragment_appointment_details);
      sKeys.put("layout/fragment_appointments_0", com.draratix.mobile.R.layout.fragment_appointments);
      sKeys.put("layout/fragment_bge_outage_0", com.draratix.mobile.R.layout.fragment_bge_outage);
      sKeys.put("layout/fragment_bge_storm_0", com.draratix.mobile.R.layout.fragment_bge_storm);
      sKeys.put("layout/fragment_bill_trends_0", com.draratix.mobile.R.layout.fragment_bill_trends);
      sKeys.put("layout/fragment_billing_0", com.draratix.mobile.R.layout.fragment_billing);
      sKeys.put("layout/fragment_choice_id_0", com.draratix.mobile.R.layout.fragment_choice_id);
      sKeys.put("layout/fragment_edit_account_nickname_0", com.draratix.mobile.R.layout.fragment_edit_account_nickname);
      sKeys.put("layout/fragment_home_0", com.draratix.mobile.R.layout.fragment_home);
      sKeys.put("layout/fragment_lookup_validate_code_0", com.draratix.mobile.R.layout.fragment_lookup_validate_code);
      sKeys.put("layout/fragment_make_credentials_0", com.draratix.mobile.R.layout.fragment_make_credentials);
      sKeys.put("layout/fragment_more_0", com.draratix.mobile.R.layout.fragment_more);
      sKeys.put("layout/fragment_move_address_auto_populate_0", com.draratix.mobile.R.layout.fragment_move_address_auto_populate);
      sKeys.put("layout/fragment_move_id_verification_0", com.draratix.mobile.R.layout.fragment_move_id_verification);
      sKeys.put("layout/fragment_move_new_address_0", com.draratix.mobile.R.layout.fragment_move_new_address);
      sKeys.put("layout/fragment_move_service_apt_no_0", com.draratix.mobile.R.layout.fragment_move_service_apt_no);
      sKeys.put("layout/fragment_move_service_complete_0", com.draratix.mobile.R.layout.fragment_move_service_complete);
      sKeys.put("layout/fragment_moving_agreement_update_0", com.draratix.mobile.R.layout.fragment_moving_agreement_update);
      sKeys.put("layout/fragment_moving_move_mail_address_0", com.draratix.mobile.R.layout.fragment_moving_move_mail_address);
      sKeys.put("layout/fragment_moving_move_review_0", com.draratix.mobile.R.layout.fragment_moving_move_review);
      sKeys.put("layout/fragment_moving_move_review_submit_0", com.draratix.mobile.R.layout.fragment_moving_move_review_submit);
      sKeys.put("layout/fragment_moving_move_stop_date_0", com.draratix.mobile.R.layout.fragment_moving_move_stop_date);
      sKeys.put("layout/fragment_moving_move_summary_0", com.draratix.mobile.R.layout.fragment_moving_move_summary);
      sKeys.put("layout/fragment_moving_start_service_0", com.draratix.mobile.R.layout.fragment_moving_start_service);
      sKeys.put("layout/fragment_moving_stop_address_0", com.draratix.mobile.R.layout.fragment_moving_stop_address);
      sKeys.put("layout/fragment_moving_stop_complete_0", com.draratix.mobile.R.layout.fragment_moving_stop_complete);
      sKeys.put("layout/fragment_moving_stop_date_0", com.draratix.mobile.R.layout.fragment_moving_stop_date);
      sKeys.put("layout/fragment_moving_stop_review_0", com.draratix.mobile.R.layout.fragment_moving_stop_review);
      sKeys.put("layout/fragment_moving_stop_summary_0", com.draratix.mobile.R.layout.fragment_moving_stop_summary);
      sKeys.put("layout/fragment_moving_terminate_agreement_0", com.draratix.mobile.R.layout.fragment_moving_terminate_agreement);
      sKeys.put("layout/fragment_multiple_accounts_0", com.draratix.mobile.R.layout.fragment_multiple_accounts);
      sKeys.put("layout/fragment_opower_widget_0", com.draratix.mobile.R.layout.fragment_opower_widget);
      sKeys.put("layout/fragment_outage_0", com.draratix.mobile.R.layout.fragment_outage);
      sKeys.put("layout/fragment_registration_account_number_0", com.draratix.mobile.R.layout.fragment_registration_account_number);
      sKeys.put("layout/fragment_registration_security_questions_0", com.draratix.mobile.R.layout.fragment_registration_security_questions);
      sKeys.put("layout/fragment_registration_validate_account_0", com.draratix.mobile.R.layout.fragment_registration_validate_account);
      sKeys.put("layout/fragment_registration_validate_account_new_0", com.draratix.mobile.R.layout.fragment_registration_validate_account_new);
      sKeys.put("layout/fragment_report_outage_0", com.draratix.mobile.R.layout.fragment_report_outage);
      sKeys.put("layout/fragment_security_question_0", com.draratix.mobile.R.layout.fragment_security_question);
      sKeys.put("layout/fragment_storm_0", com.draratix.mobile.R.layout.fragment_storm);
      sKeys.put("layout/fragment_storm_pay_bill_0", com.draratix.mobile.R.layout.fragment_storm_pay_bill);
      sKeys.put("layout/fragment_unauthenticated_move_identity_0", com.draratix.mobile.R.layout.fragment_unauthenticated_move_identity);
      sKeys.put("layout/fragment_usage_0", com.draratix.mobile.R.layout.fragment_usage);
      sKeys.put("layout/fragment_validate_account_0", com.draratix.mobile.R.layout.fragment_validate_account);
      sKeys.put("layout/fragment_validate_multi_account_0", com.draratix.mobile.R.layout.fragment_validate_multi_account);
      sKeys.put("layout/fragment_validation_result_0", com.draratix.mobile.R.layout.fragment_validation_result);
      sKeys.put("layout/home_card_account_information_0", com.draratix.mobile.R.layout.home_card_account_information);
      sKeys.put("layout/home_card_appointment_0", com.draratix.mobile.R.layout.home_card_appointment);
      sKeys.put("layout/home_card_billing_0", com.draratix.mobile.R.layout.home_card_billing);
      sKeys.put("layout/home_card_discover_0", com.draratix.mobile.R.layout.home_card_discover);
      sKeys.put("layout/home_card_outage_0", com.draratix.mobile.R.layout.home_card_outage);
      sKeys.put("layout/home_card_prepaid_0", com.draratix.mobile.R.layout.home_card_prepaid);
      sKeys.put("layout/home_card_projected_0", com.draratix.mobile.R.layout.home_card_projected);
      sKeys.put("layout/home_card_smart_rewards_0", com.draratix.mobile.R.layout.home_card_smart_rewards);
      sKeys.put("layout/home_card_teach_edit_0", com.draratix.mobile.R.layout.home_card_teach_edit);
      sKeys.put("layout/home_card_template_0", com.draratix.mobile.R.layout.home_card_template);
      sKeys.put("layout/home_card_urgent_0", com.draratix.mobile.R.layout.home_card_urgent);
      sKeys.put("layout/home_card_usage_0", com.draratix.mobile.R.layout.home_card_usage);
      sKeys.put("layout/home_card_weather_0", com.draratix.mobile.R.layout.home_card_weather);
      sKeys.put("layout/layout_account_lookup_list_item_0", com.draratix.mobile.R.layout.layout_account_lookup_list_item);
      sKeys.put("layout/layout_account_lookup_list_item_header_0", com.draratix.mobile.R.layout.layout_account_lookup_list_item_header);
      sKeys.put("layout/layout_customer_account_list_item_0", com.draratix.mobile.R.layout.layout_customer_account_list_item);
      sKeys.put("layout/layout_default_account_list_item_0", com.draratix.mobile.R.layout.layout_default_account_list_item);
      sKeys.put("layout/layout_home_edit_list_header_0", com.draratix.mobile.R.layout.layout_home_edit_list_header);
      sKeys.put("layout/layout_home_edit_list_item_0", com.draratix.mobile.R.layout.layout_home_edit_list_item);
      sKeys.put("layout/layout_maintenance_bill_0", com.draratix.mobile.R.layout.layout_maintenance_bill);
      sKeys.put("layout/layout_maintenance_home_0", com.draratix.mobile.R.layout.layout_maintenance_home);
      sKeys.put("layout/layout_maintenance_outage_0", com.draratix.mobile.R.layout.layout_maintenance_outage);
      sKeys.put("layout/layout_maintenance_usage_0", com.draratix.mobile.R.layout.layout_maintenance_usage);
      sKeys.put("layout/layout_no_network_0", com.draratix.mobile.R.layout.layout_no_network);
      sKeys.put("layout/layout_no_network_light_0", com.draratix.mobile.R.layout.layout_no_network_light);
      sKeys.put("layout/layout_notification_message_list_item_0", com.draratix.mobile.R.layout.layout_notification_message_list_item);
      sKeys.put("layout/layout_outage_tracker_0", com.draratix.mobile.R.layout.layout_outage_tracker);
      sKeys.put("layout/layout_password_protected_light_0", com.draratix.mobile.R.layout.layout_password_protected_light);
      sKeys.put("layout/layout_payment_details_list_item_0", com.draratix.mobile.R.layout.layout_payment_details_list_item);
      sKeys.put("layout/layout_security_question_list_item_0", com.draratix.mobile.R.layout.layout_security_question_list_item);
      sKeys.put("layout/layout_usage_tool_list_item_0", com.draratix.mobile.R.layout.layout_usage_tool_list_item);
      sKeys.put("layout/layout_username_recovery_list_item_0", com.draratix.mobile.R.layout.layout_username_recovery_list_item);
      sKeys.put("layout/layout_wallet_list_item_0", com.draratix.mobile.R.layout.layout_wallet_list_item);
      sKeys.put("layout/modal_paperless_microsite_0", com.draratix.mobile.R.layout.modal_paperless_microsite);
      sKeys.put("layout/modal_top_five_tips_0", com.draratix.mobile.R.layout.modal_top_five_tips);
      sKeys.put("layout/sheet_account_list_0", com.draratix.mobile.R.layout.sheet_account_list);
      sKeys.put("layout/sheet_payment_amount_0", com.draratix.mobile.R.layout.sheet_payment_amount);
      sKeys.put("layout/sheet_premise_type_0", com.draratix.mobile.R.layout.sheet_premise_type);
      sKeys.put("layout/thermostat_cell_0", com.draratix.mobile.R.layout.thermostat_cell);
      sKeys.put("layout/time_picker_fragment_0", com.draratix.mobile.R.layout.time_picker_fragment);
      sKeys.put("layout/view_account_row_0", com.draratix.mobile.R.layout.view_account_row);
      sKeys.put("layout/view_premise_row_0", com.draratix.mobile.R.layout.view_premise_row);
      sKeys.put("layout/view_prepaid_overlay_0", com.draratix.mobile.R.layout.view_prepaid_overlay);
      sKeys.put("layout/view_wallet_sheet_add_row_0", com.draratix.mobile.R.layout.view_wallet_sheet_add_row);
      // Last of the 146 puts. A duplicate key anywhere in this block would replace the earlier
      // value, so getLayoutId() would return the later resource for that tag.
      sKeys.put("layout/view_wallet_sheet_item_row_0", com.draratix.mobile.R.layout.view_wallet_sheet_item_row);
    }
  }
}
