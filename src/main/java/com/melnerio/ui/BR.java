package com.melnerio.ui;

/**
 * DataBinding Data Associations and Descriptions
 */
public class BR {
  /**
   * Id that stands for every bindable property at once.
   */
  public static final int _all = 0;

  /**
   * Binding id for the "activity" variable used in layouts.
   */
  public static final int activity = 1;
}
