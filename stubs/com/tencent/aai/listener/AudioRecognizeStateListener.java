// Stand-in for the Tencent ASR SDK's recording state callbacks.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceFlowStart(AudioRecognizeRequest request, int voiceFlowSeq);

    void onVoiceFlowFinish(AudioRecognizeRequest request, int voiceFlowSeq);

    void onVoiceFlowStartRecognize(AudioRecognizeRequest request, int voiceFlowSeq);

    void onVoiceFlowFinishRecognize(AudioRecognizeRequest request, int voiceFlowSeq);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);
}
