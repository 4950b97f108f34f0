package le;

/** Type of BillingInfoActivity.preferences. */
public final class Preferences {
}
