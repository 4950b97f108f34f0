/*
 * Reads the distinct countries from the Dagger component's countries manager and returns their
 * names, in the manager's order, as LiveData that already holds the list.
 */
package repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;
import java.util.List;

/** Country names for the billing info screen, from the countries this program keeps. */
public final class ContactRepository {
    private final Context context;

    public ContactRepository(Context context) {
        this.context = context;
    }

    public final LiveData<List<String>> fetchCountriesFromDatabase() {
        List<String> names = new ArrayList<>();
        // The lookup runs on the calling thread, and the LiveData is created with its value, so
        // observers get the list at once and get no later update from here.
        for (CountryCodeClass country : DaggerBuilder.getDaggerComponent(context).getCountriesManager().getDistinctCountries(context)) {
            names.add(country.getName());
        }
        return new MutableLiveData<>(names);
    }
}
