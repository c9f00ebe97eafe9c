package com.nordevik.android.tools.TencentASR;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part: the game's activity, its config where the game's bundles put it, and the
 * calls that the game makes. Run with -Dtest=UnityHostExample, -Dconfig and -Daai.speech.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void recognize() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File configs = new File(activity.getExternalFilesDir(""), "Bundles/configs");
        configs.mkdirs();
        Files.copy(new File(System.getProperty("config")).toPath(), new File(configs, "thirdsdk_cfg.txt").toPath(),
                StandardCopyOption.REPLACE_EXISTING);

        RealTimeRecognizerManager manager = new RealTimeRecognizerManager();
        manager.StartAudioRecognize(activity);
        Thread.sleep(2000);
        manager.StopAudioRecognize(activity);
        Thread.sleep(500);
    }
}
