package le;

import kotlinx.coroutines.flow.StateFlow;

/** Source of RechargeViewModel's recharge state. */
public final class RechargeRepository {
    /**
     * Untyped and null until assigned; readers cast its values themselves.
     */
    public StateFlow source;
}
