/*
 * Fragment that lists recent calls in a RecyclerView. onCreateView builds the view, injects the
 * managers, replaces the static handler and binds an adapter to callLogsList. The adapter keeps
 * this same list for the fragment's lifetime, and each reload refills it in place. Old call logs
 * are imported once per view creation. onResume passes the list and the import result to the
 * manager and reloads it directly when that result is false. Any code holding the static handler
 * can send message 11 to force a reload.
 */
package com.melnerio.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.AbstractClasses.DraggableScreen;
import com.melnerio.AbstractClasses.TrackableScreen;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.RecentCallsAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.model.CallLog;
import com.melnerio.ui.databinding.RecentCallsBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecentCalls extends Fragment implements Handler.Callback, TrackableScreen, DraggableScreen {
  RecyclerView recentCallsLV;
  /**
   * Static and replaced in every onCreateView, so messages go to the fragment whose view was
   * created most recently.
   */
  public static Handler handler;
  private ArrayList<CallLog> callLogsList;
  public boolean imported;
  View empty;
  Context mContext;
  private RecentCallsAdapter recentCallsAdapter;
  @Inject
  ManageCallLogs callLogsManager;
  @Inject
  GtmUtils gtmUtils;

  private RecentCallsBinding binding;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach runs before onCreateView, so mContext is set by the time injection below uses it.
    if (context != null) mContext = context;
    else mContext = this.getContext();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RecentCallsBinding.inflate(inflater, container, false);
    View view = binding.getRoot();

    empty = binding.empty;
    recentCallsLV = binding.recentCallsList;

    // Injection happens here rather than in onAttach, so onScreenView can run while gtmUtils is
    // still null.
    DaggerBuilder.getDaggerComponent(mContext).inject(this);

    handler = new Handler(this);
    callLogsList = new ArrayList<>();
    recentCallsAdapter = new RecentCallsAdapter(mContext, callLogsList);
    recentCallsLV.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    recentCallsLV.setLayoutManager(linearLayoutManager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recentCallsLV.getContext(), linearLayoutManager.getOrientation());
    recentCallsLV.addItemDecoration(dividerItemDecoration);
    recentCallsLV.setAdapter(recentCallsAdapter);

    // import call logs stored in the old database
    imported = callLogsManager.importOldCallLogsInDB(mContext);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    callLogsManager.updateCallLogsInfo(callLogsList, imported, mContext);
    // Until the first import has finished, updateCallLogsInfo does nothing, so calls made in this
    // session are loaded here.
    if (!imported) loadAdapter();
  }

  public void loadAdapter() {
    if (!isDetached()) {
      // The list is cleared and refilled rather than replaced, because the adapter holds this
      // exact instance; notifyDataSetChanged then redraws it.
      callLogsList.clear();
      callLogsList.addAll(callLogsManager.getAllRecentCalls(mContext));
      if (callLogsList.size() == 0) {
        empty.setVisibility(View.VISIBLE);
      } else {
        empty.setVisibility(View.GONE);
      }
      recentCallsAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    // message 11 triggers a reload of the list
    if ((msg.what) == 11) {
      loadAdapter();
      return true;
    }
    // Returning false leaves other message codes to the Handler's own handleMessage.
    return false;
  }

  @Override
  public void onScreenView() {
    // Can be called before onAttach or before injection, so the context is fetched on demand and a
    // missing gtmUtils skips the event.
    if (mContext == null) {
      mContext = this.getContext();
    }
    if (gtmUtils == null) return;
    gtmUtils.pushOpenScreenEvent(mContext, "recent_calls");
  }

  /**
   * Dragging this screen needs no action.
   */
  @Override
  public void onScreenStartDrag() {
  }
}
