#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml), with the build folder as its argument.

1. Links the sources to build into <build>/src: all of src/main/java except the files that
   sources-not-built.txt names.
2. Puts the classes of every AAR on the class path (<build>/classes, test AARs in <build>/test-classes).
3. Compiles src/main/res with the libraries' resources using Debian's aapt (v1): R for the app and for
   each library package, the resource apk, and the test_config.properties that Robolectric reads.
   The two committed library R classes (androidx.navigation.common, androidx.recyclerview) keep their
   ids: they are pinned with a generated public.xml, and the build fails if they drift.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
JAVA = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED_R = {"androidx.navigation.common": "androidx/navigation/common/R.java",
               "androidx.recyclerview": "androidx/recyclerview/R.java"}
LSTAR_ID = "0x01010647"  # android:lStar in android-all 15; Debian's framework-res predates it


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("%s\n%s%s" % (" ".join(cmd[:3]), r.stdout[-5000:], r.stderr[-5000:]))
    return r.stdout


def link_sources():
    left_out = set()
    with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "sources-not-built.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                left_out.add(line)
    dst = os.path.join(OUT, "src")
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(JAVA):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), JAVA)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, name), os.path.join(dst, rel))


def unpack_aars(kind, classes, skip=()):
    """Extracts classes.jar and libs/*.jar of each AAR into classes; returns {aar name: res dir}."""
    res = {}
    for aar in sorted(glob.glob(os.path.join(OUT, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        dst = os.path.join(OUT, "aar", name)
        stamp = os.path.join(dst, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dst, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dst)
            for jar in [os.path.join(dst, "classes.jar")] + glob.glob(os.path.join(dst, "libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                                continue
                            z.extract(n, classes)
            open(stamp, "w").close()
        if os.path.isdir(os.path.join(dst, "res")):
            res[name] = dst
        elif kind == "main":
            res.setdefault(name, None)
    return res


def library_package(aar_dir):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def copy_library_res(name, src, dst):
    """Copies a library's res, rewriting what aapt v1 does not read."""
    os.makedirs(dst, exist_ok=True)
    macros = {}
    for f in glob.glob(os.path.join(src, "values*/*.xml")):
        macros.update(MACRO.findall(open(f, encoding="utf-8").read()))
    for d in os.listdir(src):
        if name.startswith("material-") and d.endswith("-v31"):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            if d.startswith("values"):
                x = MACRO.sub("", x)
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', x)
                x = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                           lambda m: re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                                             lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(1)),
                           x, flags=re.S)
            else:
                x = x.replace('"@id/', '"@+id/')
            x = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), x)
            open(t, "w", encoding="utf-8").write(x)


def committed_ids():
    ids = {}
    for pkg, path in COMMITTED_R.items():
        cls = None
        for line in open(os.path.join(JAVA, path), encoding="utf-8"):
            m = re.search(r"class (\w+)", line)
            if m:
                cls = m.group(1)
            m = re.search(r"int (\w+) = (\d+);", line)
            if m and cls != "styleable":
                ids[(cls, m.group(1))] = int(m.group(2))
    return ids


def read_symbols(path):
    syms = {}
    for line in open(path, encoding="utf-8"):
        p = line.split()
        if p[0] == "int" and p[1] != "styleable":
            syms[(p[1], p[2])] = int(p[3], 16)
    return syms


def lstar_package(work):
    d = os.path.join(work, "lstar")
    os.makedirs(os.path.join(d, "res/values"), exist_ok=True)
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, "res/values/attrs.xml"), "w").write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="%s"/>\n</resources>\n' % LSTAR_ID)
    apk = os.path.join(d, "lstar.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
        "-S", os.path.join(d, "res"), "-F", apk)
    return apk


def public_xml(path, pinned, symbols):
    """Pins the committed ids, gives every type a fixed type id and pads types up to their pinned index."""
    types = sorted({t for t, _ in symbols})
    fixed = {}
    for (t, _), v in pinned.items():
        fixed[t] = (v >> 16) & 0xff
    free = (i for i in range(3, 0x100) if i not in fixed.values())
    for t in types:
        if t not in fixed:
            fixed[t] = next(free)
    lines = ["<resources>"]
    for (t, n), v in sorted(pinned.items()):
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
    for t in types:
        count = sum(1 for k in symbols if k[0] == t)
        top = max([v & 0xffff for (pt, _), v in pinned.items() if pt == t], default=-1)
        for i in range(count, top + 1):
            lines.append('  <item type="%s" name="zz_pad_%s_%d"%s/>' % (
                "attr" if t == "attr" else t, t, i, ' format="boolean"' if t == "attr" else ""))
        if top < 0:
            names = sorted(n for tt, n in symbols if tt == t)
            anchor = ([n for n in names if "_" not in n] or names)[0]  # R.txt writes a style's dots as _
            lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, anchor, fixed[t]))
    lines.append("</resources>")
    # padding entries must be declared with their value types
    body = "\n".join(lines) + "\n"
    body = re.sub(r'<item type="(dimen)" name="([^"]+)"/>', r'<item type="\1" name="\2">0dp</item>', body)
    body = re.sub(r'<item type="(id)" name="([^"]+)"/>', r'<item type="\1" name="\2"/>', body)
    body = re.sub(r'<item type="attr" name="([^"]+)" format="boolean"/>', r'<attr name="\1" format="boolean"/>', body)
    open(path, "w", encoding="utf-8").write(body)


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), 0, [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(d, f)
                h.update(fp.encode())
                h.update(open(fp, "rb").read())
    return h.hexdigest()


def resources(libs):
    work = os.path.join(OUT, "res-work")
    gen = os.path.join(OUT, "generated-sources/r")
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src/main/res")
    assets = os.path.join(ROOT, "src/main/assets")
    key = digest([manifest, app_res, os.path.abspath(__file__)] + [os.path.join(ROOT, p) for p in
                  [os.path.join("src/main/java", v) for v in COMMITTED_R.values()]] +
                 ([assets] if os.path.isdir(assets) else [])) + ",".join(sorted(libs))
    stamp = os.path.join(work, "stamp")
    apk = os.path.join(OUT, "resources.ap_")
    props = os.path.join(OUT, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elnobex.control\n"
                           % (manifest, apk))
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    lib_dirs, packages = [], []
    for name, d in sorted(libs.items()):
        if d is None:
            continue
        dst = os.path.join(work, "lib", name)
        copy_library_res(name, os.path.join(d, "res"), dst)
        lib_dirs.append(dst)
        pkg = library_package(d)
        if pkg not in COMMITTED_R and pkg not in packages:
            packages.append(pkg)
    lstar = lstar_package(work)
    pin_res = os.path.join(work, "pin")
    os.makedirs(os.path.join(pin_res, "values"))

    def aapt(gen_dir, apk, txt):
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
               "-I", FRAMEWORK, "-I", lstar, "-S", app_res, "-S", pin_res]
        for d in lib_dirs:
            cmd += ["-S", d]
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        cmd += ["-J", gen_dir, "-F", apk, "--output-text-symbols", txt, "--extra-packages", ":".join(packages)]
        run(*cmd)

    pinned = {(c, n): v for (c, n), v in committed_ids().items()}
    first = os.path.join(work, "pass1")
    os.makedirs(first)
    open(os.path.join(pin_res, "values/public.xml"), "w").write("<resources/>\n")
    aapt(first, os.path.join(first, "r.ap_"), first)
    public_xml(os.path.join(pin_res, "values/public.xml"), pinned, read_symbols(os.path.join(first, "R.txt")))
    aapt(gen, apk, work)
    got = read_symbols(os.path.join(work, "R.txt"))
    drift = ["%s.%s" % k for k, v in pinned.items() if got.get(k) != v]
    if drift:
        sys.exit("committed R ids drifted: " + ", ".join(drift))
    open(stamp, "w").write(key)


def main():
    link_sources()
    classes = os.path.join(OUT, "classes")
    libs = unpack_aars("main", classes)
    unpack_aars("test", os.path.join(OUT, "test-classes"), libs)
    resources(libs)


main()
