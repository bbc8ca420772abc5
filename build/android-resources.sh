#!/usr/bin/env bash
# Makes what the Android build tools would: the AARs' classes on the class path, R for the app and for every
# library package (Debian's aapt), the resource table and the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
CAP=node_modules/@capacitor/android/capacitor/src/main
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }

stamp=$T/aar/.done
if [ ! -f "$stamp" ] || [ -n "$(find $T/aars -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf $T/aar; mkdir -p $T/aar $T/classes
  for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      # every class, and the Kotlin module files that name top-level functions; no jar signatures
      [ -f "$jar" ] && { unzip -qo "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
      [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    done
    # This aapt is older than the AARs.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"\s*/>##g' {} +
  done
  touch "$stamp"
fi

# One aapt call makes every R.
resdirs=(-S src/main/res -S "$CAP/res")
packages=com.getcapacitor.android
for d in $T/aar/*/; do
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  "${resdirs[@]}" -A src/main/assets -I "$FRAMEWORK" --extra-packages "$packages" -F $T/resources.ap_

# Robolectric finds the manifest, assets and resources through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.hopefulaspirationsindustries.statocyst
PROPS
