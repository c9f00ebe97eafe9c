// Stand-in for the Tencent ASR SDK's recognition settings: they are kept; the stand-in service
// detects no silence and raises no timeout.
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    private boolean audioStartTimeout;
    private boolean audioEndTimeout;
    private boolean silentDetect;
    private int minAudioFlowSilenceTime;
    private int maxAudioFlowSilenceTime;
    private int maxAudioStartSilenceTime;
    private int minVolumeCallbackTime;
    private float sensitive;

    public static class Builder {
        private final AudioRecognizeConfiguration configuration = new AudioRecognizeConfiguration();

        public Builder enableAudioStartTimeout(boolean enable) {
            configuration.audioStartTimeout = enable;
            return this;
        }

        public Builder enableAudioEndTimeout(boolean enable) {
            configuration.audioEndTimeout = enable;
            return this;
        }

        public Builder enableSilentDetect(boolean enable) {
            configuration.silentDetect = enable;
            return this;
        }

        public Builder minAudioFlowSilenceTime(int millis) {
            configuration.minAudioFlowSilenceTime = millis;
            return this;
        }

        public Builder maxAudioFlowSilenceTime(int millis) {
            configuration.maxAudioFlowSilenceTime = millis;
            return this;
        }

        public Builder maxAudioStartSilenceTime(int millis) {
            configuration.maxAudioStartSilenceTime = millis;
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            configuration.minVolumeCallbackTime = millis;
            return this;
        }

        public Builder sensitive(float sensitive) {
            configuration.sensitive = sensitive;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return configuration;
        }
    }
}
