#!/bin/bash
# Runs at generate-sources: unpacks the support-library AARs onto the class path and links
# src/main/res with Debian's aapt into R and a resources apk for Robolectric.
set -e
BASE="$(cd "$(dirname "$0")" && pwd)"
OUT="${1:-$BASE/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"
RES_ARGS=(-S "$BASE/src/main/res")
PACKAGES=
for aar in "$OUT"/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$OUT/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$OUT/classes" -x 'META-INF/*'; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        PACKAGES="${PACKAGES:+$PACKAGES:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
    -I "$FRAMEWORK" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" --extra-packages "$PACKAGES"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.talvefen.yazhi.airpurifying
PROPS
