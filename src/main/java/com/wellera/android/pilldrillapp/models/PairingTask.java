/*
 * Mutable holder for one device pairing run: the device id, the networks found (starting as an
 * empty list), the network chosen, and a public key with a separate flag that says whether the key
 * was found.
 */
package com.wellera.android.pilldrillapp.models;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

public class PairingTask {
    public String deviceId;
    public WifiNetwork selectedNetwork;
    public List<WifiNetwork> networks = new ArrayList<>();
    public PublicKey publicKey;
    public boolean publicKeyFound = false;
}
