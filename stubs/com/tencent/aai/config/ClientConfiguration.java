// Stand-in for the Tencent ASR SDK's global client settings: they are accepted and change nothing here.
package com.tencent.aai.config;

public class ClientConfiguration {
    public static void setServerProtocolHttps(boolean https) {
    }

    public static void setMaxAudioRecognizeConcurrentNumber(int number) {
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int number) {
    }
}
