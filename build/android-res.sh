#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their classes
# into target/classes, and runs aapt (v1, Debian) over src/main/res plus every AAR's res folder:
# R.java for the app package and every AAR package, and a resources apk (.ap_) for Robolectric.
# usage: android-res.sh <basedir> <builddir> <android-all.jar>
set -euo pipefail
BASE=$1; OUT=$2; ANDROID_ALL=$3
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aar-files; EXP=$OUT/aars; GEN=$OUT/generated-sources/r; APK=$OUT/resources.ap_
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for f in "$AARS"/*.aar; do
  n=$(basename "$f" .aar); d="$EXP/$n"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  # library classes (and jars bundled under libs/) go straight into target/classes
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$OUT/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$OUT/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
# aapt2-only constructs in library res -> aapt v1 equivalents (on the copies under target/)
python3 "$HERE/normalize_res.py" "$EXP"/*/res
# framework attrs newer than API 29 (android:lStar ...), declared with their API 35 ids
[ -f "$OUT/framework-ext/framework-ext.apk" ] || bash "$HERE/framework_ext.sh" "$ANDROID_ALL" "$FRAMEWORK" "$OUT/framework-ext"
rm -rf "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/classes/module-info.class" "$OUT/classes/META-INF/versions"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set +e
AAPT_OUT=$(aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$OUT/framework-ext/framework-ext.apk" -J "$GEN" -F "$APK" --extra-packages "$EXTRA" 2>&1)
RC=$?
set -e
# "Package not found for resource #0101xxxx" is aapt v1 noise about ids that live in framework-ext.apk
printf '%s\n' "$AAPT_OUT" | grep -v -e 'Package not found for resource' -e 'ResourceType W' -e 'is beyond type entryCount' || true
[ $RC -eq 0 ] || { echo "aapt failed ($RC)" >&2; exit $RC; }

# tell Robolectric where the binary resources and manifest are
APP_PKG=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes"
