/*
 * Turns a layout resource id and an inflated view into the matching binding object for this
 * module's 25 layouts. A static SparseIntArray first maps each R.layout id to a local number from
 * 1 to 25. getDataBinder switches on that number and checks the root view's tag against the
 * expected "layout/<name>_0" string before it constructs the binding. getLayoutId runs the other
 * way, from tag string to R.layout id, and convertBrIdToString turns BR ids back into variable
 * names. Static initializers fill every table before any lookup reads it.
 */
package com.jaldazo.my_loads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.my_loads.databinding.ActivityLoadAutomationGlobalWorkflowBindingImpl;
import com.jaldazo.my_loads.databinding.ActivityMyLoadsDetailsBindingImpl;
import com.jaldazo.my_loads.databinding.ActivityMyLoadsEmailBrokerBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentLoadAutomationWorkflowBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentMyLoadsBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentMyLoadsCheckCallsBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentMyLoadsLightAuthenticationBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentMyLoadsStopsBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentMyLoadsSummaryBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowBooleanBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowCommentsBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowDatetimeBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowDocumentBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowFeedbackBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowLocationBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowPhoneBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowReeferTemperatureBindingImpl;
import com.jaldazo.my_loads.databinding.FragmentWorkflowSubmitBindingImpl;
import com.jaldazo.my_loads.databinding.LayoutBottomsheetNavigationBindingImpl;
import com.jaldazo.my_loads.databinding.ListItemMyLoadBindingImpl;
import com.jaldazo.my_loads.databinding.ListItemMyLoadHeaderBindingImpl;
import com.jaldazo.my_loads.databinding.ListItemMyLoadSummaryBindingImpl;
import com.jaldazo.my_loads.databinding.ListItemTrackingStatusFutureBindingImpl;
import com.jaldazo.my_loads.databinding.ListItemTrackingStatusIssuesBindingImpl;
import com.jaldazo.my_loads.databinding.ProgressbarMessageMyLoadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 25 with no gaps and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value not above 0 as a layout this mapper does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYLOADAUTOMATIONGLOBALWORKFLOW = 1;

  private static final int LAYOUT_ACTIVITYMYLOADSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYMYLOADSEMAILBROKER = 3;

  private static final int LAYOUT_FRAGMENTLOADAUTOMATIONWORKFLOW = 4;

  private static final int LAYOUT_FRAGMENTMYLOADS = 5;

  private static final int LAYOUT_FRAGMENTMYLOADSCHECKCALLS = 6;

  private static final int LAYOUT_FRAGMENTMYLOADSLIGHTAUTHENTICATION = 7;

  private static final int LAYOUT_FRAGMENTMYLOADSSTOPS = 8;

  private static final int LAYOUT_FRAGMENTMYLOADSSUMMARY = 9;

  private static final int LAYOUT_FRAGMENTWORKFLOWBOOLEAN = 10;

  private static final int LAYOUT_FRAGMENTWORKFLOWCOMMENTS = 11;

  private static final int LAYOUT_FRAGMENTWORKFLOWDATETIME = 12;

  private static final int LAYOUT_FRAGMENTWORKFLOWDOCUMENT = 13;

  private static final int LAYOUT_FRAGMENTWORKFLOWFEEDBACK = 14;

  private static final int LAYOUT_FRAGMENTWORKFLOWLOCATION = 15;

  private static final int LAYOUT_FRAGMENTWORKFLOWPHONE = 16;

  private static final int LAYOUT_FRAGMENTWORKFLOWREEFERTEMPERATURE = 17;

  private static final int LAYOUT_FRAGMENTWORKFLOWSUBMIT = 18;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNAVIGATION = 19;

  private static final int LAYOUT_LISTITEMMYLOAD = 20;

  private static final int LAYOUT_LISTITEMMYLOADHEADER = 21;

  private static final int LAYOUT_LISTITEMMYLOADSUMMARY = 22;

  private static final int LAYOUT_LISTITEMTRACKINGSTATUSFUTURE = 23;

  private static final int LAYOUT_LISTITEMTRACKINGSTATUSISSUES = 24;

  /**
   * A new layout needs a new number here, an entry in both lookup tables and a case in
   * getDataBinder. Leaving out one of these makes getDataBinder return null for it or makes
   * getLayoutId return 0 for its tag.
   */
  private static final int LAYOUT_PROGRESSBARMESSAGEMYLOADLAYOUT = 25;

  /**
   * Keyed by R.layout id and valued by the local number. The initial capacity of 25 equals the
   * number of entries the static block adds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each R.layout id appears once here, because a repeated key would overwrite the earlier entry
    // instead of adding a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_automation_global_workflow, LAYOUT_ACTIVITYLOADAUTOMATIONGLOBALWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_loads_details, LAYOUT_ACTIVITYMYLOADSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_loads_email_broker, LAYOUT_ACTIVITYMYLOADSEMAILBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_automation_workflow, LAYOUT_FRAGMENTLOADAUTOMATIONWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loads, LAYOUT_FRAGMENTMYLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loads_check_calls, LAYOUT_FRAGMENTMYLOADSCHECKCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loads_light_authentication, LAYOUT_FRAGMENTMYLOADSLIGHTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loads_stops, LAYOUT_FRAGMENTMYLOADSSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loads_summary, LAYOUT_FRAGMENTMYLOADSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_boolean, LAYOUT_FRAGMENTWORKFLOWBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_comments, LAYOUT_FRAGMENTWORKFLOWCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_datetime, LAYOUT_FRAGMENTWORKFLOWDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_document, LAYOUT_FRAGMENTWORKFLOWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_feedback, LAYOUT_FRAGMENTWORKFLOWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_location, LAYOUT_FRAGMENTWORKFLOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_phone, LAYOUT_FRAGMENTWORKFLOWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_reefer_temperature, LAYOUT_FRAGMENTWORKFLOWREEFERTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_submit, LAYOUT_FRAGMENTWORKFLOWSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_navigation, LAYOUT_LAYOUTBOTTOMSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_load, LAYOUT_LISTITEMMYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_load_header, LAYOUT_LISTITEMMYLOADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_load_summary, LAYOUT_LISTITEMMYLOADSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tracking_status_future, LAYOUT_LISTITEMTRACKINGSTATUSFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tracking_status_issues, LAYOUT_LISTITEMTRACKINGSTATUSISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_message_my_load_layout, LAYOUT_PROGRESSBARMESSAGEMYLOADLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, and the next check turns that into a null
    // result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in the table, so views of unknown layouts never
      // reach the tag checks.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 25 has a case, and each case either returns or throws. Ids
      // taken from the table therefore never fall out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOADAUTOMATIONGLOBALWORKFLOW: {
          // equals is called on the constant string, so a tag that is not a String fails the match
          // and leads to the IllegalArgumentException below.
          if ("layout/activity_load_automation_global_workflow_0".equals(tag)) {
            return new ActivityLoadAutomationGlobalWorkflowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_automation_global_workflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLOADSDETAILS: {
          if ("layout/activity_my_loads_details_0".equals(tag)) {
            return new ActivityMyLoadsDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_loads_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLOADSEMAILBROKER: {
          if ("layout/activity_my_loads_email_broker_0".equals(tag)) {
            return new ActivityMyLoadsEmailBrokerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_loads_email_broker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADAUTOMATIONWORKFLOW: {
          if ("layout/fragment_load_automation_workflow_0".equals(tag)) {
            return new FragmentLoadAutomationWorkflowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_automation_workflow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOADS: {
          if ("layout/fragment_my_loads_0".equals(tag)) {
            return new FragmentMyLoadsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_loads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOADSCHECKCALLS: {
          if ("layout/fragment_my_loads_check_calls_0".equals(tag)) {
            return new FragmentMyLoadsCheckCallsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_loads_check_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOADSLIGHTAUTHENTICATION: {
          if ("layout/fragment_my_loads_light_authentication_0".equals(tag)) {
            return new FragmentMyLoadsLightAuthenticationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_loads_light_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOADSSTOPS: {
          if ("layout/fragment_my_loads_stops_0".equals(tag)) {
            return new FragmentMyLoadsStopsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_loads_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOADSSUMMARY: {
          if ("layout/fragment_my_loads_summary_0".equals(tag)) {
            return new FragmentMyLoadsSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_loads_summary is invalid. Received: " + tag);
        }
        // Cases 10 to 18 follow the same pattern. Each tag names exactly one binding class, so a
        // view inflated from one workflow layout but passed with another layout's id throws.
        case  LAYOUT_FRAGMENTWORKFLOWBOOLEAN: {
          if ("layout/fragment_workflow_boolean_0".equals(tag)) {
            return new FragmentWorkflowBooleanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_boolean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWCOMMENTS: {
          if ("layout/fragment_workflow_comments_0".equals(tag)) {
            return new FragmentWorkflowCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWDATETIME: {
          if ("layout/fragment_workflow_datetime_0".equals(tag)) {
            return new FragmentWorkflowDatetimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_datetime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWDOCUMENT: {
          if ("layout/fragment_workflow_document_0".equals(tag)) {
            return new FragmentWorkflowDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWFEEDBACK: {
          if ("layout/fragment_workflow_feedback_0".equals(tag)) {
            return new FragmentWorkflowFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWLOCATION: {
          if ("layout/fragment_workflow_location_0".equals(tag)) {
            return new FragmentWorkflowLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWPHONE: {
          if ("layout/fragment_workflow_phone_0".equals(tag)) {
            return new FragmentWorkflowPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWREEFERTEMPERATURE: {
          if ("layout/fragment_workflow_reefer_temperature_0".equals(tag)) {
            return new FragmentWorkflowReeferTemperatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_reefer_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOWSUBMIT: {
          if ("layout/fragment_workflow_submit_0".equals(tag)) {
            return new FragmentWorkflowSubmitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETNAVIGATION: {
          if ("layout/layout_bottomsheet_navigation_0".equals(tag)) {
            return new LayoutBottomsheetNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYLOAD: {
          if ("layout/list_item_my_load_0".equals(tag)) {
            return new ListItemMyLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYLOADHEADER: {
          if ("layout/list_item_my_load_header_0".equals(tag)) {
            return new ListItemMyLoadHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_load_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYLOADSUMMARY: {
          if ("layout/list_item_my_load_summary_0".equals(tag)) {
            return new ListItemMyLoadSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_load_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRACKINGSTATUSFUTURE: {
          if ("layout/list_item_tracking_status_future_0".equals(tag)) {
            return new ListItemTrackingStatusFutureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tracking_status_future is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRACKINGSTATUSISSUES: {
          if ("layout/list_item_tracking_status_issues_0".equals(tag)) {
            return new ListItemTrackingStatusIssuesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tracking_status_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARMESSAGEMYLOADLAYOUT: {
          if ("layout/progressbar_message_my_load_layout_0".equals(tag)) {
            return new ProgressbarMessageMyLoadLayoutBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between the layout id and the
          // inflated view can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for progressbar_message_my_load_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
    // No layout here has a case in this variant, so every call that does not throw ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary turns that into 0, whereas unboxing
    // null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the table in a nested class delays building it until convertBrIdToString first touches
   * it, since a class's static initializer runs on first use. Being abstract, the class cannot be
   * instantiated.
   */
  public abstract static class InnerBrLookup {
    /**
     * The ten keys are the same numbers as the ten fields of BR, including 0 for _all. They must
     * stay in step with BR, or the names come back null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8060928, "LoadStop");
      sKeys.put(8060929, "Question");
      sKeys.put(8060930, "Workflow");
      sKeys.put(8060931, "contactBrokerEmail");
      sKeys.put(8060932, "genericDataBindingModel");
      sKeys.put(8060933, "loadStop");
      sKeys.put(8060934, "mobileLoad");
      sKeys.put(8060935, "viewModel");
      sKeys.put(8060936, "workflow");
    }
  }

  /**
   * Also built on first use, by the first call to getLayoutId. It is the inverse of the tag checks
   * in getDataBinder.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Each key is the layout name in the form "layout/<name>_0", the same string getDataBinder
     * expects. A tag accepted there therefore maps back to the same layout id here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_load_automation_global_workflow_0", R.layout.activity_load_automation_global_workflow);
      sKeys.put("layout/activity_my_loads_details_0", R.layout.activity_my_loads_details);
      sKeys.put("layout/activity_my_loads_email_broker_0", R.layout.activity_my_loads_email_broker);
      sKeys.put("layout/fragment_load_automation_workflow_0", R.layout.fragment_load_automation_workflow);
      sKeys.put("layout/fragment_my_loads_0", R.layout.fragment_my_loads);
      sKeys.put("layout/fragment_my_loads_check_calls_0", R.layout.fragment_my_loads_check_calls);
      sKeys.put("layout/fragment_my_loads_light_authentication_0", R.layout.fragment_my_loads_light_authentication);
      sKeys.put("layout/fragment_my_loads_stops_0", R.layout.fragment_my_loads_stops);
      sKeys.put("layout/fragment_my_loads_summary_0", R.layout.fragment_my_loads_summary);
      sKeys.put("layout/fragment_workflow_boolean_0", R.layout.fragment_workflow_boolean);
      sKeys.put("layout/fragment_workflow_comments_0", R.layout.fragment_workflow_comments);
      sKeys.put("layout/fragment_workflow_datetime_0", R.layout.fragment_workflow_datetime);
      sKeys.put("layout/fragment_workflow_document_0", R.layout.fragment_workflow_document);
      sKeys.put("layout/fragment_workflow_feedback_0", R.layout.fragment_workflow_feedback);
      sKeys.put("layout/fragment_workflow_location_0", R.layout.fragment_workflow_location);
      sKeys.put("layout/fragment_workflow_phone_0", R.layout.fragment_workflow_phone);
      sKeys.put("layout/fragment_workflow_reefer_temperature_0", R.layout.fragment_workflow_reefer_temperature);
      sKeys.put("layout/fragment_workflow_submit_0", R.layout.fragment_workflow_submit);
      sKeys.put("layout/layout_bottomsheet_navigation_0", R.layout.layout_bottomsheet_navigation);
      sKeys.put("layout/list_item_my_load_0", R.layout.list_item_my_load);
      sKeys.put("layout/list_item_my_load_header_0", R.layout.list_item_my_load_header);
      sKeys.put("layout/list_item_my_load_summary_0", R.layout.list_item_my_load_summary);
      sKeys.put("layout/list_item_tracking_status_future_0", R.layout.list_item_tracking_status_future);
      sKeys.put("layout/list_item_tracking_status_issues_0", R.layout.list_item_tracking_status_issues);
      sKeys.put("layout/progressbar_message_my_load_layout_0", R.layout.progressbar_message_my_load_layout);
    }
  }
}
