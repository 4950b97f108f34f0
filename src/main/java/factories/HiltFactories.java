package factories;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** View model factory of the other version's screens: view models taking the application get it. */
public final class HiltFactories {

    public static ViewModelProvider.Factory activityFactory(Activity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                try {
                    return modelClass.getConstructor(android.app.Application.class).newInstance(activity.getApplication());
                } catch (NoSuchMethodException e) {
                    return delegate.create(modelClass, extras);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }
}
