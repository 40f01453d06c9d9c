// Stand-in for the Baidu TTS SDK's SpeechSynthesizer: a speech device is not rebuilt here. It accepts
// the app's set-up calls and logs each text it is asked to speak.
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_SPEED = "spd_speed";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";
    private static final String TAG = "SpeechSynthesizer";
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public void auth(TtsMode mode) {
    }

    public void initTts(TtsMode mode) {
    }

    public void setParam(String key, String value) {
    }

    public void setStereoVolume(float left, float right) {
    }

    public void speak(String text) {
        Log.i(TAG, "speak: " + text);
    }

    public void stop() {
        Log.i(TAG, "stop");
    }
}
