#!/usr/bin/env bash
# The resource step of the Maven build (phase generate-sources), run from pom.xml with the path of
# the framework-res.apk that aapt links against. It
#  1. builds the question bank asset wykjz.db from src/main/sql/wykjz.sql with sqlite3,
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
#     target/classes (test scope: target/test-classes), their res/ folders to aapt,
#  3. runs aapt once for R.java of the app and every library package, and the resources apk,
#  4. writes Robolectric's test_config.properties, which points it at that apk,
#  5. makes the key pair of the content stub server (stubs/server), which the test JVM trusts.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/generated-assets"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/generated-assets" "$t/classes" \
  "$t/test-classes/com/android/tools"

sqlite3 "$t/generated-assets/wykjz.db" < src/main/sql/wykjz.sql

res=()
packages=()
for aar in "$t"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  out="$t/classes"
  [ "$scope" = test ] && out="$t/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
  done
  if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -A "$t/generated-assets" -I "$framework" -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/resources.ap_"

echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"

if [ ! -f "$t/stub-server.p12" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=storage.example \
    -ext SAN=dns:storage.example,dns:cdn.example -keystore "$t/stub-server.p12" -storetype PKCS12 \
    -storepass changeit -keypass changeit 2>/dev/null
fi
