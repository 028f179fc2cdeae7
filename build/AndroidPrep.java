// Run by exec-maven-plugin in generate-sources as:  java build/AndroidPrep.java <basedir> <appPackage> <aapt> <framework-res.apk>
// 1. unpacks every AAR copied by maven-dependency-plugin (target/aar/{main,all}) into target/aars/<name>/
// 2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (compile/runtime AARs)
//    or target/test-classes (test-only AARs such as androidx.test:monitor)
// 3. runs aapt over src/main/res + every AAR's res/ -> R.java (app + library packages, same ids)
//    and target/resources.ap_ (binary resources for Robolectric)
// 4. writes target/generated-test-resources/com/android/tools/test_config.properties
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  /**
   * The four arguments are positional and all required: project base directory, app package, aapt
   * executable, framework resource APK. Fewer arguments end the run with an
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath();
    String appPkg = a[1], aapt = a[2], frameworkApk = a[3];
    Path target = base.resolve("target");
    Path aars = target.resolve("aars");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    // The lists come back sorted by file name, and a missing directory gives an empty list, so
    // with no AARs the loop below does nothing. An AAR in all counts as main when a file of the
    // same name sits in main.
    List<Path> main = list(target.resolve("aar/main")), all = list(target.resolve("aar/all"));
    Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());

    List<Path> resDirs = new ArrayList<>();
    // As a TreeSet it keeps the extra packages sorted and lists a package shared by several AARs
    // only once. It holds com.dravino.basic even when no AAR declares it.
    TreeSet<String> libPkgs = new TreeSet<>(List.of("com.dravino.basic"));   // the R that com.dravino.basic code imports
    for (Path aar : all) {
      // Only a trailing .aar is cut, so foo-1.0.aar unpacks into target/aars/foo-1.0.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      boolean isMain = mainNames.contains(aar.getFileName().toString());
      Path dir = aars.resolve(name);
      unzip(aar, dir);
      Path out = isMain ? classes : testClasses;
      Path cj = dir.resolve("classes.jar");
      // unzip replaces existing files, so a class present in several jars ends up as the copy from
      // the jar handled last in sorted order.
      if (Files.exists(cj)) unzip(cj, out);
      for (Path lj : list(dir.resolve("libs"))) if (lj.toString().endsWith(".jar")) unzip(lj, out);
      if (!isMain) continue;                     // test-only AARs: classes only
      Path res = dir.resolve("res");
      // A res tree with no regular file in it is not passed to aapt.
      boolean hasRes = Files.isDirectory(res) && Files.walk(res).anyMatch(Files::isRegularFile);
      if (hasRes) resDirs.add(res);
      Path rtxt = dir.resolve("R.txt");
      // An R.txt of zero bytes counts as having no symbols.
      boolean hasR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      if (hasR || hasRes) {
        // A library with resources or symbols but no AndroidManifest.xml makes readString throw
        // and stops the run.
        String m = Files.readString(dir.resolve("AndroidManifest.xml"));
        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
        // The first package attribute found is used. The app's own package is skipped because aapt
        // already writes its R from the -M manifest.
        if (mm.find() && !mm.group(1).equals(appPkg)) libPkgs.add(mm.group(1));
      }
    }

    Path gen = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    Files.createDirectories(gen);
    // -m puts R.java under package directories in gen, -f overwrites earlier output, and
    // --auto-add-overlay lets later -S directories add resources the first one lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkApk,
        "-J", gen.toString(),
        "-F", apk.toString(),
        "--output-text-symbols", target.toString()));
    cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());   // first -S wins over later ones
    // AAR resource directories follow the app's in sorted file name order.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // libPkgs starts with one entry and nothing removes any, so this always adds the flag, for
    // example a.b:com.dravino.basic.
    if (!libPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPkgs)); }
    // The arguments are joined with spaces and no quoting.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // A nonzero aapt exit ends the JVM with the same code, so the test config below is not
    // written.
    if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }

    Path cfg = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // The source manifest is given as the merged manifest, and the APK aapt just wrote supplies
    // the resources.
    Files.writeString(cfg,
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n" +
        "android_resource_apk=" + apk + "\n" +
        "android_custom_package=" + appPkg + "\n");
    System.out.println("AndroidPrep: " + all.size() + " AARs (" + main.size() + " main), "
        + resDirs.size() + " res dirs, R packages: " + appPkg + " + " + libPkgs);
  }

  static List<Path> list(Path dir) throws IOException {
    // A missing directory is treated as empty rather than as an error.
    if (!Files.isDirectory(dir)) return List.of();
    // The try block closes the directory stream, and sorting makes the extraction and -S order
    // repeatable.
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // An entry such as ../x normalizes to a path outside dest, fails the check below, and
        // stops the whole run with an IOException.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        // Parent directories are created here because an archive need not list them as entries of
        // their own.
        Files.createDirectories(out.getParent());
        // The copy reads the stream only up to the end of the current entry.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
