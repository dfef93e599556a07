/*
 * Declares network-connectivity queries and an interstitial-ad call that takes a Runnable.
 */
package com.jalnetor.rocketMuffin;

public interface AdsController {

    public boolean isWifiConnected();
    public boolean isMobileNetworkConnected();
    public void showInterstitialAd(Runnable then);

}
