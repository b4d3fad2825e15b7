/*
 * Drives the TBARCatchCatPlatform bridge through Host the way a page would: each test sets a
 * location fix or a permission answer, opens the LBS screen, calls an action and reads what the
 * page got. request insists on exactly one reply per call, and sentBizParams unpacks a success
 * reply into the bizParams that went out, after checking that bizType and asac came through.
 */
package com.taobao.tbarmagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.view.ViewGroup;

import com.tmall.wireless.location.TMLocationManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppResources;

@RunWith(RobolectricTestRunner.class)
public class CatAssemblePluginTest {
    private static final String CAT = "TBARCatchCatPlatform";
    /**
     * Left without its closing brace so tests can append fields such as useCache before closing
     * it.
     */
    private static final String REQUEST = "{\"bizType\":\"cat\",\"bizParams\":{\"a\":1},\"asac\":\"x\",\"wuaType\":\"1\"";
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    private String request(String params) throws Exception {
        host.call(CAT, "requestCatAssemble", params);
        List<String> replies = host.newMessages();
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    /** The bizParams that the server got, with the location added. */
    private JSONObject sentBizParams(String reply) throws Exception {
        assertTrue(reply, reply.startsWith("success "));
        JSONObject data = new JSONObject(reply.substring("success ".length()));
        assertEquals("cat", data.getString("bizType"));
        assertEquals("x", data.getString("asac"));
        // bizParam arrives as a JSON string inside the reply, so it is parsed a second time.
        return new JSONObject(data.getString("bizParam"));
    }

    private static String error(String message) {
        return "error {\"errorMessage\":\"" + message + "\"}";
    }

    @Test
    public void requestCatAssembleSendsTheLocationWithTheRequest() throws Exception {
        host.setLocation(30.25, 120.16);
        host.open("tbarmagic://lbs", true);
        JSONObject bizParams = sentBizParams(request(REQUEST + "}"));
        assertEquals(1, bizParams.getInt("a"));
        assertEquals(30.25, bizParams.getDouble("lat"), 1e-9);
        assertEquals(120.16, bizParams.getDouble("lng"), 1e-9);
    }

    @Test
    public void requestCatAssembleReportsEachFailure() throws Exception {
        host.open("tbarmagic://lbs", true);
        assertEquals(error("Param is null."), request(null));
        // Before any fix is set, a well-formed request fails with this error.
        assertEquals(error("当前位置获取失败"), request(REQUEST + "}"));
        host.setLocation(30.25, 120.16);
        // A fix is set first, so this request, with empty bizParams and no asac, gets past the
        // location step and is judged by its fields.
        assertEquals(error("Param not valid."), request("{\"bizType\":\"cat\",\"bizParams\":{}}"));
        shadowOf(host.app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Called directly rather than through request, since the reply comes only once the
        // permission screen is answered.
        host.call(CAT, "requestCatAssemble", REQUEST + "}");
        host.answerPermissions(false);
        assertEquals(Arrays.asList(error("Permission denied.")), host.newMessages());
    }

    @Test
    public void requestCatAssembleUsesTheCachedLocationUnlessUseCacheIs0() throws Exception {
        host.setLocation(30.25, 120.16);
        host.open("tbarmagic://lbs", true);
        String fresh = REQUEST + ",\"useCache\":\"0\"}";
        // The first fresh call stores 30.25 with no address; the second, after the geocoder is
        // given postal code 310000, stores it again with that code; moving the fix to 31.23 then
        // leaves a plain call on 30.25 and 310000, while a fresh call reads 31.23.
        request(fresh);
        Address address = new Address(Locale.CHINA);
        address.setPostalCode("310000");
        // The geocoder is a private field of the location manager, reached by reflection so its
        // shadow can return the address.
        Geocoder geocoder = ReflectionHelpers.getField(TMLocationManager.getInstance(), "geocoder");
        shadowOf(geocoder).setFromLocation(Arrays.asList(address));
        request(fresh);
        host.setLocation(31.23, 121.47);
        JSONObject cached = sentBizParams(request(REQUEST + "}"));
        assertEquals(30.25, cached.getDouble("lat"), 1e-9);
        assertEquals("310000", cached.getString("cityCode"));
        assertEquals(31.23, sentBizParams(request(fresh)).getDouble("lat"), 1e-9);
    }

    @Test
    public void setModelParamsKeepsOnlyCompleteHttpGroups() throws Exception {
        AssetServer server = new AssetServer();
        try {
            LBSActivity activity = host.open("tbarmagic://lbs", true);
            // The texture URL is turned to ftp and the music group has no name, so only the model
            // group is complete and http; the server should then see /cat.bin alone.
            host.call(CAT, "setModelParams", new JSONObject()
                    .put("modelUrl", server.url("cat.bin")).put("modelMD5", server.md5("cat.bin")).put("modelName", "cat.bin")
                    .put("textureUrl", "ftp" + server.url("cat.png").substring(4)).put("textureMD5", server.md5("cat.png"))
                    .put("textureName", "cat.png")
                    .put("musicUrl", server.url("cat.mp3")).put("musicMD5", server.md5("cat.mp3")).toString());
            host.call(CAT, "iWantInit", "{}");
            // One success for setModelParams and one for iWantInit.
            assertEquals(Arrays.asList("success", "success"), host.newMessages());
            File scene = new File(activity.getFilesDir(), "lbs/cat.bin");
            ViewGroup t3dView = (ViewGroup) activity.findViewById(AppResources.Id.t3dview_container);
            // waitFor keeps running the main looper, with real time passing, until the file is
            // stored and the 3D view holds one child.
            assertTrue(host.waitFor(() -> scene.exists() && t3dView.getChildCount() == 1));
            assertEquals(Arrays.asList("/cat.bin"), server.requests);
        } finally {
            server.stop();
        }
    }
}
