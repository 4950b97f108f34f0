/*
 * Base fragment for a contacts screen with a search box and side index, swapping between a
 * contacts list, a permission rationale panel and a settings panel. getBaseFragmentView builds the
 * subclass view, binds views, injects dependencies, publishes a static Handler bound to this
 * fragment and installs a keyboard-detecting layout listener on the window. When contacts
 * permission is held, onResume calls loadAdapter, which reads a quick list on a background thread
 * and posts it to the static handler, so it reaches handleMessage. handleMessage passes the list
 * to updateAdapter and then starts a full-list load; the second delivery hides the progress bar.
 */
package com.melnerio.AbstractClasses;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.ContactsListIndex;
import com.melnerio.managers.ManageContacts;
import com.melnerio.model.ContactClass;
import com.melnerio.tools.Useful;
import com.tello.ui.R;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

abstract public class BaseContactsList extends ContactsListIndex implements Handler.Callback {

    public ArrayList<ContactClass> indexedContactsList = new ArrayList<>();
    public static Handler handler;
    /**
     * A drop in visible window height larger than this many pixels between layout passes is
     * treated as the keyboard opening, and a rise of the same size as it closing.
     */
    int MIN_KEYBOARD_HEIGHT_PX = 150;
    TextView selectedIndex;
    CardView selectedIndex_holder;
    ConstraintLayout contactsContainerRL, rationaleRL, settingsRL;
    ProgressBar progressBarRL;
    TextView tryItTV, emptyTV;
    Button settingsBtn;
    /**
     * False until the first list arrives in handleMessage; it picks quick versus full loading and
     * whether the progress bar is shown.
     */
    public boolean quickListLoaded = false;
    View decorView;
    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    RecyclerView contactsListLV;

    @Inject
    ManageContacts contactsManager;
    @Inject
    Useful useful;

    @Override
    public View getBaseFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = getFragmentView(inflater, container);
        selectedIndex = view.findViewById(R.id.selectedIndex);
        selectedIndex_holder = view.findViewById(R.id.selectedIndex_header);
        sideIndexLL = view.findViewById(R.id.sideIndex);
        contactsContainerRL = view.findViewById(R.id.contacts_container);
        rationaleRL = view.findViewById(R.id.rational_container);
        settingsRL = view.findViewById(R.id.settings_container);
        tryItTV = view.findViewById(R.id.rational_button);
        settingsBtn = view.findViewById(R.id.settings_button);
        emptyTV = view.findViewById(R.id.empty_contacts);
        inputSearchET = view.findViewById(R.id.search_input);
        progressBarRL = view.findViewById(R.id.progress_bar);
        contactsListLV = view.findViewById(R.id.contacts_list_view);

        settingsBtn.setOnClickListener(view1 -> onClick_settings());
        tryItTV.setOnClickListener(v -> onClick_allowReadContacts());
        // Injection must run before contactsManager is used in the permission check below and
        // before any handleMessage call that uses useful.
        DaggerBuilder.getDaggerComponent(mContext).inject(this);

        // Messages sent through this static field reach this fragment's handleMessage, and the
        // latest fragment to build its view replaces any earlier one.
        handler = new Handler(this);

        ContentLoadingProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        sideIndexLL.setOnClickListener(onClicked);
        mGestureDetector = new GestureDetector(mContext, new ListIndexGestureListener());

        ViewTreeObserver vto = sideIndexLL.getViewTreeObserver();
        // Caches the side index height on every layout pass, so it tracks size changes.
        vto.addOnGlobalLayoutListener(() -> sideIndexHeight = sideIndexLL.getHeight());

        decorView = mActivity.getWindow().getDecorView();
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // The first pass only records a baseline, because lastVisibleDecorViewHeight
                // starts at 0.
                if (lastVisibleDecorViewHeight != 0) {
                    // Example: the height goes from 2000 to 1200, and 2000 > 1200 + 150, so the
                    // index is hidden; going back from 1200 to 2000 with an empty search box shows
                    // it again.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {

                        sideIndexLL.setVisibility(View.GONE);
                        // Marks the hide as coming from the keyboard, so closing the search does
                        // not reshow the index.
                        whoClosedSideIndex = "global_layout_listener";

                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight && inputSearchET.getText().length() == 0) {

                        sideIndexLL.setVisibility(View.VISIBLE);
                    }
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        };
        // Registered on the activity's decor view, which outlives this fragment's view, so
        // onDestroyView must remove it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        if (!contactsManager.readPermissionGranted(mContext)) {
            contactsManager.showDisclosureDialog(mActivity);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contactsManager.readPermissionGranted(mContext)) {
            loadAdapter();
            rationaleRL.setVisibility(View.GONE);
            if (inputSearchET.getText().length() > 0) {
                sideIndexLL.setVisibility(View.GONE);
                // Lets onClick_closeSearch restore the index once the query is cleared.
                whoClosedSideIndex = "input_search_listener";
            } else if (indexedContactsList.size() > 0) {
                // Only when a list was already indexed; the adapter is refreshed from userVector
                // without reloading.
                updateAdapter(userVector, mContext);
            }
        } else {
            rationaleRL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        if (decorView != null && keyboardLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            // Cleared so a second call skips removal.
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    abstract protected void updateAdapter(ArrayList<ContactClass> indexedContactsList, Context mContext);

    abstract public View getFragmentView(LayoutInflater inflater, ViewGroup container);

    protected void loadAdapter() {

        // The spinner is shown only before the quick list arrives; later reloads fetch the full
        // list without it.
        if (!quickListLoaded) progressBarRL.setVisibility(View.VISIBLE);
        showContainer("contactsList");

        /* Use executor and handler to load the contact list and send it back to the Main thread*/
        loadListAsync(quickListLoaded);
    }

    /* Load the list in an Executors service and run a callback on the main thread, with the data returned*/
    private void loadListAsync(boolean fullList) {
        // Each call creates a new single-thread executor for one contacts read.
        Executor executor = Executors.newSingleThreadExecutor();
        // The local handler posts to the main thread; the fragment's static handler is reached
        // through the qualified name below, because this local shadows it.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            ArrayList<ContactClass> result;

            if (fullList)
                result = contactsManager.getFullContactsList(mContext);
            else
                result = contactsManager.getQuickContactsList(mContext);

            handler.post(() -> {
                //UI Thread work here
                Handler fragmentHandler = BaseContactsList.handler;
                if (fragmentHandler != null) {
                    // Sent only if a fragment has set the static handler; otherwise the result is
                    // dropped.
                    Message msg = Message.obtain(fragmentHandler, 12, result);
                    msg.sendToTarget();
                }
            });
        });

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {

        if (msg.what == ManageContacts.UPDATE_CONTACTS_SCREEN) {
            // For this code, obj carries an operation name such as "settings", "rational" or
            // "loadAdapter".
            String operation = (String) msg.obj;
            showContainer(operation);
            if (operation.equals("loadAdapter")) {
                loadAdapter();
                // A "loadAdapter" request also reloads the list and sets up periodic sync.
                useful.createPeriodicSyncAccount(mContext);
            }
            return true;
        }

        if (msg.what == ManageContacts.UPDATE_CONTACTS_LIST) {

            ArrayList<ContactClass> localArrayList = new ArrayList<>();
            // Each element is cast into a fresh typed list; an obj that is not an ArrayList leaves
            // the list empty, and updateAdapter still gets called.
            if (msg.obj instanceof ArrayList<?>) {
                for (int i = 0; i < ((ArrayList<?>) msg.obj).size(); i++) {
                    localArrayList.add((ContactClass) ((ArrayList<?>) msg.obj).get(i));
                }
            }

            updateAdapter(localArrayList, mContext);

            // The first delivery, the quick list, starts the full load; the next one ends the
            // loading state.
            if (!quickListLoaded) {
                quickListLoaded = true;
                loadListAsync(true);
            } else {
                progressBarRL.setVisibility(View.INVISIBLE);
            }
        }
        // List updates return false as well.
        return false;
    }


    public void showContainer(String container) {

        // All three panels are hidden first, so exactly one is visible afterwards.
        settingsRL.setVisibility(View.GONE);
        rationaleRL.setVisibility(View.GONE);
        contactsListLV.setVisibility(View.GONE);

        switch (container) {
            case "settings":
                settingsRL.setVisibility(View.VISIBLE);
                break;
            case "rational":
                rationaleRL.setVisibility(View.VISIBLE);
                break;
            // Any name other than "settings" or "rational", e.g. "contactsList" or "loadAdapter",
            // shows the list.
            default:
                contactsListLV.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onClick_allowReadContacts() {
        contactsManager.requestContactsPermissions(mActivity);
    }

    private void onClick_settings() {
        // Opens the system app-details settings page for this package.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mContext.getPackageName(), null));
        startActivity(intent);
    }


}
