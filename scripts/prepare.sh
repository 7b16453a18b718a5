#!/usr/bin/env bash
# Build step (called by pom.xml in generate-sources): unpacks the AARs onto the class path (those
# built against the old support library rewritten to AndroidX first), makes R and the resource
# APK with Debian's aapt, builds the stand-in for the native hash library, and stages
# src/main/java less the files listed in build-excluded.txt.
# Usage: prepare.sh <target dir> <staged source dir> <excluded list>
set -euo pipefail
target=$1 staged=$2 excluded=$3
cd "$(dirname "$0")/.."

unpack() { # <aar dir> <exploded dir> <classes dir>
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        out="$2/$(basename "$aar" .aar)"
        [ -d "$out" ] && continue
        mkdir -p "$out" && (cd "$out" && jar xf "$aar")
        for j in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -e "$j" ] && (mkdir -p "$3" && cd "$3" && jar xf "$j")
        done
        rm -rf "$3/META-INF"
    done
}

if [ ! -d "$target/aars-jetified" ]; then
    mkdir -p "$target/aars-jetified"
    pairs=()
    for aar in "$target"/aars/*.aar; do pairs+=("$aar" "$target/aars-jetified/$(basename "$aar")"); done
    java -cp "$(ls "$target"/jetifier/*.jar | tr '\n' ':')" scripts/Jetify.java "${pairs[@]}"
    cp -n "$target"/aars/*.aar "$target/aars-jetified/"
fi
unpack "$target/aars-jetified" "$target/aar" "$target/classes"
unpack "$target/test-aars" "$target/test-aar" "$target/test-classes"

res=(-S src/main/res) extra=()
for d in "$target"/aar/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [[ " ${extra[*]} " == *" $pkg "* ]] || extra+=("$pkg")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$target/native"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/native/mytv.c -o "$target/native/libmytv.so"

rm -rf "$staged" && mkdir -p "$staged" && cp -r src/main/java/. "$staged"
if [ -f "$excluded" ]; then
    { grep -v '^\s*#' "$excluded" || true; } | awk '{print $1}' | sed -n 's#^src/main/java/##p' | while IFS= read -r f; do
        [ -n "$f" ] && rm -f "$staged/$f"
    done
fi
