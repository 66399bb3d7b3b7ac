/*
 * Turns an inflated payments layout into its typed binding object and answers the reverse lookups.
 * getDataBinder maps the R.layout id to a local index. It then checks the root view's tag against
 * "layout/<name>_0" before building the matching BindingImpl. getLayoutId maps a tag back to its
 * R.layout id, and convertBrIdToString maps a BR id to its name. The static tables are filled once
 * at class load and only read afterwards; all three layout tables must list the same seven
 * layouts.
 */
package com.jaldazo.payments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.payments.databinding.ActivityPaymentDetailsBindingImpl;
import com.jaldazo.payments.databinding.ActivityPaymentsContactTqlBindingImpl;
import com.jaldazo.payments.databinding.FragmentPaymentComcheksBindingImpl;
import com.jaldazo.payments.databinding.FragmentPaymentDetailsBindingImpl;
import com.jaldazo.payments.databinding.FragmentPaymentsBindingImpl;
import com.jaldazo.payments.databinding.ListItemInvoiceBindingImpl;
import com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not a payments layout.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYPAYMENTSCONTACTTQL = 2;

  private static final int LAYOUT_FRAGMENTPAYMENTCOMCHEKS = 3;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILS = 4;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 5;

  private static final int LAYOUT_LISTITEMINVOICE = 6;

  private static final int LAYOUT_PROGRESSBARLOADINGLAYOUT = 7;

  /**
   * Maps each R.layout id to its local index, for example R.layout.fragment_payments (0x7A020004)
   * to 5. Adding a layout needs a new constant, an entry here, a case below and an
   * InnerLayoutIdLookup entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments_contact_tql, LAYOUT_ACTIVITYPAYMENTSCONTACTTQL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_comcheks, LAYOUT_FRAGMENTPAYMENTCOMCHEKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details, LAYOUT_FRAGMENTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invoice, LAYOUT_LISTITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_loading_layout, LAYOUT_PROGRESSBARLOADINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, skips the whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated; a view without a tag is
      // treated as an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          // For example, layoutId R.layout.activity_payment_details gives index 1, and only the
          // tag "layout/activity_payment_details_0" builds the binding. Any other tag throws
          // IllegalArgumentException with the received tag.
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSCONTACTTQL: {
          if ("layout/activity_payments_contact_tql_0".equals(tag)) {
            return new ActivityPaymentsContactTqlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments_contact_tql is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCOMCHEKS: {
          if ("layout/fragment_payment_comcheks_0".equals(tag)) {
            return new FragmentPaymentComcheksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_comcheks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAILS: {
          if ("layout/fragment_payment_details_0".equals(tag)) {
            return new FragmentPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVOICE: {
          if ("layout/list_item_invoice_0".equals(tag)) {
            return new ListItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLOADINGLAYOUT: {
          if ("layout/progressbar_loading_layout_0".equals(tag)) {
            return new ProgressbarLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_loading_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup; for a known layout, only the first view's
    // tag is checked.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. For example,
    // "layout/list_item_invoice_0" gives R.layout.list_item_invoice.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; 7995394 gives "invoice".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public abstract static class InnerBrLookup {
    /**
     * Each key here must equal the matching BR constant, or convertBrIdToString returns null or
     * the wrong name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7995392, "contactTQLAboutInvoice");
      sKeys.put(7995393, "genericDataBindingModel");
      sKeys.put(7995394, "invoice");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Every key must match the string that getDataBinder tests, so a tag that getLayoutId accepts
     * also builds a binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_payments_contact_tql_0", R.layout.activity_payments_contact_tql);
      sKeys.put("layout/fragment_payment_comcheks_0", R.layout.fragment_payment_comcheks);
      sKeys.put("layout/fragment_payment_details_0", R.layout.fragment_payment_details);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/list_item_invoice_0", R.layout.list_item_invoice);
      sKeys.put("layout/progressbar_loading_layout_0", R.layout.progressbar_loading_layout);
    }
  }
}
