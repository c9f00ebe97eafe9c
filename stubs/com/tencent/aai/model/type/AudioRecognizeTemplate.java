// Stand-in for the Tencent ASR SDK's model parameters: they are accepted and change nothing here.
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    public AudioRecognizeTemplate(EngineModelType engineModelType, int resType, int voiceFormat) {
    }
}
