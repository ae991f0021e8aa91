#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied
to target/aar, compiles src/main/res with Debian's aapt 1 against the framework given as the only
argument, and writes the app's and the libraries' R classes and Robolectric's
test_config.properties."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP = "com.pelmezo.birthdaysongwithname"
# androidx.cardview.R is committed under src/main/java.
NO_R = {APP, "androidx.cardview"}

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")


def unpack(kind, classes_dir, skip=()):
    """Unpacks each AAR once and puts its classes into classes_dir; returns the unpacked folders."""
    folders = []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, "aar", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        out = os.path.join(target, "aar", "unpacked", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in glob.glob(os.path.join(out, "classes.jar")) + glob.glob(os.path.join(out, "libs", "*.jar")):
                subprocess.run(["unzip", "-qo", jar, "-d", classes_dir], check=True)
        folders.append(out)
    return folders


def fixed_res(lib):
    """A copy of a library's res that aapt 1 accepts."""
    out = os.path.join(target, "aar", "res", os.path.basename(lib))
    if not os.path.isdir(out):
        shutil.copytree(os.path.join(lib, "res"), out)
        for path in glob.glob(os.path.join(out, "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return out


def package_of(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def write_library_r(libs, symbols):
    """Writes an R class for each library package holding the symbols of its R.txt."""
    wanted = {}
    for lib in libs:
        r_txt = os.path.join(lib, "R.txt")
        if not os.path.isfile(r_txt) or package_of(lib) in NO_R:
            continue
        with open(r_txt, encoding="utf-8") as f:
            keys = wanted.setdefault(package_of(lib), set())
            keys.update(tuple(line.split()[1:3]) for line in f if line.strip())
    for package, keys in wanted.items():
        lines = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted({k for k, _ in keys}):
            lines.append("  public static final class %s {" % kind)
            for k, name in sorted(keys):
                if k == kind and (k, name) in symbols:
                    java_type, value = symbols[(k, name)]
                    lines.append("    public static final %s %s = %s;" % (java_type, name, value))
            lines.append("  }")
        lines.append("}")
        folder = os.path.join(target, "generated-sources", "r", *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


def main():
    framework = sys.argv[1]
    libs = unpack("main", os.path.join(target, "classes"))
    unpack("test", os.path.join(target, "test-classes"), {os.path.basename(l) for l in libs})
    res_dirs = [fixed_res(l) for l in libs if os.path.isdir(os.path.join(l, "res")) and os.listdir(os.path.join(l, "res"))]

    # Library layouts may name an @id before its @+id: every id is declared up front.
    ids = set()
    for folder in res_dirs + [app_res]:
        for path in glob.glob(os.path.join(folder, "layout*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                ids.update(re.findall(r"@\+id/(\w+)", f.read()))
    ids_res = os.path.join(target, "aar", "ids", "values")
    os.makedirs(ids_res, exist_ok=True)
    with open(os.path.join(ids_res, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))

    r_dir = os.path.join(target, "generated-sources", "r")
    symbols_dir = os.path.join(target, "r-symbols")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest,
               "-I", framework, "-S", app_res]
    for folder in res_dirs + [os.path.dirname(ids_res)]:
        command += ["-S", folder]
    command += ["-J", r_dir, "-F", apk, "--output-text-symbols", symbols_dir]
    subprocess.run(command, check=True)

    symbols = {}
    with open(os.path.join(symbols_dir, "R.txt"), encoding="utf-8") as f:
        for line in f:
            java_type, kind, name, value = line.strip().split(" ", 3)
            if java_type == "int[]":
                value = "new int[] " + value
            symbols[(kind, name)] = (java_type, value)
    write_library_r(libs, symbols)

    assets = os.path.join(target, "assets")
    os.makedirs(assets, exist_ok=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (manifest, apk, assets, APP))


if __name__ == "__main__":
    main()
