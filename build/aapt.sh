#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (see pom.xml) and links the app's resources with theirs through Debian's aapt:
# writes R.java for com.raldador.qqsg and, with the same ids, for com.raldador.commercialization and every
# library package that has an R.txt; puts each AAR's classes.jar on the class path (target/classes); and
# writes the test_config.properties through which Robolectric loads the linked resources.
set -euo pipefail
T=$1
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=com.raldador.commercialization
for a in "$T"/aars/*.aar; do
  d=${a%.aar}
  [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qqo "$a" classes.jar 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true; }
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F "$T/app.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.raldador.qqsg
PROPS
