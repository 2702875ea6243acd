/*
 * Prepares an Android app for a plain JVM build and test run by turning AAR dependencies and app
 * resources into class folders, generated R sources and a packed resource file. main drives a
 * fixed order: it first asks aapt about the framework apk to fill maxApi and frameworkAttrs, then
 * mirrors the sources and unpacks the AARs. Next it collects macros from every res dir, rewrites
 * each tree with sanitizeTree and runs aapt once over all of them. From aapt's symbol list it
 * writes one R class per library package with writeR, and writes the test config. The static
 * fields are shared state set in main and read by the rewrite helpers, so those helpers must not
 * run before main sets them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run with `java build-tools/AarPrep.java <project dir>` (JDK 11+ single-file launch).
 *  1. unzips target/aar/*.aar (compile+runtime AARs) and target/aar-test/*.aar (test-only AARs)
 *     and copies their classes.jar + libs/*.jar content into target/classes resp. target/test-classes;
 *  2. rewrites the res/ of the app and of every AAR into target/aapt-res/ so that aapt1 accepts it;
 *  3. runs aapt1: target/generated-sources/r/**\/R.java (app + every library package), target/resources.ap_;
 *  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 */
public class AarPrep {
    /**
     * Set once at the start of main; every later path is resolved against these two.
     */
    static Path base, target;
    static int maxApi = Integer.MAX_VALUE;  // resource folders qualified -vNN with NN > maxApi are left out
    static Set<String> frameworkAttrs;      // android:attr names the framework given to aapt -I defines

    public static void main(String[] args) throws Exception {
        // With no argument the current directory is the project, normalized to an absolute path.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        // Both tools can be overridden with -Daapt=... and -Dframework=... on the java command
        // line.
        String aapt = System.getProperty("aapt", "aapt");
        String framework = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
        // These two calls must come before sanitizeTree, which reads maxApi and frameworkAttrs to
        // decide what to drop.
        maxApi = frameworkApi(aapt, framework);
        frameworkAttrs = frameworkAttrs(aapt, framework);
        joinSources(base.resolve("src/main/java"), target.resolve("joined-src"), base.resolve("build-tools/not-joined.txt"));

        Path x = target.resolve("aar-x");
        List<Path> libs = new ArrayList<>();
        // Only the compile and runtime AARs go into libs, so only they contribute res dirs and R
        // classes; test AARs give classes alone. list sorts by name, so the order is stable
        // between runs.
        for (Path aar : list(target.resolve("aar"), ".aar")) libs.add(unpack(aar, x, target.resolve("classes")));
        for (Path aar : list(target.resolve("aar-test"), ".aar")) unpack(aar, x, target.resolve("test-classes"));

        // --- resources: app first (highest priority), then the libraries
        Path resOut = target.resolve("aapt-res");
        // Cleared first so that files from an AAR that is no longer present do not reach aapt.
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) resDirs.add(lib.resolve("res"));
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Macros are gathered from all res dirs before any tree is rewritten, because a reference
        // in one tree may name a macro defined in another. A name defined more than once keeps the
        // value read last.
        for (Path r : resDirs) for (Path f : valuesFiles(r)) {
            Matcher m = macro.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        List<String> sArgs = new ArrayList<>();
        for (int i = 0; i < resDirs.size(); i++) {
            // Each tree gets its own output folder: the app's is "app", a library's is named after
            // its unpacked AAR folder, the parent of its res dir.
            Path dst = resOut.resolve(i == 0 ? "app" : resDirs.get(i).getParent().getFileName().toString());
            sanitizeTree(resDirs.get(i), dst, macros);
            sArgs.add("-S");
            sArgs.add(dst.toString());
        }

        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("aapt-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Path apk = target.resolve("resources.ap_");
        // -m makes package folders under the -J dir for R.java, --auto-add-overlay lets the later
        // -S dirs add resources the first one lacks, and --output-text-symbols writes the R.txt
        // read below.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", symbols.toString()));
        cmd.addAll(sArgs);
        run(cmd);

        // --- one R class per library package, holding only the symbols listed in that AAR's R.txt,
        //     with the ids that aapt gave them in the app (like AGP does).
        String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Map<String, String> all = new HashMap<>();  // "type name" -> R.txt line
        // An R.txt line is "int id btnSave 0x7f0a0010" or "int[] styleable X { ... }". Splitting
        // into at most 4 parts keeps the whole value, braces included, in p[3]; the key becomes
        // "id btnSave".
        for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) all.put(p[1] + " " + p[2], l);
        }
        // Seeded with the app package so a library that shares it cannot overwrite the app's
        // R.java. Among libraries sharing a package only the first one, in name order, gets an R
        // class.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path rtxt = lib.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !done.add(pkg)) continue;
            writeR(pkg, Files.readAllLines(rtxt), all, gen);
        }

        // --- Robolectric: binary resources, found through com/android/tools/test_config.properties
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        // Robolectric loads this file from the test classpath, which is why it goes under
        // test-classes.
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    /** Unzips one AAR into x/<name>/ (once), and its classes into classesDir. */
    static Path unpack(Path aar, Path x, Path classesDir) throws IOException {
        // "foo-1.0.aar" gives the name "foo-1.0", used for both the unpack folder and the stamp
        // file.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = x.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        Path cstamp = classesDir.resolve(".aar-" + name);
        // Skipped only when the unpack stamp is at least as new as the AAR and the stamp in the
        // classes dir also exists, so a cleaned classes folder forces a fresh extraction even if
        // the unpacked copy is current.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                && Files.exists(cstamp)) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        // Only AARs whose file name has this prefix get their class files rewritten by jetify.
        boolean jetify = name.startsWith("io.github.scwang90.");  // built against the support library
        for (Path jar : jars) {
            // META-INF is dropped except for .kotlin_module files and services entries; for
            // example META-INF/MANIFEST.MF is left out. A later jar overwrites a same-named file
            // from an earlier one.
            unzip(Files.newInputStream(jar), classesDir,
                    e -> !e.startsWith("META-INF/") || e.endsWith(".kotlin_module") || e.startsWith("META-INF/services/"));
            if (jetify) jetify(jar, classesDir);
        }
        // Needed when the AAR has no jars at all, since the stamp below is written into this
        // folder.
        Files.createDirectories(classesDir);
        // The stamps are written last, so an extraction that fails halfway is redone on the next
        // run.
        Files.writeString(stamp, "");
        Files.writeString(cstamp, "");
        return dir;
    }

    // ---- support library -> AndroidX, in the class files of an AAR built against the support library
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"}};

    /** Rewrites the support-library names in the constant pools of the jar's classes (already unzipped to dir). */
    static void jetify(Path jar, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                Path f = dir.resolve(e.getName());
                // Rewrites the copy that unpack has just extracted, in place; the jar is read only
                // for the list of class names.
                Files.write(f, rewriteConstantPool(Files.readAllBytes(f)));
            }
        }
    }

    static byte[] rewriteConstantPool(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number and the minor and major version unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of entries, because pool indexes start at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String t = in.readUTF();
                    // Rules apply in array order, so the ViewPager rule runs before the general
                    // view/ rule; otherwise android/support/v4/view/ViewPager would become
                    // androidx/core/view/ViewPager.
                    for (String[] r : JETIFY) t = t.replace(r[0], r[1]);
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 form as
                    // the class-file format, so a string that grows or shrinks is written with its
                    // new length.
                    out.writeUTF(t);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // The class-file format counts these eight-byte constants as two pool entries, so
                // i skips the unused slot.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, not by offset, so it is copied
        // unchanged even when the pool's byte length changed.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    // ---- aapt1 compatibility rewrites of aapt2-era resources
    static final Pattern ID_TAG = Pattern.compile("<id(\\s)");
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"[^\"]+\">[^<]*</macro>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b[^>]*>.*?</declare-styleable>");
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)name=\"([^\"]+)\"([^>]*?)(/>|>)");

    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /** "values-v31" -> 31, "color-night-v8" -> 8, "layout" -> 0 */
    static int apiQualifier(String dir) {
        // The qualifier must end the folder name, so "values-v31-land" gives 0.
        Matcher m = API_QUALIFIER.matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>");
    static final Pattern ANDROID_STYLE_ITEM = Pattern.compile("(?s)\\s*<item name=\"android:(\\w+)\"[^>]*>.*?</item>");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /** Removes the matches of p whose group 1 (an android:attr name) the framework does not define, e.g. lStar (API 31). */
    static String dropUnknownAndroidAttrs(String t, Pattern p) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /** Mirrors src into dst (the compiled source root), leaving out the files and folders listed in notJoined. */
    static void joinSources(Path src, Path dst, Path notJoined) throws IOException {
        List<String> out = new ArrayList<>();
        if (Files.exists(notJoined))
            for (String l : Files.readAllLines(notJoined)) if (!l.isBlank() && !l.startsWith("#")) out.add(l.trim());
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                // An entry matches a file exactly or as a folder prefix: "a/b" matches
                // "a/b/C.java" but not "a/bc/D.java".
                if (out.stream().anyMatch(o -> rel.equals(o) || rel.startsWith(o.endsWith("/") ? o : o + "/"))) continue;
                Path d = dst.resolve(rel);
                keep.add(d);
                // Unchanged files are not copied again; COPY_ATTRIBUTES below keeps the source's
                // modification time, which makes this check work on the next run.
                if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))
                        && Files.size(d) == Files.size(f)) continue;
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Files in dst that no longer come from src, or that are now listed in notJoined, are
        // deleted; empty folders stay.
        if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
        }
    }

    static void sanitizeTree(Path src, Path dst, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // With maxApi 29, a file in values-v31 is left out while values-v21 and plain
                // values are kept.
                if (apiQualifier(f.getParent().getFileName().toString()) > maxApi) continue;
                Path out = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(out.getParent());
                // Non-XML files are copied unchanged; no replace option is needed because the
                // output root was deleted before this runs.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
                String t = read(f);
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // "<id name=\"x\"/>" becomes "<item type=\"id\" name=\"x\"/>", and a closing
                    // </id> becomes </item>.
                    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1").replace("</id>", "</item>");
                    // Definitions are dropped from the output; their values were collected in main
                    // and are inlined below.
                    t = MACRO_DEF.matcher(t).replaceAll("");
                    // "<dimen name=\"w\">50%</dimen>" becomes "<item name=\"w\"
                    // type=\"dimen\">50%</item>".
                    t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                    t = dropUnknownAndroidAttrs(t, ANDROID_STYLEABLE_ATTR);
                    t = dropUnknownAndroidAttrs(t, ANDROID_STYLE_ITEM);
                    t = fixStyleables(t);
                }
                else {
                    t = t.replace("\"@id/", "\"@+id/");  // aapt1 wants forward references declared
                    t = dropUnknownAndroidAttrs(t, ANDROID_XML_ATTR);
                }
                // Runs on every XML file; each @macro/name is replaced by its collected value, and
                // a name with no definition fails the build.
                Matcher m = MACRO_REF.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                Files.writeString(out, sb.toString());
            }
        }
    }

    /** In a declare-styleable: drop repeated attrs, and the format of android:* attrs (aapt1 reads it as a redefinition). */
    static String fixStyleables(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(block);
            StringBuilder b = new StringBuilder();
            // The list of seen names is per styleable block, so the same attr in two blocks is
            // kept in both.
            while (a.find()) {
                String name = a.group(2);
                String rep = a.group();
                // Applies to every occurrence of an android: attr, including the first.
                if (name.startsWith("android:")) rep = rep.replaceAll("\\sformat=\"[^\"]*\"", "");
                // Only a repeated self-closing attr is removed; a repeat written with a body, such
                // as one holding enum or flag children, is kept.
                if (!seen.add(name) && a.group(4).equals("/>")) rep = "";
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeR(String pkg, List<String> libSymbols, Map<String, String> all, Path gen) throws IOException {
        // A TreeMap, so the inner classes come out sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : libSymbols) {
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            // Values come from the app's symbol table, so the library R fields carry the same ids
            // as the resources in resources.ap_.
            String line = all.get(p[1] + " " + p[2]);
            if (line == null && p[1].equals("styleable") && p[2].contains("_android_")) {
                // index of an android: attr left out of the styleable (not in the -I framework, e.g.
                // ColorStateListItem_android_lStar): library code still reads the field, so point it at the
                // same-named app attr of that styleable (ColorStateListItem_lStar) when there is one
                String alias = all.get("styleable " + p[2].replace("_android_", "_"));
                if (alias != null) line = "int styleable " + p[2] + " " + alias.split(" ", 4)[3];
            }
            if (line == null) continue;  // symbol not in the final table (e.g. only in a library's own R.txt)
            String[] q = line.split(" ", 4);
            // For int[] the value in q[3] is already a brace list, so it serves directly as the
            // array initializer.
            String decl = q[0].equals("int[]")
                    ? "public static final int[] " + q[2] + " = " + q[3].trim() + ";"
                    : "public static final int " + q[2] + " = " + q[3].trim() + ";";
            types.computeIfAbsent(q[1], k -> new StringBuilder()).append("    ").append(decl).append('\n');
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        // The package "a.b" gives gen/a/b/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    /** sdkVersion of the framework apk given to aapt -I (29 for Debian's android-framework-res). */
    static int frameworkApi(String aapt, String framework) throws IOException, InterruptedException {
        // Errors are merged into stdout so one stream can be read fully; it is read before waitFor
        // so a full pipe cannot stall the process.
        Process p = new ProcessBuilder(aapt, "dump", "badging", framework).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = Pattern.compile("sdkVersion:'(\\d+)'").matcher(out);
        // When no sdkVersion is found, maxApi stays at Integer.MAX_VALUE and no -vNN folder is
        // left out.
        return m.find() ? Integer.parseInt(m.group(1)) : Integer.MAX_VALUE;
    }

    /** Names of the android:attr resources in the framework apk (aapt dump resources, ~0.2 s). */
    static Set<String> frameworkAttrs(String aapt, String framework) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) names.add(m.group(1));
        p.waitFor();
        // An empty set would make dropUnknownAndroidAttrs remove every android: attr, so the build
        // stops here.
        if (names.isEmpty()) throw new IllegalStateException("no android:attr found in " + framework);
        return names;
    }

    // ---- small utilities
    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the file, read as text rather than parsed as XML.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static List<Path> valuesFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
    }

    /**
     * Returns an empty list for a missing folder, so absent aar or aar-test folders are not an
     * error.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(InputStream in, Path dst, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // An entry whose normalized path leaves dst, such as "../a.txt", is rejected.
                Path out = dst.resolve(e.getName()).normalize();
                if (!out.startsWith(dst)) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(out.getParent());
                // Copies only the current entry, since the zip stream ends each entry's data at
                // its boundary.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its folder, so a folder is empty by the time it
            // is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // inheritIO shows aapt's output on this console; a non-zero exit ends the build with the
        // command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
    }
}
