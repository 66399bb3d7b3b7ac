/*
 * Holds binding id constants; the only one is _all, with value 0, which data binding uses to mean
 * every property.
 */
package com.jaldazo.autodispatch;

public class BR {
  public static final int _all = 0;
}
