/*
 * Checks the Hub tab against the backend that StandIns runs. Hubs are made per account with
 * StandIns.newHub, the member logs in, and each test reads the tab's screens and then the backend
 * State to confirm the list, details, settings changes, renaming and removal. Limited-mode
 * accounts pass a welcome screen first, which limitedModeHubTab handles, and then expect the
 * Enterprise hub screens. Every direct read of State here holds its lock. icon turns a card's
 * Picasso-loaded image into Robolectric's bitmap description so the tint can be checked.
 */
package com.wellera.android.pilldrillapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragments.setup.SetupAccountAdditionalUserFragment;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.SetupWizard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.State;

/** The Hub tab (normal mode) and the limited modes' hub screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HubTabTest {

    @After
    public void tearDown() {
        StandIns.reset();
    }

    @Test
    public void listsEachHubOnlineOrOfflineAndRefreshesOnPull() throws Exception {
        String email = StandIns.newAccount("Lin");
        // This account gets two hubs: one made with 42 and -60, one with 0 and null, and the
        // second is expected to list as Offline.
        StandIns.newHub(email, 42, -60);
        StandIns.newHub(email, 0, null);
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "Hub");
        Ui.waitFor(canvas, "Lin | Online | Last connected");
        // Both hubs belong to the same account, so the offline card carries the same member name.
        assertTrue(Ui.screen(canvas), Ui.screen(canvas).contains("Lin | Offline |"));
        RecyclerView list = (RecyclerView) Ui.find(Ui.root(canvas), "recycler_view");
        // The icons, tinted by ColorTransformation.
        assertTrue(icon(list.getChildAt(0)).endsWith("drawable/ic_device_online with PorterDuffColorFilter"));
        assertTrue(icon(list.getChildAt(1)).endsWith("drawable/ic_device_offline with PorterDuffColorFilter"));

        // A third, online hub is added on the server after the list has loaded, so it can only
        // appear through a refresh.
        StandIns.newHub(email, 42, -60);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) Ui.find(Ui.root(canvas), "swipeContainer");
        // SwipeRefreshLayout offers no public way to run its listener, so the private mListener
        // field is read by reflection and called the way a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Before the refresh the offline card came last, so an offline card followed by an online
        // one shows the third hub arrived.
        Ui.waitFor(canvas, "Lin | Offline | Lin | Online | Last connected");
    }

    @Test
    public void showsAHubsDetails() {
        String email = StandIns.newAccount("Max");
        StandIns.newHub(email, 42, -60);
        StandIns.newHub(email, 0, null);
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "Hub");
        // Waiting for Offline makes sure both cards are loaded before Online is tapped.
        Ui.waitFor(canvas, "Offline");
        Ui.tap(canvas, "Online");
        Ui.waitFor(canvas, "Max's Hub | HUB STATUS: | ONLINE");
        // A signal of -60 displays as Good, and every other setting starts at Medium.
        Ui.waitFor(canvas, "Wi-Fi signal | Good | Brightness | Medium | Alarm Volume | Medium | Scan Volume | Medium");

        canvas.onBackPressed();
        Ui.waitFor(canvas, "Offline");
        Ui.tap(canvas, "Offline");
        Ui.waitFor(canvas, "HUB STATUS: | OFFLINE");
        // An offline hub shows N/A for signal and a single Volume row; the next line checks that
        // no scanVolume control shows.
        Ui.waitFor(canvas, "Wi-Fi signal | N/A | Brightness | Medium | Volume | Medium | DISCONNECT");
        assertFalse(Ui.screen(canvas), Ui.shows(canvas, "scanVolume"));
    }

    @Test
    public void changesSettingsAndRenamesAHub() {
        String email = StandIns.newAccount("Sam");
        NoodleDevice device = StandIns.newHub(email, 42, -50);
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "Hub");
        Ui.waitFor(canvas, "ONLINE");
        State state = StandIns.backend().state();
        // Each change sends the whole hub, so each waits for the one before to land.
        Ui.tap(canvas, "txtBrightness");
        Ui.tap(canvas, "High");
        // Choosing High stores brightness as 0xff on the server.
        StandIns.idleUntil("the brightness", () -> {
            synchronized (state) {
                return device.brightness == 0xff;
            }
        });
        Ui.tap(canvas, "scanVolume");
        Ui.tap(canvas, "Off");
        StandIns.idleUntil("the scan volume", () -> {
            synchronized (state) {
                // Choosing Off stores the scan volume as 0.
                return device.scanVolume == 0;
            }
        });
        EditText name = (EditText) Ui.find(Ui.root(canvas), "etDevicename");
        name.setText("Kitchen");
        // The keyboard's Done action sends the rename.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // All three fields are checked at once, which catches a later send that brought back an
        // older brightness or volume.
        StandIns.idleUntil("the changes to reach the server", () -> {
            synchronized (state) {
                return "Kitchen".equals(device.name) && device.brightness == 0xff && device.scanVolume == 0;
            }
        });

        // Shown again from a new GET api/Device.
        Ui.tap(canvas, "More");
        Ui.tap(canvas, "Hub");
        Ui.waitFor(canvas, "[etDevicename: Kitchen]");
        Ui.waitFor(canvas, "Brightness | High | Alarm Volume | Medium | Scan Volume | Off");
    }

    @Test
    public void removesAHub() {
        String email = StandIns.newAccount("Rob");
        NoodleDevice device = StandIns.newHub(email, 42, -50);
        Activity canvas = Ui.logIn(email);
        Ui.tap(canvas, "Hub");
        Ui.waitFor(canvas, "ONLINE");
        Ui.tap(canvas, "DISCONNECT HUB FROM WI-FI");
        Ui.tap(canvas, "Ok");
        Ui.waitFor(canvas, "NOT CONNECTED");
        // The toast is checked here, and the server's device list after it.
        assertEquals("Hub removed.", ShadowToast.getTextOfLatestToast());
        synchronized (StandIns.backend().state()) {
            // The device newHub returned must no longer be in state.devices.
            assertFalse(StandIns.backend().state().devices.contains(device));
        }
    }

    @Test
    public void setsUpAHubForSomeoneElse() {
        Activity canvas = Ui.logIn(StandIns.newAccount("Sue"));
        Ui.tap(canvas, "Hub");
        Ui.waitFor(canvas, "NOT CONNECTED");
        Ui.tap(canvas, "action_add");
        Ui.tap(canvas, "Someone else");
        Activity wizard = Ui.startNext();
        Ui.settle(300);
        assertTrue(wizard instanceof SetupWizardActivity);
        // The wizard type is read from SessionStore, where choosing Someone else left SomeoneElse.
        assertEquals(SetupWizard.SetupWizardTypeEnum.SomeoneElse, SessionStore.getInstance().getSetupWizard().getSetupWizardType());
        // The first wizard screen is found with its class name as the fragment tag.
        assertTrue(Ui.screen(wizard), ((SetupWizardActivity) wizard).getSupportFragmentManager()
                .findFragmentByTag(SetupAccountAdditionalUserFragment.class.getName()) != null);
    }

    @Test
    public void limitedModeRegistersAHubByPasscodeAndShowsItOffline() throws Exception {
        String email = StandIns.newAccount("Lee", 2, false);
        // 4711 is the passcode the backend is given, so the 1234 entered first is refused.
        StandIns.backend().addPasscode("4711");
        Activity canvas = limitedModeHubTab(email);
        Ui.waitFor(canvas, "EnterpriseHubConnectFragment");
        Ui.waitFor(canvas, "HUB STATUS | NOT CONNECTED");

        // The count is taken once. Each answer adds one toast, so toasts and toasts + 1 mark the
        // first and second answers.
        int toasts = ShadowToast.shownToastCount();
        Ui.type(canvas, "passcode_field", "1234");
        Ui.tap(canvas, "btnSubmit");
        StandIns.idleUntil("the wrong passcode's answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("That passcode did not work. Please check it and try again.", ShadowToast.getTextOfLatestToast());

        Ui.type(canvas, "passcode_field", "4711");
        Ui.tap(canvas, "btnSubmit");
        StandIns.idleUntil("the passcode's answer", () -> ShadowToast.shownToastCount() > toasts + 1);
        assertEquals("Your Hub is being connected. Please wait.", ShadowToast.getTextOfLatestToast());
        // The app waits 8 s (on a plain thread, in real time), then routes again.
        Thread.sleep(8000);
        Ui.waitFor(canvas, "EnterpriseHubOfflineFragment");
        Ui.waitFor(canvas, "OFFLINE");

        Ui.tap(canvas, "btnTroubleshoot");
        Ui.waitFor(canvas, "EnterpriseSupportWiFiFragment");
    }

    @Test
    public void limitedModeShowsAnOnlineHubsSettings() {
        // Profile 99 is the generic mode. With an online hub it opens the settings screen, and a
        // signal of -70 shows as Low.
        String email = StandIns.newAccount("Kim", 99, false);
        NoodleDevice device = StandIns.newHub(email, 42, -70);
        Activity canvas = limitedModeHubTab(email);
        Ui.waitFor(canvas, "EnterpriseHubSettingsFragment");
        Ui.waitFor(canvas, "HUB STATUS: | CONNECTED");
        Ui.waitFor(canvas, "Wi-Fi signal | Low | Brightness | Medium | Alarm Volume | Medium | Scan Volume | Medium");

        Ui.tap(canvas, "alarmVolume");
        // High stores the alarm volume as 0xff, as it does for brightness.
        Ui.tap(canvas, "High");
        State state = StandIns.backend().state();
        StandIns.idleUntil("the volume to reach the server", () -> {
            synchronized (state) {
                return device.volume == 0xff;
            }
        });
    }

    /** What Picasso drew on a hub card: Robolectric describes the bitmap (its image and colour filter). */
    private static String icon(View card) {
        ImageView icon = card.findViewById(R.id.img_device_icon);
        // Picasso loads off the main thread, so the drawable is a BitmapDrawable only once loading
        // is done.
        StandIns.idleUntil("the icon", () -> icon.getDrawable() instanceof BitmapDrawable);
        // Robolectric's bitmap description names the source resource and any colour filter
        // applied, and callers match its end with endsWith.
        return shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getDescription();
    }

    /** Logs in a limited-mode member, passes the welcome screen and opens the Hub tab. */
    private static Activity limitedModeHubTab(String email) {
        Activity welcome = Ui.logIn(email);
        // Passing the welcome screen starts the activity returned next.
        Ui.tap(welcome, "next");
        Activity canvas = Ui.startNext();
        Ui.tap(canvas, "Hub");
        return canvas;
    }
}
