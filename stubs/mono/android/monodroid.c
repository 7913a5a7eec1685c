/* Stand-in for the Mono runtime for Android's native side: binds each peer's n_* method to one
 * function per signature shape, which boxes the arguments and calls mono.android.Runtime.dispatch. */
#include <jni.h>

static jclass runtime, objectClass, integerClass;
static jmethodID dispatch, integerValueOf, booleanValue;

static jobject call(JNIEnv *env, jobject self, int count, jobject *args) {
    jobjectArray array = (*env)->NewObjectArray(env, count, objectClass, NULL);
    for (int i = 0; i < count; i++) {
        (*env)->SetObjectArrayElement(env, array, i, args[i]);
    }
    return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, array);
}

static jobject box(JNIEnv *env, jint value) {
    return (*env)->CallStaticObjectMethod(env, integerClass, integerValueOf, value);
}

static void none(JNIEnv *env, jobject self) { call(env, self, 0, NULL); }

static void one(JNIEnv *env, jobject self, jobject a) { call(env, self, 1, &a); }

static void two(JNIEnv *env, jobject self, jobject a, jobject b) {
    jobject args[] = {a, b};
    call(env, self, 2, args);
}

static void intsAndObject(JNIEnv *env, jobject self, jint a, jint b, jobject c) {
    jobject args[] = {box(env, a), box(env, b), c};
    call(env, self, 3, args);
}

static jboolean oneToBoolean(JNIEnv *env, jobject self, jobject a) {
    jobject result = call(env, self, 1, &a);
    return result == NULL ? JNI_FALSE : (*env)->CallBooleanMethod(env, result, booleanValue);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass klass, jclass peer, jstring name, jstring signature, jint shape) {
    static void *shapes[] = {none, one, two, intsAndObject, oneToBoolean};
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, klass);
        dispatch = (*env)->GetStaticMethodID(env, klass, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
        objectClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
        integerClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Integer"));
        integerValueOf = (*env)->GetStaticMethodID(env, integerClass, "valueOf", "(I)Ljava/lang/Integer;");
        booleanValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z");
    }
    JNINativeMethod method = {(char *) (*env)->GetStringUTFChars(env, name, NULL), (char *) (*env)->GetStringUTFChars(env, signature, NULL), shapes[shape]};
    (*env)->RegisterNatives(env, peer, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
