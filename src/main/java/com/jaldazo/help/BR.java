/*
 * Holds binding-resource ids, and here the only one is _all, with id 0.
 */
package com.jaldazo.help;

public class BR {
  public static final int _all = 0;
}
