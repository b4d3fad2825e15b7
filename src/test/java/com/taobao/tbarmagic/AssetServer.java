/*
 * Each of the three bodies is "content of " plus the file name, and every path is recorded before
 * the answer, which is 200 with those bytes or 404 with no body. With no executor set, the JDK
 * server runs handlers on its single dispatcher thread, so a held request also stalls every
 * request behind it until release. The latch opens only once, so after release later requests for
 * heldPath pass straight through.
 */
package com.taobao.tbarmagic;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Serves the cat's model, texture and music over HTTP on 127.0.0.1 and a free port, and notes
 * each path asked for. A request for heldPath waits until release().
 */
public class AssetServer {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public volatile String heldPath;
    private final CountDownLatch held = new CountDownLatch(1);
    private final HttpServer server;

    public AssetServer() throws IOException {
        for (String name : new String[]{"cat.bin", "cat.png", "cat.mp3"}) {
            files.put("/" + name, ("content of " + name).getBytes(StandardCharsets.UTF_8));
        }
        // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            if (path.equals(heldPath)) {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the file is served anyway.
                    Thread.currentThread().interrupt();
                }
            }
            byte[] body = files.get(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public void release() {
        held.countDown();
    }

    public void stop() {
        // Opens the latch first so a handler still waiting on it can finish.
        release();
        server.stop(0);
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    public String md5(String name) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Two lowercase hex digits per byte give a 32-character hash.
        for (byte b : MessageDigest.getInstance("MD5").digest(files.get("/" + name))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The query parameters of a cat with the three assets, the model's MD5 as given. */
    public String cat(String modelMD5) throws Exception {
        // The model's hash is passed through as given, so a test can hand over a wrong one.
        return "modelUrl=" + url("cat.bin") + "&modelMD5=" + modelMD5 + "&modelName=cat.bin"
                + "&textureUrl=" + url("cat.png") + "&textureMD5=" + md5("cat.png") + "&textureName=cat.png"
                + "&musicUrl=" + url("cat.mp3") + "&musicMD5=" + md5("cat.mp3") + "&musicName=cat.mp3";
    }
}
