// Build step: rewrites the android.support references of old libraries' AARs to AndroidX in place,
// as Android's Jetifier does in a Gradle build. Run by the pom: java -cp <jetifier> Jetify.java <dir>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Rewrites each AAR in the given directory that still references android.support classes, in
 * place, and leaves a .jetified marker beside it.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        // Null when the path is not a readable directory, which ends the run quietly at the next
        // line.
        File[] aars = dir.listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        // One processor with the default mapping config serves every AAR of the run.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        for (File aar : aars) {
            File marker = new File(dir, aar.getName() + ".jetified");
            // A missing marker reads as time 0, so a new AAR is checked; a marker at least as new
            // as the AAR means it was already rewritten.
            if (marker.lastModified() >= aar.lastModified() || !usesSupport(aar)) continue;
            File out = new File(dir, aar.getName() + ".tmp");
            // Writes to a .tmp sibling first, so the AAR is only replaced after the transform
            // returns without throwing.
            processor.transform(Collections.singleton(new FileMapping(aar, out)), true);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            marker.createNewFile();
            System.out.println("jetified " + aar.getName());
        }
    }

    private static boolean usesSupport(File aar) throws Exception {
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes == null) return false;
            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(classes))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // ISO-8859-1 maps each byte to one char, so the slash-form type names in class
                    // files survive the decode for contains; only classes.jar is searched.
                    if (e.getName().endsWith(".class") && new String(in.readAllBytes(), "ISO-8859-1").contains("android/support/")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
