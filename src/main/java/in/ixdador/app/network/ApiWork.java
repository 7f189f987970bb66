/*
 * Declares a Retrofit GET to settings.php that sends its argument as the key query parameter and
 * yields a SettingsModel.
 */
package in.ixdador.app.network;

import in.ixdador.app.models.SettingsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiWork {
    @GET("settings.php")
    Call<SettingsModel> getAllSettings(@Query("key") String key);
}
