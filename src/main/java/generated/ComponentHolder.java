package generated;

/** Holds a component for its screen. */
public interface ComponentHolder {
    /**
     * Returned as Object, so the caller must know the component's type.
     */
    Object generatedComponent();
}
