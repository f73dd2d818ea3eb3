/*
 * Turns the app's AAR dependencies into what javac and Robolectric need before compiling. main
 * wipes the exploded and generated trees, then unpacks each AAR in a fixed order: jar classes go
 * into a class output folder, while the manifest and res go under target/aar/exploded. While
 * unpacking it builds one aapt command and merges the manifests. The merge has to finish before
 * aapt runs, because -M names the merged file. Last, it writes the properties file that points
 * tests at aapt's output.
 */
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

/**
 * The resource step of an Android build, run by exec-maven-plugin as
 * `java tools/AndroidRes.java BASEDIR PACKAGE` in generate-sources.
 * Reads target/aar/main.txt and all.txt (the AARs, from dependency:build-classpath) and src/main.
 * Unpacks each AAR's classes into target/classes (runtime) or target/test-classes (test only);
 * merges the manifests; runs Debian's aapt for R.java of the app and of every library package
 * and for target/aar/resources.ap_; writes Robolectric's test_config.properties.
 */
public class AndroidRes {
  /**
   * getAttributeNS looks up android:name through this URI, and that works only because builder()
   * parses with namespaces on.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    String pkg = args[1];
    Path target = base.resolve("target");
    Path aarDir = target.resolve("aar");
    Path gen = target.resolve("generated-sources/r");
    // Wiping both trees keeps resources, manifests and R.java of AARs that have left the lists
    // from staying on; gen is then recreated empty for aapt's -J output.
    deleteTree(aarDir.resolve("exploded"));
    deleteTree(gen);
    Files.createDirectories(gen);

    List<Path> main = readList(aarDir.resolve("main.txt"));
    // Runtime AARs come first, then test-only ones from all.txt in their listed order, each path
    // once; this order sets the order of the -S folders and of the manifest merge.
    List<Path> ordered = new ArrayList<>(main);
    for (Path p : readList(aarDir.resolve("all.txt"))) if (!main.contains(p)) ordered.add(p);

    // The app's own res is the first -S; -m with -J writes R.java into package folders under gen,
    // and -F writes the resource package that the properties below point to.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "-m",
        "-J", gen.toString(), "-M", aarDir.resolve("AndroidManifest.xml").toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
        "-F", aarDir.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
    List<String> libPackages = new ArrayList<>();
    List<Path> libManifests = new ArrayList<>();
    for (Path aar : ordered) {
      Path dir = aarDir.resolve("exploded").resolve(aar.getFileName().toString());
      // An AAR listed in main.txt unpacks its classes into classes, any other into test-classes.
      unpackAar(aar, dir, target.resolve(main.contains(aar) ? "classes" : "test-classes"));
      Path manifest = dir.resolve("AndroidManifest.xml");
      libManifests.add(manifest);
      // Only AARs that ship a res folder add a -S folder.
      if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
      String p = manifestPackage(manifest);
      // Two AARs may share a package, so each package is kept once; joined with ':' for
      // --extra-packages, com.a and com.b give "com.a:com.b".
      if (!libPackages.contains(p)) libPackages.add(p);
    }
    cmd.add("--extra-packages");
    cmd.add(String.join(":", libPackages));
    mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libManifests, pkg, aarDir.resolve("AndroidManifest.xml"));
    // inheritIO shows aapt's output in the build log, and a nonzero exit stops the build with the
    // full command in the message.
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);

    // Placed under test-classes at com/android/tools, the path at which Robolectric looks for this
    // file on the test classpath.
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, "android_merged_manifest=" + aarDir.resolve("AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + aarDir.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + pkg + "\n");
  }

  static List<Path> readList(Path f) throws IOException {
    // trim drops the trailing newline, and an empty file gives no paths rather than one empty
    // path.
    String s = Files.readString(f).trim();
    // split takes a regex, so the platform separator is quoted to be matched literally.
    return s.isEmpty() ? List.of() : Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(Paths::get).collect(Collectors.toList());
  }

  static void unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        // Folders need no entry of their own, since createDirectories makes each file's parents.
        if (e.isDirectory()) continue;
        try (InputStream in = zip.getInputStream(e)) {
          // Jars are spread into the class output; of the remaining entries only the manifest and
          // res/ are kept, and everything else is dropped.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unpackJar(in, classesOut);
          } else if (n.equals("AndroidManifest.xml") || n.startsWith("res/")) {
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            // Only res XML is read as UTF-8 and rewritten; other resources are copied byte for
            // byte over any copy left from before.
            if (n.startsWith("res/") && n.endsWith(".xml")) {
              Files.writeString(out, fixResXml(n, new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } else {
              Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
  }

  static void unpackJar(InputStream in, Path out) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // a module-info.class in target/classes would make the app a named module for javac
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/") || n.contains("..")) continue;
      Path f = out.resolve(n);
      Files.createDirectories(f.getParent());
      // The copy reads just the current entry, since ZipInputStream ends each entry at its
      // boundary; a class already written by an earlier jar is overwritten.
      Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /**
   * Matches a whole start tag such as <attr name="android:textColor" format="color"/>.
   */
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");

  /** Rewrites the aapt2-only syntax of modern AARs into what aapt v1 accepts. */
  static String fixResXml(String entry, String xml) {
    // Outside values folders, as in layouts, "@id/title" becomes "@+id/title", so each id is
    // declared where it is used.
    if (!entry.startsWith("res/values")) return xml.replace("\"@id/", "\"@+id/");  // no forward references in v1
    // <id name="x"/> becomes <item type="id" name="x"/>; the required whitespace leaves <ids> and
    // a bare <id> untouched.
    xml = xml.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
    Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(xml);  // v1: android attrs may not be redefined
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
    return m.appendTail(sb).toString();
  }

  static DocumentBuilder builder() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  static String manifestPackage(Path manifest) throws Exception {
    return builder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
  }

  /** Copies each library's permissions and application components into the app's manifest. */
  static void mergeManifests(Path appManifest, List<Path> libs, String pkg, Path out) throws Exception {
    DocumentBuilder b = builder();
    Document doc = b.parse(appManifest.toFile());
    Element root = doc.getDocumentElement();
    Element app = firstChild(root, "application");
    // Holds the app's top-level android:name values as written and its components qualified by
    // pkg; Set.add returning false marks a name already taken.
    Set<String> names = new HashSet<>();
    for (Element e : children(root)) names.add(e.getAttributeNS(ANDROID_NS, "name"));
    for (Element e : children(app)) names.add(qualify(pkg, e.getAttributeNS(ANDROID_NS, "name")));
    for (Path lib : libs) {
      Element libRoot = b.parse(lib.toFile()).getDocumentElement();
      for (Element e : children(libRoot)) {
        // A library permission is copied only if neither the app nor an earlier library declared
        // it, and it goes before <application>.
        if (e.getTagName().equals("uses-permission") && names.add(e.getAttributeNS(ANDROID_NS, "name"))) {
          root.insertBefore((Element) doc.importNode(e, true), app);
        }
      }
      Element libApp = firstChild(libRoot, "application");
      if (libApp == null) continue;
      for (Element e : children(libApp)) {
        // Relative names resolve against the library's package: with com.lib, ".Svc" and "Svc"
        // both give com.lib.Svc, while "x.Svc" stays as it is.
        String n = qualify(libRoot.getAttribute("package"), e.getAttributeNS(ANDROID_NS, "name"));
        if (!names.add(n)) continue;   // the app's own declaration wins
        Element c = (Element) doc.importNode(e, true);
        // The name is stored qualified because, once in the app's manifest, a relative name would
        // resolve against the app's package.
        c.setAttributeNS(ANDROID_NS, "android:name", n);
        app.appendChild(c);
      }
    }
    StringWriter w = new StringWriter();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
    // Library placeholders such as "${applicationId}.provider" take the app package once the
    // document is serialized.
    Files.writeString(out, w.toString().replace("${applicationId}", pkg));
  }

  static String qualify(String pkg, String name) {
    if (name.startsWith(".")) return pkg + name;
    return name.contains(".") ? name : pkg + "." + name;
  }

  static Element firstChild(Element parent, String tag) {
    for (Element e : children(parent)) if (e.getTagName().equals(tag)) return e;
    return null;
  }

  static List<Element> children(Element parent) {
    List<Element> l = new ArrayList<>();
    // Only element nodes are collected; text and comment nodes between them are skipped.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts each child path before its parent, so every folder is already empty
      // when it is deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
