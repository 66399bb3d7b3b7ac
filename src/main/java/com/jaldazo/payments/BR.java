/*
 * Binding variable ids for the payments layouts; DataBinderMapperImpl.InnerBrLookup maps each id
 * back to its name.
 */
package com.jaldazo.payments;

public class BR {
  public static final int _all = 0;

  public static final int contactTQLAboutInvoice = 7995392;

  public static final int genericDataBindingModel = 7995393;

  public static final int invoice = 7995394;
}
