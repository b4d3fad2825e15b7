/*
 * Stand-in for libT3dPlus, the 3D renderer behind TBARCatchCat and TBART3dShow, plain: it draws
 * nothing. A scene or texture path is taken only when the file exists, and the other calls need
 * a scene. Each play call posts its begin and end notifications back through the class's
 * postNotification (the cat's clips: welcome 0, catch 1, idle 2, again 3). A throw reports
 * notifyCatCatched(true) unless setCatEscape came since the last welcome or playAgain.
 */
#include <jni.h>
#include <stdio.h>
#include <unistd.h>

#define CAT(name) Java_com_taobao_tbarmagic_nativeWrapper_TBARCatchCat_##name
#define SHOW(name) Java_com_taobao_tbarmagic_nativeWrapper_TBART3dShow_##name

static int catScene, showScene, catEscaped;

static int fileExists(JNIEnv *env, jstring path) {
    if (path == NULL) {
        return 0;
    }
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    int exists = access(chars, R_OK) == 0;
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return exists;
}

static void notify(JNIEnv *env, jclass cls, const char *prefix, const char *event, int clip) {
    char name[96];
    snprintf(name, sizeof name, "%s.anim.%s", prefix, event);
    jmethodID post = (*env)->GetStaticMethodID(env, cls, "postNotification", "(Ljava/lang/String;I)V");
    (*env)->CallStaticVoidMethod(env, cls, post, (*env)->NewStringUTF(env, name), clip);
}

static jboolean play(JNIEnv *env, jclass cls, int scene, const char *prefix, int clip) {
    if (!scene) {
        return JNI_FALSE;
    }
    notify(env, cls, prefix, "begin", clip);
    notify(env, cls, prefix, "end", clip);
    return JNI_TRUE;
}

/* TBARCatchCat */
#define CAT_PREFIX "com.taobao.t3d.ar.PokiCat"

JNIEXPORT jboolean JNICALL CAT(nativeCreate)(JNIEnv *env, jclass cls, jobject context) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL CAT(nativeDestroy)(JNIEnv *env, jclass cls) { catScene = 0; return JNI_TRUE; }
JNIEXPORT jboolean JNICALL CAT(nativeSetT3dResPath)(JNIEnv *env, jclass cls, jstring path, jstring other) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL CAT(nativeUpdateScenePath)(JNIEnv *env, jclass cls, jstring path) {
    catScene = fileExists(env, path);
    return catScene;
}
JNIEXPORT jboolean JNICALL CAT(nativeSetCatDiffuseTexture)(JNIEnv *env, jclass cls, jstring path) {
    return catScene && fileExists(env, path);
}
JNIEXPORT jboolean JNICALL CAT(nativePlayWelcomeAni)(JNIEnv *env, jclass cls) {
    catEscaped = 0;
    return play(env, cls, catScene, CAT_PREFIX, 0);
}
JNIEXPORT jboolean JNICALL CAT(nativePlayCatchCatAni)(JNIEnv *env, jclass cls) {
    if (!play(env, cls, catScene, CAT_PREFIX, 1)) {
        return JNI_FALSE;
    }
    jmethodID catched = (*env)->GetStaticMethodID(env, cls, "notifyCatCatched", "(Z)V");
    (*env)->CallStaticVoidMethod(env, cls, catched, catEscaped ? JNI_FALSE : JNI_TRUE);
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL CAT(nativePlayIdleAni)(JNIEnv *env, jclass cls) { return play(env, cls, catScene, CAT_PREFIX, 2); }
JNIEXPORT jboolean JNICALL CAT(nativePlayAgain)(JNIEnv *env, jclass cls) {
    catEscaped = 0;
    return play(env, cls, catScene, CAT_PREFIX, 3);
}
JNIEXPORT jboolean JNICALL CAT(nativeSetCatEscape)(JNIEnv *env, jclass cls) {
    catEscaped = catScene;
    return catScene;
}
JNIEXPORT jboolean JNICALL CAT(nativePausePlayAnim)(JNIEnv *env, jclass cls) { return catScene; }
JNIEXPORT jboolean JNICALL CAT(nativeResumePlayAnim)(JNIEnv *env, jclass cls) { return catScene; }
JNIEXPORT jboolean JNICALL CAT(nativeSetCameraTrans)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z) { return catScene; }
JNIEXPORT jboolean JNICALL CAT(nativeSetModelScale)(JNIEnv *env, jclass cls, jfloat scale) { return catScene; }
JNIEXPORT jboolean JNICALL CAT(nativeSetModelTranslation)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z) { return catScene; }
JNIEXPORT jboolean JNICALL CAT(nativeSetCatNaviMatrix)(JNIEnv *env, jclass cls, jfloatArray m) { return catScene && m != NULL; }
JNIEXPORT jboolean JNICALL CAT(nativeCameraLerpExponent)(JNIEnv *env, jclass cls, jfloat value) { return catScene; }

/* TBART3dShow */
#define SHOW_PREFIX "com.taobao.t3d.ar.T3dShow"

JNIEXPORT jboolean JNICALL SHOW(nativeCreate)(JNIEnv *env, jclass cls, jstring path, jstring other) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL SHOW(nativeDestroy)(JNIEnv *env, jclass cls) { showScene = 0; return JNI_TRUE; }
JNIEXPORT jboolean JNICALL SHOW(nativeConfigT3d)(JNIEnv *env, jclass cls, jstring model, jstring music) {
    showScene = fileExists(env, model);
    return showScene;
}
JNIEXPORT jboolean JNICALL SHOW(nativeConfigShaders)(JNIEnv *env, jclass cls, jstring path, jstring name) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL SHOW(nativeSetMapImage)(JNIEnv *env, jclass cls, jstring path) {
    return showScene && fileExists(env, path);
}
JNIEXPORT jboolean JNICALL SHOW(nativePlayAnimation)(JNIEnv *env, jclass cls, jint index, jboolean reverse, jfloat speed) {
    return play(env, cls, showScene, SHOW_PREFIX, index);
}
JNIEXPORT jboolean JNICALL SHOW(nativeSwitchAnimation)(JNIEnv *env, jclass cls, jint index, jboolean reverse, jfloat speed) {
    return play(env, cls, showScene, SHOW_PREFIX, index);
}
JNIEXPORT jboolean JNICALL SHOW(nativePauseAnimation)(JNIEnv *env, jclass cls) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativeResumeAnimation)(JNIEnv *env, jclass cls) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativeSetTransMatrix)(JNIEnv *env, jclass cls, jfloatArray m) { return showScene && m != NULL; }
JNIEXPORT jboolean JNICALL SHOW(nativeSetCameraTrans)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativeUpdateProjection)(JNIEnv *env, jclass cls, jfloatArray m) { return showScene && m != NULL; }
JNIEXPORT jboolean JNICALL SHOW(nativeSetModelScale)(JNIEnv *env, jclass cls, jfloat scale) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativeSetModelRotation)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z, jfloat angle) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativesetModelTranslation)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativeSetDisplayParameters)(JNIEnv *env, jclass cls, jint height, jint width, jint flag) { return showScene; }
JNIEXPORT jboolean JNICALL SHOW(nativeCongfigLightParam)(JNIEnv *env, jclass cls, jfloatArray light, jfloatArray position, jfloatArray ambient) {
    return showScene;
}
