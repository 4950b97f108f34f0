package queries;

/** A product query: its product type. */
public final class ProductQuery {
    public String productType;

    /**
     * Both arguments are ignored, and productType stays null until assigned.
     */
    public ProductQuery(int i, int j) {
    }
}
