/*
 * Integer ids naming the bindable variables that the binding classes accept through setVariable.
 */
package com.jaldazo.favorites;

public class BR {
  public static final int _all = 0;

  public static final int genericDataBindingModel = 7864320;

  public static final int loadSearchRequest = 7864321;
}
