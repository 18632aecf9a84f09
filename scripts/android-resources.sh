#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, resources beside
# them), then runs aapt once: it writes every R class and target/resources.ap_, which Robolectric
# loads. Run by Maven (exec-maven-plugin, generate-sources) from the project root.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aar-unpacked
mkdir -p "$target/classes" "$unpacked" "$target/generated-sources/r" "$target/test-libs"

extract_classes() { # aar, destination folder
    local tmp
    tmp=$(mktemp -d)
    unzip -q -o "$1" classes.jar -d "$tmp" 2>/dev/null || true
    if [ -f "$tmp/classes.jar" ]; then
        unzip -q -o "$tmp/classes.jar" -d "$2"
    fi
    rm -rf "$tmp"
}

resource_args=(-S src/main/res)
[ -d stubs/res ] && resource_args+=(-S stubs/res)
packages=net.zenvevik.databind:net.zenvevik.ui:androidx.databinding.library
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    fi
    extract_classes "$aar" "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resource_args+=(-S "$dir/res")
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
    packages=$packages:$package
done

for aar in "$target"/test-aar/*.aar; do
    [ -f "$aar" ] || continue
    tmp=$(mktemp -d)
    unzip -q -o "$aar" classes.jar -d "$tmp"
    mv "$tmp/classes.jar" "$target/test-libs/$(basename "$aar" .aar | sed 's/-[0-9.]*$//').jar"
    rm -rf "$tmp"
done

aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    "${resource_args[@]}" \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_"
