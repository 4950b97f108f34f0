package base;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The activity's view model store (17) or default view model factory (16), for ViewModelLazy. */
public final class ActivityProducer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 16 yields the view model store, not only 17.
        return kind == 16 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
