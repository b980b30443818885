// Stand-in for the vivo ad SDK (no ad service is reached here): what every stand-in ad shares.
// A load is answered later on the main thread: an empty position id fails, any other is served.
// A served ad shows as a placeholder of one solid colour with a word on it.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class StandInAd<L> {
    public static final int NO_POSITION_ID = 40001;

    protected final Activity activity;
    protected final AdParams params;
    protected final L listener;
    protected boolean destroyed;

    protected StandInAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    protected void request(Runnable served, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            String positionId = params.getPositionId();
            if (positionId == null || positionId.isEmpty()) {
                failed.accept(new VivoAdError(NO_POSITION_ID, "no position id"));
            } else {
                served.run();
            }
        });
    }

    public static void play(MediaListener mediaListener) {
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
    }

    public static TextView placeholder(TextView view, String word, int color) {
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
