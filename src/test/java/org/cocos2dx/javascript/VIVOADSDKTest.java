package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Saved at class load so that restoreIds can put the static id back after a test blanks it.
     */
    private static final String TEMPLATE_ID = VIVOADSDK.yuansheng_cp_posid;

    private AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the latest dialog is showing, then returns the word on the placeholder that
     * fills the dialog's content.
     */
    private static String shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @After
    public void restoreIds() {
        VIVOADSDK.yuansheng_cp_posid = TEMPLATE_ID;
    }

    @Test
    public void startUpPutsBothContainersOnTheActivityWithTheBannerBottomCentre() {
        ViewGroup content = start().findViewById(android.R.id.content);
        // Both containers hang directly off the activity's content view, so the icon test can
        // count them as children 0 and 1.
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        assertSame(content, VIVOADSDK.container.getParent());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, lp.gravity);
    }

    @Test
    public void bannerShowsOneViewThroughItsRefreshesUntilClosed() {
        start();
        VIVOADSDK.ShowBanner();
        // A second ShowBanner before idling must still leave one child, not two.
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        View first = VIVOADSDK.view_root_banner.getChildAt(0);

        // Advancing 30 seconds lets a refresh run; assertNotSame proves it replaced the child
        // instead of adding a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));

        VIVOADSDK.CloseBanner();
        // Another 30 seconds after the close shows that no later refresh puts a view back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void templateAdShowsInItsContainerAndLeavesOnClose() {
        start();
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        View template = VIVOADSDK.container.getChildAt(0);
        assertTrue(template instanceof VivoNativeExpressView);

        // No idle is needed: the click reaches onAdClose synchronously, and the view is already
        // gone on the next line.
        template.performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    @Test
    public void videoInterstitialIsShown() {
        start();
        VIVOADSDK.showChaPing2();
        idle();
        assertEquals("Video ad", shownDialog());
    }

    @Test
    public void withoutTheirIdTemplateAndVideoInterstitialFallBackToTheImageOne() {
        VIVOADSDK.yuansheng_cp_posid = "";
        start();
        VIVOADSDK.showChaPing();
        idle();
        // The template load fails, so the container stays empty and the image interstitial shows
        // in its place.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals("Image ad", shownDialog());

        // Clearing the recorded dialogs keeps the next check from passing on the image dialog that
        // is still open.
        ShadowDialog.reset();
        VIVOADSDK.showChaPing2();
        idle();
        assertEquals("Image ad", shownDialog());
    }

    @Test
    public void rewardVideoTellsTheScriptOnceForEachRequest() {
        start();
        VIVOADSDK.ShowVideo();
        idle();
        assertEquals(1, ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).size());
        assertEquals("cc.game.emit(\"playADSuccess\")",
                ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).get(0).msg);
        // Once the ad closes, VIVOADSDK's video ad field is empty again, which lets the next
        // ShowVideo start a new request.
        assertNull(VIVOADSDK.mVivoVideoAd);

        ShadowLog.clear();
        VIVOADSDK.ShowVideo();
        // Two calls made before any idling must each produce exactly one event: 2 lines, not 1 or
        // 4.
        VIVOADSDK.ShowVideo();
        idle();
        assertEquals(2, ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).size());
    }

    @Test
    public void oneFloatIconShowsUntilClosed() {
        ViewGroup content = start().findViewById(android.R.id.content);
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        idle();
        // 3 children are the two containers from start-up plus a single icon, although showIcon
        // was called twice.
        assertEquals(3, content.getChildCount());
        assertEquals("AD", ((TextView) content.getChildAt(2)).getText().toString());

        VIVOADSDK.CloseIcon();
        assertEquals(2, content.getChildCount());
    }
}
