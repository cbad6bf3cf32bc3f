#!/usr/bin/env python3
"""Finds the sources that don't compile yet: compiles, leaves out every file with an error, and repeats
until the rest compiles. Usage: build/stabilize.py BUILD_DIR LIST_OUT [KEEP_FILE]
LIST_OUT gets the paths (under src/main/java) to leave out; files named in KEEP_FILE are reported
but never left out (the run then ends with their errors)."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
keep = set(open(sys.argv[3]).read().split()) if len(sys.argv) > 3 else set()
perm = [l for l in open(os.path.join(ROOT, "sources-not-built.txt"), encoding="utf-8") if "#" in l]
left = set()
for round_ in range(30):
    with open(out, "w", encoding="utf-8") as f:
        f.writelines(perm)
        f.write("".join(p + "\n" for p in sorted(left)))
    r = subprocess.run(["mvn", "-B", "-q", "-o", "-Dbuild.dir=" + build, "-Dnot.built=" + out, "compile"],
                       cwd=ROOT, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(out + ".log", "w").write(log)
    bad = set(re.findall(r"/src/([^\s:]+\.(?:kt|java))(?::\[?\d+)", log.replace(build + "/src/", "/src/")))
    bad = {b for b in bad if os.path.exists(os.path.join(ROOT, "src/main/java", b))}
    print("round %d: %d files with errors, %d left out" % (round_, len(bad), len(left)), flush=True)
    if r.returncode == 0:
        break
    if not bad - keep - left:
        print(log[-3000:])
        sys.exit("errors remain in kept files" if bad else "build failed without file errors")
    left |= bad - keep
