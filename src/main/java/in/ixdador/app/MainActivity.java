/*
 * Checks for an active network at launch. Without one it opens NoInternetActivity and closes
 * itself. Otherwise it fetches settings over Retrofit, saves the returned vcode into preferences,
 * and shows a toast if the request fails.
 */
package in.ixdador.app;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import in.ixdador.app.internet.NoInternetActivity;
import in.ixdador.app.models.SettingsModel;
import in.ixdador.app.network.ApiWork;
import in.ixdador.app.preference.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network at all. The return after finish
        // keeps the offline path from also sending the settings request.
        if (info == null || !info.isConnected()) {
            startActivity(new Intent(this, NoInternetActivity.class));
            finish();
            return;
        }

        // The main-thread executor delivers onResponse and onFailure on the UI thread, so the
        // Toast in onFailure is shown from there.
        ApiWork apiWork = new Retrofit.Builder().baseUrl(getString(R.string.base_url))
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiWork.class);
        apiWork.getAllSettings(getString(R.string.settings_key)).enqueue(new Callback<SettingsModel>() {
            @Override
            public void onResponse(Call<SettingsModel> call, Response<SettingsModel> response) {
                // Retrofit leaves body null for non-success statuses, and then the stored vcode is
                // left unchanged.
                if (response.body() != null) {
                    new PreferenceHelper(MainActivity.this).putVcode(response.body().getVcode());
                }
            }

            @Override
            public void onFailure(Call<SettingsModel> call, Throwable t) {
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
