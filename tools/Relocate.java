// Build step: kotlin-android-extensions is published for the embeddable compiler, whose
// com.intellij classes live under org.jetbrains.kotlin.com.intellij. kotlin-maven-plugin runs the
// plain compiler, so this copies the plug-in jar with those references moved back to com.intellij.
// Run as: java -cp <asm.jar>:<asm-commons.jar> tools/Relocate.java <in.jar> <out.jar>
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Relocate {
    /**
     * Names are slash-separated; the trailing slash matches whole package segments only.
     */
    static final String FROM = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return name.startsWith(FROM) ? "com/intellij/" + name.substring(FROM.length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 pass frames and max stack through, with their types renamed;
                    // renaming changes no sizes, so nothing is recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A new entry, so sizes and CRC from the old one aren't reused for bytes that may
                // have changed.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
            }
        }
    }
}
