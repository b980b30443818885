// Stand-in for the vivo ad SDK (no ad service is reached here): a reward video's events.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdFailed(VivoAdError error);

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();
}
