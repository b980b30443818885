// Stand-in for the vivo ad SDK (no ad service is reached here): an image or video interstitial. Showing one opens a
// dialog on the activity; a video one also plays through its media listener. Closing the dialog closes the ad.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd<UnifiedVivoInterstitialAdListener> {
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        request(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        show(activity, "Image ad", 0xFF2E7D32);
    }

    public void showVideoAd(Activity on) {
        show(on, "Video ad", 0xFF6A1B9A);
        play(mediaListener);
    }

    private void show(Activity on, String word, int color) {
        Dialog dialog = new Dialog(on);
        dialog.setContentView(placeholder(new TextView(on), word, color));
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
    }
}
