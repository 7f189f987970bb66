/*
 * Holds the settings response from settings.php as eleven string fields that Gson fills from JSON
 * keys matching the field names, and exposes them through getters only.
 */
package in.ixdador.app.models;

import com.google.gson.annotations.SerializedName;

public class SettingsModel {

    private String fb;
    private String instagram;
    private String privacypolicy;
    private String twitter;
    private String youtube;
    /**
     * Gson reads this field from the JSON key callnumber rather than call, and any key absent from
     * the response leaves its field null.
     */
    @SerializedName("callnumber")
    private String call;
    private String whatsapp;
    private String telegram;
    private String payment;
    private String tc;
    /**
     * Compared elsewhere with the value PreferenceHelper stores, whose default is 1.0.
     */
    private String vcode;

    public SettingsModel(String fb, String instagram, String privacypolicy, String twitter, String youtube, String call, String whatsapp, String telegram, String payment, String tc, String vcode) {
        this.fb = fb;
        this.instagram = instagram;
        this.privacypolicy = privacypolicy;
        this.twitter = twitter;
        this.youtube = youtube;
        this.call = call;
        this.whatsapp = whatsapp;
        this.telegram = telegram;
        this.payment = payment;
        this.tc = tc;
        this.vcode = vcode;
    }

    public String getFb() {
        return fb;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getCall() {
        return call;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getPayment() {
        return payment;
    }

    public String getTc() {
        return tc;
    }

    /**
     * Returned as text, so ordering it against another version needs parsing first.
     */
    public String getVcode() {
        return vcode;
    }
}
