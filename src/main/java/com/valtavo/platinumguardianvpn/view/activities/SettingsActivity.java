/*
 * Settings screen that shows the account name from loginPrefs and the service that ServiceManager
 * has selected. Taps reach onclick, which saves a protocol through VpnHelper, edits the set of
 * apps to leave out, opens the policy or terms pages, opens the system VPN settings or logs out.
 * ButterKnife.bind runs in onCreate, and its Unbinder is released in onDestroy. AppTest reads the
 * public view fields directly.
 */
package com.valtavo.platinumguardianvpn.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valtavo.platinumguardianvpn.R;
import com.valtavo.platinumguardianvpn.model.pojo.getServicesPojo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import shared.client.core.common.ServiceManager;
import shared.client.core.common.util.AppFlags;
import shared.client.core.common.util.VpnHelper;
import shared.client.core.view.base.BaseActivity;

public class SettingsActivity extends BaseActivity {

    public TextView emailIdTV, productNameTV, activeDeviceCount, expiresOnTV, tvVersion, tvActiveProtocol;
    public FrameLayout frameLayoutFL;
    public Toolbar toolbar;
    public LinearLayout ll_active_service;
    public ImageView iv_active_service;
    public Unbinder unbinder;
    public VpnHelper vpnHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        vpnHelper = new VpnHelper(this);
        // Empty text when nobody has logged in, or after a logout has cleared loginPrefs.
        emailIdTV.setText(getSharedPreferences("loginPrefs", MODE_PRIVATE).getString("username", ""));
        getServicesPojo service = ServiceManager.getInstance().getSelectedService();
        // No service is selected until MultipleServicesActivity sets one or other code does; then
        // these three views keep their layout text.
        if (service != null) {
            productNameTV.setText(service.getProductName());
            expiresOnTV.setText(service.getExpiryDate());
            // A null device limit shows as the text "null", because String.valueOf is given an
            // Object.
            activeDeviceCount.setText(String.valueOf(service.getDeviceLimit()));
        }
        tvVersion.setText(R.string.version_name);
        showProtocol();
    }

    /**
     * Finds the stored protocol key in VpnHelper.PROTOCOLS and shows the label at the same index
     * of R.array.vpn_protocols, so the two arrays must stay in the same order. For example,
     * vpnprotocolopenvpn is index 2, which AppTest expects to show as OpenVPN. A stored key
     * missing from PROTOCOLS gives -1 and an ArrayIndexOutOfBoundsException. The returned index
     * preselects the row in the protocol dialog.
     */
    public final int showProtocol() {
        int index = Arrays.asList(VpnHelper.PROTOCOLS).indexOf(vpnHelper.getProtocol(this));
        tvActiveProtocol.setText(getResources().getStringArray(R.array.vpn_protocols)[index]);
        return index;
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_vpn_protocols:
                // The row index which maps straight to PROTOCOLS[which]; the label is refreshed
                // from storage before the dialog closes.
                new AlertDialog.Builder(this).setSingleChoiceItems(R.array.vpn_protocols, showProtocol(), (dialog, which) -> {
                    vpnHelper.setProtocol(this, VpnHelper.PROTOCOLS[which]);
                    showProtocol();
                    dialog.dismiss();
                }).show();
                break;
            case R.id.ll_allowed_disallowed:
                chooseDisallowedApps();
                break;
            case R.id.ll_privacy_policy:
            case R.id.ll_terms_and_condition:
                // Both links share one case; the page path is appended to AppFlags.serverUrl,
                // which therefore needs its trailing slash.
                String page = view.getId() == R.id.ll_privacy_policy ? "privacy-policy" : "terms-and-conditions";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppFlags.serverUrl + page)));
                break;
            case R.id.ll_network_protection:
                startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
                break;
            case R.id.rl_logout:
                // Clearing loginPrefs removes the username, password, bearer token and saved
                // service ids together. finishAffinity then closes this screen and those below it
                // in the task, so that the login screen is what remains.
                getSharedPreferences("loginPrefs", MODE_PRIVATE).edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class));
                finishAffinity();
                break;
            default:
                finish();
        }
    }

    /**
     * Lists the package name of each app that getInstalledApplications returns, with a box ticked
     * where the name is already in the disallowed_apps set in the default preferences. Every tick
     * or untick updates the local set and saves the whole set straight away, so nothing depends on
     * how the dialog is closed.
     */
    public final void chooseDisallowedApps() {
        List<ApplicationInfo> apps = getPackageManager().getInstalledApplications(0);
        // Copied, because Android does not allow changes to the set that getStringSet returns.
        HashSet<String> chosen = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(this).getStringSet("disallowed_apps", new HashSet<String>()));
        String[] names = new String[apps.size()];
        boolean[] ticked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).packageName;
            ticked[i] = chosen.contains(names[i]);
        }
        new AlertDialog.Builder(this).setMultiChoiceItems(names, ticked, (dialog, which, isChecked) -> {
            if (isChecked) {
                chosen.add(names[which]);
            } else {
                chosen.remove(names[which]);
            }
            PreferenceManager.getDefaultSharedPreferences(this).edit().putStringSet("disallowed_apps", chosen).apply();
        }).show();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
