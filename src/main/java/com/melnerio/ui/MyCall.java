/*
 * A pjsua2 Call subclass that reacts to call events. onCallState forwards each state change to the
 * static observer and, on disconnect, logs a dump and frees the native call. onCallMediaState
 * links active audio both ways between the sound device and the call and boosts its levels. It
 * records to Crashlytics when audio did not start or linking took over two seconds. setCallMute
 * changes audio levels on a freshly registered thread, and setCallSpeaker switches Android's
 * speakerphone.
 */
package com.melnerio.ui;

import android.content.Context;
import android.media.AudioManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.Media;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsua_call_media_status;

public class MyCall extends Call {

    MyCall(MyAccount acc,
           int call_id) {
        super(acc, call_id);
    }

    @Override
    public void onCallState(OnCallStateParam prm) {
        // The observer is told about every state, including disconnect, before the native call is
        // deleted; MyApp.init must have set the observer first.
        MyApp.observer.notifyCallState(this);

        try {
            CallInfo ci = getInfo();

            if (ci.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                // The dump is taken before delete, since the object cannot be used after that.
                MyApp.ep.utilLogWrite(3, "MyCall", this.dump(true, ""));

                // Frees the native call; this MyCall must not be used afterwards.
                this.delete();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Error on deleting call: " + e.toString()));

        }
    }

    @Override
    public void onCallMediaState(OnCallMediaStateParam prm) {
        CallInfo ci;

        try {
            ci = getInfo();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("onCallMediaState getInfo(): " + e.toString()));
            return;
        }

        long connectingStartTime = System.currentTimeMillis();
        boolean isActive = false;
        // Default reason: if the media vector is empty the loop never runs, isActive stays false
        // and this message is logged.
        String errorMessage = "CallMediaInfoVector is empty";

        CallMediaInfoVector cmiv = ci.getMedia();

        // Any unusable stream breaks the loop, so media after it are not connected.
        for (int i = 0; i < cmiv.size(); i++) {
            Media media = getMedia(i);
            CallMediaInfo cmi = cmiv.get(i);
            AudioMedia audioMedia;

            if (media == null) {
                errorMessage = "Media is null";
                break;
            }

            if (cmi.getType() != pjmedia_type.PJMEDIA_TYPE_AUDIO) {
                errorMessage = "Other media type: " + cmi.getType();
                break;
            }

            // Local hold sets isActive, then the status check below breaks the loop; no audio is
            // connected, yet no error is logged because isActive is already true.
            if (cmi.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_LOCAL_HOLD) {
                isActive = true;
            }

            if (cmi.getStatus() != pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) {
                errorMessage = "Media not active";
                break;
            }

            audioMedia = AudioMedia.typecastFromMedia(media);
            if (audioMedia == null) {
                errorMessage = "Media is null";
                break;
            }

            try {
                try {
                    // A 1.5 gain is applied both ways. A failure here is recorded but does not
                    // stop the device connection below.
                    audioMedia.adjustRxLevel(1.5f);
                    audioMedia.adjustTxLevel(1.5f);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Error while adjusting levels: " + e.toString()));
                }

                // Connect the call audio media to sound device
                AudDevManager audDevManager = MyApp.ep.audDevManager();

                // Microphone to call, then call to speaker; isActive is set only if both transmits
                // succeed.
                audDevManager.getCaptureDevMedia().startTransmit(audioMedia);
                audioMedia.startTransmit(audDevManager.getPlaybackDevMedia());

                isActive = true;

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error while connecting audio media to sound device: " + e.toString()));
            }
        }

        // Measured from after getInfo, so the time covers every loop pass; for example 2500 ms
        // would be logged, 2000 ms would not.
        long connectingDuration = System.currentTimeMillis() - connectingStartTime;
        if (connectingDuration > 2000) {
            FirebaseCrashlytics.getInstance().log("Call delayed. Connecting ports duration: " + connectingDuration);
        }

        if (!isActive) {
            FirebaseCrashlytics.getInstance().log("Error on starting audio: " + errorMessage);
        }
    }

    public void setCallMute(boolean mute) {
        // Each call starts a new thread, which must register with pjsip before calling getInfo.
        new Thread(new Runnable() {

            @Override
            public void run() {
                MainActivity.app.registerThread(Thread.currentThread().getName());

                CallInfo ci;

                // Get the call info to determine number of media first
                try {
                    ci = getInfo();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("setCallMute getInfo(): " + e.toString()));
                    return;
                }

                float currentVolume = 0;
                // Only the receive level is changed. Unmuting sets it to 1, replacing the 1.5 set
                // in onCallMediaState, and the transmit level is left alone.
                if (!mute) {
                    currentVolume = 1;
                } else {
                    currentVolume = 0;
                }

                CallMediaInfoVector cmiv = ci.getMedia();

                for (int i = 0; i < cmiv.size(); i++) {
                    CallMediaInfo cmi = cmiv.get(i);

                    if (cmi.getType() != pjmedia_type.PJMEDIA_TYPE_AUDIO) {
                        continue;
                    }

                    // Active and remote-hold audio streams are adjusted. Other streams are skipped
                    // with continue, so later streams are still handled.
                    if (cmi.getStatus() != pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE &&
                            cmi.getStatus() !=
                                    pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD) {
                        continue;
                    }
                    AudioMedia audioMedia = AudioMedia.typecastFromMedia(getMedia(i));

                    if (audioMedia == null) {
                        continue;
                    }
                    try {
                        audioMedia.adjustRxLevel(currentVolume);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("setCallMute adjustRxLevel(): " + e.toString()));
                    }
                }
            }
        }).start();

    }

    /**
     * Changes only the system speakerphone route through AudioManager; pjsua2 media are not
     * touched.
     */
    public void setCallSpeaker(boolean isSpeaker, Context context) {
        AudioManager audioManager;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(isSpeaker);
    }


}
