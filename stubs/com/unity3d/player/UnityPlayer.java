// Stand-in for the Unity engine, which loads this plug-in in the game: it only shows, in the log,
// each message that the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /** Logs "gameObject.methodName: message" under the tag Unity. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}
