package com.jalnetor.rocketMuffin.desktop;

import com.jalnetor.rocketMuffin.AdsController;

/**
 * Stand-in for the Android interstitial-ad service, which the desktop has none of: no wifi, no
 * mobile network, and an ad request runs its follow-up at once. RocketMuffin only asks it when the
 * application type is Android.
 */
public class NoAdsController implements AdsController {

	@Override
	public boolean isWifiConnected() {
		return false;
	}

	@Override
	public boolean isMobileNetworkConnected() {
		return false;
	}

	@Override
	public void showInterstitialAd(Runnable then) {
		then.run();
	}

}
