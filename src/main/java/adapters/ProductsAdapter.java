/*
 * Shows billing products in a RecyclerView as single-line rows, each holding the product name and,
 * when it has a one-time purchase offer, its formatted price. Taps are forwarded with the row's
 * ProductDetails to the ProductClickListener. Callers may change the public items list and then
 * call refresh to redraw every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** One row per billing product: its name and price; a tap goes to the click listener. */
public final class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Raw list: every element must be a ProductDetails, since binding casts it.
     */
    public List items;
    private final ProductClickListener listener;

    public ProductsAdapter(Context context, List items, ProductClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform one-line layout supplies the text1 view that the holder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductDetails product = (ProductDetails) items.get(position);
        ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
        // Without a one-time offer only the name shows; otherwise, e.g., "Coins - 0,99 €".
        holder.text.setText(offer == null ? product.getName() : product.getName() + " - " + offer.getFormattedPrice());
        holder.itemView.setOnClickListener(v -> listener.onProductClicked(product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
