/*
 * Stand-in for the 3D engine's view, plain: it keeps its content id and clears to transparent, on a
 * translucent surface when asked; the engine's scene is not drawn and there is no native game to
 * destroy.
 */
package com.taobao.t3d;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class T3dGLSurfaceView extends GLSurfaceView {
    private int contentId;

    public T3dGLSurfaceView(Context context, boolean translucent) {
        super(context);
        if (translucent) {
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                gl.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                gl.glClearColor(0f, 0f, 0f, 0f);
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            }
        });
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentId() {
        return contentId;
    }

    public void destroyNativeGame(boolean keepContext) {
    }

    public static void destroyActiveGame() {
    }
}
