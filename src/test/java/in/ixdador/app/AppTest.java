/*
 * Robolectric tests drive MainActivity and NoInternetActivity through their lifecycles and check
 * what PreferenceHelper stores. Settings are served from a MockWebServer on the port of the
 * configured base URL. Asynchronous results are awaited with idleUntil, which also runs callbacks
 * posted to the main looper.
 */
package in.ixdador.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import com.google.gson.Gson;
import in.ixdador.app.internet.NoInternetActivity;
import in.ixdador.app.models.SettingsModel;
import in.ixdador.app.preference.PreferenceHelper;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Polls at most 250 times with 20 ms sleeps, about 5 seconds in all. It idles the main looper
     * each time so posted Retrofit callbacks can run, and the final assert fails the test if the
     * condition never held.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static void assertStartsAndFinishes(Activity from, Class<?> next) {
        assertEquals(next.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void onlineStoresServedVcode() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"tc\":\"t\",\"vcode\":\"2.5\"}"));
            // The server starts before the activity, on the port its base URL names, so the
            // enqueued call reaches it.
            server.start(HttpUrl.get(app.getString(R.string.base_url)).port());
            start(MainActivity.class);
            // takeRequest waits for the request, confirming the key travels as a query parameter
            // to settings.php.
            assertEquals("/settings.php?key=" + app.getString(R.string.settings_key), server.takeRequest().getPath());
            idleUntil(() -> new PreferenceHelper(app).getVcode().equals("2.5"));
        }
    }

    @Test
    public void offlineOpensNoInternetWhoseTryAgainStartsMain() {
        // With no active network info, MainActivity takes its offline branch.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertStartsAndFinishes(start(MainActivity.class), NoInternetActivity.class);
        NoInternetActivity noInternet = start(NoInternetActivity.class);
        noInternet.findViewById(R.id.tryagin).performClick();
        assertStartsAndFinishes(noInternet, MainActivity.class);
    }

    @Test
    public void failedFetchShowsToastAndKeepsVcode() throws Exception {
        // No server is started here, so the request fails and onFailure shows a toast; the vcode
        // read afterwards is still 1.0.
        start(MainActivity.class);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("1.0", new PreferenceHelper(app).getVcode());
    }

    @Test
    public void introFlagIsFalseUntilSetAndShared() {
        assertFalse(new PreferenceHelper(app).getIsShow());
        new PreferenceHelper(app).putIsShow(true);
        assertTrue(new PreferenceHelper(app).getIsShow());
    }

    @Test
    public void callnumberMapsToCall() {
        // The JSON key callnumber is read back through getCall.
        assertEquals("12", new Gson().fromJson("{\"callnumber\":\"12\"}", SettingsModel.class).getCall());
    }
}
