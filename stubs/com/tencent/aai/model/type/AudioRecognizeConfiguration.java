// Stand-in for the Tencent ASR SDK's recognition settings: the stand-in service detects no silence
// and raises no timeout, so the settings are accepted and change nothing.
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    public static class Builder {
        public Builder enableAudioStartTimeout(boolean enable) {
            return this;
        }

        public Builder enableAudioEndTimeout(boolean enable) {
            return this;
        }

        public Builder enableSilentDetect(boolean enable) {
            return this;
        }

        public Builder minAudioFlowSilenceTime(int millis) {
            return this;
        }

        public Builder maxAudioFlowSilenceTime(int millis) {
            return this;
        }

        public Builder maxAudioStartSilenceTime(int millis) {
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            return this;
        }

        public Builder sensitive(float sensitive) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
