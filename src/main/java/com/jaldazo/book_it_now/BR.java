/*
 * Defines binding property ids for this module; the only one is _all, with id 0.
 */
package com.jaldazo.book_it_now;

public class BR {
  public static final int _all = 0;
}
