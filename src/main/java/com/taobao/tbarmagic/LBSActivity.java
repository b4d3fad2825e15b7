/*
 * Runs a location-based AR screen that stacks a camera preview, a 3D model view and an optional
 * transparent web page, and lets the page's script plugin drive the 3D scene by posting messages
 * to the static mUIHandler. onCreate reads device lists from config, starts a background looper,
 * registers the plugin, and parses the launch URI. It may then download model, texture and music
 * files through a resource loader. When the download succeeds, loadT3dView builds and starts the
 * scene and reports progress back to the page as fired events. mState is written by the lifecycle
 * callbacks under the LBSActivity.class lock and read by the asynchronous callbacks, so they can
 * skip building after destroy or re-pause after a late start.
 */
package com.taobao.tbarmagic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.v4.app.FragmentTransaction;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.extra.uc.WVUCWebViewFragment;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.android.nav.Nav;
import com.taobao.t3d.T3dGLSurfaceView;
import com.taobao.tbarmagic.camera.CameraGLSurfaceView;
import com.taobao.tbarmagic.lbs.LBSARManager;
import com.taobao.tbarmagic.lbs.LBSARSensorManger;
import com.taobao.tbarmagic.model.LBSModelParam;
import com.taobao.tbarmagic.nativeWrapper.TBARCatchCat;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppResources;
import unnamed.BlackList;
import unnamed.CatAssemblePlugin;
import unnamed.LbsConfig;
import unnamed.LbsResourceLoader;
import unnamed.PermissionRequest;
import unnamed.TraceLogger;

/**
 * Implements the camera preview callback only to hand frame buffers back. Script commands reach
 * the instance through sActivityWeakReference rather than through a direct reference.
 */
public class LBSActivity extends BaseActivity implements Camera.PreviewCallback {
    public static final String TAG = "LBSActivity";

    /**
     * Message codes for mUIHandler. The handled codes read their arguments from the message's data
     * Bundle under keys such as "x", "y", "z", "scale" or "direction". A command is skipped when a
     * required key or the AR manager is missing.
     */
    public static final int MSG_INIT = 0;
    public static final int MSG_SET_MODEL_PARAM = 1;
    public static final int MSG_SET_MODEL_DIRECTION = 2;
    public static final int MSG_START_THROW_BOX = 3;
    public static final int MSG_SET_CAMERA_TRANS = 4;
    public static final int MSG_SET_MODEL_TRANSLATION = 5;
    public static final int MSG_SET_MODEL_ROTATION = 6;
    public static final int MSG_SET_MODEL_SCALE = 7;
    public static final int MSG_SET_LIGHT_PARAM = 8;
    public static final int MSG_PLAY_IDLE = 9;
    public static final int MSG_PLAY_AGAIN = 10;
    public static final int MSG_PLAY_CAT_ESCAPE = 11;
    public static final int MSG_PAUSE_ANIMATION = 12;
    public static final int MSG_RESUME_ANIMATION = 13;

    /**
     * 后台任务，主线程
     */
    private static final int THREAD_TYPE_MAIN_THREAD = 1;
    /**
     * 后台任务，高优先级
     */
    private static final int THREAD_TYPE_HIGH_PRIORITY = 2;
    /**
     * 后台任务，低优先级
     */
    private static final int THREAD_TYPE_LOW_PRIORITY = 3;
    /**
     * 后台任务，普通优先级
     */
    private static final int THREAD_TYPE_NORMAL_PRIORITY = 4;

    /**
     * Set in initJSBridge. The static handler reads it so that it keeps no strong reference to the
     * activity. A message that arrives before registration, or after the activity has been
     * collected, is dropped silently.
     */
    public static WeakReference<LBSActivity> sActivityWeakReference;

    /**
     * Bound to the main looper, so a command posted from any thread runs on the UI thread. Any
     * Throwable thrown by a command is logged instead of crashing the process.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (sActivityWeakReference != null) {
                LBSActivity activity = sActivityWeakReference.get();
                if (activity != null) {
                    try {
                        switch (msg.what) {
                            case MSG_INIT:
                                // Loads whatever modelParam currently holds. To use
                                // script-supplied parameters, post MSG_SET_MODEL_PARAM before
                                // MSG_INIT.
                                activity.initFormJS();
                                break;
                            case MSG_SET_MODEL_PARAM:
                                if (msg.getData().containsKey("modelParam")) {
                                    // If the key holds another Serializable type, the cast throws
                                    // ClassCastException, which the surrounding catch logs.
                                    LBSModelParam modelParam = (LBSModelParam) msg.getData()
                                            .getSerializable("modelParam");
                                    activity.setModelParam(modelParam);
                                }
                                break;
                            case MSG_SET_MODEL_DIRECTION:
                                if (activity.getLbsARManger() != null && msg.getData().containsKey("direction")) {
                                    float direction = msg.getData().getFloat("direction");
                                    activity.getLbsARManger().setNaviDirection(direction);
                                }
                                break;
                            case MSG_START_THROW_BOX:
                                if (activity.getLbsARManger() != null) {
                                    activity.getLbsARManger().playCatchCat();
                                }
                                break;
                            case MSG_SET_CAMERA_TRANS:
                                if (activity.getLbsARManger() != null
                                        && msg.getData().containsKey("x")
                                        && msg.getData().containsKey("y")
                                        && msg.getData().containsKey("z")) {
                                    float x = msg.getData().getFloat("x");
                                    float y = msg.getData().getFloat("y");
                                    float z = msg.getData().getFloat("z");
                                    activity.getLbsARManger().setCameraTranslation(x, y, z);
                                }
                                break;
                            case MSG_SET_MODEL_TRANSLATION:
                                if (activity.getLbsARManger() != null && msg.getData().containsKey("x")
                                        && msg.getData().containsKey("y") && msg.getData().containsKey("z")) {
                                    float x = msg.getData().getFloat("x");
                                    float y = msg.getData().getFloat("y");
                                    float z = msg.getData().getFloat("z");
                                    activity.getLbsARManger().setModelTranslation(x, y, z);
                                }
                                break;
                            case MSG_SET_MODEL_SCALE:
                                if (activity.getLbsARManger() != null && msg.getData().containsKey("scale")) {
                                    float scale = msg.getData().getFloat("scale");
                                    activity.getLbsARManger().setModelScale(scale);
                                }
                                break;
                            case MSG_PLAY_IDLE:
                                if (activity.getLbsARManger() != null) {
                                    activity.getLbsARManger().playIdle();
                                }
                                break;
                            case MSG_PLAY_AGAIN:
                                if (activity.getLbsARManger() != null) {
                                    activity.getLbsARManger().playAgain();
                                }
                                break;
                            case MSG_PLAY_CAT_ESCAPE:
                                if (activity.getLbsARManger() != null) {
                                    activity.getLbsARManger().playEscape();
                                }
                                break;
                            case MSG_PAUSE_ANIMATION:
                                if (activity.getLbsARManger() != null && activity.getT3dGLView() != null) {
                                    // Pausing also hides the 3D view, and MSG_RESUME_ANIMATION
                                    // shows it again. Both are skipped until a scene view exists.
                                    activity.getLbsARManger().pause();
                                    activity.getT3dGLView().setVisibility(View.GONE);
                                }
                                break;
                            case MSG_RESUME_ANIMATION:
                                if (activity.getLbsARManger() != null && activity.getT3dGLView() != null) {
                                    activity.getLbsARManger().resume();
                                    activity.getT3dGLView().setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Throwable t) {
                        TraceLogger.logError(TAG, "LBSAR", t);
                    }
                }
            }
        }
    };
    /**
     * Receives the camera view in onStart and is emptied in onStop, so the preview exists only
     * while the activity is started.
     */
    private FrameLayout cameraContainer;
    private FrameLayout t3dViewContainer;
    private CameraGLSurfaceView cameraGLSurfaceView;
    private T3dGLSurfaceView t3dGLView;
    private TextView mBackButton;
    /**
     * Parameters for the next material load. initParams fills them from the launch URI, and they
     * are replaced by MSG_SET_MODEL_PARAM.
     */
    private LBSModelParam modelParam;
    private LBSARManager lbsARManger;
    /**
     * Navigation heading parsed from the "direction" query parameter.
     */
    private float mDirection;
    private LbsResourceLoader mLbsResource;
    /**
     * Backs mAsynHandler. getLooper replaces it, and onDestroy quits it.
     */
    private HandlerThread mHandlerThread;
    private Handler mAsynHandler;
    private String loadUrl;
    private TMFlexibleLoadingView mProgressView;
    /**
     * Matched against Build.MODEL in loadConfig: blacklisted models are blocked, gyroscope-list
     * models switch mSensorMode, and jitter-list models override the filter cutoff.
     */
    private BlackList mBlackDevices;
    private BlackList mSensorModeGyroDevices;
    private BlackList jitterDevices;
    /**
     * Passed to initScene. It stays in no-gyroscope mode unless the device is on the gyroscope
     * list.
     */
    private int mSensorMode = LBSARSensorManger.NO_GYROSCOPE_MODE;
    private String blackListHint = "";
    private String cameraPermissionHint = "";
    private String animationFailHint = "";
    private boolean autoPlay = false;
    /**
     * Low-pass filter parameters handed to the sensor manager after each scene build. Only the
     * cutoff can change, and only for devices on the jitter list.
     */
    private int filterSampleRate = 30;
    private int filterCutoffFrequency = 10;
    enum ActivityState {
        CREATED, RESUMED, PAUSED, DESTROYED
    }

    /**
     * Written by the lifecycle methods under the LBSActivity.class lock. The download and start
     * callbacks read it to decide whether to build or pause the scene.
     */
    private ActivityState mState = ActivityState.CREATED;
    /**
     * When true, loadMaterials returns at once, so no scene is ever built on a blacklisted device.
     */
    private boolean inDeviceBlackList = false;

    // JSBridge使用
    private WVUCWebView wvWebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added. requestWindowFeature
        // throws once setContentView has run, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        // The order matters. initViews runs first because loadConfig builds its dialog from
        // mBackButton's context. initHandler must precede onStart, which hands mAsynHandler to the
        // camera view. initParams runs last because it may open the web page and start a download.
        // Any exception skips every later step.
        try {
            setContentView(AppResources.Layout.activity_lbs);
            mState = ActivityState.CREATED;
            initViews();
            loadConfig();
            initHandler();
            initJSBridge();
            initParams();
        } catch (Throwable t) {
            TraceLogger.logError(TAG, "LBSAR", t);
            try {
                // wvWebView is set only after initParams has opened a page. A failure in an
                // earlier step therefore reaches the log but not the page.
                if (wvWebView != null) {
                    wvWebView.fireEvent("TBARCatchCatPlatform.Event.UnCatchedException");
                }
            } catch (Exception e) {
                TraceLogger.logError(TAG, "", e);
            }
        }
    }

    /**
     * 注册JSBridge Plugin
     */
    private void initJSBridge() {
        WVPluginManager.registerPlugin("TBARCatchCatPlatform", CatAssemblePlugin.class);
        // Published right after plugin registration, so messages posted by script calls find this
        // instance.
        sActivityWeakReference = new WeakReference<LBSActivity>(this);
    }

    /**
     * The result is always true, and callers ignore it. A failing config call instead throws into
     * onCreate's catch.
     */
    private boolean loadConfig() {
        LbsConfig.init();
        blackListHint = LbsConfig.getLbsBlackDeviceHint();
        mBlackDevices = LbsConfig.getLbsBlackDevices();
        mSensorModeGyroDevices = LbsConfig.getSensorModeGyroDevices();
        jitterDevices = LbsConfig.getJitterDevices();
        String device = Build.MODEL;
        if (mBlackDevices!= null && mBlackDevices.matches(device)) {
            inDeviceBlackList = true;
            // The dialog cannot be cancelled, so the user must either leave or take the other
            // button. Either way the activity finishes.
            new AlertDialog.Builder(mBackButton.getContext())
                    .setTitle("不支持的设备")
                    .setMessage(blackListHint)
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            finish();
                        }
                    })
                    .setPositiveButton("去别处试试", new  DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Nav.a(LBSActivity.this).a(LbsConfig.getJumpUrl());
                            finish();
                        }
                    })
                    .setCancelable(false).show();

        }
        // A model may appear on several lists. Each list is checked independently after the
        // blacklist.
        if (mSensorModeGyroDevices != null && mSensorModeGyroDevices.matches(device)) {
            mSensorMode = LBSARSensorManger.GYROSCOPE_MODE;
        }
        if (jitterDevices != null && jitterDevices.matches(device)) {
            // The configured text is parsed as a double and truncated. For example, "7.9" gives a
            // cutoff of 7. Null or non-numeric text throws, which aborts the remaining onCreate
            // steps.
            filterCutoffFrequency = (int) Double.parseDouble(LbsConfig.getJitterValue());
        }
        cameraPermissionHint = LbsConfig.getCameraPermissionHint();
        animationFailHint = LbsConfig.getAnimationFailedHint();
        return true;
    }

    private void initParams() {
        // The manager is created before the URI is read so that a given direction can be applied
        // to it immediately.
        lbsARManger = new LBSARManager(this);
        // A launch intent without a data URI makes the first query lookup throw, and onCreate's
        // catch logs it.
        Uri uri = getIntent().getData();
        String strDirection = uri.getQueryParameter("direction");
        if (strDirection != null) {
            mDirection = Float.parseFloat(strDirection);
            lbsARManger.setNaviDirection(mDirection);
        }
        loadUrl = uri.getQueryParameter("loadUrl");
        // The web fragment is added only when no page is loaded yet, so a second call does not
        // stack another fragment.
        if (loadUrl != null && wvWebView == null) {
            loadUCWebFrament(loadUrl, AppResources.Id.lbs_h5_container, null);
        }
        modelParam = new LBSModelParam();
        modelParam.modelUrl = uri.getQueryParameter("modelUrl");
        modelParam.modelMD5 = uri.getQueryParameter("modelMD5");
        modelParam.modelName = uri.getQueryParameter("modelName");
        modelParam.textureUrl = uri.getQueryParameter("textureUrl");
        modelParam.textureMD5 = uri.getQueryParameter("textureMD5");
        modelParam.textureName = uri.getQueryParameter("textureName");
        modelParam.musicName = uri.getQueryParameter("musicName");
        modelParam.musicUrl = uri.getQueryParameter("musicUrl");
        modelParam.musicMD5 = uri.getQueryParameter("musicMD5");
        // Only the exact lowercase text "true" triggers an immediate load. Any other value leaves
        // loading to a later MSG_INIT from the page.
        String autoPlayStr = uri.getQueryParameter("autoPlay");
        if (autoPlayStr != null && autoPlayStr.equals("true")) {
            autoPlay = true;
            loadMaterials(modelParam);
        }
    }

    /**
     * 获取设备当前角度
     */
    public float[] getDeviceOrientation() {
        // Returns zeros when no manager exists yet. Otherwise it returns the sensor manager's own
        // array.
        float[] orientation = {0f, 0f, 0f};
        if (lbsARManger != null) {
            orientation = lbsARManger.getSensorManager().getOrientation();
        }
        return orientation;
    }

    public void setModelParam(LBSModelParam param) {
        modelParam = param;
    }

    public void initFormJS() {
        if (modelParam != null) {
            loadMaterials(modelParam);
        }
    }

    /**
     * Shows the loading mask, replaces the resource loader, and prepares the modelParam field. On
     * success, the UI thread hides the mask and builds the scene unless the activity has been
     * destroyed. On failure, the mask is hidden and the retry dialog appears with code 1.
     */
    public void loadMaterials(final LBSModelParam param) {
        // A null parameter or a blacklisted device leaves the screen unchanged, with no mask and
        // no event.
        if (param == null || inDeviceBlackList) {
            return;
        }
        if (mProgressView == null) {
            mProgressView = (TMFlexibleLoadingView) findViewById(AppResources.Id.mask_layout);
        }
        if (mProgressView != null) {
            mProgressView.setVisibility(View.VISIBLE);
            mProgressView.showLoading();
        }

        // The previous loader's thread is ended before the loader is replaced, as on a retry.
        if (mLbsResource != null) {
            mLbsResource.release();
        }
        mLbsResource = new LbsResourceLoader(this);
        mLbsResource.prepare(modelParam, new LbsResourceLoader.LoadCallback() {
            @Override
            public void onSuccess(final LBSModelParam param) {

                TraceLogger.logInfo(TAG, "lbs prepareSucess " + param.modelLocalPath
                        + "," + param.textureLocalPath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressView != null) {
                            mProgressView.setVisibility(View.GONE);
                            mProgressView.dismiss();
                        }
                        synchronized (this) {
                            // A download that finishes after onDestroy must not build a scene on a
                            // torn-down activity.
                            if (mState != ActivityState.DESTROYED) {
                                loadT3dView(param);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                TraceLogger.logWarn(TAG, "lbs prepareError");
                // Callable from the loader's thread because hideProgressBar posts its work to the
                // UI thread.
                hideProgressBar();
                alertAnimationFailed(param, 1);
            }
        });
    }


    private void hideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressView != null) {
                    mProgressView.setVisibility(View.GONE);
                    mProgressView.dismiss();
                }
            }
        });
    }

    /**
     * Builds the 3D layer for downloaded materials and reports the outcome to the page. A missing
     * model path fails with code 1. A null scene view, or a start failure, fails with code 2.
     * Otherwise the view is added, the optional texture, music and filter settings are applied,
     * and the scene is started.
     */
    private void loadT3dView(final LBSModelParam param) {
        try {
            // On a reload, the previous view is removed and the manager is stopped and destroyed
            // before initScene reuses the same manager object.
            if (t3dGLView != null && t3dViewContainer != null) {
                t3dViewContainer.removeAllViews();
                t3dGLView = null;
                lbsARManger.stop();
                lbsARManger.destroy();
            }
            if (param.modelLocalPath == null) {
                TraceLogger.logWarn(TAG, "素材加载失败!");
                alertAnimationFailed(param, 1);
                return;
            }
            t3dGLView = lbsARManger.initScene(mSensorMode, param.modelLocalPath, new TBARCatchCat.Listener() {
                @Override
                public void onNotification(String notify, int clipId) {
                    try {
                        if (wvWebView != null) {
                            final JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("clipId", clipId);
                                jsonObject.put("notify", notify);
                            } catch (JSONException e) {
                            }

                            wvWebView.fireEvent("TBARCatchCatPlatform.Event.onAnimationStatus", jsonObject.toString());
                        }
                        // The end notification of clip 0 re-aims the navigation direction at the
                        // device's current heading.
                        if (clipId == 0) {
                            if (notify.equals("com.taobao.t3d.ar.PokiCat.anim.end")) {
                                if (lbsARManger != null && lbsARManger.getSensorManager() != null) {

                                    lbsARManger.setNaviDirection(lbsARManger.getSensorManager().getHeading());
                                }
                            }
                        }
                    } catch (Exception e) {
                        TraceLogger.logError(TAG, "LBSAR", e);
                    }
                }

                @Override
                public void notifyCatCatched(boolean bCatched) {
                    try {
                        if (wvWebView != null) {
                            final JSONObject jsonObject = new JSONObject();
                            try {
                                // The page receives result 1 when the cat is caught and 0
                                // otherwise.
                                if (bCatched) {
                                    jsonObject.put("result", 1);
                                } else {
                                    jsonObject.put("result", 0);
                                }
                            } catch (JSONException e) {
                                TraceLogger.logError(TAG, "", e);
                            }

                            wvWebView.fireEvent("TBARCatchCatPlatform.Event.onCatCatched", jsonObject.toString());
                        }
                    } catch (Exception e) {
                        TraceLogger.logError(TAG, "LBSAR", e);
                    }
                }
            });

            if (t3dGLView == null) {
                TraceLogger.logWarn(TAG, "3D场景初始化失败");
                alertAnimationFailed(param, 2);
                return;
            }

            if (t3dViewContainer == null) {
                t3dViewContainer = (FrameLayout) findViewById(AppResources.Id.t3dview_container);
            }
            if (t3dViewContainer != null) {
                t3dViewContainer.addView(t3dGLView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // The texture and music are both optional. A null local path means that asset was not
            // supplied or not downloaded.
            if (param.textureLocalPath != null) {
                lbsARManger.setMapImage(param.textureLocalPath);
            }
            if (param.musicLocalPath != null) {
                lbsARManger.playMusic(param.musicLocalPath, false);
            }
            if (lbsARManger.getSensorManager() != null) {
                lbsARManger.getSensorManager().setLowpassParams(filterSampleRate, filterCutoffFrequency);
            }
            // On success, the page receives errorCode 0. The scene may finish starting after
            // onPause has run, so the manager is paused again when the state is PAUSED.
            lbsARManger.start(new LBSARManager.ResultListener() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (wvWebView != null) {
                                    final JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("errorCode", 0);
                                    } catch (JSONException e) {
                                    }

                                    wvWebView.fireEvent("TBARCatchCatPlatform.Event.onInitFinished", jsonObject.toString());
                                }
                                synchronized (LBSActivity.class) {
                                    if (mState == ActivityState.PAUSED) {
                                        lbsARManger.pause();
                                    }
                                }
                            } catch (Throwable t) {
                                TraceLogger.logError(TAG, "LBSAR", t);
                            }
                        }
                    });
                }

                @Override
                public void onFailure() {
                    alertAnimationFailed(param, 2);
                }
            });
        } catch (Throwable t) {
            TraceLogger.logError(TAG, "LBSAR", t);
            try {
                if (wvWebView != null) {
                    wvWebView.fireEvent("TBARCatchCatPlatform.Event.UnCatchedException");
                }
            } catch (Exception e) {
                TraceLogger.logError(TAG, "", e);
            }
        }
    }

    /**
     * Code 1 means the materials failed and code 2 means the scene failed, and the page receives
     * that code in onInitFinished. In the dialog, the retry button reloads from the modelParam
     * field, which rebuilds the loader and the scene. Cancel finishes the activity.
     */
    private void alertAnimationFailed(final LBSModelParam param, int code) {
        try {
            if (wvWebView != null) {
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("errorCode", code);
                } catch (JSONException e) {
                }

                wvWebView.fireEvent("TBARCatchCatPlatform.Event.onInitFinished", jsonObject.toString());
            }

            new AlertDialog.Builder(mBackButton.getContext())
                    .setTitle("形象加载未成功")
                    .setMessage(animationFailHint)
                    .setPositiveButton("再次加载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            loadMaterials(modelParam);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        } catch (Exception e) {
            TraceLogger.logError(TAG, "LBSAR", e);
        }
    }

    /**
     * Binds the layout's containers, back button and loading mask. The back button simply finishes
     * the activity.
     */
    private void initViews() {
        cameraContainer = (FrameLayout) findViewById(AppResources.Id.camera_container);
        t3dViewContainer = (FrameLayout) findViewById(AppResources.Id.t3dview_container);
        mBackButton = (TextView) findViewById(AppResources.Id.lbs_back_btn);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mProgressView = (TMFlexibleLoadingView) findViewById(AppResources.Id.mask_layout);
    }

    protected void initHandler() {
        // The background handler runs on a high-priority thread and is passed to the camera view
        // when it is created in onStart.
        mAsynHandler = new Handler(getLooper(THREAD_TYPE_HIGH_PRIORITY));
    }

    /**
     * 获取线程Looper
     */
    protected Looper getLooper(int type) {
        // Any previous thread is quit first, even for the main-thread type, so this class keeps at
        // most one handler thread.
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        int priority;
        switch (type) {
            case THREAD_TYPE_MAIN_THREAD:
                return Looper.getMainLooper();
            case THREAD_TYPE_HIGH_PRIORITY:
                priority = Process.THREAD_PRIORITY_URGENT_DISPLAY;
                break;
            case THREAD_TYPE_LOW_PRIORITY:
                priority = Process.THREAD_PRIORITY_LOWEST;
                break;
            case THREAD_TYPE_NORMAL_PRIORITY:
            default:
                priority = Process.THREAD_PRIORITY_DEFAULT;
                break;
        }
        // For example, the high-priority type uses THREAD_PRIORITY_URGENT_DISPLAY (-8), giving the
        // name "AR Handler Thread #-8".
        String threadName = "AR Handler Thread #" + priority;
        mHandlerThread = new HandlerThread(threadName, priority);
        mHandlerThread.start();

        return mHandlerThread.getLooper();
    }


    /**
     * Marks the state as RESUMED under the class lock and forwards resume to the camera view, the
     * manager and the 3D view. It then notifies the page. super.onResume runs after this work,
     * even when an error was logged.
     */
    @Override
    public void onResume() {
        try {
            synchronized (LBSActivity.class) {
                mState = ActivityState.RESUMED;
            }
            if (cameraGLSurfaceView != null) {
                cameraGLSurfaceView.onResume();
            }
            if (lbsARManger != null) {
                lbsARManger.resume();
            }
            if (t3dGLView != null) {
                t3dGLView.onResume();
            }
            if (wvWebView != null) {
                wvWebView.fireEvent("TBARCatchCatPlatform.Event.onResume");
            }
        } catch (Throwable t) {
            TraceLogger.logError(TAG, "LBSAR", t);
        }
        super.onResume();
    }

    /**
     * Mirrors onResume. Setting PAUSED under the lock lets a scene start that completes later
     * re-pause the manager.
     */
    @Override
    public void onPause() {
        try {
            synchronized (LBSActivity.class) {
                mState = ActivityState.PAUSED;
            }
            if (cameraGLSurfaceView != null) {
                cameraGLSurfaceView.onPause();
            }
            if (lbsARManger != null) {
                lbsARManger.pause();
            }
            if (t3dGLView != null) {
                t3dGLView.onPause();
            }
            if (wvWebView != null) {
                wvWebView.fireEvent("TBARCatchCatPlatform.Event.onPaused");
            }
        } catch (Throwable t) {
            TraceLogger.logError(TAG, "LBSAR", t);
        }
        super.onPause();
    }

    /**
     * Asks for location and camera permissions on every start. When granted, the camera view is
     * reused or created, registered for preview frames and added to the container. When denied, a
     * dialog is posted to the UI thread that finishes the activity once confirmed.
     */
    @Override
    public void onStart() {
        String[] permissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA};
        PermissionRequest.create(this, permissionList)
                .setRationale("示例应用需要摄像头和位置权限")
                .onGranted(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (cameraGLSurfaceView == null) {
                                cameraGLSurfaceView = new CameraGLSurfaceView(LBSActivity.this, mAsynHandler);
                            }
                            cameraGLSurfaceView.setPreviewCallback(LBSActivity.this);
                            if (cameraContainer == null) {
                                cameraContainer = (FrameLayout) findViewById(AppResources.Id.camera_container);
                            }
                            // A view can have only one parent. onStop's removeAllViews detaches
                            // the camera view, so the same instance can be added again on the next
                            // start.
                            cameraContainer.addView(cameraGLSurfaceView, new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        } catch (Throwable t) {
                            TraceLogger.logError(TAG, "LBSAR", t);
                        }
                    }
                })
                .onDenied(new Runnable() {
                    @Override
                    public void run() {
                        LBSActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    new AlertDialog.Builder(mBackButton.getContext())
                                            .setTitle("无法使用相机或位置")
                                            .setMessage(cameraPermissionHint)
                                            .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {
                                                    finish();
                                                }
                                            })
                                            .show();
                                } catch (Exception e) {
                                    TraceLogger.logError(TAG, "LBSAR", e);
                                }
                            }
                        });
                    }
                })
                .start();
        super.onStart();
    }

    @Override
    public void onStop() {
        try {
            // Only the camera layer is dropped here. The 3D scene and the web page stay until
            // onDestroy.
            if (cameraContainer != null) {
                cameraContainer.removeAllViews();
            }
        } catch (Exception e) {
            TraceLogger.logError(TAG, "LBSAR", e);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try {
            // DESTROYED is set first so that a download callback still in flight skips building
            // the scene.
            synchronized (LBSActivity.class) {
                mState = ActivityState.DESTROYED;
            }
            if (cameraContainer != null) {
                cameraContainer.removeAllViews();
            }
            if (lbsARManger != null) {
                lbsARManger.stop();
                lbsARManger.destroy();
            }
            if (mLbsResource != null) {
                mLbsResource.release();
            }
            if (mHandlerThread != null) {
                // quitSafely lets messages already due on the background looper finish before the
                // thread stops.
                mHandlerThread.quitSafely();
            }
            if (wvWebView != null) {
                wvWebView.fireEvent("TBARCatchCatPlatform.Event.onDestroyed");
            }
        } catch (Throwable t) {
            TraceLogger.logError(TAG, "LBSAR", t);
        }
        super.onDestroy();
    }

    /**
     * 加载基于JSBridge的WebView
     */
    protected void loadUCWebFrament(String url, int id, String backStackName) {
        try {
            WVUCWebViewFragment wvUCWebViewFragment = new WVUCWebViewFragment(this);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.add(id, wvUCWebViewFragment);
            if (backStackName != null) {
                fragmentTransaction.addToBackStack(backStackName);
            }
            try {
                wvUCWebViewFragment.setArguments(getIntent().getExtras());
            } catch (Throwable e) {
                TraceLogger.logError(TAG, "", e);
            }
            // commit only schedules the transaction, so the fragment is attached later on the main
            // thread.
            fragmentTransaction.commit();
            wvWebView = wvUCWebViewFragment.getWebView();
            wvWebView.setBackgroundColor(getResources().getColor(AppResources.Color.tbarmagic_transparent));
            wvWebView.loadUrl(url);
        } catch (Exception e) {
            TraceLogger.logError(TAG, "LBSAR", e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Returns the frame's byte array to the camera so that it can be reused for a later
        // preview frame.
        camera.addCallbackBuffer(data);
    }

    /**
     * Returns null before initParams has run, so every handler case checks it first.
     */
    public LBSARManager getLbsARManger() {
        return lbsARManger;
    }

    /**
     * Null until loadT3dView succeeds, and null again while a reload tears the old view down.
     */
    public T3dGLSurfaceView getT3dGLView() {
        return t3dGLView;
    }
}
