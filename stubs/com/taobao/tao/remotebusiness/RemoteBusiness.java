/*
 * Stand-in for the network gateway and the game server behind it, plain: startRequest answers
 * the listener's onSuccess with a response whose data holds the request object's fields as sent.
 */
package com.taobao.tao.remotebusiness;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

public class RemoteBusiness {
    private final Object request;
    private IRemoteBaseListener listener;

    private RemoteBusiness(Object request) {
        this.request = request;
    }

    public static RemoteBusiness build(Object request, String ttid) {
        return new RemoteBusiness(request);
    }

    public RemoteBusiness useWua() {
        return this;
    }

    public RemoteBusiness useWua(int wuaType) {
        return this;
    }

    public RemoteBusiness registeListener(IRemoteBaseListener listener) {
        this.listener = listener;
        return this;
    }

    public void startRequest() {
        try {
            JSONObject data = new JSONObject();
            for (Field field : request.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    data.put(field.getName(), field.get(request));
                }
            }
            listener.onSuccess(0, new MtopResponse(data), null, null);
        } catch (Exception e) {
            listener.onSystemError(0, null, null);
        }
    }
}
