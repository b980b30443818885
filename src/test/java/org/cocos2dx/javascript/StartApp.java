/*
 * Calls each script-facing VIVOADSDK method in turn on a single activity. After each call it idles
 * the main looper, then prints the text of every view on screen and in any open dialog.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: launches AppActivity under Robolectric, makes the game script's ad calls and
 * prints the log and what each call left on screen. Run it with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private AppActivity activity;

    @Test
    public void start() {
        // Sends Robolectric's log to standard output, so the script lines the bridge logs print
        // between the call names.
        ShadowLog.stream = System.out;
        // setup() runs the activity through onCreate, so VIVOADSDK exists before the first call.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        call("ShowBanner()", VIVOADSDK::ShowBanner);
        call("CloseBanner()", VIVOADSDK::CloseBanner);
        call("showChaPing()", VIVOADSDK::showChaPing);
        // After showChaPing the container's only child is the template view, whose click listener
        // closes the ad.
        call("a click on the template ad", () -> VIVOADSDK.container.getChildAt(0).performClick());
        call("showChaPing2()", VIVOADSDK::showChaPing2);
        call("ShowVideo()", VIVOADSDK::ShowVideo);
        call("showIcon()", VIVOADSDK::showIcon);
        call("CloseIcon()", VIVOADSDK::CloseIcon);
    }

    /**
     * Every step takes the same path: print the name, run the call, answer the posted ad requests,
     * then read the screen.
     */
    private void call(String name, Runnable call) {
        System.out.println("> " + name);
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder();
        describe(activity.findViewById(android.R.id.content), screen);
        // getLatestDialog can still return a dialog from an earlier call, so only a showing one is
        // printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append(" dialog:");
            describe(dialog.findViewById(android.R.id.content), screen);
            // Dismissing closes the ad through the dialog's dismiss listener and keeps this dialog
            // out of the next step's printout.
            dialog.dismiss();
        }
        System.out.println("  on screen:" + (screen.length() == 0 ? " nothing" : screen));
    }

    /**
     * Walks the tree depth first and appends each TextView's text in child order; views that are
     * neither text nor groups add nothing.
     */
    private static void describe(View view, StringBuilder screen) {
        if (view instanceof TextView) {
            screen.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
