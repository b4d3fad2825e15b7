/*
 * Stand-in for libARNavi, the navigation maths behind the TBARNavi calls that the app makes:
 * device rotation matrices from a rotation vector or from gravity and magnetic readings (in the
 * order LBSARSensorManger passes them), turned about the vertical axis by the navigation
 * direction, as 4x4 row-major matrices, smoothed by a first-order low-pass filter while one is set.
 */
#include <jni.h>
#include <math.h>

#define NAVI(name) Java_com_taobao_tbarmagic_nativeWrapper_TBARNavi_##name

static float direction;
static int filterOn, filterPrimed;
static float filterAlpha;
static float filtered[16];

JNIEXPORT void JNICALL NAVI(setDirection)(JNIEnv *env, jclass cls, jfloat value, jboolean correction) {
    direction = value;
}

JNIEXPORT void JNICALL NAVI(initLowpassFilter)(JNIEnv *env, jclass cls, jint sampleRate, jint cutoff) {
    float dt = 1.0f / sampleRate;
    float rc = 1.0f / (2.0f * (float) M_PI * cutoff);
    filterAlpha = dt / (rc + dt);
    filterOn = 1;
    filterPrimed = 0;
}

JNIEXPORT void JNICALL NAVI(destroyLowpassFilter)(JNIEnv *env, jclass cls) {
    filterOn = 0;
}

/* Rows of r are east, north and up in device coordinates; they are turned so that north points
 * along the navigation direction (radians clockwise from north). */
static jfloatArray toMatrix(JNIEnv *env, const float r[9]) {
    float c = cosf(direction), s = sinf(direction);
    float m[16] = {0};
    for (int i = 0; i < 3; i++) {
        m[i] = c * r[i] - s * r[3 + i];
        m[4 + i] = s * r[i] + c * r[3 + i];
        m[8 + i] = r[6 + i];
    }
    m[15] = 1.0f;
    if (filterOn) {
        for (int i = 0; i < 16; i++) {
            filtered[i] = filterPrimed ? filtered[i] + filterAlpha * (m[i] - filtered[i]) : m[i];
            m[i] = filtered[i];
        }
        filterPrimed = 1;
    }
    jfloatArray result = (*env)->NewFloatArray(env, 16);
    (*env)->SetFloatArrayRegion(env, result, 0, 16, m);
    return result;
}

JNIEXPORT jfloatArray JNICALL NAVI(getTransMatrix)(JNIEnv *env, jclass cls, jfloatArray rotationVector) {
    float q[4];
    (*env)->GetFloatArrayRegion(env, rotationVector, 0, 4, q);
    float x = q[0], y = q[1], z = q[2], w = q[3];
    float r[9] = {
        1 - 2 * y * y - 2 * z * z, 2 * x * y - 2 * z * w, 2 * x * z + 2 * y * w,
        2 * x * y + 2 * z * w, 1 - 2 * x * x - 2 * z * z, 2 * y * z - 2 * x * w,
        2 * x * z - 2 * y * w, 2 * y * z + 2 * x * w, 1 - 2 * x * x - 2 * y * y
    };
    return toMatrix(env, r);
}

static void cross(const float a[3], const float b[3], float out[3]) {
    out[0] = a[1] * b[2] - a[2] * b[1];
    out[1] = a[2] * b[0] - a[0] * b[2];
    out[2] = a[0] * b[1] - a[1] * b[0];
}

static float normalize(float v[3]) {
    float length = sqrtf(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
    if (length > 0) {
        v[0] /= length;
        v[1] /= length;
        v[2] /= length;
    }
    return length;
}

JNIEXPORT jfloatArray JNICALL NAVI(getTransMatrixByMagneticAndGravity)(JNIEnv *env, jclass cls, jfloatArray gravityValues,
                                                                       jfloatArray magneticValues) {
    float up[3], magnetic[3], east[3], north[3];
    (*env)->GetFloatArrayRegion(env, gravityValues, 0, 3, up);
    (*env)->GetFloatArrayRegion(env, magneticValues, 0, 3, magnetic);
    cross(magnetic, up, east);
    if (normalize(east) < 1e-6f || normalize(up) < 1e-6f) {
        float identity[9] = {1, 0, 0, 0, 1, 0, 0, 0, 1};
        return toMatrix(env, identity);
    }
    cross(up, east, north);
    float r[9] = {east[0], east[1], east[2], north[0], north[1], north[2], up[0], up[1], up[2]};
    return toMatrix(env, r);
}
