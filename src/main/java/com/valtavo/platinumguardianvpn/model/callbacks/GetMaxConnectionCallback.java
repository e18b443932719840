/*
 * Empty type that ConnectionCallbacks.onMaxConnectionReceived takes as its argument.
 */
package com.valtavo.platinumguardianvpn.model.callbacks;

public class GetMaxConnectionCallback {
}
