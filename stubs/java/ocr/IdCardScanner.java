// Stand-in for the phone's camera and the outside ID-card OCR service, both stripped from the app:
// the card "in front of the camera" is fixed here (tests read its fields), a shot of one side is a small
// JPEG in the app's files dir, and reading a shot gives that side's fields (front: name and number;
// back: the effective date).
package ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class IdCardScanner {

    public static final String FRONT = "front";
    public static final String BACK = "back";

    /** The card in front of the camera. */
    public static final String name = "张三";
    public static final String idNumber = "110105199003071239";
    public static final String effectiveDate = "2020.01.01-2040.01.01";

    private static File dir;

    /** Readies the service; shots go to the app's files dir. */
    public static void init(Context context) {
        dir = context.getFilesDir();
    }

    public static boolean isReady() {
        return dir != null;
    }

    /** Takes a shot of one side of the card and returns the JPEG's path. */
    public static String takePicture(String side) {
        Bitmap shot = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.WHITE);
        File file = new File(dir, "idcard_" + side + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /** Reads a shot of the given side: the front gives name and number, the back the effective date. */
    public static Result recognize(String side) {
        Result result = new Result();
        if (FRONT.equals(side)) {
            result.name = name;
            result.idNumber = idNumber;
        } else {
            result.effectiveDate = effectiveDate;
        }
        return result;
    }

    public static class Result {
        public String name;
        public String idNumber;
        public String effectiveDate;
    }
}
