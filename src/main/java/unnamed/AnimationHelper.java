package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Loads Lottie animations from the app's assets.
 */
public final class AnimationHelper {
    /** Reads the asset's frame range (ip, op) and frame rate (fr) into the view's composition. */
    public static void setAnimation(LottieAnimationView view, String assetName) {
        try (InputStream in = view.getContext().getAssets().open(assetName)) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            view.setComposition(new LottieComposition((float) json.getDouble("ip"),
                    (float) json.getDouble("op"), (float) json.getDouble("fr")));
        } catch (IOException | JSONException e) {
            AdLog.log("animation " + assetName + ": " + e);
        }
    }
}
