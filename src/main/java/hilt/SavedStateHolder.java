package hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras kept for an activity's view models; invalid until it has extras. */
public final class SavedStateHolder {
    public CreationExtras extras;

    public final boolean isInvalid() {
        // Only null counts as invalid; any extras set, even empty ones, count as valid.
        return extras == null;
    }
}
