#!/usr/bin/env python3
"""Compiles all of src/main/java, ignoring build-excluded.txt, and shows what still fails.

The Kotlin compiler stops the build at its first failing pass, so this runs the real Maven
compile again and again in a build folder of its own, each time leaving out the files that
failed, until the rest compiles. It prints every error it saw and the number of files that fail.
  --write   also write that list of files to build-excluded.txt
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
build = tempfile.mkdtemp(prefix="compile-all-")
excluded_file = os.path.join(build, "excluded.txt")
staged = os.path.join(build, "staged-src") + "/"
KT = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.kt):(\d+):(\d+) (.*)")
JAVA = re.compile(r"^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)")
failing, errors = set(), []
for round_no in range(1, 200):
    with open(excluded_file, "w") as f:
        f.write("".join(p + "\n" for p in sorted(failing)))
    run = subprocess.run(["mvn", "-B", "-q", "compile", f"-Dbuild.dir={build}",
                          f"-Dexcluded.list={excluded_file}"], capture_output=True, text=True)
    new = set()
    for line in run.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if not m:
            continue
        path = m.group(1)
        if not path.startswith(staged):
            sys.exit(f"error outside src/main/java, fix it first:\n{line}")
        rel = "src/main/java/" + path[len(staged):]
        errors.append(f"{rel}:{m.group(2)}:{m.group(3)}: {m.group(4)}")
        new.add(rel)
    print(f"round {round_no}: {len(new)} more failing files", file=sys.stderr)
    if run.returncode == 0:
        break
    if not new:
        sys.exit("the build failed without a compile error:\n" + run.stdout[-3000:] + run.stderr[-3000:])
    failing |= new
print("\n".join(errors))
print(f"{len(failing)} of {sum(len([f for f in fs if f.endswith(('.kt', '.java'))]) for _, _, fs in os.walk('src/main/java'))} files fail to compile")
if "--write" in sys.argv:
    with open("build-excluded.txt", "w") as f:
        f.write("# Source files that do not compile yet (written by scripts/compile-all.py --write)\n")
        f.write("".join(p + "\n" for p in sorted(failing)))
