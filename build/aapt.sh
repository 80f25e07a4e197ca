#!/usr/bin/env bash
# Unpacks the AARs that Maven copied out, unzips their classes into the class output, packages
# src/main/res with every AAR's res/ in one aapt call, and writes the AARs' R classes (the app's
# own R.java is committed, so the one aapt writes is dropped).
# Usage: aapt.sh AARS_DIR R_DIR RESOURCE_APK FRAMEWORK_RES_APK CLASSES_DIR
set -euo pipefail
aars=$1 rdir=$2 apk=$3 framework=$4 classes=$5
base=$(cd "$(dirname "$0")/.." && pwd)
fixed=$(dirname "$apk")/aar-res
rm -rf "$fixed" "$rdir" && mkdir -p "$fixed" "$rdir" "$classes"
args=() packages=()
for file in "$aars"/*.aar; do
  name=$(basename "$file" .aar)
  aar=$aars/$name
  rm -rf "$aar" && mkdir -p "$aar"
  (cd "$aar" && jar xf "$file")
  [ -f "$aar/classes.jar" ] && (cd "$classes" && jar xf "$aar/classes.jar")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$fixed/$name"
  # This aapt is older than the AARs' <id name="x"/> tags.
  find "$fixed/$name" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  args+=(-S "$fixed/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$framework" -F "$apk" -J "$rdir" --extra-packages "$extra"
rm -f "$rdir/com/renbera/lengmou/R.java"
