package com.jaldazo.debuginfo;

/** Application-specific resources. */
public final class R {
  /** Resource type definitions. */
  public static final class id {
    /** Resource identifier */
    public static final int label_select_load = 0x7d010000;

    /** Resource identifier */
    public static final int recyclerview_loads = 0x7d010001;

    /** Resource identifier */
    public static final int tv_list_item_simple = 0x7d010002;

    /** Resource identifier */
    public static final int tv_no_loads_available = 0x7d010003;
  }

  /** Resource type definitions. */
  public static final class layout {
    /** Resource identifier */
    public static final int dialog_reefer_notification_tracking_selection = 0x7d020000;

    /** Resource identifier */
    public static final int list_item_tracking_selection = 0x7d020001;

    /** Resource identifier */
    public static final int spinner_geofence_selected_item = 0x7d020002;
  }
}
