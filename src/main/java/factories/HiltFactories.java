/*
 * Returns a factory that builds view models for one activity: it checks for BillingInfoViewModel
 * first, then tries a reflective constructor, and only then hands the class to the delegate
 * factory.
 */
package factories;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.ui.viewmodels.BillingInfoViewModel;

import repository.ContactRepository;

/**
 * View model factory of the other version's screens: view models taking the application get it,
 * BillingInfoViewModel also its repository and the countries manager.
 */
public final class HiltFactories {

    public static ViewModelProvider.Factory activityFactory(Activity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (modelClass == BillingInfoViewModel.class) {
                    return modelClass.cast(new BillingInfoViewModel(activity.getApplication(), new ContactRepository(activity.getApplication()), DaggerBuilder.getDaggerComponent(activity).getCountriesManager()));
                }
                // getConstructor finds only a public constructor whose sole parameter is
                // Application; a class without one throws NoSuchMethodException and goes to the
                // delegate with the same extras.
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
