// Stand-in for the vivo ad SDK (no ad service is reached here): a float icon. Showing one puts a small placeholder icon
// on the activity; destroying it takes the icon off.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoFloatIconAd extends StandInAd<UnifiedVivoFloatIconAdListener> {
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        request(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity on) {
        icon = placeholder(new TextView(on), "AD", 0xFFC62828);
        on.addContentView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (icon != null && icon.getParent() instanceof ViewGroup) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
