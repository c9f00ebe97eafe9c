// Stand-in for the Tencent ASR SDK's credential provider type.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    public abstract String getSecretKey();
}
