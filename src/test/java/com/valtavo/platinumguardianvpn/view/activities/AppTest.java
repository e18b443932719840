/*
 * Robolectric tests that drive the screens against a local PanelServer. Before each test,
 * pointAtPanel makes sure the server is running and stores its URL in the default preferences.
 * next() runs pending main-thread work and returns the simple class name of the activity that was
 * started. Every splash-based test first expects a redirect to LoginActivity and then calls
 * loginWithCredentials directly.
 */
package com.valtavo.platinumguardianvpn.view.activities;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valtavo.platinumguardianvpn.R;
import com.valtavo.platinumguardianvpn.model.ServerListModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import panel.PanelServer;
import shared.client.core.common.*;
import shared.client.core.common.util.AppFlags;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Static so that the panel is started once and reused; start(0) lets the system pick a free
     * port.
     */
    static String panelUrl;
    SharedPreferences loginPrefs;

    @Before
    public void pointAtPanel() throws Exception {
        if (panelUrl == null) {
            panelUrl = "http://127.0.0.1:" + PanelServer.start(0).getAddress().getPort() + "/";
        }
        // commit, not apply, so the URL is written before the activity under test can read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("SERVERURL", panelUrl).commit();
        loginPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginPrefs", 0);
    }

    static String next(Activity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The greedy pattern removes everything up to the last dot, e.g.
        // de.blinkt.openvpn.LaunchVPN_IKEV2 becomes LaunchVPN_IKEV2. This throws
        // NullPointerException when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Login comes up: the install check refuses. The jobs are tried behind it. */
    SplashActivity splash() {
        SplashActivity splash = setupActivity(SplashActivity.class);
        assertEquals("LoginActivity", next(splash));
        return splash;
    }

    @Test
    public void signInHandsOnTheOnlyServiceAndTheServersThatAnswer() {
        SplashActivity splash = splash();
        // A wrong password and an unknown user both lead back to LoginActivity.
        splash.loginWithCredentials("demo", "wrong");
        assertEquals("LoginActivity", next(splash));
        splash.loginWithCredentials("none", "none");
        assertEquals("LoginActivity", next(splash));
        splash.loginWithCredentials("demo", "demo123");
        assertEquals("LaunchVPN_IKEV2", next(splash));
        assertEquals("101", loginPrefs.getString("service_id", ""));
        List<ServerListModel> servers = ServerManager.getInstance().getServers();
        // The panel's two servers are expected in ascending order of latency.
        assertTrue(servers.size() == 2 && servers.get(0).getLatency() <= servers.get(1).getLatency());
        // A server reply with success false also sends the user back to LoginActivity.
        splash.onServersReceived("{\"success\": false}");
        assertEquals("LoginActivity", next(splash));
    }

    @Test
    public void severalServicesAreChosenFrom() {
        SplashActivity splash = splash();
        splash.loginWithCredentials("family", "family123");
        assertEquals("MultipleServicesActivity", next(splash));
        // The chooser reads ServiceManager's list when it is built, so it shows the services the
        // login just stored; row 1, the second row, is the service with id 202.
        MultipleServicesActivity chooser = setupActivity(MultipleServicesActivity.class);
        shadowOf(chooser.getListView()).performItemClick(1);
        assertEquals("SplashActivity", next(chooser));
        assertEquals(202, (int) ServiceManager.getInstance().getSelectedService().getId());
        assertEquals("202", loginPrefs.getString("service_id", ""));
    }

    @Test
    public void loginScreenChecksFieldsThenSignsIn() {
        // LoginPresenter goes through VpnUtils.fetch, which reads AppFlags.serverUrl and not the
        // SERVERURL preference, so the static is pointed at the panel here.
        AppFlags.serverUrl = panelUrl;
        LoginActivity login = setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_login).performClick();
        // With both fields empty, only the username field receives the error.
        assertEquals("Required", login.usernameET.getError());
        login.usernameET.setText("demo");
        login.passwordET.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        login.passwordET.setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("SplashActivity", next(login));
        assertTrue(loginPrefs.contains("bearer_token"));
    }

    @Test
    public void settingsShowTheServiceThenSaveTheProtocolAndLogOut() {
        // Stored beforehand so that emailIdTV has a username to show.
        loginPrefs.edit().putString("username", "demo").putString("password", "demo123").commit();
        splash().loginWithCredentials("demo", "demo123");
        SettingsActivity settings = setupActivity(SettingsActivity.class);
        assertEquals("demo Platinum Monthly 2027-06-30 5 Automatic", settings.emailIdTV.getText() + " " + settings.productNameTV.getText() + " "
                + settings.expiresOnTV.getText() + " " + settings.activeDeviceCount.getText() + " " + settings.tvActiveProtocol.getText());
        settings.findViewById(R.id.ll_vpn_protocols).performClick();
        // Row 2 stores PROTOCOLS[2], so both the label and the saved key change.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("OpenVPN vpnprotocolopenvpn", settings.tvActiveProtocol.getText() + " " + settings.vpnHelper.getProtocol(settings));
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.rl_logout).performClick();
        // The logout clears every key in loginPrefs.
        assertTrue(loginPrefs.getAll().isEmpty());
        assertEquals("LoginActivity", next(settings));
    }
}
