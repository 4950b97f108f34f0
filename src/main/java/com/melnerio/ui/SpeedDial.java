/*
 * Shows the speed-dial list in a RecyclerView, with a progress overlay while the list is being
 * fetched. A static flag in ManageSpeedDials limits fetching: onResume starts a fetch through
 * speedDialsManager only while the flag is false and the device is connected, and it sets the flag
 * first. When SPEED_DIAL_LIST_UPDATED reaches the static handler, handleMessage hides the overlay
 * and, on a true result, loadAdapter refills the adapter's list from the manager's stored speed
 * dials. onScreenView reports the screen to GTM.
 */
package com.melnerio.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.AbstractClasses.DraggableScreen;
import com.melnerio.AbstractClasses.TrackableScreen;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.SpeedDialAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.ui.databinding.SpeedDialBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class SpeedDial extends Fragment implements Handler.Callback, TrackableScreen, DraggableScreen {

    private SpeedDialBinding binding;

    @Inject
    ApiCalls apiCalls;

    @Inject
    Connectivity connectivity;

    @Inject
    GtmUtils gtmUtils;

    @Inject
    ManageSpeedDials speedDialsManager;

    private ArrayList<SpeedDialClass> speedDialsList;
    private SpeedDialAdapter speedDialsAdapter;

    Context mContext;
    ViewGroup parent;

    public static Handler handler;

    RelativeLayout progressBarRL;

    RecyclerView speedDialsLV;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            mContext = context;
        } else {
            mContext = getContext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SpeedDialBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        speedDialsLV = binding.mainSdList;
        progressBarRL = binding.sdProgressBarContainer;
        parent = binding.speedDialRoot;

        // Relies on the context captured in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        DaggerBuilder.getDaggerComponent(mContext).inject(this);

        // Static and replaced each time the view is created, so manager messages go to the latest
        // view.
        handler = new Handler(this);

        ContentLoadingProgressBar pb = rootView.findViewById(R.id.sd_list_progress_bar);
        pb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // The adapter keeps this list, and loadAdapter changes it in place instead of replacing
        // it, so the adapter sees every refill.
        speedDialsList = new ArrayList<>();
        speedDialsAdapter = new SpeedDialAdapter(mContext, speedDialsList);

        speedDialsLV.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivity());

        speedDialsLV.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), mLayoutManager.getOrientation());
        speedDialsLV.addItemDecoration(dividerItemDecoration);

        speedDialsLV.setAdapter(speedDialsAdapter);

        // Shows the stored speed dials at once, before any fetch finishes.
        loadAdapter();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSpeedDialsList();
    }

    public void updateSpeedDialsList() {

        // The flag is static, so once it is set no later resume or new fragment instance fetches
        // again. While offline the flag stays false, so the next resume tries again.
        if (!ManageSpeedDials.speed_dial_updated) {
            if (!connectivity.isConnected(mContext)) {
                progressBarRL.setVisibility(View.INVISIBLE);
                return;
            }
            // The flag is set before the request so that a resume during the fetch does not start
            // a second one.
            ManageSpeedDials.speed_dial_updated = true;
            progressBarRL.setVisibility(View.VISIBLE);
            speedDialsManager.getSpeedDials(getActivity());
            return;
        }

        progressBarRL.setVisibility(View.INVISIBLE);

    }

    public void loadAdapter() {

        if (isDetached()) return;

        speedDialsList.clear();
        speedDialsList.addAll(speedDialsManager.getAllSpeedDials(getContext()));
        speedDialsAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean handleMessage(Message msg) {

        if (msg.what == ManageSpeedDials.SPEED_DIAL_LIST_UPDATED) {
            progressBarRL.setVisibility(View.INVISIBLE);
            // A false result hides the overlay but leaves the list as it was.
            if ((Boolean) msg.obj) loadAdapter();
            return true;
        }

        // Returning false for any other message lets the Handler's own handleMessage run.
        return false;
    }

    @Override
    public void onScreenView() {
        // This may be called before onAttach or before injection, so it falls back to getContext
        // and skips the event while gtmUtils is still null.
        if (mContext == null) mContext = getContext();
        if (gtmUtils == null) return;
        gtmUtils.pushOpenScreenEvent(mContext, "speed_dial_list");
    }

    @Override
    public void onScreenStartDrag() {

    }
}
