/*
 * Builds two lists once in onCreateView, the menu from ManageMoreMenu and the subscriptions from
 * ManageSubscriptions, and rebuilds either one when its message reaches the static handler.
 * onAttach must run first, because the context it saves is used for injection and for both loads.
 * onScreenView reports the screen to GtmUtils.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.AbstractClasses.DraggableScreen;
import com.melnerio.AbstractClasses.TrackableScreen;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.MoreMenuAdapter;
import com.melnerio.adapters.SubscriptionsAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.databinding.MoreMenuBinding;

import javax.inject.Inject;

/**
 * The last tab: the server's pages grouped into a menu, and the balances and plans above them.
 */
public class MoreMenu extends Fragment implements Handler.Callback, TrackableScreen, DraggableScreen {
  /**
   * Static, so ApiCalls and the managers can post to it: 1 redraws the menu, 8 the subscriptions.
   */
  public static Handler handler;
  /**
   * Saved in onAttach; onScreenView falls back to getContext() while it is still null.
   */
  Context mContext;
  @Inject
  GtmUtils gtmUtils;
  @Inject
  ManageMoreMenu moreMenuManager;
  @Inject
  ManageSubscriptions subscriptionsManager;
  @Inject
  ManageUI UIManager;

  private MoreMenuBinding binding;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = MoreMenuBinding.inflate(inflater, container, false);
    DaggerBuilder.getDaggerComponent(mContext).inject(this);
    // Handler(Callback) binds to the looper of the calling thread, here the one running
    // onCreateView, so handleMessage runs there; each new view replaces the static reference.
    handler = new Handler(this);
    binding.moreMenuList.setLayoutManager(new LinearLayoutManager(getActivity()));
    loadMenu();
    loadSubscriptions();
    return binding.getRoot();
  }

  private void loadMenu() {
    binding.moreMenuList.setAdapter(new MoreMenuAdapter(getActivity(), R.layout.more_menu_item,
        moreMenuManager.initializeMoreMenu(moreMenuManager.getMoreMenu(mContext), mContext)));
  }

  private void loadSubscriptions() {
    binding.subscriptions.setAdapter(new SubscriptionsAdapter(getActivity(), R.layout.subscription_item,
        subscriptionsManager.getSubscriptions(mContext)));
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Messages are dropped, and reported as unhandled, while there is no binding or the fragment
    // has no activity.
    if (binding == null || getActivity() == null) return false;
    if (msg.what == ManageMoreMenu.UPDATE_MORE_MENU) {
      loadMenu();
      return true;
    }
    if (msg.what == 8) {
      loadSubscriptions();
      return true;
    }
    return false;
  }

  @Override
  public void onScreenView() {
    // Can be called before onAttach or before injection; without gtmUtils the event is skipped
    // rather than failing.
    if (mContext == null) {
      mContext = this.getContext();
    }
    if (gtmUtils == null) return;
    gtmUtils.pushOpenScreenEvent(mContext, "more_menu");
  }

  /**
   * A drag start needs no action here.
   */
  @Override
  public void onScreenStartDrag() {
  }
}
