/* Stands in for the app's native hash library (libmytv), which cannot be had: calcAppHash joins its
 * arguments and returns their 64-bit FNV-1a hash in hex. The API server stand-in takes any hash. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static unsigned long long fnv(unsigned long long h, const char *s) {
    for (; *s; s++) h = (h ^ (unsigned char) *s) * 1099511628211ULL;
    return (h ^ '|') * 1099511628211ULL;
}

static unsigned long long fnv_string(JNIEnv *env, unsigned long long h, jstring value) {
    if (value == NULL) return fnv(h, "");
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    h = fnv(h, chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return h;
}

JNIEXPORT jstring JNICALL Java_vn_brivinia_mytv_utils_JNIUtils_calcAppHash(JNIEnv *env, jclass type,
        jstring a, jstring b, jstring version, jstring dn, jstring username, jint profileId, jint channelId) {
    char numbers[32], hex[17];
    unsigned long long h = 14695981039346656037ULL;
    h = fnv_string(env, h, a);
    h = fnv_string(env, h, b);
    h = fnv_string(env, h, version);
    h = fnv_string(env, h, dn);
    h = fnv_string(env, h, username);
    snprintf(numbers, sizeof numbers, "%d|%d", (int) profileId, (int) channelId);
    h = fnv(h, numbers);
    snprintf(hex, sizeof hex, "%016llx", h);
    return (*env)->NewStringUTF(env, hex);
}
