/*
 * Connects a web page's bridge calls to a native AR screen, with one branch that sends a
 * location-tagged network request. execute matches the action string. Most actions check the
 * static LBSActivity.mUIHandler, pack the JSON param into a Message, send it, and answer the
 * callback right away. Others call the activity through its weak reference. requestCatAssemble
 * goes through four steps: a location permission prompt, initLocation, then fetchLocation (cached
 * or fresh position), then sendCatAssembleRequest, whose listener completes the callback. The two
 * location fields are shared by these steps and stay set once initLocation has created them.
 */
package unnamed;

import android.os.Build;
import android.os.Message;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;
import com.taobao.tbarmagic.LBSActivity;
import com.taobao.tbarmagic.jsbridge.CatAssembleRequest;
import com.taobao.tbarmagic.jsbridge.TBLocationOption;
import com.taobao.tbarmagic.model.LBSModelParam;
import com.tmall.wireless.location.TMLocation;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps its own location service, so the first requestCatAssemble on an instance
 * does the setup and later ones reuse it.
 */
public class CatAssemblePlugin extends WVApiPlugin {
    /**
     * Created in initLocation together with locationService and passed to each fresh location
     * request.
     */
    private TBLocationOption locationOption;
    /**
     * Null until initLocation succeeds; fetchLocation treats null as an unavailable application.
     */
    private LocationService locationService;

    public CatAssemblePlugin() {
    }

    /**
     * Returns false only when there is no callback context; every other action, known or unknown,
     * returns true. Unknown actions, and exceptions caught by the outer catch, get error.
     */
    public boolean execute(String action, final String param, final WVCallBackContext wvCallBackContext) {
        // With no callback there is nobody to answer, so the call is declined before any action is
        // examined.
        if (wvCallBackContext == null) {
            return false;
        } else {
            try {
                //定位权限检测
                if ("requestCatAssemble".equals(action)) {
                    // Both fine and coarse location are requested; the catalogue work runs in
                    // onGranted, and a refusal only reports an error.
                    PermissionRequest.create(AppContextProvider.getApplication(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).
                            setRationale("手机天猫需要获取您位置的权限").onGranted(new Runnable() {
                        @Override
                        public void run() {
                            // A null param is caught here, inside the granted branch, so a denied
                            // permission reports its own reason instead.
                            if (param == null) {
                                reportError(wvCallBackContext, "Param is null.");
                                return;
                            }
                            try {
                                TraceLogger.logInfo("TBARCatchCatPlatform", param);
                                // initLocation must run before fetchLocation, because
                                // fetchLocation treats a null locationService as a missing
                                // application and reports an error.
                                initLocation();
                                // Malformed JSON throws here, after initLocation, and is reported
                                // as "Exception!" by the catch below.
                                JSONObject jsonObject = new JSONObject(param);
                                fetchLocation(jsonObject, wvCallBackContext);
                            } catch (Exception e) {
                                TraceLogger.logError("TBARCatchCatPlatform", "", e);
                                reportError(wvCallBackContext, "Exception!");
                            }
                        }
                    }).onDenied(new Runnable() {
                        @Override
                        public void run() {
                            reportError(wvCallBackContext, "Permission denied.");

                        }
                    }).start();

                } else if ("nativeBack".equals(action)) {
                    //关闭LBSActivity
                    if (LBSActivity.sActivityWeakReference != null && LBSActivity.sActivityWeakReference.get() != null) {
                        LBSActivity.sActivityWeakReference.get().finish();
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }

                } else if ("getModel".equals(action)) {
                    // The reply is a JSON object with one key, for example {"model":"Pixel 7"}
                    // built from Build.MODEL.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("model", Build.MODEL);
                    } catch (Exception e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                    wvCallBackContext.success(jsonObject.toString());
                } else if ("iWantInit".equals(action)) {
                    // The handler is static and null when no LBSActivity is running.
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_INIT);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }

                } else if ("setModelParams".equals(action)) {
                    // Each asset group fills only its own fields, so a request may set any mix of
                    // model, texture and music.
                    LBSModelParam modelParam = new LBSModelParam();
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        if (!jsonObject.isNull("modelUrl") && !jsonObject.isNull("modelMD5") && !jsonObject.isNull("modelName")) {
                            modelParam.modelUrl = jsonObject.getString("modelUrl");
                            modelParam.modelMD5 = jsonObject.getString("modelMD5");
                            modelParam.modelName = jsonObject.getString("modelName");
                            if (!isHttpUrl(modelParam.modelUrl)) {
                                modelParam.modelUrl = null;
                            }
                        }
                        if (!jsonObject.isNull("textureUrl") && !jsonObject.isNull("textureMD5") && !jsonObject.isNull("textureName")) {
                            modelParam.textureUrl = jsonObject.getString("textureUrl");
                            modelParam.textureMD5 = jsonObject.getString("textureMD5");
                            modelParam.textureName = jsonObject.getString("textureName");
                            if (!isHttpUrl(modelParam.textureUrl)) {
                                modelParam.textureUrl = null;
                            }
                        }
                        if (!jsonObject.isNull("musicUrl") && !jsonObject.isNull("musicMD5") && !jsonObject.isNull("musicName")) {
                            modelParam.musicUrl = jsonObject.getString("musicUrl");
                            modelParam.musicMD5 = jsonObject.getString("musicMD5");
                            modelParam.musicName = jsonObject.getString("musicName");
                            if (!isHttpUrl(modelParam.musicUrl)) {
                                modelParam.musicUrl = null;
                            }
                        }

                        // The params are parsed even when no activity is running, but without a
                        // handler the request gets error and nothing is queued.
                        if (LBSActivity.mUIHandler != null) {
                            Message msg = new Message();
                            msg.what = LBSActivity.MSG_SET_MODEL_PARAM;

                            // The params are attached only if at least one URL survived. Otherwise
                            // the message is sent with an empty bundle, and the handler has to
                            // allow for that.
                            if (modelParam.modelUrl != null || modelParam.textureUrl != null || modelParam.musicUrl != null) {
                                msg.getData().putSerializable("modelParam", modelParam);
                            }
                            LBSActivity.mUIHandler.sendMessage(msg);
                            wvCallBackContext.success();
                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("setModelDirection".equals(action)) {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        // A missing direction gives error before the handler is checked.
                        if (!jsonObject.isNull("direction")) {
                            if (LBSActivity.mUIHandler != null) {
                                Message msg = new Message();
                                msg.what = LBSActivity.MSG_SET_MODEL_DIRECTION;
                                // The value is read as an int in degrees and converted to radians
                                // before it is sent. For example, 90 becomes 90 / 180 × π ≈
                                // 1.5708, and 180 becomes ≈ 3.1416.
                                msg.getData().putFloat("direction", (float) (1.0f * jsonObject.getInt("direction") / 180.0f * Math.PI));
                                LBSActivity.mUIHandler.sendMessage(msg);
                                wvCallBackContext.success();
                            } else {
                                wvCallBackContext.error();
                            }
                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("startThrowBox".equals(action)) {
                    // As with iWantInit, this and the other play actions send a message that
                    // carries only its what code. Success is reported as soon as the message is
                    // handed to the handler, not when the activity acts on it.
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_START_THROW_BOX);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }
                } else if ("playIdleAnim".equals(action)) {
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_PLAY_IDLE);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }
                } else if ("playAgain".equals(action)) {
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_PLAY_AGAIN);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }
                } else if ("setCatEscape".equals(action)) {
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_PLAY_CAT_ESCAPE);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }
                } else if ("getDeviceOrientation".equals(action)) {
                    // The orientation is read synchronously from the live activity rather than
                    // through the handler, so the reply carries real values.
                    if (LBSActivity.sActivityWeakReference != null) {
                        LBSActivity activity = LBSActivity.sActivityWeakReference.get();
                        if (activity != null) {
                            // Only the first three entries are read, as x, y and z.
                            float[] xyz = activity.getDeviceOrientation();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // Each angle is scaled by π/180 before it is returned. For
                                // example, an x of 45 is returned as about 0.7854.
                                jsonObject.put("x", xyz[0] / 180.0 * Math.PI);
                                jsonObject.put("y", xyz[1] / 180.0 * Math.PI);
                                jsonObject.put("z", xyz[2] / 180.0 * Math.PI);
                            } catch (JSONException e) {
                                TraceLogger.logError("TBARCatchCatPlatform", "", e);
                                wvCallBackContext.error();
                                // Returning here stops the success call below from following the
                                // error for the same request.
                                return true;
                            }
                            wvCallBackContext.success(jsonObject.toString());

                        } else {
                            wvCallBackContext.error();
                        }
                    } else {
                        wvCallBackContext.error();
                    }
                } else if ("setCameraTranslation".equals(action)) {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        // All three axes must be present. Each is read as a double and narrowed to
                        // float for the Bundle.
                        if (!jsonObject.isNull("x") && !jsonObject.isNull("y") && !jsonObject.isNull("z")) {
                            float x = (float) jsonObject.getDouble("x");
                            float y = (float) jsonObject.getDouble("y");
                            float z = (float) jsonObject.getDouble("z");

                            if (LBSActivity.mUIHandler != null) {
                                Message msg = new Message();
                                msg.what = LBSActivity.MSG_SET_CAMERA_TRANS;
                                msg.getData().putFloat("x", x);
                                msg.getData().putFloat("y", y);
                                msg.getData().putFloat("z", z);
                                LBSActivity.mUIHandler.sendMessage(msg);
                                wvCallBackContext.success();
                            } else {
                                wvCallBackContext.error();
                            }
                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("setModelTranslation".equals(action)) {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        if (!jsonObject.isNull("x") && !jsonObject.isNull("y") && !jsonObject.isNull("z")) {
                            float x = (float) jsonObject.getDouble("x");
                            float y = (float) jsonObject.getDouble("y");
                            float z = (float) jsonObject.getDouble("z");

                            // Unlike camera translation, this call goes straight to the AR manager
                            // instead of through the handler. Its boolean result decides between
                            // success and error.
                            if (LBSActivity.sActivityWeakReference != null) {
                                LBSActivity activity = LBSActivity.sActivityWeakReference.get();
                                // The activity and its AR manager must both exist; if either is
                                // missing, the request gets error.
                                if (activity != null && activity.getLbsARManger() != null) {
                                    if (activity.getLbsARManger().setModelTranslation(x, y, z)) {
                                        wvCallBackContext.success();
                                    } else {
                                        wvCallBackContext.error();
                                    }
                                } else {
                                    wvCallBackContext.error();
                                }

                            } else {
                                wvCallBackContext.error();
                            }


                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("setModelRotation".equals(action)) {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        // Four components x, y, z and w are sent as MSG_SET_MODEL_ROTATION; the
                        // handler receives them exactly as they are given, with no normalisation
                        // here.
                        if (!jsonObject.isNull("x") && !jsonObject.isNull("y") && !jsonObject.isNull("z") && !jsonObject.isNull("w")) {
                            float x = (float) jsonObject.getDouble("x");
                            float y = (float) jsonObject.getDouble("y");
                            float z = (float) jsonObject.getDouble("z");
                            float w = (float) jsonObject.getDouble("w");

                            if (LBSActivity.mUIHandler != null) {
                                Message msg = new Message();
                                msg.what = LBSActivity.MSG_SET_MODEL_ROTATION;
                                msg.getData().putFloat("x", x);
                                msg.getData().putFloat("y", y);
                                msg.getData().putFloat("z", z);
                                msg.getData().putFloat("w", w);
                                LBSActivity.mUIHandler.sendMessage(msg);
                                wvCallBackContext.success();
                            } else {
                                wvCallBackContext.error();
                            }

                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("setModelScale".equals(action)) {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        // The scale is forwarded unchanged, with no range check, so zero or a
                        // negative number reaches the handler as given.
                        if (!jsonObject.isNull("scale")) {
                            float scale = (float) jsonObject.getDouble("scale");
                            if (LBSActivity.mUIHandler != null) {
                                Message msg = new Message();
                                msg.what = LBSActivity.MSG_SET_MODEL_SCALE;
                                msg.getData().putFloat("scale", scale);
                                LBSActivity.mUIHandler.sendMessage(msg);
                                wvCallBackContext.success();
                            } else {
                                wvCallBackContext.error();
                            }
                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("setLightParam".equals(action)) {
                    try {
                        JSONObject jsonObject = new JSONObject(param);
                        // All nine light values are required together, and a single missing one
                        // gets error for the whole request.
                        if (!jsonObject.isNull("colorR") &&
                                !jsonObject.isNull("colorG") &&
                                !jsonObject.isNull("colorB") &&
                                !jsonObject.isNull("positionX") &&
                                !jsonObject.isNull("positionY") &&
                                !jsonObject.isNull("positionZ") &&
                                !jsonObject.isNull("targetX") &&
                                !jsonObject.isNull("targetY") &&
                                !jsonObject.isNull("targetZ")) {
                            // Values are narrowed from double to float in the same order in which
                            // they are put into the Bundle below, under the same key names.
                            float colorR = (float) jsonObject.getDouble("colorR");
                            float colorG = (float) jsonObject.getDouble("colorG");
                            float colorB = (float) jsonObject.getDouble("colorB");
                            float positionX = (float) jsonObject.getDouble("positionX");
                            float positionY = (float) jsonObject.getDouble("positionY");
                            float positionZ = (float) jsonObject.getDouble("positionZ");
                            float targetX = (float) jsonObject.getDouble("targetX");
                            float targetY = (float) jsonObject.getDouble("targetY");
                            float targetZ = (float) jsonObject.getDouble("targetZ");

                            if (LBSActivity.mUIHandler != null) {
                                Message msg = new Message();
                                msg.what = LBSActivity.MSG_SET_LIGHT_PARAM;

                                msg.getData().putFloat("colorR", colorR);
                                msg.getData().putFloat("colorG", colorG);
                                msg.getData().putFloat("colorB", colorB);
                                msg.getData().putFloat("positionX", positionX);
                                msg.getData().putFloat("positionY", positionY);
                                msg.getData().putFloat("positionZ", positionZ);
                                msg.getData().putFloat("targetX", targetX);
                                msg.getData().putFloat("targetY", targetY);
                                msg.getData().putFloat("targetZ", targetZ);

                                LBSActivity.mUIHandler.sendMessage(msg);
                                wvCallBackContext.success();
                            } else {
                                wvCallBackContext.error();
                            }

                        } else {
                            wvCallBackContext.error();
                        }

                    } catch (JSONException e) {
                        TraceLogger.logError("TBARCatchCatPlatform", "", e);
                        wvCallBackContext.error();
                    }
                } else if ("pauseAnim".equals(action)) {
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_PAUSE_ANIMATION);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }
                } else if ("resumeAnim".equals(action)) {
                    if (LBSActivity.mUIHandler != null) {
                        LBSActivity.mUIHandler.sendEmptyMessage(LBSActivity.MSG_RESUME_ANIMATION);
                        wvCallBackContext.success();
                    } else {
                        wvCallBackContext.error();
                    }
                } else {
                    wvCallBackContext.error();
                }
            } catch (Exception e) {
                // Any exception not handled inside a branch, including JSON parse failures in
                // branches without their own catch, is logged and gets a plain error. The method
                // then still returns true.
                TraceLogger.logError("TBARCatchCatPlatform", "", e);
                wvCallBackContext.error();

            }
            return true;
        }
    }

    /**
     * Picks the location source for the request. A usable cached fix is sent at once; otherwise a
     * fresh fix is requested, and the request goes out from its callback. Every path ends in
     * sendCatAssembleRequest or reportError.
     */
    private void fetchLocation(final JSONObject param, final WVCallBackContext wvCallBackContext) throws JSONException {
        if (locationService == null) {
            reportError(wvCallBackContext, "Application is null.");
        } else {
            final LocationInfo locationDTO;
            // Only a useCache value of exactly "0" skips the cache. If the key is absent or holds
            // any other value, such as "1", the cached location is read.
            if (param != null && !param.isNull("useCache") && param.getString("useCache").equals("0")) {
                locationDTO = null;
            } else {
                locationDTO = locationService.getCachedLocation();
            }
            // A cached fix counts only when it has an area code and a latitude that is not exactly
            // 0.0. A cache entry with latitude 0.0 therefore falls through to a fresh request.
            if (locationDTO != null && locationDTO.getAreaCode() != null && locationDTO.getLatitude() != 0.0) {
                //如果需要使用缓存并且缓存存在
                sendCatAssembleRequest(param, wvCallBackContext, locationDTO);
            } else {
                //若不使用缓存或缓存中无位置信息，则强制定位
                locationService.requestLocation(locationOption, new LocationCallback() {
                    @Override
                    public void onLocationChanged(TMLocation tmLocation) {
                        // Each raw location update is wrapped in a LocationInfo and handled by the
                        // same path as a direct result.
                        onLocationResult(new LocationInfo(tmLocation));
                    }

                    public void onLocationResult(LocationInfo location) {
                        // A null or unsuccessful location ends the flow with an error, and no
                        // network request is made.
                        if (location != null && location.isSuccess()) {
                            try {
                                sendCatAssembleRequest(param, wvCallBackContext, location);
                            } catch (Exception e) {
                                reportError(wvCallBackContext, "Exception!");
                            }
                        } else {
                            reportError(wvCallBackContext, "当前位置获取失败");
                        }
                    }
                }, null);
            }
        }

    }

    /**
     * Errors go to the page as {"errorMessage": reason}. For example, "Param is null." becomes
     * {"errorMessage":"Param is null."}. A null callback is ignored, and a failure to build the
     * JSON is only logged, so the page then gets no reply.
     */
    private void reportError(WVCallBackContext wvCallBackContext, String errorReason) {
        if (wvCallBackContext != null) {
            try {
                JSONObject msg = new JSONObject();
                msg.put("errorMessage", errorReason);
                wvCallBackContext.error(msg.toString());
            } catch (Exception je) {
                TraceLogger.logError("TBARCatchCatPlatform", "", je);
            }
        }

    }

    /**
     * Builds and starts the remote request from the page's param and the chosen location. The
     * page's callback is completed later by the listener, not by this method.
     */
    private void sendCatAssembleRequest(JSONObject param, final WVCallBackContext wvCallBackContext, LocationInfo locationDTO) throws JSONException {
        double lat = locationDTO.getLatitude();
        double lng = locationDTO.getLongitude();
        String cityCode = locationDTO.getAreaCode();

        //发送一次抓猫请求
        if (!(param.isNull("bizParams") || param.isNull("bizType") || param.isNull("asac"))) {
            // bizParams must be a JSON object. Any other type throws JSONException, which the
            // caller reports as an exception.
            JSONObject bizParams = param.getJSONObject("bizParams");
            // The location is written into the page's bizParams and replaces any lat, lng or
            // cityCode keys the page sent. For example, {"id":1} becomes
            // {"id":1,"lat":…,"lng":…,"cityCode":…}.
            bizParams.put("lat", lat);
            bizParams.put("lng", lng);
            bizParams.put("cityCode", cityCode);

            CatAssembleRequest request = new CatAssembleRequest();
            request.setBizType(param.getString("bizType"));
            request.setBizParam(bizParams.toString());
            request.setAsac(param.getString("asac"));

            // The request is built with the ttid taken from ServiceContainer.
            RemoteBusiness business = RemoteBusiness.build(request, ServiceContainer.getInstance().getTtid());
            // Only a wuaType of exactly "1" selects useWua(1); if the key is absent or holds any
            // other value, the no-argument form is used.
            if (!param.isNull("wuaType") && param.getString("wuaType").equals("1")) {
                business.useWua(1);
            } else {
                business.useWua();
            }
            // The page hears back only through this listener. Success forwards the response's data
            // object as a string, while all failures share one error message.
            business.registeListener(new IRemoteBaseListener() {
                @Override
                public void onSuccess(int requestType, MtopResponse response, BaseOutDo obj, Object context) {
                    // A successful response without a data object is still reported to the page as
                    // an error.
                    if (response != null && response.getDataJsonObject() != null) {
                        wvCallBackContext.success(response.getDataJsonObject().toString());
                    } else {
                        reportError(wvCallBackContext, "网络请求失败");
                    }
                }

                @Override
                public void onError(int requestType, MtopResponse response, Object context) {
                    reportError(wvCallBackContext, "网络请求失败");
                }

                @Override
                public void onSystemError(int requestType, MtopResponse response, Object context) {
                    reportError(wvCallBackContext, "网络请求失败");
                }
            });

            business.startRequest();
        } else {
            reportError(wvCallBackContext, "Param not valid.");
        }
    }

    /**
     * Runs only once per plugin instance, because later calls see a non-null locationService. If
     * there is no application, locationService stays null and fetchLocation reports an error.
     */
    private void initLocation() {
        // 初始化定位插件
        if (locationService == null && AppContextProvider.getApplication() != null) {
            // The service is built from the plugin's mContext, although the guard checks the
            // application. The option is created in the same step, so both fields are set
            // together.
            locationService = LocationService.create(mContext);
            locationOption = new TBLocationOption();
        }
    }

    private boolean isHttpUrl(String url) {
        return url != null && url.length() > 0 && url.startsWith("http");
    }
}
