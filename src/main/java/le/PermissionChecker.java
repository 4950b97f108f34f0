package le;

/** Type of InAppPurchaseViewModel.purchaseStore. */
public final class PermissionChecker {
}
