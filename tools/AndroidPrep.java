// Android build steps that Maven has no plugin for; run by exec-maven-plugin as
//   java tools/AndroidPrep.java classes <aars.txt> <outDir>     (android-libs module)
//   java tools/AndroidPrep.java resources <app module dir> <framework-res.apk> [extra packages]
//   java tools/AndroidPrep.java sources <module dir> <excludes file>   (every code module)
//
// sources:   link each file of src/main/java that the excludes file (one glob a line, relative
//            to the checkout, '#' starts a comment) does not name into target/included-sources,
//            the module's source root: the build's one list of files kept out.
// classes:   unpack classes.jar (+ libs/*.jar) of each AAR listed in aars.txt into
//            outDir (Maven never puts an .aar on a class path).
// resources: 1. copy the app's and the AARs' res/ folders to target/res/, rewriting the
//               three aapt2-isms that Debian's aapt (v1) rejects in this library set;
//            2. merge the AARs' manifest entries into target/AndroidManifest.xml;
//            3. run aapt: R.java for the app package, target/R.txt, target/resources.ap_;
//            4. write R.java for each library package (its R.txt names, the app's ids);
//            5. write com/android/tools/test_config.properties for Robolectric;
//            6. unpack test-scope AARs' classes into target/test-classes.
// Inputs written by maven-dependency-plugin: target/aars.txt, target/test-aars.txt
// (':'-separated .aar paths in class-path order = resource overlay priority).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    record Aar(String name, Path res, String pkg, Path rTxt, Path manifest) {}

    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) {
            Path out = Paths.get(args[2]).toAbsolutePath();
            // Any first argument other than "classes" or "sources" runs the resources step, with
            // args[2] as the framework resource apk and args[3], when present, as the comma list
            // passed to --extra-packages.
            deleteTree(out);                  // no stale classes after a version change
            Files.createDirectories(out);
            for (Path aar : readList(Paths.get(args[1]))) unpackClasses(aar, out);
        } else if (args[0].equals("sources")) {
            sources(Paths.get(args[1]).toAbsolutePath().normalize(), Paths.get(args[2]).toAbsolutePath().normalize());
        } else {
            resources(Paths.get(args[1]).toAbsolutePath().normalize(), args[2], args.length > 3 ? args[3] : "");
        }
    }

    /**
     * Reads the AAR as a zip and streams each matching nested jar straight into unzip without
     * writing the jar to disk; later jars overwrite same-named files from earlier ones.
     */
    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                boolean jar = e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"));
                if (!jar) continue;
                try (InputStream in = z.getInputStream(e)) {
                    // Each jar's MANIFEST.MF is dropped so no jar manifest ends up in the output
                    // class directory.
                    unzip(in, out, n -> !n.equals("META-INF/MANIFEST.MF"));
                }
            }
        }
    }

    /**
     * The checkout root is taken to be the directory holding the excludes file, so every glob is
     * matched against a path relative to that directory, for example "app/src/main/java/a/B.java",
     * not relative to the module.
     */
    static void sources(Path base, Path excludes) throws IOException {
        Path root = excludes.getParent(), src = base.resolve("src/main/java"), out = base.resolve("target/included-sources");
        deleteTree(out);
        if (!Files.isDirectory(src)) return;
        List<PathMatcher> globs = new ArrayList<>();
        for (String line : Files.readAllLines(excludes)) {
            // Everything from '#' to the end of the line is cut before trimming, so comment-only
            // and blank lines yield an empty string and add no matcher.
            String g = line.replaceAll("#.*", "").trim();
            if (!g.isEmpty()) globs.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            Path rel = root.relativize(f);
            if (globs.stream().anyMatch(m -> m.matches(rel))) continue;
            // The link keeps the file's path below src/main/java, so package directories are
            // rebuilt under target/included-sources and each link points at the absolute original
            // file.
            Path link = out.resolve(src.relativize(f).toString());
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
        }
    }

    /**
     * The stages run in a fixed order: the AARs are unpacked first because copyRes, mergeManifest
     * and writeLibraryR all read from those folders, and aapt must finish before step 4 because
     * that step reads the app's R.txt that aapt writes.
     */
    static void resources(Path base, String frameworkRes, String extraPackages) throws Exception {
        Path target = base.resolve("target");
        Path work = target.resolve("aar"), resOut = target.resolve("res"), gen = target.resolve("generated-sources/r");
        // All three output trees are cleared first, so resources, manifests or R classes left by
        // an earlier dependency set cannot survive into this run.
        for (Path p : List.of(work, resOut, gen)) deleteTree(p);

        List<Aar> aars = new ArrayList<>();
        int i = 0;
        for (Path aar : readList(target.resolve("aars.txt"))) {
            // The running index keeps folder names unique and ordered; the first entry
            // "core-1.9.0.aar" becomes "000-core-1.9.0", and two AARs with the same file name
            // still get separate folders.
            String name = String.format("%03d-%s", i++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path dir = work.resolve(name);
            try (InputStream in = Files.newInputStream(aar)) {
                unzip(in, dir, e -> e.equals("R.txt") || e.equals("AndroidManifest.xml") || e.startsWith("res/"));
            }
            // The package is taken from the first package="..." attribute found in the manifest
            // text by attr, which returns null when there is none.
            String pkg = attr(Files.readString(dir.resolve("AndroidManifest.xml")), "package");
            aars.add(new Aar(name, dir.resolve("res"), pkg, dir.resolve("R.txt"), dir.resolve("AndroidManifest.xml")));
        }
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(testClasses);
        // Test-scope AARs contribute only classes here; their resources are not passed to aapt.
        for (Path aar : readList(target.resolve("test-aars.txt"))) unpackClasses(aar, testClasses);

        // 1. resources: app first (highest priority), then AARs in class-path order
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res"));
        for (Aar a : aars) if (Files.isDirectory(a.res())) resDirs.add(a.res());
        List<String> sArgs = new ArrayList<>();
        int n = 0;
        for (Path r : resDirs) {
            // Each resource folder is copied to its own numbered directory, "000" for the first,
            // so files with the same relative path in different sources never collide, and the -S
            // order matches resDirs.
            Path out = resOut.resolve(String.format("%03d", n++));
            copyRes(r, out);
            sArgs.add("-S");
            sArgs.add(out.toString());
        }

        // 2. manifest
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");
        // The app package names the package aapt generates R.java for, replaces ${applicationId}
        // in the library manifests and becomes Robolectric's custom package.
        String appPkg = attr(Files.readString(appManifest), "package");
        Path manifest = target.resolve("AndroidManifest.xml");
        mergeManifest(appManifest, aars, appPkg, manifest);

        // 3. aapt
        Files.createDirectories(gen);
        // The AAPT environment variable overrides the tool used; otherwise "aapt" is looked up on
        // the PATH. -m makes aapt create package directories under the -J folder.
        List<String> cmd = new ArrayList<>(List.of(System.getenv().getOrDefault("AAPT", "aapt"),
                "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", extraPackages));
        cmd.addAll(sArgs);
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build with the whole command line in the message; aapt's own
        // output already went to this process's console via inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // 4. library R classes
        Map<String, String> ids = new HashMap<>();   // "type name" -> "int[]|int \t value"
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // A symbol line such as "int id title 0x7f080001" splits into four fields and is
            // stored as "id title" mapped to "int\t0x7f080001"; a styleable array keeps its whole
            // "{ ... }" initializer in the fourth field.
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + "\t" + f[3]);
        }
        // Seeding the set with the app package skips any library sharing it, since aapt already
        // wrote that R.java, and add() returning false skips a package met a second time.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (Aar a : aars) {
            // AARs with no R.txt, or an empty one, get no R class.
            if (!Files.exists(a.rTxt()) || Files.size(a.rTxt()) == 0 || !done.add(a.pkg())) continue;
            writeLibraryR(a.pkg(), Files.readAllLines(a.rTxt()), ids, gen);
        }

        // 5. Robolectric config (binary resources mode reads the resource apk)
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    // ---------------------------------------------------------------- resources
    static void copyRes(Path from, Path to) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files are copied unchanged; Files.copy without a replace option is enough
            // because the destination tree was deleted beforehand.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String s = Files.readString(f);
            // Only files in a values folder, such as values or values-v21, get the id and attr
            // rewrites; for example <id name="x"/> becomes <item type="id" name="x"/>, and <attr
            // format="dimension" name="android:minWidth"/> becomes <attr
            // name="android:minWidth"/>.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // <id name="x"/> shorthand (savedstate, lifecycle) -> <item type="id" name="x"/>
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                // format= on an android: attr in a declare-styleable (constraintlayout) redefines it
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                     .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            } else {
                // aapt2 resolves forward @id/ references inside a file (material, appcompat); aapt v1 needs @+id/
                s = s.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, s);
        }
    }

    // ---------------------------------------------------------------- manifest
    /** Minimal manifest merge: library <application> children and permissions are
     *  added (same-name elements merged), ${applicationId} replaced, tools:* dropped. */
    static void mergeManifest(Path app, List<Aar> aars, String appPkg, Path out) throws Exception {
        // The app's manifest is the base document; library entries are imported into it, so the
        // app's own elements win on any key they share.
        Document doc = parse(Files.newInputStream(app));
        Element manifest = doc.getDocumentElement();
        Element application = firstChild(manifest, "application");
        Map<String, Element> byName = new HashMap<>();
        // Keys join tag and android:name, like "activity|a.B"; children of <application> and of
        // <manifest> share one map because their tag names keep the keys apart.
        for (Element e : children(application)) byName.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (Element e : children(manifest)) byName.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (Aar a : aars) {
            // The placeholder is replaced in the raw text before parsing, so it is also replaced
            // inside authorities and other attribute values.
            String text = Files.readString(a.manifest()).replace("${applicationId}", appPkg);
            Element lib = parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            List<Element> items = new ArrayList<>();
            for (Element e : children(lib)) {
                if (e.getTagName().equals("application")) items.addAll(children(e));
                else if (e.getTagName().matches("permission|uses-permission|queries")) items.add(e);
            }
            for (Element e : items) {
                // Items taken from a library's <application> have that element as parent, not the
                // library root, which decides whether a new copy goes under the app's
                // <application> or directly under <manifest>.
                boolean inApp = e.getParentNode() != lib;
                String key = e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name");
                Element have = byName.get(key);
                // A library item marked tools:node="remove" is neither added nor merged.
                if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) continue;
                if (have == null) {
                    Element copy = (Element) doc.importNode(e, true);
                    (inApp ? application : manifest).appendChild(copy);
                    byName.put(key, copy);
                } else {                       // merge children, e.g. androidx.startup meta-data
                    Set<String> names = new HashSet<>();
                    for (Element c : children(have)) names.add(c.getTagName() + "|" + c.getAttributeNS(ANDROID_NS, "name"));
                    for (Element c : children(e))
                        if (names.add(c.getTagName() + "|" + c.getAttributeNS(ANDROID_NS, "name")))
                            have.appendChild(doc.importNode(c, true));
                }
            }
        }
        // Stripping runs once after all imports, so tools attributes from the app and from every
        // library are removed together.
        stripTools(manifest);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    /**
     * Attributes are walked from the end because removing one from the live NamedNodeMap shifts
     * the indexes of those after it.
     */
    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int k = attrs.getLength() - 1; k >= 0; k--) {
            Attr a = (Attr) attrs.item(k);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools")))
                e.removeAttributeNode(a);
        }
        // children returns a copied list, so removing a child here does not disturb the loop.
        for (Element c : children(e))
            if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) e.removeChild(c);
            else stripTools(c);
    }

    // ---------------------------------------------------------------- R classes
    static void writeLibraryR(String pkg, List<String> symbols, Map<String, String> ids, Path gen) throws IOException {
        // A TreeMap keeps the nested type classes in alphabetical order, so the same input always
        // produces the same R.java.
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        for (String line : symbols) {
            String[] f = line.split(" ", 4);
            // Blank or short lines have fewer than three fields and are skipped.
            if (f.length < 3) continue;
            String v = ids.get(f[1] + " " + f[2]);
            if (v == null) { missing++; continue; }   // stale symbol in the library's R.txt
            // The stored value is split back into Java type and value; "int[]\t{ 0x1, 0x2 }"
            // becomes the field "public static final int[] Name = { 0x1, 0x2 };".
            String[] jv = v.split("\t", 2);
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                 .append("    public static final ").append(jv[0]).append(' ').append(f[2]).append(" = ")
                 .append(jv[1])
                 .append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (var e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        if (missing > 0) System.out.println("[AndroidPrep] " + pkg + ": " + missing + " R.txt symbols not in the app's resources (skipped)");
        // The file is placed by package path, so "a.b" lands at gen/a/b/R.java next to the app's
        // aapt-generated R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    // ---------------------------------------------------------------- helpers
    static List<Path> readList(Path f) throws IOException {
        // A missing or empty list file means no AARs, not an error.
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // Entries are split on the platform path separator, ':' on Unix, matching how the list
        // files are written.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).toList();
    }

    interface Filter { boolean test(String entry); }

    /**
     * The caller owns the raw stream and closes it; this method leaves the ZipInputStream open.
     */
    static void unzip(InputStream raw, Path to, Filter filter) throws IOException {
        ZipInputStream in = new ZipInputStream(new BufferedInputStream(raw));
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            if (e.isDirectory() || !filter.test(e.getName())) continue;
            // Entry names are resolved and normalized, and any that would fall outside the
            // destination directory are skipped rather than written.
            Path out = to.resolve(e.getName()).normalize();
            if (!out.startsWith(to)) continue;
            Files.createDirectories(out.getParent());
            // REPLACE_EXISTING lets a later entry overwrite a file already written.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String attr(String xml, String name) {
        // The pattern matches the first name="value" occurrence anywhere in the text, with
        // optional spaces around '=', and returns null when none is found.
        Matcher m = Pattern.compile("\\b" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getAttributeNS with the android and tools namespaces
        // used in the merge.
        f.setNamespaceAware(true);
        // The try-with-resources closes the stream passed in, including the file stream opened by
        // mergeManifest.
        try (in) { return f.newDocumentBuilder().parse(in); }
    }

    /**
     * A manifest with no <application> element fails with this exception instead of returning
     * null.
     */
    static Element firstChild(Element e, String tag) {
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        throw new IllegalStateException("no <" + tag + ">");
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        // Only element nodes are kept, so text, whitespace and comment nodes between tags are
        // ignored.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) out.add(ce);
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order lists children before their parent directories, so each directory
            // is already empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
    }
}
