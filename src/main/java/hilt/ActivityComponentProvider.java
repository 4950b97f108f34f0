/*
 * Gives an activity its Dagger component on request. It keeps one SavedStateHolder for the
 * provider's lifetime; the holder starts without extras and so reports invalid until extras are
 * set.
 */
package hilt;

import android.app.Activity;

import com.melnerio.Dagger.DaggerBuilder;

/** An activity's component (this program's) and its saved state holder. */
public final class ActivityComponentProvider {
    private final Activity activity;
    private final SavedStateHolder savedStateHolder = new SavedStateHolder();

    public ActivityComponentProvider(Activity activity) {
        this.activity = activity;
    }

    public final Object generatedComponent() {
        return DaggerBuilder.getDaggerComponent(activity);
    }

    public final SavedStateHolder getSavedStateHolder() {
        return savedStateHolder;
    }
}
