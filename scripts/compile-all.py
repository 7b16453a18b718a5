#!/usr/bin/env python3
"""Compiles all of src/main/java, ignoring the files build-excluded.txt lists as not compiling
yet (the older copies it lists as left out, each with its reason, stay out), and shows what fails.

The Kotlin compiler stops the build at its first failing pass, so this runs the real Maven
compile again and again in a build folder of its own, each time leaving out the files that
failed, until the rest compiles. It prints every error it saw and the number of files that fail.
  --write   also write that list of files to build-excluded.txt, after the ones left out
"""
import os, re, shutil, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
build = tempfile.mkdtemp(prefix="compile-all-")
excluded_file = os.path.join(build, "excluded.txt")
staged = os.path.join(build, "staged-src") + "/"
KT = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.kt):(\d+):(\d+) (.*)")
JAVA = re.compile(r"^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)")
LEFT_OUT = "# Left out of the build on purpose (README says why):"
NOT_YET = "# Do not compile yet (scripts/compile-all.py --write):"
left_out = []
if os.path.exists("build-excluded.txt"):
    section = None
    for line in open("build-excluded.txt"):
        if line.startswith("#"):
            section = line.strip()
        elif line.strip() and section == LEFT_OUT:
            left_out.append(line.rstrip("\n"))
kept_out = {line.split()[0] for line in left_out}
failing, errors, seen = set(), [], set()
for round_no in range(1, 200):
    # Classes an earlier round compiled must not stand in for sources this round leaves out.
    for top in os.listdir("src/main/java"):
        shutil.rmtree(os.path.join(build, "classes", top), ignore_errors=True)
    with open(excluded_file, "w") as f:
        f.write("".join(p + "\n" for p in sorted(failing | kept_out)))
    run = subprocess.run(["mvn", "-B", "-q", "compile", f"-Dbuild.dir={build}",
                          f"-Dexcluded.list={excluded_file}"], capture_output=True, text=True)
    new = set()
    lines = run.stdout.splitlines()
    for i, line in enumerate(lines):
        m = KT.match(line) or JAVA.match(line)
        if not m:
            continue
        path = m.group(1)
        if not path.startswith(staged):
            sys.exit(f"error outside src/main/java, fix it first:\n{line}")
        rel = "src/main/java/" + path[len(staged):]
        detail = "".join(" " + l.strip() for l in lines[i + 1:i + 3] if l.startswith(("  symbol", "  location")))
        error = f"{rel}:{m.group(2)}:{m.group(3)}: {m.group(4)}{detail}"
        if error not in seen:
            seen.add(error)
            errors.append(error)
        new.add(rel)
    print(f"round {round_no}: {len(new)} more failing files", file=sys.stderr)
    if run.returncode == 0:
        break
    if not new:
        sys.exit("the build failed without a compile error:\n" + run.stdout[-3000:] + run.stderr[-3000:])
    failing |= new
print("\n".join(errors))
total = sum(len([f for f in fs if f.endswith(('.kt', '.java'))]) for _, _, fs in os.walk('src/main/java'))
print(f"{len(failing)} of {total - len(kept_out)} files fail to compile ({len(kept_out)} more left out on purpose)")
if "--write" in sys.argv:
    with open("build-excluded.txt", "w") as f:
        f.write(LEFT_OUT + "\n" + "".join(line + "\n" for line in left_out))
        f.write(NOT_YET + "\n" + "".join(p + "\n" for p in sorted(failing)))
