// Stand-in for the vivo ad SDK (no ad service is reached here): a banner. A served one hands over a new placeholder view,
// and again after each refresh interval until it is destroyed.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        request(() -> {
            listener.onAdReady(placeholder(new TextView(activity), "Banner ad", 0xFF1565C0));
            int seconds = params.getRefreshIntervalSeconds();
            if (seconds > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(this::loadAd, seconds * 1000L);
            }
        }, listener::onAdFailed);
    }

    public void destroy() {
        destroyed = true;
    }
}
