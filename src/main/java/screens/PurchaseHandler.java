package screens;

/** Type of InAppPurchaseActivity.purchaseHandler. */
public final class PurchaseHandler {
}
