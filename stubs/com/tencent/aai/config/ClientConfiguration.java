// Stand-in for the Tencent ASR SDK's global client settings: they are kept, and change nothing here.
package com.tencent.aai.config;

public class ClientConfiguration {
    static boolean serverProtocolHttps;
    static int maxAudioRecognizeConcurrentNumber;
    static int maxRecognizeSliceConcurrentNumber;

    public static void setServerProtocolHttps(boolean https) {
        serverProtocolHttps = https;
    }

    public static void setMaxAudioRecognizeConcurrentNumber(int number) {
        maxAudioRecognizeConcurrentNumber = number;
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int number) {
        maxRecognizeSliceConcurrentNumber = number;
    }
}
