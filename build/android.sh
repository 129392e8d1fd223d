#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that the pom copied to target/aars, puts their
# classes into target/classes, and makes the app's and the libraries' R classes and the resources apk that
# Robolectric loads, with Debian's aapt (apt: aapt, android-framework-res).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/ids"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/ids/values" "$t/test-classes/com/android/tools"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$t/classes" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ]; then
    # this aapt takes neither <id name=".."/> nor a format on an android: attribute
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$t/classes/META-INF"
# material's layouts use @id/x before its @+id/x: declare every id of the libraries up front
{
  echo '<resources>'
  cat "$t"/aar/*/R.txt | awk '$2 == "id" { print $3 }' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -S "$t/ids" -A src/main/assets \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lorrenor.rasikaearn
PROPS
