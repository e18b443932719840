/*
 * Decides where an app launch leads and prepares the VPN server list on the way. initialize loads
 * the saved credentials, service id and protocol, and checks this install's device id and package
 * name against stored values. onCreate then either sends the user to login or starts an
 * asynchronous chain. The chain goes from login validation (onLoginValidated) to a services
 * request (onServicesPanelLoaded) to a server-list load (onServersReceived), which pings, filters
 * and sorts the servers and opens LaunchVPN_IKEV2. The callbacks read the fields that initialize
 * sets (credentials, serviceId, prefsEditor), so initialize must run first. Most failure paths end
 * in navigateToLogin.
 */
package com.valtavo.platinumguardianvpn.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.stealthcopter.networktools.Ping;
import com.valtavo.platinumguardianvpn.R;
import com.valtavo.platinumguardianvpn.model.ServerListModel;
import com.valtavo.platinumguardianvpn.model.callbacks.GetMaxConnectionCallback;
import com.valtavo.platinumguardianvpn.model.callbacks.getServicesPanelCallback;
import com.valtavo.platinumguardianvpn.model.callbacks.validateLoginPanelCallback;
import com.valtavo.platinumguardianvpn.model.pojo.getServicesPojo;

import de.blinkt.openvpn.LaunchVPN_IKEV2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import secure.store.values.StoredKeys;
import secure.store.values.app.PackageKeys;
import shared.client.core.common.ServerManager;
import shared.client.core.common.ServiceManager;
import shared.client.core.common.util.AppFlags;
import shared.client.core.common.util.ServerListLoader;
import shared.client.core.common.util.VpnHelper;
import shared.client.core.common.util.VpnUtils;
import shared.client.core.presenter.LoginPresenter;
import shared.client.core.presenter.SessionManager;
import shared.client.core.view.base.BaseActivity;
import shared.client.core.view.callbacks.ConnectionCallbacks;
import shared.client.core.view.callbacks.LoginCallbacks;
import shared.client.core.view.callbacks.ServicesCallbacks;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements LoginCallbacks, ServicesCallbacks, ConnectionCallbacks {

    /**
     * Looped logo animation; it stays null when context was null at load time.
     */
    public Animation bounceAnimation;
    public SharedPreferences loginPrefs;
    public SharedPreferences.Editor prefsEditor;
    public VpnHelper vpnHelper;
    /**
     * Created only in showServiceDialog; each call replaces it with a new loader.
     */
    public ServerListLoader serviceDialog = null;
    public String username = "";
    public String password = "";
    public String protocol;
    public String serviceId = "";
    public TextView showText;
    public String storedDeviceId;
    public String currentDeviceId;
    public Context context;
    /**
     * Starts true and is set false by initialize when the stored-id checks fail; onCreate then
     * goes to login.
     */
    public Boolean shouldProceed = true;
    public LoginPresenter loginPresenter;
    public SessionManager tokenPresenter;
    /**
     * Static, so each initialize overwrites the value for every instance.
     */
    public static String deviceId;
    public static String packageName;

    /**
     * The order of steps matters: context must be set before loadBounceAnimation (which skips when
     * context is null) and before the package name is read.
     */
    public final void initialize() {
        context = this;

        storedDeviceId = VpnUtils.decode(StoredKeys.getDeviceKey());

        loginPresenter = new LoginPresenter(SplashActivity.this, this);
        tokenPresenter = new SessionManager(SplashActivity.this, this);
        // A non-empty saved "SERVERURL" replaces AppFlags.serverUrl; an empty or missing one
        // leaves the current value in place.
        String tempURL = PreferenceManager.getDefaultSharedPreferences(this).getString("SERVERURL", "");
        if (!tempURL.equalsIgnoreCase("")) {
            AppFlags.serverUrl = tempURL;
        }


        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);


        packageName = context.getApplicationContext().getPackageName();

        username = loginPrefs.getString("username", "");
        password = loginPrefs.getString("password", "");
        serviceId = loginPrefs.getString("service_id", "");

        deviceId = VpnUtils.getDeviceId(context);

        // The editor is shared by the callbacks that later save the token and the service id.
        prefsEditor = loginPrefs.edit();
        currentDeviceId = VpnUtils.decode(PackageKeys.getPackageKey());
        vpnHelper = new VpnHelper(context);

        protocol = vpnHelper.getProtocol(context);


        loadBounceAnimation();
        startLogoAnimation();

        // Go on only if the stored values match this install's id and package name
        if (storedDeviceId != null && currentDeviceId != null) {
            // Worked cases: if either stored value is null, shouldProceed stays true; a device id
            // mismatch sets it false; a matching device id with a different package name also sets
            // it false.
            if (deviceId.equals(storedDeviceId)) {
                if (storedDeviceId != null && currentDeviceId != null) {
                    if (!packageName.equals(currentDeviceId)) {
                        shouldProceed = false;
                    }
                }
            } else {
                shouldProceed = false;
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set here as well because the screen-size lookup below runs before initialize.
        context = this;

        try {
            // A failure of the transition is ignored so the splash still shows.
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        } catch (Exception ignored) {
        }

        /*
         * Set orientation of tablet as landscape and mobile as portrait*/
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Masking screenLayout gives the size class; LARGE (3) and XLARGE (4) pass this test and
        // get landscape, while SMALL and NORMAL get portrait.
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        VpnUtils.prepareActivity(SplashActivity.this);

        showText = findViewById(R.id.show);
        initialize();

        // Any missing credential or a failed install check skips all network work and hides the
        // status text.
        if (username.isEmpty() || password.isEmpty() || !shouldProceed) {
            showText.setVisibility(View.GONE);
            navigateToLogin();
        } else {
            showText.setVisibility(View.VISIBLE);

            // A QR-code login skips the credential check
            if (password.equals("fsd@#$%qrcode3485@$#%")) {
                // Only these three protocol values load the server list; any other value starts no
                // request and leaves the splash on screen.
                switch (protocol) {
                    case "vpnprotocolikeyv2":
                    case "vpnprotocolautomatic":
                    case "vpnprotocolopenvpn":
                        showServiceDialog();
                        break;
                }
            } else {
                // The result arrives later in onLoginValidated, or in onFailure.
                loginWithCredentials(username, password);
            }

        }
    }

    @Override
    public void onLoginValidated(validateLoginPanelCallback response) {
        // Login counts as successful only when success is exactly true and a non-empty access
        // token is present; a null response also goes to login.
        if (response == null || response.getSuccess() == null || !response.getSuccess().equals(true) || response.getAccessToken() == null || response.getAccessToken().isEmpty()) {
            navigateToLogin();
        } else {
            // Saves the credentials again together with the new token; apply writes them in the
            // background.
            prefsEditor.putString("username", username);
            prefsEditor.putString("password", password);
            prefsEditor.putString("bearer_token", response.getAccessToken());
            prefsEditor.apply();
            // Next step: the services response arrives in onServicesPanelLoaded.
            startTokenRequest();
        }
    }

    @Override
    public void onFailure(String message) {
        navigateToLogin();
    }


    @Override
    public void onServersReceived(String serverList) {
        // Wipes every file and folder under the app's files directory, and that directory itself,
        // before parsing the new list.
        deleteRecursive(getFilesDir());
        parseServerList(serverList);
    }

    public final void parseServerList(String serverList) {
        try {
            JSONObject jObj = new JSONObject(serverList);
            // getString throws when "success" is absent, and the outer catch turns that into a
            // login redirect; a JSON boolean true reads back as "true" and passes the check.
            String success = jObj.getString("success");

            if (success == null || success.isEmpty() || !success.equalsIgnoreCase("true")) {
                navigateToLogin();
            } else {
                // With org.json, a missing "servers" object throws rather than returning null, so
                // that case also reaches the outer catch.
                if (jObj.getJSONObject("servers") != null) {
                    JSONObject jsonObjectServer = jObj.getJSONObject("servers").getJSONObject("server");
                    // looping through All result
                    ArrayList<ServerListModel> servers = new ArrayList<>();
                    // Each key under "server" is used as the group name for every entry in its
                    // array.
                    Iterator<String> keys = jsonObjectServer.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONArray jsonServerList = jsonObjectServer.getJSONArray(key);
                        if (jsonServerList != null && jsonServerList.length() != 0) {
                            for (int i = 0; i < jsonServerList.length(); i++) {

                                ServerListModel server = new ServerListModel();
                                // If any field is missing, continue skips only that entry and
                                // keeps the rest.
                                try {
                                    server.setServerName(String.valueOf(jsonServerList.getJSONObject(i).get("server_name")));
                                    server.setFlagURL(String.valueOf(jsonServerList.getJSONObject(i).get("flag")));
                                    server.setServerIP(String.valueOf(jsonServerList.getJSONObject(i).get("server_ip")));
                                    server.setServerPort_OpenVPN(String.valueOf(jsonServerList.getJSONObject(i).get("server_port")));
                                    server.setType(String.valueOf(jsonServerList.getJSONObject(i).get("server_category")));
                                    server.setOVPN(String.valueOf(jsonServerList.getJSONObject(i).get("ovpn")));
                                    server.setStatus(String.valueOf(jsonServerList.getJSONObject(i).get("status")));
                                    server.setGroupName(key);
                                    server.setServerEnabledOrDisabled(String.valueOf(jsonServerList.getJSONObject(i).get("server_status")));

                                    try {

                                        // doPing blocks until a reply arrives or the timeout
                                        // passes, so total time grows with the number of servers,
                                        // up to pingTimeout each.
                                        Ping ping = Ping.onAddress(String.valueOf(jsonServerList.getJSONObject(i).get("server_ip")));
                                        ping.setTimeOutMillis(AppFlags.pingTimeout);
                                        server.setLatency(ping.doPing().getTimeTaken());

                                    } catch (Exception e) {
                                        // A ping that throws gets latency 1000 + pingTimeout (for
                                        // example 3000 if the timeout is 2000), placing it after
                                        // servers that answered.
                                        server.setLatency((float) (1000 + AppFlags.pingTimeout));
                                    }
                                } catch (Exception e) {
                                    continue;
                                }

                                servers.add(server);
                            }
                        }
                    }
                    ArrayList<ServerListModel> onlineServers = new ArrayList<>();
                    for (int i = 0; i < servers.size(); i++) {
                        String status = servers.get(i).getStatus();
                        // Both tests ignore case, so "enabled"/"ONLINE" also pass; a server must
                        // be enabled and online to be kept.
                        if (servers.get(i).getServerEnabledOrDisabled().equalsIgnoreCase("Enabled")
                                && status.equalsIgnoreCase("Online")) {
                            onlineServers.add(servers.get(i));
                        }
                    }
                    // Sort by latency
                    Collections.sort(onlineServers, new Comparator<ServerListModel>() {
                        @Override
                        public int compare(ServerListModel a, ServerListModel b) {
                            return a.getLatency().compareTo(b.getLatency());
                        }
                    });

                    // Only the filtered list is stored, and the VPN screen opens even when that
                    // list is empty.
                    ServerManager.getInstance().setServers(onlineServers);
                    startActivity(new Intent(SplashActivity.this, LaunchVPN_IKEV2.class));
                    // Finishing the splash keeps it out of the back stack.
                    finish();
                } else {
                    navigateToLogin();
                }
            }
        } catch (Exception ex) {
            navigateToLogin();
        }
    }

    /**
     * Depth-first: children are deleted before their directory, because a non-empty directory
     * cannot be deleted.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        fileOrDirectory.delete();
    }


    public final void showServiceDialog() {
        serviceDialog = new ServerListLoader(SplashActivity.this);
        // Registering this activity as the callbacks routes the loaded list to onServersReceived.
        serviceDialog.setCallbacks(this);
        serviceDialog.load();
    }

    public final void startTokenRequest() {
        // With a null presenter nothing happens; an IOException sends the user to login.
        if (tokenPresenter != null) {
            try {
                tokenPresenter.requestServices();
            } catch (IOException e) {
                e.printStackTrace();
                navigateToLogin();
            }
        }
    }


    /**
     * Left empty: this screen ignores loading-state and max-connection results.
     */
    @Override
    public void onLoading(boolean isLoading) {

    }

    @Override
    public void onMaxConnectionReceived(GetMaxConnectionCallback response) {

    }

    public final void startLogoAnimation() {
        ImageView logo = findViewById(R.id.iv_logo);
        // The null check covers the case where loadBounceAnimation skipped because context was
        // null.
        if (bounceAnimation != null) {
            logo.startAnimation(bounceAnimation);
        }
    }

    public final void loginWithCredentials(String username, String password) {
        try {
            // An IOException is only logged here, and the screen does not navigate in that case.
            loginPresenter.validateLogin(username, password);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void loadBounceAnimation() {
        if (context != null) {
            // Loops forever with 200 ms per cycle; the LinearInterpolator replaces whatever
            // interpolator the resource defines.
            bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            bounceAnimation.setInterpolator(new LinearInterpolator());
            bounceAnimation.setRepeatCount(Animation.INFINITE);
            bounceAnimation.setDuration(200);
        }
    }

    public final void navigateToLogin() {
        // The 1000 ms delay keeps the splash visible for a second; new Handler() binds to the
        // calling thread's Looper, so this must be called on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
            }
        }, 1000);
    }

    @Override
    public void onServicesPanelLoaded(getServicesPanelCallback response) {
        ArrayList<getServicesPojo> activeServices = new ArrayList<>();

        // A failed response leaves the list empty, and the size check below then sends the user to
        // login.
        if (response.getSuccess() == null || !response.getSuccess().equals(true)) {

        } else {
            if (response.getServices() != null && response.getServices().size() > 0) {
                for (int i = 0; i < response.getServices().size(); i++) {
                    // The status match ignores case.
                    if (response.getServices().get(i).getStatus().equalsIgnoreCase("active")) {
                        activeServices.add(response.getServices().get(i));
                    }
                }

            }
        }
        // The filtered list is stored even when it is empty.
        ServiceManager.getInstance().setServices(activeServices);

        // With one active service it is selected automatically; its id is saved only when it
        // differs, compared as text, so a saved "12" and an id of 12 match and nothing is written.
        if (activeServices.size() == 1) {
            ServiceManager.getInstance().setSelectedService(activeServices.get(0));
            if (!serviceId.equals(activeServices.get(0).getId().toString())) {
                if (prefsEditor != null) {
                    prefsEditor.putString("service_id", activeServices.get(0).getId().toString());
                    prefsEditor.putString("active_user_id", activeServices.get(0).getUserId().toString());
                    prefsEditor.apply();
                }
            }
            showServiceDialog();
        } else if (activeServices.size() > 1) {
            // With several services, the saved id selects one if it matches; otherwise the user
            // picks in MultipleServicesActivity.
            boolean isSelected = false;

            if (!serviceId.isEmpty()) {
                for (int i = 0; i < activeServices.size(); i++) {
                    if (serviceId.equals(activeServices.get(i).getId().toString())) {
                        ServiceManager.getInstance().setSelectedService(activeServices.get(i));
                        showServiceDialog();
                        isSelected = true;
                        break;
                    }
                }
            }

            if (!isSelected) {
                Intent multipleServicesIntent = new Intent(this, MultipleServicesActivity.class);
                startActivity(multipleServicesIntent);
                finish();
            }
        } else {
            // No active services sends the user back to login.
            navigateToLogin();
        }

    }
}
