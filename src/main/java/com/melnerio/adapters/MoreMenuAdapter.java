/*
 * Shows a list of menu entries where each row is either a group header or a tappable item, and
 * turns a tap into an action chosen by the entry's type string. Every row inflates one layout that
 * holds both a header container and an item container, and binding shows one and hides the other.
 * A tap goes from the holder's click listener to itemClick, which checks connectivity first. It
 * then starts the settings screen, asks for log-out confirmation, opens an outside browser or
 * opens the in-app web page.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.ui.Settings;
import com.melnerio.ui.WebPageView;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MenuItemHolder> {

    /**
     * The injected fields are package-private so the injector in this package can assign them
     * directly; they stay null until the constructor's inject call runs.
     */
    @Inject
    Connectivity connectivity;

    @Inject
    ManageUI UIManager;

    @Inject
    Useful useful;

    Activity activity;
    private ArrayList<MoreMenuClass> data;
    private int layoutResourceId;

    public MoreMenuAdapter(Activity activity, int layoutResourceId, ArrayList<MoreMenuClass> data) {
        super();
        this.layoutResourceId = layoutResourceId;
        this.activity = activity;
        this.data = data;
        // Injection runs last, after the list is stored; itemClick and sendUrlToBrowser depend on
        // connectivity, UIManager and useful being set here.
        DaggerBuilder.getDaggerComponent(activity).inject(this);
    }

    @NonNull
    @Override
    public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because headers and items share one layout, and onBindViewHolder
        // decides which half is visible.
        return new MenuItemHolder((LayoutInflater.from(activity).inflate(R.layout.more_menu_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemHolder holder, int position) {

        MoreMenuClass mmc = data.get(position);

        // Any type other than "header", including "log_out", "settings", "browser" and "app", is
        // drawn as a normal item.
        if (mmc.getType().equals("header")) {
            holder.dividerView.setVisibility(View.GONE);
            holder.itemContainerRL.setVisibility(View.GONE);
            holder.headerContainerRL.setVisibility(View.VISIBLE);
            // A header without a group title hides the title a recycled holder may still show.
            if (mmc.getGroup_title() != null) {
                holder.headerTitleTV.setVisibility(View.VISIBLE);
                holder.headerTitleTV.setText(mmc.getGroup_title());
            } else {
                holder.headerTitleTV.setVisibility(View.GONE);
            }
        } else {
            holder.itemContainerRL.setVisibility(View.VISIBLE);
            holder.headerContainerRL.setVisibility(View.GONE);

            holder.textTV.setText(mmc.getText());

            // Only a log-out entry gets its own icon; every other item shows the right arrow.
            if (mmc.getType().equals("log_out")) {
                holder.iconImg.setImageResource(com.melnerio.ui.R.drawable.log_out_mm);
            } else {
                holder.iconImg.setImageResource(com.melnerio.ui.R.drawable.arrow_right);
            }

            // Only a positive count shows the badge; a zero count hides it on a recycled holder.
            if (mmc.getNotification() > 0) {
                holder.notificationTV.setVisibility(View.VISIBLE);
                holder.notificationTV.setText(String.valueOf(mmc.getNotification()));
            } else {
                holder.notificationTV.setVisibility(View.GONE);
            }

            if (mmc.isShow_divider()) {
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.dividerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW. If startActivity throws, for instance when no
     * app can handle the intent, the failure is recorded in Crashlytics and the user sees the
     * error_no_play_store message instead of a crash.
     */
    private void sendUrlToBrowser(String url, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't open browser: " + e.toString()));
            useful.showAlertDialog(activity, activity.getString(R.string.error_no_play_store));
        }
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        View dividerView;
        TextView textTV, notificationTV, headerTitleTV;
        ImageView iconImg;
        RelativeLayout itemContainerRL, headerContainerRL;

        public MenuItemHolder(final View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(R.id.mm_item_divider);
            textTV = (TextView) itemView.findViewById(R.id.mm_item_text);
            notificationTV = (TextView) itemView.findViewById(R.id.mm_item_notification);
            headerTitleTV = (TextView) itemView.findViewById(R.id.mm_header_title);
            iconImg = (ImageView) itemView.findViewById(R.id.mm_item_icon);
            itemContainerRL = (RelativeLayout) itemView.findViewById(R.id.mm_item_container);
            headerContainerRL = (RelativeLayout) itemView.findViewById(R.id.mm_header_container);

            // The position is read at tap time through getBindingAdapterPosition rather than fixed
            // when the holder is built, so it follows the holder as it is rebound to other rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(getBindingAdapterPosition());
                }
            });
        }
    }

    /**
     * Runs the action for a tapped entry. When offline, only "log_out" and "settings" go through;
     * any other type, a header included, shows the no-internet dialog and stops.
     */
    private void itemClick(int position) {
        MoreMenuClass mmc = data.get(position);

        if (!connectivity.isConnected(activity)) {
            if (!mmc.getType().equals("log_out") && !mmc.getType().equals("settings")) {
                useful.showAlertDialog(activity, activity.getString(R.string.no_internet_msg));
                return;
            }
        }

        // Types without a case, such as "header", do nothing when online. "app" passes the entry's
        // url and text to WebPageView under the extras "url" and "name", while "browser" hands the
        // url to an outside app.
        switch (mmc.getType()) {
            case "settings":
                Intent intent = new Intent(activity, Settings.class);
                activity.startActivity(intent);
                break;
            case "log_out":
                UIManager.logOutConfirmation(activity);
                break;
            case "browser":
                sendUrlToBrowser(mmc.getUrl(), activity);
                break;
            case "app":
                Intent webPageView = new Intent(activity, WebPageView.class);
                webPageView.putExtra("url", mmc.getUrl());
                webPageView.putExtra("name", mmc.getText());
                activity.startActivity(webPageView);
                break;
        }
    }
}
