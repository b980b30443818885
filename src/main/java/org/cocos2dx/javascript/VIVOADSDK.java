/*
 * Shows vivo ads inside a Cocos2d-x activity: a bottom banner, a floating icon, image and video
 * interstitials, a native template interstitial and a rewarded video. The constructor stores the
 * activity, adds two FrameLayout overlays to its content and builds the shared AdParams, so it
 * must run before any show method, which all read these static fields. Each show method creates a
 * fresh SDK ad object and calls load; the listener's onAdReady then displays it, so nothing is
 * shown until the SDK answers. When the video interstitial or the template ad fails to load, the
 * code falls back to loading an image interstitial.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * All state is static, so the one constructed instance only sets the shared activity and layout;
 * every call after that goes through the static methods.
 */
public class VIVOADSDK {
    // banner广告位id
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";
    // 原生icon场景id
    private static String yuansheng_posid = "YOUR_NATIVE_ICON_POSITION_ID";

    // 模板插屏id
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";

    // 开屏广告位id
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";

    // 图片插屏id
    private static String chaping_posid = "YOUR_IMAGE_INTERSTITIAL_POSITION_ID";

    /**
     * Public so code outside this class can read it; it is not used by the ad requests built
     * below.
     */
    public static String lianmengID = "YOUR_MEDIA_ID";
    
    // vivo appId
    public static String appID = "YOUR_APP_ID";
    public static String gameName = "火柴人逃亡录5";

    // 激励视频场景id
    private static String video_posid = "YOUR_REWARD_VIDEO_POSITION_ID";

    public static boolean IS_BAIBAO = false; // 是否是百宝渠道

    /**
     * Param objects built once in initChaping and reused by every interstitial load.
     */
    public static AdParams imageAdParams;
    public static AdParams videoAdParams;
    /**
     * One field serves both the image and the video interstitial, so each new load replaces the
     * object that showImgAd and showVideoAd act on.
     */
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Holds only the banner view; the separate container field holds the template ad view.
     */
    public static FrameLayout view_root_banner; // banner广告容器

    public static boolean isPlaying = false;
    public static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Last banner view handed over by the SDK; showBanner_new re-adds it on each call.
     */
    public static View bannerView;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public static FrameLayout container;

    /**
     * Not assigned anywhere in this class.
     */
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static Cocos2dxActivity activity;
    public static AdParams bannerAdParams;
    private static FrameLayout viewContainer;

    private static String TAG = "VIVOADSDK";
    /**
     * Set for each ShowVideo request and reset to null when that ad closes or fails.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static AdParams rewardVideoAdParams;
    public static VivoNativeExpressView nativeExpressView;


    /**
     * activity must be assigned first, because initParams builds views and ad params from it.
     */
    public VIVOADSDK(Cocos2dxActivity gameActivity) {
        activity = gameActivity;
        initParams();
        initChaping();
    }

    /**
     * The 30-second refresh is applied through these params, which loadBnnaer_new reuses for every
     * banner it creates.
     */
    public static void initBanner_new() {
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        // 设置配置项拿到builder
        builder.setRefreshIntervalSeconds(30);
        bannerAdParams = builder.build(); // 通过build()方法获取params对象
    }

    /**
     * Destroying the previous banner first keeps one live banner object; the new one shows itself
     * from onAdReady instead of being shown here.
     */
    public static void loadBnnaer_new() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, bannerAdParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                bannerView = view;
                showBanner_new();
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }
        });
        vivoBannerAd.loadAd();
    }

    public static void showBanner_new() {
        // Clearing before adding keeps repeated ready callbacks from stacking several banner views
        // in the container.
        view_root_banner.removeAllViews();
        if (bannerView != null) {
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Showing a banner always means requesting a new one.
     */
    public static void ShowBanner(){
        loadBnnaer_new();
    }
    /**
     * Only the banner container is emptied; the stored bannerView stays and can be re-added by
     * showBanner_new.
     */
    public static void CloseBanner(){
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }
    
    /**
     * Tracks whether interstitial video is playing through isPlaying, which goes true on play and
     * false on pause; it is not reset on completion or error.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() { // 媒体播放资源监听
        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoError(VivoAdError error) { // 媒体播放资源错误
            Log.i("原生插屏 onVideoError", "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() { // 媒体播放完成
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() { // 媒体播放资源缓存完成
            Log.v(TAG, "onVideoCached");
        }

        @Override
        public void onVideoStart() { // 媒体播放开始 若不需要判断视频播放回调，可不实现
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }
    };
    
    public static void initParams() {
        // The banner layer wraps its content and is pinned bottom-centre below, so it only covers
        // the banner's own area.
        FrameLayout.LayoutParams lpb = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, lpb);

        // The template layer fills the parent, with a 500-pixel top margin pushing its top edge
        // down the screen.
        FrameLayout.LayoutParams lpc = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        lpc.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 将容器放在底部，横幅广告才能贴底部，也可以通过容器的leftMargin，topMargin进行调整容器位置。
        lpc.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container, lpc);

        // The params passed to addContentView are read back, changed and set again so the new
        // gravity and margin take effect on the attached view.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        lp.bottomMargin = 0;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 将容器放在底部，横幅广告才能贴底部，也可以通过容器的leftMargin，topMargin进行调整容器位置。
        view_root_banner.setLayoutParams(lp);
        // Builds the banner, interstitial and reward params after the views exist, so later show
        // calls only need to load.
        initBanner_new();
        initChaping();
        initvideo_new();

    }

    /**
     * The video params use the template position id, so a video interstitial and showChaPing's
     * template ad request the same slot; the image params use their own id.
     */
    public static void initChaping() {
        AdParams.Builder videoBuilder = new AdParams.Builder(yuansheng_cp_posid);
        videoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = videoBuilder.build();

        AdParams.Builder imageBuilder = new AdParams.Builder(chaping_posid);
        imageBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = imageBuilder.build();
    }

    /**
     * Shows itself as soon as it is ready; failure is only logged here, so the image interstitial
     * is the last step of both fallback chains.
     */
    public static void loadImgCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showImgAd();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {
            }
        });
        vivoInterstitialAd.loadAd();
        // The media listener is attached after loadAd has been called, not before.
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }

    /**
     * On failure this calls loadImgCPAd, which replaces vivoInterstitialAd with an image ad; it
     * works as a fallback whenever a video interstitial is not available.
     */
    public static void loadVieoCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showVideoAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {

            }
        });
        // Here the listener is attached before loading, so video events during this load reach
        // interstitialMediaListener.
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * The null check only covers the time before the first load; after that the field always holds
     * the most recent interstitial.
     */
    public static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    /**
     * Entry for the interstitial chain that goes video first, then image.
     */
    public static void showChaPing2() {
        loadVieoCPAd();
    }

    /**
     * Entry for the chain that goes template first, then image; it rebuilds params and the ad
     * object on each call.
     */
    public static void showChaPing() {
        initmoban_new();
    }

    public static void initvideo_new() {


        AdParams.Builder builder = new AdParams.Builder(video_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        Log.i(TAG, "激励视频:0");
        // Built once here; each ShowVideo call reuses it for a new reward ad object.
        rewardVideoAdParams = builder.build();
    }

    public static void ShowVideo() {


        Log.i(TAG, "激励视频:1");
        // A one-element final array lets the anonymous listener refer to the ad object that is
        // being constructed in the same statement, which a plain local variable cannot do inside
        // its own initializer.
        final UnifiedVivoRewardVideoAd[] readyAd = new UnifiedVivoRewardVideoAd[1];
        mVivoVideoAd = readyAd[0] = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "激励视频:2");
                // This shows the ad that this request loaded, even when a newer request or a
                // close has since changed mVivoVideoAd.
                readyAd[0].showAd(activity);
            }

            @Override
            public void onRewardVerify() {
                // The game is told of success only when the SDK verifies the reward, not when the
                // ad shows or closes.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "激励视频:关闭");
                // Clearing the field marks that no reward ad is in progress; a later ShowVideo
                // call builds a new object in any case.
                mVivoVideoAd = null;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                mVivoVideoAd = null;
                Log.i(TAG, "激励视频:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {

            }
        });
        Log.i(TAG, "激励视频:3");
        // The listener is set before loadAd so events from the start of playback are logged.
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        mVivoVideoAd.loadAd();
    }

    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }
    };

    /**
     * The previous icon is destroyed and new params are built on every call; all icons share
     * floaticonListener.
     */
    public static void showIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }

    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        /**
         * 广告素材加载成功，可以展现的时候回调
         */
        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Shows the object held in the field when the callback runs, which is the newest icon
            // if showIcon was called again before this one became ready.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        /**
         * 广告曝光的时候回调
         */
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        /**
         * 广告被关闭的时候回调
         */
        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }

        /**
         * 广告被点击的时候回调
         */
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }
    };

    /**
     * Destroys the icon but leaves the field set, so showIcon destroys it again before creating
     * the next one.
     */
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }


    /**
     * Builds new params with video policy 1 on each call and starts a new template ad request;
     * expressAdListener shows it when it is ready.
     */
    public static void initmoban_new() {
        // 初始化参数AdParams
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        // 注意原生插屏的demo的pid那一处填写对应的id才能有请求
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();

        // 初始化广告UnifiedVivoNativeExpressAd
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressAdListener);

        // 加载广告
        nativeExpressAd.loadAd();
    }





    /**
     * Shared by every template request; it stores the ready view in nativeExpressView so
     * showMobanAd can place it.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            nativeExpressView = adView;
            showMobanAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            // A failed template request falls back to an image interstitial.
            loadImgCPAd();
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClose................");
            // Closing empties the container and destroys the stored view, but nativeExpressView
            // keeps its reference until the next ready callback replaces it.
            container.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClick................");
        }
    };
    /**
     * Attached to each template view in showMobanAd; it only logs, and a cached event does
     * nothing.
     */
    public static MediaListener templateMediaListener = new MediaListener() { // 媒体播放资源监听
        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoError(VivoAdError error) { // 媒体播放资源错误
            Log.i(TAG, "onVideoError:" + error.getCode() + " " + error.toString());
        }

        @Override
        public void onVideoCompletion() { // 媒体播放完成
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() { // 媒体播放资源缓存完成
        }

        @Override
        public void onVideoStart() { // 媒体播放开始 若不需要判断视频播放回调，可不实现
            Log.i(TAG, "onVideoStart................");
        }
    };

    /**
     * Works only with the view saved by onAdReady; it empties the container first so that at most
     * one template view is on screen.
     */
    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................1");
        // 此回调开发者需要把广告View添加到广告容器内
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            nativeExpressView.setMediaListener(templateMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }


}
