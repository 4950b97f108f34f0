/*
 * Writes a billing client wrapper, a GtmUtils, a Useful and a WriteLog into the matching fields of
 * an InAppPurchaseActivity, one static setter each; no providers are kept here, so whoever calls
 * them supplies every value and decides when each runs.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import helpers.BillingClientWrapper;

public final class InAppPurchaseActivity_MembersInjector {
  public static void injectBillingClientWrapper(InAppPurchaseActivity instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }

  public static void injectGtmUtils(InAppPurchaseActivity instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(InAppPurchaseActivity instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(InAppPurchaseActivity instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
