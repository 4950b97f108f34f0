/*
 * Sends analytics events for screens, calls, SIP registration, purchases, contact sync, login
 * failure and notifications, each logged with FirebaseAnalytics.logEvent, mostly with a Bundle of
 * parameters. Each method fetches the FirebaseAnalytics instance from the Context it is given, and
 * nothing is cached between calls. The constructor has Dagger set connectivity and writeLog, which
 * only pushCallEvent uses. purchaseEvent also pushes the order to the Tag Manager DataLayer before
 * it logs its Firebase events.
 */
package com.melnerio.gtm;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.NotificationData;
import com.melnerio.model.Order;
import com.melnerio.model.OrderItem;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.WriteLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GtmUtils {
    @Inject
    Connectivity connectivity;
    @Inject
    WriteLog writeLog;

    /**
     * Injection runs here, so both injected fields are set before any method can be called on the
     * new instance.
     */
    public GtmUtils (Context context) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    /**
     * Same as the three-argument form with ignoreScreenPrefix false, so the event name always
     * starts with "screen_".
     */
    public void pushOpenScreenEvent(Context context, String s) {
        pushOpenScreenEvent(context, s, false);
    }

    /**
     * Builds one name that is used both as the event name and as the screenName parameter. "Main
     * menu" becomes "screen_Main_menu", or "Main_menu" when ignoreScreenPrefix is true. A null or
     * empty name is logged as "screen_undefined_screen", and a null context returns without
     * logging anything.
     */
    public void pushOpenScreenEvent(Context context, String s, boolean ignoreScreenPrefix) {
        if (context == null)
            return;

        if (s == null || s.isEmpty())
            s = "undefined_screen";

        TagManager.getInstance(context).getDataLayer();

        String s2 = s.replaceAll(" ", "_");
        if (!ignoreScreenPrefix) {
            s2 = "screen_" + s2;
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("screenName", s2);
        firebaseAnalytics.logEvent(s2, bundle);
    }

    /**
     * Logs a CallStats event with the arguments passed through unchanged, except clientIPVersion,
     * which is read from connectivity at call time. Both IP values are also written to writeLog
     * after the event is logged.
     */
    public void pushCallEvent(Context context, String sourceScreen, int duration, int hasVoice, String endCallReason, String provisioningIpVersion) {
        String clientIpVersion = connectivity.getLocalAddress();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("sourceScreen", sourceScreen);
        bundle.putInt("duration", duration);
        bundle.putInt("hasVoice", hasVoice);
        bundle.putString("endCallReason", endCallReason);
        bundle.putString("clientIPVersion", clientIpVersion);
        bundle.putString("provisioningIPVersion", provisioningIpVersion);
        firebaseAnalytics.logEvent("CallStats", bundle);

        writeLog.print("# provisioningIPVersion: " + provisioningIpVersion);
        writeLog.print("# clientIPVersion: " + clientIpVersion);
    }

    public void pushFailedRegisterEvent(Context context, String status, String reason) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("reason", reason);
        firebaseAnalytics.logEvent("SipRegister", bundle);
    }

    /**
     * Reports one order twice. It goes to the DataLayer as an OpenScreen event plus a transaction,
     * and to FirebaseAnalytics as per-item events and a closing purchase event. The order and its
     * item list must be non-null.
     */
    public void purchaseEvent(Context context, Order order) {
        List<OrderItem> orderItemList = order.getItems();
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // start screen
        dataLayer.pushEvent("OpenScreen", DataLayer.mapOf("screenName", "new_order"));

        String screenName = "Order";
        // NewCustomer is pushed for every order, as null for returning customers, so a value left
        // from an earlier first order does not carry over. screenName also becomes the suffix of
        // each per-item event name.
        boolean newCustomer = order.getNewCustomer();
        if (newCustomer) {
            dataLayer.push("NewCustomer", "FirstOrder");
            screenName = "FirstOrder";
        } else {
            dataLayer.push("NewCustomer", null);
        }
        dataLayer.push("StoreName", order.getStoreName());
        dataLayer.push("Coupon", order.getCoupon());

        // Each item becomes one map of string values. The price is converted with String.valueOf,
        // and the currency comes from the order, not from the item.
        List<Map<String, String>> products = new ArrayList<>();
        // parse products
        for (OrderItem item : orderItemList) {
            Map<String, String> currentProduct = new HashMap<>();
            currentProduct.put("sku", item.getCode());
            currentProduct.put("category", item.getDestination());
            currentProduct.put("name", item.getName());
            currentProduct.put("price", String.valueOf(item.getPrice()));
            currentProduct.put("currency", order.getCurrency());
            // quantity is always 1
            currentProduct.put("quantity", "1");
            products.add(currentProduct);
        }
        // Tax and shipping are always sent as 0, and the total is order.getAmount(), not a sum of
        // the item prices.
        dataLayer.push(DataLayer.mapOf(
                "event", "transaction",
                "transactionId", order.getOrderId(),
                "transactionTotal", order.getAmount(),
                "transactionAffiliation", "In-app Store",
                "transactionTax", 0,
                "transactionShipping", 0,
                "transactionCurrency", order.getCurrency(),
                "transactionProducts", products));

        // Pushing the same keys as null right after the transaction clears them from the data
        // layer, so later pushes do not repeat this order's values.
        dataLayer.push(DataLayer.mapOf(
                "transactionId", null,
                "transactionTotal", null,
                "transactionAffiliation", null,
                "transactionTax", null,
                "transactionShipping", null,
                "transactionCurrency", null,
                "transactionProducts", null));

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // One Bundle is reused for every event below. Order-level fields are set once here, and
        // the loop overwrites the item fields on each pass.
        Bundle bundle = new Bundle();
        bundle.putString("currency", order.getCurrency());
        bundle.putString("transaction_id", order.getOrderId());
        bundle.putString("coupon", order.getCoupon());
        bundle.putString("StoreName", order.getStoreName());

        if (newCustomer) {
            pushCustomEvent("FirstOrder", context);
        }
        // send an event for each item
        for (OrderItem item : orderItemList) {
            bundle.putString("item_name", item.getName());
            bundle.putString("destination", item.getDestination());
            bundle.putDouble("value", item.getPrice());
            bundle.putString("sku", item.getCode());
            // Each item gets its own name: with items "A B" and "C" on a regular order, the
            // events are "A_B_Order" and then "C_Order".
            String eventName = item.getName().replaceAll(" ", "_") + "_" + screenName;
            firebaseAnalytics.logEvent(eventName, bundle);
        }

        // value is overwritten with the order total. The item fields still hold the last item's
        // values, or are absent when the order has no items.
        bundle.putDouble("value", order.getAmount());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    public void pushSyncEvent(Context context, long duration) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putLong("duration", duration);
        firebaseAnalytics.logEvent("ContactsSyncDuration", bundle);
    }

    /**
     * Logs the event with no parameters.
     */
    public void pushCustomEvent(String eventName, Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(eventName, null);
    }

    public void pushCustomEvent(String eventName, Context context, Bundle params) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public void loginFailedEvent(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("login_error", "login_fail");
        mFirebaseAnalytics.logEvent("login_failure", params);
    }

    /**
     * Maps the notification type to one of four event names, and any unrecognized type is logged
     * as NotificationGeneral. A null type throws NullPointerException at the switch. The uuid,
     * scheduleId, messageId and data fields are sent unchanged.
     */
    public void pushNotificationEvent(NotificationData notificationData, Context context) {
        String eventName;
        switch (notificationData.getType()) {
            case "display":
                eventName = "NotificationDisplayed";
                break;
            case "click":
                eventName = "NotificationClicked";
                break;
            case "closed":
                eventName = "NotificationClosed";
                break;
            default:
                eventName = "NotificationGeneral";
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("uuid", notificationData.getUuid());
        params.putString("scheduleId", notificationData.getScheduleId());
        params.putString("messageId", notificationData.getMessageId());
        params.putString("data", notificationData.getData());
        mFirebaseAnalytics.logEvent(eventName, params);
    }
}
