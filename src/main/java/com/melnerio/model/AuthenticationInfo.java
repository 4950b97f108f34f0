/*
 * Holds the server's reply to an authentication request and carries it between Android components.
 * Gson fills the annotated fields from their JSON keys. The four constructors build partial
 * replies for different outcomes: an error with a message, a list of number aliases, a session
 * with store buttons, or a session with provisioning and speed-dial data. Getters and setters pass
 * values through without checks. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthenticationInfo implements Parcelable {

    private ArrayList<NumberAlias> number_aliases;

    @SerializedName("status")
    private String status;

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("pendingOrder")
    private String pendingOrder;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("provisioningInfo")
    private ProvisioningInfo provisioningInfo;

    @SerializedName("speedDialList")
    private SpeedDialClass[] speedDialList;

    @SerializedName("buttons")
    private CustomButton[] buttons;

    @SerializedName("existing_numbers")
    private String[] existing_numbers;

    @SerializedName("store_id")
    private String store_id;

    @SerializedName("customer_id")
    private String customer_id;

    /**
     * Error reply: only status and errorMessage are set, and every other field stays null.
     */
    public AuthenticationInfo(String status, String errorMessage) {
        this.setStatus(status);
        this.setErrorMessage(errorMessage);
    }

    /**
     * Alias reply: only status and the alias list are set. The list is kept by reference, so later
     * changes the caller makes to it show through getNumber_aliases.
     */
    public AuthenticationInfo(String status, ArrayList<NumberAlias> number_aliases) {
        this.setStatus(status);
        this.number_aliases = number_aliases;
    }

    /**
     * Session reply with buttons and a pending order. The provisioning data, speed-dial list,
     * store id and customer id stay null.
     */
    public AuthenticationInfo(String status, String sessionToken, String storeName, String pendingOrder, CustomButton[] buttons) {
        this.setStatus(status);
        this.setSessionToken(sessionToken);
        this.setStoreName(storeName);
        this.setPendingOrder(pendingOrder);
        this.setButtons(buttons);
    }

    /**
     * Assigns the fields directly rather than through setters. The result is the same, because
     * each setter only assigns.
     */
    public AuthenticationInfo(String status, String sessionToken, String storeName, ProvisioningInfo provisioningInfo, SpeedDialClass[] speedDialList, String store_id, String customer_id) {
        this.status = status;
        this.sessionToken = sessionToken;
        this.storeName = storeName;
        this.provisioningInfo = provisioningInfo;
        this.speedDialList = speedDialList;
        this.store_id = store_id;
        this.customer_id = customer_id;
    }

    public String getStatus() {
        return status;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStoreName() {
        return storeName;
    }

    public ProvisioningInfo getProvisioningInfo() {
        return provisioningInfo;
    }

    public SpeedDialClass[] getSpeedDialList() {
        return speedDialList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setProvisioningInfo(ProvisioningInfo provisioningInfo) {
        this.provisioningInfo = provisioningInfo;
    }

    public void setSpeedDialList(SpeedDialClass[] speedDialList) {
        this.speedDialList = speedDialList;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getPendingOrder() {
        return pendingOrder;
    }

    public void setPendingOrder(String pendingOrder) {
        this.pendingOrder = pendingOrder;
    }

    public CustomButton[] getButtons() {
        return buttons;
    }

    public void setButtons(CustomButton[] buttons) {
        this.buttons = buttons;
    }

    public void setExisting_numbers(String[] existing_numbers) {
        this.existing_numbers = existing_numbers;
    }

    public String[] getExisting_numbers() {
        return existing_numbers;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public ArrayList<NumberAlias> getNumber_aliases() {
        return number_aliases;
    }

    public void setNumber_aliases(ArrayList<NumberAlias> number_aliases) {
        this.number_aliases = number_aliases;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: five strings, a string array,
     * a typed NumberAlias list, then two strings. Changing the order on one side only would shift
     * every later value into the wrong field.
     */
    protected AuthenticationInfo(Parcel in) {
        status = in.readString();
        sessionToken = in.readString();
        storeName = in.readString();
        errorMessage = in.readString();
        pendingOrder = in.readString();
        existing_numbers = in.createStringArray();
        // Returns null when the writer passed a null list to writeTypedList, so a null alias list
        // survives the round trip as null.
        number_aliases = in.createTypedArrayList(NumberAlias.CREATOR);
        store_id = in.readString();
        customer_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(sessionToken);
        dest.writeString(storeName);
        dest.writeString(errorMessage);
        dest.writeString(pendingOrder);
        dest.writeStringArray(existing_numbers);
        dest.writeTypedList(number_aliases);
        dest.writeString(store_id);
        dest.writeString(customer_id);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up CREATOR by name to rebuild instances from a Parcel. newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<AuthenticationInfo> CREATOR = new Creator<AuthenticationInfo>() {
        @Override
        public AuthenticationInfo createFromParcel(Parcel in) {
            return new AuthenticationInfo(in);
        }

        @Override
        public AuthenticationInfo[] newArray(int size) {
            return new AuthenticationInfo[size];
        }
    };
}
