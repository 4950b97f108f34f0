package screens;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.melnerio.model.PurchaseResult;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchase screen's observers: 2 shows an error, 3 keeps the chosen product and, once billing
 * details are saved, starts its purchase, 4 shows the pending-order image while a purchase is pending.
 */
public final class InAppPurchaseObserver implements Function1<Object, Unit> {
    private final InAppPurchaseActivity activity;
    private final int kind;

    public InAppPurchaseObserver(InAppPurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 2) {
            // A null error shows nothing.
            if (value != null) {
                Toast.makeText(activity, value.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (kind == 3) {
            // Kept even when null, which clears an earlier choice.
            activity.selectedProduct = (ProductDetails) value;
            // Without saved billing info the product is only remembered, not bought.
            if (value != null && activity.getUseful().getBillingInfo(activity) != null) {
                activity.billingClientWrapper.launchPurchase(activity, (ProductDetails) value);
            }
        } else {
            // Every kind other than 2 and 3 lands here; any value that is not Loading hides the
            // image, null included.
            boolean pending = value instanceof PurchaseResult.Loading;
            activity.findViewById(R.id.image_order_pending).setVisibility(pending ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
