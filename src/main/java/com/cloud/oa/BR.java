/*
 * Integer ids for data binding variables, with 0 standing for all.
 */
package com.cloud.oa;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}
