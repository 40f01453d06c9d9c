// Stand-in for the Baidu TTS SDK's synthesis modes (see SpeechSynthesizer).
package com.baidu.tts.client;

public enum TtsMode {
    MIX
}
