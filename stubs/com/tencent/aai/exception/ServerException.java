// Stand-in for the Tencent ASR SDK's error from the cloud service; the stand-in service raises none.
package com.tencent.aai.exception;

public class ServerException extends Exception {
}
