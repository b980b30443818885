// Stand-in for the vivo ad SDK (no ad service is reached here): a template ad, served as a new VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd extends StandInAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        request(() -> listener.onAdReady(new VivoNativeExpressView(activity, listener)), listener::onAdFailed);
    }
}
