// Stand-in for the Tencent ASR SDK's client together with its cloud service: it hears the
// sentences of its microphone stand-in and reports each one as the service would, growing partial
// guesses first, then the sentence, and the whole stream once the recognition is stopped.
package com.tencent.aai;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs each recognition on the caller's thread: it hands out an increasing request id, reads the
 * sentences from the request's source and fires the state and result callbacks for each one. It
 * then blocks in wait() until stopAudioRecognize or cancelAudioRecognize removes the id from
 * running under the same monitor. Only a stop marks the id in stopped, so only a stopped run
 * delivers the joined stream through onSuccess. A missing secret key or a bad line reports
 * onFailure and returns without waiting.
 */
public class AAIClient {
    private static final String TAG = "AAIClient";

    private final AbsCredentialProvider credentialProvider;

    private int lastRequestId = 0;
    /** Ids of the recognitions that run and have not been ended. */
    private final Set<Integer> running = new HashSet<Integer>();
    /** Ids of the recognitions ended by a stop rather than a cancel. */
    private final Set<Integer> stopped = new HashSet<Integer>();

    public AAIClient(Context context, int appid, int projectId, String secretId,
                     AbsCredentialProvider credentialProvider) throws ClientException {
        if (appid <= 0 || TextUtils.isEmpty(secretId)) {
            throw new ClientException("refused: appid and secretId must be set");
        }
        this.credentialProvider = credentialProvider;
    }

    /** Recognizes on the calling thread until the request is stopped or cancelled. */
    public void startAudioRecognize(AudioRecognizeRequest request,
                                    AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeTimeoutListener timeoutListener,
                                    AudioRecognizeConfiguration configuration) {
        if (TextUtils.isEmpty(credentialProvider.getSecretKey())) {
            resultListener.onFailure(request, new ClientException("refused: secretKey must be set"), null);
            return;
        }
        int id;
        synchronized (this) {
            id = ++lastRequestId;
            running.add(id);
        }
        request.setRequestId(id);
        stateListener.onStartRecord(request);

        StringBuilder stream = new StringBuilder();
        try {
            List<String> sentences = request.getPcmAudioDataSource().record();
            for (int seq = 0; seq < sentences.size(); seq++) {
                String line = sentences.get(seq);
                int space = line.indexOf(' ');
                int volume = line.matches("\\d{1,3} .*") ? Integer.parseInt(line.substring(0, space)) : -1;
                if (volume < 0 || volume > 100) {
                    throw new IOException("can't read line " + (seq + 1) + ", want a volume of 0 to 100, "
                            + "a space and the words: " + line);
                }
                String words = line.substring(space + 1);

                stateListener.onVoiceFlowStart(request, seq);
                stateListener.onVoiceVolume(request, volume);
                for (int end = 0; end < words.length(); ) {
                    end += Character.charCount(words.codePointAt(end));
                    resultListener.onSliceSuccess(request,
                            new AudioRecognizeResult(words.substring(0, end), String.valueOf(id)), seq);
                }
                resultListener.onSegmentSuccess(request, new AudioRecognizeResult(words, String.valueOf(id)), seq);
                stateListener.onVoiceFlowFinish(request, seq);
                stream.append(words);
            }
        } catch (IOException e) {
            synchronized (this) {
                running.remove(id);
            }
            resultListener.onFailure(request, new ClientException(e.getMessage()), null);
            Log.i(TAG, "request " + id + " failed");
            return;
        }

        boolean byStop;
        synchronized (this) {
            while (running.contains(id)) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            byStop = stopped.remove(id);
        }
        stateListener.onStopRecord(request);
        if (byStop) {
            resultListener.onSuccess(request, stream.toString());
        }
        Log.i(TAG, "request " + id + (byStop ? " stopped" : " cancelled"));
    }

    public boolean stopAudioRecognize(int requestId) {
        return end(requestId, true);
    }

    public boolean cancelAudioRecognize(int requestId) {
        return end(requestId, false);
    }

    private synchronized boolean end(int requestId, boolean byStop) {
        if (!running.remove(requestId)) {
            return false;
        }
        if (byStop) {
            stopped.add(requestId);
        }
        notifyAll();
        return true;
    }
}
