/*
 * Checks that AccountManager's login, wired as the app wires it (RepoProvider's Retrofit, a shared
 * RequestParam and StorageUtils) against a local ApiServer, keeps the session and the logged-in
 * flag in the preference on success and keeps neither when the answer is ERROR_INFO_INVALID. setUp
 * builds a new server, preference and manager for each test, and tearDown stops that server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import brivinia.mytv.data.model.request.RequestParam;
import brivinia.mytv.data.model.response.AuthenModel;
import brivinia.mytv.data.model.type.ResponseCode;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import standin.api.ApiServer;

/** Sign-in through AccountManager as the app wires it (RepoProvider, RequestParam, StorageUtils). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {
    private ApiServer server;
    private StorageUtils preference;
    private AccountManager accountManager;

    @Before
    public void setUp() {
        // Each test has its own server, and its baseUrl() is the address Retrofit is built on, so
        // the repo's calls go there.
        server = ApiServer.start(0);
        preference = new StorageUtils(RuntimeEnvironment.getApplication());
        // One RequestParam object and one preference are handed to both the repo and the manager.
        RequestParam requestParam = new RequestParam();
        RepoProvider provider = new RepoProvider();
        Retrofit retrofit = provider.retrofit(server.baseUrl(), new OkHttpClient(), new Gson());
        accountManager = new AccountManager(provider.provideAccountRepo(retrofit, requestParam, preference), requestParam, preference);
        // initRequest runs once here, before any test calls login.
        accountManager.initRequest("31", "stb-1", "manufacturer-1", "vi", "TV", "model-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginKeepsTheSessionAndTheUserInPreference() {
        // blockingFirst waits for the observable's first item, so the assertions below run only
        // after the answer has arrived; the third argument returns "hash" for any key.
        AuthenModel answer = (AuthenModel) accountManager.login("0912345678", "matkhau123", key -> "hash").blockingFirst();

        assertEquals(ResponseCode.SUCCESS.getValue(), answer.getResult());
        // The stored session must equal the one in the answer.
        assertEquals(answer.getSession(), preference.getSession());
        assertTrue(preference.isLogin());
    }

    @Test
    public void wrongPasswordIsPassedOnAndKeepsNoSession() {
        // The same user with a password other than the one the success test uses.
        AuthenModel answer = (AuthenModel) accountManager.login("0912345678", "sai", key -> "hash").blockingFirst();

        assertEquals(ResponseCode.ERROR_INFO_INVALID.getValue(), answer.getResult());
        assertEquals("", preference.getSession());
        assertFalse(preference.isLogin());
    }
}
