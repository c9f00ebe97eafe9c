// Stand-in for the Tencent ASR SDK's recognition models.
package com.tencent.aai.model.type;

public enum EngineModelType {
    EngineModelType16K
}
