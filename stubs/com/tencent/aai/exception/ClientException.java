// Stand-in for the Tencent ASR SDK's error on the device's side.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
