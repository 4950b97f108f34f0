/*
 * Keeps the local SMS store and its conversation threads in step with sending, status polling,
 * deletion and contact-name refresh, and tells the list screens through their static handlers when
 * to redraw. Sending first writes the message as pending and creates or updates its thread, then
 * hands the new local row id to the API layer. Send results and status polls feed updateSmsByID
 * and updatePendingSms, which write the final status and post CUSTOM_SMS_LIST_UPDATED. Some
 * methods use the injected Sms_DBHelper and close it after each call, while others build a
 * short-lived Sms_DBHelper from the Context they are given.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.DBHelpers.Sms_DBHelper;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.ResultSendSms;
import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.NewSms;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class ManageSms {
    /**
     * These are the message what-codes the list screens' handlers receive, and the Boolean obj is
     * false for the main list and is the poll-again flag for the conversation list.
     */
    public static final int CUSTOM_SMS_LIST_UPDATED = 13;
    public static final int SMS_THREADS_LIST_UPDATED = 12;
    @Inject
    ApiCalls apiCalls;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    Sms_DBHelper myDB;
    @Inject
    WriteLog writeLog;
    /**
     * The background name refresh sets this when any thread's stored name changed, and the main
     * thread then reads it to decide whether the main list must redraw.
     */
    private boolean sFound;

    public ManageSms(Context context) {
        // The @Inject fields stay null until this call fills them from the app component, so no
        // other member may be used before construction ends.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    public void sendSms(String number, String text, Activity activity) {
        //Search to see if there is a thread with numbers. If there is add the sms to the thread updating text and time;
        // if there is no thread add a new thread
        String thread_number = numbersManager.cleanNumber(number);
        String thread_name = contactsManager.getContactName(thread_number, activity);
        // The cleaned number is the key for lookup and storage, and the formatted number is used
        // only as the display name of a new thread when no contact matches.
        if (thread_name == null) {
            thread_name = numbersManager.formatNumber(number);
        }
        long date = (System.currentTimeMillis());
        // The message is stored with status "pending" until updateSmsByID or updatePendingSms
        // replaces that status.
        SmsClass sms = new SmsClass(thread_number, text, date, "pending");
        //search for a db thread with number
        SmsThread myThread = myDB.getThreadDetailsByNumber(thread_number);
        // A returned thread with a null number counts as absent, so a new thread row is added.
        if (myThread == null || myThread.getNumber() == null) {
            //create new thread
            SmsThread thread = new SmsThread(thread_number, thread_name, text, date);
            myDB.addNewSmsThread(thread);
        } else {
            //update thread
            int threadId = myThread.getId();
            // On update the existing thread name is kept, and only the preview text and date move
            // to the new message.
            String threadName = myThread.getName();
            myDB.updateSmsThread(threadId, text, threadName, date);
        }
        long id = myDB.addNewSms(sms); //returns the id of the Sms added into the internal db;
        myDB.closeDB();
        // The local row id travels with the request; updateSmsByID is keyed on that same id and
        // also stores the platform id that status polling needs later.
        apiCalls.sendSms(thread_number, text, id, activity);
    }

    /**
     * Each non-pending result overwrites the row found by its platform id, while any pending
     * result only sets the flag sent to the conversation screen. Example: results [delivered,
     * pending] update one row and post checkAgain = true. The status comparison ignores case
     * because of toLowerCase.
     */
    public void updatePendingSms(ResultSendSms[] result) {
        boolean check_again = false;
        for (ResultSendSms resultSendSms : result) {
            String status = resultSendSms.getStatus().toLowerCase();
            if (status.equals("pending")) {
                //SMS still pending. Will check again later
                check_again = true;
            } else {
                myDB.updateSmsByPlatformId(status, resultSendSms.getMessage(), String.valueOf(resultSendSms.getId()));
            }
        }
        myDB.closeDB(); //we are done with the db
        updateCustomSmsList(check_again);
    }

    /**
     * This stores the platform id that checkPendingSmsStatus later relies on, and it refreshes the
     * screen without asking for another poll.
     */
    public void updateSmsByID(long id, String status, String message, int platformId) {
        myDB.updateSmsById(id, status, message, platformId);
        myDB.closeDB(); // we are done with the db
        updateCustomSmsList(false);
    }

    /**
     * Rows with a platform id of 0 or less are skipped, and no request is made when none remain,
     * so pending messages without a platform id are never polled.
     */
    public void checkPendingSmsStatus(Activity activity) {
        List<SmsClass> pendingSms = getAllPendingSms();
        List<Integer> platform_ids = new ArrayList<>();
        for (SmsClass sms : pendingSms) {
            if (sms.getPlatformId() > 0) {
                platform_ids.add(sms.getPlatformId());
            }
        }
        if (platform_ids.size() > 0) {
            apiCalls.checkSmsStatus(platform_ids, activity);
        }
    }

    public List<SmsClass> getAllPendingSms() {
        List<SmsClass> ret = myDB.getAllPendingSms();
        myDB.closeDB();
        return ret;
    }

    public List<SmsThread> getAllThreads() {
        List<SmsThread> myList = myDB.getAllThreads();
        myDB.closeDB();
        return myList;
    }

    public List<SmsClass> getAllSmsByNumber(String number, Context context) {
        Sms_DBHelper myDB = new Sms_DBHelper(context);
        List<SmsClass> myList = myDB.getAllSmsByNumber(number);
        myDB.closeDB();
        return myList;
    }

    /**
     * After one message is deleted, its thread is removed and the Activity is finished if no
     * messages remain; otherwise the thread preview is set from the last remaining message. Each
     * failed step is reported to Crashlytics instead of being thrown. On the last-message path the
     * context is cast to Activity, so callers must pass one.
     */
    public void deleteOneSms(SmsClass sms, Context context) {
        Sms_DBHelper myDB = new Sms_DBHelper(context);
        if (myDB.deleteOneSms(String.valueOf(sms.getId())) != 0) { //sms was deleted from sms_messages
            SmsThread thread = myDB.getThreadDetailsByNumber(sms.getNumber());
            // A thread found under a different number is treated like a missing one and reported.
            if (thread != null && thread.getNumber().equals(sms.getNumber())) {
                List<SmsClass> messages = myDB.getAllSmsByNumber(sms.getNumber());
                if (messages.size() == 0) {
                    //no sms left for this thread after deleting last sms; delete thread
                    int threadDeleted = myDB.deleteOneSmsThread(sms.getNumber());
                    myDB.closeDB();
                    if (threadDeleted != 1) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Couldn't delete sms thread"));
                    }
                    ((Activity) context).finish();
                } else {
                    // The last element of the remaining list supplies the new preview text and
                    // date.
                    SmsClass lastSms = messages.get(messages.size() - 1);
                    int threadUpdated = myDB.updateSmsThread(thread.getId(), lastSms.getSmsText(), thread.getName(), lastSms.getDate());
                    if (threadUpdated != 1) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Couldn't update sms thread"));
                    }
                }
                myDB.closeDB();
            } else {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Couldn't find sms thread"));
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Sms couldn't be deleted"));
        }
    }

    public void deleteThreadByNumber(String number, Context context) {
        Sms_DBHelper myDB = new Sms_DBHelper(context);
        // The thread is removed only if at least one message was deleted, so a number that has a
        // thread but no messages keeps its thread row.
        int deletedSms = myDB.deleteAllSmsByNumber(number);
        if (deletedSms > 0) {
            myDB.deleteOneSmsThread(String.valueOf(number));
        }
        myDB.closeDB();
    }

    public void deleteAllThreads(Context context) {
        Sms_DBHelper myDB = new Sms_DBHelper(context);
        // Messages are cleared before threads, and both tables end empty.
        myDB.deleteAllSms();
        myDB.deleteAllThreads();
        myDB.closeDB();
    }

    public void updateThreadContactNames(ArrayList<SmsThread> sms_list, Context context) {
        updateSmsNamesAsync(sms_list, context);
    }

    /**
     * The work runs on a new single-thread executor so contact lookups stay off the main thread.
     * Each thread's name becomes the matching contact name, or the formatted number if none
     * matches, and the row is rewritten only when that name differs from the stored one. The
     * result is posted through a main-looper Handler, so updateMainSmsList runs on the UI thread.
     */
    private void updateSmsNamesAsync(ArrayList<SmsThread> sms_list, final Context context) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Sms_DBHelper myDB = new Sms_DBHelper(context);
            for (SmsThread myThread : sms_list) {
                try {
                    String name;
                    name = numbersManager.formatNumber(myThread.getNumber());
                    // The contact lookup uses the formatted number here, while sendSms looks up
                    // the cleaned one.
                    String back = contactsManager.getContactName(name, context);
                    if (back != null) { // contact was found into ph book
                        name = back;
                    }
                    if (!name.equals(myThread.getName())) {
                        myDB.updateSmsThread(myThread.getId(), myThread.getLastSmsText(), name, myThread.getLast_date());
                        sFound = true;
                    }
                } catch (ConcurrentModificationException e) {
                    writeLog.printLog(context, "Error updating sms list: " + e, ManageSms.class);
                }

            }
            myDB.close();
            handler.post(() -> {
                if (sFound) {
                    updateMainSmsList();
                }
            });
        });
    }

    /**
     * Nothing is sent while MainSmsList has no handler.
     */
    public void updateMainSmsList() {
        if (MainSmsList.handler == null) {
            return;
        }
        Message.obtain(MainSmsList.handler, SMS_THREADS_LIST_UPDATED, false).sendToTarget();
    }

    /**
     * checkAgain travels as the message obj and tells the conversation screen whether pending
     * messages are left to poll.
     */
    public void updateCustomSmsList(boolean checkAgain) {
        if (CustomSmsList.handler != null) {
            Message.obtain(CustomSmsList.handler, CUSTOM_SMS_LIST_UPDATED, checkAgain).sendToTarget();
        }
    }

    /**
     * A null or empty cleaned number opens MainSmsList, and a number with a stored thread opens
     * CustomSmsList with the cleaned number. Any other number opens NewSms with the number exactly
     * as given.
     */
    public Intent getSmsIntentForNumber(String number, Context context) {
        Intent intent = new Intent(context, NewSms.class);
        intent.putExtra("number", number);

        String cleanedNumber = numbersManager.cleanNumber(number);
        if (cleanedNumber == null || cleanedNumber.equals("")) {
            // This Intent replaces the one built above, so it carries no number extra.
            intent = new Intent(context, MainSmsList.class);
        } else {
            Sms_DBHelper myDB = new Sms_DBHelper(context);
            SmsThread thread = myDB.getThreadDetailsByNumber(cleanedNumber);
            myDB.close();
            if (thread != null && thread.getNumber() != null) {
                //sms thread exists
                intent = new Intent(context, CustomSmsList.class);
                intent.putExtra("number", cleanedNumber);
            }
        }
        // Every returned Intent gets an empty content_sms extra, whichever screen was chosen.
        intent.putExtra("content_sms", "");
        return intent;
    }
}
