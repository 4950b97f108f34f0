/*
 * Wraps an array of CustomMessageClass under JSON key customMessages; the empty constructor leaves
 * the array null, so readers must check for null before indexing.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultCustomMessages {

    @SerializedName("customMessages")
    private CustomMessageClass[] customMessages;

    public ResultCustomMessages(){}

    public ResultCustomMessages(CustomMessageClass[] customMessages){
        this.setCustomMessages(customMessages);
    }

    public CustomMessageClass[] getCustomMessages() {
        return customMessages;
    }

    public void setCustomMessages(CustomMessageClass[] customMessages) {
        this.customMessages = customMessages;
    }
}
