/*
 * Returns the activity's default view model creation extras, read on every invoke. The kind
 * argument is accepted but not kept.
 */
package base;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The activity's default view model creation extras, for ViewModelLazy. */
public final class ActivityExtrasProducer implements Function0<Object> {
    private final ComponentActivity activity;

    public ActivityExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
