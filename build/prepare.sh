#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the served AARs, compiles the manifest and
# the resources with Debian's aapt into R classes and a resource package, and writes the
# configuration that Robolectric reads to load them in its binary resource mode.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r" "$T/classes/com/android/tools"

# 1. AARs (copied here by maven-dependency-plugin): classes into target/classes, the rest kept
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$T/aar/$name"
  if [ -f "$T/aar/$name/classes.jar" ]; then
    unzip -q -o "$T/aar/$name/classes.jar" -d "$T/aar-classes"
  fi
done
cp -r "$T/aar-classes/." "$T/classes/"

# 2. R classes and the resource package
bash build/aapt.sh "$T/generated-sources/r" "$T/resources.ap_"

# 3. the Java files of src/main/java alone, as links: the compile source root, whose .kt files join
#    the build one by one through the Kotlin compiler
rm -rf "$T/java-view" && mkdir -p "$T/java-view"
cp -as "$PWD/src/main/java/." "$T/java-view/" && find "$T/java-view" -name '*.kt' -delete

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tencent.videolivekaibo
PROPS
