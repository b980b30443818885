// Stand-in for the vivo ad SDK (no ad service is reached here): a template ad's view. Once on screen it is shown and
// plays through its media listener; a click closes it, until it is destroyed.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        StandInAd.placeholder(this, "Template ad", 0xFFBF360C);
        setOnClickListener(v -> listener.onAdClose(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
        StandInAd.play(mediaListener);
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
