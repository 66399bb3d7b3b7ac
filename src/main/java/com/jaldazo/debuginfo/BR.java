/*
 * Defines one binding id constant, _all, with value zero.
 */
package com.jaldazo.debuginfo;

public class BR {
  public static final int _all = 0;
}
