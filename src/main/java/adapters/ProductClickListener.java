package adapters;

import com.android.billingclient.api.ProductDetails;

/** Told which product row was tapped. */
public interface ProductClickListener {
    /**
     * Called with the product bound to the tapped row.
     */
    void onProductClicked(ProductDetails product);
}
