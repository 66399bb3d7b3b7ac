/*
 * Lists the binding variable ids for this module, and the only one is _all with id 0.
 */
package com.jaldazo.post_a_truck;

public class BR {
  public static final int _all = 0;
}
