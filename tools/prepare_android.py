#!/usr/bin/env python3
"""Android build step for the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes
   go into target/classes (main) or target/test-classes (test), so that both class paths hold them.
2. Copies each library's res/ with the four rewrites Debian's aapt 1 needs, and links them with
   src/main/res and src/main/AndroidManifest.xml: R.java for the app and every library package
   (target/generated-sources/aapt) and the resource APK that Robolectric reads (target/resources.ap_).
3. Writes com/android/tools/test_config.properties for Robolectric.
4. Copies src/main/java and stubs/ to target/staged-src, the pom's one source root, so that both
   compilers (Kotlin and javac) read both folders.
"""
import argparse, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            with z.open(name) as f, zipfile.ZipFile(f) as jar:
                for entry in jar.infolist():
                    # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep those.
                    if entry.is_dir() or (entry.filename.startswith("META-INF/") and not entry.filename.endswith(".kotlin_module")):
                        continue
                    jar.extract(entry, dest)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return text


def copy_res(src, dst):
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        out_dir = os.path.join(dst, rel)
        os.makedirs(out_dir, exist_ok=True)
        kind = rel.split(os.sep)[0].split("-")[0]
        for fn in files:
            s, d = os.path.join(dirpath, fn), os.path.join(out_dir, fn)
            if fn.endswith(".xml") and kind in ("values", "layout"):
                with open(s, encoding="utf-8") as f:
                    text = f.read()
                text = rewrite_values(text) if kind == "values" else text.replace('"@id/', '"@+id/')
                with open(d, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        text = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', text).group(1)


def prepare_libraries(framework):
    main = sorted(os.path.join(TARGET, "aars", "main", f) for f in os.listdir(os.path.join(TARGET, "aars", "main")))
    test_dir = os.path.join(TARGET, "aars", "test")
    test = sorted(os.path.join(test_dir, f) for f in os.listdir(test_dir)) if os.path.isdir(test_dir) else []
    stamp_text = "\n".join(["kotlin_module kept"] + main + test)
    stamp = os.path.join(TARGET, "aar-unpacked.stamp")
    classes, test_classes = os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")
    libres = os.path.join(TARGET, "aar-res")
    fresh = os.path.exists(stamp) and open(stamp).read() == stamp_text and os.path.isdir(os.path.join(classes, "androidx"))
    packages, res_dirs = [], []
    for aar in main:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
            rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        if rtxt.strip():
            packages.append(manifest_package(aar))
        if has_res:
            res_dirs.append(os.path.join(libres, name))
        if fresh:
            continue
        unpack_classes(aar, classes)
        if has_res:
            tmp = os.path.join(TARGET, "aar-tmp", name)
            shutil.rmtree(tmp, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(tmp, [n for n in z.namelist() if n.startswith("res/")])
            shutil.rmtree(res_dirs[-1], ignore_errors=True)
            copy_res(os.path.join(tmp, "res"), res_dirs[-1])
    if not fresh:
        for aar in test:
            unpack_classes(aar, test_classes)
        with open(stamp, "w") as f:
            f.write(stamp_text)
    return sorted(set(packages)), res_dirs


def link_resources(framework, packages, res_dirs):
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--auto-add-overlay", "-I", framework, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_merged_assets={assets}\nandroid_custom_package={app_package}\n")


def stage_sources():
    staged = os.path.join(TARGET, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    for base in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs")):
        if not os.path.isdir(base):
            continue
        for dirpath, _, files in os.walk(base):
            for fn in files:
                src = os.path.join(dirpath, fn)
                dst = os.path.join(staged, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(src, dst)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--framework", required=True)
    args = ap.parse_args()
    packages, res_dirs = prepare_libraries(args.framework)
    link_resources(args.framework, packages, res_dirs)
    stage_sources()


if __name__ == "__main__":
    sys.exit(main())
