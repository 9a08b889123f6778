package mall.dorrotor.com.gendu;

import android.content.Context;

import java.io.File;

/**
 * Where the follow-read game keeps its files: downloaded audio in a "gendu" folder of the cache,
 * named by content id, and the game's sound assets copied into the external cache.
 */
public class GenDuFileManager {
    private static final String CATALOGUE = "gendu";
    private static final String[] ASSETS = {
            "score.mp3", "jiang_hu_xiao_xia.mp3", "jue_shi_qi_cai.mp3", "ming_ri_zhi_xing.mp3", "zero_score.mp3"
    };

    public static File getGenDuCatalogueFile(Context context) {
        File dir = new File(context.getCacheDir(), CATALOGUE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The cached audio of a content id, whatever its suffix; a ".mp3" file of that id if none is there. */
    public static File getCacheAudioFile(Context context, String contentId) {
        File dir = getGenDuCatalogueFile(context);
        File[] files = dir.listFiles((d, name) -> name.startsWith(contentId + "."));
        if (files != null && files.length > 0) {
            return files[0];
        }
        return new File(dir, contentId + ".mp3");
    }

    public static boolean isAssetsDownloaded(Context context) {
        for (String name : ASSETS) {
            File file = new File(context.getExternalCacheDir(), name);
            if (!file.exists() || file.length() == 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAudioDownloaded(Context context, String contentId, String originalId) {
        File accompany = getCacheAudioFile(context, contentId);
        File original = getCacheAudioFile(context, originalId);
        return accompany.exists() && accompany.length() > 0 && original.exists() && original.length() > 0;
    }
}
