#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the served AARs, compiles the manifest and
# the resources with Debian's aapt into R classes and a resource package, and writes the
# configuration that Robolectric reads to load them in its binary resource mode.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-jars" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-jars" "$T/generated-sources/r" "$T/classes/com/android/tools"

# 1. AARs (copied here by maven-dependency-plugin): classes into target/classes, resources kept
packages=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$T/aar/$name"
  if [ -f "$T/aar/$name/classes.jar" ]; then
    cp "$T/aar/$name/classes.jar" "$T/aar-jars/$name.jar"
    unzip -q -o "$T/aar/$name/classes.jar" -d "$T/classes"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ] && resdirs+=(-S "$T/aar/$name/res")
done

# 2. the project's own R packages: every package that the compiled code imports R from
while read -r pkg; do packages+=("$pkg"); done < build/r-packages.txt
extra=$(IFS=:; echo "${packages[*]}")

# 3. resources: the project's first, the libraries' as overlays below them
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# 4. a view of the Java sources alone (symbolic links), read by the Kotlin compiler for their signatures
rm -rf "$T/java-view" && mkdir -p "$T/java-view"
cp -as "$PWD/src/main/java/." "$T/java-view/" && find "$T/java-view" -name '*.kt' -delete

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tencent.videolivekaibo
PROPS
