/*
 * Describes one Wi-Fi network for device setup, built from manual input, a ScanApCommand scan
 * result or a ScanResultNetwork. The security field holds a WIFI_SEC_ code, which decides whether
 * a password is needed and whether setPassword rewrites it into a prefixed WEP hex key. Gson
 * serializes the public fields under the capitalized names shown.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import io.particle.android.sdk.devicesetup.commands.ScanApCommand;
import io.particle.android.sdk.devicesetup.model.ScanResultNetwork;
import io.particle.android.sdk.utils.SSID;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WifiNetwork {
    public static final int WIFI_SEC_OPEN = 0x0;
    public static final int WIFI_SEC_WEP_SHARED = 0x1;
    public static final int WIFI_SEC_WPA_AES = 0x200004;
    public static final int WIFI_SEC_WPA_TKIP = 0x200002;
    public static final int WIFI_SEC_WPA2_TKIP = 0x400002;
    public static final int WIFI_SEC_WPA2_AES = 0x400004;
    public static final int WIFI_SEC_WPA2_MIXED = 0x400006;

    public static final int IGNORE_SIGNAL = -1;

    @SerializedName("Ssid")
    public SSID ssid;

    @SerializedName("Security")
    public Integer security;

    @SerializedName("Signal")
    public int signal;

    @SerializedName("Password")
    public String password;

    @SerializedName("Channel")
    public int channel;

    @SerializedName("ManualInput")
    public boolean manualInput;


    /**
     * Only WEP shared networks get the converted key, and a null security keeps the password as
     * given. The constructors bypass this method and store passwords unchanged.
     */
    public void setPassword(String password){
        if(security != null && security == WIFI_SEC_WEP_SHARED)
            this.password = getWepPassword(password);
        else
            this.password = password;
    }

    /**
     * Every code above WIFI_SEC_OPEN counts as secured, and a null security, as left by the
     * ScanResultNetwork constructor, means no password.
     */
    public boolean requiresPassword() {
        if(security == null) {
            return false;
        } else {
            return security > WIFI_SEC_OPEN;
        }
    }

    // Converts a given String to Hex encoded character string (ASCII mapping)
    private String convertStringToHex(String s) {
        // Get the string and convert it to a character array
        char[] chars = s.toCharArray();
        // Each char becomes its lowercase hex code with no padding, so 'a' gives 61, but a char
        // below 0x10 gives a single digit; the result is uppercased later.
        StringBuffer hex = new StringBuffer();
        // loop through each character and perform ASCII conversion
        for(int i = 0; i < chars.length; i++) {
            hex.append(Integer.toHexString(chars[i]));
        }
        // Return the string
        return hex.toString();
    }
    private String getWepPassword(String password){
        // Passwords not already given as 10 or 26 hex characters are hex encoded and padded to a WEP key length
        String processedPassword = password.toUpperCase();
        // Input of exactly 10 or 26 characters is taken as an existing hex key. Anything else is
        // hex encoded, then zero-padded and cut to 10 digits when it has up to 5 characters, or to
        // 26 when it has up to 13; for example, abc becomes 616263 and then 6162630000.
        if (password.length() != 10 && password.length() != 26) {
            processedPassword = convertStringToHex(password);
            if(password.length() <= 5){
                processedPassword = (processedPassword + "0000000000").substring(0, 10);
            }else if( password.length() <= 13){
                processedPassword = (processedPassword + "00000000000000000000000000").substring(0, 26);
            }
        }
        // Only a string of exactly 10 or 26 hex digits gets a prefix, 0005 or 000D, so 6162630000
        // becomes 00056162630000. A 10-character non-hex password comes back uppercased without a
        // prefix, and a password longer than 13 characters comes back hex encoded without one.
        boolean is10HexChar = Pattern.compile("[0-9A-F]{10}$").matcher(processedPassword.toUpperCase()).matches();
        boolean is26HexChar = Pattern.compile("[0-9A-F]{26}$").matcher(processedPassword.toUpperCase()).matches();

        if (is10HexChar)
            processedPassword = "0005" + processedPassword.toUpperCase();
        if (is26HexChar)
            processedPassword = "000D" + processedPassword.toUpperCase();
        return processedPassword;
    }


    public WifiNetwork(SSID ssid, Integer security, String password, int channel, int signal) {
        this.ssid = ssid;
        this.security = security;
        this.password = password;
        this.channel = channel;
        this.signal = signal;
        this.manualInput = false;
    }

    /**
     * Only the SSID is copied; security stays null, and signal is set to -1, the IGNORE_SIGNAL
     * value.
     */
    public WifiNetwork(ScanResultNetwork network) {
        this.ssid = network.getSsid();
        this.signal=-1;
    }

    public WifiNetwork(ScanApCommand.Scan scanResult){
        this.ssid = SSID.from(scanResult.ssid);
        this.channel = scanResult.channel;
        this.manualInput = false;
        this.security = scanResult.wifiSecurityType;
        this.signal = scanResult.rssi;
    }

    public WifiNetwork(String ssid, Integer security, int channel, int signal, boolean manualInput){
        this.ssid = SSID.from(ssid);
        this.security = security;
        this.channel = channel;
        this.signal = signal;
        this.manualInput = manualInput;
    }

    /**
     * Builds five fixed WPA2-AES networks with empty passwords and set channels and signals.
     */
    public static List<WifiNetwork> generateDummyNetworks(){
        List<WifiNetwork> networks = new ArrayList<>();
        SSID ssid;
        Integer security;
        ssid = SSID.from("CARROT");
        security = WIFI_SEC_WPA2_AES;
        networks.add(new WifiNetwork(ssid, security, "", 1, -35));
        networks.add(new WifiNetwork(SSID.from("CARROT-dev"), security, "", 9, -55));
        networks.add(new WifiNetwork(SSID.from("PROY"), security, "", 3, -58));
        networks.add(new WifiNetwork(SSID.from("Telstra6D5009"), security, "", 6, -61));
        networks.add(new WifiNetwork(SSID.from("TelstraBB10F9"), security, "", 11, -71));
        return networks;
    }
}
