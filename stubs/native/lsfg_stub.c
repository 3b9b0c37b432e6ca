/*
 * Stand-in for the native GPU frame-generation library (liblsfg.so) that NativeBridge loads. These
 * machines have no GPU for its Vulkan renderer, so this plain C library renders nothing: it keeps
 * the bookkeeping the app reads back. initContext succeeds only when the shader directory holds
 * extracted shaders; each pushed frame counts as a unique capture and, unless bypassed, yields
 * multiplier - 1 generated frames spread evenly over the time since the previous frame; posted
 * frames, recent post intervals and the profile window follow from the pushed timestamps. No GPU
 * means no FP16 and no NPU. The HardwareBuffer is never touched (under Robolectric it may be a
 * shadow object or null).
 */
#include <jni.h>
#include <dirent.h>
#include <pthread.h>
#include <stdint.h>
#include <string.h>

#define INTERVALS 128

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* Settings kept across contexts. */
static int64_t vsync_period_ns;
static int bypass;

/* The context; destroyContext resets it. */
static struct {
    int ready;
    int multiplier;
    int anti_artifacts;
    int out_width, out_height;
    int64_t unique, posted, generated;
    int64_t last_ts;
    int64_t intervals[INTERVALS]; /* ring of recent post intervals */
    int interval_next, interval_count;
} ctx;

static int has_shaders(const char *dir) {
    DIR *d = opendir(dir);
    struct dirent *e;
    int found = 0;
    if (d == NULL) return 0;
    while (!found && (e = readdir(d)) != NULL) {
        found = strcmp(e->d_name, ".") != 0 && strcmp(e->d_name, "..") != 0;
    }
    closedir(d);
    return found;
}

static void record_interval(int64_t ns) {
    ctx.intervals[ctx.interval_next] = ns;
    ctx.interval_next = (ctx.interval_next + 1) % INTERVALS;
    if (ctx.interval_count < INTERVALS) ctx.interval_count++;
}

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_welritia_android_session_NativeBridge_##name

FN(void, initCrashReporter)(JNIEnv *env, jobject thiz, jstring crashPath, jstring logPath) {
    (void) env; (void) thiz; (void) crashPath; (void) logPath;
    /* No native renderer runs here, so there is no native crash to report. */
}

FN(jint, initContext)(JNIEnv *env, jobject thiz, jstring spirvDir, jint w, jint h, jint multiplier,
                      jfloat flowScale, jboolean performance, jboolean hdr, jboolean antiArtifacts,
                      jboolean framegenFp16, jboolean npuEnabled, jint npuPreset, jint npuUpscale,
                      jfloat npuAmount, jfloat npuRadius, jfloat npuThreshold, jboolean npuFp16,
                      jboolean cpuEnabled, jint cpuPreset, jfloat cpuStrength, jfloat cpuSaturation,
                      jfloat cpuVibrance, jfloat cpuVignette, jboolean gpuEnabled, jint gpuStage,
                      jint gpuMethod, jfloat gpuUpscale, jfloat gpuSharpness, jfloat gpuStrength,
                      jint targetFpsCap, jfloat emaAlpha, jfloat outlierRatio, jfloat vsyncSlackMs,
                      jint queueDepth) {
    const char *dir;
    int ok;
    (void) thiz; (void) w; (void) h; (void) flowScale; (void) performance; (void) hdr;
    (void) framegenFp16; (void) npuEnabled; (void) npuPreset; (void) npuUpscale; (void) npuAmount;
    (void) npuRadius; (void) npuThreshold; (void) npuFp16; (void) cpuEnabled; (void) cpuPreset;
    (void) cpuStrength; (void) cpuSaturation; (void) cpuVibrance; (void) cpuVignette;
    (void) gpuEnabled; (void) gpuStage; (void) gpuMethod; (void) gpuUpscale; (void) gpuSharpness;
    (void) gpuStrength; (void) targetFpsCap; (void) emaAlpha; (void) outlierRatio;
    (void) vsyncSlackMs; (void) queueDepth;
    if (spirvDir == NULL) return -1;
    dir = (*env)->GetStringUTFChars(env, spirvDir, NULL);
    if (dir == NULL) return -1;
    ok = has_shaders(dir);
    (*env)->ReleaseStringUTFChars(env, spirvDir, dir);
    if (!ok) return -1;
    pthread_mutex_lock(&lock);
    memset(&ctx, 0, sizeof ctx);
    ctx.ready = 1;
    ctx.multiplier = multiplier < 1 ? 1 : multiplier;
    ctx.anti_artifacts = antiArtifacts;
    pthread_mutex_unlock(&lock);
    return 0;
}

FN(void, destroyContext)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&lock);
    memset(&ctx, 0, sizeof ctx);
    pthread_mutex_unlock(&lock);
}

FN(void, setOutputSurface)(JNIEnv *env, jobject thiz, jobject surface, jint w, jint h) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&lock);
    ctx.out_width = surface != NULL ? w : 0;
    ctx.out_height = surface != NULL ? h : 0;
    pthread_mutex_unlock(&lock);
}

FN(void, pushFrame)(JNIEnv *env, jobject thiz, jobject hardwareBuffer, jlong timestampNs) {
    int posts, i;
    int64_t dt;
    (void) env; (void) thiz; (void) hardwareBuffer;
    pthread_mutex_lock(&lock);
    if (ctx.ready) {
        posts = bypass ? 1 : ctx.multiplier;
        ctx.unique++;
        ctx.generated += posts - 1;
        ctx.posted += posts;
        if (ctx.last_ts != 0 && timestampNs > ctx.last_ts) {
            dt = timestampNs - ctx.last_ts;
            /* generated frames sit evenly between the two captures; the last post takes the rest */
            for (i = 0; i < posts; i++) {
                record_interval(i < posts - 1 ? dt / posts : dt - (dt / posts) * (posts - 1));
            }
        }
        ctx.last_ts = timestampNs;
    }
    pthread_mutex_unlock(&lock);
}

FN(void, setVsyncPeriodNs)(JNIEnv *env, jobject thiz, jlong ns) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&lock);
    vsync_period_ns = ns;
    pthread_mutex_unlock(&lock);
}

FN(void, setAntiArtifacts)(JNIEnv *env, jobject thiz, jboolean enabled) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&lock);
    ctx.anti_artifacts = enabled;
    pthread_mutex_unlock(&lock);
}

FN(void, setBypass)(JNIEnv *env, jobject thiz, jboolean enabled) {
    (void) env; (void) thiz;
    pthread_mutex_lock(&lock);
    bypass = enabled;
    pthread_mutex_unlock(&lock);
}

static jlong read_counter(const int64_t *counter) {
    jlong v;
    pthread_mutex_lock(&lock);
    v = *counter;
    pthread_mutex_unlock(&lock);
    return v;
}

FN(jlong, getUniqueCaptureCount)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    return read_counter(&ctx.unique);
}

FN(jlong, getPostedFrameCount)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    return read_counter(&ctx.posted);
}

FN(jlong, getGeneratedFrameCount)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    return read_counter(&ctx.generated);
}

/* Copies the recent post intervals, oldest first; returns how many were copied. */
FN(jint, getRecentPostIntervalsNs)(JNIEnv *env, jobject thiz, jlongArray out) {
    jlong buf[INTERVALS];
    jsize cap;
    int n, i, start;
    (void) thiz;
    if (out == NULL) return 0;
    cap = (*env)->GetArrayLength(env, out);
    pthread_mutex_lock(&lock);
    n = ctx.interval_count < cap ? ctx.interval_count : cap;
    start = (ctx.interval_next - n + INTERVALS) % INTERVALS;
    for (i = 0; i < n; i++) buf[i] = ctx.intervals[(start + i) % INTERVALS];
    pthread_mutex_unlock(&lock);
    if (n > 0) (*env)->SetLongArrayRegion(env, out, 0, n, buf);
    return n;
}

/*
 * Slots: copy, present, wait, blit, total ns summed over the recent posts, then their count. Nothing
 * is copied, presented or blitted on a GPU here, so all the time between posts is waiting.
 */
FN(jint, getProfileWindowNs)(JNIEnv *env, jobject thiz, jlongArray out) {
    jlong slots[6] = {0, 0, 0, 0, 0, 0};
    int i;
    (void) thiz;
    if (out == NULL || (*env)->GetArrayLength(env, out) < 6) return 0;
    pthread_mutex_lock(&lock);
    for (i = 0; i < ctx.interval_count; i++) slots[2] += ctx.intervals[i];
    slots[4] = slots[2];
    slots[5] = ctx.interval_count;
    pthread_mutex_unlock(&lock);
    if (slots[5] == 0) return 0;
    (*env)->SetLongArrayRegion(env, out, 0, 6, slots);
    return 6;
}

FN(jboolean, isFramegenFp16Supported)(JNIEnv *env, jobject thiz, jstring spirvDir) {
    (void) env; (void) thiz; (void) spirvDir;
    return JNI_FALSE;
}

FN(jstring, nativeVersion)(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return (*env)->NewStringUTF(env, "lsfg-stub (no GPU)");
}

FN(jboolean, isNpuAvailable)(JNIEnv *env, jobject thiz) {
    (void) env; (void) thiz;
    return JNI_FALSE;
}

FN(jstring, getNpuSummary)(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return (*env)->NewStringUTF(env, "no NPU");
}
