/*
 * Returns a face image to the activity that started it for a result: onCreate builds a 64×64
 * light-gray bitmap at once, encodes it as JPEG and then base64, sets it with RESULT_OK and
 * finishes, so no screen is shown. It extends plain Activity rather than BaseActivity. saveImage
 * writes a decoded bestImage0 to a temporary JPEG and keeps its path in bestImagePath.
 */
package com.xxx.ysyp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.xxx.ysyp.util.Base64Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class OfflineFaceLivenessActivity extends Activity {

    private String bestImagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFaceSDK();
        // Stand-in for the face SDK's liveness capture: a small solid image is the captured face,
        // returned as base64 JPEG under "bestImage0".
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 80, out);
        Intent data = new Intent();
        data.putExtra("bestImage0", Base64Util.encode(out.toByteArray()));
        setResult(RESULT_OK, data);
        finish();
    }

    private void initFaceSDK() {
        setFaceConfig();
    }

    private void setFaceConfig() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    private static Bitmap base64ToBitmap(String base64Data) {
        return null;
    }

    private void saveImage(HashMap<String, String> base64Map) {
        Bitmap bitmap = base64ToBitmap(base64Map.get("bestImage0"));
        try {
            // createTempFile puts a face-prefixed .jpg in the default temp directory; the stream
            // is closed before the path is recorded, and on IOException the trace is printed and
            // bestImagePath keeps its previous value.
            File file = File.createTempFile("face", ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            bestImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
