/*
 * Stores the server's "more" menu as JSON in the "more_menu" preferences, counts its notification
 * badges for MainActivity, and turns the flat item array into a display list with group headers
 * plus a fixed settings and log-out group. Both the badge count and the settings entry add one
 * pending notification when ManageOfflineCalls reports that its notification has not been
 * displayed.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.ui.MainActivity;
import com.tello.ui.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class ManageMoreMenu {

    @Inject ManageOfflineCalls offlineCallsManager;

    public static final int UPDATE_MORE_MENU = 1;

    public ManageMoreMenu(Context context) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    public void saveMoreMenu(MoreMenuClass[] moreMenu, Context context) {

        SharedPreferences prefs = context.getSharedPreferences("more_menu", 0);

        Gson gson = new Gson();
        String json = gson.toJson(moreMenu);

        prefs.edit().putString("more_menu_list", json)
                .apply();

        // Saving always recounts, so the badge matches the stored menu.
        countMenuNotifications(moreMenu, context);
    }

    public MoreMenuClass[] getMoreMenu(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("more_menu", 0);

        String moreMenuStr = prefs.getString("more_menu_list", "");
        Type type = new TypeToken<MoreMenuClass[]>(){}.getType();
        // Returns null when nothing is stored, since Gson yields null for the empty default.
        return new Gson().fromJson(moreMenuStr, type);
    }

    public void deleteMoreMenu(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("more_menu", 0);
        // Clears every key in the "more_menu" file, not only the list.
        prefs.edit().clear().apply();
    }

    private void countMenuNotifications(MoreMenuClass[] moreMenu, Context context) {

        //retrieve menu items and add totals
        int count = 0;
        for (MoreMenuClass menuItem : moreMenu) {
            // For example, items with notifications 2 and 1 plus an undisplayed offline-calls
            // notice give a count of 4.
            count += menuItem.getNotification();

            //check for the leave a review notification
            if (menuItem.getPopup() != null && menuItem.getPopup().equals("reviewPopUp")) {
                MainActivity.showRate = true;
                SharedPreferences prefs = context.getSharedPreferences("settings", 0);
                prefs.edit().putString("showRate_url", menuItem.getUrl()).apply();
            }
        }

        if (!offlineCallsManager.notificationDisplayed(context)) {
            count += 1;
        }

        // Nothing is sent when the count is zero or MainActivity has no handler.
        if (count > 0 && MainActivity.handler != null) {
            Message.obtain(MainActivity.handler, MainActivity.SHOW_NOTIFICATIONS, count).sendToTarget();
        }
    }

    public ArrayList<MoreMenuClass> initializeMoreMenu(MoreMenuClass[] moreMenu, Context context) {

        ArrayList<MoreMenuClass> menuItemList = new ArrayList<>();

        if (moreMenu != null) {
            int groupID = 0;

            for (MoreMenuClass menuItem : moreMenu) {

                boolean isChild = true;

                // A header is added only when group_id exceeds the highest seen so far, so items
                // must arrive sorted by group; an item with a lower id joins the current section
                // without a header. The first item of a group is non-child only when the group has
                // no title. For example, groups 1 "A", 1, 2 (untitled) yield header 1, child,
                // child, header 2, non-child.
                if (menuItem.getGroup_id() > groupID) {
                    groupID = menuItem.getGroup_id();
                    isChild = false;
                    menuItemList.add(new MoreMenuClass(menuItem.getGroup_id(), menuItem.getGroup_title()));
                    if (menuItem.getGroup_title() != null) {
                        isChild = true;
                    }
                }

                menuItemList.add(new MoreMenuClass(menuItem.getText(), menuItem.getUrl(), menuItem.getType(), menuItem.getNotification(), menuItem.getGroup_id(), isChild));
            }
        }

        //add final group and buttons
        int finalGroupID = 99;
        menuItemList.add(new MoreMenuClass(finalGroupID, null));

        int settingsNotification = 0;
        if (!offlineCallsManager.notificationDisplayed(context)) {
            settingsNotification = 1;
        }

        menuItemList.add(new MoreMenuClass(context.getString(R.string.settings), "", "settings", settingsNotification, finalGroupID, false));
        menuItemList.add(new MoreMenuClass(context.getString(R.string.log_out), "", "log_out", 0, finalGroupID, true));

        return menuItemList;
    }
}
