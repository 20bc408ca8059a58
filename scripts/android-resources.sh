#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R and the resource APK with Debian's aapt v1.
#   main: unpacks target/aar/main (runtime AARs) into target/classes, runs aapt, writes test_config.properties
#   test: unpacks the test-only AARs of target/aar/test into target/test-classes
set -euo pipefail
mode=$1
cd "$(dirname "$0")/.."
T=target
work=$T/aar/unpacked
mkdir -p "$work"

unpack() { # aar, classes dir
  local aar=$1 out=$2 dir=$work/$(basename "$1" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # keep META-INF/*.kotlin_module: Kotlin finds the libraries' top-level functions through them
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' && \
    { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  return 0
}

if [ "$mode" = test ]; then
  mkdir -p $T/test-classes
  for aar in $T/aar/test/*.aar; do
    [ -f "$aar" ] || continue
    [ -f "$T/aar/main/$(basename "$aar")" ] && continue
    unpack "$aar" $T/test-classes
  done
  exit 0
fi

mkdir -p $T/classes
res_args=() asset_args=() pkgs=io.ralsavio.common
[ -d src/main/res ] && res_args+=(-S src/main/res)
for s in stubs/*/res; do
  [ -d "$s" ] || continue
  res_args+=(-S "$s")
  p=$(cat "$(dirname "$s")/res-package" 2>/dev/null || true)
  [ -n "$p" ] && pkgs=$pkgs:$p
done
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)
# resolution order: group:artifact:aar:version:scope lines of dependency:list
for coord in $(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:aar:[^: ]+' $T/aar/order.txt); do
  IFS=: read -r g a _ v <<<"$coord"
  aar=$T/aar/main/$a-$v.aar
  [ -f "$aar" ] || continue
  unpack "$aar" $T/classes
  dir=$work/$a-$v
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 can't read three newer forms; rewrite them to equivalents
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    p=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs=$pkgs:$p
  fi
done

rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
assets=$T/aar/assets; rm -rf $assets; mkdir -p $assets
for a in "${asset_args[@]}"; do [ "$a" = -A ] || cp -r "$a"/. $assets/; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -A $assets \
  --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=io.ralsavio.customer
PROPS
