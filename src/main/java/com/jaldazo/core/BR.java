/*
 * Assigns a fixed integer id to every data-binding variable name used across the shared library's
 * layouts. Generated binding classes and the mapper use these ids to set variables and report
 * property changes.
 */
package com.jaldazo.core;

/**
 * A list of the variables assigned to the resources within the shared library
 */
public class BR {
  /**
   * Id 0 is the reserved value that signals that every bound property changed, not a single named
   * one.
   */
  public static final int _all = 0;

  /**
   * Names that differ only in case, such as this one and genericDataBindingModel, are separate
   * variables with separate ids, 1 and 9.
   */
  public static final int GenericDataBindingModel = 1;

  public static final int activeLoadQuote = 2;

  public static final int bookItNowDetailsRequest = 3;

  public static final int bookItNowLoad = 4;

  public static final int checkCall = 5;

  public static final int comChek = 6;

  public static final int commodity = 7;

  public static final int detailsEventBindings = 8;

  public static final int genericDataBindingModel = 9;

  public static final int iCabDocument = 10;

  public static final int invoiceTransaction = 11;

  public static final int isAuthenticated = 12;

  public static final int loadBuilderPlace = 13;

  public static final int loadBuilderRequest = 14;

  public static final int loadSearchRequest = 15;

  public static final int mobileHelpEmail = 16;

  public static final int mobileLoad = 17;

  public static final int placeEventBindings = 18;

  public static final int postedLoad = 19;

  public static final int postedLoadResponse = 20;

  public static final int postedLoadStop = 21;

  public static final int settingsType = 22;

  public static final int truck = 23;

  /**
   * The ids run in sorted name order with no gaps, from 0 here through 24.
   */
  public static final int viewModel = 24;
}
