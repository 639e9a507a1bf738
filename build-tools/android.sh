#!/usr/bin/env bash
# Build step that the Android Gradle plugin would do, run by Maven (pom.xml, generate-sources):
# unpacks the AARs that maven-dependency-plugin copied into target/aar-files (their classes into
# target/classes, test-only ones into target/test-classes), jetifies the one that still names the
# old support library, links the app's and the libraries' resources with Debian's aapt into
# target/resources.ap_, writes the libraries' R classes, and tells Robolectric where all that is.
# Argument: the jetifier-processor class path.
set -euo pipefail
T=$PWD/target
A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A" "$T/generated-sources/r" "$T/gen-res"
mkdir -p "$A" "$T/generated-sources/r" "$T/gen-res/values" "$T/classes" "$T/test-classes/com/android/tools"


unpack() { # aar, folder its classes go to
  local name; name=$(basename "$1" .aar)
  unzip -q -o "$1" -d "$A/$name"
  for jar in "$A/$name"/classes.jar "$A/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2> >(grep -v '^caution: excluded' >&2); fi
  done
}
mkdir -p "$T/jetified"
java -cp "$1" build-tools/Jetify.java "$T/aar-files/main/refresh-layout-kernel.aar" "$T/jetified/refresh-layout-kernel.aar" 2>/dev/null
for aar in "$T"/aar-files/main/*.aar; do
  if [ -f "$T/jetified/$(basename "$aar")" ]; then aar=$T/jetified/$(basename "$aar"); fi
  unpack "$aar" "$T/classes"
done
for aar in "$T"/aar-files/test/*.aar; do
  if [ ! -f "$T/aar-files/main/$(basename "$aar")" ]; then unpack "$aar" "$T/test-classes"; fi
done

# What aapt v1 can't read in library resources: <id> tags, android: attributes re-declared with
# a format, and @id/ references to ids declared nowhere.
res_dirs=()
packages=()
for lib in "$A"/*/; do
  [ -d "$lib/res" ] || continue
  res_dirs+=(-S "$lib/res")
  find "$lib/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?#<attr name="\2"#g' {} +
  if [ -s "$lib/R.txt" ]; then packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)"); fi
done
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$A"/*/res | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/gen-res/values/lib_ids.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/gen-res" "${res_dirs[@]}" \
  -I "$FRAMEWORK" --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --output-text-symbols "$T"
# The committed R.java is the app's R.
rm -f "$T/generated-sources/r/com/garmevex/specialalbum/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.garmevex.specialalbum
PROPS
