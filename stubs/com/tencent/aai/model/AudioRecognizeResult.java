// Stand-in for the Tencent ASR SDK's recognition result.
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;
    private final String voiceId;

    public AudioRecognizeResult(String text, String voiceId) {
        this.text = text;
        this.voiceId = voiceId;
    }

    public String getText() {
        return text;
    }

    public String getVoiceId() {
        return voiceId;
    }
}
