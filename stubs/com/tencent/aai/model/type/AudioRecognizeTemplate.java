// Stand-in for the Tencent ASR SDK's model parameters: they are kept, and change nothing here.
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    private final EngineModelType engineModelType;
    private final int resType;
    private final int voiceFormat;

    public AudioRecognizeTemplate(EngineModelType engineModelType, int resType, int voiceFormat) {
        this.engineModelType = engineModelType;
        this.resType = resType;
        this.voiceFormat = voiceFormat;
    }
}
