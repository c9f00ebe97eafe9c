// Stand-in for the Tencent ASR SDK's recognition request: its audio source, and the id that the
// client gives it when recognition starts. The model is accepted and changes nothing here.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.model.type.AudioRecognizeTemplate;

public class AudioRecognizeRequest {
    private AudioRecordDataSource dataSource;
    private int requestId;

    public AudioRecordDataSource getPcmAudioDataSource() {
        return dataSource;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public static class Builder {
        private final AudioRecognizeRequest request = new AudioRecognizeRequest();

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            request.dataSource = dataSource;
            return this;
        }

        public Builder template(AudioRecognizeTemplate template) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return request;
        }
    }
}
