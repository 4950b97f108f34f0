package com.melnerio.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.MicrophonePermissionRedesignedBinding;

import javax.inject.Inject;

/**
 * Asks for RECORD_AUDIO before a call. Once granted, the call goes on to InCallScreen with the
 * "buddyUri" and "source" extras this screen was started with; after a permanent denial the user
 * is pointed to the app's system settings.
 */
public class MicrophonePermission extends AppCompatActivity {

    /**
     * The request code checked in onRequestPermissionsResult. A result with any other code is
     * ignored there.
     */
    static final int RECORD_AUDIO_REQUEST = 1;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;
    /**
     * Either value is null when the caller left that extra out. Both are passed on to InCallScreen
     * unchanged.
     */
    String buddyUri, source;
    private MicrophonePermissionRedesignedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MicrophonePermissionRedesignedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerBuilder.getDaggerComponent(this).inject(this);

        buddyUri = getIntent().getStringExtra("buddyUri");
        source = getIntent().getStringExtra("source");

        // The settings route stays hidden until a permanent denial is seen.
        binding.mPermissionSettingsContainer.setVisibility(View.GONE);
        binding.mPermissionBtnAllowContainer.setOnClickListener(v -> {
            writeLog.printLog(this, "Microphone permission requested.", MicrophonePermission.class);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
        });
        binding.mPermissionBtnSettingsContainer.setOnClickListener(v -> {
            // Opens this app's details page in the system settings, the only place a permanently
            // denied permission can still be granted.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "microphone_permission");
        // Covers a grant made in the system settings while this screen was in the background.
        if (useful.microphonePermissionGranted(this)) goToCall();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RECORD_AUDIO_REQUEST) return;
        // An empty grantResults, as from an interrupted request, counts as not granted. A plain
        // denial, where a rationale can still be shown, leaves the screen unchanged so Allow can
        // ask again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            goToCall();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            // Denied for good: the system no longer shows its dialog, only the settings can grant it.
            writeLog.printLog(this, "Microphone permission denied permanently.", MicrophonePermission.class);
            binding.mPermissionRationalContainer.setVisibility(View.GONE);
            binding.mPermissionSettingsContainer.setVisibility(View.VISIBLE);
        }
    }

    private void goToCall() {
        // onResume follows the permission result, so the call is started only once.
        if (isFinishing()) return;
        // The call screen is started and this one finished, so Back from the call does not return
        // here.
        Intent intent = new Intent(this, InCallScreen.class);
        intent.putExtra("buddyUri", buddyUri);
        intent.putExtra("source", source);
        startActivity(intent);
        finish();
    }
}
