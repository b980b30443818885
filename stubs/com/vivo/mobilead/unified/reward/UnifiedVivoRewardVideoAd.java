// Stand-in for the vivo ad SDK (no ad service is reached here): a reward video. Showing one plays it through its media
// listener to the end, earns the reward and closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends StandInAd<UnifiedVivoRewardVideoAdListener> {
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        request(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity on) {
        listener.onAdShow();
        play(mediaListener);
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
