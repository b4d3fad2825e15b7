/*
 * Shows the camera preview with OpenGL ES 2, with every camera call on the given handler's thread
 * and GL work on the renderer thread. onSurfaceCreated builds the program, an external texture and
 * its SurfaceTexture, then posts startPreview; onResume posts openCamera, which queues the
 * callback buffers and also runs startPreview, so the preview starts once both camera and texture
 * exist, whichever comes first. Each new frame requests a render, and onDrawFrame latches that
 * frame before drawing it. The surfaceTexture field is what both threads share.
 */
package com.taobao.tbarmagic.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.TraceLogger;

/**
 * Shows the back camera's preview. The camera is opened in onResume and released in onPause, both
 * on the given handler's thread; its frames go to an external texture that each draw shows full
 * screen, and the preview callback gets them in buffers that it hands back with
 * Camera.addCallbackBuffer.
 */
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "CameraGLSurfaceView";
    /**
     * A callback that keeps a buffer instead of passing it back through addCallbackBuffer leaves
     * the camera one fewer; with all three kept, frames arrive with no callback.
     */
    private static final int BUFFER_COUNT = 3;
    private static final String VERTEX_SHADER = "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    /**
     * A SurfaceTexture fills a GL_TEXTURE_EXTERNAL_OES texture, which only the samplerExternalOES
     * type can read, and the extension line it needs must come before any other statement.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    /**
     * x, y, s, t of a full-screen strip; the texture is turned a quarter for the back camera's
     * landscape sensor on a portrait screen.
     */
    private static final float[] QUAD = {
            -1f, -1f, 1f, 1f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 0f, 0f
    };

    /**
     * The camera field is read and written only inside the three runnables, which all run on this
     * handler's thread.
     */
    private final Handler cameraHandler;
    private final FloatBuffer quad;
    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    /**
     * Written on the renderer thread in onSurfaceCreated and read on the camera thread in
     * startPreview.
     */
    private volatile SurfaceTexture surfaceTexture;
    private int program;
    private int texture;
    private int textureUniform;
    private int positionAttrib;
    private int texCoordAttrib;

    private final Runnable openCamera = new Runnable() {
        @Override
        public void run() {
            // A second resume before the release has run keeps the camera already held instead of
            // opening another.
            if (camera != null) {
                return;
            }
            try {
                // When opening fails, the exception is logged and camera stays null, so
                // startPreview later does nothing.
                camera = Camera.open();
            } catch (RuntimeException e) {
                TraceLogger.logException(TAG, "camera can't be opened", e);
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            // Multiplying before dividing keeps fractional bytes per pixel exact: a 1280x720 NV21
            // preview at 12 bits gives 1280*720*12/8 = 1,382,400 bytes.
            int bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(parameters.getPreviewFormat()) / 8;
            for (int i = 0; i < BUFFER_COUNT; i++) {
                camera.addCallbackBuffer(new byte[bufferSize]);
            }
            camera.setPreviewCallbackWithBuffer(previewCallback);
            camera.setDisplayOrientation(90);
            startPreview.run();
        }
    };

    private final Runnable startPreview = new Runnable() {
        @Override
        public void run() {
            // Reading the volatile once makes the null check and setPreviewTexture use the same
            // texture even if the renderer thread replaces it in between.
            SurfaceTexture target = surfaceTexture;
            if (camera != null && target != null) {
                try {
                    camera.setPreviewTexture(target);
                    camera.startPreview();
                } catch (IOException e) {
                    TraceLogger.logException(TAG, "", e);
                }
            }
        }
    };

    private final Runnable releaseCamera = new Runnable() {
        @Override
        public void run() {
            if (camera != null) {
                // The callback is detached before stopping, and camera is set to null after
                // release so the next openCamera opens afresh.
                camera.setPreviewCallbackWithBuffer(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    };

    public CameraGLSurfaceView(Context context, Handler cameraHandler) {
        super(context);
        this.cameraHandler = cameraHandler;
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
        // The client version must be set before setRenderer, and setRenderMode is allowed only
        // after it.
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Takes effect when the camera opens.
     */
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraHandler.post(openCamera);
    }

    @Override
    public void onPause() {
        cameraHandler.post(releaseCamera);
        super.onPause();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the renderer thread each time a context is made, including after a pause lost
        // the previous one, so every GL handle is rebuilt here.
        program = linkProgram();
        textureUniform = GLES20.glGetUniformLocation(program, "uTexture");
        positionAttrib = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "aTexCoord");
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        if (surfaceTexture != null) {
            // The texture of the GL context that an earlier pause let go.
            surfaceTexture.release();
        }
        SurfaceTexture created = new SurfaceTexture(texture);
        created.setOnFrameAvailableListener(this);
        surfaceTexture = created;
        // Attaches an already open camera to this new texture; with no camera yet, openCamera does
        // it.
        cameraHandler.post(startPreview);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Latches the newest camera frame into the texture; this must run on the thread whose
        // context owns that texture, which is this one.
        surfaceTexture.updateTexImage();
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glUniform1i(textureUniform, 0);
        quad.position(0);
        // A stride of 16 bytes is one vertex of four floats, and position(2) starts the second
        // pointer at s: vertex 0 reads x, y from floats 0 and 1 and s, t from floats 2 and 3.
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();
    }

    private static int linkProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
