/*
 * Maintains the speed-dial slots stored through one shared SpeedDials_DBHelper and links them to
 * the UI. It fetches the list from the server, replaces the local table and saved rates on a
 * background thread, and answers lookups from digits, numbers and contact lists. Every table
 * access takes the ManageSpeedDials class lock, so the table replace in saveSpeedDialsList cannot
 * interleave with single updates or reads. Results reach the SpeedDial and SetSpeedDial screens
 * through their static handlers with the what-codes declared here. Several lookups return early
 * with a default when the has_speed_dial resource flag is off.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnerio.DBHelpers.SpeedDials_DBHelper;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.RatesClass;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.SpeedDial;
import com.tello.ui.R;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class ManageSpeedDials {
    /**
     * These are what-codes for the screen handlers; FINISH_ACTIVITY is sent after a successful
     * set, and SPEED_DIAL_LIST_UPDATED carries a Boolean success flag.
     */
    public static final int FINISH_ACTIVITY = 4;
    public static final int HIDE_PROGRESS_BAR = 2;
    public static final int SHOW_ERROR = 3;
    public static final int SPEED_DIAL_LIST_UPDATED = 1;

    @Inject
    ManageUI UIManage;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    Lazy<ApiCalls> apiCalls;

    @Inject
    ManageCountries countriesManager;

    @Inject
    ManageNumbers numbersManager;

    @Inject
    ManageRates ratesManager;

    /**
     * One helper is shared by all instances and created on first use, and every access to it holds
     * the ManageSpeedDials class lock.
     */
    private static SpeedDials_DBHelper speedDials_dbHelper;
    /**
     * This is set to false here when a server fetch fails.
     */
    public static boolean speed_dial_updated = false;

    /**
     * The passed Lazy replaces whatever the component injected into apiCalls, and ApiCalls itself
     * is only created on the first get().
     */
    public ManageSpeedDials(Context context, Lazy<ApiCalls> apiCalls) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        this.apiCalls = apiCalls;
    }

    /**
     * Synchronizing on the class creates the helper once even when the save executor and the main
     * thread call together, and the helper is built from the first caller's Context.
     */
    private static synchronized SpeedDials_DBHelper getSpeedDials_dbHelper(Context context) {
        if (speedDials_dbHelper == null) {
            speedDials_dbHelper = new SpeedDials_DBHelper(context);
        }
        return speedDials_dbHelper;
    }

    /**
     * On a new executor, under the class lock, the table is cleared and each entry is stored
     * through setSpeedDial; every entry with a non-empty number adds a rate. Java locks are
     * reentrant, so the nested synchronized blocks do not block. Rates are saved after the lock is
     * released, and then SpeedDial receives true. Example: three entries, one with an empty
     * number, store three rows and two rates.
     */
    public void saveSpeedDialsList(SpeedDialClass[] result, Context context) {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<RatesClass> rates = new ArrayList<>();
            synchronized (ManageSpeedDials.class) {
                deleteAllSpeedDials(context);
                for (SpeedDialClass speedDial : result) {
                    setSpeedDial(speedDial, true, context); // this sets also flag, displayed number and number
                    // The number is read after setSpeedDial replaced it with the cleaned form, so
                    // rates are keyed by the cleaned number.
                    if (speedDial.getNumber() != null && !speedDial.getNumber().equals("")) {
                        rates.add(new RatesClass(speedDial.getNumber(), speedDial.getCallRate(), speedDial.getSmsRate()));
                    }
                }
            }
            RatesClass[] rates_array = rates.toArray(new RatesClass[rates.size()]);
            ratesManager.saveRates(rates_array, context);
            // return on UI
            if (SpeedDial.handler != null) {
                Message.obtain(SpeedDial.handler, SPEED_DIAL_LIST_UPDATED, true).sendToTarget();
            }
        });
    }

    /**
     * The entry is changed in place first: cleaned number, formatted display number, and the flag
     * of the country matched by number. apiServer true inserts a new row, and false updates the
     * row with the same digit.
     */
    public void setSpeedDial(SpeedDialClass speedDial, boolean apiServer, Context context) {
        String number = numbersManager.cleanNumber(speedDial.getNumber());
        speedDial.setNumber(number);
        speedDial.setDisplayedNumber(numbersManager.formatNumber(number));
        speedDial.setFlag(countriesManager.getCountryByNumber(number, context).getFlag());

        synchronized (ManageSpeedDials.class) {
            SpeedDials_DBHelper myDB = getSpeedDials_dbHelper(context);
            if (apiServer) {
                myDB.addNewSpeedDial(speedDial);
            } else {
                myDB.updateSpeedDialByDigit(speedDial);
            }
            myDB.closeDB();
        }
    }

    public ArrayList<SpeedDialClass> getAllSpeedDials(Context context) {
        synchronized (ManageSpeedDials.class) {
            SpeedDials_DBHelper myDB = getSpeedDials_dbHelper(context);
            ArrayList<SpeedDialClass> speedDials = myDB.getAllSpeedDials();
            myDB.closeDB();
            return speedDials;
        }
    }

    /**
     * This returns the digit of the first slot, in stored order, whose name is empty, or "0" when
     * no slot qualifies or the list is null.
     */
    public String getFirstFreeSpeedDialDigit(Context context) {
        ArrayList<SpeedDialClass> speed_dials = getAllSpeedDials(context);
        if (speed_dials != null) {
            for (SpeedDialClass speedDial : speed_dials) {
                if (speedDial.getName().equals("")) {
                    return speedDial.getDigit();
                }
            }
        }
        return "0";
    }

    /**
     * This returns true as soon as one contact number, after cleaning, matches no stored slot
     * number. An empty or null slot list gives false, so addSpeedDialButton keeps the control
     * hidden. Example: numbers A and B with only A stored returns true.
     */
    public boolean isNotAddedToSpeedDial(ArrayList<ContactNumberClass> contact_numbers, Context context) {
        ArrayList<SpeedDialClass> speed_dials = getAllSpeedDials(context);
        if (speed_dials != null && speed_dials.size() != 0) {
            for (ContactNumberClass contact_number : contact_numbers) {
                boolean found = false;
                for (int i = 0; i < speed_dials.size() && !found; i++) {
                    SpeedDialClass speedDial = speed_dials.get(i);
                    if (speedDial.getNumber().equals(numbersManager.cleanNumber(contact_number.getFormattedNumber()))) {
                        found = true;
                    }
                }
                if (!found) { // a contact is not added
                    return true;
                }
            }
        }
        return false;
    }

    public String getNameFromSpeedDial(String number, Context context) {
        if (hasSpeedDial(context)) {
            ArrayList<SpeedDialClass> speed_dials = getAllSpeedDials(context);
            // Every non-digit is stripped before comparing, so "+12 34-56" is compared as
            // "123456".
            number = number.replaceAll("[^\\d]", "");
            if (speed_dials != null) {
                for (SpeedDialClass speedDial : speed_dials) {
                    if (number.equals(speedDial.getNumber())) {
                        return speedDial.getName();
                    }
                }
            }
        }
        return null;
    }

    /**
     * A cleaned input of one or two characters is used as an index into the stored list, and the
     * number of that slot is returned when it exists and is non-empty. Empty input or input longer
     * than two characters comes back as cleaned. Example: "3" with at least four slots and
     * position 3 set returns that slot's number, otherwise "3". The index is the list position,
     * not the slot's digit field.
     */
    public String getNumberFromDigit(String digit, Context context) {
        String number = numbersManager.cleanNumber(digit);
        if (number.length() == 0 || number.length() > 2) {
            return number;
        }
        if (hasSpeedDial(context)) {
            ArrayList<SpeedDialClass> speed_dials = getAllSpeedDials(context);
            int digit_int = Integer.valueOf(number);
            if (speed_dials.size() > digit_int && !speed_dials.get(digit_int).getNumber().equals("")) {
                number = speed_dials.get(digit_int).getNumber();
            }
        }
        return number;
    }

    /**
     * This takes the same lock that saveSpeedDialsList already holds when it calls here, which
     * works because the lock is reentrant.
     */
    public void deleteAllSpeedDials(Context context) {
        synchronized (ManageSpeedDials.class) {
            SpeedDials_DBHelper myDB = getSpeedDials_dbHelper(context);
            myDB.deleteSpeedDialsTable();
            myDB.closeDB();
        }
    }

    public boolean hasSpeedDial(Context context) {
        return context.getResources().getBoolean(R.bool.has_speed_dial);
    }

    /**
     * The entry is written locally as an update by digit, a server refetch is started, and
     * SetSpeedDial is told to finish. The refetch and its save run asynchronously, so the finish
     * message goes out before the new list is stored.
     */
    public void successfullySetSpeedDialNotifier(SpeedDialClass item, boolean delete, Activity activity) {
        if (delete) {
            Toast.makeText(activity, activity.getString(R.string.SD_deleted), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.SD_saved), Toast.LENGTH_SHORT).show();
        }
        setSpeedDial(item, false, activity);
        getSpeedDials(activity);
        updateSetSpeedDialScreen(FINISH_ACTIVITY);
    }

    public void updateSetSpeedDialScreen(int PARAMETER) {
        if (SetSpeedDial.handler != null) {
            Message.obtain(SetSpeedDial.handler, PARAMETER).sendToTarget();
        }
    }

    public void openSetSpeedDial(String digit, String name, String number, Context context) {
        Intent intent = new Intent(context, SetSpeedDial.class);
        intent.putExtra("digit", digit);
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        context.startActivity(intent);
    }

    /**
     * Choosing a row reads the number shown in its R.id.number view, opens SetSpeedDial with an
     * empty digit, and cancels the dialog, which the listener captures before
     * displayNumbersSelector receives it.
     */
    private void pickNumberForSpeedDial(ArrayList<ContactNumberClass> contact_numbers, String name, ViewGroup callback_container, Activity activity) {
        Dialog dialog = new Dialog(activity);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String number = ((TextView) view.findViewById(R.id.number)).getText().toString();
                openSetSpeedDial("", name, number, activity);
                dialog.cancel();
            }
        };
        String title = activity.getString(R.string.add_to_speed_dial);
        UIManage.displayNumbersSelector(contact_numbers, title, callback_container, onItemClickListener, dialog, activity);
    }

    /**
     * The control is shown only when the feature is on and at least one number is not yet stored.
     * One number opens SetSpeedDial directly, and several open the picker. An empty contact list
     * never shows the control, because isNotAddedToSpeedDial then returns false.
     */
    public void addSpeedDialButton(ArrayList<ContactNumberClass> contact_numbers, String name, ViewGroup contactCallbackFooter, Activity activity) {
        if (!hasSpeedDial(activity)) {
            return;
        }
        if (isNotAddedToSpeedDial(contact_numbers, activity)) {
            RelativeLayout add_to_speed_dial_container = (RelativeLayout) contactCallbackFooter.findViewById(R.id.add_to_speed_dial_container);
            add_to_speed_dial_container.setVisibility(View.VISIBLE);
            add_to_speed_dial_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contact_numbers.size() > 1) {
                        pickNumberForSpeedDial(contact_numbers, name, contactCallbackFooter, activity);
                    } else {
                        String number = contact_numbers.get(0).getFormattedNumber();
                        openSetSpeedDial("", name, number, activity);
                    }
                }
            });
        }
    }

    /**
     * The slot must match the given number exactly, with no cleaning, and its digit is parsed to
     * ask for an access number. The result is null when the feature is off or nothing matches.
     */
    public String getAccessNumberForSpeedDial(Context context, String number) {
        if (!hasSpeedDial(context)) {
            return null;
        }
        String access_number = null;
        ArrayList<SpeedDialClass> speedDials = getAllSpeedDials(context);
        for (SpeedDialClass speedDial : speedDials) {
            if (speedDial.getNumber().equals(number)) {
                int speedDial_digit = Integer.parseInt(speedDial.getDigit());
                access_number = offlineCallsManager.getSpeedDialAccessNumber(context, speedDial_digit);
                break;
            }
        }
        return access_number;
    }

    /**
     * The server list is fetched on the io scheduler and passed to saveSpeedDialsList on the main
     * thread, which moves the storage work to its own executor. A failure posts false to SpeedDial
     * and logs the failed request through ApiCalls.
     */
    public void getSpeedDials(Activity activity) {
        Observable<SpeedDialClass[]> observable_speed_dial = apiCalls.get().updateSpeedDial(activity);
        // null when the token is rejected (the user was logged out): nothing to fetch.
        if (observable_speed_dial == null) return;
        observable_speed_dial.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SpeedDialClass[]>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpeedDialClass[] result) {
                        saveSpeedDialsList(result, activity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        speed_dial_updated = false;
                        // return on UI
                        if (SpeedDial.handler != null) {
                            Message.obtain(SpeedDial.handler, SPEED_DIAL_LIST_UPDATED, false).sendToTarget();
                        }
                        apiCalls.get().logOnFailureRequests("getSpeedDials", e.getMessage(), activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The list of free slots is read under the class lock like every other table access here.
     */
    public ArrayList<Integer> getAvailableSpeedDialList(Context context) {
        synchronized (ManageSpeedDials.class) {
            SpeedDials_DBHelper myDB = getSpeedDials_dbHelper(context);
            return myDB.getAvailableSpeedDials();
        }
    }

}
