#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (standard library only).

Maven alone cannot put Android libraries (AARs) on a class path, so this step:
1. resolves the closure of the AARs listed in pom.xml's never-activated profile "aars" with
   `mvn dependency:tree -Dverbose`, highest version per group:artifact winning, iterated to a
   fixed point, and writes it to android-deps.lock (reused while the profile is unchanged);
2. fetches every artifact of the lock with Maven and unpacks its classes into target/classes,
   its resources and manifest into target/android;
3. merges the manifests, runs Debian's aapt to make R (app and library packages share ids)
   and resources.ap_, and writes Robolectric's test_config.properties.
All work is skipped while its inputs are unchanged.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "android")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
LOCK = os.path.join(ROOT, "android-deps.lock")
REPO = sys.argv[1] if len(sys.argv) > 1 else os.path.expanduser("~/.m2/repository")  # Maven's local repository
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "motivation.apptem.bu"
POM_NS = "{http://maven.apache.org/POM/4.0.0}"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
# Provided by pom.xml itself (Kotlin, kotlinx) or by Robolectric's own test dependencies.
ALIGNED = ("androidx.activity", "androidx.compose.animation", "androidx.compose.foundation",
           "androidx.compose.material", "androidx.compose.runtime", "androidx.compose.ui",
           "androidx.datastore", "androidx.glance", "androidx.lifecycle", "androidx.navigation",
           "androidx.room", "androidx.sqlite", "androidx.work")
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx", "junit", "org.hamcrest")


def mvn(args, cwd, check=True):
    cmd = ["mvn", "-B", "-q", "-Dmaven.repo.local=" + REPO] + args
    r = subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)
    if not check:
        return r.returncode, r.stdout + r.stderr
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("android_build: failed: " + " ".join(cmd))


def version_key(v):
    parts = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            parts.append((1, int(p), ""))
        else:
            parts.append((0, 0, p))  # alpha, beta, rc sort below a release
    return parts + [(0, 0, "~")] if not v.replace(".", "").isdigit() else parts + [(2, 0, "")]


def profile_deps():
    tree = ET.parse(os.path.join(ROOT, "pom.xml"))
    for prof in tree.getroot().iter(POM_NS + "profile"):
        if prof.findtext(POM_NS + "id") == "aars":
            for d in prof.iter(POM_NS + "dependency"):
                yield (d.findtext(POM_NS + "groupId"), d.findtext(POM_NS + "artifactId"),
                       d.findtext(POM_NS + "version"), d.findtext(POM_NS + "type") or "jar")


def temp_pom(deps, managed, path):
    def dep(g, a, v, t, excl=False):
        x = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if excl else ""
        return f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>{x}</dependency>"
    body = "".join(dep(*d) for d in deps)
    mgmt = "".join(dep(g, a, v, "jar") + dep(g, a, v, "aar") for (g, a), v in sorted(managed.items()))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>{os.path.basename(os.path.dirname(path))}</artifactId><version>1</version>
<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement>
<dependencies>{body}</dependencies></project>""")


COORD = re.compile(r"([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([^:\s()]+):(compile|runtime|provided|test|system)")


def resolve():
    deps = list(profile_deps())
    managed = {}
    for _ in range(12):
        d = os.path.join(WORK, "resolve")
        temp_pom(deps, managed, os.path.join(d, "pom.xml"))
        out = os.path.join(d, "tree.txt")
        code, log = mvn(["org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose",
                         "-DoutputFile=" + out], d, check=False)
        seen = {}
        if code != 0:
            # Exact ranges that disagree ([1.0.0,1.0.0] against [1.1.1,1.1.1]): pin the highest.
            pins = re.findall(r"([\w.\-]+):([\w.\-]+):(?:jar|aar):\[?([\w.\-]+)", log)
            if not pins:
                sys.stderr.write(log)
                raise SystemExit("android_build: dependency:tree failed")
            for g, a, v in pins:
                vs = {v} | ({managed[(g, a)]} if (g, a) in managed else set())
                managed[(g, a)] = max(vs, key=version_key)
            continue
        for line in open(out):
            for m in COORD.finditer(line):
                g, a, t, v, _ = m.groups()
                if g == "local":
                    continue
                seen.setdefault((g, a), set()).add(v)
                for extra in re.findall(r"(?:managed from|conflict with) ([\w.\-]+)", line):
                    seen[(g, a)].add(extra)
        best = {ga: max(vs, key=version_key) for ga, vs in seen.items()}
        # Gradle aligns these groups through module metadata that Maven does not read.
        for g in ALIGNED:
            vs = [v for (gg, _), v in best.items() if gg == g]
            for ga in [ga for ga in best if ga[0] == g]:
                best[ga] = max(vs, key=version_key)
        if best == managed:
            break
        managed = best
    # An artifact whose aligned version does not exist was merged into a sibling at that version.
    return {ga: v for ga, v in managed.items() if os.path.exists(m2_path(ga[0], ga[1], v, "pom"))}


def m2_path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(lock):
    poms = [(g, a, v, "pom", True) for (g, a), v in lock.items()
            if not g.startswith(SKIP_GROUPS) and not os.path.exists(m2_path(g, a, v, "pom"))]
    if poms:  # a new machine: the packaging below is read from each artifact's pom
        temp_pom(poms, {}, os.path.join(WORK, "poms", "pom.xml"))
        mvn(["org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"], os.path.join(WORK, "poms"))
    wanted = []
    for (g, a), v in lock.items():
        if g.startswith(SKIP_GROUPS):
            continue
        pom = m2_path(g, a, v, "pom")
        m = re.search(r"<packaging>\s*([\w.]+)\s*</packaging>", open(pom, errors="replace").read())
        packaging = m.group(1) if m else "jar"
        if packaging == "pom":
            continue
        wanted.append((g, a, v, "aar" if packaging == "aar" else "jar"))
    missing = [w for w in wanted if not os.path.exists(m2_path(w[0], w[1], w[2], w[3]))]
    if missing:
        d = os.path.join(WORK, "fetch")
        temp_pom([w + (True,) for w in missing], {}, os.path.join(d, "pom.xml"))
        mvn(["org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"], d)
    return [(w, m2_path(w[0], w[1], w[2], w[3])) for w in wanted]


def unzip_classes(zf, dest):
    for info in zf.infolist():
        n = info.filename
        if info.is_dir() or n.upper().startswith("META-INF/MANIFEST") or n.endswith((".SF", ".RSA", ".DSA")):
            continue
        if n == "module-info.class" or n.startswith("META-INF/versions/"):
            continue
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with zf.open(info) as src, open(out, "wb") as dst:
            shutil.copyfileobj(src, dst)


def unpack(artifacts):
    libs = []
    for (g, a, v, t), path in artifacts:
        with zipfile.ZipFile(path) as z:
            if t == "jar":
                unzip_classes(z, CLASSES)
                continue
            names = z.namelist()
            if "classes.jar" in names:
                with z.open("classes.jar") as cj:
                    data = cj.read()
                tmp = os.path.join(WORK, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as cz:
                    unzip_classes(cz, CLASSES)
            for n in names:
                if n.startswith("libs/") and n.endswith(".jar"):
                    tmp = os.path.join(WORK, "tmp.jar")
                    with open(tmp, "wb") as f:
                        f.write(z.read(n))
                    with zipfile.ZipFile(tmp) as cz:
                        unzip_classes(cz, CLASSES)
            lib = os.path.join(WORK, "libs", f"{g}_{a}")
            shutil.rmtree(lib, ignore_errors=True)
            os.makedirs(lib)
            if "AndroidManifest.xml" in names:
                open(os.path.join(lib, "AndroidManifest.xml"), "wb").write(z.read("AndroidManifest.xml"))
            for n in names:
                if not n.startswith("res/") or n.endswith("/"):
                    continue
                folder = n.split("/")[1]
                m = re.search(r"-v(\d+)$", folder)
                if m and int(m.group(1)) >= 30:
                    continue  # Debian's aapt (Android 10) rejects these folders
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                    text = re.sub(r'<attr[^>]*name="android:lStar"[^>]*/>', "", text)
                    text = re.sub(r"<id name=", '<item type="id" name=', text)
                    data = text.encode("utf-8")
                out = os.path.join(lib, n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                open(out, "wb").write(data)
            libs.append(lib)
    return libs


def merge_manifests(libs):
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    app = ET.parse(os.path.join(ROOT, "src", "main", "AndroidManifest.xml")).getroot()
    application = app.find("application")
    name_attr = "{%s}name" % ANDROID_NS
    packages = []

    def merge_into(parent, child):
        key = child.get(name_attr)
        for existing in parent.findall(child.tag):
            if key and existing.get(name_attr) == key:
                for sub in child:
                    merge_into(existing, sub)
                return
        parent.append(child)

    for lib in libs:
        mf = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(mf):
            continue
        text = open(mf, encoding="utf-8").read().replace("${applicationId}", PACKAGE)
        root = ET.fromstring(text)
        packages.append(root.get("package"))
        for child in root:
            if child.tag in ("uses-permission", "permission"):
                merge_into(app, child)
        lib_app = root.find("application")
        if lib_app is not None:
            for child in lib_app:
                merge_into(application, child)
    node_attr = "{http://schemas.android.com/tools}node"
    for parent in list(app.iter()):
        for el in [el for el in parent if el.get(node_attr) == "remove"]:
            parent.remove(el)
    for el in app.iter():
        for k in [k for k in el.attrib if k.startswith("{http://schemas.android.com/tools}")]:
            del el.attrib[k]
    out = os.path.join(WORK, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    ET.ElementTree(app).write(out, encoding="utf-8", xml_declaration=True)
    return out, sorted(set(p for p in packages if p and p != PACKAGE))


def patch_lstar():
    """Puts android:lStar (0x01010647) back into androidx.core's ColorStateListItem styleable."""
    path = os.path.join(GEN, "androidx", "core", "R.java")
    if not os.path.exists(path):
        return
    text = open(path).read()
    m = re.search(r"public static final int\[\] ColorStateListItem=\{([^}]*)\};", text)
    if not m or "0x01010647" in m.group(1):
        return
    ids = [s.strip() for s in m.group(1).split(",") if s.strip()]
    idx = {n: ids[int(i)] for n, i in re.findall(r"public static final int ColorStateListItem_(\w+)=(\d+);", text)}
    ids2 = sorted(ids + ["0x01010647"], key=lambda s: int(s, 16))
    idx["android_lStar"] = "0x01010647"
    text = text.replace(m.group(0), "public static final int[] ColorStateListItem={" + ", ".join(ids2) + "};")
    text = re.sub(r"\s*public static final int ColorStateListItem_\w+=\d+;", "", text)
    consts = "".join(f"\n    public static final int ColorStateListItem_{n}={ids2.index(i)};" for n, i in sorted(idx.items()))
    text = text.replace("public static final int[] ColorStateListItem={", consts.lstrip("\n") + "\n    public static final int[] ColorStateListItem={", 1)
    open(path, "w").write(text)


def digest(paths):
    h = hashlib.sha256()
    for base in paths:
        if os.path.isfile(base):
            h.update(base.encode()); h.update(open(base, "rb").read())
            continue
        for d, _, files in sorted(os.walk(base)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(p.encode()); h.update(open(p, "rb").read())
    return h.hexdigest()


def main():
    os.makedirs(WORK, exist_ok=True)
    profile = repr(sorted(profile_deps()))
    lock = None
    if os.path.exists(LOCK):
        lines = open(LOCK).read().splitlines()
        if lines and lines[0] == "# profile " + hashlib.sha256(profile.encode()).hexdigest():
            lock = dict(((l.split(":")[0], l.split(":")[1]), l.split(":")[2]) for l in lines[1:] if l)
    if lock is None:
        lock = resolve()
        with open(LOCK, "w") as f:
            f.write("# profile " + hashlib.sha256(profile.encode()).hexdigest() + "\n")
            for (g, a), v in sorted(lock.items()):
                f.write(f"{g}:{a}:{v}\n")

    stamp_libs = os.path.join(WORK, "libs.stamp")
    lock_digest = digest([LOCK])
    classes_ok = os.path.isdir(os.path.join(CLASSES, "androidx"))
    if not (classes_ok and os.path.exists(stamp_libs) and open(stamp_libs).read() == lock_digest):
        shutil.rmtree(os.path.join(WORK, "libs"), ignore_errors=True)
        shutil.rmtree(CLASSES, ignore_errors=True)
        libs = unpack(fetch(lock))
        open(stamp_libs, "w").write(lock_digest)
    libs = sorted(os.path.join(WORK, "libs", d) for d in os.listdir(os.path.join(WORK, "libs")))

    res_inputs = [LOCK, os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
                  os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "src", "main", "assets"),
                  os.path.abspath(__file__)]
    stamp_res = os.path.join(WORK, "res.stamp")
    res_digest = digest([p for p in res_inputs if os.path.exists(p)])
    if os.path.exists(stamp_res) and open(stamp_res).read() == res_digest and os.path.isdir(GEN):
        return
    manifest, packages = merge_manifests(libs)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(WORK, "resources.ap_")
    assets = os.path.join(ROOT, "src", "main", "assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", GEN, "-F", apk,
           "--extra-packages", ":".join(packages)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in [os.path.join(ROOT, "src", "main", "res")] + [os.path.join(l, "res") for l in libs]:
        if os.path.isdir(d):
            cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("android_build: aapt failed")
    patch_lstar()
    cfg = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_merged_resources={os.path.join(ROOT, 'src', 'main', 'res')}\n"
                f"android_merged_assets={assets}\nandroid_resource_apk={apk}\nandroid_custom_package={PACKAGE}\n")
    open(stamp_res, "w").write(res_digest)


if __name__ == "__main__":
    main()
