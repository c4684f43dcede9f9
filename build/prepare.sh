#!/bin/bash
# Called by Maven at generate-sources (pom.xml). Gathers the sources that are in the build, makes R for
# the app and for every AAR package with Debian's aapt, and writes the resource package and the
# test_config.properties through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: every file under src/main/java but those that build/not-in-build.txt lists.
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) > "$T/all-src.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build/not-in-build.txt | sort > "$T/out-src.txt"
comm -23 "$T/all-src.txt" "$T/out-src.txt" > "$T/in-src.txt"
tar -C src/main/java -cf - -T "$T/in-src.txt" | tar -C "$T/app-src" -xf -

# 2. Resources. aapt 1 rejects <id name="x"/> and core's android:lStar attr, so each AAR's res is copied
#    and mended first.
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r"
args=()
packages=()
for aar in "$T"/aar/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<id name="\([^"]*\)"\s*></id>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    args+=(-S "$T/aar-res/$name")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"

# 3. Robolectric's view of the app.
mkdir -p "$T/app/test-classes/com/android/tools"
cat > "$T/app/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.bellazo.musiccloud
EOF
