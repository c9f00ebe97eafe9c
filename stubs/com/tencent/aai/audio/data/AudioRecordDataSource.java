// Stand-in for the Tencent ASR SDK's microphone source: what the user says is read from the UTF-8
// file named by the system property aai.speech, one sentence a line.
package com.tencent.aai.audio.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class AudioRecordDataSource {
    /** The sentences heard, in order; an empty list is a user who says nothing. */
    public List<String> record() throws IOException {
        String speech = System.getProperty("aai.speech");
        if (speech == null) {
            throw new IOException("microphone failed: the system property aai.speech is not set");
        }
        return Files.readAllLines(Paths.get(speech), StandardCharsets.UTF_8);
    }
}
