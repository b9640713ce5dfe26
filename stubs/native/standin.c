/* Stand-in for the app's native libraries "sa" and "native-lib": it holds no keys. The TwitchAPI getters
   answer an empty value (the Twitch token request goes out without credentials), EncryptUtils and
   AppAssetsManager.getAll answer null; AppAssetsManager.getVal answers an empty value. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) { return JNI_VERSION_1_6; }

JNIEXPORT jstring JNICALL Java_com_code_data_net_TwitchAPI_getCid(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL Java_com_code_data_net_TwitchAPI_getCidKC(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL Java_com_code_data_net_TwitchAPI_getSid(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL Java_com_code_data_net_TwitchAPI_getSidKC(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL Java_com_code_data_net_TwitchAPI_getSocialCid(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL Java_com_code_data_net_TwitchAPI_getSocialSid(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jobject JNICALL Java_com_code_app_view_main_utils_AppAssetsManager_getAll(JNIEnv *env, jobject self, jstring source, jboolean flag) { return NULL; }
JNIEXPORT jstring JNICALL Java_com_code_app_view_main_utils_AppAssetsManager_getVal(JNIEnv *env, jobject self, jstring source, jstring key, jboolean flag) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_code_data_utils_EncryptUtils_getEncK(JNIEnv *env, jclass cls) { return NULL; }
