/*
 * Defines the binding id table, holding only _all with value 0.
 */
package com.jaldazo.settings;

public class BR {
  public static final int _all = 0;
}
