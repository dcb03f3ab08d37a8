/*
 * Drives the app's hub Wi-Fi pairing under Robolectric. Each test sets the phone's current Wi-Fi
 * with joinWifi, logs in an account made by StandIns, and walks the setup wizard to the hub's
 * network list. It then checks what the HubServer received, what the backend State holds and which
 * networks the WifiManager keeps saved. photonNetworks counts saved networks whose SSID contains
 * "Photon-"; that is how the tests tell whether the app saved or forgot the hub's network.
 * toHubNetworks, toRetryScreen and awaitPairing hold the step sequences that several tests share,
 * and tearDown calls StandIns.reset after each test.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.wellera.android.pilldrillapp.activities.CanvasActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.setup.SetupScenarioChooseFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupWifiConnectFragment;
import com.wellera.android.pilldrillapp.fragments.setup.SetupWifiRetryFragment;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.SetupWizard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import backend.State;
import hub.HubServer;

/** Hub Wi-Fi pairing (the setup wizard's Wi-Fi step) against the hub and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HubPairingTest {

    @After
    public void tearDown() {
        // JUnit runs this after each test, whether it passed or failed.
        StandIns.reset();
    }

    @Test
    public void pairsAHubFromTheHubTabAndItShowsOnline() {
        String email = StandIns.newAccount("Pat");
        HubServer hub = StandIns.hub();
        // The SSID carries the "Photon-" prefix that photonNetworks looks for, so the phone starts
        // out on a hub's network.
        joinWifi("Photon-1A2B");
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "Hub");
        // Waiting for NOT CONNECTED confirms the account lists no hub before pairing starts.
        Ui.waitFor(canvas, "NOT CONNECTED");
        Ui.tap(canvas, "action_add");
        Ui.tap(canvas, "Pat");
        Activity wizard = Ui.startNext();
        Ui.tap(wizard, "btn_ok");
        // The first CONTINUE is expected only once the hub has answered, and the second leads on
        // to the networks the hub reports.
        StandIns.idleUntil("the hub to answer", () -> Ui.shows(wizard, "CONTINUE"));
        Ui.tap(wizard, "CONTINUE");
        StandIns.idleUntil("the hub's networks", () -> Ui.shows(wizard, "Guest"));
        // One entry a network, strongest first: HomeNetwork's best access point (-50) beats Guest (-60).
        assertTrue(Ui.screen(wizard), Ui.screen(wizard).contains("HomeNetwork | Guest | My network"));
        assertEquals(1, photonNetworks().size()); // the hub's network, saved to join it
        Ui.tap(wizard, "HomeNetwork");
        Ui.type(wizard, "wifi_password", "home pass");
        Ui.tap(wizard, "button_continue");
        awaitPairing(wizard);

        assertEquals("HomeNetwork", hub.getSsid());
        assertEquals("home pass", hub.getPassword());
        // The wizard must finish with result code 300, which is the same code handed to the canvas
        // further down.
        assertEquals(300, shadowOf(wizard).getResultCode());
        assertTrue(photonNetworks().isEmpty()); // forgotten again
        NoodleDevice device = serverDevice(hub.getDeviceId());
        // The server-side device must carry the logged-in member's key, so the pairing registered
        // the hub under this session's member.
        assertEquals(SessionStore.getInstance().getMember().realmGet$memberKey(), device.memberKey);

        // Back on the Hub tab with the wizard's result: the details show the new hub.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, deliver the result, then resume: Android calls onActivityResult before onResume,
        // so the canvas sees the result in that order.
        instrumentation.callActivityOnPause(canvas);
        // Robolectric matches this intent against the one the canvas started, to find the request
        // code that onActivityResult receives.
        shadowOf(canvas).receiveResult(wizard.getIntent(), 300, null);
        instrumentation.callActivityOnResume(canvas);
        Ui.waitFor(canvas, "HUB STATUS: | ONLINE");
        Ui.waitFor(canvas, "Wi-Fi signal | Excellent");
    }

    @Test
    public void pairsAHubInTheDefaultWizardsWifiStep() {
        HubServer hub = StandIns.hub();
        // The controller is kept so the test can drive the wizard's lifecycle itself.
        ActivityController<SetupWizardActivity> controller = toHubNetworks("Dee", "Photon-77C3");
        Activity wizard = controller.get();
        // No password is typed for Guest, and the hub below ends up with a null password.
        Ui.tap(wizard, "Guest");
        // The screen turns off while the hub pairs: the next step shows once the wizard is back.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // The wizard is stopped, so progress is read from the SetupWizard's completed WiFi step
        // and not from the screen.
        StandIns.idleUntil("the pairing", () -> {
            Ui.settle(100);
            return SessionStore.getInstance().getSetupWizard().isStepEnumCompleted(SetupWizard.SetupWizardStepTypeEnum.WiFi);
        });
        // restart then resume brings the stopped activity back in the order Android uses.
        controller.restart().resume();
        Ui.settle(100);
        // setup_inst_title must show after the return, and the step it belongs to is asserted
        // below as Schedule.
        assertTrue(Ui.screen(wizard), Ui.shows(wizard, "setup_inst_title"));

        assertEquals("Guest", hub.getSsid());
        assertNull(hub.getPassword());
        assertEquals(SetupWizard.SetupWizardStepTypeEnum.Schedule,
                SessionStore.getInstance().getSetupWizard().getCurrentStepTypeEnum());
        assertTrue(SessionStore.getInstance().getSetupWizard().isStepEnumCompleted(SetupWizard.SetupWizardStepTypeEnum.WiFi));
        assertEquals(SessionStore.getInstance().getMember().realmGet$memberKey(), serverDevice(hub.getDeviceId()).memberKey);
    }

    @Test
    public void turningThePhoneDuringHubSetupKeepsTheHubsNetwork() {
        // A hub must answer for the list to appear, but nothing about the pairing itself is
        // checked here.
        StandIns.hub();
        ActivityController<SetupWizardActivity> controller = toHubNetworks("Tia", "Photon-3D4E");
        assertEquals(1, photonNetworks().size());
        // recreate rebuilds the activity as a rotation does, and the saved count must stay at one:
        // not forgotten and not saved a second time.
        controller.recreate();
        assertEquals(1, photonNetworks().size());
    }

    /** Logs in on the hub's network, opens the default wizard and goes on to the hub's networks. */
    private static ActivityController<SetupWizardActivity> toHubNetworks(String firstName, String hubNetwork) {
        String email = StandIns.newAccount(firstName);
        joinWifi(hubNetwork);
        Ui.logIn(email);
        // The account step just done: the wizard asks whom to set up.
        SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.Default, null);
        // setup() runs create, start, postCreate, resume and visible, leaving a wizard ready for a
        // fragment change.
        ActivityController<SetupWizardActivity> controller = Robolectric.buildActivity(SetupWizardActivity.class).setup();
        Activity wizard = controller.get();
        ((SetupWizardActivity) wizard).replaceFragment(new SetupScenarioChooseFragment(), true);
        Ui.settle(100);
        Ui.tap(wizard, "my_own");
        Ui.tap(wizard, "CONTINUE");
        StandIns.idleUntil("the hub to answer", () -> Ui.shows(wizard, "CONTINUE"));
        Ui.tap(wizard, "CONTINUE");
        StandIns.idleUntil("the hub's networks", () -> Ui.shows(wizard, "Guest"));
        return controller;
    }

    @Test
    public void aHubNetworkWhereNoHubAnswersLeadsToTheRetryScreenToTryAgainOrSkip() {
        String email = StandIns.newAccount("Rey");
        // This is a hub network name, but StandIns.hub() is never called in this test, so nothing
        // answers the connect screen's tries.
        joinWifi("Photon-0000");
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "Hub");
        Ui.waitFor(canvas, "NOT CONNECTED");
        Ui.tap(canvas, "CONNECT HUB TO WI-FI");
        Activity wizard = Ui.startNext();
        Ui.tap(wizard, "btn_ok");
        toRetryScreen(wizard);

        // Continue: the hub is looked for again.
        Ui.tap(wizard, "button_continue");
        assertTrue(Ui.screen(wizard), Ui.fragment(wizard, SetupWifiConnectFragment.class) != null);
        // The second round again needs all ten tries to go unanswered before Retry shows.
        toRetryScreen(wizard);

        // Skip: this wizard has no other step; the main screen opens.
        Ui.tap(wizard, "skip_pairing");
        assertTrue(wizard.isFinishing());
        assertTrue(Ui.startNext() instanceof CanvasActivity);
    }

    /** Lets the connect screen's ten tries go unanswered and takes its dialog's way to the retry screen. */
    private static void toRetryScreen(Activity wizard) {
        // The wait ends only once a Retry choice shows, which the connect screen offers after its
        // ten tries.
        StandIns.idleUntil("ten unanswered tries", () -> {
            Ui.settle(200);
            return Ui.shows(wizard, "Retry");
        });
        Ui.tap(wizard, "Retry");
        assertTrue(Ui.screen(wizard), Ui.fragment(wizard, SetupWifiRetryFragment.class) != null);
    }

    @Test
    public void theAppForgetsHubNetworksAtItsStart() {
        // Two saved networks before launch: one ordinary, one whose SSID contains Photon-.
        addNetwork("HomeNetwork");
        addNetwork("Photon-5E5E");
        StandIns.backend();
        Ui.launch();
        assertTrue(photonNetworks().isEmpty());
        // Only HomeNetwork remains, so the app removes just the Photon- entry and not every saved
        // network.
        assertEquals(1, wifi().getConfiguredNetworks().size());
    }

    /** Lets the pairing run its steps (the hub's answers, the server's, the app's waits) until the wizard ends. */
    private static void awaitPairing(Activity wizard) {
        // The wizard finishing is the end of a pairing, as in the first test.
        StandIns.idleUntil("the pairing", () -> {
            Ui.settle(100);
            return wizard.isFinishing();
        });
    }

    /**
     * Searches the device list by deviceId. A missing hub fails the test with an AssertionError
     * instead of returning null, so callers can read fields directly.
     */
    private static NoodleDevice serverDevice(String deviceId) {
        State state = StandIns.backend().state();
        // The loop holds the State object's lock, the same lock other state reads in these tests
        // take.
        synchronized (state) {
            for (NoodleDevice device : state.devices) {
                if (device.deviceId.equals(deviceId)) {
                    return device;
                }
            }
        }
        throw new AssertionError("no hub " + deviceId + " on the server");
    }

    /** Puts the phone on that Wi-Fi network (Robolectric's WifiManager plays the radio). */
    private static void joinWifi(String ssid) {
        // WifiInfo has no public constructor, so ShadowWifiInfo.newInstance makes one and its SSID
        // is set through the shadow.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The shadowed WifiManager now returns this info from getConnectionInfo.
        shadowOf(wifi()).setConnectionInfo(info);
    }

    private static void addNetwork(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration.SSID holds a plain name wrapped in double quotes, so HomeNetwork is
        // stored as "HomeNetwork" with its quotes.
        config.SSID = "\"" + ssid + "\"";
        wifi().addNetwork(config);
    }

    private static List<String> photonNetworks() {
        List<String> ssids = new ArrayList<>();
        for (WifiConfiguration config : wifi().getConfiguredNetworks()) {
            // The check uses contains rather than startsWith because saved SSIDs keep their
            // quotes: "Photon-1A2B" starts with a quote mark but still matches.
            if (config.SSID.contains("Photon-")) {
                ssids.add(config.SSID);
            }
        }
        // The SSIDs come back still quoted, and callers only count them.
        return ssids;
    }

    private static WifiManager wifi() {
        // Every WifiManager call in this class goes through this one lookup on Robolectric's
        // application context.
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }
}
