// The build's resource step (run by exec-maven-plugin before compiling): unpacks the AARs and puts their classes on the
// class paths, rewrites the libraries' res so it links against Debian's framework-res (API 29), runs aapt for R and the
// resource table, writes Robolectric's test_config.properties and builds the empty native library of the SIP stand-in.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step works under the two paths set in main and writes only below target, except for the
 * unpacked library res, which rewriteRes edits in place. The order matters: R references and
 * library res dirs are collected while unpacking, both are needed before the link, and the link's
 * resources.ap_ is what test_config.properties points at.
 */
public class ResourceStep {
    /**
     * Framework resource APK used twice: aapt dumps it to learn which android: attrs exist, and
     * aapt2 link takes it as the -I include the resources compile against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * base is the project directory (args[0]) and target the build output directory (args[1]);
     * both are made absolute once, so the paths given to the tools do not depend on their working
     * directory.
     */
    static Path base, target;

    /**
     * Needs exactly two arguments, the project and output directories; a missing one ends in
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path x = target.resolve("aar/x");
        // Cleared each run so archives removed from aar/main or aar/test leave no unpacked files
        // behind to be picked up as res dirs.
        deleteTree(x);
        Files.createDirectories(x);
        Set<String> rRefs = new TreeSet<>();
        Map<String, Path> resDirs = new TreeMap<>();
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar/" + scope);
            // A scope with no aar directory is skipped, so a build without test AARs still works.
            if (!Files.isDirectory(dir)) continue;
            // Classes of main AARs go to the main class output and those of test AARs to the test
            // class output, so test-only libraries stay off the main class path.
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            for (Path aar : list(dir)) {
                // Only a trailing .aar is cut, e.g. core-1.9.0.aar unpacks into aar/x/core-1.9.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = x.resolve(name);
                // With null rRefs the archive is copied without scanning class bytes.
                unzip(aar, out, null);
                // Classes of both scopes are scanned, so an R read only from test code still gets
                // its package generated.
                for (Path jar : jars(out)) unzip(jar, classes, rRefs);
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                Path res = out.resolve("res");
                // Only main libraries with both a res dir and a manifest package feed the link.
                // Keyed by package, a second archive with the same package replaces the first one
                // in sorted file order.
                if (scope.equals("main") && Files.isDirectory(res) && pkg != null) resDirs.put(pkg, res);
            }
        }
        // Must run before the aapt2 compiles below, since it edits the library XML in place and
        // deletes the res dirs qualified above API 29.
        Set<String> newerAttrs = rewriteRes(resDirs.values());
        Path attrsRes = x.resolve("_newer-framework-attrs/res/values");
        Files.createDirectories(attrsRes);
        StringBuilder attrs = new StringBuilder("<resources>\n");
        // Each framework attr that the libraries use but API 29 lacks is declared as a plain float
        // attr under a renamed name, e.g. fooBar becomes <attr name="android_fooBar"
        // format="float"/>, which is the name the rewritten styleables refer to.
        for (String a : newerAttrs) attrs.append("  <attr name=\"android_").append(a).append("\" format=\"float\"/>\n");
        // Written even when the set is empty, leaving a bare resources element, so the extra input
        // dir always exists for aapt2 compile.
        Files.writeString(attrsRes.resolve("attrs.xml"), attrs.append("</resources>\n").toString());

        // R for the app package, the second app package and every library package whose classes read its R
        // (androidx.cardview keeps its committed R).
        Set<String> packages = new TreeSet<>(Arrays.asList(System.getenv().getOrDefault("EXTRA_R_PACKAGES", "").split("[:,]")));
        // packages already holds the EXTRA_R_PACKAGES entries split on ':' or ','; a library
        // package is added only if some unpacked class refers to its R$ classes.
        for (String pkg : resDirs.keySet()) if (rRefs.contains(pkg)) packages.add(pkg);
        packages.remove("androidx.cardview");
        // Drops the empty entry an unset variable or a doubled separator produces, which would
        // otherwise reach --extra-packages.
        packages.remove("");
        Path gen = target.resolve("generated-sources/r");
        // Cleared so R sources of packages no longer listed do not stay on the compile path.
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt2 (from Debian's aapt package): aapt v1 cannot give attrs the type id 0x03 that the committed
        // androidx.cardview.R pins through res/values/public.xml.
        Path flat = target.resolve("aar/flat");
        Files.createDirectories(flat);
        // Link step: the app manifest decides the main R package, the framework APK is included, R
        // sources go under gen and the linked resource table to resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay",
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "--java", gen.toString(), "-o", target.resolve("resources.ap_").toString()));
        // Input order is library res in package order, then the extra attrs, then the app res
        // last, so on conflicting names under --auto-add-overlay the app's values take precedence.
        List<Path> inputs = new ArrayList<>(resDirs.values());
        // The parent of values is the res root that aapt2 compile --dir expects, laid out with
        // type subdirectories.
        inputs.add(attrsRes.getParent());
        inputs.add(base.resolve("src/main/res"));
        for (int i = 0; i < inputs.size(); i++) {
            // Each input compiles to a zip named by its position, e.g. the third input to 2.zip.
            // Only the zips of this run are passed to link, so files left from a longer earlier
            // run are never read.
            Path zip = flat.resolve(i + ".zip");
            run(List.of("aapt2", "compile", "--dir", inputs.get(i).toString(), "-o", zip.toString()));
            cmd.add("-R"); cmd.add(zip.toString());
        }
        // Assets are packed into resources.ap_ only when the project has an assets directory.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        // run throws on a non-zero exit, so a failed link stops the build before the config is
        // written.
        run(cmd);
        // Does nothing when no cardview R was written there.
        deleteTree(gen.resolve("androidx/cardview"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Points the test runner at the app manifest and the linked resource table, with the
        // package its R classes are looked up in.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.melnerio.ui\n");

        Path c = base.resolve("stubs/native/pjsua2.c");
        // The stub library is built only when its C source exists; gcc -shared -fPIC compiles it
        // into target/native/libpjsua2.so.
        if (Files.exists(c)) {
            Files.createDirectories(target.resolve("native"));
            run(List.of("gcc", "-shared", "-fPIC", "-o", target.resolve("native/libpjsua2.so").toString(), c.toString()));
        }
    }

    /**
     * Collects every attr name that appears after "android:attr/" in the dump; stderr is merged
     * into the same stream.
     */
    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        // The whole output is read before waitFor, so a long dump cannot fill the pipe and leave
        // the child blocked.
        Matcher m = Pattern.compile("android:attr/([A-Za-z_0-9]+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) names.add(m.group(1));
        p.waitFor();
        return names;
    }

    // The rewrites that make the libraries' res link against API 29 with aapt v1.
    static Set<String> rewriteRes(Collection<Path> resDirs) throws Exception {
        // known comes from the framework, so an attr counts as newer exactly when API 29 lacks it.
        Set<String> known = frameworkAttrs();
        Set<String> newer = new TreeSet<>();
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Macros are gathered from all library res dirs before any file is rewritten, so a
        // reference in one library resolves to a definition in another; a repeated macro name
        // keeps the last definition read.
        for (Path res : resDirs)
            for (Path f : xmlFiles(res)) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        // Letters only, so in a reference such as ?android:attr/colorAccent it matches attr, which
        // the check further down drops.
        Pattern androidAttr = Pattern.compile("android:([A-Za-z]+)");
        for (Path res : resDirs) {
            for (Path d : list(res)) {
                // Any -vN qualifier above 29 drops the whole dir, e.g. values-v31 and
                // values-night-v30 go while drawable-v21 stays.
                Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(d);
            }
            for (Path f : xmlFiles(res)) {
                // o keeps the original text so that only changed files are written back.
                String s = Files.readString(f), o = s;
                // Self-closing id declarations become the generic item form, e.g. <id name="x"/>
                // becomes <item type="id" name="x"/>.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // The definitions are removed only after their values were collected above.
                s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // Each @macro/name reference becomes the macro's trimmed body text.
                for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
                // Percentage dimens move to the item form, e.g. <dimen name="w">50%</dimen>
                // becomes <item type="dimen" name="w">50%</item>.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // A styleable entry that reuses a framework attr loses its format, leaving the
                // type to the framework's own declaration.
                s = s.replaceAll("(<attr name=\"android:[A-Za-z]+\") format=\"[^\"]*\"", "$1");
                // In layout dirs every @id/ reference becomes @+id/, so an id that a layout only
                // references is also defined by it.
                if (f.getParent().getFileName().toString().startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
                Set<String> missing = new TreeSet<>();
                // id is excluded because android:id is always present; any other letter run not in
                // the framework is a candidate.
                Matcher m = androidAttr.matcher(s);
                while (m.find()) if (!known.contains(m.group(1)) && !m.group(1).equals("id")) missing.add(m.group(1));
                for (String a : missing) {
                    // Only names used as an attribute (android:x=) or quoted as an attr name
                    // ("android:x") count, so false hits such as attr from ?android:attr/... are
                    // skipped.
                    if (!s.contains("android:" + a + "=") && !s.contains("\"android:" + a + "\"")) continue;
                    newer.add(a);
                    // The styleable entry is renamed to the android_ attr declared in main, while
                    // attribute uses and style items of that name are removed outright.
                    s = s.replace("<attr name=\"android:" + a + "\"/>", "<attr name=\"android_" + a + "\"/>");
                    s = s.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
                    s = s.replaceAll("<item name=\"android:" + a + "\">[^<]*</item>", "");
                }
                // Untouched files are not rewritten, which keeps their timestamps.
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }
        return newer;
    }

    /**
     * Gives the first package="..." value in the manifest, or null when the manifest or the
     * attribute is absent; main then leaves that library's res out.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * classes.jar comes first, then the entries of libs in sorted order, so a class present in
     * both ends up as the libs copy.
     */
    static List<Path> jars(Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs"))) jars.addAll(list(out.resolve("libs")));
        return jars;
    }

    // Unzips; with rRefs set, collects the packages whose R the classes read and skips MANIFEST.MF.
    static void unzip(Path zip, Path to, Set<String> rRefs) throws IOException {
        // Captures the slash path of at least two lowercase segments before /R$, e.g.
        // androidx/appcompat/R$styleable gives androidx/appcompat, stored as androidx.appcompat.
        Pattern r = Pattern.compile("([a-z0-9_]+(?:/[a-z0-9_]+)+)/R\\$");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped since parents are created per file;
                // META-INF/MANIFEST.MF is skipped for every archive, whatever rRefs is.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path p = to.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the destination are not written.
                if (!p.startsWith(to)) continue;
                Files.createDirectories(p.getParent());
                byte[] b = in.readAllBytes();
                // An existing file of the same path is overwritten, so the last archive unpacked
                // wins.
                Files.write(p, b);
                if (rRefs != null && e.getName().endsWith(".class")) {
                    // ISO_8859_1 maps each byte to one char, so the raw class bytes can be scanned
                    // with the regex without any decoding failures.
                    Matcher m = r.matcher(new String(b, StandardCharsets.ISO_8859_1));
                    while (m.find()) rRefs.add(m.group(1).replace('/', '.'));
                }
            }
        }
    }

    /**
     * Walks the whole tree, so XML in every res type dir is included.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /**
     * Sorted so that the unpack order, the input zip numbering and which duplicate wins are the
     * same on every run.
     */
    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /**
     * In reverse order each entry sorts after its own directory, so children are deleted before
     * their parents.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The message names at most the first three words of the command, e.g. "failed: aapt2 link
        // --auto-add-overlay".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
    }
}
