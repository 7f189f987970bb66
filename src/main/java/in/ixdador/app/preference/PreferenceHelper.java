/*
 * Wraps the private SharedPreferences file named shared, storing an intro flag and a vcode string,
 * and writes each value synchronously.
 */
package in.ixdador.app.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private SharedPreferences app_prefs;
    private Context context;

    private final String INTRO = "intro";
    private final String Vcode = "vcode";
    private final String username = "username";

    public PreferenceHelper(Context context) {
        app_prefs = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        this.context = context;
    }

    public void putIsShow(boolean isShow) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(INTRO, isShow);
        // commit() blocks until the value is written to disk.
        edit.commit();
    }

    public boolean getIsShow() {
        // Returns false until putIsShow has been called.
        return app_prefs.getBoolean(INTRO, false);
    }

    public void putVcode(String vcode) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(Vcode, vcode);
        edit.commit();
    }

    public String getVcode() {
        // Returns 1.0 until putVcode has stored a value.
        return app_prefs.getString(Vcode, "1.0");
    }

}
