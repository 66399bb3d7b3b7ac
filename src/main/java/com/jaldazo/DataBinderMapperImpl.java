/*
 * Maps layout resource ids to view binding objects for the data binding runtime, and maps tag
 * strings and variable ids back to resource ids and names. A resource id first becomes a dense
 * local code from 1 to 54 through layoutIdCodes. getDataBinder then checks that the root view has
 * a tag and passes the code to one of two factory methods. Each factory compares that tag with the
 * exact tag string for its layout before it constructs the matching binding class. getLayoutId and
 * convertBrIdToString answer the reverse lookups from tables in two nested holder classes, and
 * collectDependencies names three further mappers. All tables are static, so every instance shares
 * them.
 */
package com.jaldazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.databinding.ActivityAccountSettingsBindingImpl;
import com.jaldazo.databinding.ActivityAuthenticationRequestBindingImpl;
import com.jaldazo.databinding.ActivityAuthenticationResponseBindingImpl;
import com.jaldazo.databinding.ActivityBookItNowBindingImpl;
import com.jaldazo.databinding.ActivityLoadPostingDetailsBindingImpl;
import com.jaldazo.databinding.ActivityMainBindingImpl;
import com.jaldazo.databinding.ActivityQuoteDetailsBindingImpl;
import com.jaldazo.databinding.ActivitySearchResultsBindingImpl;
import com.jaldazo.databinding.ActivitySplashBindingImpl;
import com.jaldazo.databinding.ActivitySubmitQuoteBindingImpl;
import com.jaldazo.databinding.ActivityViewImageBindingImpl;
import com.jaldazo.databinding.BottomSheetDocumentTypeBindingImpl;
import com.jaldazo.databinding.BottomSheetPaymentsFilterBindingImpl;
import com.jaldazo.databinding.BottomSheetTemperatureUnitBindingImpl;
import com.jaldazo.databinding.DialogChooseWorkflowBindingImpl;
import com.jaldazo.databinding.DialogLoadBookingConfirmationBindingImpl;
import com.jaldazo.databinding.DialogMyLoadsLoginGuestBindingImpl;
import com.jaldazo.databinding.FragmentActiveQuotesBindingImpl;
import com.jaldazo.databinding.FragmentAdditionalDetailsBindingImpl;
import com.jaldazo.databinding.FragmentBookItLoadInformationBindingImpl;
import com.jaldazo.databinding.FragmentBookItYourInformationBindingImpl;
import com.jaldazo.databinding.FragmentDebugInformationBindingImpl;
import com.jaldazo.databinding.FragmentFreightFinderBindingImpl;
import com.jaldazo.databinding.FragmentHelpBindingImpl;
import com.jaldazo.databinding.FragmentLoadDocumentsBindingImpl;
import com.jaldazo.databinding.FragmentLocationHistoryBindingImpl;
import com.jaldazo.databinding.FragmentOneTimeCheckCallBindingImpl;
import com.jaldazo.databinding.FragmentPostATruckBindingImpl;
import com.jaldazo.databinding.FragmentPostedTrucksBindingImpl;
import com.jaldazo.databinding.FragmentRecentTruckPostingsBindingImpl;
import com.jaldazo.databinding.FragmentSettingsBindingImpl;
import com.jaldazo.databinding.FragmentStopsInformationBindingImpl;
import com.jaldazo.databinding.FragmentTakeMeHomeBindingImpl;
import com.jaldazo.databinding.FragmentTakeMeHomeSettingsBindingImpl;
import com.jaldazo.databinding.FragmentToolbarSearchResultsBindingImpl;
import com.jaldazo.databinding.LbDetailsBindingImpl;
import com.jaldazo.databinding.LbPlaceBindingImpl;
import com.jaldazo.databinding.ListItemAutoDispatchChecklistBindingImpl;
import com.jaldazo.databinding.ListItemCheckCallBindingImpl;
import com.jaldazo.databinding.ListItemComchekBindingImpl;
import com.jaldazo.databinding.ListItemCommodityBindingImpl;
import com.jaldazo.databinding.ListItemDocumentSummaryBindingImpl;
import com.jaldazo.databinding.ListItemInvoiceTransactionBindingImpl;
import com.jaldazo.databinding.ListItemLoadPostingDetailBindingImpl;
import com.jaldazo.databinding.ListItemPostedLoadStopBindingImpl;
import com.jaldazo.databinding.ListItemPostedTruckBindingImpl;
import com.jaldazo.databinding.ListItemQuoteSummaryBindingImpl;
import com.jaldazo.databinding.ListItemRecentTruckPostingBindingImpl;
import com.jaldazo.databinding.ListItemSettingsTypeBindingImpl;
import com.jaldazo.databinding.ListItemStopsBindingImpl;
import com.jaldazo.databinding.ListItemTrackingCheckCallBindingImpl;
import com.jaldazo.databinding.ProgressbarMessageLayoutBindingImpl;
import com.jaldazo.databinding.SectionCompletedWorkflowBindingImpl;
import com.jaldazo.databinding.SkeletonMyLoadsCardviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so each call depends only on its arguments and the static tables; one
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run from 1 to 54 without gaps, one per layout. 0 is never a code, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not a layout of
   * this mapper". A code's value also picks its factory method, so renumbering a layout can move
   * it between createFirstGroupBinding and createSecondGroupBinding.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONREQUEST = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONRESPONSE = 3;

  private static final int LAYOUT_ACTIVITYBOOKITNOW = 4;

  private static final int LAYOUT_ACTIVITYLOADPOSTINGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYQUOTEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTS = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSUBMITQUOTE = 10;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 11;

  private static final int LAYOUT_BOTTOMSHEETDOCUMENTTYPE = 12;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTSFILTER = 13;

  private static final int LAYOUT_BOTTOMSHEETTEMPERATUREUNIT = 14;

  private static final int LAYOUT_DIALOGCHOOSEWORKFLOW = 15;

  private static final int LAYOUT_DIALOGLOADBOOKINGCONFIRMATION = 16;

  private static final int LAYOUT_DIALOGMYLOADSLOGINGUEST = 17;

  private static final int LAYOUT_FRAGMENTACTIVEQUOTES = 18;

  private static final int LAYOUT_FRAGMENTADDITIONALDETAILS = 19;

  private static final int LAYOUT_FRAGMENTBOOKITLOADINFORMATION = 20;

  private static final int LAYOUT_FRAGMENTBOOKITYOURINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTDEBUGINFORMATION = 22;

  private static final int LAYOUT_FRAGMENTFREIGHTFINDER = 23;

  private static final int LAYOUT_FRAGMENTHELP = 24;

  private static final int LAYOUT_FRAGMENTLOADDOCUMENTS = 25;

  private static final int LAYOUT_FRAGMENTLOCATIONHISTORY = 26;

  private static final int LAYOUT_FRAGMENTONETIMECHECKCALL = 27;

  private static final int LAYOUT_FRAGMENTPOSTATRUCK = 28;

  private static final int LAYOUT_FRAGMENTPOSTEDTRUCKS = 29;

  private static final int LAYOUT_FRAGMENTRECENTTRUCKPOSTINGS = 30;

  private static final int LAYOUT_FRAGMENTSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTSTOPSINFORMATION = 32;

  private static final int LAYOUT_FRAGMENTTAKEMEHOME = 33;

  private static final int LAYOUT_FRAGMENTTAKEMEHOMESETTINGS = 34;

  private static final int LAYOUT_FRAGMENTTOOLBARSEARCHRESULTS = 35;

  private static final int LAYOUT_LBDETAILS = 36;

  private static final int LAYOUT_LBPLACE = 37;

  private static final int LAYOUT_LISTITEMAUTODISPATCHCHECKLIST = 38;

  private static final int LAYOUT_LISTITEMCHECKCALL = 39;

  private static final int LAYOUT_LISTITEMCOMCHEK = 40;

  private static final int LAYOUT_LISTITEMCOMMODITY = 41;

  private static final int LAYOUT_LISTITEMDOCUMENTSUMMARY = 42;

  private static final int LAYOUT_LISTITEMINVOICETRANSACTION = 43;

  private static final int LAYOUT_LISTITEMLOADPOSTINGDETAIL = 44;

  private static final int LAYOUT_LISTITEMPOSTEDLOADSTOP = 45;

  private static final int LAYOUT_LISTITEMPOSTEDTRUCK = 46;

  private static final int LAYOUT_LISTITEMQUOTESUMMARY = 47;

  private static final int LAYOUT_LISTITEMRECENTTRUCKPOSTING = 48;

  private static final int LAYOUT_LISTITEMSETTINGSTYPE = 49;

  /**
   * Code 50 is the last that (code - 1) / 50 sends to index 0: (50 - 1) / 50 = 0. That makes
   * list_item_stops the final case of createFirstGroupBinding.
   */
  private static final int LAYOUT_LISTITEMSTOPS = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first code routed to createSecondGroupBinding. Codes up to
   * 100 would land in that same group; 101 gives index 2, which getDataBinder answers with null.
   */
  private static final int LAYOUT_LISTITEMTRACKINGCHECKCALL = 51;

  private static final int LAYOUT_PROGRESSBARMESSAGELAYOUT = 52;

  private static final int LAYOUT_SECTIONCOMPLETEDWORKFLOW = 53;

  /**
   * Highest code, equal to the number of layouts and to the initial capacities given to
   * layoutIdCodes and tagToLayoutId.
   */
  private static final int LAYOUT_SKELETONMYLOADSCARDVIEW = 54;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 54
   * matches the entries put in the static block, so filling it needs no growth. getDataBinder
   * reads this table on every call before touching the view.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(54);

  static {
    // Each put pairs one resource id with one code. SparseIntArray.put replaces an earlier value
    // for the same key, so a repeated resource id would keep only its last code. The block runs
    // once during class initialization, before any getDataBinder call can read the table.
    layoutIdCodes.put(com.jaldazo.R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_authentication_request, LAYOUT_ACTIVITYAUTHENTICATIONREQUEST);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_authentication_response, LAYOUT_ACTIVITYAUTHENTICATIONRESPONSE);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_book_it_now, LAYOUT_ACTIVITYBOOKITNOW);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_load_posting_details, LAYOUT_ACTIVITYLOADPOSTINGDETAILS);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_quote_details, LAYOUT_ACTIVITYQUOTEDETAILS);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_search_results, LAYOUT_ACTIVITYSEARCHRESULTS);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_submit_quote, LAYOUT_ACTIVITYSUBMITQUOTE);
    layoutIdCodes.put(com.jaldazo.R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    layoutIdCodes.put(com.jaldazo.R.layout.bottom_sheet_document_type, LAYOUT_BOTTOMSHEETDOCUMENTTYPE);
    layoutIdCodes.put(com.jaldazo.R.layout.bottom_sheet_payments_filter, LAYOUT_BOTTOMSHEETPAYMENTSFILTER);
    layoutIdCodes.put(com.jaldazo.R.layout.bottom_sheet_temperature_unit, LAYOUT_BOTTOMSHEETTEMPERATUREUNIT);
    layoutIdCodes.put(com.jaldazo.R.layout.dialog_choose_workflow, LAYOUT_DIALOGCHOOSEWORKFLOW);
    layoutIdCodes.put(com.jaldazo.R.layout.dialog_load_booking_confirmation, LAYOUT_DIALOGLOADBOOKINGCONFIRMATION);
    layoutIdCodes.put(com.jaldazo.R.layout.dialog_my_loads_login_guest, LAYOUT_DIALOGMYLOADSLOGINGUEST);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_active_quotes, LAYOUT_FRAGMENTACTIVEQUOTES);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_additional_details, LAYOUT_FRAGMENTADDITIONALDETAILS);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_book_it_load_information, LAYOUT_FRAGMENTBOOKITLOADINFORMATION);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_book_it_your_information, LAYOUT_FRAGMENTBOOKITYOURINFORMATION);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_debug_information, LAYOUT_FRAGMENTDEBUGINFORMATION);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_freight_finder, LAYOUT_FRAGMENTFREIGHTFINDER);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_load_documents, LAYOUT_FRAGMENTLOADDOCUMENTS);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_location_history, LAYOUT_FRAGMENTLOCATIONHISTORY);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_one_time_check_call, LAYOUT_FRAGMENTONETIMECHECKCALL);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_post_a_truck, LAYOUT_FRAGMENTPOSTATRUCK);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_posted_trucks, LAYOUT_FRAGMENTPOSTEDTRUCKS);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_recent_truck_postings, LAYOUT_FRAGMENTRECENTTRUCKPOSTINGS);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_stops_information, LAYOUT_FRAGMENTSTOPSINFORMATION);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_take_me_home, LAYOUT_FRAGMENTTAKEMEHOME);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_take_me_home_settings, LAYOUT_FRAGMENTTAKEMEHOMESETTINGS);
    layoutIdCodes.put(com.jaldazo.R.layout.fragment_toolbar_search_results, LAYOUT_FRAGMENTTOOLBARSEARCHRESULTS);
    // lb_details and lb_place get codes 36 and 37 and take the same path as every code up to 50.
    layoutIdCodes.put(com.jaldazo.R.layout.lb_details, LAYOUT_LBDETAILS);
    layoutIdCodes.put(com.jaldazo.R.layout.lb_place, LAYOUT_LBPLACE);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_auto_dispatch_checklist, LAYOUT_LISTITEMAUTODISPATCHCHECKLIST);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_check_call, LAYOUT_LISTITEMCHECKCALL);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_comchek, LAYOUT_LISTITEMCOMCHEK);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_commodity, LAYOUT_LISTITEMCOMMODITY);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_document_summary, LAYOUT_LISTITEMDOCUMENTSUMMARY);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_invoice_transaction, LAYOUT_LISTITEMINVOICETRANSACTION);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_load_posting_detail, LAYOUT_LISTITEMLOADPOSTINGDETAIL);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_posted_load_stop, LAYOUT_LISTITEMPOSTEDLOADSTOP);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_posted_truck, LAYOUT_LISTITEMPOSTEDTRUCK);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_quote_summary, LAYOUT_LISTITEMQUOTESUMMARY);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_recent_truck_posting, LAYOUT_LISTITEMRECENTTRUCKPOSTING);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_settings_type, LAYOUT_LISTITEMSETTINGSTYPE);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_stops, LAYOUT_LISTITEMSTOPS);
    layoutIdCodes.put(com.jaldazo.R.layout.list_item_tracking_check_call, LAYOUT_LISTITEMTRACKINGCHECKCALL);
    layoutIdCodes.put(com.jaldazo.R.layout.progressbar_message_layout, LAYOUT_PROGRESSBARMESSAGELAYOUT);
    layoutIdCodes.put(com.jaldazo.R.layout.section_completed_workflow, LAYOUT_SECTIONCOMPLETEDWORKFLOW);
    layoutIdCodes.put(com.jaldazo.R.layout.skeleton_my_loads_cardview, LAYOUT_SKELETONMYLOADSCARDVIEW);
  }

  /**
   * Returns three other mappers alongside this one, so the data binding runtime can also consult
   * them for layouts this class answers with null. A new instance of each is created on every
   * call, and the list is returned in the order it is built.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eudycontreras.boneslibrary.DataBinderMapperImpl());
    result.add(new com.jaldazo.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a resource id and an inflated root view into a binding. Unknown ids return null without
   * reading the view. A known id needs a non-null tag, or a RuntimeException is thrown; the tag
   * must also be the exact string its factory expects, or that factory throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id missing from layoutIdCodes, get returns 0. The method then skips every
    // check and returns null, which leaves the layout to another mapper.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never asked for a tag.
      final Object tag = view.getTag();
      // A missing tag fails here, before dispatch, so the factories' IllegalArgumentException only
      // ever reports a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one factory method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      if(methodIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Reached only for codes 51 and above; with the current codes that means 51 to 54.
      if(methodIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids absent from layoutIdCodes, and for any index other than 0 or 1. With codes 1
    // to 54 only the first case occurs.
    return null;
  }

  /**
   * Builds the binding for codes 1 to 50. The switch selects the layout, the tag must equal that
   * layout's tag string, and only then is the matching BindingImpl constructed with the given
   * component and view. A matched code with any other tag throws IllegalArgumentException naming
   * the layout and the tag received. Because equals is called on the string literal, a null or
   * non-String tag passed by a direct caller does not throw NullPointerException. It fails the
   * comparison and ends in the same IllegalArgumentException.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch compares int constants. A code from the second group, such as 51, matches no case
    // and falls to the final return null.
    switch(localizedLayoutId) {
      // Every case is a block that either returns or throws, so no case runs on into the next.
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        // The tag must match exactly. A view tagged "layout/activity_main_0" that reaches this
        // case fails the check and throws, even though that tag is valid for code 6.
        if("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        // String concatenation calls toString on a non-String tag and prints "null" for a null
        // one, so building the message cannot itself throw.
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONREQUEST: {
        if("layout/activity_authentication_request_0".equals(tag)) {
          return new ActivityAuthenticationRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_request is invalid. Received: " + tag);
      }
      // The two authentication layouts have separate codes, 2 and 3, and separate tag strings, so
      // a view tagged for one is never bound as the other.
      case  LAYOUT_ACTIVITYAUTHENTICATIONRESPONSE: {
        if("layout/activity_authentication_response_0".equals(tag)) {
          return new ActivityAuthenticationResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKITNOW: {
        if("layout/activity_book_it_now_0".equals(tag)) {
          return new ActivityBookItNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_it_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADPOSTINGDETAILS: {
        if("layout/activity_load_posting_details_0".equals(tag)) {
          return new ActivityLoadPostingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_posting_details is invalid. Received: " + tag);
      }
      // Code 6; getDataBinder reaches this case because (6 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEDETAILS: {
        if("layout/activity_quote_details_0".equals(tag)) {
          return new ActivityQuoteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTS: {
        if("layout/activity_search_results_0".equals(tag)) {
          return new ActivitySearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITQUOTE: {
        if("layout/activity_submit_quote_0".equals(tag)) {
          return new ActivitySubmitQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      // Codes 12 to 14 cover the bottom sheet layouts. Switch labels are matched by value, so the
      // order of cases in this switch has no effect on which one runs.
      case  LAYOUT_BOTTOMSHEETDOCUMENTTYPE: {
        if("layout/bottom_sheet_document_type_0".equals(tag)) {
          return new BottomSheetDocumentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_document_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYMENTSFILTER: {
        if("layout/bottom_sheet_payments_filter_0".equals(tag)) {
          return new BottomSheetPaymentsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payments_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTEMPERATUREUNIT: {
        if("layout/bottom_sheet_temperature_unit_0".equals(tag)) {
          return new BottomSheetTemperatureUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_temperature_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEWORKFLOW: {
        if("layout/dialog_choose_workflow_0".equals(tag)) {
          return new DialogChooseWorkflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_workflow is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADBOOKINGCONFIRMATION: {
        if("layout/dialog_load_booking_confirmation_0".equals(tag)) {
          return new DialogLoadBookingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_load_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYLOADSLOGINGUEST: {
        if("layout/dialog_my_loads_login_guest_0".equals(tag)) {
          return new DialogMyLoadsLoginGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_loads_login_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEQUOTES: {
        if("layout/fragment_active_quotes_0".equals(tag)) {
          return new FragmentActiveQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_quotes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALDETAILS: {
        if("layout/fragment_additional_details_0".equals(tag)) {
          return new FragmentAdditionalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKITLOADINFORMATION: {
        if("layout/fragment_book_it_load_information_0".equals(tag)) {
          return new FragmentBookItLoadInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_it_load_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKITYOURINFORMATION: {
        if("layout/fragment_book_it_your_information_0".equals(tag)) {
          return new FragmentBookItYourInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_it_your_information is invalid. Received: " + tag);
      }
      // Code 22: (22 - 1) / 50 = 0, so this layout is always served by this method.
      case  LAYOUT_FRAGMENTDEBUGINFORMATION: {
        if("layout/fragment_debug_information_0".equals(tag)) {
          return new FragmentDebugInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREIGHTFINDER: {
        if("layout/fragment_freight_finder_0".equals(tag)) {
          return new FragmentFreightFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freight_finder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADDOCUMENTS: {
        if("layout/fragment_load_documents_0".equals(tag)) {
          return new FragmentLoadDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONHISTORY: {
        if("layout/fragment_location_history_0".equals(tag)) {
          return new FragmentLocationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETIMECHECKCALL: {
        if("layout/fragment_one_time_check_call_0".equals(tag)) {
          return new FragmentOneTimeCheckCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_time_check_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTATRUCK: {
        if("layout/fragment_post_a_truck_0".equals(tag)) {
          return new FragmentPostATruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_a_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTEDTRUCKS: {
        if("layout/fragment_posted_trucks_0".equals(tag)) {
          return new FragmentPostedTrucksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posted_trucks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTTRUCKPOSTINGS: {
        if("layout/fragment_recent_truck_postings_0".equals(tag)) {
          return new FragmentRecentTruckPostingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_truck_postings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOPSINFORMATION: {
        if("layout/fragment_stops_information_0".equals(tag)) {
          return new FragmentStopsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stops_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEMEHOME: {
        if("layout/fragment_take_me_home_0".equals(tag)) {
          return new FragmentTakeMeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_me_home is invalid. Received: " + tag);
      }
      // fragment_take_me_home and fragment_take_me_home_settings share a prefix but have distinct
      // tags. equals compares whole strings, so "layout/fragment_take_me_home_settings_0" never
      // satisfies the code 33 case, and the shorter tag never satisfies this one.
      case  LAYOUT_FRAGMENTTAKEMEHOMESETTINGS: {
        if("layout/fragment_take_me_home_settings_0".equals(tag)) {
          return new FragmentTakeMeHomeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_me_home_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLBARSEARCHRESULTS: {
        if("layout/fragment_toolbar_search_results_0".equals(tag)) {
          return new FragmentToolbarSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toolbar_search_results is invalid. Received: " + tag);
      }
      // Code 36. The constructor receives the same component and view that reached getDataBinder,
      // with no further lookup.
      case  LAYOUT_LBDETAILS: {
        if("layout/lb_details_0".equals(tag)) {
          return new LbDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lb_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LBPLACE: {
        if("layout/lb_place_0".equals(tag)) {
          return new LbPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lb_place is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAUTODISPATCHCHECKLIST: {
        if("layout/list_item_auto_dispatch_checklist_0".equals(tag)) {
          return new ListItemAutoDispatchChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_auto_dispatch_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKCALL: {
        if("layout/list_item_check_call_0".equals(tag)) {
          return new ListItemCheckCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_check_call is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMCHEK: {
        if("layout/list_item_comchek_0".equals(tag)) {
          return new ListItemComchekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comchek is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMODITY: {
        if("layout/list_item_commodity_0".equals(tag)) {
          return new ListItemCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOCUMENTSUMMARY: {
        if("layout/list_item_document_summary_0".equals(tag)) {
          return new ListItemDocumentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_document_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINVOICETRANSACTION: {
        if("layout/list_item_invoice_transaction_0".equals(tag)) {
          return new ListItemInvoiceTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADPOSTINGDETAIL: {
        if("layout/list_item_load_posting_detail_0".equals(tag)) {
          return new ListItemLoadPostingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_load_posting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOSTEDLOADSTOP: {
        if("layout/list_item_posted_load_stop_0".equals(tag)) {
          return new ListItemPostedLoadStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_posted_load_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOSTEDTRUCK: {
        if("layout/list_item_posted_truck_0".equals(tag)) {
          return new ListItemPostedTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_posted_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUOTESUMMARY: {
        if("layout/list_item_quote_summary_0".equals(tag)) {
          return new ListItemQuoteSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quote_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECENTTRUCKPOSTING: {
        if("layout/list_item_recent_truck_posting_0".equals(tag)) {
          return new ListItemRecentTruckPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_truck_posting is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSTYPE: {
        if("layout/list_item_settings_type_0".equals(tag)) {
          return new ListItemSettingsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_type is invalid. Received: " + tag);
      }
      // Code 50, the last case here. The next code, 51, has no case in this switch and is handled
      // only by createSecondGroupBinding.
      case  LAYOUT_LISTITEMSTOPS: {
        if("layout/list_item_stops_0".equals(tag)) {
          return new ListItemStopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stops is invalid. Received: " + tag);
      }
    }
    // Reached only when the code has no case here, for example 0, 51 or a negative value from a
    // direct caller. An unknown code returns null, whereas a known code with a wrong tag throws.
    return null;
  }

  /**
   * Follows the same contract as createFirstGroupBinding for codes 51 to 54, the four layouts
   * where (code - 1) / 50 = 1. A direct caller bypasses getDataBinder's null-tag check, so a null
   * tag here ends in IllegalArgumentException rather than RuntimeException.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 51: (51 - 1) / 50 = 1, making this the first layout routed to this method.
      case  LAYOUT_LISTITEMTRACKINGCHECKCALL: {
        if("layout/list_item_tracking_check_call_0".equals(tag)) {
          return new ListItemTrackingCheckCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tracking_check_call is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARMESSAGELAYOUT: {
        if("layout/progressbar_message_layout_0".equals(tag)) {
          return new ProgressbarMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCOMPLETEDWORKFLOW: {
        if("layout/section_completed_workflow_0".equals(tag)) {
          return new SectionCompletedWorkflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_completed_workflow is invalid. Received: " + tag);
      }
      // Code 54, the highest code; (54 - 1) / 50 = 1 keeps it in this group.
      case  LAYOUT_SKELETONMYLOADSCARDVIEW: {
        if("layout/skeleton_my_loads_cardview_0".equals(tag)) {
          return new SkeletonMyLoadsCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_my_loads_cardview is invalid. Received: " + tag);
      }
    }
    // Any code outside 51 to 54 returns null here, including every code of the first group.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It never constructs a binding. For a
   * known id it only requires that the first view carry a tag, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload. An unknown id yields 0 and goes
    // straight to return null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining entries of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known id whose first view has no tag throws the same RuntimeException as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the factories' tag check: turns a tag string into an R.layout id, with 0 for a null
   * or unknown tag. "layout/fragment_help_0" gives R.layout.fragment_help, while "fragment_help"
   * or "layout/fragment_help_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null skips the map and does not trigger the first access to
    // LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first reference to LayoutIdLookup runs its static initializer, so the table is built on
    // the first non-null call rather than when this class loads.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // Checking for null before returning avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable id to its name through BrIdLookup. Ids 0 to 24 resolve, with 0 giving
   * "_all" and 24 giving "viewModel". Any other id, including a negative one, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Abstract and never instantiated here; it only holds the static table, which is filled when the
   * class is first accessed. Ids are dense from 0 to 24, matching the capacity of 25.
   */
  public abstract static class BrIdLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(25);
    static {
      brIdToName.put(0, "_all");
      // "GenericDataBindingModel" at 1 and "genericDataBindingModel" at 9 differ only in the case
      // of the first letter. They stay separate because lookups go by int id, not by name.
      brIdToName.put(1, "GenericDataBindingModel");
      brIdToName.put(2, "activeLoadQuote");
      brIdToName.put(3, "bookItNowDetailsRequest");
      brIdToName.put(4, "bookItNowLoad");
      brIdToName.put(5, "checkCall");
      brIdToName.put(6, "comChek");
      brIdToName.put(7, "commodity");
      brIdToName.put(8, "detailsEventBindings");
      brIdToName.put(9, "genericDataBindingModel");
      brIdToName.put(10, "iCabDocument");
      brIdToName.put(11, "invoiceTransaction");
      brIdToName.put(12, "isAuthenticated");
      brIdToName.put(13, "loadBuilderPlace");
      brIdToName.put(14, "loadBuilderRequest");
      brIdToName.put(15, "loadSearchRequest");
      brIdToName.put(16, "mobileHelpEmail");
      brIdToName.put(17, "mobileLoad");
      brIdToName.put(18, "placeEventBindings");
      brIdToName.put(19, "postedLoad");
      brIdToName.put(20, "postedLoadResponse");
      brIdToName.put(21, "postedLoadStop");
      brIdToName.put(22, "settingsType");
      brIdToName.put(23, "truck");
      brIdToName.put(24, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table read by getLayoutId and, like BrIdLookup, is filled on first
   * access. Each key is exactly the literal a factory case compares against. A new layout
   * therefore needs its constant, its layoutIdCodes entry, its switch case and its entry here
   * added together. A layout left out of this table would still bind by resource id, but
   * getLayoutId would return 0 for its tag.
   */
  public abstract static class LayoutIdLookup {
    /**
     * Holds one entry per layout code, 54 in all. String keys are matched with equals and
     * hashCode, so a lookup needs the exact tag text, including case.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(54);
    static {
      // Maps from tag to resource id, the opposite direction to layoutIdCodes, which maps from
      // resource id to local code; nothing in this table yields a local code.
      tagToLayoutId.put("layout/activity_account_settings_0", com.jaldazo.R.layout.activity_account_settings);
      tagToLayoutId.put("layout/activity_authentication_request_0", com.jaldazo.R.layout.activity_authentication_request);
      tagToLayoutId.put("layout/activity_authentication_response_0", com.jaldazo.R.layout.activity_authentication_response);
      tagToLayoutId.put("layout/activity_book_it_now_0", com.jaldazo.R.layout.activity_book_it_now);
      tagToLayoutId.put("layout/activity_load_posting_details_0", com.jaldazo.R.layout.activity_load_posting_details);
      tagToLayoutId.put("layout/activity_main_0", com.jaldazo.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_quote_details_0", com.jaldazo.R.layout.activity_quote_details);
      tagToLayoutId.put("layout/activity_search_results_0", com.jaldazo.R.layout.activity_search_results);
      tagToLayoutId.put("layout/activity_splash_0", com.jaldazo.R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_submit_quote_0", com.jaldazo.R.layout.activity_submit_quote);
      tagToLayoutId.put("layout/activity_view_image_0", com.jaldazo.R.layout.activity_view_image);
      tagToLayoutId.put("layout/bottom_sheet_document_type_0", com.jaldazo.R.layout.bottom_sheet_document_type);
      tagToLayoutId.put("layout/bottom_sheet_payments_filter_0", com.jaldazo.R.layout.bottom_sheet_payments_filter);
      tagToLayoutId.put("layout/bottom_sheet_temperature_unit_0", com.jaldazo.R.layout.bottom_sheet_temperature_unit);
      tagToLayoutId.put("layout/dialog_choose_workflow_0", com.jaldazo.R.layout.dialog_choose_workflow);
      tagToLayoutId.put("layout/dialog_load_booking_confirmation_0", com.jaldazo.R.layout.dialog_load_booking_confirmation);
      tagToLayoutId.put("layout/dialog_my_loads_login_guest_0", com.jaldazo.R.layout.dialog_my_loads_login_guest);
      tagToLayoutId.put("layout/fragment_active_quotes_0", com.jaldazo.R.layout.fragment_active_quotes);
      tagToLayoutId.put("layout/fragment_additional_details_0", com.jaldazo.R.layout.fragment_additional_details);
      tagToLayoutId.put("layout/fragment_book_it_load_information_0", com.jaldazo.R.layout.fragment_book_it_load_information);
      tagToLayoutId.put("layout/fragment_book_it_your_information_0", com.jaldazo.R.layout.fragment_book_it_your_information);
      tagToLayoutId.put("layout/fragment_debug_information_0", com.jaldazo.R.layout.fragment_debug_information);
      tagToLayoutId.put("layout/fragment_freight_finder_0", com.jaldazo.R.layout.fragment_freight_finder);
      tagToLayoutId.put("layout/fragment_help_0", com.jaldazo.R.layout.fragment_help);
      tagToLayoutId.put("layout/fragment_load_documents_0", com.jaldazo.R.layout.fragment_load_documents);
      tagToLayoutId.put("layout/fragment_location_history_0", com.jaldazo.R.layout.fragment_location_history);
      tagToLayoutId.put("layout/fragment_one_time_check_call_0", com.jaldazo.R.layout.fragment_one_time_check_call);
      tagToLayoutId.put("layout/fragment_post_a_truck_0", com.jaldazo.R.layout.fragment_post_a_truck);
      tagToLayoutId.put("layout/fragment_posted_trucks_0", com.jaldazo.R.layout.fragment_posted_trucks);
      tagToLayoutId.put("layout/fragment_recent_truck_postings_0", com.jaldazo.R.layout.fragment_recent_truck_postings);
      tagToLayoutId.put("layout/fragment_settings_0", com.jaldazo.R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_stops_information_0", com.jaldazo.R.layout.fragment_stops_information);
      tagToLayoutId.put("layout/fragment_take_me_home_0", com.jaldazo.R.layout.fragment_take_me_home);
      tagToLayoutId.put("layout/fragment_take_me_home_settings_0", com.jaldazo.R.layout.fragment_take_me_home_settings);
      tagToLayoutId.put("layout/fragment_toolbar_search_results_0", com.jaldazo.R.layout.fragment_toolbar_search_results);
      tagToLayoutId.put("layout/lb_details_0", com.jaldazo.R.layout.lb_details);
      tagToLayoutId.put("layout/lb_place_0", com.jaldazo.R.layout.lb_place);
      tagToLayoutId.put("layout/list_item_auto_dispatch_checklist_0", com.jaldazo.R.layout.list_item_auto_dispatch_checklist);
      tagToLayoutId.put("layout/list_item_check_call_0", com.jaldazo.R.layout.list_item_check_call);
      tagToLayoutId.put("layout/list_item_comchek_0", com.jaldazo.R.layout.list_item_comchek);
      tagToLayoutId.put("layout/list_item_commodity_0", com.jaldazo.R.layout.list_item_commodity);
      tagToLayoutId.put("layout/list_item_document_summary_0", com.jaldazo.R.layout.list_item_document_summary);
      tagToLayoutId.put("layout/list_item_invoice_transaction_0", com.jaldazo.R.layout.list_item_invoice_transaction);
      tagToLayoutId.put("layout/list_item_load_posting_detail_0", com.jaldazo.R.layout.list_item_load_posting_detail);
      tagToLayoutId.put("layout/list_item_posted_load_stop_0", com.jaldazo.R.layout.list_item_posted_load_stop);
      tagToLayoutId.put("layout/list_item_posted_truck_0", com.jaldazo.R.layout.list_item_posted_truck);
      tagToLayoutId.put("layout/list_item_quote_summary_0", com.jaldazo.R.layout.list_item_quote_summary);
      tagToLayoutId.put("layout/list_item_recent_truck_posting_0", com.jaldazo.R.layout.list_item_recent_truck_posting);
      tagToLayoutId.put("layout/list_item_settings_type_0", com.jaldazo.R.layout.list_item_settings_type);
      tagToLayoutId.put("layout/list_item_stops_0", com.jaldazo.R.layout.list_item_stops);
      tagToLayoutId.put("layout/list_item_tracking_check_call_0", com.jaldazo.R.layout.list_item_tracking_check_call);
      tagToLayoutId.put("layout/progressbar_message_layout_0", com.jaldazo.R.layout.progressbar_message_layout);
      tagToLayoutId.put("layout/section_completed_workflow_0", com.jaldazo.R.layout.section_completed_workflow);
      // Last entry, for the layout with code 54; this table and layoutIdCodes list the layouts in
      // the same order.
      tagToLayoutId.put("layout/skeleton_my_loads_cardview_0", com.jaldazo.R.layout.skeleton_my_loads_cardview);
    }
  }
}
